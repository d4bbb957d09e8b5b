package cn.zenteria.mobile.yourmart.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;

/** Host set-up: lets the real TabHost.TabSpec code run, as on a device. */
@Implements(TabHost.TabSpec.class)
public class PassThroughTabSpec {
}
