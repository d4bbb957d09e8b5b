/*
 * List adapter for ExpressDetailActivity's route steps. It uses the view-holder pattern: a row is
 * inflated once, its three text views are cached in a tag, and recycled rows are only refilled
 * with the step at their position.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.RouteMessage;

import java.util.List;

/**
 * Rows of the express route: place, message and time of each step.
 */
final class RouteMessageAdapter extends BaseAdapter {
	private Context context;
	private ExpressDetailActivity activity;
	private List<RouteMessage> routes;

	RouteMessageAdapter(Context context, ExpressDetailActivity activity, List<RouteMessage> routes) {
		this.context = context;
		this.activity = activity;
		// The list is kept by reference, not copied, so later changes to it show after
		// notifyDataSetChanged.
		this.routes = routes;
	}

	@Override
	public int getCount() {
		return routes.size();
	}

	@Override
	public Object getItem(int position) {
		return routes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExpressDetailViewHolder holder;
		if (convertView == null) {
			// Inflating with a null parent drops the layout's root layout params.
			convertView = LayoutInflater.from(context).inflate(R.layout.route_message_item, null);
			holder = new ExpressDetailViewHolder(activity);
			holder.firstText = (TextView) convertView.findViewById(R.id.route_address);
			holder.secondText = (TextView) convertView.findViewById(R.id.route_msg);
			holder.thirdText = (TextView) convertView.findViewById(R.id.route_time);
			convertView.setTag(holder);
		} else {
			// A recycled row already holds its holder, so findViewById is skipped.
			holder = (ExpressDetailViewHolder) convertView.getTag();
		}
		RouteMessage route = routes.get(position);
		holder.firstText.setText(route.getAcceptAddress());
		holder.secondText.setText(route.getMessage());
		holder.thirdText.setText(route.getAcceptTime());
		return convertView;
	}
}
