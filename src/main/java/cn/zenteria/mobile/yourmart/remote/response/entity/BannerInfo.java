/*
 * Holds one banner record together with a full set of place details: name, address, city, contact
 * number, opening hours, coordinates, logo and image paths, and score and ordering fields. Each of
 * the 24 fields is a String with a plain getter and setter. Numbers and times therefore arrive as
 * text, and nothing is converted, checked or defaulted.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 轮播图信息
 */
public class BannerInfo extends Entity
{

	/**
	 * Kept fixed so serialized BannerInfo objects stay readable. Changing it makes earlier streams
	 * fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8645578733349997027L;

	private String address;
	private String bus;
	private String businessGroupId;
	private String city;
	private String companyNo;
	private String contactNumber;
	private String description;
	/**
	 * elevation, likeCount, score and orderNumber look numeric but are stored as text. Compared as
	 * strings, "12" sorts before "9", so parse these values before ordering or summing them.
	 */
	private String elevation;
	/**
	 * endShopHours and startShopHours are independent strings. Nothing checks that the end follows
	 * the start or enforces a time format.
	 */
	private String endShopHours;
	/**
	 * The gpsLatitude/gpsLongitude pair and the latitude/longitude pair are separate fields.
	 * Neither is derived from the other, so one pair may be null while the other is set.
	 */
	private String gpsLatitude;
	private String gpsLongitude;
	private String id;
	private String imageUrl;
	private String latitude;
	private String likeCount;
	/**
	 * logoPath and imageUrl are returned exactly as stored. No path or URL is built here.
	 */
	private String logoPath;
	private String longitude;
	private String name;
	private String orderNumber;
	private String recordStatus;
	private String score;
	/**
	 * spell is returned as stored; no value is computed from name.
	 */
	private String spell;
	private String startShopHours;
	private String website;

	public String getAddress()
	{
		return this.address;
	}

	public String getBus()
	{
		return this.bus;
	}

	public String getBusinessGroupId()
	{
		return this.businessGroupId;
	}

	public String getCity()
	{
		return this.city;
	}

	public String getCompanyNo()
	{
		return this.companyNo;
	}

	public String getContactNumber()
	{
		return this.contactNumber;
	}

	public String getDescription()
	{
		return this.description;
	}

	public String getElevation()
	{
		return this.elevation;
	}

	public String getEndShopHours()
	{
		return this.endShopHours;
	}

	public String getGpsLatitude()
	{
		return this.gpsLatitude;
	}

	public String getGpsLongitude()
	{
		return this.gpsLongitude;
	}

	public String getId()
	{
		return this.id;
	}

	public String getImageUrl()
	{
		return this.imageUrl;
	}

	public String getLatitude()
	{
		return this.latitude;
	}

	public String getLikeCount()
	{
		return this.likeCount;
	}

	public String getLogoPath()
	{
		return this.logoPath;
	}

	public String getLongitude()
	{
		return this.longitude;
	}

	public String getName()
	{
		return this.name;
	}

	public String getOrderNumber()
	{
		return this.orderNumber;
	}

	public String getRecordStatus()
	{
		return this.recordStatus;
	}

	public String getScore()
	{
		return this.score;
	}

	public String getSpell()
	{
		return this.spell;
	}

	public String getStartShopHours()
	{
		return this.startShopHours;
	}

	public String getWebsite()
	{
		return this.website;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setBus(String bus)
	{
		this.bus = bus;
	}

	public void setBusinessGroupId(String businessGroupId)
	{
		this.businessGroupId = businessGroupId;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setCompanyNo(String companyNo)
	{
		this.companyNo = companyNo;
	}

	public void setContactNumber(String contactNumber)
	{
		this.contactNumber = contactNumber;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setElevation(String elevation)
	{
		this.elevation = elevation;
	}

	public void setEndShopHours(String endShopHours)
	{
		this.endShopHours = endShopHours;
	}

	public void setGpsLatitude(String gpsLatitude)
	{
		this.gpsLatitude = gpsLatitude;
	}

	public void setGpsLongitude(String gpsLongitude)
	{
		this.gpsLongitude = gpsLongitude;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public void setLikeCount(String likeCount)
	{
		this.likeCount = likeCount;
	}

	public void setLogoPath(String logoPath)
	{
		this.logoPath = logoPath;
	}

	public void setLongitude(String longitude)
	{
		this.longitude = longitude;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public void setRecordStatus(String recordStatus)
	{
		this.recordStatus = recordStatus;
	}

	public void setScore(String score)
	{
		this.score = score;
	}

	public void setSpell(String spell)
	{
		this.spell = spell;
	}

	public void setStartShopHours(String startShopHours)
	{
		this.startShopHours = startShopHours;
	}

	public void setWebsite(String website)
	{
		this.website = website;
	}
}
