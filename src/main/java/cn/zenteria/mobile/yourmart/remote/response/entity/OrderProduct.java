/*
 * Adds order-specific data to a SpecialTicketInfo: product and mall ids, product name and logo, a
 * purchase restriction, a selection flag and a count. The copy constructor and copy take the
 * inherited values from another SpecialTicketInfo, while the order-specific fields must be set
 * separately.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

public class OrderProduct extends SpecialTicketInfo {

	private static final long serialVersionUID = 9114894361229067339L;
	private String mallId;
	private String productId;
	private String productLogo;
	private String productName;
	private String restriction;
	/**
	 * Starts true, so each new item counts as selected until setSelect(false) is called.
	 */
	private boolean isSelect = true;
	/**
	 * Starts at 0; copy leaves it unchanged.
	 */
	private int count;
	
	/**
	 * Backs the overridden getPropName1 and setPropName1 below, so through those accessors this
	 * object's property name lives only in this field.
	 */
	private String PropName1;

	public OrderProduct() {

	}

	/**
	 * Throws NullPointerException when product is null, since copy dereferences it at once.
	 */
	public OrderProduct(SpecialTicketInfo product) {
		copy(product);
	}

	/**
	 * Overwrites the inherited values with the source's values and leaves mallId, productId,
	 * productName, productLogo, restriction, isSelect and count unchanged. setPropName1 resolves
	 * to the override, so the name lands in this class's field; if the source is itself an
	 * OrderProduct, getPropName1 also reads that object's own field.
	 */
	public void copy(SpecialTicketInfo product) {
		set_id(product.get_id());
		setPropName1(product.getPropName1());
		setPropName2(product.getPropName2());
		setPropValueName1(product.getPropValueName1());
		setPropValueName2(product.getPropValueName2());
		setRemainingStock(product.getRemainingStock());
		setSalesPrice(product.getSalesPrice());
		setSoldQty(product.getSoldQty());
		setSortOrder(product.getSortOrder());
		setStandardPrice(product.getStandardPrice());
		setStock(product.getStock());
		setId(product.getId());
	}

	public int getCount() {
		return count;
	}

	public String getMallId() {
		return mallId;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductLogo() {
		return productLogo;
	}

	public String getProductName() {
		return productName;
	}

	/**
	 * Returns this class's field; null until setPropName1 or copy sets it.
	 */
	@Override
	public String getPropName1() {
		return this.PropName1;
	}

	public String getRestriction() {
		return restriction;
	}

	@Override
	public void setPropName1(String propName1) {
		this.PropName1 = propName1;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setMallId(String mallId) {
		this.mallId = mallId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductLogo(String productLogo) {
		this.productLogo = productLogo;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRestriction(String restriction) {
		this.restriction = restriction;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

}
