/*
 * Screen for buying darts: it lists the configuration items of the shared BallonGame through a
 * DartsPurchaseAdapter and asks for confirmation before a purchase. showBuyConfirm shows an alert
 * whose positive button hands the chosen item to BuyConfirmClickListener, and showChoiceDialog
 * offers a dialog whose options go to DialogDismissClickListener or ExchangeCoinClickListener.
 * initData sets the views, game and adapter that initListeners and setupAfterCreate use, so it
 * must run before them. goBack reports RESULT_OK to the caller.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.GameRepository;
import cn.zenteria.mobile.yourmart.game.ballon.entity.ConfigInfo;

public class BuyDartsActivity extends BaseActivityItem {
	
	TextView titleView = null;
	private Button buyButton = null;
	GameRepository helper = null;
	private ListView listView = null;
	private DartsPurchaseAdapter adapter = null;
	BallonGame game = null;
	Handler handler = new BuyDartsMessageHandler(this);
	/**
	 * Holds the dialog from showChoiceDialog so it stays reachable through the activity; each call
	 * replaces it.
	 */
	Dialog dialog = null;

	// Shows a custom dialog with two clickable options.
	static void showChoiceDialog(BuyDartsActivity activity) {
		View view = LayoutInflater.from(activity).inflate(R.layout.buy_darts_dialog, null);
		TextView firstOption = (TextView) view.findViewById(R.id.cancel);
		TextView secondOption = (TextView) view.findViewById(R.id.ok);
		// The R.id.cancel view gets the dismiss listener and R.id.ok gets the coin exchange
		// listener.
		firstOption.setOnClickListener(new DialogDismissClickListener(activity));
		secondOption.setOnClickListener(new ExchangeCoinClickListener(activity));
		activity.dialog = new Dialog(activity, R.style.dialog);
		activity.dialog.setContentView(view);
		activity.dialog.show();
	}

	@Override
	protected final void setupAfterCreate() {
		super.setupAfterCreate();
		setTitle("购买飞镖");
        buyButton.setVisibility(View.VISIBLE);
        buyButton.setBackgroundResource(R.drawable.button);
        // Shows the app id from the shared game, which is null until setAppId has been called.
        titleView.setText(game.getAppId());
        listView.setAdapter(adapter);
	}
	
	@Override
	protected final void initViews() {
		setContentView(R.layout.buy_darts_activity);
	}
	
	@Override
	protected final void initData() {
		super.initData();
		buyButton = (Button)findViewById(android.R.id.button1);
		listView = (ListView)findViewById(R.id.lv_prizes_pager_1);
		titleView = (TextView)findViewById(R.id.tv_title_bar);
		game = BallonGame.getInstance(this);
		helper = new GameRepository(this);
		adapter = new DartsPurchaseAdapter(this, game.getConfig());
    }
	
	@Override
	protected final void initListeners() {
		super.initListeners();
		buyButton.setOnClickListener(this);
	}
	
	public final void showBuyConfirm(int position) {
		// position must be a valid adapter index, and the item there must be a
		// ConfigInfo.ConfigItem for this cast.
		ConfigInfo.ConfigItem configItem = (ConfigInfo.ConfigItem)adapter.getItem(position);
		String title = ResourceUtil.getString(this, R.string.app_name);
		String v2 = configItem.getV2();
		CancelClickListener cancelClickListener = new CancelClickListener(this);
		BuyConfirmClickListener buyConfirmClickListener = new BuyConfirmClickListener(this, configItem);
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setPositiveButton(ResourceUtil.getString(this, R.string.sure), buyConfirmClickListener);
		builder.setNegativeButton(ResourceUtil.getString(this, R.string.cancel), cancelClickListener);
		AlertDialog dialog = builder.create();
		dialog.setTitle(title);
		// The confirmation text embeds the item's v2 value as the coin amount of this purchase.
		dialog.setMessage("此次购买需要扣除 " + v2 + " 金币，是否继续？");
		dialog.show();
	}
	
	@Override
	public final void goBack() {
		setResult(RESULT_OK, null);
		super.goBack();
	}

}
