/*
 * Shows the result of a QR scan passed in the "QRcode" intent extra. If the text contains a URL
 * matching urlPattern, it tries to open that URL with a VIEW intent. If no app handles the URL, or
 * no URL is found, the raw text is shown in resultView. initData relies on findViews having set
 * actionButton and resultView, and setListeners makes the action button close the screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.qrcode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TwoDimensionCodeActivity extends BaseActivityItem {

	private static String urlPattern="http://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?";
	private Button actionButton=null;
	private TextView resultView=null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initData() {
		super.initData();
		setTitle("二维码扫描结果");
		// The action button is shown as a close button.
		actionButton.setVisibility(View.VISIBLE);
		actionButton.setBackgroundResource(R.drawable.close_layer_btn);
		Intent intent=getIntent();
		String str = intent.getStringExtra("QRcode");
		
		// Scanned URLs are opened in a viewer, any other text is shown as is
		Pattern pattern=Pattern.compile(urlPattern, Pattern.CASE_INSENSITIVE);
		Matcher matcher=pattern.matcher(str);
		// find() accepts a URL anywhere in the text; only the matched URL is parsed as the Uri.
		if (matcher.find()) {
			Intent intentAction = new Intent();
			intentAction.setAction("android.intent.action.VIEW");
			Uri uri = Uri.parse(matcher.group());
			intentAction.setData(uri);
			try {
				startActivity(intentAction);
			} catch (ActivityNotFoundException e) {
				resultView.setVisibility(View.VISIBLE);
				resultView.setText(str);
			}
		} else {
			resultView.setVisibility(View.VISIBLE);
			resultView.setText(str);
		}
	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.two_dimension_code_layout);
	}

	@Override
	protected final void findViews() {
		super.findViews();
		// The action button comes from the framework id android.R.id.button1 in the layout, not
		// from an app resource id.
		actionButton=(Button)findViewById(android.R.id.button1);
		resultView=(TextView)findViewById(R.id.QRCodeQesult);
	}

	@Override
	protected final void setListeners() {
		super.setListeners();
		actionButton.setOnClickListener(new CloseClickListener(this));
	}

}
