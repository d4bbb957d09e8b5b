/*
 * On a dialog button click, dismisses the dialog, stores "0.1" under "version" in the activity's
 * preferences and closes the play screen.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.DialogInterface;
import android.content.SharedPreferences;

final class VersionAckClickListener implements DialogInterface.OnClickListener {

    private PlayGameActivity activity;

    VersionAckClickListener(PlayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismiss the dialog.
        dialog.dismiss();

        // Save the version number.
        SharedPreferences.Editor editor = this.activity.prefs.edit();
        editor.putString("version", "0.1");
        // commit writes before returning, so the value is saved before finish runs.
        editor.commit();

        // Close the game.
        this.activity.finish();
    }

}
