/*
 * Describes one product: its display text, images, category and mall, first-item prices, timing, a
 * set of boolean flags and its SpecialTicketInfo variants in items. Every accessor stores or
 * returns the value as given, so nothing is derived here. firstItemSalesPrice is not read from
 * items, and totalRemainingStock is not summed from each variant's remainingStock. A caller
 * filling the object must keep those values consistent itself, and a caller reading items must
 * handle null, since the list starts out null.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

import java.util.List;

public class SpecialTicketInfoData extends Entity {

	/**
	 * Serialization version tag; changing it stops earlier serialized forms from loading.
	 */
	private static final long serialVersionUID = -4980114762241060316L;
	
	private String id = null;
	private String title = null;
	private String subtitle = null;
	private String imageUrl = null;
	private String smallImageUrl = null;
	private String mainImageUrl = null;
	private String categoryId = null;
	/**
	 * A double, while SpecialTicketInfo.salesPrice is a float. Copying a float price in here keeps
	 * the float's rounding, so 0.1f becomes 0.10000000149011612.
	 */
	private double firstItemSalesPrice;
	private double firstItemStandardPrice;
	private String categoryName = null;
	private String mallId = null;
	private String mallName = null;
	private String location = null;
	private String unitName = null;
	/**
	 * A single String, so any structure inside it must be parsed by whoever reads it.
	 */
	private String props = null;
	private String description = null;
	private String releaseType = null;
	private String brandName = null;
	private String productCode = null;
	private String erpCode = null;
	private String status = null;
	/**
	 * Primitive doubles default to 0.0, so a missing score or weight cannot be told apart from a
	 * real zero.
	 */
	private double score;
	private double weight;
	/**
	 * Both times default to 0 when absent, and no setter checks that startTime comes before
	 * endTime.
	 */
	private long startTime;
	private long endTime;
	private int sortOrder;
	/**
	 * The boolean flags default to false, so a flag missing from the data reads the same as an
	 * explicit false.
	 */
	private boolean hasInvoice;
	private boolean hasWarranty;
	private boolean multiSpec;
	/**
	 * An int that defaults to 0; the code puts no range check on it.
	 */
	private int restriction;
	private boolean recommended;
	private boolean newable;
	private boolean competitive;
	private int logisticsType;
	private String logisticsTypeName = null;
	private boolean timing;
	private boolean sellPromise;
	/**
	 * An int, while each variant's remainingStock is a double, so a sum of variant stocks must be
	 * converted to fit here, and fractions are lost in that conversion.
	 */
	private int totalRemainingStock;
	private boolean canBuy;
	private boolean favoritable;
	/**
	 * Null until setItems runs. Only the reference is stored and returned, so later changes to the
	 * list passed in show through getItems, and callers of getItems can change the stored list.
	 */
	private List<SpecialTicketInfo> items = null;
	private String itemPropName1 = null;
	/**
	 * Held as one String rather than a List, so splitting it into single value names is up to the
	 * caller.
	 */
	private String itemPropValueNameList1 = null;
	private String itemPropName2 = null;
	private String itemPropValueNameList2 = null;
	private String channel = null;
	private String brandId = null;
	
	public String getBrandId() {
		return brandId;
	}
	public String getBrandName() {
		return brandName;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public String getChannel() {
		return channel;
	}
	public String getDescription() {
		return description;
	}
	public long getEndTime() {
		return endTime;
	}
	public String getErpCode() {
		return erpCode;
	}
	public double getFirstItemSalesPrice() {
		return firstItemSalesPrice;
	}
	public double getFirstItemStandardPrice() {
		return firstItemStandardPrice;
	}
	public String getId() {
		return id;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public String getItemPropName1() {
		return itemPropName1;
	}
	public String getItemPropName2() {
		return itemPropName2;
	}
	public String getItemPropValueNameList1() {
		return itemPropValueNameList1;
	}
	public String getItemPropValueNameList2() {
		return itemPropValueNameList2;
	}
	/**
	 * Returns the stored list itself, or null if none was set.
	 */
	public List<SpecialTicketInfo> getItems() {
		return items;
	}
	public String getLocation() {
		return location;
	}
	public int getLogisticsType() {
		return logisticsType;
	}
	public String getLogisticsTypeName() {
		return logisticsTypeName;
	}
	public String getMainImageUrl() {
		return mainImageUrl;
	}
	public String getMallId() {
		return mallId;
	}
	public String getMallName() {
		return mallName;
	}
	public String getProductCode() {
		return productCode;
	}
	public String getProps() {
		return props;
	}
	public String getReleaseType() {
		return releaseType;
	}
	public int getRestriction() {
		return restriction;
	}
	public double getScore() {
		return score;
	}
	public String getSmallImageUrl() {
		return smallImageUrl;
	}
	public int getSortOrder() {
		return sortOrder;
	}
	public long getStartTime() {
		return startTime;
	}
	public String getStatus() {
		return status;
	}
	public String getSubtitle() {
		return subtitle;
	}
	public String getTitle() {
		return title;
	}
	public int getTotalRemainingStock() {
		return totalRemainingStock;
	}
	public String getUnitName() {
		return unitName;
	}
	public double getWeight() {
		return weight;
	}
	/**
	 * Boolean getters use the is prefix, the JavaBeans form for boolean properties, so the
	 * property canBuy maps to isCanBuy and setCanBuy; renaming either side breaks tools that match
	 * that pattern.
	 */
	public boolean isCanBuy() {
		return canBuy;
	}
	public boolean isCompetitive() {
		return competitive;
	}
	public boolean isFavoritable() {
		return favoritable;
	}
	public boolean isHasInvoice() {
		return hasInvoice;
	}
	public boolean isHasWarranty() {
		return hasWarranty;
	}
	public boolean isMultiSpec() {
		return multiSpec;
	}
	public boolean isNewable() {
		return newable;
	}
	public boolean isRecommended() {
		return recommended;
	}
	public boolean isSellPromise() {
		return sellPromise;
	}
	public boolean isTiming() {
		return timing;
	}
	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setCanBuy(boolean canBuy) {
		this.canBuy = canBuy;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setChannel(String channel) {
		this.channel = channel;
	}
	public void setCompetitive(boolean competitive) {
		this.competitive = competitive;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public void setErpCode(String erpCode) {
		this.erpCode = erpCode;
	}
	public void setFavoritable(boolean favoritable) {
		this.favoritable = favoritable;
	}
	public void setFirstItemSalesPrice(double firstItemSalesPrice) {
		this.firstItemSalesPrice = firstItemSalesPrice;
	}
	public void setFirstItemStandardPrice(double firstItemStandardPrice) {
		this.firstItemStandardPrice = firstItemStandardPrice;
	}
	public void setHasInvoice(boolean hasInvoice) {
		this.hasInvoice = hasInvoice;
	}
	public void setHasWarranty(boolean hasWarranty) {
		this.hasWarranty = hasWarranty;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setItemPropName1(String itemPropName1) {
		this.itemPropName1 = itemPropName1;
	}
	public void setItemPropName2(String itemPropName2) {
		this.itemPropName2 = itemPropName2;
	}
	public void setItemPropValueNameList1(String itemPropValueNameList1) {
		this.itemPropValueNameList1 = itemPropValueNameList1;
	}
	public void setItemPropValueNameList2(String itemPropValueNameList2) {
		this.itemPropValueNameList2 = itemPropValueNameList2;
	}
	/**
	 * Stores the given reference without copying it, and accepts null.
	 */
	public void setItems(List<SpecialTicketInfo> items) {
		this.items = items;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setLogisticsType(int logisticsType) {
		this.logisticsType = logisticsType;
	}
	public void setLogisticsTypeName(String logisticsTypeName) {
		this.logisticsTypeName = logisticsTypeName;
	}
	public void setMainImageUrl(String mainImageUrl) {
		this.mainImageUrl = mainImageUrl;
	}
	public void setMallId(String mallId) {
		this.mallId = mallId;
	}
	public void setMallName(String mallName) {
		this.mallName = mallName;
	}
	public void setMultiSpec(boolean multiSpec) {
		this.multiSpec = multiSpec;
	}
	public void setNewable(boolean newable) {
		this.newable = newable;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
	public void setProps(String props) {
		this.props = props;
	}
	public void setRecommended(boolean recommended) {
		this.recommended = recommended;
	}
	public void setReleaseType(String releaseType) {
		this.releaseType = releaseType;
	}
	public void setRestriction(int restriction) {
		this.restriction = restriction;
	}
	public void setScore(double score) {
		this.score = score;
	}
	public void setSellPromise(boolean sellPromise) {
		this.sellPromise = sellPromise;
	}
	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}
	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public void setTiming(boolean timing) {
		this.timing = timing;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalRemainingStock(int totalRemainingStock) {
		this.totalRemainingStock = totalRemainingStock;
	}
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}
	public void setWeight(double weight) {
		this.weight = weight;
	}
	
	

}
