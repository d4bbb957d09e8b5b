/*
 * Second step of a coin purchase: creates a coin order on the server in the background, then on
 * the main thread closes the loading dialog and either starts an Alipay payment built from the
 * order or toasts that the order could not be fetched. The payment result comes back through a
 * PayCallback, which holds this task.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.securepay.PayManager;
import cn.zenteria.mobile.comm.securepay.alipay.AlipayManager;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.data.CoinOrderRepository;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinOrderInfo;

/**
 * 创建金币订单
 * @Package cn.zenteria.mobile.yourmart.ui.item.buycoin
 * @ClassName: CoinOrderTask
 */
final class CoinOrderTask extends AsyncTask<String, Void, Object> {

    /**当前Adapter实例*/
    CoinListAdapter adapter;
    /** 跳转位置 */
	private String position = "";

    CoinOrderTask(CoinListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final Object doInBackground(String... params) {
        // params arrive from PurchaseTask as member id, product id, row position and member token.
        return createOrder(params);
    }

    @Override
    protected final void onPostExecute(Object result) {
        CoinOrderInfo coinOrder = (CoinOrderInfo)result;
        super.onPostExecute(coinOrder);
        // The dialog that PurchaseTask opened is closed here before either outcome.
        this.adapter.progressDialog.dismissDialog();
        if (coinOrder != null && !coinOrder.equals("")) {
			//调用安全支付
			Activity activity = (Activity)this.adapter.context;
			PayManager.PayType payType = PayManager.PayType.ALIPAY;
			//支付回调函数
			PayCallback payCallback = new PayCallback(this);
			//开始支付
			if (payType == PayManager.PayType.ALIPAY) {
				// The key string goes to securePay together with an order string of the form
				// out_trade_no, subject, total_fee and notify_url, each value in double quotes and
				// joined by ampersands, filled from the created order and the adapter's
				// payNotifyUrl.
				String alipayKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCnxj/9qwVfgoUh/y2W89L6BkRAFljhNhgPdyPuBV64bfQNN1PjbCzkIM6qRdKBoLPXmKKMiFYnkd6rAoprih3/PrQEB/VsW8OoM8fxn67UDYuyBTqA23MML9q1+ilIZwBC2AQ2UBVOrFXfFl75p6/B5KsiNG9zpgmLCUYuLkxpLQIDAQAB";
				//支付宝支付
				AlipayManager alipayManager = new AlipayManager(activity);
				// The order string is built from the coin order just created.
				alipayManager.securePay(alipayKey, "out_trade_no=\"" + coinOrder.getOutTradeNo() + "\"&subject=\""
						+ coinOrder.getProductContent() + "\"&total_fee=\"" + coinOrder.getProductPrice()
						+ "\"&notify_url=\"" + this.adapter.payNotifyUrl + "\"", payCallback);
			}
        } else {
            // Reached when the order call threw or returned null.
            ToastUtil.makeText(this.adapter.activity, "金币订单获取失败！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 创建金币订单
     * @param params 会员ID、商品ID、位置、会员TOKEN
     */
    private CoinOrderInfo createOrder(String... params) {
    	//远程调用：创建金币订单
        CoinOrderInfo coinOrder = null;
        CoinOrderRepository coinOrderService = new CoinOrderRepository(this.adapter.activity);
        try {
            // Indices 0, 1 and 3 go to the service; for {"m1","p9","2","tok"} it requests an order
            // for member m1, product p9 with token tok.
            coinOrder = coinOrderService.getCoinOrder(params[0], params[1], params[3]);
           // The position is stored only when the order call did not throw.
           position = params[2];
        } catch (Exception e) {
            // Exceptions are only printed, so the result stays null and onPostExecute shows the
            // failure toast.
            e.printStackTrace();
        }
        return coinOrder;
    }
}
