/*
 * Toggles one group's expanded flag and first clears the flag of the previously selected group, so
 * at most one group is expanded at a time. notifyDataSetChanged makes the list re-query
 * getChildrenCount.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.view.View;

//父类的  点击事件
final class BrandGroupClickListener implements View.OnClickListener {
	 
	private BrandGroupAdapter adapter;
	private final int position;
	BrandGroupClickListener(BrandGroupAdapter adapter,int groupPosition) {
		this.adapter = adapter;
		this.position = groupPosition;
	}
	@Override
	public void onClick(View arg0) {
		 if(adapter.selectedGroup != position){
			 adapter.expandedStates.set(adapter.selectedGroup, false);
		 }
		 adapter.selectedGroup = position;
	     boolean isExpanded = adapter.expandedStates.get(position);
	     adapter.expandedStates.set(position, !isExpanded);
	     adapter.notifyDataSetChanged();
	}
}
