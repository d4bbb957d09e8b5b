/*
 * Runs the brand search for the browse screen. In the background it may sync brands first, then
 * reads grouped brands through brandApi.loadCatalogs. On the UI thread it builds the group
 * adapter, fills groups with their brands through queryBrands and expands them: only the pending
 * group when a category was picked, otherwise every group. Errors go to messageHandler with what
 * set to 4. Finally it starts CatelogLoadTask if the category list has no adapter yet.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.yourmart.adapter.BrandGroupAdapter;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ListCommodityEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads brand groups from the local store, syncing from the server first when online and firstLoad
 * is set. Params are category key, typed brand name and mall id.
 */
public final class BrandSearchTask extends
		AsyncTask<String, Void, List<ListCommodityEntity<BrandInfo>>> {

	private BrandBrowseActivity activity;

	private Message message;

	private Bundle bundle;

	protected BrandSearchTask(BrandBrowseActivity activity) {
		this.activity = activity;
		message = this.activity.messageHandler.obtainMessage();
		bundle = new Bundle();
	}

	private List<ListCommodityEntity<BrandInfo>> loadLocalBrands() {
		List<ListCommodityEntity<BrandInfo>> groups = new ArrayList<ListCommodityEntity<BrandInfo>>();
		try {
			groups = activity.brandApi.loadCatalogs();
			// This is the same list that onPostExecute receives, so setItems on a commodityGroups
			// element changes a group the adapter shows.
			this.activity.commodityGroups = groups;
		} catch (Exception e) {
			// On failure, the empty list created above is returned, so onPostExecute takes the
			// no-data branch.
			message.what = 4;
			bundle.putString("message", e.getMessage());
			message.setData(bundle);
			message.sendToTarget();
		}
		return groups;
	}

	private List<ListCommodityEntity<BrandInfo>> loadBrands(String... params) {
		List<ListCommodityEntity<BrandInfo>> groups = new ArrayList<ListCommodityEntity<BrandInfo>>();
		message.setData(bundle);
		// When offline, no sync is tried and firstLoad stays set, so the first online search still
		// syncs.
		if (!this.activity.isNetworkAvailable()) {
			groups = loadLocalBrands();
		} else {
			if (activity.firstLoad) {
				try {
					activity.brandApi.syncBrands(params[0], params[1], params[2]);
				} catch (Exception e) {
					message.what = 4;
					bundle.putString("message", e.getMessage());
					message.setData(bundle);
					// A copy is sent, so a failed local read after it can still send message.
					Message.obtain(message).sendToTarget();
					e.printStackTrace();
				}
				// firstLoad is cleared even when the sync failed, so later searches do not retry
				// it.
				BrandBrowseActivity.clearFirstLoad(activity);
			}
			groups = loadLocalBrands();
		}
		return groups;
	}

	@Override
	protected final List<ListCommodityEntity<BrandInfo>> doInBackground(
			String... params) {
		return loadBrands(params);
	}

	@Override
	protected final void onPostExecute(
			List<ListCommodityEntity<BrandInfo>> result) {
		List<ListCommodityEntity<BrandInfo>> brandGroups = (List<ListCommodityEntity<BrandInfo>>) result;
		super.onPostExecute(brandGroups);
		activity.hideLoading();
		if (brandGroups != null && brandGroups.size() > 0) {
			activity.groupAdapter = new BrandGroupAdapter(activity, brandGroups);
			activity.groupList.setAdapter(activity.groupAdapter);
			activity.groupList.setOnChildClickListener(new BrandChildClickListener(activity));
			// fillBrandGroups gets a new list, not the adapter's list, but the group objects
			// inside are shared.
			BrandBrowseActivity.fillBrandGroups(this.activity, new ArrayList<ListCommodityEntity<BrandInfo>>(brandGroups));
			int groupCount = brandGroups.size();
			if (activity.pendingSelect) {
				try {
					activity.currentBrands = activity.queryBrands(activity.categoryKey);
					// selectedIndex came from the category row minus one, so this relies on groups
					// being in the same order as the categories below "全部".
					this.activity.commodityGroups.get(this.activity.selectedIndex).setItems(this.activity.currentBrands);
					this.activity.groupList.expandGroup(this.activity.selectedIndex);
					// pendingSelect is reset only on success; a ServiceException leaves it set, so
					// the next search again opens a single group.
					this.activity.pendingSelect = false;
				} catch (ServiceException e) {
					e.printStackTrace();
				}
			} else {
				for (int i = 0; i < groupCount; i++) {
					ListCommodityEntity<BrandInfo> group = (ListCommodityEntity<BrandInfo>) activity.groupList
							.getExpandableListAdapter().getGroup(i);
					try {
						// After the loop, currentBrands holds the last group's brands.
						activity.currentBrands = activity.queryBrands(group.getCkey());
						group.setItems(activity.currentBrands);
						activity.groupList.expandGroup(i);
					} catch (ServiceException e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			// A fresh message is obtained because the task's own message may already have been
			// sent in the background.
			Message message = activity.messageHandler.obtainMessage();
			bundle.putString("message", "暂无数据!");
			message.setData(bundle);
			message.sendToTarget();
		}
		// The category list loads after a search finishes and only while catelogAdapter is null; a
		// failed category load leaves it null, so the next search tries again.
		if (this.activity.catelogAdapter == null) {
			CatelogLoadTask task = new CatelogLoadTask(this.activity);
			task.execute();
		}
		activity.hideLoading();
	}

}
