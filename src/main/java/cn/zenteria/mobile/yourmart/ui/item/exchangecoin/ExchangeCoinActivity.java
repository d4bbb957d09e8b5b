/*
 * Screen where a member exchanges score points for coins. Each onResume raises the loading overlay
 * and starts MemberInfoTask, which leads to CoinListTask and then ExchangeRateTask; together they
 * fill the package-visible member fields, the balance text and coinItems, then attach a
 * CoinScoreAdapter, and whichever step ends the chain hides the overlay. Errors from background
 * work reach the user as toasts through messageHandler. The confirm button and the back key share
 * one rule for leaving the screen.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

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
import cn.zenteria.mobile.yourmart.data.CoinService;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;
import cn.zenteria.mobile.yourmart.ui.item.home.MemberTabActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @category 换金币_首页
 * 
 */
public class ExchangeCoinActivity extends BaseActivityItem implements View.OnClickListener {
    /**
     * Built in initData and reused by onActivityResult to open MemberTabActivity with the returned
     * member details.
     */
    private Intent resultIntent;
    
    /**
     * memberId, loginToken and cardType are written by MemberInfoTask, as empty strings when no
     * member was loaded; loginToken is sent with each exchange request.
     */
    String memberId = null;
    
    String loginToken = null;
    
    String cardType = null;
    
    // 标识是否已成功获取数据
    boolean loggedIn = false;
    
    MemberRepository memberService = null;
    
    CoinService coinService = null;
    
    /**
     * Shared list: CoinListTask refills and sorts it, ExchangeRateTask writes each item's value,
     * and the adapter displays it by reference.
     */
    List<CoinScoreItemInfo> coinItems = null;
    
    ListView coinListView = null;
    
    CoinScoreAdapter adapter = null;
    
    /** 从其它页面进入时携带的"surprise"参数，非空则显示返回按键 */
    String surprise = null;
    
    /** 确认按钮 */
    private Button confirmButton = null;
    
    /** 积分余额 */
    TextView balanceView = null;
    
    /** 以Toast显示后台任务的提示信息 */
    Handler messageHandler = new ExchangeMessageHandler(this);
    
    /**
     * 退出dialog
     */
    private void showExitDialog() {
        // Confirming finishes the activity via FinishActivityListener; declining only closes the
        // dialog.
        showDialog(ResourceUtil.getString(this, R.string.title_warm_hint),
                ResourceUtil.getString(this, R.string.exit_confirm_message), new FinishActivityListener(	this), new DialogDismissListener(this));
    }
    
    private String enterType = null;// 跳入方式
    
    @Override
    protected final void setupAfterCreate() {
        super.setupAfterCreate();
        setTitle("换金币");
        showLoading();
        surprise = getIntent().getStringExtra("surprise");
        // confirmButton must already be assigned by initData here; it is made visible, with the
        // back-button background, only when surprise is non-empty.
        if (!TextUtils.isEmpty(surprise)) {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setBackgroundResource(R.drawable.score_back_btn);
        }
        this.memberService = new MemberRepository(this);
        this.coinService = new CoinService(this);
        this.coinItems = new ArrayList<CoinScoreItemInfo>();
        enterType = this.getIntent().getStringExtra("enterType");
    }
    
    /**
     * 弹出提示对话框
     */
    public final void showDialog(String title,
            String message,
            DialogInterface.OnClickListener pv,
            DialogInterface.OnClickListener nv) {
        // When a parent activity hosts this screen, the dialog is built on the parent; otherwise
        // it is built on this activity.
        Activity activity = getParent();
        if (activity == null) {
            activity = this;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setPositiveButton(ResourceUtil.getString(this, R.string.button_ok), pv);
        if (nv != null) {
            builder.setNegativeButton(ResourceUtil.getString(this, R.string.button_no), nv);
        }
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.show();
    }
    
    @Override
    protected final void initViews() {
        setContentView(R.layout.exchangecoin);
    }
    
    @Override
    protected final void initData() {
        super.initData();
        resultIntent = new Intent();
        coinListView = (ListView) this.findViewById(R.id.score_list);
        confirmButton = (Button) this.findViewById(android.R.id.button1);
        balanceView = (TextView) this.findViewById(R.id.balance_view);
    }
    
    @Override
    protected final void initListeners() {
        super.initListeners();
        confirmButton.setOnClickListener(this);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 is handled: on RESULT_OK with data, the returned member id, token
        // and card type are passed on to MemberTabActivity.
        switch (requestCode) {
            case 2:
                if (RESULT_OK == resultCode && data != null) {
                    resultIntent.putExtra("memberId",data.getStringExtra("memberId"));
                    resultIntent.putExtra("memberToken",data.getStringExtra("memberToken"));
                    resultIntent.putExtra("cardType", data.getStringExtra("cardType"));
                    resultIntent.setClass(this, MemberTabActivity.class);
                    startActivity(resultIntent);
                }
                break;
            default:
                break;
        }
    }
    
    // 按钮点击事件监听
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case android.R.id.button1:
                // Leaving rule shared with onKeyDown: go back when surprise is non-empty, ask
                // before exiting when enterType is empty, otherwise finish with RESULT_OK.
                if (!TextUtils.isEmpty(surprise)) {
                    this.goBack();
                    return;
                }
                if (TextUtils.isEmpty(enterType)) {
                    showExitDialog();
                }else{
                    this.setResult(RESULT_OK);
                    this.finish();
                    return;
                }
                break;
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every branch consumes the back key, so the default handling never finishes the activity
        // underneath the exit dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(surprise)) {
                this.goBack();
                return true;
            }
            if (TextUtils.isEmpty(enterType)) {
                showExitDialog();
            }else{
                this.setResult(RESULT_OK);
                this.finish();
                return true;
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    
    @Override
    protected void onResume() {
        // Reruns the whole loading chain on each resume, so returning to this screen refreshes the
        // balance and the list.
        showLoading();
        // 获取会员卡数据
        new MemberInfoTask(this).execute();
        super.onResume();
    }
    
}
