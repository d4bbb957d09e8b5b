/*
 * Click listener for one row's buy button; each click starts a PurchaseTask with the row position
 * as a string, which checks the member and then places the coin order.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.view.View;

/**
 * 点击买金币时的监听器
 */
final class BuyClickListener implements android.view.View.OnClickListener {

    /** 当前Adapter实例 */
	private CoinListAdapter adapter;
    /** 当前item位置 */
	private final int position;
	
	/**
	 * The position is fixed per listener, so getView makes a new listener each time it binds a
	 * row.
	 */
	BuyClickListener(CoinListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public final void onClick(View view) {
		//异步：获取最新登录的会员信息；购买金币
        new PurchaseTask(this.adapter).execute(String.valueOf(position));
	}
}
