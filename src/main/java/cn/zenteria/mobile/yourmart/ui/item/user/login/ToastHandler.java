package cn.zenteria.mobile.yourmart.ui.item.user.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.mobile.comm.storage.ToastUtil;

final class ToastHandler extends Handler {
    private AddUsernameActivity activity;

    ToastHandler(AddUsernameActivity addUsernameActivity) {
        this.activity = addUsernameActivity;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        Bundle data = msg.getData();
        if (data != null) {
            ToastUtil.createCustom(this.activity, data.getString("message"), 0).show();
        }
    }
}
