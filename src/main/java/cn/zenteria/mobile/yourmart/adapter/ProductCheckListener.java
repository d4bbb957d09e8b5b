/*
 * Keeps the cart totals in step with one product's checkbox: checking adds count times sales price
 * to the total price, count times the gap between standard and sales price to the discount, and
 * the count to the item total, while unchecking subtracts the same amounts. Each money sum is
 * rounded with the adapter's scale and rounding mode, shown, and stored back in the adapter.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.widget.CompoundButton;

import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import java.math.BigDecimal;

/**
 * 产品选择控制器
 */

final class ProductCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	/**
	 * 关联的适配器
	 */
	private ShopCarAdapter adapter = null;
	/**
	 * 关联的实体对象
	 */
	private final OrderProduct product;

	ProductCheckListener(ShopCarAdapter adapter, OrderProduct item) {

		this.adapter = adapter;
		this.product = item;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {

		if (isChecked) {

			// 选中
			int count = Integer.valueOf(product.getCount());
			float price = Float.valueOf(product.getSalesPrice());

			// 更新合计价格
			float f = adapter.totalSalesPrice + count * price;

			// BigDecimal of a float holds its exact binary value, so setScale is what brings the
			// sum back to the adapter's decimal places.
			BigDecimal b = new BigDecimal(f);
			f = b.setScale(adapter.decimalScale, adapter.roundingMode)
					.floatValue();

			adapter.totalPriceView.setText(new StringBuilder(String.valueOf(
					PriceFormatter.formatPrice(f))).append("元").toString());

			adapter.totalSalesPrice = f;

			// 更新总优惠
			float m = Float.valueOf(product.getStandardPrice()) - price;

			f = count * m + adapter.totalDiscount;
			b = new BigDecimal(f);
			f = b.setScale(adapter.decimalScale, adapter.roundingMode)
					.floatValue();

			adapter.discountView.setText(new StringBuilder("优惠 : ").append(
					PriceFormatter.formatPrice(f)).append("元").toString());

			adapter.totalDiscount = f;

			// 更新总件数
			adapter.itemCount = Integer.valueOf(product.getCount());
			int total = adapter.totalCount + adapter.itemCount;

			adapter.countView.setText(new StringBuilder("总件数 : ").append(
					total).toString());

			adapter.totalCount = total;

			product.setSelect(true);

		} else {

			// 没选中
			int count = Integer.valueOf(product.getCount());
			float price = Float.valueOf(product.getSalesPrice());

			// 更新合计价格
			float f = adapter.totalSalesPrice - count * price;
			BigDecimal b = new BigDecimal(f);
			f = b.setScale(adapter.decimalScale, adapter.roundingMode)
					.floatValue();

			adapter.totalPriceView.setText(new StringBuilder(String.valueOf(
					PriceFormatter.formatPrice(f))).append("元").toString());

			adapter.totalSalesPrice = f;

			float m = Float.valueOf(product.getStandardPrice()) - price;

			// 更新总优惠
			f = adapter.totalDiscount - count * m;
			b = new BigDecimal(f);
			f = b.setScale(adapter.decimalScale, adapter.roundingMode)
					.floatValue();
			adapter.discountView.setText(new StringBuilder("优惠 : ").append(
					PriceFormatter.formatPrice(f)).append("元").toString());

			adapter.totalDiscount = f;

			// 更新总件数
			adapter.itemCount = Integer.valueOf(product.getCount());
			int total = adapter.totalCount - adapter.itemCount;

			adapter.countView.setText(new StringBuilder("总件数 : ").append(
					total).toString());

			adapter.totalCount = total;

			product.setSelect(false);
		}

		// Redraw the list so rows reflect the new select flag.
		adapter.notifyDataSetChanged();

	}
}
