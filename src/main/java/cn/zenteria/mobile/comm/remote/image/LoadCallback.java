package cn.zenteria.mobile.comm.remote.image;

import android.graphics.drawable.Drawable;

/**
 * Receives the result of an asynchronous load; the result may be null.
 */
public interface LoadCallback { 

    public void onLoaded(Drawable drawable);

 }
