/*
 * Holds one member's profile and account data as text fields: login token, current card, identity
 * details, contact and binding times, flags, balances and encrypted credentials. Each getter
 * returns the stored string and each setter replaces it, with no validation, conversion or
 * cross-field updates. Flags and amounts are strings too, so callers parse them and must expect
 * null for anything never set.
 */
package cn.zenteria.mobile.yourmart.remote.response.entity;

import cn.zenteria.mobile.comm.remote.response.Entity;

public class MemberInfo extends Entity{

	/**
	 * Fixes the serialization version; changing it stops instances serialized under the old value
	 * from being read back as this class.
	 */
	private static final long serialVersionUID = 5174161529601708336L;
	
	/**
	 * The explicit null initializers match Java's default for reference fields, so a fresh
	 * instance has every field null.
	 */
	private String              id                   = null; 
	private String              loginToken           = null; 
    private String              currentCardNo        = null; 
    private String              currentCardType      = null; 
	private String              username             = null;
	private String              sex                  = null;
	private String              nickname             = null; 
	private String              email                = null;  
    private String              mobile               = null;  
    private String              idType               = null;  
    private String              idNumber             = null;  
    private String              address              = null;  
    private String              status               = null;  
    private String              mailBindTime         = null;  
    private String              smsBindTime          = null;  
    private String              hasPayPassword       = null;  
    private String              acceptEmail          = null; 
    private String              profileImageUrl      = null;  
    private String              memberCoinAccount    = null;  
    private String              websiteAccount       = null;  
    private String              totalAmount          = null; 
    private String              cashAmount           = null; 
    private String              nocashAmount         = null; 
    private String              encryptUsername      = null;  
    private String              encryptPassword      = null;  
    private String              originalAppUser      = null;  
	
    
	public String getAcceptEmail() {
		// acceptEmail is a string, not a boolean, so callers compare its text rather than test it
		// directly.
		return acceptEmail;
	}
	public String getAddress() {
		return address;
	}
	public String getCashAmount() {
		// cashAmount, nocashAmount and totalAmount are independent; setting one does not adjust
		// totalAmount, so no sum relation holds unless the setter's caller keeps it.
		return cashAmount;
	}
	public String getCurrentCardNo() {
		// Card number and card type are set separately and can disagree if only one is updated.
		return currentCardNo;
	}
	public String getCurrentCardType() {
		return currentCardType;
	}
	public String getEmail() {
		return email;
	}
	public String getEncryptPassword() {
		// Returns the value exactly as set; this class performs no encryption or decryption
		// itself.
		return encryptPassword;
	}
	public String getEncryptUsername() {
		return encryptUsername;
	}
	public String getHasPayPassword() {
		// hasPayPassword is text, so a check for a pay password means comparing strings and
		// treating null as unknown.
		return hasPayPassword;
	}
	public String getId() {
		return id;
	}
	public String getIdNumber() {
		// The ID number is stored without checking it against idType or any format.
		return idNumber;
	}
	public String getIdType() {
		return idType;
	}
	public String getLoginToken() {
		// Returns the token string as stored; nothing here expires or clears it, so it stays on
		// the object until setLoginToken replaces it.
		return loginToken;
	}
	public String getMailBindTime() {
		// Binding times are text; ordering or comparing them requires parsing first.
		return mailBindTime;
	}
	public String getMemberCoinAccount() {
		return memberCoinAccount;
	}
	public String getMobile() {
		return mobile;
	}
	public String getNickname() {
		return nickname;
	}
	public String getNocashAmount() {
		return nocashAmount;
	}
	public String getOriginalAppUser() {
		return originalAppUser;
	}
	public String getProfileImageUrl() {
		return profileImageUrl;
	}
	public String getSex() {
		return sex;
	}
	public String getSmsBindTime() {
		return smsBindTime;
	}
	public String getStatus() {
		return status;
	}
	public String getTotalAmount() {
		return totalAmount;
	}
	public String getUsername() {
		return username;
	}
	public String getWebsiteAccount() {
		return websiteAccount;
	}
	public void setAcceptEmail(String acceptEmail) {
		this.acceptEmail = acceptEmail;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setCashAmount(String cashAmount) {
		this.cashAmount = cashAmount;
	}
	public void setCurrentCardNo(String currentCardNo) {
		this.currentCardNo = currentCardNo;
	}
	public void setCurrentCardType(String currentCardType) {
		this.currentCardType = currentCardType;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setEncryptPassword(String encryptPassword) {
		this.encryptPassword = encryptPassword;
	}
	public void setEncryptUsername(String encryptUsername) {
		this.encryptUsername = encryptUsername;
	}
	public void setHasPayPassword(String hasPayPassword) {
		this.hasPayPassword = hasPayPassword;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}
	public void setMailBindTime(String mailBindTime) {
		this.mailBindTime = mailBindTime;
	}
	public void setMemberCoinAccount(String memberCoinAccount) {
		this.memberCoinAccount = memberCoinAccount;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setNocashAmount(String nocashAmount) {
		this.nocashAmount = nocashAmount;
	}
	public void setOriginalAppUser(String originalAppUser) {
		this.originalAppUser = originalAppUser;
	}
	public void setProfileImageUrl(String profileImageUrl) {
		this.profileImageUrl = profileImageUrl;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public void setSmsBindTime(String smsBindTime) {
		this.smsBindTime = smsBindTime;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setWebsiteAccount(String websiteAccount) {
		this.websiteAccount = websiteAccount;
	}
}
