/*
 * Runs one image load on the loader's pool thread, caches the result as a soft reference under its
 * path, and posts a PostLoadTask so the callback runs on the handler's thread.
 */
package cn.zenteria.mobile.comm.remote.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

// to get Drawable from pic URL

final class LoadTask implements Runnable {

   private ImageLoader2  loader;

   private final Context context;

   private final ImageView view;

   private final String path;

   private final LoadCallback callback;

   LoadTask(ImageLoader2 imageLoader, Context context,
         ImageView view, String path,
         LoadCallback callback) {
	   this.loader=imageLoader;
      this.context = context;
      this.view = view;
      this.path = path;
      this.callback = callback;
   }

   public final void run() {
      try {
         Drawable drawable =  ImageLoader2.loadDrawable(context,view,path);
         loader.drawableCache.put(path, new SoftReference<Drawable>(
        		 drawable));
         loader.mainHandler.post(new PostLoadTask(this, this.callback,drawable));
      } catch (Exception e) {
         // Because the task is started with submit, this exception is kept in the returned Future,
         // which is discarded, and the callback is not posted.
         throw new RuntimeException(e);
      }
   }
}
