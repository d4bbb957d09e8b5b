/*
 * Hosts MemberHandbookActivity as the only child of the member handbook tab group. It forwards
 * every extra the group was started with unchanged and pushes the child under tab_tag_item_recomm
 * into the container that getContainer returns.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.more.MemberHandbookActivity;

/** 会员手册功能组 */
public class MemberHandBookGroup extends BaseActivityGroup {

	/** 内容区域 */
	private LinearLayout contentLayout;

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
		// Must be set before pushActivity, which needs getContainer to return the layout.
		contentLayout = (LinearLayout) findViewById(R.id.activity_group_content);

		// 会员手册
		Intent recommIntent = new Intent(this, MemberHandbookActivity.class);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// With no extras on the group intent, the child's intent carries nothing but its
			// target class.
			recommIntent.putExtras(bundle);
		}

		pushActivity("tab_tag_item_recomm", recommIntent, 0, 0);
		

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
