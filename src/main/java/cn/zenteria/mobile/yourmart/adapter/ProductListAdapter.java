/*
 * Shows the products of an order as recycled product_item rows. Each row holds the name, the sales
 * price prefixed with ¥ and the count prefixed with x.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

import java.util.List;

public final class ProductListAdapter extends BaseAdapter {
	private List<OrderProduct> products = null;
	private Context context = null;

	public ProductListAdapter(Context context, List<OrderProduct> products) {
		super();
		this.products = products;
		this.context = context;
	}

	@Override
	public int getCount() {
		return this.products.size();
	}

	@Override
	public Object getItem(int index) {
		return products.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderProduct item = products.get(position);
		ShopItemViewHolder holder;
		// A recycled row carries its ShopItemViewHolder as its tag, so the three lookups happen
		// only when a row is first inflated.
		if (convertView == null) {
			holder = new ShopItemViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(R.layout.product_item, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.name);
			holder.priceView = (TextView) convertView.findViewById(R.id.product_price);
			// countView is bound to R.id.product_id but shows the quantity, for example "x3".
			holder.countView = (TextView) convertView.findViewById(R.id.product_id);
			convertView.setTag(holder);
		} else {
			holder = (ShopItemViewHolder) convertView.getTag();
		}
		// A null entry leaves the recycled row's old text in place.
		if (item != null) {
			holder.titleView.setText(item.getProductName());
			// String.valueOf renders the price exactly as Java prints its value, with no fixed
			// decimals.
			holder.priceView.setText("¥" + String.valueOf(item.getSalesPrice()));
			holder.countView.setText("x" + item.getCount());
		}
		return convertView;
	}
}
