/*
 * Hosts ShopCarActivity as the child of the consumption tab group. The child intent gets every
 * extra of the group's intent plus isHome set to true. It is pushed under tab_tag_item_payment
 * into the container that getContainer returns.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;

/** 消费功能组 */
public class PaymentGroup extends BaseActivityGroup {

	/** 内容区域 */

	private LinearLayout contentLayout;
	/** 卡类型 */
	private String cardType = null;
	/** 会员令牌 */
	private String memberToken = null;
	/** 会员id */
	private String memberId = null;

	@Override
	protected final ViewGroup getContainer() {
		return contentLayout;
	}

	@Override
	protected final void setContentLayout() {
		setContentView(R.layout.activity_group);
	}

	@Override
	protected final void initViews() {
		super.initViews();
		contentLayout = (LinearLayout) findViewById(R.id.activity_group_content);

		// 消费
		Intent consumption = new Intent(this, ShopCarActivity.class);// 注意上下文

		Intent paymentintent = getIntent();
		// The three extras are read into fields but not put on the child intent one by one; the
		// child still gets them through the bundle copy.
		cardType = paymentintent.getStringExtra("cardType");
		memberId = paymentintent.getStringExtra("memberId");
		memberToken = paymentintent.getStringExtra("memberToken");
		Log.i("PaymentGroup", "memberId="+memberId);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			consumption.putExtras(bundle);
		}
		// isHome is set after putExtras, so it is true even if the group intent carried a
		// different value.
		consumption.putExtra("isHome", true);
		pushActivity("tab_tag_item_payment", consumption, 0, 0);
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
