/*
 * Screen for buying coins: it reads the optional surprise extra and starts two background loads,
 * CoinListTask for the coin list and MemberInfoTask for the member, which on success chains
 * MemberCoinTask to fill in the balance. The tasks share state through this activity's
 * package-visible fields: the repositories, member id, token and card type, the coinItems list,
 * the adapter and messageHandler, which shows their error text as toasts. initData touches
 * confirmButton, so initViews must already have run. A non-empty surprise shows a back button and
 * makes the back key leave directly; otherwise the back key asks before closing.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.CoinRepository;
import cn.zenteria.mobile.yourmart.data.MemberCoinRepository;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinItemInfo;
import cn.zenteria.mobile.yourmart.ui.item.home.MemberTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买金币
 * @Package cn.zenteria.mobile.yourmart.ui.item.buycoin
 * @ClassName: BuyCoinActivity
 */
public  class BuyCoinActivity extends BaseActivityItem implements View.OnClickListener {

    /**参数：会员id*/
    String memberId = null;
    /**参数：会员登录Token*/
    String memberToken = null;
    /**参数：会员卡类型*/
    String cardType = null;
    /**加载金币列表成功的设置标记*/
    boolean coinsLoaded = false;
    /**会员远程信息仓库*/
    MemberRepository memberService = null;
    /**金币列表ListView*/
    ListView coinList;
    /**远程调用:获取金币列表*/
    CoinRepository coinListService;
    /**远程调用:获取会员金币*/
    MemberCoinRepository memberCoinService;
    /**跳转标记*/
    String surprise = null;
    /**金币列表返回结果集*/
    List<CoinItemInfo> coinItems;
    /**金币列表适配器*/
    CoinListAdapter coinAdapter;
    /**返回按钮*/
    private Button confirmButton = null;
    /**余额*/
    TextView balanceText = null;
	/**跳转意图*/
	private Intent resultIntent;
    /** 接收界面加载消息 */
    Handler messageHandler = new ToastHandler(this);

    /* (non-Javadoc)
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initData()
     */
    @Override
	protected final void initData() {
        super.initData();
        setTitle("购金币");
        // The loading indicator stays up until CoinListTask hides it in its main-thread callback.
        showLoading();

        Intent parent = getIntent();
        // surprise decides three things: whether the back button shows, how the back key behaves
        // and which adapter constructor CoinListTask uses.
        surprise =  parent.getStringExtra("surprise");
        if (!TextUtils.isEmpty(surprise)) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setBackgroundResource(R.drawable.selector_title_back_bg);
        }
        // The repositories must exist before the tasks start, since CoinListTask and
        // MemberCoinTask read coinListService and memberCoinService from this activity off the
        // main thread.
        memberCoinService = new MemberCoinRepository(this);
        memberService = new MemberRepository(this);
        coinListService = new CoinRepository(this);
        // coinItems is created after the tasks start; this works because their onPostExecute
        // callbacks run on the main thread only after this method has returned.
        coinListService = new CoinRepository(this);

        //异步调用:获取金币列表
        new CoinListTask(this).execute();
		
		//异步调用：获取最新登录的会员信息
		new MemberInfoTask(this).execute();
		
        //实例化
        coinItems = new ArrayList<CoinItemInfo>();
    }
    
    /* (non-Javadoc)
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initContentView()
     */
    @Override
    protected final void initContentView() {
        setContentView(R.layout.pub_mem_coin_integral);
    }

    /* (non-Javadoc)
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initViews()
     */
    @Override
    protected final void initViews() {
        super.initViews();
		// resultIntent is created once here and reused for every successful login result in
		// onActivityResult.
		resultIntent = new Intent();
        coinList = (ListView)findViewById(R.id.pub_coin_list_view);
        // The back button uses the platform id android.R.id.button1, which onClick matches to call
        // goBack.
        confirmButton = (Button)findViewById(android.R.id.button1);
        balanceText = (TextView)findViewById(R.id.pub_coin_balance_text_view);
    }

    /* (non-Javadoc)
     * @see cn.zenteria.mobile.comm.core.BaseActivityItem#initListeners()
     */
    @Override
    protected final void initListeners() {
        super.initListeners();
        // The activity itself listens for clicks, so onClick below handles confirmButton.
        confirmButton.setOnClickListener(this);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            /**登录*/
            case 2:
                // On a successful login the returned member id, token and card type are passed on
                // to MemberTabActivity; a cancelled result or missing intent leaves this screen as
                // it is.
                if (Activity.RESULT_OK == resultCode && intent != null) {
					resultIntent.putExtra("memberId", intent.getStringExtra("memberId"));
					resultIntent.putExtra("memberToken", intent.getStringExtra("memberToken"));
					resultIntent.putExtra("cardType", intent.getStringExtra("cardType"));
					resultIntent.setClass(BuyCoinActivity.this, MemberTabActivity.class);
					startActivity(resultIntent);
                }
                break;
            default :
                break;
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // Only the back button id is handled; clicks from any other view are ignored.
        switch (view.getId()) {
            case android.R.id.button1 :
                goBack();
                break;
            default :
                break;
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {    // 监听返回键
            // With a surprise extra the back key leaves directly; without one it asks before
            // finishing.
            if (!TextUtils.isEmpty(surprise)) {
                goBack();
            } else {
                String title = ResourceUtil.getString(this, R.string.notice);
                String message = ResourceUtil.getString(this, R.string.exit_application_message);
                AlertDialog.Builder alert = null;
                DialogInterface.OnClickListener finishDialogListener = new FinishDialogListener(this);
                DialogInterface.OnClickListener dismissDialogListener = new DismissDialogListener(this);
                // When this activity runs inside a parent activity the dialog is built on the
                // parent, otherwise on the activity itself.
                Activity parent = getParent();
                if (parent == null) {
                    parent = this;
                }
                // OK goes to FinishDialogListener, which dismisses the dialog and finishes this
                // activity; Cancel only dismisses.
                alert = new AlertDialog.Builder(parent).setPositiveButton(ResourceUtil.getString(this, R.string.ok), finishDialogListener);
                alert.setNegativeButton(ResourceUtil.getString(this, R.string.cancel), dismissDialogListener);
                AlertDialog dialog = alert.create();
                dialog.setTitle(title);
                dialog.setMessage(message);
                dialog.show();
            }
            // Returning true consumes the back key, so the system does not also finish the
            // activity.
            return true;
        } else {
            // All other keys keep the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
