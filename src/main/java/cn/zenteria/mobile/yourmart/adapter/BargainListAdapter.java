/*
 * Fills list rows from a list of BargainInfo entries, one recent_product_item layout per entry. A
 * row built once keeps its BargainViewHolder as the view's tag, so a recycled row is rebound
 * without new findViewById lookups. Binding starts an asynchronous image load through the shared
 * ImageLoader, using the options built in the constructor. It then writes the sales price, a
 * struck-through standard price, and a discount in tenths (折) worked out from those two prices.
 * The list reference is kept as passed, so a caller that edits it must call notifyDataSetChanged.
 */
package cn.zenteria.mobile.yourmart.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.remote.response.entity.BargainInfo;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 优惠列表适配器
 * 
 */
public final class BargainListAdapter extends BaseAdapter {

    /**
     * Used only by getView, to get the LayoutInflater for new rows.
     */
    private Context context = null;

    /**
     * Constructor
     */
    public BargainListAdapter(final Context context, final List<BargainInfo> bargains) {
        this.bargains = bargains;
        this.context = context;
        // The stub drawable fills the ImageView until the download ends, and it also covers a
        // recycled row's old picture during that time.
        this.displayOptions = new DisplayImageOptions.Builder()
                .showStubImage(R.drawable.shangpinxq_loading)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置图片的解码类型
                .cacheOnDisc(true)
                // 设置下载的图片是否缓存在SD卡中
                .cacheInMemory(true)
                // 设置下载的图片是否缓存在内存中
                .build();
    }

    /**
     * ImageLoader
     */
    private ImageLoader imageLoader = ImageLoader.getInstance();

    /**
     * 优惠信息列表
     */
    private List<BargainInfo> bargains = null;

    /**
     * DisplayImageOptions
     */
    private DisplayImageOptions displayOptions;

    @Override
    public final int getCount() {
        // Logs the size on every call, and the list view calls this often; a null list throws
        // NullPointerException here.
        Log.i("请求条目", "=" + bargains.size());
        return bargains.size();
    }

    @Override
    public final Object getItem(final int position) {
        return this.bargains.get(position);
    }

    @Override
    public final long getItemId(final int position) {
        // The id is the position itself, so it shifts whenever entries are inserted or removed
        // before it.
        return position;
    }

    @Override
    public final View getView(final int position, View view, final ViewGroup parent) {
        final BargainInfo bargain = bargains.get(position);
        BargainViewHolder holder = null;
        // A null view means nothing can be recycled: the row is inflated with no parent and its
        // child views are cached in a new holder.
        if (view == null) {
            holder = new BargainViewHolder();
            view = LayoutInflater.from(this.context).inflate(
                    R.layout.recent_product_item, null);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.extraView = (TextView) view.findViewById(R.id.extra);
            holder.salesPriceView = (TextView) view.findViewById(R.id.sales_price);
            holder.standardPriceView = (TextView) view
                    .findViewById(R.id.standard_price);
            holder.discountView = (TextView) view
            		.findViewById(R.id.discount);
            view.setTag(holder);
        } else {
            // The cast holds only for views this method inflated, because those are the only ones
            // whose tag is set to a BargainViewHolder.
            holder = (BargainViewHolder) view.getTag();
        }

        // A null entry skips all binding, so a recycled row keeps whatever the previous row wrote
        // into it; the same happens to the title when getTitle returns null.
        if (bargain != null) {
            /** 优惠图片地址 **/
            final String url = bargain.getSmallImageUrl();
            imageLoader.displayImage(url, holder.image, displayOptions);

            /** 优惠标题 **/
            if (bargain.getTitle() != null) {
                holder.titleView.setText(bargain.getTitle());
            }

            // 销售
            holder.salesPriceView.setText(bargain
                    .getFirstItemSalesPrice() + "元");

            // 价格
            final String standardPrice = bargain
                    .getFirstItemStandardPrice() + "元";
            SpannableString spanString = new SpannableString(standardPrice);

            // 添加删除线:
            StrikethroughSpan span1 = new StrikethroughSpan();

            // The span covers the whole string, the "元" suffix included, e.g. all five characters
            // of "99.0元".
            spanString.setSpan(span1, 0, standardPrice.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.standardPriceView.setText(spanString);

            // 折扣显示
            final float standardPriceFloat = Float.parseFloat(bargain
                    .getFirstItemStandardPrice());
            // Both prices must parse as floats, or parseFloat throws and the row is never
            // returned. Example: sales "79" over standard "100" gives 0.79 × 10 = 7.9, formatted
            // as "7.9".
            final float salesPriceFloat = Float.parseFloat(bargain
                    .getFirstItemSalesPrice());
            final DecimalFormat myformat = new DecimalFormat("0.0");
            final String s = myformat.format(salesPriceFloat
                    / standardPriceFloat * 10);
            // The test is on the formatted text, so a result that rounds to either end is hidden.
            // Examples: sales 999.6 over 1000 gives 9.996 and shows as "10.0"; sales 3 over 1000
            // gives 0.03 and shows as "0.0".
            if (s.equals("0.0") || s.equals("10.0")) {
            	holder.discountView.setVisibility(View.GONE);
            } else {
            	  // The view is made visible again because a recycled row may have been set to
            	  // GONE when it last showed an undiscounted entry.
            	  holder.discountView.setText(s + "折");
            	  holder.discountView.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }
}
