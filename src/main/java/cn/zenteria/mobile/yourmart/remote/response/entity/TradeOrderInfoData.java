/*
 * Wraps an order response: a status string, an error string and the TradeOrderInfo payload in
 * resdat, each null until set; nothing here ties error or resdat to the status value.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 订单中的状态/商品/地址等信息pojo
 */
public class TradeOrderInfoData extends Entity {

	private static final long serialVersionUID = -6515168000373891309L;
	private String status = null;
	private String error = null;
	private TradeOrderInfo resdat = null;

	public String getError() {
		return error;
	}

	public TradeOrderInfo getResdat() {
		return resdat;
	}

	public String getStatus() {
		return status;
	}

	public void setError(String error) {
		this.error = error;
	}

	public void setResdat(TradeOrderInfo resdat) {
		this.resdat = resdat;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
