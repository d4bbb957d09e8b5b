/*
 * Creates and seeds the app's local SQLite store. The constructor fixes the file name and schema
 * version; Android's SQLiteOpenHelper calls onCreate when the file does not exist yet, and
 * onUpgrade when the stored version is lower than the one passed here. onCreate builds every table
 * and then fills them from an XML asset through DataLoader, using the same database handle.
 * onUpgrade drops each of those tables and calls onCreate again, so any version change discards
 * all local rows, including the member and cart tables, and reseeds them from the asset.
 */
package cn.zenteria.mobile.yourmart.database.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Each table keeps an autoincrement integer key and declares every other column as text, so
 * numbers, flags and dates are stored as strings and any ordering or arithmetic on them must
 * convert first.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Kept for onCreate, which reads the seed asset through it and hands it to DataLoader.
	 */
	private Context context;

	/**
	 * Nothing is opened here; the file is created or upgraded on the first getReadableDatabase or
	 * getWritableDatabase call.
	 */
	public DatabaseHelper(Context context) {
		// Version 48 is the schema number. Raising it makes the next open run onUpgrade, which
		// rebuilds every table, so a change to the CREATE statements needs a higher number to
		// reach installed copies. The null argument selects the default cursor factory.
		super(context, "yourmart.db", null, 48);
		this.context = context;
	}

	/**
	 * Runs once, inside a transaction that SQLiteOpenHelper opens, so an exception thrown here
	 * rolls the whole creation back. Most tables have a column named no beside _id. t_shop_car
	 * instead uses no itself as the autoincrement key and has no _id, while t_game_apps and
	 * t_brand_category have no column named no. t_catelog, activity_catelog and Store_catelog have
	 * identical layouts. t_brand.isConcern is the only column given a default, 0.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		// Logged only on creation, which makes a fresh install or a rebuilt schema visible in
		// logcat; onUpgrade logs its own line before calling back here.
		Log.d("DatabaseHelper", "onCreate-------");

		// 数据初始化信息表
		db.execSQL("CREATE TABLE t_update (" + "_id integer primary key autoincrement,"
				+ "no text," + "source text," + "updateTime text "
				+ ");");
		
		// 会员信息表
		db.execSQL("CREATE TABLE t_member (" + "_id integer primary key autoincrement,"
				+ "no text," + "loginToken text," + "currentCardNo text," + "currentCardType text," + "username text,"
				+ "sex text," + "nickname text," + "email text," + "mobile text," + "idType text," + "idNumber text,"
				+ "address text," + "status text," + "mailBindTime text," + "smsBindTime text,"
				+ "hasPayPassword text," + "acceptEmail text," + "profileImageUrl text," + "memberCoinAccount text,"
				+ "websiteAccount text," + "totalAmount text," + "cashAmount text," + "nocashAmount text,"
				+ "encryptUsername text," + "encryptPassword text,"+ "isDefault text" +

				");");
		
		// 会员卡表
		db.execSQL("CREATE TABLE t_member_card (" + "_id integer primary key autoincrement,"
				+ "no text," + "memberId text," + "cardId text," + "cardNo text," 
				+ "cardName text," + "categoryCode text," + "subCategoryCode text," + "cardType text,"
				+ "cardStatus text," + "cardNoQRCode text," + "createTime text," + "activateTime text,"
				+ "disableTime text," + "score text," + "lastScore text," + "totalScore text," + "backScore text,"
				+ "imageUrl text," + "remainingParkTime text," + "recordStatus text" + " "+ ");");
		
		// 我的购物列表
		db.execSQL("CREATE TABLE t_shop (" + "_id integer primary key autoincrement,"
				+ "no text," + "memberId text," + "mallId text," + "mallName text,"
				+ "cardNo text," + "totalSum text," + "exchangeNo text" + ","
				+ "timeAt text," + "score text," + "scoreSum text," + "exchangeSummary text"
				+ " );");
		
		// 购物明细表
		db.execSQL("CREATE TABLE t_shop_detail (" + "_id integer primary key autoincrement,"
				+ "no text," + "seqNo text," + "itemName text," + "exchangeNo text"
				+ "," + "amount text," + "retailPrice text," + "mallId text," 
				+ "mallName text," + "acceptSum text,"+"shopListId text"+ "" + " );");
		
		// 活动表
		db.execSQL("CREATE TABLE t_activity (" + "_id integer primary key autoincrement,"
				+ "no text," + "businessObjectId text," + "businessObjectName text,"
				+ "gpsLatitude text," + "gpsLongitude text," + "businessType text," + "name text,"
				+ "description text," + "startDate text," + "endDate text," + "imageUrl text," 
				+ "activityType text," +"ownCode text," +"brands text," +"address text,"
				+"showStartDate text,"+"showEndDate text,"+"smallImageUrl text" + ");");
		
		// banner表
		db.execSQL("CREATE TABLE t_banner (" + "_id integer primary key autoincrement,"
				+ "no text," + "name text," + "website text," + "logoPath text," + "imageUrl text," + "address text,"
						+ "city text,"+ "contactNumber text,"+ "longitude text,"+ "elevation text,"+ "gpsLongitude text,"+"gpsLatitude text,"
						+ "description text," + "startShopHours text,"+ "endShopHours text,"
						+ "spell text,"+ "score text,"+ "likeCount text,"+ "companyNo text,"+ "recordStatus text,"+ "businessGroupId text,"+ "orderNumber text,"+ "bus text,"+"latitude text"+ " " + ");");

		// 会员卡表
		db.execSQL("CREATE TABLE t_card (" + "_id integer primary key autoincrement,"
				+ "no text," + "memberId text," + "cardId text," + "cardNo text,"
				+ "cardName text," + "createTime text," + "activateTime text," + "disableTime text," + "score text,"
				+ "lastScore text," + "cardStatus text," + "remainingParkTime text" +" " + ");");

		// 等级分类
		db.execSQL("CREATE TABLE t_catelog (" + "_id integer primary key autoincrement,"
				+ "no text," + "id text," + "catalogCode text," + "categoryCode text,"
				+ "parentCategoryCode text," + "sortOrder text," + "name text" + ""
				+ ");");
		
		// 等级分类
		db.execSQL("CREATE TABLE activity_catelog (" + "_id integer primary key autoincrement,"
				+ "no text," + "id text," + "catalogCode text," + "categoryCode text,"
				+ "parentCategoryCode text," + "sortOrder text," + "name text" + ""
				+ ");");
		
		// 等级分类
		db.execSQL("CREATE TABLE Store_catelog (" + "_id integer primary key autoincrement,"
				+ "no text," + "id text," + "catalogCode text," + "categoryCode text,"
				+ "parentCategoryCode text," + "sortOrder text," + "name text" + ""
				+ ");");
		
		// 商场表
		db.execSQL("CREATE TABLE t_mall (" + "_id integer primary key autoincrement,"
				+ "no text," + "id text," + "address text," + "bus text,"
				+ "businessGroupId text," + "code text," + "contactNumber text," + "description text,"
				+ "endShopHours text," + "gpsLatitude text," + "gpsLongitude text," + "imageUrl text,"
				+ "imageUrl1 text," + "logoPath text," + "name text," + "organizationCode text,"
				+ "shortName text," + "sortOrder text," + "spell text," + "startShopHours text"
				+ " );");
		// 集团表
		db.execSQL("CREATE TABLE t_business_group (" + "_id integer primary key autoincrement,"
				+ "no text," + "name text," + "code text," + "description text,"
				+ "logoPath text," + "website text," + "contactNumber text," + "scoreRuleDescription text" + ""
				+ " );");
		
		// 品牌表
		db.execSQL("CREATE TABLE t_brand (" + "_id integer primary key autoincrement,"
				+ "no text," + "brandName text," + "brandCode text," + "brandDescription text,"
				+ "brandImageUrl text," + "brandSpell text," + "isConcern text default 0," + "ownCode text,"
				+ "phone text," + "location text," + "mallId text,"+ "BrandIdMallId text," + "mallNames text,"+ "weixin text,"+ "weibo text,"+ "orderNumber text"+ 
				" );");

		// 店铺表
		db.execSQL("CREATE TABLE t_store (" + "_id integer primary key autoincrement,"
				+ "no text," + "id text," + "code text," + "unicode text,"
				+ "name text," + "imageUrl text," + "logoPath text," + "timeAt text,"
				+ "description text," + "floorId text," + "floorName text," + "roomNumber text,"
				+ "contactNumber text," + "recordStatus text," + "ownCategoryCode text," + "startShopHours text,"
				+ "endShopHours text," + "spell text,"+ "mallId text" + ");");
		
		//卡包表
		db.execSQL("CREATE TABLE t_notecase (" + "_id integer primary key autoincrement,"
				+ "no text," + "memberId text," + "lotteryId text," + "name text," 
				+ "lotteryStatus text," + "consumeType text," + "unitPrice text," 
				+ "description text,"+ "mallId text,"+ "address text,"+ "worth text,"+ "brand text,"
				+ "brandImageUrl text,"+ "imageUrl text,"+ "lotteryType text,"
				+ "quantity text,"+ "startDate text,"+ "endDate text,"
				+ "recordStatus text,"+ "redeemNumber text,"+ "redeemNumberQRCode text,"
				+ "lotteryStatusName text" + ");");
		
		
		//商场类型表
				db.execSQL("CREATE TABLE t_mall_type (" + "_id integer primary key autoincrement,"
						+ "no text," + "code text,"
						+ "name text," 
						+ "orderNumber text" + ");");
				
		//会员中心菜单表
				db.execSQL("CREATE TABLE t_sun_meun_type (" + "_id integer primary key autoincrement,"
						+ "no text," + "mallId text,"+ "menuType text,"
						+ "imageUrls text," + "content1 text," + "content2 text,"+ "content3 text,"
						+ "ids text" + ");");	
		//集团新闻
				db.execSQL("CREATE TABLE t_sun_group_news (" + "_id integer primary key autoincrement,"
						+ "no text,"+ "title text,"
						+ "subTitle text,"+"imageUrls text,"+"content text" + ");");
		//商场精品推荐
				db.execSQL("CREATE TABLE t_sun_boutique_recommend (" + "_id integer primary key autoincrement,"
						+ "no text,"+ "name text,"
						+ "imageUrl text,"+ "smallImageUrl text,"+ "recordStatus text,"
						+ "businessObjectId text,"+ "businessType text,"
						+ "description text,"+ "orderNumber text,"
						+ "showStartDate text,"+ "showEndDate text,"
						+ "pricing text,"+ "selling text,"
						+ "mallId text,tag test" + ");");	
		//商场活动
				db.execSQL("CREATE TABLE t_sun_mall_activity (" + "_id integer primary key autoincrement,"
						+ "no text,"+ "businessObjectId text,"
						+ "businessObjectName text,"+ "businessType text,"
						+ "name text,"+ "description text,"
						+ "startDate text,"+ "endDate text,"
						+ "showStartDate text,"+ "showEndDate text,"
						+ "imageUrl text,"+ "smallImageUrl text,"
						+ "activityType text,"+ "recordStatus text,"
						+ "ownCode text,"+ "brands text,"
						+ "gpsLongitude text,"+ "gpsLatitude text,"
						+ "address text" + ");");
		//收藏
				db.execSQL("CREATE TABLE t_sun_favorite (" + "_id integer primary key autoincrement,"
						+ "no text,"+"id text,"+ "memberId text,"
						+ "businessType text,"+ "businessObjectId text,"
						+ "imageUrl text,"+ "smallImageUrl text,"
						+ "name text,"+ "startDate text,"
						+ "endDate text,"+"status text,"
						+ "description text" + ");");
		//我的优惠券
				db.execSQL("CREATE TABLE t_ticket (" + "_id integer primary key autoincrement,"
						+ "no text,"+"id text,"+ "memberId text,"
						+ "ticketNo text,"+ "ticketName text,"
						+ "ticketType text,"+ "ticketStatus text,"
						+ "ticketQRCode text,"+ "startDate text,"
						+ "endDate text,"+ "isWillExpired text,"
						+ "receiveTime text,"+ "useTime text,"
						+ "imageUrl text,"+ "remainTimeString text,"
						+ "description text,"+ "useMallNames text,"
						+ "specialBuyPricing text,"+ "specialBuySelling text,"
						+ "discountAccount text,"+ "discountManAccount text,"
						+ "discountSongAccount text,"+ "recordStatus text" + ");");
		//楼层信息表
				db.execSQL("CREATE TABLE t_floor_info (" + "_id integer primary key autoincrement,"
						+ "no text,"+"id text,"+ "name text,"
						+ "number text,"+ "floorType text,"
						+ "mallId text,"+ "recordStatus text,"+ "bigFloorMapUrl text" + ");");
				
		//优惠券详情信息表
				db.execSQL("CREATE TABLE t_ticket_detail (" + "_id integer primary key autoincrement,"
						+ "no text,"+"id text,"+ "memberId text,"
						+ "name text,"+ "mallName text,"
						+ "remainTimeString text,"+ "account text" + ");");
		//购物车信息表
				db.execSQL("CREATE TABLE t_shop_car (" + "no integer primary key autoincrement,"
						+"Id text,"+ "productId text,"
						+ "productName text,"+ "productSize text,"
						+ "productColor text,"+ "imageUrl text,"
						+ "productStock text,"+ "productPrice text,"
						+ "buyCount text,"+ "productSelling text,"
						+ "postCost text,"+ "restriction text,"
						+ "sql text,"+ "mallid text,"+ "PropName1 text,"+ "restriction1 text"
						+ "" +" " + ");");
				
				//分区表
				db.execSQL("CREATE TABLE t_division (" + "_id integer primary key autoincrement,"
						+"no text,"+ "id text,"
						+ "catalogCode text,"+ "name text,"
						+ "categoryCode text,"+ "parentCategoryCode text,"
						+ "sortOrder text"
						+");");
						
				//游戏应用表
				db.execSQL("CREATE TABLE t_game_apps (" + "_id integer primary key autoincrement,"
						+ "id text,"+ "recordStatus text,"
						+ "name text,"+ "description text,"
						+ "version text,"+ "zipUrl text,"
						+ "iosURL text,"+ "iosDownloadURL text,"
						+ "andriodPackageURL text,"+ "andriodClassURL text,"
						+ "androidDownloadURL text,"+ "gameStatus text,"
						+ "gameType text,"+ "deleted text" + ");");
				
				//品牌分类表
				db.execSQL("CREATE TABLE t_brand_category (" + "_id integer primary key autoincrement,"
						+"id text,"+ "name text,"
						+ "parentId text,"+ "sortOrder text"
						+");");
		
		// 从 assets 读取初始数据并导入数据库
		InputStream instream;
		
		// Seeding comes after table creation because the loader inserts into these tables. An
		// IOException is caught below, so an asset that cannot be opened or read leaves the tables
		// created but empty, and the open does not fail.
		try {
			// Opened from the APK's assets folder through the context kept by the constructor.
			instream = context.getResources().getAssets().open("yourmart.xml");
			
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			// Copies the asset into memory in chunks of up to 1024 bytes until read returns -1 at
			// end of stream. For example, a 2,500-byte asset might arrive as 1024, 1024 and 452
			// bytes, then -1.
			byte[] buffer = new byte[1024];
			int len = 0;
			while (true) {
				len = instream.read(buffer, 0, buffer.length);
				if (len == -1) break;
				// read may return fewer bytes than asked, so only len bytes are written; a short
				// last chunk then adds no stale bytes from the previous one.
				outputStream.write(buffer, 0, len);
			}
			// The whole asset now sits in one array, so its size is bounded by available memory.
			byte[] data = outputStream.toByteArray();
			outputStream.flush();
			outputStream.close();
			instream.close();
			
			// INSERT mode is passed to the loader together with the db handle onCreate is
			// building, so any writes it makes through that handle fall inside the creation
			// transaction.
			DataLoader loader = new DataLoader(context, DataLoader.LoaderType.INSERT);
			// A false result from importXml returns straight away. The tables stay created either
			// way, and no exception is raised for the helper to roll back.
			if (!loader.importXml(db, data)) {
				return;
			}
		} catch (IOException e) {
			// Only the stack trace is printed. The method then returns normally, so the open
			// succeeds and the caller sees no error.
			e.printStackTrace();
		}
		
	}

	/**
	 * Ignores oldVersion and newVersion: every upgrade, whatever the step, is a full drop and
	 * rebuild, so local rows are lost and replaced by the asset seed. Like onCreate, it runs
	 * inside the helper's transaction.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.d("DatabaseHelper", "onUpgrade-------");

		// IF EXISTS lets each drop succeed on an older schema that lacked some table. Every table
		// onCreate creates must also be dropped in this list, or its CREATE TABLE would fail with
		// a table-already-exists error when onCreate runs again below.
		db.execSQL("DROP TABLE IF EXISTS t_update");

		db.execSQL("DROP TABLE IF EXISTS t_member");

		db.execSQL("DROP TABLE IF EXISTS t_member_card");

		db.execSQL("DROP TABLE IF EXISTS t_shop");

		db.execSQL("DROP TABLE IF EXISTS t_shop_detail");

		db.execSQL("DROP TABLE IF EXISTS t_activity");

		db.execSQL("DROP TABLE IF EXISTS t_banner");
		
		db.execSQL("DROP TABLE IF EXISTS t_store");
		
		db.execSQL("DROP TABLE IF EXISTS t_notecase");
		
		db.execSQL("DROP TABLE IF EXISTS t_catelog");
		
		db.execSQL("DROP TABLE IF EXISTS t_mall");
		
		db.execSQL("DROP TABLE IF EXISTS activity_catelog");
		
		db.execSQL("DROP TABLE IF EXISTS Store_catelog");
		
		db.execSQL("DROP TABLE IF EXISTS t_card");
		
		db.execSQL("DROP TABLE IF EXISTS t_business_group");
		
		db.execSQL("DROP TABLE IF EXISTS t_brand");
		
		db.execSQL("DROP TABLE IF EXISTS t_mall_type");
		
		db.execSQL("DROP TABLE IF EXISTS t_sun_meun_type");
		
		db.execSQL("DROP TABLE IF EXISTS t_sun_group_news");
		
		db.execSQL("DROP TABLE IF EXISTS t_sun_boutique_recommend");
		
		db.execSQL("DROP TABLE IF EXISTS t_sun_mall_activity");
		
		db.execSQL("DROP TABLE IF EXISTS t_sun_favorite");
		
		db.execSQL("DROP TABLE IF EXISTS t_ticket");
		
		db.execSQL("DROP TABLE IF EXISTS t_floor_info");
		
		db.execSQL("DROP TABLE IF EXISTS t_ticket_detail");
		
		db.execSQL("DROP TABLE IF EXISTS t_shop_car");
		
		db.execSQL("DROP TABLE IF EXISTS t_division");
		
		db.execSQL("DROP TABLE IF EXISTS t_game_apps");
		
		db.execSQL("DROP TABLE IF EXISTS t_brand_category");
		// Rebuilds the current schema and reloads the seed data on the same handle.
		onCreate(db);
	}

}
