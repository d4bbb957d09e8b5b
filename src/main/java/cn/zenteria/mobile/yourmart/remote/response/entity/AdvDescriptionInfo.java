/*
 * Carries one advertising line: its description text, image URL, target uri, display window and
 * the business object it points to. All eleven fields are String with plain accessors. Values such
 * as mustLogin or number are passed through unparsed and are null when unset.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 广告语
 */
public class AdvDescriptionInfo extends Entity
{

	/**
	 * Kept fixed so serialized AdvDescriptionInfo objects stay readable. Changing it makes earlier
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 4385746473423919502L;

	private String businessObjectId;
	private String businessType;
	private String description;
	private String id;
	private String imageUrl;
	/**
	 * mustLogin is a String, not a boolean, so callers decide which text values count as true. A
	 * null or unexpected value is not rejected here.
	 */
	private String mustLogin;
	private String number;
	private String recordStatus;
	/**
	 * showStartDate and showEndDate are independent strings. Nothing checks that the end comes
	 * after the start.
	 */
	private String showEndDate;
	private String showStartDate;
	/**
	 * uri and imageUrl are stored exactly as given, with no syntax check or URL building.
	 */
	private String uri;

	public String getBusinessObjectId()
	{
		return this.businessObjectId;
	}

	public String getBusinessType()
	{
		return this.businessType;
	}

	public String getDescription()
	{
		return this.description;
	}

	public String getId()
	{
		return this.id;
	}

	public String getImageUrl()
	{
		return this.imageUrl;
	}

	public String getMustLogin()
	{
		return this.mustLogin;
	}

	public String getNumber()
	{
		return this.number;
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

	public String getUri()
	{
		return this.uri;
	}

	public void setBusinessObjectId(String businessObjectId)
	{
		this.businessObjectId = businessObjectId;
	}

	public void setBusinessType(String businessType)
	{
		this.businessType = businessType;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public void setMustLogin(String mustLogin)
	{
		this.mustLogin = mustLogin;
	}

	public void setNumber(String number)
	{
		this.number = number;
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

	public void setUri(String uri)
	{
		this.uri = uri;
	}

}
