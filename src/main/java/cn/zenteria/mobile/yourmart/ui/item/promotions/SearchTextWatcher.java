/*
 * Re-runs the promotion search on every change to the search text. It empties the shown list,
 * stores the new keyword and starts an ActivityListTask. The other two TextWatcher callbacks do
 * nothing.
 */
package cn.zenteria.mobile.yourmart.ui.item.promotions;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * <p>
 * For search text watch
 * </p>
 * 
 */
public final class SearchTextWatcher implements TextWatcher {

    private PromotionActivity activity;

    /**
     * Create instance for the promotion list screen
     * 
     * @param activity
     */
    protected SearchTextWatcher(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The list is cleared first because ActivityListTask appends its results rather than
        // replacing them.
        this.activity.activities.clear();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.keyword = s.toString();
        // The argument order must match ActivityListTask's name, catelog and type; mallId is the
        // value passed in the type position.
        new ActivityListTask(this.activity).execute(new String[] { this.activity.keyword, this.activity.catelogKey, this.activity.mallId });
    }    

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
