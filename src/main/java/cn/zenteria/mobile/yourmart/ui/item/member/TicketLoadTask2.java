/*
 * Loads a member's tickets and stacks one clickable item per ticket in couponLayout.
 * doInBackground syncs through cardApi.syncTickets when online and then loads the list with
 * loadTickets either way. onPostExecute hides the loading indicator and draws the items, choosing
 * each item's colors from its ticket type, or shows a no-data toast when the list is empty.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.comm.util.DensityUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import java.util.ArrayList;
import java.util.List;

final class TicketLoadTask2 extends AsyncTask {
	private Message message;
	private Bundle bundle;
	/**
	 * Package-visible, so code in this package that holds the task, such as the listeners created
	 * below, can reach the activity.
	 */
	final MemberCardActivity activity;

	TicketLoadTask2(MemberCardActivity activity) {
		this.activity = activity;
		this.message = activity.handler.obtainMessage();
		this.bundle = new Bundle();
	}

	private List<TicketInfo> fetchTickets(String... params) {
		List<TicketInfo> list;
		message.setData(bundle);

		if (!activity.isNetworkAvailable()) {
			// Offline, the sync is skipped but the load still runs, so whatever loadTickets
			// returns without the server is shown.
			list = queryTickets(params);
		} else {
			try {
				activity.cardApi.syncTickets(params[0], params[1]);
			} catch (Exception e) {
				// A failed sync is only logged, so the load below still runs.
				e.printStackTrace();
			}

			list = queryTickets(params);
		}
		return list;
	}

	private List<TicketInfo> queryTickets(String... params) {
		List<TicketInfo> result;
		try {
			result = activity.cardApi.loadTickets(params[0]);
		} catch (Exception e) {
			e.printStackTrace();
			// Any load failure gives an empty list, which leads to the no-data toast.
			result = new ArrayList<TicketInfo>();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Needs an explicit String[]: index 0 is used by both the sync and the load, index 1 only
		// by the sync.
		return fetchTickets((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<TicketInfo> arrayList = (List<TicketInfo>) result;
		super.onPostExecute(arrayList);
		// Loading is hidden before drawing, so it goes away even when the list is empty.
		activity.hideLoading();

		boolean hasData = false;
		if (arrayList != null && !arrayList.isEmpty()) {
			hasData = true;
		}

		if (hasData) {
			int count = arrayList.size();
			Log.i("券数", "num=" + count);
			int total = 0;
			for (int i = 0; i < count; i++) {
				TicketInfo couponInfo = (TicketInfo) arrayList.get(i);
				activity.getLayoutInflater();
				View view = LayoutInflater.from(activity).inflate(R.layout.activity_member_card_list_item, null);
				final ImageView couponImage = (ImageView) view.findViewById(R.id.couponListItem_couponImage);
				final ImageView willExpire = (ImageView) view.findViewById(R.id.couponListItem_expire);
				final TextView couponName = (TextView) view.findViewById(R.id.couponListItem_couponName);
				final TextView couponDiscount = (TextView) view.findViewById(R.id.couponListItem_couponDiscount);
				final TextView couponDiscountSpecial = (TextView) view.findViewById(R.id.couponListItem_couponDiscoutDecimal);
				final ImageView couponSearch = (ImageView) view.findViewById(R.id.couponListItem_couponSearchIcon);
				RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.couponLayout);

				// Each of the three ticket types gets a matching background and arrow icon; any
				// other type keeps the layout's own drawables.
				if ("TICKET_DISCOUNT".equals(couponInfo.getTicketType())) {
					rl.setBackgroundResource(R.drawable.ticket_blue);
					couponSearch.setBackgroundResource(R.drawable.ticket_icon_right_blue);
				} else if ("TICKET_SPECIALBUY".equals(couponInfo.getTicketType())) {
					rl.setBackgroundResource(R.drawable.ticket_purple);
					couponSearch.setBackgroundResource(R.drawable.ticket_icon_right_purple);
				} else if ("TICKET_EXCHANGE".equals(couponInfo.getTicketType())) {

					rl.setBackgroundResource(R.drawable.ticket_company);
					couponSearch.setBackgroundResource(R.drawable.ticket_company_click);
				}
				couponInfo.getDescription();
				// Amounts are parsed as doubles and then cut to whole yuan, e.g. "12.9" shows
				// "￥12"; a null or empty value is skipped, a non-numeric one throws.
				if (couponInfo.getDiscountManAccount() != null && !"".equals(couponInfo.getDiscountManAccount())) {
					double fPrice = Double.parseDouble(couponInfo.getDiscountManAccount());
					String sPrice = "￥" + (int) fPrice;
					couponDiscount.setText(sPrice);
				}

				if (couponInfo.getDiscountSongAccount() != null && !"".equals(couponInfo.getDiscountSongAccount())) {
					double sPrice2 = Double.parseDouble(couponInfo.getDiscountSongAccount());
					String total1price = "￥" + (int) sPrice2;

					couponDiscountSpecial.setText(total1price);
				}

				String bInValid = couponInfo.getIsWillExpired();
				Log.i("isWillExpired", "--->" + bInValid);
				// The expiring marker is shown only when the value is exactly "true"; otherwise it
				// keeps the visibility set in the layout.
				if (bInValid.equals("true")) {
					willExpire.setVisibility(View.VISIBLE);
				}
				activity.imageLoader.displayImage(couponInfo.getImageUrl(), couponImage, activity.imageOptions);
				couponName.setText(couponInfo.getTicketName());
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				// Items are offset from the top by a running total: with three tickets the offsets
				// are 0, d and 2d, where d is DensityUtil.dip2px(activity, 120).
				layoutParams.setMargins(0, total, 0, 0);
				activity.couponLayout.addView(view, layoutParams);
				// The tag holds this item's TicketInfo, and each item gets its own
				// TicketDetailClickListener built from the task.
				view.setTag(couponInfo);
				total += DensityUtil.dip2px(activity, 120.0F);
				view.setOnClickListener(new TicketDetailClickListener(this));
			}
		} else {
			ToastUtil.makeText(activity, "暂无数据!", Toast.LENGTH_LONG).show();
		}
	}
}
