/*
 * Hosts MemberTicketsDetaileActivity as the child of its tab group. initViews reads card type,
 * member id, token, mall id and mall name from the group's intent and finds the container. It then
 * pushes a child intent carrying the first three plus every other group extra under
 * tab_tag_item_brandsales.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.ticket.MemberTicketsDetaileActivity;

public class TicketsDetaileGroup extends BaseActivityGroup {
	
	/**
	 * getContainer returns this layout; it is null until initViews assigns it.
	 */
	private LinearLayout contentLayout;
	/** 会员id */
	private String memberId = null;

	/** 会员令牌 */
	private String memberToken = null;

	/** 卡类型 */
	private String cardType = null;
	/**商场id*/
	private String mallId = null;
	/**商场名称*/
	private String mallName = null;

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
		Intent myREaIntent = getIntent();
		cardType = myREaIntent.getStringExtra("cardType");
		memberId = myREaIntent.getStringExtra("memberId");
		memberToken = myREaIntent.getStringExtra("memberToken");
		// mallId and mallName are kept only in fields; the extras copied below carry them to the
		// child.
		mallId = myREaIntent.getStringExtra("mallId");
		mallName = myREaIntent.getStringExtra("mallName");
		contentLayout = (LinearLayout) findViewById(R.id.activity_group_content);

		
		Intent myREaIntent2 = new Intent(this, MemberTicketsDetaileActivity.class);//电子票券入口
			myREaIntent2.putExtra("memberId", memberId);
			myREaIntent2.putExtra("memberToken", memberToken);
			myREaIntent2.putExtra("cardType", cardType);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// These extras are copied after the explicit puts, so on shared keys the child sees
			// the group intent's own values.
			myREaIntent2.putExtras(bundle);
		}
		pushActivity("tab_tag_item_brandsales", myREaIntent2, 0, 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	} 
}
