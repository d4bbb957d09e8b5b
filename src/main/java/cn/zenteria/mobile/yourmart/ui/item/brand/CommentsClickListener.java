/*
 * Opens the brand comments screen: it copies the brand and member identifiers from the details
 * activity into intent extras and launches the screen for a result.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.content.Intent;
import android.view.View;

/**
 * 商户留言信息
 * @Package cn.zenteria.mobile.yourmart.ui.item.brand
 * @ClassName: CommentsClickListener
 */
final class CommentsClickListener implements View.OnClickListener {
	/**注入Activity上下文实例*/
	private BrandBrowseDetailsActivity activity;

    CommentsClickListener(BrandBrowseDetailsActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    /**
     * 点击留言信息按钮,进入商户留言页面
     */
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("brandId", activity.brandId);
        intent.putExtra("cardType", activity.cardType);
        intent.putExtra("memberToken", activity.memberToken);
        intent.putExtra("memberId", activity.memberId);
        // The brand name goes under the key mallName, so the comments screen must read it by that
        // key rather than by brandName.
        intent.putExtra("mallName", activity.brandName);
        intent.putExtra("mallId", activity.mallId);
        intent.setClass(activity, BrandCommentsActivity.class);
        // Request code 102 lets the details activity recognise this launch when its result comes
        // back.
        activity.startActivityForResult(intent, 102);
    }
}
