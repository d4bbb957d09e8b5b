/*
 * Handles a dialog's negative button by only dismissing the dialog; the stored activity is never
 * read.
 */
package cn.zenteria.mobile.yourmart.ui.item.moresurprise;

import android.content.DialogInterface;

// 取消按钮响应事件
final class CancelDialogListener implements DialogInterface.OnClickListener
{

	private MoreSurpriseDetileActivity activity;
	
	CancelDialogListener(MoreSurpriseDetileActivity activity)
	{
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		dialog.dismiss();
	}
	
}
