/*
 * Runs the second registration step for VerificationCodeActivity through its memberApi. A
 * ServiceException is turned into a null result plus a saved message, and onPostExecute either
 * toasts that message or closes with RESULT_OK.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.VerificationCodeInfo;

/**
 * 注册第二步：提交验证码（会员id、卡号、验证码、登录令牌），成功后返回上一页面
 */
final class VerificationSubmitTask extends AsyncTask<String, Void, VerificationCodeInfo> {
    private VerificationCodeActivity activity;
    /**
     * Set only when the service throws, and read later on the main thread in onPostExecute.
     */
    private String message = null;

    VerificationSubmitTask(VerificationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected final VerificationCodeInfo doInBackground(String... params) {
        try {
            // Arguments go in the order member id, card number, code, login token.
            return this.activity.memberApi.registerForSecondStep(params[0], params[1], params[2], params[3]);
        } catch (ServiceException e) {
            this.message = e.getMessage();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(VerificationCodeInfo info) {
        super.onPostExecute(info);
        if (info == null) {
            ToastUtil.createCustom(this.activity, this.message, Toast.LENGTH_SHORT).show();
            return;
        }
        // RESULT_OK is set without a data intent.
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }
}
