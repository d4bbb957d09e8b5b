package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;

/**
 * Starts a fresh version task, which starts the round itself once it succeeds. A new instance is
 * needed because an AsyncTask cannot be executed twice.
 */
final class RetryLoadListener implements DialogInterface.OnClickListener  {
    private PlayGameActivity activity;
    
    RetryLoadListener(PlayGameActivity activity) {
        this.activity = activity;
    }

    //--------------------------------------------------------------------------  
// 方法名称:	onClick
//-------------------------------------------------------------------------- 
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.versionTask = new GameVersionTask(activity);
        activity.versionTask.execute(new String[]{"0.9", activity.memberId, activity.memberToken});

	}

}
