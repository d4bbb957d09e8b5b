/*
 * Fetches special product ticket info for the string in params[0] and shows it in
 * BargainHouseDetailActivity. Being offline, or a caught exception, posts a what-4 message with a
 * "message" string to the activity's handler. onPostExecute hides the loading indicator. An "ok"
 * code with a non-null object is stored in ticketData and its info and images are shown. An "ok"
 * code with no object toasts that there is no data, and any other code toasts the response's own
 * message.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.comm.os.AsyncTask;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfoResult;
import cn.zenteria.mobile.yourmart.data.SpecialProductApi;

final class TicketInfoLoadTask extends AsyncTask {
  private BargainHouseDetailActivity activity;
  
  TicketInfoLoadTask(BargainHouseDetailActivity activity) {
    this.activity = activity;
  }
  
  @Override
  protected Object doInBackground(Object... params) {
    Message msg = activity.handler.obtainMessage();
    Bundle data = new Bundle();
    try {
      if (activity.isNetworkAvailable()) {
        // The response is written straight into the activity field; the return below reads that
        // same field.
        activity.ticketResult = SpecialProductApi.getSpecialProduct((String) params[0]);
      } else {
        msg.what = 4;
        data.putString("message", AppConstants.networkErrorMessage);
        msg.setData(data);
        msg.sendToTarget();
      }
    } catch (Exception e) {
      e.printStackTrace();
      msg.what = 4;
      data.putString("message", e.getMessage());
      msg.setData(data);
      msg.sendToTarget();
    }
    // Because the field is returned instead of a local, a run that fetched nothing hands
    // onPostExecute whatever value the field already held.
    return activity.ticketResult;
  }
  
  @Override
  protected void onPreExecute() {
    super.onPreExecute();
    activity.showLoading();
  }
  
  @Override
  protected void onPostExecute(Object result) {
    SpecialTicketInfoResult resultInfo = (SpecialTicketInfoResult) result;
    super.onPostExecute(resultInfo);
    activity.hideLoading();
    // A null result shows nothing beyond hiding the indicator.
    if (resultInfo != null && "ok".equals(resultInfo.getCode())) {
      if (resultInfo.getObject() != null) {
        activity.ticketData = resultInfo.getObject();
        BargainHouseDetailActivity.showTicketInfo(activity, activity.ticketData);
        BargainHouseDetailActivity.showTicketImages(activity, activity.ticketData);
      } else {
        Toast.makeText(activity, "暂无数据!", Toast.LENGTH_LONG).show();
      }
    } else if (resultInfo != null) {
      Toast.makeText(activity, resultInfo.getMsg(), Toast.LENGTH_LONG).show();
    }
  }
}
