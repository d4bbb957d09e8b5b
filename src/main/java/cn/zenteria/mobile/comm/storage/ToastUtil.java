/*
 * Builds Toast objects that show text in a custom layout. The private constructor forces callers
 * through createCustom, which inflates the layout, fills its message view and sets the duration;
 * callers still have to call show on the result.
 */
package cn.zenteria.mobile.comm.storage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import cn.zenteria.mobile.yourmart.R;

/**
 * 封装toast提示
 */
public final class ToastUtil extends Toast {

    private ToastUtil(Context context) {
        super(context);
    }

    /**
     * 封装toast提示
     *
     * @param context  上下文
     * @param text     文本字符串
     * @param duration 提示周期
     * @return 使用自定义布局的toast
     */
    public static ToastUtil createCustom(Context context, CharSequence text, int duration) {
        ToastUtil result = new ToastUtil(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 自定义toast布局
        View toastRoot = inflater.inflate(R.layout.toast_notification, null);
        // The layout must contain a TextView with id android.R.id.message, otherwise setText below
        // throws NullPointerException.
        TextView message = (TextView) toastRoot.findViewById(android.R.id.message);
        message.setText(text);
        result.setView(toastRoot);
        // The duration is passed through unchecked, normally Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        result.setDuration(duration);
        return result;
    }

}
