/*
 * Binds CouponInfo items to layout_coupon_item rows on CouponSelectorActivity and keeps one
 * selected position, -1 when none. Each bind builds the rule text with the threshold and reward
 * amounts in red. It then works out how many reward units the activity's total fee can use, writes
 * that count back into the coupon, and shows the usable and remaining amounts. The selection
 * changes through toggleSelection or setSelectedPosition and is only drawn when getView runs again
 * for a row.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CouponInfo;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.CouponSelectorActivity;
import cn.zenteria.mobile.yourmart.utils.DateUtil;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/****
 * 
 * 优惠券列表
 */
public final class CouponAdapter extends BaseAdapter {

	private CouponSelectorActivity activity = null;

	private List<CouponInfo> coupons = null;

	private List<Object> checkedStates = null;

	private int selectedPosition = -1;

	public CouponAdapter(Context activity, List<CouponInfo> coupons) {
		// The Context is cast to CouponSelectorActivity, so any other Context type throws
		// ClassCastException; that activity supplies getTotalFee for each bind.
		this.activity = (CouponSelectorActivity) activity;
		this.coupons = coupons;
		this.checkedStates = new ArrayList<Object>();

		initChecked();
	}

	/**
	 * Adds one false entry per coupon, so checkedStates matches the list's size at construction.
	 */
	private void initChecked() {
		for (int i = 0; i < coupons.size(); i++) {
			checkedStates.add(false);
		}
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	/**
	 * 选中指定位置（恢复保存的选择），-1 表示不选
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	/**
	 * 单击响应, Listview item点击选中与非选中切换。
	 */
	public void toggleSelection(int position) {
		// Tapping a different row moves the selection there, and tapping the selected row clears
		// it to -1. With row 2 selected, toggleSelection(2) gives -1 and toggleSelection(4) gives
		// 4.
		if (selectedPosition != position) {
			selectedPosition = position;
		} else {
			selectedPosition = -1;
		}
	}

	@Override
	public int getCount() {
		return coupons.size();
	}

	@Override
	public Object getItem(int position) {
		return coupons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View view = null;

		CouponHolder holder = null;

		CouponInfo coupon = coupons.get(position);

		if (convertView == null) {
			holder = new CouponHolder(this);

			LayoutInflater inflater = LayoutInflater.from(activity);
			view = inflater.inflate(R.layout.layout_coupon_item, null);

			holder.background = (ImageView) view.findViewById(R.id.background);
			holder.ticketName = (TextView) view.findViewById(R.id.ticket_name);
			holder.ticketNo = (TextView) view.findViewById(R.id.ticket_no);

			holder.salePrice = (TextView) view.findViewById(R.id.sale_price);
			holder.discountPrice = (TextView) view
					.findViewById(R.id.discount_price);
			holder.validDate = (TextView) view.findViewById(R.id.valid_date_tv);
			holder.ruleText = (TextView) view.findViewById(R.id.rule_text_tv);
			view.setTag(holder);

		} else {
			view = convertView;
			holder = (CouponHolder) view.getTag();
		}

		if (coupon != null) {

			StringBuilder builder = new StringBuilder();
			builder.append("券使用规则：");
			builder.append("本券满");
			// startIndex marks where the threshold amount begins and endIndex where the reward
			// amount begins, right after 送. Both are offsets into the finished text, used for the
			// red spans below.
			int startIndex = builder.length();
			String manAccount = "¥"
					+ PriceFormatter.formatPrice(coupon.getDiscountManAccount());
			builder.append(manAccount);
			builder.append("送");
			int endIndex = builder.length();
			String songAccount = "¥"
					+ PriceFormatter.formatPrice(coupon.getDiscountSongAccount());
			builder.append(songAccount);
			builder.append("（不抵扣运费）");

			SpannableString priceCount = new SpannableString(builder);

			// A black base span covers the whole rule text; the two amount ranges get red spans
			// below.
			priceCount.setSpan(new ForegroundColorSpan(Color.BLACK), 0,
					builder.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			int color = Color.rgb(215, 46, 46);
			priceCount
					.setSpan(new ForegroundColorSpan(color), startIndex,
							startIndex + manAccount.length(),
							Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			priceCount.setSpan(new ForegroundColorSpan(color), endIndex,
					endIndex + songAccount.length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

			holder.ruleText.setText(priceCount);

			holder.ticketName.setText(coupon.getTicketName());

			float discount = coupon.getDiscountAccount();

			holder.ticketNo.setText("编号：" + coupon.getTicketNo());

			// Number of whole thresholds the total fee reaches, truncated by the int cast: a total
			// of 250 with a threshold of 100 gives 2.
			int manNum = (int) (activity.getTotalFee() / coupon
					.getDiscountManAccount());

			// Number of whole reward units the coupon's discount amount covers: 50 with a reward
			// of 20 gives 2, dropping the 0.5.
			int songNum = (int) (discount / coupon.getDiscountSongAccount());

			String songAccount2 = "";

			// The usable count is the smaller of the two, and it is stored on the coupon as
			// usedCount, so every bind writes into the model. With 2 and 2 the else branch runs
			// and gives 2 × 20 = 40 as the shown amount.
			if (manNum < songNum) {
				songAccount2 = PriceFormatter.formatPrice(manNum
						* coupon.getDiscountSongAccount());
				coupon.setUsedCount(manNum + "");
			} else {

				songAccount2 = PriceFormatter.formatPrice(songNum
						* coupon.getDiscountSongAccount());
				coupon.setUsedCount(songNum + "");
			}
			holder.salePrice.setText("¥" + songAccount2);

			// Remaining coupon amount, found by parsing the formatted usable amount back into a
			// number: 50 − 40 = 10 in the trace above.
			Float discountPrice = discount - Float.valueOf(songAccount2);

			holder.discountPrice.setText("¥"
					+ PriceFormatter.formatPrice(discountPrice));

			String startDate = DateUtil.getFormatDateTime(
					coupon.getAllowUseStartTime(), "yyyy-MM-dd");
			String endDate = DateUtil.getFormatDateTime(
					coupon.getAllowUseEndTime(), "yyyy-MM-dd");

			holder.validDate.setText("有效日期：" + startDate + " 至 " + endDate);
		}

		// Set outside the null check, so every row, recycled ones included, gets the checked or
		// default background on each bind.
		if (position == selectedPosition) {
			holder.background.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.check_round));
		} else {
			holder.background.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.check_default));
		}

		return view;

	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

}
