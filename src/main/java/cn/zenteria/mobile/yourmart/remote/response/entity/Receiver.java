/*
 * Holds one delivery address: the recipient's name, street text, zip code and phone, and the
 * province, city and district, each stored as a name and a code. Every field is a string and is
 * null until set. Because each name and code pair is set through separate setters, nothing keeps a
 * name matching its code. A change of region must therefore update both members of the pair.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * A delivery address of the member.
 */
public class Receiver extends Entity {

	private static final long serialVersionUID = 893561714679284914L;
	private String id;
	private String name;
	private String address;
	/**
	 * Kept as text, so leading zeros survive unchanged.
	 */
	private String zipcode;
	private String mobileNumber;
	/**
	 * Each region level here and below has a name field and a code field that are set
	 * independently of each other.
	 */
	private String proviceName;
	private String proviceCode;
	private String cityName;
	private String cityCode;
	private String districtName;
	private String districtCode;

	public String getAddress() {
		return address;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getDistrictCode() {
		return districtCode;
	}

	public String getDistrictName() {
		return districtName;
	}

	public String getId() {
		return id;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public String getName() {
		return name;
	}

	public String getProviceCode() {
		return proviceCode;
	}

	public String getProviceName() {
		return proviceName;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setDistrictCode(String districtCode) {
		this.districtCode = districtCode;
	}

	public void setDistrictName(String districtName) {
		this.districtName = districtName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setProviceCode(String proviceCode) {
		this.proviceCode = proviceCode;
	}

	public void setProviceName(String proviceName) {
		this.proviceName = proviceName;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

}
