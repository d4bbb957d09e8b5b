/*
 * Applies a TicketInfo the caller passed in to the detail screen. doInBackground only returns its
 * argument, so all the work runs in onPostExecute on the UI thread. That method draws the ticket's
 * QR string as a bitmap, sets the title and amounts, picks one of three layouts by ticketType, and
 * finally starts the coupon image load. A ticketType other than the three known strings leaves
 * every panel's visibility as the layout defined it.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import cn.zenteria.mobile.comm.util.DensityUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 加载优惠券详情
 */
final class TicketDetailLoader extends AsyncTask<TicketInfo, Void, TicketInfo> {

	private TicketDetailActivity activity = null;

	TicketDetailLoader(TicketDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final TicketInfo doInBackground(TicketInfo... params) {
		return params[0];
	}

	@SuppressWarnings("deprecation")
	@Override
	protected final void onPostExecute(TicketInfo result) {
		super.onPostExecute(result);
		try {
			// Both sides are 200 dp converted to pixels, so the requested code is square and
			// scales with screen density.
			int QR_WIDTH = DensityUtil.dipToPx(activity, 200);
			int QR_HEIGHT = DensityUtil.dipToPx(activity, 200);
			String encodeString = result.getTicketQRCode();
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			// The UTF-8 hint lets text outside ASCII, such as Chinese, be encoded into the code.
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8"); // 字符转码格式设置
			BitMatrix bitMatrix = new MultiFormatWriter().encode(encodeString, BarcodeFormat.QR_CODE, QR_WIDTH,
					QR_HEIGHT, hints);
			// The size is read from the matrix instead of the request, so the bitmap matches what
			// the writer produced.
			int _width = bitMatrix.getWidth();
			int _height = bitMatrix.getHeight();
			// Java fills a new int array with zeros, so light modules stay 0x00000000, which is
			// transparent. Only dark modules become opaque black. For example, x=3, y=2 in a width
			// of 400 sets index 803.
			int[] pixels = new int[_width * _height];
			for (int y = 0; y < _height; y++) {
				for (int x = 0; x < _width; x++) {
					if (bitMatrix.get(x, y)) {
						pixels[y * _width + x] = 0xff000000;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(_width, _height, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, _width, 0, 0, _width, _height);
			activity.qrCodeView.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}

		// 设置标题名称
		activity.titleText.setText(result.getTicketName());

		// The amounts arrive as decimal strings and are cut to whole yuan. "50.8" shows as ￥50. A
		// null or empty value is skipped; a non-numeric value throws here.
		if (result.getDiscountManAccount() != null && !"".equals(result.getDiscountManAccount())) {
			activity.manDiscountText.setText("￥" + (int)Double.parseDouble(result.getDiscountManAccount()));
		}
		if (result.getDiscountSongAccount() != null && !"".equals(result.getDiscountSongAccount())) {
			activity.songDiscountText.setText("￥" + (int)Double.parseDouble(result.getDiscountSongAccount()));
		}

		if ("TICKET_DISCOUNT".equals(result.getTicketType())) {
			// 折扣券（折扣券中说明了加多少，送多少）
			activity.specialBuyLayout.setVisibility(View.GONE);
			activity.discountLayout.setVisibility(View.GONE);// 赠送
			activity.songLayout.setVisibility(View.GONE);// 赠送
			activity.exchangeLayout.setVisibility(View.GONE);
			// Discount coupons show the buy panel and the validity, note and description texts,
			// and the validity line is built from the start and end dates.
			activity.buyLayout.setVisibility(View.VISIBLE);
			activity.cardLayout.setBackgroundResource(R.drawable.discount_ticket_bg);
			activity.cardBackground.setBackgroundResource(R.drawable.discount_background);
			activity.sellingText.setVisibility(View.GONE);
			activity.specialBuyLabel.setVisibility(View.GONE);
			activity.validityText.setVisibility(View.VISIBLE);
			activity.discountNoteText.setVisibility(View.VISIBLE);
			activity.discountDescText.setVisibility(View.VISIBLE);
			// 有效时间
			String _startTime = PriceFormatter.formatDate(result.getStartDate());
			String _endTime = PriceFormatter.formatDate(result.getEndDate());
			activity.validityText.setText("有效期：" + _startTime + "  至  " + _endTime);
			// 描述内容
			activity.discountDescText.setText(result.getDescription());
		} else if ("TICKET_SPECIALBUY".equals(result.getTicketType())) {
			// 特价购买
			activity.specialBuyLayout.setVisibility(View.VISIBLE);
			// Special-buy coupons show the special-buy and buy panels, the malls label and the
			// sold count; discountLayout and songLayout are not changed here.
			activity.buyLayout.setVisibility(View.VISIBLE);
			activity.exchangeLayout.setVisibility(View.GONE);
			activity.cardLayout.setBackgroundResource(R.drawable.special_buy_bg);
			activity.cardBackground.setBackgroundResource(R.drawable.special_buy_background);
			activity.validityText.setVisibility(View.GONE);
			activity.specialBuyLabel.setVisibility(View.VISIBLE);
			activity.sellingText.setVisibility(View.VISIBLE);
			activity.discountNoteText.setVisibility(View.GONE);
			activity.discountDescText.setVisibility(View.GONE);
			// The date range is written only when both dates are non-null and non-empty; otherwise
			// validDateText keeps its layout text.
			if (result.getStartDate() != null && !"".equals(result.getStartDate()) && result.getEndDate() != null
					&& !"".equals(result.getEndDate())) {
				String validate = PriceFormatter.formatDate(result.getStartDate()) + "  至  "
						+ PriceFormatter.formatDate(result.getEndDate());
				activity.validDateText.setText(validate);
			}
			activity.useMallsText.setText(result.getUseMallNames());
			activity.sellingText.setText(result.getSpecialBuySelling());
			activity.pricingText.setText(result.getSpecialBuyPricing());
		} else if ("TICKET_EXCHANGE".equals(result.getTicketType())) {
			// 优惠券兑换
			activity.specialBuyLayout.setVisibility(View.GONE);
			activity.discountLayout.setVisibility(View.GONE);// 赠送
			activity.songLayout.setVisibility(View.GONE);// 赠送
			// Exchange coupons show only the exchange panel, with the description and usable
			// malls; sellingText and specialBuyLabel are not changed here.
			activity.buyLayout.setVisibility(View.GONE);
			activity.exchangeLayout.setVisibility(View.VISIBLE);
			activity.validityText.setVisibility(View.GONE);
			activity.exchangeDescText.setText(result.getDescription());
			activity.exchangeMallsText.setText(result.getUseMallNames());
			activity.cardLayout.setBackgroundResource(R.drawable.discount_ex);
			activity.cardBackground.setBackgroundResource(R.drawable.discount_background_ex);
		}

		// 设置底层数据图
		activity.imageLoader.displayImage(result.getImageUrl(), activity.ticketImage, activity.imageOptions);
	}
}
