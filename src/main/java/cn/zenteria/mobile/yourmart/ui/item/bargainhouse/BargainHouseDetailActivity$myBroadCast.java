package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Finishes the owning detail screen on any broadcast it receives, whatever the intent holds.
 */
public class BargainHouseDetailActivity$myBroadCast extends BroadcastReceiver {

        private BargainHouseDetailActivity activity;

        public BargainHouseDetailActivity$myBroadCast(BargainHouseDetailActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            activity.finish();
        }
    }
