/*
 * Holds one recommended-item entry: the business object it points to, its mall, order number,
 * pricing and selling text, tag and display window. It extends ShareBaseInfo and adds eleven
 * String fields with plain accessors. Every value is returned exactly as set, and is null if never
 * set.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

/**
 * 精品推荐
 */
public class BoutiqueRecommendInfo extends ShareBaseInfo
{
	/**
	 * Serialization checks this value only against serialized BoutiqueRecommendInfo streams.
	 * Sharing the number with ActivityInfo therefore does not link the two classes. Changing it
	 * breaks the reading of objects serialized earlier.
	 */
	private static final long serialVersionUID = -3421314558129043818L;

	private String businessObjectId;
	private String businessType;
	private String id;
	private String mallId;
	/**
	 * orderNumber is text, so ordering entries by it needs parsing first; as strings, "2" sorts
	 * after "10".
	 */
	private String orderNumber;
	private String pricing;
	private String recordStatus;
	private String selling;
	/**
	 * showStartDate and showEndDate are stored as given. No window check is made before an entry
	 * is returned.
	 */
	private String showEndDate;
	private String showStartDate;
	private String tag;

	public String getBusinessObjectId()
	{
		return this.businessObjectId;
	}

	public String getBusinessType()
	{
		return this.businessType;
	}

	public String getId()
	{
		return this.id;
	}

	public String getMallId()
	{
		return this.mallId;
	}

	public String getOrderNumber()
	{
		return this.orderNumber;
	}

	public String getPricing()
	{
		return this.pricing;
	}

	public String getRecordStatus()
	{
		return this.recordStatus;
	}

	public String getSelling()
	{
		return this.selling;
	}

	public String getShowEndDate()
	{
		return this.showEndDate;
	}

	public String getShowStartDate()
	{
		return this.showStartDate;
	}

	public String getTag()
	{
		return this.tag;
	}

	public void setBusinessObjectId(String businessObjectId)
	{
		this.businessObjectId = businessObjectId;
	}

	public void setBusinessType(String businessType)
	{
		this.businessType = businessType;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setMallId(String mallId)
	{
		this.mallId = mallId;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public void setPricing(String pricing)
	{
		this.pricing = pricing;
	}

	public void setRecordStatus(String recordStatus)
	{
		this.recordStatus = recordStatus;
	}

	public void setSelling(String selling)
	{
		this.selling = selling;
	}

	public void setShowEndDate(String showEndDate)
	{
		this.showEndDate = showEndDate;
	}

	public void setShowStartDate(String showStartDate)
	{
		this.showStartDate = showStartDate;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

}
