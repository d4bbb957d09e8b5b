/*
 * Click handler that reads a mall's contact number, turns full-width hyphens into ASCII ones and
 * hands it to MallInfoAdapter.showContactDialog with the owning adapter.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

/**
 * 根据联系人
 * 处理事件
 */


final class ContactClickListener implements View.OnClickListener {
	
	/**
	 * 关联的适配器
	 */
	private MallInfoAdapter owner = null;
	/**
	 * 关联的实体对象
	 */
	private final MallInfo mallInfo;

	ContactClickListener(MallInfoAdapter owner, MallInfo mallInfo) {
		this.owner = owner;
		this.mallInfo = mallInfo;
	}

	@Override
	public final void onClick(View v) {
		// The number must be non-null, or the replace call throws.
		String contactNumber = mallInfo.getContactNumber();
		contactNumber = contactNumber.replace('－', '-');
		MallInfoAdapter.showContactDialog(owner, contactNumber);
	}
}
