package cn.zenteria.mobile.yourmart.host;

import android.app.ActivityGroup;

import org.robolectric.annotation.Implements;

/** Host set-up: lets the real ActivityGroup code run, as on a device. */
@Implements(ActivityGroup.class)
public class PassThroughActivityGroup extends PassThroughActivity {
}
