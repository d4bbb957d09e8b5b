/*
 * Shows the confirmation screen after a top-up. It loads the success layout, makes the header
 * button visible with the home-button background, and passes clicks on that button to a listener
 * holding this activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;

public class CardTopupSuccessActivity extends BaseActivityItem implements
		View.OnClickListener {

	// UI
	private Button doneButton = null;

	@Override
	protected final void initData() {
		super.initData();
		setTitle("充值");
		// doneButton is assigned in initView, so initView must run before initData.
		doneButton.setVisibility(View.VISIBLE);
		doneButton.setBackgroundResource(R.drawable._main_home_button);

	}

	@Override
	protected final void initLayout() {
		setContentView(R.layout.card_topup_success);
	}

	@Override
	protected final void initView() {
		super.initView();
		doneButton = (Button) findViewById(android.R.id.button1);
	}

	@Override
	protected final void initListener() {
		super.initListener();
		doneButton.setOnClickListener(new CardTopupSuccessClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
