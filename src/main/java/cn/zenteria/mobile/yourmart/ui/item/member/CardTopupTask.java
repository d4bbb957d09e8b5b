/*
 * Tops up a member card in the background and acts on the server's answer. doInBackground posts
 * the four values (token, card number, password, amount) as a form to the top-up endpoint, or
 * reports a network error through the activity's handler when offline. onPostExecute runs on the
 * UI thread: it always hides loading, then parses the JSON reply. A reply whose "code" is "ok"
 * opens CardTopupSuccessActivity and closes the top-up screen; any other code shows the reply's
 * "msg" text. The loading indicator must have been shown by the caller before execute.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: [会员卡充值异步任务类]</p>
 */
final class CardTopupTask extends AsyncTask {

    /** 会员卡充值Activity组件 */
    private CardTopupActivity activity;

    /**
     * <p>Description: [会员卡充值异步任务类的构造方法]</p>
     * @param activity 会员卡充值Activity组件
     */
    CardTopupTask(CardTopupActivity activity) {
        this.activity = activity;
    }

    /**
     * <p>Description: [会员卡充值异步任务]</p>
     * @return String 服务请求结果
     */
    private String requestTopup(String... params) {
        String result = null;
        // The message is taken from the activity's handler, so sendToTarget delivers it to
        // CardTopupHandler, which toasts its "message" entry.
        Message message = activity.handler.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        if (!activity.isNetworkAvailable()) {
            // Offline, the handler receives the network error text and the task returns
            // null, so onPostExecute does nothing beyond hiding loading.
            bundle.putString("code", "");
            bundle.putString("message", AppConstants.networkErrorMessage);
            message.sendToTarget();
        } else {
            try {
            	// Field names and order follow the indices set by CardTopupSubmitListener;
            	// changing either side alone would send values under the wrong names.
            	List<NameValuePair> params2 = new ArrayList<NameValuePair>();
            	params2.add(new BasicNameValuePair("loginToken", params[0]));
            	params2.add(new BasicNameValuePair("cardNo", params[1]));
            	params2.add(new BasicNameValuePair("password", params[2]));
            	params2.add(new BasicNameValuePair("cashAmount", params[3]));
            	result = FormPoster
                        .postForm("https://api.mall.example/mserver/security/addAmountAccount.bdo",
                                params2);
            	Log.i("============>充值结果",result);
            } catch (Exception e) {
                // Any request failure is only logged, and result stays null, so onPostExecute
                // shows nothing beyond hiding loading.
                e.printStackTrace();
            }
        }
        return result;
    }

    /* (非 Javadoc)
     * <p>Description: </p>
     * @param params
     * @return 服务请求结果
     * @see android.os.AsyncTask#doInBackground(java.lang.Object[]) 
     */
    @Override
    protected Object doInBackground(Object... params) {
        // The cast only succeeds when execute was given a String[] (or separate String arguments),
        // as CardTopupSubmitListener does.
        return requestTopup((String[])params);
    }

    /* (非 Javadoc)
     * <p>Description: 在异步任务执行完成后，处理服务请求结果。</p>
     * @param result 服务请求结果
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object) 
     */
    @Override
    protected void onPostExecute(Object result) {
        String request = (String) result;
        // Loading is hidden before the result is checked, so it is cleared on success, failure and
        // null results alike.
        activity.hideLoading();

        // A null result (offline or request exception) or an empty body skips parsing entirely.
        if (request != null && !request.equals("")) {
        	try {
    			JSONObject json = new JSONObject(request);
    			// For example, {"code":"ok"} leads to the success screen, while
    			// {"code":"err","msg":"余额不足"} toasts 余额不足. A reply without "code" or "msg" throws
    			// JSONException, which is only printed, so the user sees no message.
    			if(json.getString("code").equals("ok")){
    				// 启动充值成功Activity组件
                    Intent intent = new Intent(activity,
                            CardTopupSuccessActivity.class);
                    activity.startActivity(intent);
                    // 结束充值Activity组件
                    activity.finish();
    			}else{
    				ToastUtil.makeText(activity, json.getString("msg"), Toast.LENGTH_LONG).show();
    			}
    		} catch (JSONException e) {
    			e.printStackTrace();
    		}
            
        }

        super.onPostExecute(result);
    }

}
