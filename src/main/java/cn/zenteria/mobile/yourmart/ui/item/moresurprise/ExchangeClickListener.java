/*
 * Reacts to the exchange button on the detail screen by picking one of three paths from the
 * activity's login state and coin balance: a confirm dialog, a not-enough-coins dialog, or a jump
 * to login.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.view.View;

import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.ui.item.user.login.LoginActivity;
import cn.zenteria.mobile.yourmart.R;

final class ExchangeClickListener implements View.OnClickListener
{
	private MoreSurpriseDetileActivity activity;

	ExchangeClickListener(MoreSurpriseDetileActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (this.activity.loggedIn) {
			// Equal counts pass. With 80 coins and an 80-coin item the confirm dialog opens; with
			// 50 coins the else branch runs.
			if (this.activity.userCoins >= this.activity.exchangeScore) {
				// The confirm dialog binds the current item id into ConfirmExchangeListener, and
				// its cancel button only dismisses.
				this.activity.showDialog(
						ResourceUtil.getString(this.activity,
								R.string.baseactivity_exit_title),
						ResourceUtil.getString(this.activity,
								R.string.exchange)
								+ this.activity.exchangeScore
								+ "金币，"
								+ "您当前可用的金币是"
								+ this.activity.userCoins
								+ "金币，"
								+ "您确定要兑换吗？",
								ResourceUtil.getString(this.activity,
										R.string.baseactivity_dialog_OK),
										ResourceUtil.getString(this.activity,
												R.string.baseactivity_dialog_cancel),
						new ConfirmExchangeListener(this.activity,
								this.activity.scoreItem.getId()),new CancelDialogListener(
										activity));
			} else {
				// Here the buttons lead elsewhere: the positive one opens the game and the
				// negative one opens the coin-exchange screen.
				this.activity
						.showDialog(
								ResourceUtil.getString(this.activity,
										R.string.baseactivity_exit_title),
										ResourceUtil.getString(this.activity,
												R.string.exchange)
												+ this.activity.exchangeScore
												+ "金币，"
												+ "您当前可用的金币是"
												+ this.activity.userCoins
												+ "金币，"
												+ "您的金币数量不足，您可以通过以下方式获取更多金币。",
												ResourceUtil.getString(this.activity,
														R.string.playGame),
														ResourceUtil.getString(this.activity,
																R.string.exchange_coin),
								new GameDialogListener(this.activity),
								new ExchangeCoinDialogListener(
										this.activity));
			}
		}
		//进行登录跳转
		else{
			//跳转至登录界面进行登录操作
			this.activity.intent.setClass(this.activity,LoginActivity.class);
			// Request code 3 is what MoreSurpriseDetileActivity.onActivityResult matches to reload
			// coins after a successful login. The activity's shared intent is reused for this.
			this.activity.startActivityForResult(this.activity.intent, 3);
		}

	}

}
