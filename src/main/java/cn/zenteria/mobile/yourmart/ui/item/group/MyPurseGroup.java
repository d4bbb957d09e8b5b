/*
 * Hosts MemberCardNewActivity as the child of the wallet tab group. Card type, member id and token
 * come from the group's intent and are set on the child intent. All other extras are added as
 * well, and the child is pushed under tab_tag_item_purse into the container that getContainer
 * returns.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.member.MemberCardNewActivity;

/** 钱包功能组 */
public class MyPurseGroup extends BaseActivityGroup {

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

		// 钱包
		Intent memberCardIntent = getIntent();
		// getStringExtra returns null for a missing key, and that null is then put on the child
		// intent under the same key.
		cardType = memberCardIntent.getStringExtra("cardType");
		memberId = memberCardIntent.getStringExtra("memberId");
		memberToken = memberCardIntent.getStringExtra("memberToken");

		Intent memberCard = new Intent(this, MemberCardNewActivity.class);
			memberCard.putExtra("memberId",memberId);
			memberCard.putExtra("memberToken", memberToken);
			memberCard.putExtra("cardType", cardType);
		// Logs the member id, which is null when the group was started without it.
		Log.i("MyPurseGroup", "memberId="+memberId);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			memberCard.putExtras(bundle);
		}

		pushActivity("tab_tag_item_purse", memberCard, 0, 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
