/*
 * Draws the game's prize cells: each cell shows a balloon image chosen by the item's state and,
 * once a result is attached, a prize image and possibly a value text. State 1 is the winning cell,
 * state 2 a revealed losing cell, and any other state a waiting cell with no prize image. When a
 * prize bitmap cannot be loaded, the adapter asks PlayGameActivity to reload the game.
 */
package cn.zenteria.mobile.yourmart.game.ballon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeInfo;
import cn.zenteria.mobile.yourmart.game.ballon.entity.GamePrizeItemInfo;

import java.util.ArrayList;
import java.util.List;

public final class PrizeGridAdapter extends BaseAdapter {
    private ArrayList<GamePrizeItemInfo> prizes = null;
    private int selectedIndex = -1;
    private Context context = null;

    public PrizeGridAdapter(Context ctx, List<GamePrizeItemInfo> items) {
        // The list must be an ArrayList, or this cast throws ClassCastException, and it is kept by
        // reference rather than copied.
        prizes = (ArrayList<GamePrizeItemInfo>) items;
        context = ctx;
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    public final void setSelectedIndex(int value) {
        selectedIndex = value;
    }

    @Override
    public final int getCount() {
        return prizes.size();
    }

    @Override
    public final Object getItem(int position) {
        return prizes.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
    	PrizeViewHolder viewHolder = null;
        // A new cell is inflated and its three views are cached in the tag; a recycled cell reuses
        // that holder.
        if (convertView == null) {
        	viewHolder = new PrizeViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.prize_grid_item, null);
            viewHolder.ballonImage = (ImageView) convertView.findViewById(R.id.prize_grid_item_img1);
            viewHolder.prizeImage = (ImageView) convertView.findViewById(R.id.prize_grid_item_img2);
            viewHolder.prizeText = (TextView) convertView.findViewById(R.id.prize_grid_item_text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (PrizeViewHolder) convertView.getTag();
        }
        
        GamePrizeItemInfo prizeItem = (GamePrizeItemInfo) getItem(position);
        GamePrizeInfo prizeInfo = prizeItem.getResult();
        // The text depends on prize type: YRB shows the prize value, RW and MY hide it, and any
        // other type, or no result, leaves the text as the recycled cell had it.
        if (prizeInfo != null) {
            if (prizeInfo.getPrizeType().equals("YRB")) {
            	viewHolder.prizeText.setVisibility(View.VISIBLE);
            	viewHolder.prizeText.setText(prizeItem.getResult().getPrizeValue());
            } else if (prizeInfo.getPrizeType().equals("RW")) {
            	viewHolder.prizeText.setVisibility(View.GONE);
            } else if (prizeInfo.getPrizeType().equals("MY")) {
            	viewHolder.prizeText.setVisibility(View.GONE);
            }
        }

        // The previous bitmap is detached from the view before it is recycled, so the view never
        // draws a recycled bitmap; the view's drawable must be a BitmapDrawable for this cast.
        BitmapDrawable bd = (BitmapDrawable)viewHolder.prizeImage.getDrawable();
        if (bd != null) {
            viewHolder.prizeImage.setImageDrawable(null);
            if (bd.getBitmap() != null) {
                if (!bd.getBitmap().isRecycled()) {
                	bd.getBitmap().recycle();
                }
            }
        }

        if (prizeItem.getState() == 1) {//中奖状态。。。。。。
        	viewHolder.ballonImage.setImageResource(prizeItem.getBallonImgB());
            // A null bitmap leaves the cell without a prize image and calls reloadGame, which
            // needs the context to be PlayGameActivity and opens its dialog only once.
            Bitmap bmp1 = BallonResources.loadBitmap(prizeItem.getResult().getImageUid());
            if (bmp1 == null) {
            	((PlayGameActivity)context).reloadGame();
            } else {
            	viewHolder.prizeImage.setImageBitmap(bmp1);
			}
        } else if (prizeItem.getState() == 2) {//未中奖状态。。
        	viewHolder.ballonImage.setImageResource(prizeItem.getBallonImgC());
            Bitmap bmp2 = BallonResources.loadBitmap(prizeItem.getResult().getImageUid());
            if (bmp2 == null) {
            	((PlayGameActivity)context).reloadGame();
            } else {
            	viewHolder.prizeImage.setImageBitmap(bmp2);
			}
        } else {//等待
        	viewHolder.ballonImage.setImageResource(prizeItem.getBallonImgA());
        	// Waiting cells clear the prize image, since a recycled view may still show the last
        	// result.
        	viewHolder.prizeImage.setImageBitmap(null);
        }
        return convertView;
    }
}
