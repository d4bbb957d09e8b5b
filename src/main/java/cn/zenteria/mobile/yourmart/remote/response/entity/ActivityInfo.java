/*
 * Holds one activity record: its type, address, brands, the business object it links to, several
 * date fields and GPS coordinates, all kept as String. These fields add to whatever ShareBaseInfo
 * supplies. The getters and setters only store and return values, with no parsing, validation or
 * defaults, so a field left unset stays null.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

/**
 * 活动信息
 */
public class ActivityInfo extends ShareBaseInfo
{

	/**
	 * Java serialization checks this value against serialized ActivityInfo streams. Changing it
	 * makes objects serialized earlier fail to read with InvalidClassException.
	 */
	private static final long serialVersionUID = -3421314558129043818L;

	private String activityType;
	private String address;
	private String brands;
	private String businessObjectId;
	private String businessObjectName;
	private String businessType;
	/**
	 * date, startDate, endDate, showStartDate and showEndDate are raw strings, so comparing or
	 * ordering them depends on the server's format. Nothing here converts them.
	 */
	private String date;
	private String endDate;
	/**
	 * The coordinates stay text, so "31.2304" is kept exactly as sent. Callers must parse them
	 * before doing any distance math, and must handle null or non-numeric values.
	 */
	private String gpsLatitude;
	private String gpsLongitude;
	private String id;
	private String ownCode;
	private String recordStatus;
	private String showEndDate;
	private String showStartDate;
	private String startDate;

	public String getActivityType()
	{
		return this.activityType;
	}

	public String getAddress()
	{
		return this.address;
	}

	public String getBrands()
	{
		return this.brands;
	}

	public String getBusinessObjectId()
	{
		return this.businessObjectId;
	}

	public String getBusinessObjectName()
	{
		return this.businessObjectName;
	}

	public String getBusinessType()
	{
		return this.businessType;
	}

	public String getDate()
	{
		return this.date;
	}

	public String getEndDate()
	{
		return this.endDate;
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

	public String getOwnCode()
	{
		return this.ownCode;
	}

	public String getRecordStatus()
	{
		return this.recordStatus;
	}

	public String getShowEndDate()
	{
		return this.showEndDate;
	}

	public String getShowStartDate()
	{
		return this.showStartDate;
	}

	public String getStartDate()
	{
		return this.startDate;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setBrands(String brands)
	{
		this.brands = brands;
	}

	public void setBusinessObjectId(String businessObjectId)
	{
		this.businessObjectId = businessObjectId;
	}

	public void setBusinessObjectName(String businessObjectName)
	{
		this.businessObjectName = businessObjectName;
	}

	public void setBusinessType(String businessType)
	{
		this.businessType = businessType;
	}

	public void setDate(String date)
	{
		this.date = date;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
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

	public void setOwnCode(String ownCode)
	{
		this.ownCode = ownCode;
	}

	public void setRecordStatus(String recordStatus)
	{
		this.recordStatus = recordStatus;
	}

	public void setShowEndDate(String showEndDate)
	{
		this.showEndDate = showEndDate;
	}

	public void setShowStartDate(String showStartDate)
	{
		this.showStartDate = showStartDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

}
