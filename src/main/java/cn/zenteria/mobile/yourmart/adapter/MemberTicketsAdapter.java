/*
 * Shows a list of ticket details. Each row shows the ticket name, mall name, account and remaining
 * time, in four text views that are recycled through a FourTextHolder.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketDetaileInfo;
import cn.zenteria.mobile.yourmart.ui.item.ticket.MemberTicketsDetaileActivity;

import java.util.List;

public final class MemberTicketsAdapter extends BaseAdapter {

	private Context context = null;
	private List<TicketDetaileInfo> tickets = null;

	/**
	 * Only an MemberTicketsDetaileActivity is accepted. It is stored as a plain Context for
	 * inflating rows.
	 */
	public MemberTicketsAdapter(MemberTicketsDetaileActivity context, List<TicketDetaileInfo> datas) {
		super();
		this.context = context;
		this.tickets = datas;
	}

	@Override
	public int getCount() {
		return this.tickets.size();
	}

	@Override
	public Object getItem(int index) {
		return tickets.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//将数据设置到itemView上显示
		TicketDetaileInfo item = tickets.get(position);
		
		FourTextHolder holder;
		// A recycled convertView already carries its holder as its tag, so the view lookups happen
		// only for newly inflated rows.
		if(convertView==null){
			holder = new FourTextHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.coupons_detaile_item, null);
			holder.title =(TextView)convertView.findViewById(R.id.title);
			holder.subtitle = (TextView)convertView.findViewById(R.id.subtitle);
			holder.detail = (TextView) convertView.findViewById(R.id.detail);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			convertView.setTag(holder);
		}else{
			holder = (FourTextHolder) convertView.getTag();
		}
		
		// When the entry is null, the views keep whatever text they had before, which may come
		// from a recycled row.
		if(item!=null){
			holder.title.setText(item.getName());
			holder.subtitle.setText(item.getMallName());
			holder.detail.setText(item.getAccount());
			holder.price.setText(item.getRemainTimeString());
		}

		return convertView;
	}

}
