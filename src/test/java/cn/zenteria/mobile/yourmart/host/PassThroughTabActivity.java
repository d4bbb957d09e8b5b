package cn.zenteria.mobile.yourmart.host;

import android.app.TabActivity;

import org.robolectric.annotation.Implements;

/** Host set-up: lets the real TabActivity code run, as on a device. */
@Implements(TabActivity.class)
public class PassThroughTabActivity extends PassThroughActivityGroup {
}
