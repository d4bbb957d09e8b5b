package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

/**
 * <p>
 * class To listen main window size changed
 * </p>
 * 
 */
final class WindowLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private ImageLoadTask host;

    WindowLayoutListener(ImageLoadTask host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        // Measure the status bar only once, then size the preview image to the remaining height
        if (host.activity.statusBarHeight == 0) {
            // rect.top of the visible display frame is taken as the status bar height; once it is
            // non-zero this block never runs again, so later layout passes do not resize the image.
            Rect rect = new Rect();
            host.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            host.activity.statusBarHeight = rect.top;
            // Image height is capped at the screen height minus the status bar, e.g. 1920 - 75 =
            // 1845.
            host.activity.imageView.setMaxHeight(host.activity.screenHeight - host.activity.statusBarHeight);
        }
    }

}
