/*
 * Carries one trade order: identifiers, payment and status text, receiver details, total fee and
 * the goods it contains. It extends Entity and is the payload type held by TradeOrderInfoData;
 * fields change only through plain accessors with no validation.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 订单中的状态/商品/地址等信息POJO
 */
public class TradeOrderInfo extends Entity {

	private static final long serialVersionUID = -8344809055567108090L;
	private String id;
	/**
	 * Goods are held both as Product objects here and as plain strings in products; nothing in
	 * this class keeps the two arrays in step or equal in length.
	 */
	private Product[] orders;
	private String[] products;
	private String receiverName;
	private String receiverAddress;
	private String pay_type;
	private String tradeNo;
	private String status;
	private String statusName;
	private String transaction_id;
	private String time_end;
	/**
	 * The total fee is text, so sums or comparisons need parsing by the caller.
	 */
	private String totalFee;

	public String getId() {
		return id;
	}

	/**
	 * Returns the stored array itself, so changing its elements changes this object too; the same
	 * holds for getProducts and both array setters.
	 */
	public Product[] getOrders() {
		return orders;
	}

	public String getPay_type() {
		return pay_type;
	}

	public String[] getProducts() {
		return products;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getStatus() {
		return status;
	}

	public String getStatusName() {
		return statusName;
	}

	public String getTime_end() {
		return time_end;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public String getTradeNo() {
		return tradeNo;
	}

	public String getTransaction_id() {
		return transaction_id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOrders(Product[] orders) {
		this.orders = orders;
	}

	public void setPay_type(String pay_type) {
		this.pay_type = pay_type;
	}

	public void setProducts(String[] products) {
		this.products = products;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTime_end(String time_end) {
		this.time_end = time_end;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	public void setTransaction_id(String transaction_id) {
		this.transaction_id = transaction_id;
	}

}
