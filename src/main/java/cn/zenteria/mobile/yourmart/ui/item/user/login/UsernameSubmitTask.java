/*
 * Saves a chosen username for AddUsernameActivity. doInBackground updates the t_member row matched
 * by login token, and onPostExecute either reports failure through the handler or returns
 * RESULT_OK and closes.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.app.Activity;
import android.content.ContentValues;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;

import cn.zenteria.mobile.yourmart.database.Database;

/**
 * 添加用户名：服务端没有对应接口，用户名记入本地会员表（按登录令牌），然后把登录结果交回登录页面
 */
final class UsernameSubmitTask extends AsyncTask<String, Void, Boolean> {
    private AddUsernameActivity activity;

    UsernameSubmitTask(AddUsernameActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final Boolean doInBackground(String... params) {
        ContentValues values = new ContentValues();
        // params[0] must be the login token and params[1] the username.
        values.put("username", params[1]);
        // Only rows whose loginToken equals params[0] change. When no row matches, rows is 0 and
        // the result is false.
        int rows = Database.getInstance(this.activity).update("t_member", values, "loginToken=?", new String[] { params[0] });
        return rows > 0;
    }

    @Override
    protected final void onPostExecute(Boolean saved) {
        super.onPostExecute(saved);
        this.activity.hideLoading();
        if (!saved) {
            // The handler receives the failure text in its "message" bundle entry, and the screen
            // stays open.
            Message message = this.activity.handler.obtainMessage();
            Bundle bundle = new Bundle();
            bundle.putString("message", "添加用户名失败!");
            message.setData(bundle);
            message.sendToTarget();
            return;
        }
        // The activity's stored intent goes back as the result data.
        this.activity.setResult(Activity.RESULT_OK, this.activity.intent);
        this.activity.finish();
    }
}
