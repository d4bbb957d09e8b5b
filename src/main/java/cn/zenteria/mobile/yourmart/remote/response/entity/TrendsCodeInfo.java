/*
 * Holds one member's profile as text: identity and contact details, points and level figures,
 * lottery coin balances, card data and an access token with its expiry. It extends Entity; each
 * field starts as null and is set only through its setter, which stores the value without checks.
 * Numeric quantities such as points and counts are strings, so any arithmetic or comparison needs
 * parsing first. toString joins all 21 fields into one line.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

/**
 * 用户信息
 */
public class TrendsCodeInfo extends Entity {

	/**
	 * If Entity is serializable, this value is checked when reading a stored instance, so changing
	 * it rejects data written under the old value.
	 */
	private static final long serialVersionUID = 5174161529601708336L;

	/**
	 * 用户ID
	 */
	private String id = null;

	/**
	 * 用户名
	 */
	private String userName = null;

	/**
	 * 电子邮件
	 */
	private String email = null;

	/**
	 * 头像地址
	 */
	private String profileImageUrl = null;

	/**
	 * 昵称
	 */
	private String nickName = null;

	/**
	 * 手机号码
	 */
	private String mobile = null;

	/**
	 * 姓名
	 */
	private String fullName = null;

	/**
	 * 积分合计
	 */
	private String totalScore = null;

	/**
	 * 会员等级
	 */
	private String level = null;

	/**
	 * 会员等级积分
	 */
	private String memberPoints = null;
	/**
	 * 升级所需积分
	 */
	private String upgradeNeedPoints = null;

	/**
	 * 会员卡类型
	 */
	private String cardType = null;

	/**
	 * 性别
	 */
	private String sex = null;

	/**
	 * 地址
	 */
	private String address = null;

	/**
	 * 城市
	 */
	private String city = null;

	/**
	 * Token
	 */
	private String token = null;

	/**
	 * Token过期时间
	 */
	private String tokenExpiredAt = null;
	/**
	 * 抽奖币余额
	 */
	private String lotteryCount = null;
	/**
	 * 获得的抽奖币
	 */
	private String totalLotteryCount = null;
	/**
	 * QQ号
	 */
	private String qq = null;

	/**
	 * VIP卡号
	 */
	private String cardNo = null;

	public String getAddress() {
		return address;
	}

	public String getCardNo() {
		return cardNo;
	}

	public String getCardType() {
		return cardType;
	}

	public String getCity() {
		return city;
	}

	public String getEmail() {
		return email;
	}

	public String getFullName() {
		return fullName;
	}

	public String getId() {
		return id;
	}

	public String getLevel() {
		return level;
	}

	public String getLotteryCount() {
		return lotteryCount;
	}

	public String getMemberPoints() {
		return memberPoints;
	}

	public String getMobile() {
		return mobile;
	}

	public String getNickName() {
		return nickName;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public String getQq() {
		return qq;
	}

	public String getSex() {
		return sex;
	}

	public String getToken() {
		return token;
	}

	/**
	 * The expiry is returned as text exactly as set; this class never compares it with the clock,
	 * so getToken still returns a token whose expiry has passed.
	 */
	public String getTokenExpiredAt() {
		return tokenExpiredAt;
	}

	public String getTotalLotteryCount() {
		return totalLotteryCount;
	}

	/**
	 * Returns the total as stored text; memberPoints and upgradeNeedPoints are separate strings,
	 * and none of them is derived from the others here.
	 */
	public String getTotalScore() {
		return totalScore;
	}

	public String getUpgradeNeedPoints() {
		return upgradeNeedPoints;
	}

	public String getUserName() {
		return userName;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public void setLotteryCount(String lotteryCount) {
		this.lotteryCount = lotteryCount;
	}

	public void setMemberPoints(String memberPoints) {
		this.memberPoints = memberPoints;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * Stores the token as given, and null clears it; tokenExpiredAt is not touched, so the two
	 * stay consistent only if callers set both.
	 */
	public void setToken(String token) {
		this.token = token;
	}

	public void setTokenExpiredAt(String tokenExpiredAt) {
		this.tokenExpiredAt = tokenExpiredAt;
	}

	public void setTotalLotteryCount(String totalLotteryCount) {
		this.totalLotteryCount = totalLotteryCount;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public void setUpgradeNeedPoints(String upgradeNeedPoints) {
		this.upgradeNeedPoints = upgradeNeedPoints;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * Builds the text by string concatenation in declaration order, printing null for each unset
	 * field; the leading label is a literal, so renaming the class does not change it. Because
	 * token, mobile, email and address are included, anything that prints or logs this string
	 * carries those values too.
	 */
	@Override
	public String toString() {
		return "TrendsCodeObjectBean [id=" + id + ", userName=" + userName
				+ ", email=" + email + ", profileImageUrl=" + profileImageUrl
				+ ", nickName=" + nickName + ", mobile=" + mobile
				+ ", fullName=" + fullName + ", totalScore=" + totalScore
				+ ", level=" + level + ", memberPoints=" + memberPoints
				+ ", upgradeNeedPoints=" + upgradeNeedPoints + ", cardType="
				+ cardType + ", sex=" + sex + ", address=" + address + ", city="
				+ city + ", token=" + token + ", tokenExpiredAt="
				+ tokenExpiredAt + ", lotteryCount=" + lotteryCount
				+ ", totalLotteryCount=" + totalLotteryCount + ", qq=" + qq
				+ ", cardNo=" + cardNo + "]";
	}

}
