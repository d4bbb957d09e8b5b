/*
 * Fetches the mall list in the background for ChoiceMallActivity: it syncs malls through the
 * activity's MallDao, reads them back, and on the UI thread copies the result into the shared
 * malls list and refreshes the adapter.
 */
package cn.zenteria.mobile.yourmart.ui.item.mall;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.remote.response.entity.MallInfo;

import java.util.List;

final class MallListTask extends AsyncTask{
	
	private ChoiceMallActivity activity = null;
	
	private Message message = null;
	
	private Bundle bundle = null;
	
	MallListTask(ChoiceMallActivity activity){
		this.activity = activity;
		
		// The Message is obtained once per task, so the error path can send it only a single time.
		this.message = activity.handler.obtainMessage();
		this.bundle = new Bundle();
	}
	
	private final List<MallInfo> loadMalls(){
		
		// 门店列表
		List<MallInfo> result = null;


			// 获取列表
			try {

				activity.service.syncMalls();
				
				result = activity.service.loadMalls();

			} catch (Exception e) {
				e.printStackTrace();

					   // Code 4 carries the exception text to the activity's ErrorMessageHandler;
					   // the method then returns null, so onPostExecute also shows its data-error
					   // toast.
					   message.what = 4;
					   bundle.putString("message", e.getMessage());
					   message.setData(bundle);     
					   message.sendToTarget();

			}

		// 返回结果
		return result;
	}
		
    @Override
	protected final Object doInBackground(Object... params) {

    	return loadMalls();

	}
    @Override
    protected final void onPostExecute(Object result) {
	    super.onPostExecute(result);
	    
	    // 隐藏进度
	    activity.hideLoading();
	 	
	    @SuppressWarnings("unchecked")
		List<MallInfo> list = (List<MallInfo>)result;
	    
	    // 判断结果
	    if(list!=null){
	    	
	    	activity.malls.clear();
	    	activity.malls.addAll(list);
	    	
	    	activity.adapter.notifyDataSetChanged();
	    	
	    }else{
	    	Toast.makeText(activity, "数据异常！", Toast.LENGTH_SHORT).show();
	    }
	    
		
    }
}
