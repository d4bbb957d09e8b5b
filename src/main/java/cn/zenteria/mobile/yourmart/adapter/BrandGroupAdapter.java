/*
 * Feeds an expandable list in which each group is a brand category and each child row shows up to
 * three brands side by side. getChildrenCount caps a group at two rows unless it is the selected
 * group and its flag in expandedStates is true. getBrandPage cuts a group's items into three-item
 * pages and pads the last page with placeholder entries. getChildView and getGroupView attach
 * click listeners that share this adapter's fields: BrandClickListener reads context, and
 * BrandGroupClickListener changes selectedGroup and expandedStates and then refreshes the list.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.BrandInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.ListCommodityEntity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public final class BrandGroupAdapter extends BaseExpandableListAdapter{
	
	private List<ListCommodityEntity<BrandInfo>> brands = new ArrayList<ListCommodityEntity<BrandInfo>>();
	private LayoutInflater inflater;
	 private ImageLoader imageLoader = ImageLoader.getInstance();
     private DisplayImageOptions displayOptions;
     /**
      * Index of the group most recently toggled; it is package-visible so BrandGroupClickListener
      * can change it.
      */
     int selectedGroup =0;
     Context context;
     public BrandGroupAdapter( Context context, List<ListCommodityEntity<BrandInfo>> brands) {
         super();
         
         this.brands = brands;
         this.context = context;
         this.inflater = LayoutInflater.from(context);
         displayOptions = new DisplayImageOptions.Builder()
 		.showStubImage(R.drawable.ic_loading)
 		.showImageForEmptyUri(R.drawable.ic_loading)
 		.bitmapConfig(Bitmap.Config.RGB_565)
 		.cacheOnDisc(true)
 		.cacheInMemory(true)
 		.build();
         
         // Starts every group collapsed with one flag per group. Field initializers run before the
         // constructor body, so expandedStates already exists here even though it is declared
         // further down.
         for(int i=0;i<brands.size();i++){
        	 expandedStates.add(false);
         }
     }
     
     private ListCommodityEntity<BrandInfo> getBrandGroup(int groupPosition) {
         return brands.get(groupPosition);
     }
     /**
      * One expanded flag per group, indexed by group position, sized only by the constructor's
      * loop.
      */
     List<Boolean> expandedStates = new ArrayList<Boolean>();
     /**
      * Returns the three brands shown in child row childPosition, which are items 3*childPosition
      * up to 3*childPosition+2.
      */
     private List<BrandInfo> getBrandPage(int groupPosition,int childPosition) {
    	 List<BrandInfo> page = new ArrayList<BrandInfo>();
         int start = childPosition * 3;
         int end = start + 3;
         
         // Short last page. With 7 items and childPosition 2, start is 6 and end is 9, so item 6
         // is copied and two placeholders are added. The page therefore always has exactly three
         // entries.
         if(end > brands.get(groupPosition).getItems().size()){
        	 int i = start;
        	 for (;i < brands.get(groupPosition).getItems().size();i++){
        		 page.add(brands.get(groupPosition).getItems().get(i));
        	 }
        	 //不足三个时用空项补齐
        	 for(;i<end;i++){
        		 BrandInfo item = new BrandInfo();
        		 // The id "empty" marks a placeholder; getChildView checks it to hide that slot.
        		 item.setId("empty");
        		 page.add(item);
        	 }
        	 return page;
         }
         // Full page. With 6 items and childPosition 1 this is subList(3, 6), which end never
         // exceeds here.
         page.addAll(brands.get(groupPosition).getItems().subList(start, end));
         return page;
     }
     
     @Override
     public boolean hasStableIds() {
         return true;
     }
     
     @Override
     public Object getChild(int groupPosition, int childPosition) {
         return getBrandPage(groupPosition,childPosition);
     }

     @Override
     public long getChildId(int groupPosition, int childPosition) {
         return childPosition;
     }


     @Override
     public boolean isChildSelectable(int i, int i2) {
         return false;
     }

     @Override
     public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
  
    	 BrandChildHolder holder;
         // A recycled row keeps its BrandChildHolder as its tag, so the six lookups happen only
         // when a new row is inflated.
         if (view == null) {
        	 holder = new BrandChildHolder();
             view = inflater.inflate(R.layout.brand_item, null);
             holder.firstImage = (ImageView)view.findViewById(R.id.first_image);
             holder.secondImage = (ImageView)view.findViewById(R.id.second_image);
             holder.thirdImage = (ImageView)view.findViewById(R.id.third_image);
             
        	 holder.firstName = (TextView)view.findViewById(R.id.first_text);
        	 holder.secondName = (TextView)view.findViewById(R.id.second_text);
        	 holder.thirdName = (TextView)view.findViewById(R.id.third_text);

            view.setTag(holder);
         } else {
        	 holder = (BrandChildHolder) view.getTag();
         }
         
         
        List<BrandInfo> childList = getBrandPage(groupPosition, childPosition);
        ImageView[] imageViews = new ImageView[]{holder.firstImage,holder.secondImage,holder.thirdImage};
		TextView[] names = new TextView[]{holder.firstName,holder.secondName,holder.thirdName};
	        	
        // Each page has three entries, which lines up with the three image and name views.
        for(int i=0;i<childList.size();i++){
			BrandInfo readInfo = childList.get(i);
			ImageView imageView = imageViews[i];
			TextView nameView = names[i];
			if(!readInfo.getId().equalsIgnoreCase("empty")){
				imageView.setVisibility(View.VISIBLE);
				nameView.setVisibility(View.VISIBLE);
				names[i].setText(readInfo.getBrandName());
				imageLoader.displayImage(readInfo.getBrandImageUrl(), imageView, displayOptions);
			}else{
				// INVISIBLE rather than GONE keeps the empty slot's space, so the real brands stay
				// in their columns.
				imageView.setVisibility(View.INVISIBLE);
				nameView.setVisibility(View.INVISIBLE);
			}
			
			// BrandClickListener reads this tag to find which brand was tapped. A placeholder gets
			// its tag too.
			imageView.setTag(readInfo);
			imageViews[i].setOnClickListener(new BrandClickListener(this));
			
		}
        return view;
     }

     @Override
     public int getChildrenCount(int groupPosition) {
         // Rows needed for all items, rounded up: 7 items give ceil(2.33) = 3 rows, and 0 items
         // give 0.
         int groupTotal  = (int) Math.ceil(brands.get(groupPosition).getItems().size() / 3.0);
         // Groups with zero or one row always show all of it, because there is nothing to fold.
         if(groupTotal<2){
        	 return groupTotal;
         }
         if(selectedGroup ==groupPosition && expandedStates.get(groupPosition)){
        	
        	return groupTotal;
         }
         // A folded group shows two rows, the first six brands. For example, a group of 10 brands
         // has 4 rows but shows 2 until it is expanded.
         return 2;
     }

     @Override
     public Object getGroup(int groupPosition) {
         return getBrandGroup(groupPosition);
     }

     @Override
     public int getGroupCount() {
         return brands.size();
     }

     @Override
     public long getGroupId(int groupPosition) {
         return groupPosition;
     }

     @Override
     public View getGroupView(final int groupPosition, boolean b, View view, ViewGroup viewGroup) {
    	 
         ButtonLabelViewHolder groupView;
         if (view == null) {
        	 groupView = new ButtonLabelViewHolder();
             view = inflater.inflate(R.layout.header_item2, null);
             groupView.label = (TextView)view.findViewById(R.id.title);
             groupView.button = (Button)view.findViewById(R.id.button1);
             view.setTag(groupView);
         } else {
        	 groupView = (ButtonLabelViewHolder) view.getTag();
         }
         // The button's background shows the group's expanded flag. It is set on every bind
         // because group views are recycled.
         if (expandedStates.get(groupPosition)) {  
        	 groupView.button.setBackgroundResource(R.drawable.date_area_bg_pressed);
         }else{
        	 groupView.button.setBackgroundResource(R.drawable.btn_right_bg_selector);
         }
         
         ListCommodityEntity<BrandInfo> group = getBrandGroup(groupPosition);
         groupView.label.setText(group.getName());
        
         groupView.button.setVisibility(View.VISIBLE);
         
         // A new listener per bind captures this group's position, so a recycled header never
         // toggles the group it showed before.
         groupView.button.setOnClickListener(new BrandGroupClickListener(this,groupPosition));
         return view;
     }
   
}
