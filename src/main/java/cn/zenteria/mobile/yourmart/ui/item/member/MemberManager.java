/*
 * Singleton that manages the logged-in member's local data. loadMember clears member-dependent
 * tables and the cached card number, raises both static change flags, and logs in through
 * MemberRepository. On success it records whether the member id differs from the id saved in
 * SharedPreferences, then saves the new id. isMemberIdChanged reports the result of the most
 * recent successful login.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.MemberRepository;
import cn.zenteria.mobile.yourmart.database.Database;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

/**
 * <p>Description: [会员管理类]</p>
 */
public final class MemberManager {

    /** 会员管理类的实例对象 */
    private static MemberManager instance = null;
    
    /** 数据库对象 */
    private Database database = null;
    
    /**
     * Both flags are set to true on every loadMember call, before the login result is known.
     */
    public static boolean memberInfoChanged = true;
    public static boolean cardInfoChanged = true;
    
    /** 系统Preferences对象 */
    private SharedPreferences preferences = null;
    
    /** 会员数据访问对象 */
    private MemberRepository memberDao = null;
    
	/** 会员帐号是否已经改变 */
	private boolean memberIdChanged = false;

	private MemberManager(Context context) {
		database = Database.getInstance(context);
		preferences = context.getSharedPreferences(AppConstants.appName, 0);
		memberDao = new MemberRepository(context);
	}

	/**
	 * The Context from the first call builds the database, preferences and repository. Contexts
	 * passed on later calls are ignored.
	 */
	public synchronized static MemberManager getInstance(Context context) {
		if (instance == null) {
			instance = new MemberManager(context);
		}
		return instance;
	}

    /**
     * <p>
     * Description: [功能描述]--清除依赖于当前登录会员的数据后进行会员登录验证，并记录会员帐号是否已经改变。
     * </p>
     * 
     * @return 会员信息对象
     */
    public MemberInfo loadMember(String memberToken,String cardNo,String password,String cashAmount,String remark) {
        // 清依赖于当前登录会员的信息表
        this.clearCache();
        memberInfoChanged = true;
        cardInfoChanged = true;
        MemberInfo memberInfo = memberDao.login(memberToken, cardNo, password, cashAmount, remark);

        // On a failed login the cache has already been cleared, member_id is left as it was, and
        // memberIdChanged keeps its previous value.
        if (memberInfo == null) {
            return null;
        }
        // The stored id defaults to "" when absent, so the first login, for example with id
        // "1001", counts as a change. The same id on the next login gives false.
        if (!preferences.getString("member_id", "").equals(memberInfo.getId())) {
            memberIdChanged = true;
        } else {
            memberIdChanged = false;
        }
        String memberId = memberInfo.getId();
        String saveMemberId = memberId;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("member_id", saveMemberId);
        editor.commit();

        return memberInfo;
    }
    
    /**
     * <p>Description: [功能描述]--清除依赖于当前登录会员的产品信息</p>
     */
    public void clearCache() {
        // Seven member-dependent tables are emptied, and the saved card number is reset to an
        // empty string.
        database.clearTable("t_member");
        database.clearTable("t_member_card");
        database.clearTable("t_shop");
        database.clearTable("t_notecase");
        database.clearTable("t_sun_favorite");
        database.clearTable("t_ticket");
        database.clearTable("t_shop_car");
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("card_number", "");
        editor.commit();
    }
    
    /**
     * <p>Description: [功能描述]--判断会员是否已经切换</p>
     * @return 是否已经切换。true代表当前会员账号与本地缓存已经切换；false代表当前会员账号与本地缓存相同，未切换。
     */
    public boolean isMemberIdChanged() {
    	return memberIdChanged;
    }
}
