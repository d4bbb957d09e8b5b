/*
 * Loads a member's cards and stacks them vertically in memberCardLayout. In the background it
 * syncs with the server using params[1], then queries cards with params[0]. onPostExecute inflates
 * one clickable item per card, or shows a no-data toast, and hides the loading indicator in both
 * cases.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;

import java.util.ArrayList;
import java.util.List;

final class MemberCardLoadTask3 extends AsyncTask {
	final MemberCardActivity activity;

	MemberCardLoadTask3(MemberCardActivity activity) {
		this.activity = activity;
	}

	private List<MemberCardInfo> fetchCardList(String... params) {
		List<MemberCardInfo> infos = new ArrayList<MemberCardInfo>();
		// With no network the list stays empty and no query runs, so offline users get the no-data
		// toast.
		if (activity.isNetworkAvailable()) {
			try {
				activity.memberApi.syncMemberCards(params[1]);
			} catch (Exception e) {
				// A failed sync is only logged; the query below still runs.
				e.printStackTrace();
			}

			infos = queryCardList(params);
		}
		return infos;
	}

	private List<MemberCardInfo> queryCardList(String... params) {
		List<MemberCardInfo> infos;
		try {
			infos = activity.memberApi.queryCachedMemberCards(params[0]);
		} catch (ServiceException e) {
			e.printStackTrace();
			// Only ServiceException becomes an empty list; other exceptions leave doInBackground.
			infos = new ArrayList<MemberCardInfo>();
		}
		return infos;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// Callers must pass an explicit String[] with at least two entries: index 0 for the query
		// and index 1 for the sync.
		return fetchCardList((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<MemberCardInfo> infos = (List<MemberCardInfo>) result;
		super.onPostExecute(infos);
		// 是否有数据
		boolean hasData = false;
		if (infos != null && !infos.isEmpty()) {
			hasData = true;
		}

		if (hasData) {
			int i = 0;
			int leftMargin = 0;
			for (final int len = infos.size(); i < len; i++) {
				MemberCardInfo memberCard = infos.get(i);
				activity.getLayoutInflater();
				View view = LayoutInflater.from(activity).inflate(R.layout.activity_person_info_card_item, null);
				final TextView memberCardTitleView = (TextView) view.findViewById(R.id.personInfoCardItem_cardName);
				final ImageView memberCardImage = (ImageView) view.findViewById(R.id.personInfoCardItem_cardImage);
				final TextView memberCardNoView = (TextView) view.findViewById(R.id.personInfoCardItem_cardNo);
				activity.imageLoader.displayImage(memberCard.getImageUrl(), memberCardImage, activity.imageOptions);
				memberCardTitleView.setText(memberCard.getCardName());
				memberCardNoView.setText(memberCard.getCardNo());
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
				// Each item sits 140 px below the one before, measured from the top: the first at
				// 0, the second at 140, the third at 280.
				layoutParams.setMargins(0, leftMargin, 0, 0);
				activity.memberCardLayout.addView(view, layoutParams);
				// The tag holds this item's MemberCardInfo, while the listener is built from the
				// task rather than the card.
				view.setTag(memberCard);
				view.setOnClickListener(new MemberCardItemClickListener(this));
				leftMargin += 140;
			}
		} else {
			ToastUtil.makeText(activity, "暂无数据!", Toast.LENGTH_LONG).show();
		}
		activity.hideLoading();
	}
}
