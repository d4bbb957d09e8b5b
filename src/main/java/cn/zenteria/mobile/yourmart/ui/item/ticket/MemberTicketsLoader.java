/*
 * Loads a member's coupon details off the UI thread and adds the current page to the activity's
 * list. The parameters are member id, token and display count. The background step syncs from the
 * server only when the network is up and refreshEnabled is set, and in every path it then reads
 * the stored list for the member id. The no-network case and sync errors go as a bundle to the
 * activity's handler, which shows them as toasts. On the UI thread, onPostExecute copies a page
 * into activity.tickets, shows or removes the load-more footer and sets a fresh adapter.
 */
package cn.zenteria.mobile.yourmart.ui.item.ticket;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import cn.zenteria.mobile.yourmart.adapter.MemberTicketsAdapter;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.exception.ErrorException;
import cn.zenteria.mobile.yourmart.remote.response.entity.TicketDetaileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台加载用户优惠卷列表
 */
final class MemberTicketsLoader extends AsyncTask<String, Void, List<TicketDetaileInfo>> {

	// 上下文
	private MemberTicketsDetaileActivity activity;

	private Message message;

	private Bundle data;

	MemberTicketsLoader(MemberTicketsDetaileActivity activity) {
		this.activity = activity;
		// Each task gets one message and one bundle, and the failure paths put their text under
		// the "message" key before sending.
		this.message = activity.messageHandler.obtainMessage();
		this.data = new Bundle();
	}

	private List<TicketDetaileInfo> fetchTickets(String... args) {
		// 将发送的数据填充到Message中去
		message.setData(data);
		// 首先判断网络连接
		if (!activity.isNetworkAvailable()) {
			// 提示信息
			data.putString("message", AppConstants.networkErrorMessage);
			message.setData(data);
			// 发送消息
			message.sendToTarget();
			activity.online = false;
			// With no network the stored list is still returned, so earlier tickets can show
			// offline; online stays false, so an empty result raises no toast.
			return fetchCachedTickets(args);
		} else {
			activity.online = true;
			if (activity.refreshEnabled) {
				try {
					// A failed sync does not stop the load. An ErrorException with code 03 is
					// silent, other errors are shown as toasts, and the stored list is read
					// anyway.
					activity.memberService.syncTicketDetails(args[0], args[1]);
				} catch (Exception e) {
					/**
					 * 错误码为03时不提示
					 */
					if (e instanceof ErrorException && "03".equals(((ErrorException) e).getCode())) {
					} else {
						data.putString("message", e.getMessage());
						message.setData(data);
						message.sendToTarget();
					}
				}
			}

			return fetchCachedTickets(args);
		}
	}

	private List<TicketDetaileInfo> fetchCachedTickets(String... args) {
		List<TicketDetaileInfo> _entities = null;
		try {
			_entities = activity.memberService.loadTicketDetails(args[0]);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed local read becomes an empty list, which onPostExecute treats as no data.
			_entities = new ArrayList<TicketDetaileInfo>();
		}
		return _entities;
	}

	@Override
	protected final List<TicketDetaileInfo> doInBackground(String... args) {
		return fetchTickets(args);
	}

	@Override
	protected final void onPostExecute(List<TicketDetaileInfo> result) {
		super.onPostExecute(result);
		activity.hideLoading();
		if (result != null) {
			if (result.size() == 0) {
				/**
				 * 表示没有数据
				 */
				if (activity.online) {
					Message _message = activity.messageHandler.obtainMessage();
					data.putString("message", "暂无数据!");
					_message.setData(data);
					_message.sendToTarget();
				}
				// This returns before the adapter is rebuilt, so the list keeps what it already
				// showed.
				return;
			}
			try {
				TicketDetaileInfo ticket;
				// With fewer than five results, every result is added. Otherwise only the existing
				// indexes from displayCount-5 to displayCount-1 are added; for example, 12 results
				// with displayCount 10 add indexes 5-9.
				if (result.size() < 5) {
					int len = result.size();
					for (int i = 0; i < len; i++) {
						ticket = new TicketDetaileInfo();
						ticket = (TicketDetaileInfo) result.get(i);
						activity.tickets.add(ticket);
					}
				} else {
					for (int i = activity.displayCount - 5; i < activity.displayCount; i++) {
						if (i < result.size()) {
							activity.tickets.add((TicketDetaileInfo) result.get(i));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			/**
			 * 如果查询出来的数据量大于displayCount(页面展示量)，那么就追加一个按钮
			 */
			if (result.size() > activity.displayCount) {
				// When more results remain, the window moves on by five and the footer is attached
				// only once. For example, 12 results at displayCount 10 move it to 15; the next
				// load adds indexes 10-11, 12 is not above 15, and the footer is removed.
				activity.displayCount += 5;
				activity.loadMoreButton.setVisibility(View.VISIBLE);
				activity.loadMoreButton.setEnabled(true);
				activity.loadMoreButton.setClickable(true);
				if (activity.ticketListView.getFooterViewsCount() == 0)
					activity.ticketListView.addFooterView(activity.loadMoreButton);
			} else {
				activity.ticketListView.removeFooterView(activity.loadMoreButton);
				activity.loadMoreButton.setVisibility(View.GONE);
			}
		} else {
			/**
			 * 表示没有数据
			 */
			if (activity.online) {
				Message _message = activity.messageHandler.obtainMessage();
				data.putString("message", "暂无数据!");
				_message.setData(data);
				_message.sendToTarget();
			}
		}
		// A new adapter is set over the shared tickets list after every load.
		activity.adapter = new MemberTicketsAdapter(activity, activity.tickets);
		activity.ticketListView.setAdapter(activity.adapter);
		activity.adapter.notifyDataSetChanged();
	}
}
