/*
 * Sends every click on its view to goBack of the AddUsernameActivity it was built with.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private AddUsernameActivity activity;

    BackClickListener(AddUsernameActivity addUsernameActivity) {
        this.activity = addUsernameActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.goBack();
    }
}
