/*
 * Shows a list of orders, one recycled coupons_item row per OrderInfoList. Each row holds the
 * order number, creation time, status name and payment amount formatted as currency.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderInfoList;
import cn.zenteria.mobile.yourmart.utils.DateUtil;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public final class OrderAdapter extends BaseAdapter {
	private List<OrderInfoList> orders = null;
	private Context context = null;

	public OrderAdapter( Context context, List<OrderInfoList> orderInfoList) {
		super();
		this.orders = orderInfoList;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.orders.size();
	}

	@Override
	public Object getItem(int index) {
		return orders.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//将数据设置到itemView上显示
		OrderInfoList order= orders.get(position);
		
		ReturnOrderViewHolder holder;
		//利用holder作为item上的所有组件的容器,便于操作
		if(convertView==null){
			holder = new ReturnOrderViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.coupons_item, null);
			// The holder field names do not match their content; go by the view ids. title shows
			// the order number, time shows the creation time, subtitle shows the amount and detail
			// shows the status.
			holder.amountView = (TextView)convertView.findViewById(R.id.title);
			holder.nameView = (TextView)convertView.findViewById(R.id.time);
			holder.statusView = (TextView)convertView.findViewById(R.id.subtitle);
			holder.timeView = (TextView)convertView.findViewById(R.id.detail);
			convertView.setTag(holder);
		}else{
			holder = (ReturnOrderViewHolder) convertView.getTag();
		}
		
		if(order!=null){
			// getCreated is passed to the Date(long) constructor, so it is read as epoch
			// milliseconds before DateUtil formats it.
			holder.nameView.setText("下单时间："+DateUtil.getFormatTime(new Date(order.getCreated())));
			holder.amountView.setText(order.getOrderNo());
			// Appending an empty string turns the status value into text for setText.
			holder.timeView.setText(order.getStatusName() + "");
			
			// The pattern groups thousands and always keeps two decimals, so 1234.5 becomes
			// "1,234.50" and 0.5 becomes "0.50".
			DecimalFormat df = new DecimalFormat("###,###,##0.00");
			holder.statusView.setText("订单金额：¥" + df.format(order.getPaymentFee()) +"元");
		}

		return convertView;
	}
	
}
