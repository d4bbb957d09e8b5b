/*
 * Hosts HomeActivity as the single child of the home tab group. initViews finds the content
 * container and reads the member's card type, id and token from the group's own intent. It then
 * pushes a HomeActivity intent carrying these and every other extra the group received.
 * getContainer returns that container so the base class can place the child in it.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeActivity;

/** 首页功能组 */
public class FirstPageGroup extends BaseActivityGroup {

	/** 内容区域 */
	private LinearLayout contentLayout;
	/** 卡类型 */
	private String cardType = null;
	/** 会员令牌 */
	private String memberToken = null;
	/** 会员id */
	private String memberId = null;

	/**
	 * Container into which pushActivity places the child activity's view.
	 */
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
		// findViewById finds this id only once setContentLayout has installed activity_group.
		contentLayout = (LinearLayout) findViewById(R.id.activity_group_content);
		Intent intent = getIntent();
		cardType = intent.getStringExtra("cardType");
		memberId = intent.getStringExtra("memberId");
		memberToken = intent.getStringExtra("memberToken");
		// 首页
		Intent homeIntent = new Intent(this, HomeActivity.class);
		
			homeIntent.putExtra("memberId",memberId);
			homeIntent.putExtra("memberToken", memberToken);
			homeIntent.putExtra("cardType", cardType);
		Log.i("FirstPageGroup", "memberId="+memberId);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// putExtras runs after the three putExtra calls, so a key present in both keeps the
			// group intent's value, which here is the value just read.
			homeIntent.putExtras(bundle);
		}

		// The tag identifies this child in the group. The two zeros are passed through to
		// pushActivity unchanged.
		pushActivity("tab_tag_item_first_page", homeIntent, 0, 0);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

}
