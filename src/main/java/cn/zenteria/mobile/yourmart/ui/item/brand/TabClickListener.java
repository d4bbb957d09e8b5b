/*
 * Switches the brand details screen to its comments tab: it marks the middle tab button as
 * focused, hides the header and recommendation sections, shows the footer and, while more comments
 * remain, loads the next page in the background.
 */
package cn.zenteria.mobile.yourmart.ui.item.brand;

import android.view.View;

import cn.zenteria.mobile.yourmart.R;

/**
 * 切换页签
 * @Package cn.zenteria.mobile.yourmart.ui.item.brand
 * @ClassName: TabClickListener
 */
final class TabClickListener implements View.OnClickListener {
    /**注入Activity上下文实例*/
	private BrandBrowseDetailsActivity activity;

    TabClickListener(BrandBrowseDetailsActivity activity) {
        this.activity = activity;
    }

    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    /**
     * 点击留言列表页签
     */
    @Override
    public final void onClick(View view) {
        // Only collectButton gets the focused background; the other two are reset so exactly one
        // tab looks selected.
        activity.favoriteButton.setBackgroundResource(R.drawable.tab_normal_bg);
        activity.collectButton.setBackgroundResource(R.drawable.tab_focused_bg);
        activity.joinButton.setBackgroundResource(R.drawable.tab_normal_bg);
        activity.headerLayout.setVisibility(View.GONE);
        activity.recommendLayout.setVisibility(View.GONE);
        activity.footerLayout.setVisibility(View.VISIBLE);

        // When hasMoreComments is false no loading indicator appears and no task starts, so
        // further clicks only repeat the layout switch.
        if (activity.hasMoreComments) {
            activity.showLoading();
            BrandCommentLoadTask commentsLoadTask = new BrandCommentLoadTask(activity);
            // The task gets brand id, page index and page size as strings, in that order.
            commentsLoadTask.execute(new String[]{activity.brandId, String.valueOf(activity.pageIndex), String.valueOf(activity.pageSize)});
        }
    }
}
