/*
 * Shows a string array in a wheel widget using a sans-serif font. It also records in selectedIndex
 * the index of the item most recently rendered, and prepare resets that index to defaultIndex,
 * which is 0.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.wheel.adapters.WheelTextAdapter;

/**
 * String Wheel adapter
 */
public final class StringWheelAdapter extends WheelTextAdapter<String> {
	
    private int defaultIndex = 0;
    // 最近一次取得的项
    private int selectedIndex;
    
    /**
     * Constructor
     * @param context the current context
     */
    public StringWheelAdapter(Context context,String[] items) {
        super(context, items);
    }
    
    /**
     * 使用前复位：最近取得的项回到默认项
     */
    public void prepare() {
    	selectedIndex = defaultIndex;
    }
    
    @Override
    public View getView(int index, View cachedView, ViewGroup parent) {
    	// Records the index before delegating, so selectedIndex holds whichever item the wheel
    	// rendered last.
    	selectedIndex = index;
		return super.getView(index, cachedView, parent);
    }

    
    @Override
    protected void configureTextView(TextView view) {  
    	super.configureTextView(view);
		// The typeface is set after the base styling so it replaces any font chosen there.
		view.setTypeface(Typeface.SANS_SERIF);
	}
}
