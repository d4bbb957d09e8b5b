/*
 * Handles confirming the unbind dialog for the first share platform. It removes the stored account
 * from the platform given at construction, shows a success toast, and resets btnSinaWeibo to its
 * unbound label and shape. No result from removeAccount is checked before the toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.content.DialogInterface;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.R;
import cn.sharesdk.framework.Platform;

final class ClearBindingListener 
	implements DialogInterface.OnClickListener{

	private ShareBindActivity activity;
	private final Platform platform;

	ClearBindingListener(ShareBindActivity activity, Platform platform){
		this.activity = activity;
		this.platform = platform;
	}

	@Override
	public final void onClick(DialogInterface dialog, int paramInt) {
		platform.removeAccount();
		Toast.makeText(this.activity, "清除绑定成功", Toast.LENGTH_SHORT).show();
		activity.btnSinaWeibo.setText("绑定账号");
		activity.btnSinaWeibo.setBackgroundResource(R.drawable.shape_button_share_bind_undo);
	}
}
