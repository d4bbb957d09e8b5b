/*
 * Shows an editable shopping-cart list. Each row holds a product's logo, name, price and count,
 * plus buttons to decrease the count, confirm, and delete. getView inflates a fresh
 * ticket_shop_item_edit row for every position and gives each button a listener built from this
 * adapter, the row's holder and its OrderProduct. It also reattaches a SaveClickListener to the
 * external action button on every call. Deletion goes through showConfirmDialog, which wires
 * DeleteConfirmListener and DialogDismissListener to the dialog's OK and cancel buttons.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.util.ResourceUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.List;

public final class ShopCarEditAdapter extends BaseAdapter {
	/**
	 * These fields are package-private so the listener classes in this package can read them
	 * through the adapter they receive.
	 */
	List<OrderProduct> orderProducts = null;
	Context context = null;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions displayOptions;
	/**
	 * A button outside the list, passed in by the caller. getView sets its click listener again
	 * each time it runs.
	 */
	private Button actionButton = null;
	String selectedOrderNo = null;
	/**
	 * Local cart storage, opened once per adapter with the adapter's context.
	 */
	ShopCarDao orderService = null;

	
	public ShopCarEditAdapter( Context context, List<OrderProduct> orderProducts, Button actionButton) {
		super();
		this.orderProducts = orderProducts;
		this.context = context;
		displayOptions = new DisplayImageOptions.Builder()
		.bitmapConfig(Bitmap.Config.RGB_565)
		.cacheInMemory(true)
		.cacheOnDisc(true)
		.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
		.build();
		this.actionButton = actionButton;
		//实例化本地Dao对象
		orderService = new ShopCarDao(context);
	}

	//弹出确认对话框
	static void showConfirmDialog(ShopCarEditAdapter adapter, OrderProduct orderProduct) {
		// All texts come from string resources, read with the adapter's context, which must be
		// able to show an AlertDialog.
		String title = ResourceUtil.getString(adapter.context, R.string.baseactivity_exit_title);
		String message = ResourceUtil.getString(adapter.context, R.string.detele_data);
		// OK goes to DeleteConfirmListener together with the product to delete. Cancel goes to
		// DialogDismissListener.
		DeleteConfirmListener positiveListener = new DeleteConfirmListener(adapter, orderProduct);
		DialogDismissListener negativeListener = new DialogDismissListener(adapter);
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context)
				.setPositiveButton(ResourceUtil.getString(adapter.context, R.string.baseactivity_dialog_OK), positiveListener);
		builder.setNegativeButton(ResourceUtil.getString(adapter.context, R.string.baseactivity_dialog_cancel), negativeListener);
		AlertDialog dialog = builder.create();
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.show();
	}

	@Override
	public int getCount() {
		return this.orderProducts.size();
	}

	@Override
	public Object getItem(int index) {
		return orderProducts.get(index);
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
				
		//将数据设置到itemView上显示
		OrderProduct orderProduct= orderProducts.get(position);
		
		//holder作为item上的所有组件的容器，便于操作
		ShopCarHolder holder = new ShopCarHolder(this);
		
		// A new view and holder are built for every position and convertView is never reused, so
		// each row's listeners hold only its own product.
		View itemView = LayoutInflater.from(context).inflate(R.layout.ticket_shop_item_edit, null);
		holder.image = (ImageView)itemView.findViewById(R.id.iv_ticket_image);
		
		holder.title = (TextView)itemView.findViewById(R.id.tv_ticket_name);
		holder.deleteButton = (ImageButton)itemView.findViewById(R.id.iB_delete);
		holder.subtitle = (TextView)itemView.findViewById(R.id.tv_ticket_price);
		holder.decreaseButton = (Button)itemView.findViewById(R.id.bt_decrease_count);
		holder.increaseButton = (Button)itemView.findViewById(R.id.bt_increase_count);
		holder.confirmButton = (Button)itemView.findViewById(R.id.bt_confirm);
		itemView.setTag(holder);
		
		
		if(orderProduct!=null){
			if(orderProduct.getProductName()!=null){
				holder.title.setText(orderProduct.getProductName());
			}
			// The price is appended as its default Java text followed by 元.
			holder.subtitle.setText(new StringBuilder().append(orderProduct.getSalesPrice()).append("元").toString());
					
			if(orderProduct.getProductLogo()!=null){
				imageLoader.displayImage(orderProduct.getProductLogo(), holder.image, displayOptions);
			}
			
			// The increase button's label carries the current count instead of a fixed symbol.
			holder.increaseButton.setText(new StringBuilder().append(orderProduct.getCount()).toString());
		}
		
		holder.decreaseButton.setOnClickListener(new DecreaseCountListener(this, holder, orderProduct));
		// The confirm button, not the increase button, gets the IncreaseCountListener, which also
		// receives the row position.
		holder.confirmButton.setOnClickListener(new IncreaseCountListener(this, holder, orderProduct,position));
		// The delete button's listener receives only the adapter and the product, not the row
		// view.
		holder.deleteButton.setOnClickListener(new OrderProductClickListener(this, orderProduct));
		actionButton.setOnClickListener(new SaveClickListener(this));
		
		return itemView;
	}	
	
}
