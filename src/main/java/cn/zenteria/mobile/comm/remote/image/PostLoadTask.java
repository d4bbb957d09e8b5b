/*
 * Delivers a finished load to its callback; it is posted through the loader's handler, so onLoaded
 * runs on that handler's thread, possibly with null.
 */
package cn.zenteria.mobile.comm.remote.image;

import android.graphics.drawable.Drawable;

// to execute callback

final class PostLoadTask implements Runnable {

   private LoadTask task;
   
   private final LoadCallback callback; 
   private final Drawable drawable;

   PostLoadTask(LoadTask task,LoadCallback callback, Drawable drawable) {
	   this.task = task;
     this.callback = callback;
     this.drawable = drawable;
  }

  public final void run() { 
     callback.onLoaded(drawable);
  }
}
