/*
 * Handles a tap on one brand image by reading the BrandInfo stored as that view's tag and passing
 * it to openBrandDetail. The adapter's context must be a BrandBrowseActivity or the cast fails.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;
import cn.zenteria.mobile.yourmart.ui.item.brand.BrandBrowseActivity;

//品牌的 点击事件

final class BrandClickListener implements View.OnClickListener {
	
	private BrandGroupAdapter adapter;
	
	BrandClickListener(BrandGroupAdapter adapter) {
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v) {
		BrandInfo info =(BrandInfo)v.getTag();
		BrandBrowseActivity activtiy  = (BrandBrowseActivity)adapter.context;
		activtiy.openBrandDetail(info);
	}
}
