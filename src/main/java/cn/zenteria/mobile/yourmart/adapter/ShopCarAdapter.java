/*
 * Shows the shopping cart rows and fills summary views passed in by the cart screen. The
 * constructor sums sales price and standard price times quantity over every product, rounding the
 * running totals to two decimals. It writes the total, the saving and the item count once. getView
 * builds each row from its OrderProduct, shows the product's select flag in the checkbox, and
 * attaches ProductCheckListener for that product and OrderClickListener for the checkout button;
 * getSelectedProducts reads the same select flags.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.ui.item.shoppingcar.ShopCarActivity;
import cn.zenteria.mobile.yourmart.utils.PriceFormatter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class ShopCarAdapter extends BaseAdapter {

	/**
	 * Cart rows held by reference; the totals below are derived from this list only in the
	 * constructor.
	 */
	List<OrderProduct> products = null;

	List<OrderProduct> selectedProducts = null;

	Context context = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;

	/**
	 * Summary views owned by the activity; like the totals, they are package-private and so
	 * reachable from classes in this package.
	 */
	TextView totalPriceView = null;

	TextView discountView = null;

	TextView countView = null;

	/**
	 * Running totals in yuan, held as float and rounded to decimalScale places with roundingMode
	 * after each addition.
	 */
	float totalSalesPrice = 0;

	private float unitSalesPrice = 0;

	private int unitCount = 0;

	int decimalScale = 2;

	int roundingMode = BigDecimal.ROUND_HALF_UP;

	private Button checkoutButton = null;

	private float totalStandardPrice = 0;

	private float unitStandardPrice = 0;

	float totalDiscount = 0;

	int itemCount = 0;

	int totalCount = 0;

	int size = 0;

	public ShopCarAdapter(ShopCarActivity context,
			List<OrderProduct> products, TextView totalPriceView,
			TextView discountView, Button checkoutButton, TextView countView) {
		this.products = products;
		this.context = context;
		displayOptions = (new DisplayImageOptions.Builder())
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true)
				.cacheOnDisc(true)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT).build();
		this.totalPriceView = totalPriceView;
		this.discountView = discountView;
		this.checkoutButton = checkoutButton;
		this.countView = countView;

		selectedProducts = new ArrayList<OrderProduct>();

		// Reused by getSelectedProducts on every call, so it has to exist before that method runs.
		selectedList = new ArrayList<OrderProduct>();

		size = this.products.size();

		// 下面代码计算商品总价格和数量

		for (int i = 0; i < size; i++) {
			OrderProduct product = new OrderProduct();

			product = this.products.get(i);

			// Each product's price and count strings are parsed here; a non-numeric value throws
			// NumberFormatException out of the constructor.
			unitSalesPrice = Float.valueOf(product.getSalesPrice());
			unitCount = Integer.valueOf(product.getCount());
			totalSalesPrice += unitSalesPrice * unitCount;

			// Rounding after each addition keeps the total at two decimals, half-up: 9.99 × 2
			// gives 19.98, and then adding 5.50 × 1 gives 25.48.
			totalSalesPrice = new BigDecimal(totalSalesPrice).setScale(
					decimalScale, roundingMode).floatValue();

			unitStandardPrice = Float.valueOf(product.getStandardPrice());

			totalStandardPrice += unitStandardPrice * unitCount;

			totalStandardPrice = new BigDecimal(totalStandardPrice).setScale(
					decimalScale, roundingMode).floatValue();

			itemCount = Integer.valueOf(product.getCount());
			totalCount += itemCount;

		}

		// Saving is standard minus sales: a standard total of 30.00 against 25.48 gives 4.52
		// before formatting.
		totalDiscount = totalStandardPrice - totalSalesPrice;

		totalPriceView.setText(PriceFormatter.formatPrice(totalSalesPrice) + "元");

		discountView.setText("优惠 : " + PriceFormatter.formatPrice(totalDiscount) + "元");

		countView.setText("总件数 : " + totalCount);
		
	}

	private List<OrderProduct> selectedList;

	/**
	 * Clears and refills the single selectedList, so each call returns the same list object and
	 * earlier results change with it. Order follows products; an empty cart or no selected product
	 * gives an empty list.
	 */
	public List getSelectedProducts() {
		selectedList.clear();

		for (OrderProduct product : products) {
			if (product.isSelect()) {
				selectedList.add(product);
			}
		}
		return selectedList;
	}

	@Override
	public int getCount() {
		return products.size();
	}

	@Override
	public Object getItem(int position) {
		return products.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each call inflates a fresh row and holder instead of reusing convertView, so nothing
		// carries over from an earlier bind.
		View view = null;

		CartItemHolder holder = null;

		OrderProduct product = products.get(position);

		holder = new CartItemHolder(this);

		LayoutInflater inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.layout_shopcar_item, null);

		holder.image = (ImageView) view.findViewById(R.id.image);

		holder.name = (TextView) view.findViewById(R.id.shopcar_item_title_tv);

		holder.price = (TextView) view
				.findViewById(R.id.shopcar_tiem_price_text);

		holder.count = (TextView) view
				.findViewById(R.id.shopcar_tiem_count_text);

		holder.stock = (TextView) view.findViewById(R.id.shopcar_tiem_stock);

		holder.propValue1Text = (TextView) view
				.findViewById(R.id.shopcar_tiem_colour_text);

		holder.propValue2Text = (TextView) view
				.findViewById(R.id.shopcar_tiem_classify_text);

		holder.propValue1Layout = (LinearLayout) view
				.findViewById(R.id.shopcar_tiem_colour_ll);

		holder.propValue2Layout = (LinearLayout) view
				.findViewById(R.id.shopcar_tiem_classify_ll);

		holder.checkBox = (CheckBox) view.findViewById(R.id.shopcar_item_cb);
		holder.subtotal = (TextView) view.findViewById(R.id.shopcar_tiem_sub);
		holder.deleteText = (TextView) view
				.findViewById(R.id.shopcar_item_delete);

		if (product != null) {
			if (product.getProductName() != null) {
				holder.name.setText(product.getProductName());
			}

			holder.price.setText(product.getSalesPrice() + "元");
			holder.count.setText(product.getCount() + "件");
			// Remaining stock is cast to int, dropping any fraction before the 件 suffix.
			holder.stock.setText((int) product.getRemainingStock() + "件");

			String smallImageUrl = product.getProductLogo();
			imageLoader.displayImage(smallImageUrl, holder.image,
					displayOptions);

			// An empty property value hides its block with INVISIBLE, which keeps the block's
			// space in the row.
			if (!TextUtils.isEmpty(product.getPropValueName2())) {
				holder.propValue2Layout.setVisibility(View.VISIBLE);
				holder.propValue2Text.setText(product.getPropValueName2());
			} else {
				holder.propValue2Layout.setVisibility(View.INVISIBLE);
			}

			if (!TextUtils.isEmpty(product.getPropValueName1())) {
				holder.propValue1Layout.setVisibility(View.VISIBLE);
				holder.propValue1Text.setText(product.getPropValueName1());
			} else {
				holder.propValue1Layout.setVisibility(View.INVISIBLE);
			}

			// The checkbox state is set before the listener is attached below, so restoring it
			// from isSelect does not fire ProductCheckListener.
			if (product.isSelect()) {
				holder.checkBox.setChecked(true);
				holder.checkBox
						.setBackgroundResource(R.drawable.btn_check_on_disabled_holo_light);

			} else {
				holder.checkBox.setChecked(false);
				holder.checkBox
						.setBackgroundResource(R.drawable.btn_check_off_disabled_holo_light);
			}

		}

		holder.checkBox.setOnCheckedChangeListener(new ProductCheckListener(
				this, product));

		// Each bind replaces the checkout button's click listener with a new OrderClickListener
		// for this adapter.
		checkoutButton.setOnClickListener(new OrderClickListener(this));

		return view;
	}

}
