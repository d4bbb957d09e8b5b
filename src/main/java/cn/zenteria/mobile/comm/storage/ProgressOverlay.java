/*
 * Shows a blocking progress overlay inside an activity's content area. The constructor inflates
 * the custom layout and sets its message; show adds that view at full size to the activity's
 * android.R.id.content FrameLayout, dismiss removes it, and cancel removes it only while it is
 * showing and cancelling has not been disabled. The showing flag keeps add and remove paired, and
 * the context must be an Activity for show and dismiss to work.
 */
package cn.zenteria.mobile.comm.storage;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import cn.zenteria.mobile.yourmart.R;

/**
 * 进度条覆盖层
 */
public final class ProgressOverlay {
    private Context context;
    private View overlayView;
    private String message;
    private boolean showing = false;
    private boolean cancelable = true;

    public ProgressOverlay(Context context, String message) {
        this.context = context;
        this.message = message;
        inflateView();
    }

    /**
     * Returns false and leaves overlayView null when inflation fails, so show can try again later.
     */
    private boolean inflateView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        boolean result = false;
        try {
            // 进度条覆盖层布局
            View view = inflater.inflate(R.layout.custom_progress_dialog, null);
            // A clickable root consumes touches, so views beneath the overlay cannot be tapped
            // while it is shown.
            view.setClickable(true);
            TextView label = (TextView) view.findViewById(android.R.id.message);

            // The layout may lack a view with android.R.id.message; the message is then simply not
            // shown.
            if (null != label) {
                label.setText(message);
            }
            overlayView = view;
            result = true;

        } catch (InflateException e) {
        }
        return result;
    }

    /**
     * 显示进度条
     */
    public final void show() {
        // add the overlay to the activity's content view
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT,
                Gravity.CENTER);
        // Casting to Activity throws ClassCastException if the overlay was built with any other
        // Context.
        FrameLayout contentParent = (FrameLayout) ((Activity) context).getWindow().findViewById(android.R.id.content);

        // The showing guard stops the same view from being added twice, which addView rejects for
        // a view that already has a parent; a null view triggers one more inflation attempt.
        if (!showing && (null != overlayView || inflateView())) {
            showing = true;
            contentParent.addView(overlayView, lp);
        }
    }

    /**
     * 移除进度条层
     */
    public final void dismiss() {
        // Calling dismiss while nothing is shown does nothing.
        if (showing) {
            FrameLayout contentParent = (FrameLayout) ((Activity) context).getWindow().findViewById(android.R.id.content);
            contentParent.removeView(overlayView);
            showing = false;
        }
    }

    /**
     * 不可取消
     */
    public final void disableCancel() {
        cancelable = false;
    }

    /**
     * 判断是否可以取消
     *
     * @return 可以则返回true，否则返回false
     */
    public final boolean isCancelable() {
        return cancelable;
    }

    /**
     * 判断进度条层是否正在显示
     *
     * @return 正在显示则返回true，否则返回false
     */
    public final boolean isShowing() {
        return showing;
    }

    /**
     * 进度条层取消
     *
     * @return true为取消成功，false表示不可取消或进度条层未显示
     */
    public final boolean cancel() {
        boolean result = false;
        // Example: after disableCancel, cancel returns false even while showing; only dismiss can
        // then remove the overlay.
        if (cancelable && showing) {
            dismiss();
            result = true;
        }
        return result;
    }

}
