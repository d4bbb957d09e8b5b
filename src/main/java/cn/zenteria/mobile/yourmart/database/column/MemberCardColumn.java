/*
 * Twenty-one entries: cardNo at 4, cardStatus at 9, the four score columns at 14 to 17, and
 * recordStatus last at 20.
 */
package cn.zenteria.mobile.yourmart.database.column;

/**
 * Projection of t_member_card in table order, as MemberRepository reads it (10 is cardNoQRCode).
 */
public final class MemberCardColumn {

	public static final String[] COLUMNS = { "_id", "no", "memberId", "cardId", "cardNo", "cardName",
			"categoryCode", "subCategoryCode", "cardType", "cardStatus", "cardNoQRCode", "createTime",
			"activateTime", "disableTime", "score", "lastScore", "totalScore", "backScore", "imageUrl",
			"remainingParkTime", "recordStatus" };

	private MemberCardColumn() {
	}

}
