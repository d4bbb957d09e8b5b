/*
 * Carries the full detail of one order as the remote service returns it: amounts, payment and
 * timing data, invoice fields, receiver address, self-pickup choice, status and the order lines.
 * The class has no logic of its own, and each field is read and written only through its plain
 * getter and setter. The string constants name order states that a statusCode value can be
 * compared with. Because these constants are Strings, a comparison must use equals rather than ==.
 * Money and score values are doubles, and every timestamp is kept as an unparsed String.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

public class OrderInfo extends Entity {

	/**
	 * Serialization version for this class; changing it makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -7191992840179021235L;

	/** 等用户支付订单 **/
	public static final String STATUS_NOT_PAY = "STATUS_NOT_PAY";

	/** 等待卖家商品出库 **/
	public static final String STATUS_WAIT_CONFIRM = "STATUS_WAIT_CONFIRM";

	/** 卖家出库完毕，等待卖家填写运单号也就是物流公司快递单号 **/
	public static final String STATUS_OUT_HOUSE = "STATUS_OUT_HOUSE";

	/** 等待用户确认收货 **/
	public static final String STATUS_SENDED = "STATUS_SENDED";

	/** 交易成功 **/
	public static final String STATUS_FINISHED = "STATUS_FINISHED";

	/** 交易关闭 **/
	public static final String STATUS_CANCELED = "STATUS_CANCELED";

	/** 交易进行中，下单后待用户支付 **/
	public static final String NOT_PAY_STATUS = "STATUS_NOT_PAY";

	/** 交易成功 **/
	public static final String STATUS_CONFIRMED = "STATUS_CONFIRMED";

	/**
	 * A double like the other money fields, so adding fees carries binary rounding: 0.1 + 0.2
	 * yields 0.30000000000000004, and totals meant for display or comparison need rounding first.
	 */
	private double adjustFee;

	/**
	 * Timestamps here and in finishedTime, logisticsTime, modified, paymentTime and timeoutTime
	 * are raw Strings; this class neither parses nor checks their format.
	 */
	private String created;

	private String description;

	private double discountFee;

	private String finishedTime;

	/**
	 * A String, not a boolean, so a yes/no test must compare its text.
	 */
	private String hasPostFee;

	/**
	 * The explicit null matches the default; the id stays null until setId is called.
	 */
	private String id = null;

	private String invoiceContent;

	private String invoiceName;

	private String invoiceType;

	private double logisticsFee;

	private String logisticsTime;

	private String mainPayType;

	private String memberId;

	private String memo;

	private String modified;

	/**
	 * False until set; read back through isNeedThirdParty.
	 */
	private boolean needThirdParty;

	// 订单中商品
	private List<OrderLineInfo> orderLines;

	/**
	 * Held apart from id; nothing here ties the two values together.
	 */
	private String orderNo;

	/**
	 * Stored exactly as received; no URL check happens here.
	 */
	private String payUrlStr;

	private double paymentFee;

	private String paymentTime;

	private double receivedPayment;

	private String receiverAddress;

	/**
	 * The receiver fields are independent Strings; nothing here joins them into one address or
	 * requires any of them to be present.
	 */
	private String receiverCity;

	private String receiverDistrict;

	private String receiverMobile;

	private String receiverName;

	private String receiverPhone;

	private String receiverProvince;

	private String receiverZipcode;

	/**
	 * A double, so a whole score such as 120 reads back as 120.0.
	 */
	private double score;

	private String selfPickDate;

	/**
	 * A boolean read through getSelfPickType rather than an is-prefixed accessor; selfPickDate and
	 * selfPickUpAddress are separate and stay null unless set.
	 */
	private boolean selfPickType;

	private String selfPickUpAddress;

	/**
	 * Expected to hold one of the STATUS_ constants above, but any string the response carries is
	 * kept. NOT_PAY_STATUS has the same text as STATUS_NOT_PAY, so an unpaid order's code equals
	 * both.
	 */
	private String statusCode;

	private String statusName;

	private String ticketNo;

	/**
	 * The explicit 0 matches the default for a double, so an order without a ticket reports 0.0.
	 */
	private double ticketAmount = 0;

	private String timeoutTime;

	/**
	 * Defaults to 0.0 when never set, which a reader cannot tell apart from a real zero total.
	 */
	private double totalFee;

	private String type;

	private double usedAccountAmount;

	public double getAdjustFee() {
		return adjustFee;
	}

	public String getCreated() {
		return created;
	}

	public String getDescription() {
		return description;
	}

	public double getDiscountFee() {
		return discountFee;
	}

	public String getFinishedTime() {
		return finishedTime;
	}

	public String getHasPostFee() {
		return hasPostFee;
	}

	public String getId() {
		return id;
	}

	public String getInvoiceContent() {
		return invoiceContent;
	}

	public String getInvoiceName() {
		return invoiceName;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public double getLogisticsFee() {
		return logisticsFee;
	}

	public String getLogisticsTime() {
		return logisticsTime;
	}

	public String getMainPayType() {
		return mainPayType;
	}

	public String getMemberId() {
		return memberId;
	}

	public String getMemo() {
		return memo;
	}

	public String getModified() {
		return modified;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's edits change this order; null when
	 * never set.
	 */
	public List<OrderLineInfo> getOrderLines() {
		return orderLines;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPayUrlStr() {
		return payUrlStr;
	}

	public double getPaymentFee() {
		return paymentFee;
	}

	public String getPaymentTime() {
		return paymentTime;
	}

	public double getReceivedPayment() {
		return receivedPayment;
	}

	public String getReceiverAddress() {
		return receiverAddress;
	}

	public String getReceiverCity() {
		return receiverCity;
	}

	public String getReceiverDistrict() {
		return receiverDistrict;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public String getReceiverProvince() {
		return receiverProvince;
	}

	public String getReceiverZipcode() {
		return receiverZipcode;
	}

	public double getScore() {
		return score;
	}

	public String getSelfPickDate() {
		return selfPickDate;
	}

	/**
	 * Returns the plain boolean, which is false by default.
	 */
	public boolean getSelfPickType() {
		return selfPickType;
	}

	public String getSelfPickUpAddress() {
		return selfPickUpAddress;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusName() {
		return statusName;
	}

	public double getTicketAmount() {
		return ticketAmount;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public String getTimeoutTime() {
		return timeoutTime;
	}

	public double getTotalFee() {
		return totalFee;
	}

	public String getType() {
		return type;
	}

	public double getUsedAccountAmount() {
		return usedAccountAmount;
	}

	/**
	 * Reads needThirdParty; false unless setNeedThirdParty(true) was called.
	 */
	public boolean isNeedThirdParty() {
		return needThirdParty;
	}

	public void setAdjustFee(double adjustFee) {
		this.adjustFee = adjustFee;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscountFee(double discountFee) {
		this.discountFee = discountFee;
	}

	public void setFinishedTime(String finishedTime) {
		this.finishedTime = finishedTime;
	}

	public void setHasPostFee(String hasPostFee) {
		this.hasPostFee = hasPostFee;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setInvoiceContent(String invoiceContent) {
		this.invoiceContent = invoiceContent;
	}

	public void setInvoiceName(String invoiceName) {
		this.invoiceName = invoiceName;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setLogisticsFee(double logisticsFee) {
		this.logisticsFee = logisticsFee;
	}

	public void setLogisticsTime(String logisticsTime) {
		this.logisticsTime = logisticsTime;
	}

	public void setMainPayType(String mainPayType) {
		this.mainPayType = mainPayType;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

	public void setNeedThirdParty(boolean needThirdParty) {
		this.needThirdParty = needThirdParty;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getOrderLines.
	 */
	public void setOrderLines(List<OrderLineInfo> orderLines) {
		this.orderLines = orderLines;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayUrlStr(String payUrlStr) {
		this.payUrlStr = payUrlStr;
	}

	public void setPaymentFee(double paymentFee) {
		this.paymentFee = paymentFee;
	}

	public void setPaymentTime(String paymentTime) {
		this.paymentTime = paymentTime;
	}

	public void setReceivedPayment(double receivedPayment) {
		this.receivedPayment = receivedPayment;
	}

	public void setReceiverAddress(String receiverAddress) {
		this.receiverAddress = receiverAddress;
	}

	public void setReceiverCity(String receiverCity) {
		this.receiverCity = receiverCity;
	}

	public void setReceiverDistrict(String receiverDistrict) {
		this.receiverDistrict = receiverDistrict;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public void setReceiverProvince(String receiverProvince) {
		this.receiverProvince = receiverProvince;
	}

	public void setReceiverZipcode(String receiverZipcode) {
		this.receiverZipcode = receiverZipcode;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setSelfPickDate(String selfPickDate) {
		this.selfPickDate = selfPickDate;
	}

	public void setSelfPickType(boolean selfPickType) {
		this.selfPickType = selfPickType;
	}

	public void setSelfPickUpAddress(String selfPickUpAddress) {
		this.selfPickUpAddress = selfPickUpAddress;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public void setTicketAmount(double ticketAmount) {
		this.ticketAmount = ticketAmount;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public void setTimeoutTime(String timeoutTime) {
		this.timeoutTime = timeoutTime;
	}

	public void setTotalFee(double totalFee) {
		this.totalFee = totalFee;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUsedAccountAmount(double usedAccountAmount) {
		this.usedAccountAmount = usedAccountAmount;
	}

}
