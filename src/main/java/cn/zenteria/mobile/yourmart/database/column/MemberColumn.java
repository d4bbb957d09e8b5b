/*
 * Twenty-seven entries: loginToken at 2, username at 5, mobile at 9, the three amount columns at
 * 21 to 23, and isDefault last at 26.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_member in table order, as MemberRepository reads it.
 */
public final class MemberColumn {

	public static final String[] COLUMNS = { "_id", "no", "loginToken", "currentCardNo", "currentCardType",
			"username", "sex", "nickname", "email", "mobile", "idType", "idNumber", "address", "status",
			"mailBindTime", "smsBindTime", "hasPayPassword", "acceptEmail", "profileImageUrl",
			"memberCoinAccount", "websiteAccount", "totalAmount", "cashAmount", "nocashAmount",
			"encryptUsername", "encryptPassword", "isDefault" };

	private MemberColumn() {
	}

}
