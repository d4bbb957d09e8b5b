/*
 * Fetches an order's tracking entries by posting its orderId as a form and decoding the JSON reply
 * into a RouteMessageResult with JSONIC. On an "ok" code it appends the items to
 * expressActivity.routes and binds them to routeList through a new RouteMessageAdapter. Errors go
 * to the activity's handler and leave the result null, so nothing is listed for them.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.remote.response.entity.RouteMessage;
import cn.zenteria.mobile.yourmart.remote.response.entity.RouteMessageResult;

import java.util.ArrayList;
import java.util.List;

import net.arnx.jsonic.JSON;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

final class RouteMessageTask extends AsyncTask {

	private ExpressDetailActivity expressActivity;
	RouteMessageTask(ExpressDetailActivity expressActivity){
		this.expressActivity = expressActivity;
	}
	private RouteMessageResult fetchRouteMessages(String... params){
		Message msg = expressActivity.handler.obtainMessage();
		Bundle bd = new Bundle();
		RouteMessageResult r=null;
		try {
			if (!expressActivity.isNetworkAvailable()) {
				bd.putString("code","");
				bd.putString("message", AppConstants.networkErrorMessage);
				msg.setData(bd);
				msg.sendToTarget();
				return null;
			}
			String orderId = params[0];
			List<NameValuePair> nameValuePairs=new ArrayList<NameValuePair>();
			nameValuePairs.add(new BasicNameValuePair("orderId", orderId));	
			
			// postForm returns the raw reply body; an exception here or in decode skips the log
			// line and posts the exception message instead.
			String str= FormPoster.postForm("http://api.mall.example/mserver/findRouteMessage.bdo", nameValuePairs);
			r=JSON.decode(str,RouteMessageResult.class);
			Log.i("物流信息str=", str);
		} catch (Exception e) {
			msg.what = 4;
			bd.putString("message", e.getMessage());
			msg.setData(bd);
			msg.sendToTarget();
		}
		return r;
	}
	
	@Override
	protected final Object doInBackground(Object... params) {
		return fetchRouteMessages((String[])params);
	}

	
	@Override
	protected final void onPostExecute(Object result) {
		RouteMessageResult r = (RouteMessageResult)result;
		super.onPostExecute(r);
		expressActivity.hideLoading();
		// A null result, or any code other than "ok", leaves the list unchanged and shows nothing
		// further here.
		if (r != null && "ok".equals(r.getCode())) {
			if(r.getItems()!=null){
				int count=r.getItems().size();
				for(int i=0;i<count;i++){
					RouteMessage rm=new RouteMessage();
					rm=r.getItems().get(i);
					expressActivity.routes.add(rm);
					
				}
				// A fresh adapter is built over the whole accumulated routes list on every
				// successful run.
				RouteMessageAdapter routeMessageAdapter = new RouteMessageAdapter(expressActivity, expressActivity, expressActivity.routes);
				expressActivity.routeList.setAdapter(routeMessageAdapter);
				routeMessageAdapter.notifyDataSetChanged();
			}else{
				Toast.makeText(expressActivity, r.getMsg(), 
						Toast.LENGTH_SHORT ).show();
			}
		}
	}
}
