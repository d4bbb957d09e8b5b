/*
 * Map overlay that draws the mall's marker icon and name at the on-screen pixel position of
 * activity.mallLocation. The GeoPoint is converted through the map's current Projection on each
 * redraw.
 */
package cn.zenteria.mobile.yourmart.ui.item.map;

import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;

import cn.zenteria.mobile.yourmart.R;

import com.baidu.mapapi.MapView;
import com.baidu.mapapi.Overlay;
import com.baidu.mapapi.Projection;

 public final class MallOverlay extends Overlay  {
	
	private Paint paint = new Paint();
	private ShopMapLoctionActivity activity;

	public MallOverlay(ShopMapLoctionActivity activity){
		super();
		this.activity = activity;
	}
	
	
    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        super.draw(canvas, mapView, shadow);       
        Projection projection = activity.mapView.getProjection();
        // mallLocation and mallInfo must already be set, as MallInfoTask does before adding this
        // overlay. Recomputing the point on each draw keeps the marker in place while the map pans
        // and zooms.
        Point point = projection.toPixels(activity.mallLocation, null);
        paint.setTextSize(30);
	     paint.setColor(activity.getResources().getColor(R.color.red));
	    paint.setTypeface(Typeface.DEFAULT_BOLD);
	    
	    canvas.drawRect(20f, 20f, 20f, 20f, paint);
		int alpha = 0x03;
		int red = 0x04;
		int green = 0x06;
		int blue = 0x07;
		canvas.drawARGB(alpha, red, green, blue); // 设置画布背景颜色
		
	    // The bitmap is decoded from resources on each draw. Its top-left corner and the text
	    // baseline both sit at the projected point.
	    canvas.drawBitmap(
	    		BitmapFactory.decodeResource(activity.getResources(), R.drawable.ico_local2),
	    		point.x,point.y,paint);
	    canvas.drawText(activity.mallInfo.getName(), point.x, point.y, paint);
        
    }

}
