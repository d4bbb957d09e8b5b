/*
 * Opens TicketDetailActivity for a tapped ticket row, passing the TicketInfo held in the view's
 * tag as the "info" extra and starting it from the host TicketLoadTask2's activity.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Intent;
import android.view.View;

import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;
import cn.zenteria.mobile.yourmart.ui.item.ticket.TicketDetailActivity;

/**
 * 小票选中
 *
 */
final class TicketDetailClickListener implements View.OnClickListener {
    private TicketLoadTask2 host;

    /**
     * 构造函数
     */
    TicketDetailClickListener(final TicketLoadTask2 host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(final View arg0) {
        Intent intent = new Intent();
        // A tag that is not a TicketInfo throws ClassCastException here; a null tag passes the
        // cast and becomes a null extra.
        intent.putExtra("info", (TicketInfo)arg0.getTag());
        intent.setClass(host.activity, TicketDetailActivity.class);
        host.activity.startActivity(intent);
    }
}
