/*
 * Lists delivery addresses with at most one selected entry, tracked by selectedPosition, where -1
 * means none. Callers set the selection with setSelectedPosition and read it back through
 * getSelectedReceiver. getView draws each row's select or not_select icon by comparing its
 * position with selectedPosition, so the icons change only after the list is redrawn.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.Receiver;

import java.util.ArrayList;
import java.util.List;

public final class ReceiverAdapter extends BaseAdapter {
	private Context context = null;
	private List<Receiver> receivers = null;
	/**
	 * Filled with one false per receiver at construction.
	 */
	private List<Boolean> checkedStates = null;    
	/**
	 * -1 means nothing is selected. Any other value is used directly as an index into receivers.
	 */
	private int selectedPosition = -1;	

	public ReceiverAdapter(Context context, List<Receiver> receivers) {
		super();
		this.context = context;
		this.receivers = receivers;
		checkedStates = new ArrayList<Boolean>();
		clearCheckedStates();
	}

	/**
	 * Appends one false per receiver and does not empty the list first.
	 */
	private void  clearCheckedStates() {
		for (int i = 0; i < receivers.size(); i++) {
			checkedStates.add(false);
		}
	}	
	/**
	 * Returns null while selectedPosition is -1. Any other value must be a valid index, or getItem
	 * throws.
	 */
	public Receiver getSelectedReceiver() {	
		Receiver receiver = null;
		if (selectedPosition != -1)
			receiver = (Receiver)getItem(selectedPosition);	
		return receiver;
	}
	/**
	 * Changes only the stored index. notifyDataSetChanged must be called afterwards for the row
	 * icons to change.
	 */
	public void setSelectedPosition(int pos) {
		selectedPosition = pos;
	}	

	@Override
	public int getCount() {
		return this.receivers.size();
	}

	@Override
	public Object getItem(int pos) {
		return receivers.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		//将数据设置到itemView上显示
		Receiver receiver = (Receiver)receivers.get(position);
		
		//holder作为item上的所有组件的容器，便于操作
		ItemViewHolder holder;
		if(convertView==null){
			holder = new ItemViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.address_manage_item, null);
			holder.icon = (ImageView)convertView.findViewById(R.id.address_icon);
			holder.title = (TextView)convertView.findViewById(R.id.address_name);
			holder.subtitle = (TextView)convertView.findViewById(R.id.address_info);
			holder.price = (TextView)convertView.findViewById(R.id.address_phone);

			holder.detail = (TextView)convertView.findViewById(R.id.address_zipcode);
			convertView.setTag(holder);
		}else{
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		if(receiver!=null){
			
			holder.title.setText("姓名:" + receiver.getName());
			// The four address parts are joined with no separator, in the order province, city,
			// district, street address.
			holder.subtitle.setText("配送地址:" + receiver.getProviceName() + receiver.getCityName() + receiver.getDistrictName() + receiver.getAddress());
			holder.price.setText("联系电话:" + receiver.getMobileNumber());
			holder.detail.setText("邮编:" + receiver.getZipcode());
		}
		
		// Both branches set the icon on every bind, so a recycled row never keeps a stale
		// selection mark.
		if (position == selectedPosition)
			holder.icon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.select));
		else
			holder.icon.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.not_select));
		
		return convertView;
	}
	
	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
