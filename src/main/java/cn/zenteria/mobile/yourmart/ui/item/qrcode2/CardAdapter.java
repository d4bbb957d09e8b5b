/*
 * Dialog that shows a member card: the app logo, a scrolling text view, the card number and name,
 * and a QR code. showDialog takes a MemberCardInfo from the bundle key "param_info", fills the
 * text views and starts QrCodeTask. That task then calls createQrCodeBitmap with the QR
 * ImageView's measured size. createQrCodeBitmap encodes the string with ZXing and paints a
 * white-framed logo over the centre.
 */
package cn.zenteria.mobile.yourmart.ui.item.qrcode2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseDialog;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;
import cn.zenteria.mobile.yourmart.ui.view.ScrollTextView;
import cn.zenteria.mobile.yourmart.utils.AppLogoLoader;
import cn.zenteria.mobile.yourmart.utils.ImageLoader2;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public final class CardAdapter extends BaseDialog {
	private LayoutInflater inflater;
	private ImageView logoView = null;
	/**
	 * Kept for loading resources and cast to Activity in setupAfterCreate, so the dialog must be
	 * built with an Activity context.
	 */
	private Context cardContext = null;

	public CardAdapter(Context context) {
		super(context);
		cardContext = context;
	}

	/**
	 * 生成二维码的 Bitmap
	 *
	 * @param url   要编码的URL 可以为纯文本字符串，也可以为URL
	 * @param width 生成的Bitmap的宽度
	 * @param height 生成的Bitmap的高度
	 * @throws WriterException
	 */
	public final Bitmap createQrCodeBitmap(String url, int width, int height) throws WriterException {
		Bitmap logoBit = BitmapFactory.decodeResource(cardContext.getResources(), R.drawable.qrcode_logo);
		// width and height must be positive, or Bitmap.createBitmap throws
		// IllegalArgumentException.
		Bitmap finalBit = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(finalBit);
		// 编码字符集
		Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
		hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
		// The highest error correction, so the code still reads with the logo box over its centre.
		hst.put(EncodeHintType.ERROR_CORRECTION, "H");
		BitMatrix matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width,height,hst);
		// The matrix size is read back rather than assumed to equal width by height.
		int w = matrix.getWidth();
		int h = matrix.getHeight();
		int[] pixels = new int[w * h];
		for (int y = 0; y < h; y++) {
			// Pixels are stored row-major with stride w, matching the setPixels call. Unset
			// modules keep the array's default 0, which is fully transparent, not white.
			for (int x = 0; x < w; x++) {
				if(matrix.get(x, y) == true) {
					pixels[y * w + x] = 0xff000000;
				}
			}
		}
		Bitmap codeBit = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		codeBit.setPixels(pixels,0,w, 0,0, w, h);
		
		// The logo box is a sixth of each side: for 300 by 300 the box is 50 by 50 and the logo is
		// requested at 44 by 44. The logo is drawn at offset 3, so a 3-pixel white frame remains.
		int canvasWidth = width / 6;
		int canvasHeight = height / 6;
		logoBit = ImageLoader2.scaleBitmap(logoBit, canvasWidth-6, canvasHeight-6);
		
		Bitmap edgeBit = Bitmap.createBitmap(canvasWidth, canvasHeight, Bitmap.Config.ARGB_8888);
		Canvas edgeCanvas = new Canvas(edgeBit);
		Paint painter = new Paint();
		painter.setColor(Color.WHITE);
		Rect rect = new Rect(0, 0, canvasWidth, canvasHeight);
		edgeCanvas.drawRect(rect, painter);
		edgeCanvas.drawBitmap(logoBit, 3, 3, null);
		
		// Centres the box: (300 - 50) / 2 = 125, so it covers pixels 125 to 174 on each axis.
		int logoStartX = (width-canvasWidth)/2;
		int logoStartY = (height-canvasHeight)/2;
		// The code is drawn first so the logo box lands on top of it.
		canvas.drawBitmap(codeBit, 0, 0, null);
		canvas.drawBitmap(edgeBit, logoStartX, logoStartY, null);
		return finalBit;
    }

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		// 集团logo
		Bitmap logo = AppLogoLoader.loadLogo(cardContext);
		logoView.setImageBitmap(PriceFormatter.convertBitmap(logo));
		ScrollTextView textView = ((ScrollTextView) findViewById(R.id.marquee));
		textView.init(((Activity)cardContext).getWindowManager());
		//开始滚动
		textView.startScroll();
	}

	@Override
	public final void showDialog(Bundle param) {
		super.showDialog(param);
		// The bundle must hold a MemberCardInfo under "param_info"; the views are looked up after
		// super.showDialog.
		MemberCardInfo cardInfo = (MemberCardInfo) param.getSerializable("param_info");
		TextView cardNoText = (TextView) findViewById(R.id.dialog_card_number);
		TextView cardNameText = (TextView) findViewById(R.id.dialog_card_name);
		cardNoText.setText(cardInfo.getCardNo());
		cardNameText.setText(cardInfo.getCardName());
		new QrCodeTask(this).execute(new MemberCardInfo[]{cardInfo});
	}

	@Override
	protected final void initViews() {
		setContentView(R.layout.dialog_card_layout);
		setCanceledOnTouchOutside(true);
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		logoView = (ImageView) findViewById(R.id.dialog_card_logo);
	}

	@Override
	protected final void bindListeners() {
		super.bindListeners();
	}
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public final void dismiss() {
		super.dismiss();
	}

	@Override
	public final void hide() {
		super.hide();
	}

	@Override
	public final void onClick(View v) {
		super.onClick(v);
		v.getId();
	}
}
