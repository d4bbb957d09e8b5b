/*
 * Reacts to a tap on the member card image set up by MemberCardLoadTask2. The tapped card's
 * MemberCardInfo comes from the view tag. Cards of type "00" are refused with a toast; any other
 * card gets a fresh CardAdapter whose dialog receives the card under "param_info".
 */
package cn.zenteria.mobile.yourmart.ui.item.member;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import cn.zenteria.mobile.comm.storage.ToastUtil;
import cn.zenteria.mobile.yourmart.remote.response.entity.MemberCardInfo;
import cn.zenteria.mobile.yourmart.ui.item.qrcode2.CardAdapter;

/**
 * <p>Description: [会员卡或实体卡点击事件监听器类]</p>
 */
final class MemberCardClickListener implements OnClickListener {

    /** 会员卡加载异步任务对象 */
    private MemberCardLoadTask2 task;

    /**
     * <p>Description: [会员卡或实体卡点击事件监听器类的构造函数]</p>
     * @param task 会员卡加载异步任务对象
     */
    MemberCardClickListener(
            MemberCardLoadTask2 task) {
        this.task = task;
    }

    /* (非 Javadoc)
     * <p>Description: </p>
     * @param v
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(View v) {
        // The tag is the MemberCardInfo that MemberCardLoadTask2 stored on the image before
        // attaching this listener.
        MemberCardInfo memberCard = (MemberCardInfo)v.getTag();
        // "00" is the same type MemberCardLoadTask2 treats as not yet bound to a physical card.
        if(memberCard.getCardType().equals("00")){
        	ToastUtil.makeText(task.activity, "对不起,虚拟卡用户不能对其操作!", Toast.LENGTH_LONG).show();
        }else{
        	 // 创建会员卡适配器对象
            task.activity.cardAdapter = new CardAdapter(task.activity.getParent() != null
                    ? task.activity.getParent() : task.activity);
            // A new adapter is built on each tap. It uses the parent activity when the screen is
            // embedded in one, so the dialog attaches to the top-level window.
            Bundle params = new Bundle();
            params.putSerializable("param_info", memberCard);
            // 传递会员卡对象参数
            task.activity.cardAdapter.showDialog(params);
        }
       
    }

}
