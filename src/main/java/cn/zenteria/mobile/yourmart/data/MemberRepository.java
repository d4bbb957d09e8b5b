/*
 * Keeps the signed-in member and their cards in step between the remote member service and two
 * local tables, t_member and t_member_card. Remote methods post form fields through FormPoster,
 * turn the JSON reply into an EntityResponse or ListResponse with ResponseParser and a TypeToken
 * subclass, and then throw, return null or return false when the reply carries no data or no ok
 * code. Login, register and card sync write what came back into the local tables, and the four
 * loadLatest methods read the last t_member row back into a MemberInfo. All methods share the
 * inherited database field, and several close it or end its transaction in finally blocks, so each
 * call opens and leaves the database on its own.
 */
package cn.zenteria.mobile.yourmart.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import cn.zenteria.mobile.comm.exception.RpcException;
import cn.zenteria.mobile.comm.exception.ServiceException;
import cn.zenteria.mobile.comm.exception.service.DataNullException;
import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.comm.remote.image.FormPoster;
import cn.zenteria.mobile.comm.remote.response.EntityResponse;
import cn.zenteria.mobile.comm.remote.response.ListResponse;
import cn.zenteria.mobile.yourmart.database.column.MemberCardColumn;
import cn.zenteria.mobile.yourmart.database.column.MemberColumn;
import cn.zenteria.mobile.yourmart.remote.response.ResponseParser;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.VerificationCodeInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 用户数据的访问和操作接口<br>
 * 1. 完成与远程服务的 数据访问 和 操作<br>
 * 2. 完成与本地数据库 数据的 存、取、和操作<br>
 */
public final class MemberRepository extends BaseRepository {

	/**
	 * The database field that every method below uses is inherited, not declared here.
	 */
	public MemberRepository(Context context) {
		super(context);
	}

	/**
	 * 获取最后一条登录的用户的信息记录
	 * @return
	 * @throws DatabaseException
	 */
	public MemberInfo loadLatestMember() throws DatabaseException {
		// Stays null when t_member has no rows, and that null is what the caller receives.
		MemberInfo member = null;
		try {
			// The getters below read by fixed position, so indices 0 to 25 must stay in the same
			// order as the MemberColumn.COLUMNS array used as the projection.
			Cursor cursor = database.query("t_member", MemberColumn.COLUMNS, null, null);
			// Only the last row of the result is mapped. Login clears the table before inserting,
			// so after a login there is a single row; register appends, so the newest registration
			// is the one that is read.
			if (cursor.moveToLast()) {
				member = new MemberInfo();

				// Position 0 is read as a long into set_id; every other column is read as a
				// string, including amounts and flags such as hasPayPassword.
				member.set_id(cursor.getLong(0));
				member.setId(cursor.getString(1));
				member.setLoginToken(cursor.getString(2));
				member.setCurrentCardNo(cursor.getString(3));
				member.setCurrentCardType(cursor.getString(4));
				member.setUsername(cursor.getString(5));
				member.setSex(cursor.getString(6));
				member.setNickname(cursor.getString(7));
				member.setEmail(cursor.getString(8));
				member.setMobile(cursor.getString(9));
				member.setIdType(cursor.getString(10));
				member.setIdNumber(cursor.getString(11));
				member.setAddress(cursor.getString(12));
				member.setStatus(cursor.getString(13));
				member.setMailBindTime(cursor.getString(14));
				member.setSmsBindTime(cursor.getString(15));
				member.setHasPayPassword(cursor.getString(16));
				member.setAcceptEmail(cursor.getString(17));
				member.setProfileImageUrl(cursor.getString(18));
				member.setMemberCoinAccount(cursor.getString(19));
				member.setWebsiteAccount(cursor.getString(20));
				member.setTotalAmount(cursor.getString(21));
				member.setCashAmount(cursor.getString(22));
				member.setNocashAmount(cursor.getString(23));
				member.setEncryptUsername(cursor.getString(24));
				member.setEncryptPassword(cursor.getString(25));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a bad column index, reaches the caller as DatabaseException
			// with this fixed message; the original cause is only printed.
			throw new DatabaseException("数据异常");
		} finally {
			// 关闭资源
			database.close();
		}
		return member;
	}
	
	/**
	 * 获取最后一条登录的用户的信息记录
	 * @return
	 * @throws DatabaseException
	 */
	public MemberInfo loadLatestMemberDetails() throws DatabaseException {
		// Same query and same column mapping as loadLatestMember, line for line, so a change to
		// the t_member column order has to be made in all four loaders.
		MemberInfo member = null;
		try {
			Cursor cursor = database.query("t_member", MemberColumn.COLUMNS, null, null);
			if (cursor.moveToLast()) {
				member = new MemberInfo();

				member.set_id(cursor.getLong(0));
				member.setId(cursor.getString(1));
				member.setLoginToken(cursor.getString(2));
				member.setCurrentCardNo(cursor.getString(3));
				member.setCurrentCardType(cursor.getString(4));
				member.setUsername(cursor.getString(5));
				member.setSex(cursor.getString(6));
				member.setNickname(cursor.getString(7));
				member.setEmail(cursor.getString(8));
				member.setMobile(cursor.getString(9));
				member.setIdType(cursor.getString(10));
				member.setIdNumber(cursor.getString(11));
				member.setAddress(cursor.getString(12));
				member.setStatus(cursor.getString(13));
				member.setMailBindTime(cursor.getString(14));
				member.setSmsBindTime(cursor.getString(15));
				member.setHasPayPassword(cursor.getString(16));
				member.setAcceptEmail(cursor.getString(17));
				member.setProfileImageUrl(cursor.getString(18));
				member.setMemberCoinAccount(cursor.getString(19));
				member.setWebsiteAccount(cursor.getString(20));
				member.setTotalAmount(cursor.getString(21));
				member.setCashAmount(cursor.getString(22));
				member.setNocashAmount(cursor.getString(23));
				member.setEncryptUsername(cursor.getString(24));
				member.setEncryptPassword(cursor.getString(25));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally {
			// 关闭资源
			database.close();
		}
		return member;
	}
	/**
	 * 查询用户当前绑定的会员卡
	 * @param memberId
	 * @return
	 * @throws DatabaseException
	 */
	public List<MemberCardInfo> queryCachedMemberCards(String memberId) throws DatabaseException {
		Cursor cursor = null;
		List<MemberCardInfo> cards = null;
		try {
			// Only rows whose memberId equals the given id are returned; the rows are whatever the
			// last syncMemberCards call stored.
			cursor = database.query("t_member_card", MemberCardColumn.COLUMNS, "memberId = ? ", new String[]{ memberId });
			// The list is created before any row is read, so a member with no cached cards gets an
			// empty list, not null.
			cards = new ArrayList<MemberCardInfo>();
			if (cursor != null && cursor.getCount() != 0) {
				// A new cursor sits before the first row, so moveToNext visits each row once in
				// query order.
				while (cursor.moveToNext()) {
					MemberCardInfo card = new MemberCardInfo();
					// Indices 0 to 20 must follow the order of MemberCardColumn.COLUMNS; index 0
					// is the only one read as a long.
					card.set_id(cursor.getLong(0));
					card.setId(cursor.getString(1));
					card.setMemberId(cursor.getString(2));
					card.setCardId(cursor.getString(3));
					card.setCardNo(cursor.getString(4));
					card.setCardName(cursor.getString(5));
					card.setCategoryCode(cursor.getString(6));
					card.setSubCategoryCode(cursor.getString(7));
					card.setCardType(cursor.getString(8));
					card.setCardStatus(cursor.getString(9));
					card.setQrCodeString(cursor.getString(10));
					card.setCreateTime(cursor.getString(11));
					card.setActivateTime(cursor.getString(12));
					card.setDisableTime(cursor.getString(13));
					card.setScore(cursor.getString(14));
					card.setLastScore(cursor.getString(15));
					card.setTotalScore(cursor.getString(16));
					card.setBackScore(cursor.getString(17));
					card.setImageUrl(cursor.getString(18));
					card.setRemainingParkTime(cursor.getString(19));
					card.setRecordStatus(cursor.getString(20));
					cards.add(card);
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally {
			// Unlike the member loaders, a failure while closing is printed and swallowed, so it
			// never replaces the list or a DatabaseException already on its way out.
			try {
				database.close();
			} catch (Exception e) {
				// 省略此项错误
				e.printStackTrace();
			}
		}
		return cards;
	}

	/**
	 * 用户注册，成功后把会员信息存入本地数据库
	 * @param username
	 * @param password
	 * @return
	 */
	public MemberInfo register(String username, String password) {
		// Filled in the first try and used by the insert in the second, which is why it is
		// declared before both.
		ContentValues MemberValues = new ContentValues();
		MemberInfo member = null;
		try {
			// 用户注册
			List<NameValuePair> memberInfo = new ArrayList<NameValuePair>();
			memberInfo.add(new BasicNameValuePair("username", username));
			memberInfo.add(new BasicNameValuePair("password", password));
			// Only username and password are sent as form fields; the reply comes back as the raw
			// JSON string.
			String response = FormPoster.postForm("http://api.mall.example/mserver/security/newRegister.bdo", memberInfo);
			// Logs only the length of the reply, not its content.
			Log.i("用户手机注册---->", "length=" + response.length());
			// 解析
			EntityResponse<MemberInfo> resp = (EntityResponse<MemberInfo>) ResponseParser.parse(
					response, new MemberInfoTypeTokenThree(this).getType());
			// 校验
			if (resp.getObject() == null)
				throw new DataNullException(resp.getMsg());
			// 数据
			member = resp.getObject();
			// The server's member id is stored in the local column no.
			MemberValues.put("no", member.getId());
			MemberValues.put("acceptEmail", member.getAcceptEmail());
			MemberValues.put("address", member.getAddress());
			MemberValues.put("cashAmount", member.getCashAmount());
			MemberValues.put("currentCardNo", member.getCurrentCardNo());
			MemberValues.put("currentCardType", member.getCurrentCardType());
			MemberValues.put("email", member.getEmail());
			MemberValues.put("encryptPassword", member.getEncryptPassword());
			MemberValues.put("encryptUsername", member.getEncryptUsername());
			MemberValues.put("hasPayPassword", member.getHasPayPassword());
			MemberValues.put("idNumber", member.getIdNumber());
			MemberValues.put("idType", member.getIdType());
			// A newly registered member is always marked isDefault 1, the same value login writes.
			MemberValues.put("isDefault", 1);
			MemberValues.put("loginToken", member.getLoginToken());
			MemberValues.put("mailBindTime", member.getMailBindTime());
			MemberValues.put("memberCoinAccount", member.getMemberCoinAccount());
			MemberValues.put("mobile", member.getMobile());
			MemberValues.put("nickname", member.getNickname());
			MemberValues.put("nocashAmount", member.getNocashAmount());
			MemberValues.put("profileImageUrl", member.getProfileImageUrl());
			MemberValues.put("sex", member.getSex());
			MemberValues.put("smsBindTime", member.getSmsBindTime());
			MemberValues.put("status", member.getStatus());
			MemberValues.put("totalAmount", member.getTotalAmount());
			MemberValues.put("username", member.getUsername());
			MemberValues.put("websiteAccount", member.getWebsiteAccount());
		} catch (Exception e) {
			// Parsing failures and the DataNullException carrying the server's msg are printed and
			// passed on unchanged; nothing has been written to the database at this point.
			e.printStackTrace();
			throw e;
		}
		try {
			// The insert runs in a transaction; endTransaction in the finally block commits only
			// if setTransactionSuccessful was reached and rolls back otherwise.
			database.getDatabase().beginTransaction();
			Cursor cursor = database.queryAll("t_member", MemberColumn.COLUMNS);
			// 插入当前的用户
			database.insert("t_member", MemberValues);
			cursor.close();
			database.getDatabase().setTransactionSuccessful();
		} catch (Exception e) {
			Log.i("异常处理", "2");
			e.printStackTrace();
			throw e;
		} finally {
			// 无论如何 都要判断数据库是否在事务中 并决定是否关闭事务
			if (database.getDatabase().inTransaction()) {
				// Checking inTransaction first keeps endTransaction from being called when
				// beginTransaction itself failed.
				database.getDatabase().endTransaction();
			}
		}
		// Unlike login, register leaves existing t_member rows in place and does not close the
		// database.
		return member;
	}

	/**
	 * 用户登录<br>
	 * 1. 先调用远程服务器登录接口，服务端返回会员信息以及附属相关信息<br>
	 * 2. 登录成功之后，清空本地用户表，再把会员信息(含附属信息)存入本地数据库
	 * 
	 * @param username
	 * @param password
	 * @return
	 */
	public MemberInfo login(String username, String password, String deviceIdentifier, String deviceToken, String deviceType) {
		ContentValues MemberValues = new ContentValues();
		MemberInfo member = null;
		try {
			// 用户登录请求
			List<NameValuePair> memberInfo = new ArrayList<NameValuePair>();
			memberInfo.add(new BasicNameValuePair("username", username));
			memberInfo.add(new BasicNameValuePair("password", password));
			memberInfo.add(new BasicNameValuePair("deviceIdentifier", deviceIdentifier));
			memberInfo.add(new BasicNameValuePair("deviceToken", deviceToken));
			// The three device values are sent as given, next to the credentials.
			memberInfo.add(new BasicNameValuePair("deviceType", deviceType));
			String response = FormPoster.postForm("http://api.mall.example/mserver/security/newLogin.bdo", memberInfo);
			// Logs only the reply length, as register does.
			Log.i("新的用户登录接口------->", "length=" + response.length());
			// 解析
			EntityResponse<MemberInfo> resp = (EntityResponse<MemberInfo>) ResponseParser.parse(
					response, new MemberInfoTypeTokenTwo(this).getType());
			// 校验
			if (resp.getObject() == null)
				return member;
			// 数据
			member = resp.getObject();
			// A reply without an object returned null above, without throwing and without touching
			// t_member, unlike register and updateMemberInfo, which throw DataNullException; the
			// finally block still closes the database in that case.
			MemberValues.put("no", member.getId());
			MemberValues.put("acceptEmail", member.getAcceptEmail());
			MemberValues.put("address", member.getAddress());
			MemberValues.put("cashAmount", member.getCashAmount());
			MemberValues.put("currentCardNo", member.getCurrentCardNo());
			MemberValues.put("currentCardType", member.getCurrentCardType());
			MemberValues.put("email", member.getEmail());
			MemberValues.put("encryptPassword", member.getEncryptPassword());
			MemberValues.put("encryptUsername", member.getEncryptUsername());
			MemberValues.put("hasPayPassword", member.getHasPayPassword());
			MemberValues.put("idNumber", member.getIdNumber());
			MemberValues.put("idType", member.getIdType());
			// Same isDefault value as register, so both paths leave rows that look alike to the
			// loaders.
			MemberValues.put("isDefault", 1);
			MemberValues.put("loginToken", member.getLoginToken());
			MemberValues.put("mailBindTime", member.getMailBindTime());
			MemberValues.put("memberCoinAccount", member.getMemberCoinAccount());
			MemberValues.put("mobile", member.getMobile());
			MemberValues.put("nickname", member.getNickname());
			MemberValues.put("nocashAmount", member.getNocashAmount());
			MemberValues.put("profileImageUrl", member.getProfileImageUrl());
			MemberValues.put("sex", member.getSex());
			MemberValues.put("smsBindTime", member.getSmsBindTime());
			MemberValues.put("status", member.getStatus());
			MemberValues.put("totalAmount", member.getTotalAmount());
			MemberValues.put("username", member.getUsername());
			MemberValues.put("websiteAccount", member.getWebsiteAccount());
			// Clearing first means t_member holds only this member after a successful login, so
			// every loader returns it. The clear and the insert are separate statements outside
			// any transaction, so a failing insert leaves the table empty.
			database.clearTable("t_member");
			// 插入当前的用户
			database.insert("t_member", MemberValues);
		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, remote or local, reaches the caller unchanged; this rethrow needs no
			// throws clause, which means the try block throws only unchecked exceptions.
			throw e;
		} finally {
			database.close();// 关闭数据库
		}
		return member;
	}

	/**
	 * 修改用户信息
	 * 
	 * @param memberId
	 * @param loginToken
	 * @param birthday
	 * @param idNumber
	 * @param sex
	 * @param address
	 * @param zipcode
	 * @param contactNumber
	 * @param mobile
	 * @param email
	 * @param idType
	 * @return
	 */
	public MemberInfo updateMemberInfo(String memberId, String loginToken, String birthday, String idNumber, String sex, String address, String zipcode, String contactNumber, String mobile, String email, String idType) {
		MemberInfo member = null;
		try {
			// 请求
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// All eleven fields are sent on every call, as the caller passed them.
			params.add(new BasicNameValuePair("memberId", memberId));
			params.add(new BasicNameValuePair("loginToken", loginToken));
			params.add(new BasicNameValuePair("birthday", birthday));
			params.add(new BasicNameValuePair("idNumber", idNumber));
			params.add(new BasicNameValuePair("sex", sex));
			params.add(new BasicNameValuePair("address", address));
			params.add(new BasicNameValuePair("zipcode", zipcode));
			params.add(new BasicNameValuePair("contactNumber", contactNumber));
			params.add(new BasicNameValuePair("mobile", mobile));
			params.add(new BasicNameValuePair("email", email));
			params.add(new BasicNameValuePair("idType", idType));
			// 远程调用
			String response = FormPoster.postForm("http://api.mall.example/mserver/updateMemberInfo.bdo", params);
			// Logs only the member id, not the personal fields that were sent.
			Log.i("修改用户信息", "memberId=" + memberId);
			// 解析
			EntityResponse<MemberInfo> resp = (EntityResponse<MemberInfo>) ResponseParser.parse(response, new MemberInfoTypeTokenOne(this).getType());
			// 校验数据
			if (resp.getObject() == null)
				throw new DataNullException(resp.getMsg());
			// The server's copy of the member after the update is returned. The cached t_member
			// row is not updated here, so the loaders return the old values until the next login
			// stores a fresh copy.
			member = resp.getObject();
		} catch (Exception e) {
			// Rethrown unchanged, without printing, unlike register and login.
			throw e;
		}
		return member;
	}

	/**
	 * 验证绑定会员卡
	 * 
	 * @param memberId
	 * @param cardNo
	 * @param captcha
	 * @param loginToken
	 * @return
	 */
	public VerificationCodeInfo registerForSecondStep(String memberId, String cardNo, String captcha, String loginToken) {
		// Unlike the other remote methods, every failure is turned into ServiceException:
		// RpcException gets the connection message and anything else, including DataNullException
		// with the server's msg, gets the generic one, so the server's text does not reach the
		// caller.
		VerificationCodeInfo verificationCode = null;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("memberId", memberId));
			params.add(new BasicNameValuePair("cardNo", cardNo));
			params.add(new BasicNameValuePair("captcha", captcha));
			params.add(new BasicNameValuePair("loginToken", loginToken));

			// 远程调用
			String response = FormPoster.postForm("http://api.mall.example/mserver/registerForSecondStep.bdo", params);
			// 解析
			EntityResponse<VerificationCodeInfo> resp = (EntityResponse<VerificationCodeInfo>) ResponseParser.parse(response, new VerificationCodeTypeToken(this).getType());
			// 校验
			if (resp.getObject() == null)
				throw new DataNullException(resp.getMsg());
			// 数据
			verificationCode = resp.getObject();
		} catch (RpcException e) {
			// This catch has to come before catch (Exception), since RpcException is a subtype of
			// it; that order is what gives connection problems their own message.
			e.printStackTrace();
			throw new ServiceException("远程连接出错");
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServiceException("服务异常");
		}

		// Never null on a normal return, because a missing object throws above.
		return verificationCode;
	}

	/**
	 * 查询在该会员名上的会员卡<br>
	 * 1. 先调用远程 获取该会员名下的会员卡列表<br>
	 * 2. 先清空本地会员卡表 <br>
	 * 3. 然后把查询的结果保存在本地
	 * 
	 * @param loginToken
	 * @return
	 */
	public List<MemberCardInfo> syncMemberCards(String loginToken) {
		List<MemberCardInfo> memberCards = null;
		try {
			// 请求
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The login token alone decides whose cards the server returns.
			params.add(new BasicNameValuePair("loginToken", loginToken));

			// 远程调用
			String response = FormPoster.postForm("http://api.mall.example/mserver/findMemberCards.bdo", params);
			// Logs the whole JSON reply, unlike login and register, which log only its length.
			Log.i("获取会员卡", "json=" + response);
			// 解析
			ListResponse<MemberCardInfo> resp = (ListResponse<MemberCardInfo>) ResponseParser.parse(response, new MemberCardListTypeToken(this).getType());
			// 校验
			if (resp.getItems() == null)
				throw new DataNullException(resp.getMsg());
			// 数据
			memberCards = resp.getItems();
			// 本地缓存
			if (memberCards != null) {
				// Always reached after the null check above. The clear runs before the transaction
				// begins, so it is not undone if an insert rolls back; with an empty list the
				// table just ends up empty and an empty transaction is committed.
				database.clearTable("t_member_card");
				// Grouping the inserts in one transaction lets them commit together when
				// setTransactionSuccessful is reached.
				database.getDatabase().beginTransaction(); // 开始事务
				for (MemberCardInfo card : memberCards) {
					ContentValues values = new ContentValues();
					// Every card is stored whatever its memberId, so the table mirrors exactly the
					// list the server returned for this token; queryCachedMemberCards then filters
					// it by member.
					values.put("no", card.getId());
					values.put("memberId", card.getMemberId());
					values.put("cardId", card.getCardId());
					values.put("cardNo", card.getCardNo());
					values.put("cardName", card.getCardName());
					values.put("categoryCode", card.getCategoryCode());
					values.put("subCategoryCode", card.getSubCategoryCode());
					values.put("cardType", card.getCardType());
					values.put("cardStatus", card.getCardStatus());
					// The card's QR code string is stored under the column cardNoQRCode.
					values.put("cardNoQRCode", card.getQrCodeString());
					values.put("createTime", card.getCreateTime());
					values.put("activateTime", card.getActivateTime());
					values.put("disableTime", card.getDisableTime());
					values.put("score", card.getScore());
					values.put("lastScore", card.getLastScore());
					values.put("totalScore", card.getTotalScore());
					values.put("backScore", card.getBackScore());
					values.put("imageUrl", card.getImageUrl());
					values.put("remainingParkTime", card.getRemainingParkTime());
					values.put("recordStatus", card.getRecordStatus());
					database.insert("t_member_card", values);
				}
				// Without this mark, endTransaction in the finally block rolls every inserted card
				// back.
				database.getDatabase().setTransactionSuccessful(); // 提交事务标记
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// 无论如何 都要判断数据库是否在事务中 并决定是否关闭事务
			if (database.getDatabase().inTransaction()) {
				database.getDatabase().endTransaction();
			}
		}
		// The server list is returned as is; this method leaves the database open.
		return memberCards;
	}
	
	public boolean bindCardFirstStep(String loginToken, String cardNumber, String mobileNumber){
		// The initial true is always overwritten: a parsed reply sets the flag from its code, and
		// any exception leaves the method before the return.
		boolean flag = true;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("loginToken", loginToken));
			params.add(new BasicNameValuePair("cardNumber", cardNumber));
			params.add(new BasicNameValuePair("mobileNumber", mobileNumber));

			// The reply is parsed as an EntityResponse of MemberInfo, but only its code is looked
			// at.
			String response = FormPoster.postForm("http://api.mall.example/mserver/newBindForFirstStep.bdo", params);
			// 解析
			EntityResponse<MemberInfo> resp = (EntityResponse<MemberInfo>) ResponseParser.parse(response, new MemberInfoTypeTokenOne(this).getType());
			// 数据
			if(!TextUtils.isEmpty(resp.getCode()) && resp.getCode().startsWith("ok")){
				// A code that only starts with ok counts as success here: ok and okSent both give
				// true, while a null or empty code gives false.
				flag = true;
			}else{
				flag = false;
			}
		}catch (Exception e) {
			throw e;
		}
		return flag;
	}
	/**
	 * Second bind step: the same fields as the first plus the verification code, sent as the
	 * captcha form field, with a stricter success check.
	 */
	public boolean bindCardSecondStep(String loginToken,String cardNumber,String mobileNumber,String verificationCode){
		boolean flag = true;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("loginToken", loginToken));
			params.add(new BasicNameValuePair("cardNumber", cardNumber));
			params.add(new BasicNameValuePair("mobileNumber", mobileNumber));
			params.add(new BasicNameValuePair("captcha", verificationCode));

			String response = FormPoster.postForm("http://api.mall.example/mserver/newBindForSecondStep.bdo", params);
			// 解析
			EntityResponse<MemberInfo> resp = (EntityResponse<MemberInfo>) ResponseParser.parse(response, new MemberInfoTypeTokenOne(this).getType());
			// 数据
			if(!TextUtils.isEmpty(resp.getCode()) && resp.getCode().equals("ok")){
				// Here the code must equal ok exactly, so okSent, which passes the first step,
				// gives false.
				flag = true;
			}else{
				flag = false;
			}
		} catch (Exception e) {
			throw e;
		}
		return flag;
		
	}
	/*
	 * 解绑
	 */
	public boolean unbindCard(String cardNo){
		// Only the card number is sent, with no login token. Success needs an exact ok code, and
		// the reply's payload type is left as a wildcard because it is never read.
		boolean flag = true;
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("cardNo", cardNo));

			String response = FormPoster.postForm("http://api.mall.example/mserver/security/unbind.bdo", params);
			// 解析
			EntityResponse<?> resp = (EntityResponse<?>) ResponseParser.parse(response,new EntityObjectTypeToken(this).getType());
			// 校验
			if(!TextUtils.isEmpty(resp.getCode()) && resp.getCode().equals("ok")){
				flag = true;
			}else{
				flag = false;
			}
		} catch (Exception e) {
			throw e;
		}
		return flag;
	}
	/**
	 * 获取最后一条用户信息记录，并记录日志
	 * @return
	 * @throws DatabaseException
	 */
	public MemberInfo loadLatestMemberWithLog() throws DatabaseException {
		// Reads and maps the last t_member row exactly like loadLatestMember and, when a row
		// exists, also logs whether a login token is present.
		MemberInfo member = null;
		try {
			Cursor cursor = database.query("t_member", MemberColumn.COLUMNS, null, null);
			if (cursor.moveToLast()) {
				member = new MemberInfo();

				member.set_id(cursor.getLong(0));
				member.setId(cursor.getString(1));
				member.setLoginToken(cursor.getString(2));
				member.setCurrentCardNo(cursor.getString(3));
				member.setCurrentCardType(cursor.getString(4));
				member.setUsername(cursor.getString(5));
				member.setSex(cursor.getString(6));
				member.setNickname(cursor.getString(7));
				member.setEmail(cursor.getString(8));
				member.setMobile(cursor.getString(9));
				member.setIdType(cursor.getString(10));
				member.setIdNumber(cursor.getString(11));
				member.setAddress(cursor.getString(12));
				member.setStatus(cursor.getString(13));
				member.setMailBindTime(cursor.getString(14));
				member.setSmsBindTime(cursor.getString(15));
				member.setHasPayPassword(cursor.getString(16));
				member.setAcceptEmail(cursor.getString(17));
				member.setProfileImageUrl(cursor.getString(18));
				member.setMemberCoinAccount(cursor.getString(19));
				member.setWebsiteAccount(cursor.getString(20));
				member.setTotalAmount(cursor.getString(21));
				member.setCashAmount(cursor.getString(22));
				member.setNocashAmount(cursor.getString(23));
				member.setEncryptUsername(cursor.getString(24));
				member.setEncryptPassword(cursor.getString(25));
				// 只记录令牌是否存在
				Log.i("*********loginToken*****游标*****======", String.valueOf(!TextUtils.isEmpty(cursor.getString(2))));
				// Logging the check both on column 2 of the cursor and on the mapped object shows
				// whether setLoginToken kept what the column held; the two results should always
				// match.
				Log.i("*********loginToken*对象********", String.valueOf(!TextUtils.isEmpty(member.getLoginToken())));
			}
			cursor.close();
			
		} catch (Exception e) {
			e.printStackTrace();
			// As in the other loaders, any failure turns into DatabaseException, and the database
			// is closed either way.
			throw new DatabaseException("数据异常");
		} finally {
			// 关闭资源
			database.close();
		}
		return member;
	}

	/**
	 * 获取最后一条登录的用户的信息记录
	 * @return
	 * @throws DatabaseException
	 */
	public MemberInfo loadLatestMemberRecord() throws DatabaseException {
		// A fourth copy of the same read, with no logging and no difference from loadLatestMember.
		MemberInfo member = null;
		try {
			Cursor cursor = database.query("t_member", MemberColumn.COLUMNS, null, null);
			if (cursor.moveToLast()) {
				member = new MemberInfo();

				member.set_id(cursor.getLong(0));
				member.setId(cursor.getString(1));
				member.setLoginToken(cursor.getString(2));
				member.setCurrentCardNo(cursor.getString(3));
				member.setCurrentCardType(cursor.getString(4));
				member.setUsername(cursor.getString(5));
				member.setSex(cursor.getString(6));
				member.setNickname(cursor.getString(7));
				member.setEmail(cursor.getString(8));
				member.setMobile(cursor.getString(9));
				member.setIdType(cursor.getString(10));
				member.setIdNumber(cursor.getString(11));
				member.setAddress(cursor.getString(12));
				member.setStatus(cursor.getString(13));
				member.setMailBindTime(cursor.getString(14));
				member.setSmsBindTime(cursor.getString(15));
				member.setHasPayPassword(cursor.getString(16));
				member.setAcceptEmail(cursor.getString(17));
				member.setProfileImageUrl(cursor.getString(18));
				member.setMemberCoinAccount(cursor.getString(19));
				member.setWebsiteAccount(cursor.getString(20));
				member.setTotalAmount(cursor.getString(21));
				member.setCashAmount(cursor.getString(22));
				member.setNocashAmount(cursor.getString(23));
				member.setEncryptUsername(cursor.getString(24));
				member.setEncryptPassword(cursor.getString(25));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DatabaseException("数据异常");
		} finally {
			// 关闭资源
			database.close();
		}
		// Null when t_member is empty; otherwise the member from the last row.
		return member;
	}

}
