/*
 * Loads the latest locally stored member record in the background and fills the account screen
 * with it. A DatabaseException is passed to the activity's uiHandler as a "message" string, and
 * the task then yields null. onPostExecute hides loading and, for a non-null record, picks bind or
 * modify listeners for the phone and email buttons. It then copies each present field into its
 * view, formats the balance, masks the mobile number, and sets the gender icons. Several activity
 * fields (sex, avatarUrl, cardNo) are also set from the record here for use by other code, such as
 * MyEraClickListener.
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import cn.zenteria.mobile.comm.exception.service.DatabaseException;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberInfo;

import java.text.DecimalFormat;

/**
 * <p>Description: [会员信息查询加载异步任务类]</p>
 */
final class MemberInfoLoadTask extends AsyncTask {

    /** 会员中心账户Activity组件 */
    final MyEraActivity activity;

    /**
     * <p>
     * Description: [会员信息查询加载异步任务类的构造函数]
     * </p>
     * 
     * @param activity
     *            会员中心账户Activity组件
     */
    MemberInfoLoadTask(MyEraActivity activity) {
        this.activity = activity;
    }

    /**
     * <p>Description: [功能描述]--查询会员信息</p>
     * @return 会员信息对象
     */
    private MemberInfo loadMemberInfo() {
        MemberInfo memberInfo = null;
        try {
            // The record is read from the local store only; no server call is made here.
            memberInfo = activity.memberService.loadLatestMemberRecord();
        } catch (DatabaseException e) {
            e.printStackTrace();
            // The handler gets the exception text under "message"; the null return then makes
            // onPostExecute stop after hiding loading.
            Message msg = activity.uiHandler.obtainMessage();
            Bundle data = new Bundle();
            data.putString("message", e.getMessage());
            msg.setData(data);
            msg.sendToTarget();
        }
        return memberInfo;
    }

    /*
     * (非 Javadoc) <p>Description: </p>
     * 
     * @param params
     * 
     * @return 会员信息对象
     * 
     * @see android.os.AsyncTask#doInBackground(java.lang.Object[])
     */
    @Override
    protected Object doInBackground(Object... params) {
        // The returned availability flag is not used, so the record is loaded the same way online
        // or offline.
        activity.isNetworkAvailable();
        return loadMemberInfo();
    }

    /*
     * (非 Javadoc) <p>Description: 在查询会员信息完毕后，设置指标并显示对应的指标值。</p>
     * 
     * @param result 会员信息对象
     * 
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected void onPostExecute(Object result) {
        MemberInfo memberInfo = (MemberInfo) result;
        super.onPostExecute(memberInfo);
        // Loading is hidden before the null check, so a failed load still clears the indicator.
        activity.hideLoading();
        if (memberInfo == null || "".equals(memberInfo)) {
            return;
        }
        // A non-empty bind time means the phone is already bound. The button then offers 修改 with
        // UnBindMobileClickListener; otherwise it offers 绑定 with BindMobileClickListener. The
        // email button follows the same rule using the mail bind time.
        if(memberInfo.getSmsBindTime() != null && !"".equals(memberInfo.getSmsBindTime())){
        	activity.cardBindButton.setText("修改");
        	activity.cardBindButton.setOnClickListener(new UnBindMobileClickListener(this,memberInfo));
        }else{
        	activity.cardBindButton.setText("绑定");
        	activity.cardBindButton.setOnClickListener(new BindMobileClickListener(this,memberInfo));
        }
        if(memberInfo.getMailBindTime() != null && !"".equals(memberInfo.getMailBindTime())){
        	activity.emailBindButton.setText("修改");
        	activity.emailBindButton.setOnClickListener(new UnBindEmailClickListener(this,memberInfo));
        }else{
        	activity.emailBindButton.setText("绑定");
        	activity.emailBindButton.setOnClickListener(new BindEmailClickListener(this,memberInfo));
        }
        if (!TextUtils.isEmpty(memberInfo.getMemberCoinAccount())) {
        	activity.genderView.setText(memberInfo.getMemberCoinAccount());
        }
        if (!TextUtils.isEmpty(memberInfo.getTotalAmount())) {
        	// For example, a total amount of "12.5" displays as ￥12.50. A non-numeric string makes
        	// parseDouble throw NumberFormatException.
        	DecimalFormat decimalFormat =new DecimalFormat("0.00");
        	activity.pointsView.setText("￥"+decimalFormat.format(Double.parseDouble(memberInfo.getTotalAmount())));
        }
        if (!TextUtils.isEmpty(memberInfo.getNickname())) {
        	activity.firstTab.setText(memberInfo.getNickname());
        }
        if (!TextUtils.isEmpty(memberInfo.getWebsiteAccount())) {
        	activity.secondTab.setText(memberInfo.getWebsiteAccount());
        }
        // These fields are checked only for null, so an empty string still overwrites the view's
        // text, unlike the TextUtils.isEmpty checks above.
        if(memberInfo.getIdNumber() != null){
        	activity.nameEdit.setText(memberInfo.getIdNumber());
        }
        if(memberInfo.getSex() != null){
        	// Any sex value other than "FEMALE", including "MALE", shows 男.
        	if ("FEMALE".equals(memberInfo.getSex())) {
        		activity.mobileView.setText("女");
        		activity.femaleIcon.setBackgroundResource(R.drawable.publics_gender_female_selected);
			}else{
				activity.mobileView.setText("男");
				activity.femaleIcon.setBackgroundResource(R.drawable.publics_gender_default_img);
			}
        }
        // activity.sex stores the raw id-type code. Codes 00, 01, 02 and 99 map to a label; any
        // other code leaves cardTypeView's text unchanged.
        if(memberInfo.getIdType() != null){
        	activity.sex = memberInfo.getIdType();
        	if(activity.sex.equals("00")){
        		activity.cardTypeView.setText("身份证");
        	}else if(activity.sex.equals("01")){
        		activity.cardTypeView.setText("护照");
        	}else if(activity.sex.equals("02")){
        		activity.cardTypeView.setText("军人证");
        	}else if(activity.sex.equals("99")){
        		activity.cardTypeView.setText("其它");
        	}
        }
        if(memberInfo.getSex() != null){
        	// avatarUrl holds the sex code, the same field MyEraClickListener overwrites with
        	// "FEMALE" or "MALE" when the user picks a gender.
        	activity.avatarUrl = memberInfo.getSex();
        }
        if(memberInfo.getAddress() != null){
        	activity.idNoEdit.setText(memberInfo.getAddress());
        }
        // Only an 11-character number is masked. For example, "13812345678" becomes "138" +
        // "*******" + "678". Other lengths leave mobileEdit unchanged.
        if(!TextUtils.isEmpty(memberInfo.getMobile()) && memberInfo.getMobile().length() == 11){
        	String mobile = memberInfo.getMobile();
        	String text1 = mobile.substring(0, 3);
        	String text2 = mobile.substring(8,11);
        	activity.mobileEdit.setText(text1+"*******"+text2);
        }
        if(memberInfo.getCurrentCardNo() != null){
        	activity.levelView.setText(memberInfo.getCurrentCardNo());
        }
        if(memberInfo.getEmail() != null){
        	// The email is kept in activity.cardNo as well as shown in emailEdit.
        	activity.cardNo = memberInfo.getEmail();
        	activity.emailEdit.setText(memberInfo.getEmail());
        }
        
        // The icons are set again here. A null or empty sex falls back to the male-selected state,
        // so one of the two icons is always highlighted.
        if (memberInfo.getSex() != null && !"".equals(memberInfo.getSex())) {
			if ("FEMALE".equals(memberInfo.getSex())) {
				activity.maleIcon.setBackgroundResource(R.drawable.publics_gender_male_default_img);
				activity.femaleIcon.setBackgroundResource(R.drawable.publics_gender_female_selected);
			}else{
				activity.maleIcon.setBackgroundResource(R.drawable.publics_gender_male_selected);
				activity.femaleIcon.setBackgroundResource(R.drawable.publics_gender_default_img);
			}
		}else{
			activity.maleIcon.setBackgroundResource(R.drawable.publics_gender_male_selected);
			activity.femaleIcon.setBackgroundResource(R.drawable.publics_gender_default_img);
		}
        
        
    }

}
