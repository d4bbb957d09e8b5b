/*
 * Binds the sorted coin items of ExchangeCoinActivity to the score list, one row per item in list
 * order. Each row shows the item's icon, coin value and score price, and gets an
 * ExchangeClickListener bound to that item, which opens the confirmation dialog through the
 * context field. The list is the activity's coinItems, held by reference, so changes made there
 * show after notifyDataSetChanged.
 */
package cn.zenteria.mobile.yourmart.ui.item.exchangecoin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.storage.ProgressOverlay;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinScoreItemInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * @category 积分换金币适配器
 */
public final class CoinScoreAdapter extends BaseAdapter {
    
    // 金币积分列表
    private List<CoinScoreItemInfo> coinList = null;
    
    private Context activityContext = null;// 主Activity对象
    
    /**
     * Used to inflate rows and read by ExchangeClickListener, which casts it, so it must be an
     * ExchangeCoinActivity, as it is at both construction sites in ExchangeRateTask.
     */
    Context context = null;// 当前Activity对象
    
    private ProgressOverlay helper;
    
    @Override
    public final int getCount() {
        // Assumes coinList is non-null; the activity creates coinItems in setupAfterCreate before
        // any adapter is built.
        return coinList.size();
    }
    
    @Override
    public final Object getItem(int position) {
        return coinList.get(position);
    }
    
    @Override
    public final long getItemId(int position) {
        return position;
    }
    
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final CoinScoreItemInfo info = coinList.get(position);
        CoinItemViewHolder holder = null;
        // Without a recycled row, the layout is inflated and its views are cached in a new holder
        // stored as the tag; a recycled row returns its holder from the tag.
        if (null == convertView) {
            holder = new CoinItemViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.exchangecoin_item, null);
            //获取元素
            holder.icon = (ImageView) convertView.findViewById(R.id.exchangecoin_item_icon);
            holder.valueView = (TextView) convertView.findViewById(R.id.exchangecoin_item_name);
            holder.priceView = (TextView) convertView.findViewById(R.id.exchangecoin_item_price);
            holder.exchangeButton = (Button) convertView.findViewById(R.id.exchange_btn);
            convertView.setTag(holder);
        } else {
            holder = (CoinItemViewHolder) convertView.getTag();
        }
        // Reset on every call, not only on inflation, because a recycled row must trigger the
        // exchange for the item now at this position.
        holder.exchangeButton.setOnClickListener(new ExchangeClickListener(this,info));
        //设置数据
        if (null != info) {
            if (null != info.getImageUrl()) {
                // 加载图标
                imageLoader.displayImage(info.getImageUrl(),
                        holder.icon, displayOptions);
            } else {
                // Items without an image URL show the bundled default logo instead.
                holder.icon.setImageResource(R.drawable.default_logo);
            }
            if (null != info.getValue()) {
                holder.valueView.setText(new StringBuilder(String.valueOf(info.getValue())).append("金币").toString());
            }
            if (null != info.getPrice()) {
                holder.priceView.setText("需要："+info.getPrice()+"积分");
            }
        }
        return convertView;
    }
    
    public CoinScoreAdapter(Activity ac, Context cont,
            List<CoinScoreItemInfo> coinList) {
        this.coinList = coinList;
        this.activityContext = ac;
        this.context = cont;
        helper = new ProgressOverlay(context, "");
    }
    
    public CoinScoreAdapter(ExchangeCoinActivity context,
            List<CoinScoreItemInfo> coinList) {
        this.coinList = coinList;
        this.context = context;
        this.activityContext = context;
        helper = new ProgressOverlay(context, "");
    }
    
    /**
     * 图片加载器
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    
    /**
     * 图片加载显示时的一些参数配置
     */
    private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .bitmapConfig(Bitmap.Config.RGB_565)
            // 在磁盘及内存中缓存图像
            .cacheOnDisc(true)
            .cacheInMemory(true).build();
    /**
     * 用以告诉第三方之付款的状态回传url
     */
    private String notifyUrl = "http://shop.example/mserver/m/receivePaymentNotify.do";
}
