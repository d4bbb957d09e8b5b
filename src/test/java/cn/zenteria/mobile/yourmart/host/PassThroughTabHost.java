package cn.zenteria.mobile.yourmart.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Host set-up: lets the real TabHost code run, as on a device. */
@Implements(TabHost.class)
public class PassThroughTabHost extends ShadowViewGroup {
}
