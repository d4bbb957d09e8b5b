/*
 * Lists invoices and tracks one selected row by index, where -1 means none. toggleSelection flips
 * the index and redraws, getView marks the selected row with a different icon, and
 * getSelectedInvoice maps the index back to its InvoiceInfo.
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
import cn.zenteria.mobile.yourmart.remote.response.entity.InvoiceInfo;

import java.util.List;

/**
 * 我的发票数据处理类
 */

public final class InvoiceAdapter extends BaseAdapter {

	private Context context = null; // 上下文
	private List<InvoiceInfo> invoices = null; // 集合

	private int selectedPosition = -1; // / 选中位置，默认没有选中，参数为-1

	public InvoiceAdapter(Context context, List<InvoiceInfo> invoice) {

		this.context = context;
		this.invoices = invoice;

	}

	// 获取选中的发票，没有选中时返回 null
	public final InvoiceInfo getSelectedInvoice() {

		if (selectedPosition != -1) {
			// The stored index must still be inside the list, or get throws; changing the data
			// does not reset it.
			return (InvoiceInfo) getItem(selectedPosition);
		}

		return null;
	}

	// 选中指定位置（恢复保存的选择），-1 表示不选
	public final void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	 // 切换选中的位置，再次点击同一位置则取消选中
	public final void toggleSelection(int position) {

		// E.g. with 2 selected, toggling 2 gives -1 and toggling 5 gives 5.
		if (this.selectedPosition != position) {

			selectedPosition = position;
		} else {

			selectedPosition = -1;
		}

		// Redraw so every visible row picks up its new icon.
		this.notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return invoices.size();
	}

	@Override
	public final Object getItem(int position) {
		return invoices.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		InvoiceInfo invoiceInfo = invoices.get(position);

		InvoiceViewHolder holder = null;

		// A new row is inflated and its views cached in the tag; a recycled row reuses the cached
		// holder.
		if (convertView == null) {

			holder = new InvoiceViewHolder(this);

			convertView = LayoutInflater.from(context).inflate(
					R.layout.invoice_item, null);

			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.subtitle = (TextView) convertView.findViewById(R.id.address);
			holder.status = (TextView) convertView.findViewById(R.id.status);

			convertView.setTag(holder);

		} else {

			holder = (InvoiceViewHolder) convertView.getTag();

		}

		// Only the subtitle receives text, the invoice name.
		if (invoiceInfo != null) {

			holder.subtitle.setText(invoiceInfo.getName());
		}

		// 判断选定
		if (this.selectedPosition == position) {

			holder.icon.setImageResource(R.drawable.not_careful);

		} else {

			holder.icon.setImageResource(R.drawable.otherteather);

		}

		return convertView;
	}

}
