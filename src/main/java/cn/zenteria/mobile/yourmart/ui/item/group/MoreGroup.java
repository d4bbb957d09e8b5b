/*
 * Hosts MemberTabActivity as the child of the "more" tab group. initViews reads card type, member
 * id and token from the group's intent and sets them on the child intent. It then copies all
 * remaining extras and pushes the child into the activity_group_content container that
 * getContainer returns.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.home.MemberTabActivity;

/** 更多功能组 */
public class MoreGroup extends BaseActivityGroup {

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

		Intent moreIntent = getIntent();
		cardType = moreIntent.getStringExtra("cardType");
		memberId = moreIntent.getStringExtra("memberId");
		memberToken = moreIntent.getStringExtra("memberToken");
		
		// This uses setClass instead of the two-argument constructor; the result is the same
		// explicit intent targeting MemberTabActivity.
		Intent memberMall = new Intent();
		memberMall.setClass(this,
				MemberTabActivity.class);
		memberMall.putExtra("memberId", memberId);
		memberMall.putExtra("memberToken", memberToken);
		memberMall.putExtra("cardType", cardType);
		
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// These extras are copied after the three putExtra calls, so they take precedence on
			// any shared key.
			memberMall.putExtras(bundle);
		}

		pushActivity("tab_tag_item_mreo", memberMall, 0, 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
