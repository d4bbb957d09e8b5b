/*
 * Shows a member's coupon list in pages of five. The BaseActivityItem hooks bind the views and
 * listeners, and initParams reads the member and mall extras from the launching intent, shows the
 * loading indicator and starts a MemberTicketsLoader with the member id, token and displayCount.
 * The loader and the click listeners in this package work directly on the package-private fields.
 * tickets collects the entries shown across pages, displayCount marks the end of the next page,
 * refreshEnabled decides whether a server sync runs, and online records whether the network was
 * up. Back navigation, by key or by button, also opens the home tab screen when fromHome is set.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.TicketService;
import cn.zenteria.mobile.yourmart.adapter.MemberTicketsAdapter;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketDetaileInfo;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠卷页面
 */
public class MemberTicketsDetaileActivity extends BaseActivityItem implements View.OnClickListener {

	/**
	 * Shows a toast for each message the loader sends; the loader obtains its messages from this
	 * handler.
	 */
	Handler messageHandler = new ToastHandler(this);

	// 返回按钮
	private Button backButton = null;

	TicketService memberService = null;

	String memberId = null;

	String memberToken = null;

	private String cardType = null;

	private String mallId = null;

	private String mallName = null;

	// 能否刷新,在上拉加载更多的时候使用,
	boolean refreshEnabled = true;

	// 是否联网取到了数据
	boolean online = false;

	// 适配器
	MemberTicketsAdapter adapter = null;

	List<TicketDetaileInfo> tickets;

	ListView ticketListView;

	Button loadMoreButton = null;

	/**
	 * This is the end index of the next page to show. The loader takes entries displayCount-5 to
	 * displayCount-1 and adds 5 when more remain, so the first load shows indexes 0-4.
	 */
	int displayCount = 5;

	// 点击此按钮的情况下，需要跳转回首页
	boolean fromHome;

	/**
	 * 实例化View对象
	 */
	@Override
	protected final void initViews() {
		super.initViews();
		backButton = (Button) findViewById(android.R.id.button1);
		ticketListView = (ListView) findViewById(R.id.tickets);
		// The button is inflated without a parent so the loader can later attach it to the list as
		// a footer.
		loadMoreButton = (Button) LayoutInflater.from(this).inflate(R.layout.widget_loader_more, null);
	}

	/**
	 * 注册操作对象
	 */
	@Override
	protected final void initListeners() {
		super.initListeners();
		backButton.setOnClickListener(new HomeBackClickListener(this));
		loadMoreButton.setOnClickListener(new LoadMoreClickListener(this));
	}

	/**
	 * 指定试图
	 */
	@Override
	protected final void initContentView() {
		setContentView(R.layout.activity_tickets_detaile);
	}

	/**
	 * 基础参数设置
	 */
	@Override
	protected final void initParams() {
		super.initParams();
		setTitle("优惠券明细");
		this.backButton.setVisibility(View.VISIBLE);
		this.backButton.setBackgroundResource(R.drawable.back_button_bg);

		this.loadMoreButton.setTextSize(15);

		// 获取传递参数
		Intent _intent = getIntent();
		this.cardType = _intent.getStringExtra("cardType");
		this.memberId = _intent.getStringExtra("memberId");
		this.memberToken = _intent.getStringExtra("memberToken");
		this.mallId = _intent.getStringExtra("mallId");
		this.mallName = _intent.getStringExtra("mallName");
		// The default is true, so a caller that omits isHome still sends the user back to the home
		// tab.
		this.fromHome = _intent.getBooleanExtra("isHome", true);
		// The list and the service must exist before the loader starts, because its background
		// step uses memberService and onPostExecute appends to tickets.
		tickets = new ArrayList<TicketDetaileInfo>();
		memberService = new TicketService(this);
		showLoading();

		// 开始进行查询
		MemberTicketsLoader _loader = new MemberTicketsLoader(this);
		_loader.execute(this.memberId, this.memberToken, displayCount + "");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key repeats HomeBackClickListener but calls finish instead of goBack; returning
		// true consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (fromHome) {
				Intent _intent = new Intent(this, HomeTabActivity.class);
				startActivity(_intent);
			}
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
