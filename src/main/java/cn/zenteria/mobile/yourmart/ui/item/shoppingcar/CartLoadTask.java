/*
 * Loads every cart line from ShopCarDao off the UI thread, then, on the UI thread, refills the
 * activity's products list and installs a fresh ShopCarAdapter over it. ShopCarActivity starts it
 * from onResume, so the list is rebuilt each time the cart screen comes to the front.
 */
package cn.zenteria.mobile.yourmart.ui.item.shoppingcar;

import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.adapter.ShopCarAdapter;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;

import java.util.List;

/**
 * 加载购物车
 */
final class CartLoadTask extends AsyncTask {
	/** 界面 **/
	private ShopCarActivity activity;

	CartLoadTask(ShopCarActivity activity) {
		this.activity = activity;
	}

	/**
	 * Any exception from findAll is printed and becomes a null result, which onPostExecute treats
	 * the same as an empty cart.
	 */
	private List<OrderProduct> loadCart() {
		List<OrderProduct> result = null;
		try {
			
			result = activity.cartService.findAll();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected final Object doInBackground(Object... args) {
		return loadCart();
	}

	@Override
	protected final void onPostExecute(Object result) {
		List<OrderProduct> resultData = (List<OrderProduct>) result;
		
		activity.hideLoading();
		super.onPostExecute(resultData);
		
		// 清除旧数据
		activity.products.clear();
		
		// The products list is cleared and refilled rather than replaced, so the activity and the
		// new adapter keep sharing the same list object.
		if (resultData != null && resultData.size() > 0) {
			activity.products.addAll(resultData);
		}else{
			Toast.makeText(activity, "您的购物车为空，快去购物吧!", Toast.LENGTH_SHORT).show();
		}
		
		// 设置listview适配器
		activity.adapter = new ShopCarAdapter(activity, activity.products, activity.totalPriceText, activity.savingText, activity.checkoutButton, activity.itemCountText);
		activity.listView.setAdapter(activity.adapter);
		activity.adapter.notifyDataSetChanged();
	}
}
