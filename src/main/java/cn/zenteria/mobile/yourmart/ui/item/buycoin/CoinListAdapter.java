/*
 * List adapter for the coin catalogue: each row shows an image, a coin amount and a price, plus a
 * buy button whose PurchaseTask starts the order flow. The adapter also holds state for that flow:
 * the member id, token and card type, which PurchaseTask refreshes, the loading dialog shared by
 * PurchaseTask and CoinOrderTask, and the notify URL that CoinOrderTask puts into the payment
 * order. CoinListTask builds a new adapter for each loaded list and passes the activity's own
 * coinItems list, so the adapter and the activity share one list.
 */
package cn.zenteria.mobile.yourmart.ui.item.buycoin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.comm.widget.LoadingDialog;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.CoinItemInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 金币列表适配器
 * @Package cn.zenteria.mobile.yourmart.ui.item.buycoin
 * @ClassName: CoinListAdapter
 */
public  final class CoinListAdapter extends BaseAdapter {
    /**
     * The same list object as BuyCoinActivity.coinItems; getCount requires it to be non-null.
     */
    List<CoinItemInfo> coinItems = null;
    /**
     * activity serves toasts and the repositories built by the tasks; context inflates rows, owns
     * the loading dialog and is cast to Activity when paying.
     */
    Context activity = null;
    Context context = null;

    /** 参数 会员ID */
	String memberId = null;
    /** 参数 会员TOKEN */
	String memberToken = null;
    /** 参数 会员卡信息 */
	String cardType = null;

    /** 图片加载工具 */
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /** 支付宝支付结果通知路径 */
    String payNotifyUrl = "http://shop.example/mserver/m/receivePaymentNotify.do";
    /** 商品图片信息 */
    private DisplayImageOptions imageOptions;
    /** 加载对话框 */
    LoadingDialog progressDialog;

    /**
     * Used when there is no surprise extra: activity is the host's parent activity, which
     * getParent returns as null if there is none, and context is the BuyCoinActivity.
     */
    public CoinListAdapter(Activity activity, Context context, List<CoinItemInfo> coinItems, String memberId, String memberToken, String cardType) {
        this.coinItems = coinItems;
        this.activity = activity;
        this.context = context;
        this.memberId = memberId;
        this.memberToken = memberToken;
        this.cardType = cardType;

        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving bitmap memory;
        // memory and disc caching avoid reloading images while scrolling.
        imageOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                .build();

        // One dialog serves every row, so only one purchase at a time shows progress.
        progressDialog = new LoadingDialog(context, "");
    }

    /**
     * Used when the surprise extra is set: the BuyCoinActivity serves as both activity and
     * context.
     */
    public CoinListAdapter(BuyCoinActivity context,
    		List<CoinItemInfo> coinItems, String memberId2, String memberToken2, String cardType2) {
        this.coinItems = coinItems;
        this.context = context;
        this.activity = context;
        this.memberId = memberId2;
        this.memberToken = memberToken2;
        this.cardType = cardType2;

        imageOptions = new DisplayImageOptions.Builder()
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                .build();

        progressDialog = new LoadingDialog(this.context, "");
	}

	/**
     * 列表项数量
     * (non-Javadoc)
     * @see android.widget.Adapter#getCount()
     */
    @Override
    public final int getCount() {
    	// The log only records whether a token is present, writing *** in place of its value.
    	Log.i("BuyCoinListAdapter", "memberToken=" + (TextUtils.isEmpty(this.memberToken) ? "" : "***"));
        return coinItems.size();
    }

    /**
     * 根据位置获取对象
     * (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public final Object getItem(int position) {
        return coinItems.get(position);
    }

    /**
     * 根据位置获取对象id
     * (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public final long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        //创建搜索结果Item视图实例
        ItemViewHolder holder;
        View view = convertView;
        // A view is inflated only when the list has none to recycle; the holder is stored in its
        // tag so later binds skip findViewById.
        if (view == null) {
            holder = new ItemViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.pub_mem_coin_integral_item, null);
            holder.icon = (ImageView)view.findViewById(R.id.pub_coin_icon_image_view);
            holder.valueText = (TextView)view.findViewById(R.id.pub_coin_value_text_view);
            holder.priceText = (TextView)view.findViewById(R.id.pub_coin_price_text_view);
            holder.buyButton = (Button)view.findViewById(R.id.pub_coin_buy_button);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder)view.getTag();
        }

        // The listener is replaced on every bind, because a recycled view would otherwise keep the
        // position of the row it showed before.
        holder.buyButton.setOnClickListener(new BuyClickListener(this, position));

        //根据数据填充视图实例
        CoinItemInfo mallInfo = coinItems.get(position);
        if (mallInfo != null) {
            // Without an image URL the row shows the stub drawable instead.
            if (mallInfo.getImageUrl() != null) {
				this.imageLoader.displayImage(mallInfo.getImageUrl(), holder.icon, this.imageOptions);
            } else {
                holder.icon.setImageResource(R.drawable.base_stub);
            }
            // A null value or price leaves that text unchanged; for example value 100 shows 100金币
            // and price 6 shows 售价:¥6.
            if (mallInfo.getValue() != null) {
                holder.valueText.setText(mallInfo.getValue() + "金币");
            }
            if (mallInfo.getPrice() != null) {
                holder.priceText.setText("售价:" + "¥" + mallInfo.getPrice());
            }
        }
        return view;
    }
}
