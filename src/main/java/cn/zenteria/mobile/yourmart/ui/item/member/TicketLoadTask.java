/*
 * Loads the member's coupons in the background and stacks one inflated row per coupon in the
 * activity's couponLayout. Online, it first syncs coupons from the server with params[0] and
 * params[1], posting sync errors other than code "03" through uiHandler. It then reads coupons
 * with params[0] whether or not the sync succeeded. A failed read posts what=7 and yields an empty
 * list. onPostExecute hides loading, then builds each row with type-specific backgrounds, amounts,
 * an expiry marker, an image and a click listener, or toasts that there are no coupons.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.util.DensityUtil;
import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: [优惠券加载异步任务类]</p>
 */
final class TicketLoadTask extends AsyncTask{

    /** Handler消息对象 */
    private Message message;
    /** Bundle对象 */
    private Bundle bundle;
    
    final MemberCardNewActivity activity;
    
	/**
     * 优惠券加载异步任务类的构造函数
	 */
	TicketLoadTask(MemberCardNewActivity activity) {
		this.activity = activity;
        // The message is obtained once per task, so the sync error path can deliver it at most
        // once.
        this.message = activity.uiHandler.obtainMessage();
        this.bundle = new Bundle();
	}
	/**
	 * <p>Description: [功能描述]--服务端查询优惠券列表</p>
	 * @param params 查询参数
	 * @return 优惠券列表
	 */
	private List<TicketInfo> syncAndLoadTickets(String... params) {
	    List<TicketInfo> result;
	    message.setData(bundle);
		// Offline, the remote sync is skipped and only the query result is returned.
		if (!activity.isNetworkAvailable()) {
			result = fetchTickets(params);
		} else {
            try {
                /* 同步查询优惠券列表 */
                activity.cardApi.syncTickets(params[0], params[1]);
            } catch (Exception e) {
                // Only ErrorException codes other than "03" reach the handler; all other
                // exceptions are ignored, and the local read still runs afterwards.
                if (e instanceof ErrorException) {
                    ErrorException ee = (ErrorException) e;
                    if (!"03".equals(ee.getCode())) {
                        bundle.putString("code", ee.getCode());
                        bundle.putString("message", ee.getMessage());
                        message.setData(bundle);
                        message.sendToTarget();
                    }
                }
            }
            result = fetchTickets(params);
		}
		return result;
	}
	
	   /**
     * <p>
     * Description: [功能描述]--查询优惠券列表
     * </p>
     * 
     * @param params
     *            查询参数
     * @return 优惠券列表
     */
    private List<TicketInfo> fetchTickets(String... params) {
        List<TicketInfo> tickets;
        try {
            tickets = activity.cardApi.loadTickets(params[0]);
        } catch (Exception e) {
            // what=7 signals the failed read. The empty list returned next leads onPostExecute to
            // its no-coupons toast.
            Message msg = activity.uiHandler.obtainMessage();
            msg.what = 7;
            msg.sendToTarget();
            e.printStackTrace();
            tickets = new ArrayList<TicketInfo>();
        }
        return tickets;
    }
	/*
	 * (非 Javadoc) <p>Description: </p>
	 * @param params
	 * @return
	 * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
	 */
	@Override
	protected Object doInBackground(Object... params) {
		// The cast requires execute to have been called with a String[] or separate String
		// arguments.
		return syncAndLoadTickets((String[])params);
	}
	/*
	 * (非 Javadoc) <p>Description: </p>
	 * @param result
	 * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
	 */
	@SuppressLint({ "ResourceAsColor", "NewApi" })
	@Override
	protected void onPostExecute(Object result) {
		List<TicketInfo> tickets = (List<TicketInfo>) result;
		super.onPostExecute(tickets);
		// Loading is hidden before the rows are built, on both the data and the empty path.
		activity.hideLoading();
		if (tickets != null && !tickets.isEmpty()) {
		    int num = tickets.size();
		    android.util.Log.i("券数", "num="+num);
		    // x is the top margin, in pixels, of the next row added to couponLayout.
		    int x = 0;//判断间隔
	        for (int i = 0; i < num; i++) {
	            final TicketInfo ticketInfo = tickets.get(i);
	            View v = activity.getLayoutInflater().from(activity).inflate(
	                    R.layout.ticket_list_item, null);
	            ImageView ticketImageView = (ImageView) v
	                    .findViewById(R.id.ticket_list_item_image);
	            ImageView ticketEffectView = (ImageView) v
	                    .findViewById(R.id.ticket_list_item_viewpoint_image);
	            TextView ticketNameView = (TextView) v
	                    .findViewById(R.id.ticket_list_item_name);
	            TextView ticketManWorthView = (TextView) v
	                    .findViewById(R.id.ticket_list_item_irregular_amount_value);
	            TextView ticketSongWorthView = (TextView) v
	                    .findViewById(R.id.ticket_list_item_face_amount_value);
	            ImageView ticketTypeView = (ImageView) v
	                    .findViewById(R.id.ticket_list_item_type_img);
	            RelativeLayout ticketBg = (RelativeLayout)v.findViewById(R.id.ticket_list_item_layout);
	            // Discount, special-buy and exchange coupons each get their own background and
	            // type badge. Any other type keeps the layout's defaults.
	            if("TICKET_DISCOUNT".equals(ticketInfo.getTicketType())){
	            	ticketBg.setBackgroundResource(R.drawable.quan_01);
	            	ticketTypeView.setBackgroundResource(R.drawable.quan_reference);
	            }else if("TICKET_SPECIALBUY".equals(ticketInfo.getTicketType())){
	            	ticketBg.setBackgroundResource(R.drawable.quan_02);
	            	ticketTypeView.setBackgroundResource(R.drawable.quan_reference_2);
	            }else if("TICKET_EXCHANGE".equals(ticketInfo.getTicketType())){
	            	ticketBg.setBackgroundResource(R.drawable.quan_03);
	            	ticketTypeView.setBackgroundResource(R.drawable.exchange_greenback);
	            }
	            ticketManWorthView.setText("￥"+ticketInfo.getDiscountManAccount());
	            ticketSongWorthView.setText("￥"+ticketInfo.getDiscountSongAccount());
	            
	            // 设置优惠券过期标志
	            final String ticketSign = ticketInfo.getIsWillExpired();
	            Log.i("isWillExpired","--->"+ticketSign);
	                // Only the exact string "true" shows the expiry marker; any other value leaves
	                // the marker's visibility as inflated.
	                if (ticketSign.equals("true")) {
	                    ticketEffectView.setVisibility(View.VISIBLE);
	                }
	            activity.imageLoader.displayImage(ticketInfo.getImageUrl(), ticketImageView, activity.imageOptions);
	            ticketNameView.setText(ticketInfo.getTicketName());
	            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
	                    RelativeLayout.LayoutParams.WRAP_CONTENT,
	                    RelativeLayout.LayoutParams.WRAP_CONTENT);
	            // 为优惠券对象添加顶部对齐并水平居中的规则
	            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	            // Rows are pinned to the parent's top and centred horizontally, so their vertical
	            // positions come only from the top margin.
	            lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	            // Rows are spaced 120dp apart. The first sits at 0, and the third sits at
	            // dip2px(240dp), for example 480px on a density-2.0 screen.
	            lp.setMargins(0, x, 0, 0);
	            // Rows are added on top of whatever couponLayout already contains.
	            activity.couponLayout.addView(v, lp);
	            x = x + DensityUtil.dip2px(activity, 120.0F);
	            // The tag carries the coupon to TicketDetailCardClickListener, which receives this
	            // task.
	            v.setTag(ticketInfo);
	            // 为优惠券绑定点击事件
	            v.setOnClickListener(new TicketDetailCardClickListener(this));
	        }
		} else {
			// Shown both when the device had no coupons stored and when the local read failed.
			ToastUtil.makeText(activity, "抱歉，您还没有优惠券!", Toast.LENGTH_LONG).show();
		}
	}
	

}
