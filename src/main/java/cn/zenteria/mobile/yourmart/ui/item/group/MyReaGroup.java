/*
 * Hosts MyEraActivity as the child of its tab group. initViews reads five extras from the group's
 * intent and finds the container. It then builds the child intent with card type, member id, token
 * and every other group extra, and pushes it under tab_tag_item_activitys.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.member.MyEraActivity;

public class MyReaGroup extends BaseActivityGroup{

	/**
	 * getContainer returns this layout; it is null until initViews runs.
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
		// mallId and mallName stay in fields here; the child still receives them through the
		// extras copied below.
		mallId = myREaIntent.getStringExtra("mallId");
		mallName = myREaIntent.getStringExtra("mallName");
		// Here the container lookup happens after reading extras. It still precedes
		// pushActivity, which is the order that matters.
		contentLayout = (LinearLayout) findViewById(R.id.activity_group_content);

		
		Intent myREaIntent2 = new Intent(this, MyEraActivity.class);
			myREaIntent2.putExtra("memberId", memberId);
			myREaIntent2.putExtra("memberToken", memberToken);
			myREaIntent2.putExtra("cardType", cardType);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// Copying after the explicit putExtra calls means the group intent's values win for
			// any key that both contain.
			myREaIntent2.putExtras(bundle);
		}
		pushActivity("tab_tag_item_activitys", myREaIntent2, 0, 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
