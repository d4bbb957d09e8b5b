/*
 * Describes one brand: its name, code, description, small and big images, spell, owner code and
 * name, phone, weixin, weibo, website, location and mall fields. All 19 instance fields are String
 * with plain getters and setters, plus a static getter for serialVersionUID. Nothing is validated,
 * so values come back as set and stay null when unset.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 品牌信息
 */
public class BrandInfo extends Entity
{

	/**
	 * Kept fixed so serialized BrandInfo objects stay readable. Changing it makes earlier streams
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -4978277015086834670L;

	private String id = null;
	private String brandName = null;
	private String brandImageUrl = null;
	private String brandCode = null;
	private String brandDescription = null;
	private String brandSpell = null;
	private String ownCode = null;
	private String recordStatus = null;
	private String phone = null;
	private String location = null;
	/**
	 * mallId has no explicit initializer, yet still starts null like the fields around it.
	 */
	private String mallId;
	/**
	 * mallNames is a single String; this class does no splitting.
	 */
	private String mallNames = null;
	private String weixin = null;
	private String weibo = null;
	private String orderNumber = null;
	private String website = null;
	private String brandBigImageUrl = null;
	private String ownName = null;
	/**
	 * The capital B makes this the only field whose name, and so its Gson JSON key, starts with an
	 * upper-case letter. A body key "brandIdMallId" would not fill it.
	 */
	private String BrandIdMallId = null;

	/**
	 * Static, so it is called as BrandInfo.getSerialversionuid() and returns the constant above
	 * without needing an instance.
	 */
	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	public String getBrandBigImageUrl()
	{
		return brandBigImageUrl;
	}

	public String getBrandCode()
	{
		return brandCode;
	}

	public String getBrandDescription()
	{
		return brandDescription;
	}

	public String getBrandIdMallId()
	{
		return BrandIdMallId;
	}

	public String getBrandImageUrl()
	{
		return brandImageUrl;
	}

	public String getBrandName()
	{
		return brandName;
	}

	public String getBrandSpell()
	{
		return brandSpell;
	}

	public String getId()
	{
		return id;
	}

	public String getLocation()
	{
		return location;
	}

	public String getMallId()
	{
		return mallId;
	}

	public String getMallNames()
	{
		return mallNames;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public String getOwnCode()
	{
		return ownCode;
	}

	public String getOwnName()
	{
		return ownName;
	}

	public String getPhone()
	{
		return phone;
	}

	public String getRecordStatus()
	{
		return recordStatus;
	}

	public String getWebsite()
	{
		return website;
	}

	public String getWeibo()
	{
		return weibo;
	}

	public String getWeixin()
	{
		return weixin;
	}

	public void setBrandBigImageUrl(String brandBigImageUrl)
	{
		this.brandBigImageUrl = brandBigImageUrl;
	}

	public void setBrandCode(String brandCode)
	{
		this.brandCode = brandCode;
	}

	public void setBrandDescription(String brandDescription)
	{
		this.brandDescription = brandDescription;
	}

	public void setBrandIdMallId(String brandIdMallId)
	{
		// "this." is not needed here because the field BrandIdMallId and the parameter
		// brandIdMallId differ in case. Java names are case-sensitive, so this assignment writes
		// the field.
		BrandIdMallId = brandIdMallId;
	}

	public void setBrandImageUrl(String brandImageUrl)
	{
		this.brandImageUrl = brandImageUrl;
	}

	public void setBrandName(String brandName)
	{
		this.brandName = brandName;
	}

	public void setBrandSpell(String brandSpell)
	{
		this.brandSpell = brandSpell;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public void setMallId(String mallId)
	{
		this.mallId = mallId;
	}

	public void setMallNames(String mallNames)
	{
		this.mallNames = mallNames;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public void setOwnCode(String ownCode)
	{
		this.ownCode = ownCode;
	}

	public void setOwnName(String ownName)
	{
		this.ownName = ownName;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setRecordStatus(String recordStatus)
	{
		this.recordStatus = recordStatus;
	}

	public void setWebsite(String website)
	{
		this.website = website;
	}

	public void setWeibo(String weibo)
	{
		this.weibo = weibo;
	}

	public void setWeixin(String weixin)
	{
		this.weixin = weixin;
	}
}
