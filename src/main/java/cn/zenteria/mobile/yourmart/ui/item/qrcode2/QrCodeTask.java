/*
 * Fills the card dialog's QR image. doInBackground returns the given MemberCardInfo unchanged, and
 * onPostExecute encodes its QR string at the image view's measured size through
 * CardAdapter.createQrCodeBitmap, printing any WriterException.
 */
package cn.zenteria.mobile.yourmart.ui.item.qrcode2;

import android.widget.ImageView;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;

import com.google.zxing.WriterException;

final class QrCodeTask extends AsyncTask {
	private CardAdapter dialog;

	QrCodeTask(CardAdapter dialog){
		this.dialog = dialog;
	}
	@Override
	protected final Object doInBackground(Object... p) {
		return ((MemberCardInfo[]) p)[0];
	}

	@Override
	protected final void onPostExecute(Object r) {
		MemberCardInfo info = (MemberCardInfo) r;
		super.onPostExecute(r);
		try {
			ImageView qrCodeView = (ImageView) dialog.findViewById(R.id.dialog_card_qrcode);
			// A view that has not been measured yet reports size 0, which Bitmap.createBitmap
			// rejects.
			qrCodeView.setImageBitmap(dialog.createQrCodeBitmap(info.getQrCodeString(), qrCodeView.getMeasuredWidth(),qrCodeView.getMeasuredHeight()));
		} catch (WriterException e) {
			e.printStackTrace();
		}
	}
}
