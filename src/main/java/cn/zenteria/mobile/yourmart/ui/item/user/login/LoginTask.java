/*
 * Background login task. doInBackground checks the network and calls memberManager.loadMember with
 * the five strings that LoginActivity passes in. Any failure is sent as a Message to the
 * activity's ToastHandler. onPostExecute runs on the UI thread. On success it binds the member id
 * for push, reloads the latest member to fill a result intent, and then either finishes
 * LoginActivity or opens AddUsernameActivity with request code 1. A null result means the login
 * failed, and the error was already reported from the background thread.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.push.PushRegistry;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.utils.StringEncryptor;

final class LoginTask extends AsyncTask<String, Void, MemberInfo> {
    /**
     * Taken from the activity's handler when the task is built. Each run sends it at most once, on
     * the network-failure path or on the exception path.
     */
    private Message message;
    private Bundle bundle = new Bundle();
    private LoginActivity activity;

    LoginTask(LoginActivity activity) {
        this.activity = activity;
        this.message = activity.handler.obtainMessage();
    }

    @Override // android.os.AsyncTask
    protected final MemberInfo doInBackground(String[] strParams) {
        MemberInfo memberInfo;
        String[] strArr = strParams;
        // With no network, the handler toasts AppConstants.networkErrorMessage and the task
        // returns null, so onPostExecute takes the failure path.
        if (!this.activity.isNetworkAvailable()) {
            this.bundle.putString("code", "");
            this.bundle.putString("message", AppConstants.networkErrorMessage);
            this.message.setData(this.bundle);
            this.message.sendToTarget();
            memberInfo = null;
            this.activity.busy = true;
        } else {
            try {
                // The arguments are taken by position: account, password, device id, empty string,
                // platform name.
                memberInfo = this.activity.memberManager.loadMember(strArr[0], strArr[1], strArr[2], strArr[3], strArr[4]);
            } catch (Exception e) {
                memberInfo = null;
                // what is set to 4, but ToastHandler ignores what and only toasts the bundle's
                // message.
                this.message.what = 4;
                this.bundle.putString("message", e.getMessage());
                this.message.setData(this.bundle);
                this.message.sendToTarget();
            }
        }
        return memberInfo;
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(MemberInfo memberInfo) {
        MemberInfo memberInfo2;
        MemberInfo memberInfo3 = memberInfo;
        super.onPostExecute(memberInfo3);
        // Always hides the indicator that LoginActivity.onClick showed, whether the login worked
        // or not.
        this.activity.hideLoading();
        if (memberInfo3 != null) {
            PushRegistry.bindMemberId(this.activity, memberInfo3.getId());
            ToastUtil.createCustom(this.activity, "登录成功!", Toast.LENGTH_SHORT).show();
            try {
                // If this reload fails, memberInfo2 stays null and the result intent carries no
                // extras. The screen still finishes or moves on below.
                memberInfo2 = this.activity.memberApi.loadLatestMemberWithLog();
            } catch (ServiceException e) {
                memberInfo2 = null;
                e.printStackTrace();
            } catch (RpcException e2) {
                memberInfo2 = null;
                e2.printStackTrace();
            }
            Intent intent2 = new Intent();
            if (memberInfo2 != null) {
                // Other parts of the app are told through a broadcast when the member manager
                // reports that the logged-in member id changed.
                if (this.activity.memberManager.isMemberIdChanged()) {
                    Intent intent = new Intent();
                    intent.setAction("com.zenteria.mobile.yourmart.CHANGEUSER");
                    this.activity.sendBroadcast(intent);
                }
                // With no enterType, the result carries the plain card type, member id, token and
                // card number. With an enterType it carries only the encrypted id and token. If
                // encryption throws, those two extras are left out.
                if (TextUtils.isEmpty(this.activity.enterType)) {
                    intent2.putExtra("cardType", memberInfo2.getCurrentCardType());
                    intent2.putExtra("memberId", memberInfo2.getId());
                    intent2.putExtra("memberToken", memberInfo2.getLoginToken());
                    intent2.putExtra("cardNo", memberInfo2.getCurrentCardNo());
                } else {
                    // external callers receive the credentials encrypted
                    try {
                        String memberId = StringEncryptor.encrypt(memberInfo2.getId(), "YOUR_ENCRYPTION_KEY");
                        String memberToken = StringEncryptor.encrypt(memberInfo2.getLoginToken(), "YOUR_ENCRYPTION_KEY");
                        intent2.putExtra("memberId", memberId);
                        intent2.putExtra("memberToken", memberToken);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
            // Only an OriginalAppUser value of exactly "1" sends the member on to
            // AddUsernameActivity. For example, null or "0" finishes this screen with result -1
            // and intent2.
            if (memberInfo3.getOriginalAppUser() == null || !memberInfo3.getOriginalAppUser().equals("1")) {
                this.activity.setResult(-1, intent2);
                this.activity.finish();
                return;
            }
            intent2.setClass(this.activity, AddUsernameActivity.class);
            // Request code 1 makes LoginActivity.onActivityResult hand that screen's intent on as
            // its own result.
            this.activity.startActivityForResult(intent2, 1);
            return;
        }
        // Clears busy on failure so that the next attempt starts from false.
        this.activity.busy = false;
    }
}
