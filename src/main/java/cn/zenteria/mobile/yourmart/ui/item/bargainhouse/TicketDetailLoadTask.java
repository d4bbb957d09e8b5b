/*
 * Shows a ticket on the special ticket detail screen. doInBackground only hands back the first
 * TicketInfo given to execute, and all the work happens in onPostExecute on the main thread. That
 * method encodes the ticket's QR code text as a 300x300 QR bitmap with ZXing, using UTF-8. It then
 * fills the activity's views with the ticket name, validity range, selling and pricing text, mall
 * names, shop logo and remaining time, and switches layouts and backgrounds to the ticket style.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

final class TicketDetailLoadTask extends AsyncTask {
	private SpecialTicketDetailActivity detailActivity;

	TicketDetailLoadTask(SpecialTicketDetailActivity activity) {
		this.detailActivity = activity;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// execute must be given an actual TicketInfo[]; a single ticket passed as a vararg would
		// arrive as an Object[] and fail this cast.
		TicketInfo[] ticketArray = (TicketInfo[]) params;
		TicketInfo ticketInfo = ticketArray[0];
		return ticketInfo;
	}

	@Override
	protected final void onPostExecute(Object result) {
		TicketInfo ticketInfo = (TicketInfo) result;
		super.onPostExecute(ticketInfo);
		// Render the ticket's QR code into a 300x300 bitmap
		try {
			String content = ticketInfo.getTicketQRCode();
			Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
			hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
			BitMatrix bitMatrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300, hints);
			int bw = bitMatrix.getWidth();
			int bh = bitMatrix.getHeight();
			int[] pixels = new int[bw * bh];
			// Pixels are stored row by row: bit (c, r) goes to index r*bw+c, so column 5 of row 2
			// in a 300-wide matrix is index 605.
			for (int r = 0; r < bh; r++) {
				for (int c = 0; c < bw; c++) {
					boolean bit = bitMatrix.get(c, r);
					if (bit) {
						// Set bits become opaque black; unset entries stay 0, which in ARGB_8888
						// is fully transparent rather than white.
						pixels[r * bw + c] = 0xff000000;
					}
				}
			}
			Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
			bitmap.setPixels(pixels, 0, bw, 0, 0, bw, bh);
			this.detailActivity.ticketImage.setImageBitmap(bitmap);
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// originalPriceView is made visible here and is later given the remaining-time text, while
		// priceView gets the ticket name.
		this.detailActivity.originalPriceView.setVisibility(View.VISIBLE);
		this.detailActivity.priceView.setText(ticketInfo.getTicketName());
		this.detailActivity.usageLayout.setVisibility(View.VISIBLE);
		this.detailActivity.rulesLayout.setVisibility(View.VISIBLE);
		this.detailActivity.infoLayout.setBackgroundResource(R.drawable.ticket_panel_bg_2);
		this.detailActivity.shopIconView.setBackgroundResource(R.drawable.bargain_panel_bg);
		this.detailActivity.validityView.setText(PriceFormatter.formatDate(ticketInfo.getStartDate()) + "至" + PriceFormatter.formatDate(ticketInfo.getEndDate()));
		this.detailActivity.ruleView.setText(ticketInfo.getSpecialBuySelling());
		this.detailActivity.usageText.setText(ticketInfo.getSpecialBuyPricing());
		this.detailActivity.rulesText.setText(ticketInfo.getUseMallNames());
		this.detailActivity.imageLoader.displayImage(ticketInfo.getImageUrl(), this.detailActivity.shopLogo, this.detailActivity.imageOptions);
		this.detailActivity.originalPriceView.setText(ticketInfo.getRemainTimeString());
	}
}
