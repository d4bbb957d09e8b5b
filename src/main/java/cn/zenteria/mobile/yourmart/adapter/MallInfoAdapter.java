/*
 * Shows each MallInfo in a contact_mall_item row, with the name in a label and the contact number
 * on a button. Each row gets a ButtonHolder cached in its tag. The button's click listener is
 * rebuilt on every bind with that row's MallInfo. The static showContactDialog builds a
 * confirmation dialog whose positive CallClickListener and negative DismissClickListener both get
 * the adapter's context, and the positive one also gets the text.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import java.util.List;

/**
 * 商场信息列表适配器
 * 
 */
public final class MallInfoAdapter extends BaseAdapter {
    /**
     * Package-private so showContactDialog and the helper classes in this package can read it.
     */
    Context context = null;
    private List<MallInfo> mallInfos = null;

    /**
     * Constructor
     */
    public MallInfoAdapter(Context context, List<MallInfo> mallInfos) {
        this.context = context;
        this.mallInfos = mallInfos;
    }

    /**
     * 显示确认对话框,消息末尾附加给定文本
     */
    static void showContactDialog(MallInfoAdapter adapter, String text) {
        // The title and message are set on the built dialog, not the builder. The message is the
        // resource string, one space, then the text as passed. Both button listeners hold this
        // adapter's context.
        String title = ResourceUtil.getString(adapter.context, R.string.baseactivity_exit_title);
        // Example: text "010-1234" gives the play_phone string, a space, then "010-1234".
        String message = String.valueOf(ResourceUtil.getString(adapter.context, R.string.play_phone)) + " " + text;
        CallClickListener confirmListener = new CallClickListener(adapter.context, text);
        DismissClickListener cancelListener = new DismissClickListener(adapter.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context)
                .setPositiveButton(ResourceUtil.getString(adapter.context, R.string.baseactivity_dialog_OK), confirmListener);
        builder.setNegativeButton(ResourceUtil.getString(adapter.context, R.string.baseactivity_dialog_cancel), cancelListener);
        AlertDialog dialog = builder.create();
        dialog.setTitle(title);
        dialog.setMessage(message);
        // AlertDialog needs a context that can host a window, normally an Activity.
        dialog.show();
    }

    @Override
    public final int getCount() {
        return mallInfos.size();
    }

    @Override
    public final Object getItem(final int position) {
        return mallInfos.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        return position;
    }

    @Override
    public final View getView(final int position, View convertView,
            final ViewGroup parent) {
        // Null entries are allowed here: both text branches clear the views, and the listener
        // still receives null.
        final MallInfo info = mallInfos.get(position);
        ButtonHolder holder = null;
        if (convertView == null) {
            holder = new ButtonHolder(this);
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.contact_mall_item, null);
            holder.label = (TextView) convertView.findViewById(R.id.label);
            holder.actionButton = (Button) convertView
                    .findViewById(R.id.call_button);
            convertView.setTag(holder);
        } else {
            // The cast holds only for rows inflated above, which are tagged with a ButtonHolder.
            holder = (ButtonHolder) convertView.getTag();
        }

        // 设置显示内容
        if (info != null && info.getName() != null) {
            // Full-width parentheses become ASCII ones, e.g. "商场（东区）" shows as "商场(东区)". A null
            // name clears the label's text.
            final String name = info.getName().replace('（', '(')
                    .replace('）', ')');
            holder.label.setText(name);
        } else {
            // Clearing the text matters on recycled rows, which would otherwise keep the previous
            // mall's name.
            holder.label.setText("");
        }
        if (info != null && !TextUtils.isEmpty(info.getContactNumber())) {
            // A full-width hyphen becomes ASCII, e.g. "010－1234" shows as "010-1234". An empty
            // number clears the button's text.
            final String contactNumber = info.getContactNumber().replace('－',
                    '-');
            holder.actionButton.setText(contactNumber);
        } else {
            holder.actionButton.setText("");
        }
        // A new listener is attached on every bind, so a recycled button always acts on the entry
        // now shown.
        holder.actionButton.setOnClickListener(new ContactClickListener(this, info));
        return convertView;
    }
}
