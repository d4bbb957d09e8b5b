/*
 * Background registration task for UserRegisterActivity. doInBackground checks the network and
 * calls MemberRepository.register with the username and password. Any failure is toasted through
 * the activity's handler and marked by setting busy. onPostExecute binds push for a new member. A
 * normal launch opens the home tabs. An "external" launch returns an encrypted id and token as the
 * result. If the task failed without reporting why, it shows a generic failure toast.
 */
package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.push.PushRegistry;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.ui.item.home.HomeTabActivity;
import cn.zenteria.mobile.yourmart.utils.StringEncryptor;

final class RegisterTask extends AsyncTask<String, Void, MemberInfo> {
    private UserRegisterActivity activity;

    RegisterTask(UserRegisterActivity activity) {
        this.activity = activity;
    }

    @Override // android.os.AsyncTask
    protected final MemberInfo doInBackground(String[] strParams) {
        MemberInfo memberInfo;
        String[] strArr = strParams;
        MemberRepository memberRepository = new MemberRepository(this.activity);
        // The message and bundle are created for every run, but they are only sent on the two
        // failure paths.
        Message message = this.activity.handler.obtainMessage();
        Bundle bundle = new Bundle();
        message.setData(bundle);
        if (!this.activity.isNetworkAvailable()) {
            bundle.putString("code", "");
            bundle.putString("message", AppConstants.networkErrorMessage);
            message.sendToTarget();
            memberInfo = null;
            // busy = true tells onPostExecute that a reason was already toasted, so it skips the
            // generic failure toast.
            this.activity.busy = true;
        } else {
            try {
                // The arguments are the trimmed username and password, in the order
                // UserRegisterActivity passes them.
                memberInfo = memberRepository.register(strArr[0], strArr[1]);
            } catch (Exception e) {
                memberInfo = null;
                // Both branches toast the exception's own message. Setting busy afterwards stops a
                // second, generic toast.
                if (e instanceof ErrorException) {
                    bundle.putString("message", ((ErrorException) e).getMessage());
                } else {
                    bundle.putString("message", e.getMessage());
                }
                message.setData(bundle);
                message.sendToTarget();
                this.activity.busy = true;
            }
        }
        return memberInfo;
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(MemberInfo memberInfo) {
        MemberInfo memberInfo2 = memberInfo;
        super.onPostExecute(memberInfo2);
        this.activity.hideLoading();
        if (memberInfo2 != null) {
            PushRegistry.bindMemberId(this.activity, memberInfo2.getId());
            Intent intent = new Intent();
            // Any enterType other than exactly "external", including an empty one, opens
            // HomeTabActivity with flag 67108864 and finishes without setting a result.
            if (TextUtils.isEmpty(this.activity.enterType) || !this.activity.enterType.equals("external")) {
                intent.setClass(this.activity, HomeTabActivity.class);
                intent.setFlags(67108864);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
            // external callers receive the credentials encrypted
            try {
                String memberId = StringEncryptor.encrypt(memberInfo2.getId(), "YOUR_ENCRYPTION_KEY");
                String memberToken = StringEncryptor.encrypt(memberInfo2.getLoginToken(), "YOUR_ENCRYPTION_KEY");
                intent.putExtra("memberId", memberId);
                intent.putExtra("memberToken", memberToken);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.activity.setResult(-1, intent);
            this.activity.finish();
            return;
        }
        // The generic failure toast appears only when doInBackground returned null without setting
        // busy. After a network failure, for example, busy is true, so only the network message is
        // shown. busy is then cleared for the next tap.
        if (!this.activity.busy) {
            Toast.makeText(this.activity, "手机注册失败!", Toast.LENGTH_LONG).show();
        }
        this.activity.busy = false;
    }
}
