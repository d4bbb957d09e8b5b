/*
 * Loads mall records through the activity's mallDao on a worker thread. On the main thread, it
 * shows them in the contact-us list with a customer-service entry added at the top. When nothing
 * loads, it sends the activity's handler a no-data message instead.
 */
package cn.zenteria.mobile.yourmart.ui.item.more;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.adapter.MallInfoAdapter;
import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import java.util.List;

/**
 * 商场信息加载
 * 
 */
final class MallInfoLoadTask extends AsyncTask {
	
	private ContactUsActivity activity;
	private Message message;
	
	private Bundle data;
	
	MallInfoLoadTask (ContactUsActivity activity) {
		this.activity = activity;
		this.message = this.activity.handler.obtainMessage();
		this.data = new Bundle();
	}
	
	private List<MallInfo> loadMallInfos(){
		message.setData(data);
		List<MallInfo> mallInfos = null;
		try {
			// Any exception is printed and leaves the list null, which onPostExecute treats the
			// same as an empty result.
			mallInfos = activity.mallDao.loadMalls();
		} catch (Exception e) {
			e.printStackTrace();
			
		}
		return mallInfos;
	}
	
	@Override
	protected Object doInBackground(Object... params) {
		return loadMallInfos();
	}
	
	@Override
	protected void onPostExecute(Object result) {
		List<MallInfo> mallInfos = (List<MallInfo>)result;
		super.onPostExecute(mallInfos);
		if(mallInfos !=null && mallInfos.size()>0){
			MallInfo mallInfo = new MallInfo();
			mallInfo.setName("商城客服电话");
			mallInfo.setContactNumber(activity.getString(R.string.customer_service_number));
			// Index 0 puts the customer-service number first; three loaded malls become four rows
			// in the adapter.
			mallInfos.add(0, mallInfo);
			activity.adapter = new MallInfoAdapter(activity, mallInfos);
			activity.listView.setAdapter(activity.adapter);
		}else{
			Message message = activity.handler.obtainMessage();
			// ContactUsHandler reads the text from the message key and shows it as a toast.
			data.putString("message", "暂无数据!");
			message.setData(data);
			message.sendToTarget();
		}
	}
}
