/*
 * Loads images for ImageViews as Drawables, either from a local path or from an on-disk cache that
 * is filled by downloading. loadDrawableAsync first checks an in-memory map of soft references
 * keyed by URL. On a miss it runs a LoadTask on a five-thread pool. The task calls loadDrawable,
 * stores the result in the map and posts the callback through mainHandler.
 */
package cn.zenteria.mobile.comm.remote.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import cn.zenteria.mobile.comm.util.HashUtil;
import cn.zenteria.mobile.comm.util.ImageFiles;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader2 {
   
   public Map<String, SoftReference<Drawable>> drawableCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());
   
   private ExecutorService executor = Executors.newFixedThreadPool(5);
   
   // delivers load results to the callbacks
   final Handler mainHandler =
         new Handler();

   public static Drawable loadDrawable(Context context, ImageView imageView, String imageUrl) {
      if(imageUrl == null || imageUrl.length() == 0){
    	  return null;
      }
      String filename = HashUtil.hash(imageUrl.getBytes());
      // 如果文件保存到本地磁盘目录中
      File cache = null;
      // A URL that names an existing file is read in place; otherwise the cache file is named by
      // the hash of the URL bytes.
      File saveImgFile=new File(imageUrl);  // 首先判断没有是否是绝对路径，如果是的话，直接加载
      if(saveImgFile.exists()){  //存在
    	  cache =saveImgFile;
      }else{
    	  cache = new File(ImageFiles.getCacheDir(), filename);
      }
         if (cache.isDirectory()) { 
             return null; 
         } 
         Drawable drawable = null;
         if(cache.exists()){
            drawable = ImageFiles.decodeDrawable(cache.toString(), imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            // A decode with zero or negative intrinsic width counts as a miss and falls through to
            // the download step.
            if(drawable!=null && drawable.getIntrinsicWidth()>0)
               return drawable;
         }
            try {
               //如果本地不存在就去下载文件
               if(null==ImageFiles.findLocalImage(context, imageUrl)){
            		   if(imageUrl.startsWith("http"))
            			   ImageFiles.download(imageUrl, ImageFiles.getCacheDir(), ImageFiles.getFileName(imageUrl));
               }
        	   drawable = ImageFiles.decodeDrawable(cache.toString(),imageView.getMeasuredWidth(),imageView.getMeasuredHeight());
            } catch (Exception e) {
               Log.e("tag", e.toString() + "图片下载及保存时出现异常 !");
            }
         return drawable;
   }
      
   public final Drawable loadDrawableAsync(                // return immediately
         final Context context,
         final ImageView imageView, 
         String imageUrl, 
         LoadCallback listener) {
      // Only a live soft reference counts as a hit: it returns the drawable at once and never
      // calls the listener, while a cleared or null entry is loaded again.
      if(drawableCache.containsKey(imageUrl)){
         SoftReference<Drawable> softReference = drawableCache.get(imageUrl);
         if (softReference.get() != null){
            return softReference.get();
      }
      }
      executor.submit(new LoadTask(this,context,imageView,imageUrl,listener));
      return null;
   }

   
}
