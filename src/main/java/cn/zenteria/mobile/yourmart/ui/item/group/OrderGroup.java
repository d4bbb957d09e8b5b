/*
 * Hosts OrderActivity as the child of its tab group. initViews finds the container and copies card
 * type, member id and token from the group's intent onto a new OrderActivity intent. It then adds
 * all other group extras and pushes the child under tab_tag_group_order_log.
 */
package cn.zenteria.mobile.yourmart.ui.item.group;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.zenteria.mobile.comm.core.BaseActivityGroup;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.ui.item.bargainhouse.OrderActivity;

/**成交记录 */
public class OrderGroup extends BaseActivityGroup {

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

		// 成交记录
			Intent orderIntent = new Intent(this, OrderActivity.class);
			Intent intent2 = getIntent();
		cardType = intent2.getStringExtra("cardType");
		memberId = intent2.getStringExtra("memberId");
		memberToken = intent2.getStringExtra("memberToken");
		// A missing extra is read as null and written as null under the same key.
		orderIntent.putExtra("memberId",memberId);
		orderIntent.putExtra("memberToken", memberToken);
		orderIntent.putExtra("cardType", cardType);
		Log.i("FirstPageGroup", "memberId="+memberId);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// These extras are applied last, so on matching keys they override the three explicit
			// values.
			orderIntent.putExtras(bundle);
		}

		pushActivity("tab_tag_group_order_log", orderIntent, 0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
