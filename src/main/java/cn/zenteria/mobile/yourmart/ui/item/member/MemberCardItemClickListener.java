/*
 * Handles a tap on a member-card row. Unless the host activity's memberId is "00", it builds a new
 * CardAdapter on the parent activity (or the activity itself when it has none) and opens its
 * dialog with the tapped view's MemberCardInfo tag; for "00" it shows a long toast instead.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;
import cn.zenteria.mobile.yourmart.ui.item.qrcode2.CardAdapter;

/**
 * 会员卡卡明细跳转
 *
 */
final class MemberCardItemClickListener implements View.OnClickListener {

    private MemberCardLoadTask3 host;

    /**
     * 构造函数
     */
    MemberCardItemClickListener(final MemberCardLoadTask3 host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(final View arg0) {
        // equals is called on memberId, so it must be non-null when a row is tapped; only the
        // exact value "00" takes the toast branch.
        if (!host.activity.memberId.equals("00")) {
            host.activity.cardAdapter = new CardAdapter(host.activity.getParent() != null
                    ? host.activity.getParent() : host.activity);

            Bundle bd = new Bundle();
            // The view tag must hold a MemberCardInfo, or this cast throws ClassCastException; the
            // dialog reads it under the "param_info" key.
            bd.putSerializable("param_info", (MemberCardInfo)arg0.getTag());
            host.activity.cardAdapter.showDialog(bd);
        } else {
            ToastUtil.makeText(host.activity,
                    "对不起,虚拟卡用户不能对其操作!",
                    Toast.LENGTH_LONG).show();
        }
    }
}
