/*
 * Carries one mall's details: identity, name and short name, images, address, contact number,
 * opening hours, coordinates, transit text, group ID, pinyin abbreviation, description and sort
 * position. Every field is public, so code can read or assign it directly as well as through the
 * matching getter and setter, and both routes touch the same field. String fields start as null
 * and sortOrder as 0 until something sets them, and nothing is validated or converted on the way
 * in or out.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 商城数据实体对象
 */
public class MallInfo extends Entity {

	/**
	 * Fixes the serialization version; changing it stops instances serialized under the old value
	 * from being read back as this class.
	 */
	private static final long serialVersionUID = -9007907487220242997L;

	/**
	 * 商城ID
	 */
	public String id                    = null;
	/**
	 * 商城图片1
	 */
	public String imageUrl              = null;
	/**
	 * 商城图片2
	 */
	public String logoPath              = null;
	/**
	 * 商城图片2
	 */
	public String imageUrl1              = null;
	/**
	 * 商城名称
	 */
	public String name                  = null;
	/**
	 * 商城简称
	 */
	public String shortName             = null;
	/**
	 * 地址
	 */
	public String address               = null;
	/**
	 * 联系方式
	 */
	public String contactNumber         = null;
	/**
	 * 编号
	 */
	public String organizationCode      = null;
	/**
	 * 开始时间
	 */
	public String startShopHours        = null;
	/**
	 * 结束时间
	 */
	public String endShopHours          = null;
	/**
	 * 经度
	 */
	public String gpsLongitude          = null;
	/**
	 * 纬度
	 */
	public String gpsLatitude           = null;
	/**
	 * 公交信息
	 */
	public String bus                   = null;
	/**
	 * 编号
	 */
	public String code                  = null;
	/**
	 * 商城商家集团ID
	 */
	public String businessGroupId       = null;
	/**
	 * 名称拼音缩写
	 */
	public String spell                 = null;
	/**
	 * 商城描述
	 */
	public String description           = null;
	/**
	 * 排序
	 */
	public int sortOrder;
	/**
	 * 地址
	 */
	public String getAddress() {
		return address;
	}
	/**
	 * 公交信息
	 */
	public String getBus() {
		return bus;
	}
	/**
	 * 商城商家集团ID
	 */
	public String getBusinessGroupId() {
		return businessGroupId;
	}
	/**
	 * 编号
	 */
	public String getCode() {
		return code;
	}
	/**
	 * 电话
	 */
	public String getContactNumber() {
		return contactNumber;
	}
	/**
	 * 商城描述
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * 结束营业时间
	 */
	public String getEndShopHours() {
		// Opening hours are stored as text, and nothing checks that the end comes after the start
		// or that either parses as a time.
		return endShopHours;
	}
	/**
	 * 纬度
	 */
	public String getGpsLatitude() {
		// Coordinates come back as text and null if never set, so a map or distance calculation
		// must parse them and handle failure.
		return gpsLatitude;
	}
	/**
	 * 经度
	 */
	public String getGpsLongitude() {
		return gpsLongitude;
	}
	/**
	 * 商城ID
	 */
	public String getId() {
		// Returns null until setId or a direct write to the public id field supplies a value.
		return id;
	}
	/**
	 * 商城logo
	 */
	public String getImageUrl() {
		// imageUrl, logoPath and imageUrl1 are three independent fields; this getter reads only
		// imageUrl.
		return imageUrl;
	}
	/**
	 * 商城海报
	 */
	public String getImageUrl1() {
		return imageUrl1;
	}
	public String getLogoPath() {
		// Reads logoPath only; setting imageUrl or imageUrl1 never changes it.
		return logoPath;
	}
	/**
	 * 名称
	 */
	public String getName() {
		return name;
	}
	/**
	 * 编号
	 */
	public String getOrganizationCode() {
		return organizationCode;
	}
	/**
	 * 简称
	 */
	public String getShortName() {
		return shortName;
	}
	/**
	 * 排序索引
	 */
	public int getSortOrder() {
		// Returns 0 when no sort order was ever set, because the int field has no null state; a
		// real order of 0 and a missing one look the same.
		return sortOrder;
	}
	/**
	 * 商城名称拼音缩写
	 */
	public String getSpell() {
		// The abbreviation is stored as given; nothing derives it from name, so the two can
		// disagree.
		return spell;
	}
	/**
	 * 开始营业时间
	 */
	public String getStartShopHours() {
		return startShopHours;
	}
	/**
	 * 地址
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	/**
	 * 公交信息
	 */
	public void setBus(String bus) {
		this.bus = bus;
	}
	/**
	 * 商城商家集团ID
	 */
	public void setBusinessGroupId(String businessGroupId) {
		this.businessGroupId = businessGroupId;
	}
	/**
	 * 编号
	 */
	public void setCode(String code) {
		this.code = code;
	}
	/**
	 * 电话
	 */
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}
	/**
	 * 商城描述
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * 结束营业时间
	 */
	public void setEndShopHours(String endShopHours) {
		this.endShopHours = endShopHours;
	}
	/**
	 * 纬度
	 */
	public void setGpsLatitude(String gpsLatitude) {
		this.gpsLatitude = gpsLatitude;
	}
	/**
	 * 经度
	 */
	public void setGpsLongitude(String gpsLongitude) {
		this.gpsLongitude = gpsLongitude;
	}
	/**
	 * 商城ID
	 */
	public void setId(String id) {
		this.id = id;
	}
	/**
	 * 商城logo
	 */
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	/**
	 * 商城海报
	 */
	public void setImageUrl1(String imageUrl1) {
		this.imageUrl1 = imageUrl1;
	}
	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}
	/**
	 * 名称
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * 编号
	 */
	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}
	/**
	 * 简称
	 */
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	/**
	 * 排序索引
	 */
	public void setSortOrder(int sortOrder) {
		// Accepts any int, including negatives and values shared with other malls; how ties sort
		// is left to whoever sorts on it.
		this.sortOrder = sortOrder;
	}
	/**
	 * 商城名称拼音缩写
	 */
	public void setSpell(String spell) {
		this.spell = spell;
	}
	/**
	 * 开始营业时间
	 */
	public void setStartShopHours(String startShopHours) {
		this.startShopHours = startShopHours;
	}
}
