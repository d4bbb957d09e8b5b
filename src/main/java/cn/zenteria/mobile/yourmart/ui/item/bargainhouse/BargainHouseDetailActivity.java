/*
 * Shows one bargain-house item. initData reads the "id" and "gold" extras and starts
 * TicketInfoLoadTask. The static helpers showTicketInfo and showTicketImages fill the price,
 * period, specification and image views from a SpecialTicketInfoData. The image strip is a
 * ViewFlipper paired with a RadioGroup of indicators: showNextImage and showPreviousImage keep the
 * checked indicator and currentImageUrl on the flipper's displayed index, and a
 * BargainPollRunnable thread is started when there are several images. findViews must run before
 * initData and bindListeners, because both use the views it looks up. A receiver registered in
 * onResume finishes the activity on the "com.broadcast.test" action.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.config.AppConstants;
import cn.zenteria.mobile.yourmart.data.SpecialProductApi;
import cn.zenteria.mobile.yourmart.remote.response.entity.ShareBaseInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfoData;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfoResult;
import cn.zenteria.mobile.yourmart.ui.view.FriendlyScrollView;
import cn.zenteria.mobile.yourmart.utils.DateUtil;
import cn.sharesdk.framework.ShareSDK;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Most fields are package-private and the helpers are static methods that take the activity, so
 * other classes in this package can read and drive its views and state.
 */
public class BargainHouseDetailActivity extends BaseActivityItem implements View.OnClickListener {
    private ImageView loadingImage = null;
    ImageView maskImage = null;
    /**
     * Image URLs in the same order as the flipper's children, so a displayed-child index of the
     * flipper also indexes this list.
     */
    List<String> imageUrls = null;
    ViewFlipper imageFlipper = null;
    RadioGroup indicatorGroup;
    TextView brandText;
    TextView descriptionText;
    TextView validPeriodText;
    TextView salePriceText;
    LinearLayout priceContainer;
    LinearLayout infoContainer;
    SharedPreferences appPrefs = null;
    private SpecialProductApi dataService;
    /**
     * Set to true only in onDestroy; volatile, so a thread other than the UI thread sees the
     * change without locking.
     */
    volatile boolean destroyed = false;
    /**
     * URL of the shown image; it is reset to the first URL after each image rebuild and updated on
     * every flip.
     */
    String currentImageUrl = "";
    TextView titleText;
    private String itemId;
    TextView standardPriceText;
    private SharedPreferences prefs = null;
    private ShareBaseInfo shareInfo = null;
    private Bitmap bitmap = null;
    /**
     * The "gold" intent extra; when it is non-empty the images get a shorter layout height.
     */
    String goldValue = null;
    DisplayImageOptions displayOptions;
    ImageLoader imageLoader = ImageLoader.getInstance();
    SpecialTicketInfoResult ticketResult;
    SpecialTicketInfoData ticketData;
    private FriendlyScrollView scrollView;
    /**
     * Auto-slide thread; a new one is started only when none exists or the previous one has been
     * interrupted.
     */
    Thread slideThread;
    private View.OnTouchListener touchListener = new DetailTouchListener(this);
    GestureDetector gestureDetector;
    private myBroadCast finishReceiver;
    private IntentFilter receiverFilter;
    Handler handler = new DetailMessageHandler(this);
    final Handler uiHandler = new Handler();
    private RelativeLayout firstSpecLayout;
    private TextView firstSpecLabel;
    private RelativeLayout secondSpecLayout;
    private TextView secondSpecLabel;
    private TextView extraText1;
    private TextView extraText2;
    private TextView extraText3;
    private Button buyButton;
    private Button shareButton;
    private Button collectButton;

    private void selectIndicator(int index) {
        // getChildAt returns null for an index outside the group, so an index past the indicator
        // count leaves the selection unchanged.
        RadioButton button = (RadioButton) indicatorGroup.getChildAt(index);
        if (button != null) {
            button.setChecked(true);
        }
    }

    /**
     * Collects the distinct, non-empty value names of the two item properties. Each property's row
     * is shown only when it has a name and at least one value. The name used is the one from the
     * item that added the property's latest new value; if that item's name is empty, the row is
     * hidden even when earlier items had a name. Example: items (颜色,红), (颜色,蓝), (颜色,红) give the
     * values 红 and 蓝 under 颜色.
     */
    private void showSpecifications(SpecialTicketInfoData data) {
        List<String> spec1Values = new ArrayList<String>();
        List<String> spec2Values = new ArrayList<String>();
        String spec1Name = null;
        String spec2Name = null;
        // A null or empty item list leaves both lists empty, so both rows are hidden below.
        if (data.getItems() != null && data.getItems().size() > 0) {
            for (SpecialTicketInfo info : data.getItems()) {

                if (!TextUtils.isEmpty(info.getPropValueName1()) && !spec1Values.contains(info.getPropValueName1())) {
                    spec1Values.add(info.getPropValueName1());
                    if (!TextUtils.isEmpty(info.getPropName1())) {
                        spec1Name = info.getPropName1();
                    } else {
                        spec1Name = null;
                    }
                }
                if (!TextUtils.isEmpty(info.getPropValueName2()) && !spec2Values.contains(info.getPropValueName2())) {
                    spec2Values.add(info.getPropValueName2());
                    if (!TextUtils.isEmpty(info.getPropName2())) {
                        spec2Name = info.getPropName2();
                    } else {
                        spec2Name = null;
                    }
                }
            }
        }
        if (spec1Name == null || spec1Values.size() <= 0) {
            firstSpecLayout.setVisibility(View.GONE);
        } else {
            firstSpecLabel.setText(spec1Name + "：");
            firstSpecLabel.setVisibility(View.VISIBLE);
            firstSpecLayout.setVisibility(View.VISIBLE);
            this.addSpecTags(spec1Values, firstSpecLayout);
        }
        if (spec2Name == null || spec2Values.size() <= 0) {
            secondSpecLayout.setVisibility(View.GONE);
        } else {
            secondSpecLabel.setText(spec2Name + "：");
            secondSpecLabel.setVisibility(View.VISIBLE);
            secondSpecLayout.setVisibility(View.VISIBLE);
            this.addSpecTags(spec2Values, secondSpecLayout);
        }
    }

    /**
     * Lays the tags out three per row inside the RelativeLayout, using top and left margins only.
     * Each tag is a fifth of the screen width and a thirtieth of its height, with 5 pixels between
     * tags. Example: on a 1080x1920 screen the tags are 216x64, so tag index 4 lands in column 1,
     * row 1, at margins (221, 69). Views are appended and existing children are kept.
     */
    private void addSpecTags(List<String> specValues, RelativeLayout container) {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        int width = dm.widthPixels / 5;
        int height = dm.heightPixels / 30;

        for (int i = 0; i < specValues.size(); i++) {
            RelativeLayout.LayoutParams textLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int left = width + 5;
            int top = height + 5;

            // i % 3 picks the column and i / 3 picks the row.
            int leftOffset = i % 3 * left;
            int topOffset = i / 3 * top;

            textLayout.setMargins(leftOffset, topOffset, 0, 0);
            TextView textView = new TextView(this);

            textView.setText(specValues.get(i));
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundResource(R.drawable.comm_shape_button_orange);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(textLayout);
            textView.setWidth(width);
            textView.setHeight(height);
            container.addView(textView);
        }
    }

    /**
     * Makes both containers visible, then fills the views. Prices come from the first item's sales
     * and standard prices with 元 appended, and the standard price is struck through over its whole
     * length.
     */
    static void showTicketInfo(BargainHouseDetailActivity activity, SpecialTicketInfoData data) {
        activity.priceContainer.setVisibility(View.VISIBLE);
        activity.infoContainer.setVisibility(View.VISIBLE);
        data.isFavoritable();
        activity.titleText.setText(data.getTitle());
        String salePrice = String.valueOf(data.getFirstItemSalesPrice()) + "元";
        activity.salePriceText.setText(salePrice);
        String standardPrice = String.valueOf(data.getFirstItemStandardPrice()) + "元";
        SpannableString struckPrice = new SpannableString(standardPrice);
        struckPrice.setSpan(new StrikethroughSpan(), 0, standardPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        activity.standardPriceText.setText(struckPrice);
        String startDate = DateUtil.getFormatDate(data.getStartTime());
        String endDate = DateUtil.getFormatDate(data.getEndTime());
        // The period is shown as start至end, with each date formatted by DateUtil.
        activity.validPeriodText.setText(startDate + "至" + endDate);
        activity.showSpecifications(data);
        activity.descriptionText.setText(data.getDescription());
        activity.brandText.setText(data.getBrandName());
    }

    /**
     * Rebuilds the image strip from the semicolon-separated imageUrl. The flipper and the
     * indicator group are both emptied, then one FIT_XY ImageView and one 25x25-pixel indicator
     * are added per URL, and the first indicator is checked. Nothing changes when imageUrl is
     * null. String.split drops trailing empty pieces, so "a;b;" yields two URLs.
     */
    static void showTicketImages(BargainHouseDetailActivity activity, SpecialTicketInfoData data) {
        if (data.getImageUrl() != null) {
            String imageUrl = data.getImageUrl();
            activity.imageUrls.clear();
            for (String url : imageUrl.split(";")) {
                activity.imageUrls.add(url);
            }
            List<String> urls = activity.imageUrls;
            activity.imageFlipper.removeAllViews();
            activity.indicatorGroup.removeAllViews();
            if (urls != null && !urls.isEmpty()) {
                DisplayMetrics dm = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenWidth = dm.widthPixels;
                // Image height depends on goldValue: on a 720-pixel-wide screen it is 670 with a
                // gold value and 820 without.
                LinearLayout.LayoutParams imageLayout = !TextUtils.isEmpty(activity.goldValue)
                        ? new LinearLayout.LayoutParams(screenWidth, screenWidth - 50)
                        : new LinearLayout.LayoutParams(screenWidth, screenWidth + 100);
                for (String url : urls) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setLayoutParams(imageLayout);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    activity.imageLoader.displayImage(url, imageView, activity.displayOptions);
                    activity.currentImageUrl = url;
                    imageView.setOnClickListener(new AdvPicClickListener(activity));
                    activity.imageFlipper.addView(imageView);
                }
                LinearLayout.LayoutParams indicatorLayout = new LinearLayout.LayoutParams(25, 25);
                for (int i = 0; i < urls.size(); i++) {
                    RadioButton indicator = new RadioButton(activity);
                    indicator.setButtonDrawable(R.drawable.slide_indicator);
                    indicator.setGravity(Gravity.CENTER);
                    indicator.setLayoutParams(indicatorLayout);
                    indicator.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    indicator.setPadding(0, 0, 0, 0);
                    activity.indicatorGroup.addView(indicator);
                }
                activity.selectIndicator(0);
                // The loop leaves currentImageUrl at the last URL; resetting it here matches the
                // first child, which is the one displayed.
                activity.currentImageUrl = urls.get(0);
                // automatic sliding only makes sense with more than one image
                if (urls.size() > 1 && (activity.slideThread == null || activity.slideThread.isInterrupted())) {
                    activity.slideThread = new Thread(new BargainPollRunnable(activity));
                    activity.slideThread.start();
                }
            }
        }
    }

    /**
     * Flips forward with left-push animations. ViewFlipper wraps from the last child to the first,
     * and the indicator and currentImageUrl follow the new displayed index. With one image or
     * none, nothing happens.
     */
    static void showNextImage(BargainHouseDetailActivity activity) {
        if (activity.imageFlipper.getChildCount() > 1) {
            activity.imageFlipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_left_in));
            activity.imageFlipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_left_out));
            activity.imageFlipper.showNext();
            activity.selectIndicator(activity.imageFlipper.getDisplayedChild());
            activity.currentImageUrl = activity.imageUrls.get(activity.imageFlipper.getDisplayedChild());
        }
    }

    /**
     * Mirrors showNextImage with right-push animations.
     */
    static void showPreviousImage(BargainHouseDetailActivity activity) {
        if (activity.imageFlipper.getChildCount() > 1) {
            activity.imageFlipper.setInAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_right_in));
            activity.imageFlipper.setOutAnimation(AnimationUtils.loadAnimation(activity, R.anim.push_right_out));
            activity.imageFlipper.showPrevious();
            activity.selectIndicator(activity.imageFlipper.getDisplayedChild());
            activity.currentImageUrl = activity.imageUrls.get(activity.imageFlipper.getDisplayedChild());
        }
    }

    /**
     * Initializes ShareSDK on every call. It then passes these to the share object's methods in
     * this order: the share title, the ticket's title, description and small image URL, a link
     * built from the ticket id, and finally the activity.
     */
    static void shareTicket(BargainHouseDetailActivity activity) {
        ShareSDK.initSDK(activity);
        String shareUrl = "http://share.example/mserver/showWXPage.bdo?&showId=" + activity.ticketData.getId()
                + "&showType=PRODUCT";
        onekeyshare.z share = new onekeyshare.z();
        share.a();
        share.a(activity.getString(R.string.share_title));
        share.b(activity.ticketData.getTitle());
        share.c(activity.ticketData.getDescription());
        share.d(activity.ticketData.getSmallImageUrl());
        share.e(shareUrl);
        share.a(activity);
    }

    @Override
    protected final void initData() {
        super.initData();
        setTitle("特品屋");
        dataService = new SpecialProductApi(this);
        imageUrls = new ArrayList<String>();
        Intent intent = getIntent();
        itemId = intent.getStringExtra("id");
        // getStringExtra returns null when an extra is absent; a null or empty gold value selects
        // the taller image layout.
        goldValue = intent.getStringExtra("gold");
        shareInfo = new ShareBaseInfo();
        // The result and data holders start as empty objects, so they are non-null before any load
        // finishes.
        ticketResult = new SpecialTicketInfoResult();
        ticketData = new SpecialTicketInfoData();

        // The load runs with the id, which is null when the "id" extra is missing.
        new TicketInfoLoadTask(this).execute(new String[]{itemId});

        // The receiver is created here but registered only in onResume.
        finishReceiver = new myBroadCast(this);
        receiverFilter = new IntentFilter();
        loadingImage.setVisibility(View.VISIBLE);

        appPrefs = getSharedPreferences(AppConstants.appName, Activity.MODE_PRIVATE);
        // The guide mask background is set unless clear_mask3 is stored as true. An absent key
        // counts as false, so a first visit shows it.
        if (!appPrefs.getBoolean("clear_mask3", false)) {
            maskImage.setBackgroundResource(R.drawable.hot_store_first_guide_bg);
        }
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_bargain_detail);
        // RGB_565 stores two bytes per pixel with no alpha, half of ARGB_8888; images are cached
        // both in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565)
                .cacheInMemory(true).cacheOnDisc(true).build();
    }

    @Override
    protected final void findViews() {
        super.findViews();
        titleText = (TextView) findViewById(R.id.ticket_info_name);
        salePriceText = (TextView) findViewById(R.id.ticket_info_sale_price);
        standardPriceText = (TextView) findViewById(R.id.ticket_info_standard_price);
        validPeriodText = (TextView) findViewById(R.id.ticket_info_effective_time);
        brandText = (TextView) findViewById(R.id.ticket_info_brand);
        firstSpecLayout = (RelativeLayout) findViewById(R.id.ticket_info_spec1);
        firstSpecLabel = (TextView) findViewById(R.id.ticket_info_spec1_keys);
        secondSpecLayout = (RelativeLayout) findViewById(R.id.ticket_info_spec2);
        secondSpecLabel = (TextView) findViewById(R.id.ticket_info_spec2_keys);
        descriptionText = (TextView) findViewById(R.id.ticket_info_description);
        extraText1 = (TextView) findViewById(R.id.ticket_info_extra1);
        extraText2 = (TextView) findViewById(R.id.ticket_info_extra2);
        collectButton = (Button) findViewById(R.id.ticket_info_collect);
        shareButton = (Button) findViewById(R.id.ticket_info_share);
        buyButton = (Button) findViewById(R.id.ticket_info_buy);
        loadingImage = (ImageView) findViewById(R.id.bargain_detail_hot_action);
        imageFlipper = (ViewFlipper) findViewById(R.id.bargain_detail_slide_image);
        indicatorGroup = (RadioGroup) findViewById(R.id.bargain_detail_image_indicator);
        priceContainer = (LinearLayout) findViewById(R.id.ticket_info_price_container);
        infoContainer = (LinearLayout) findViewById(R.id.ticket_info_more_container);
        maskImage = (ImageView) findViewById(R.id.bargain_detail_guide_mask);
        extraText3 = (TextView) findViewById(R.id.ticket_info_extra3);
        gestureDetector = new GestureDetector(new DetailGestureListener(this));

        scrollView = (FriendlyScrollView) findViewById(R.id.ticket_detail_data_scrollview);
        // The scroll view receives both the touch listener and the gesture detector built above,
        // so gestureDetector must exist before these calls.
        scrollView.setOnTouchListener(touchListener);
        scrollView.setGestureDetector(gestureDetector);
    }

    @Override
    protected final void bindListeners() {
        super.bindListeners();
        loadingImage.setOnClickListener(new DetailActionClickListener(this));
        shareButton.setOnClickListener(new DetailClickListener(this));
        collectButton.setOnClickListener(new FavoriteClickListener(this));
        buyButton.setOnClickListener(new OrderClickListener(this));
        maskImage.setOnTouchListener(new MaskDismissListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on onResume having registered it.
        unregisterReceiver(finishReceiver);
        destroyed = true;
        // ImageLoader.getInstance() is one process-wide instance, so stop() halts its pending
        // display tasks for every screen using it.
        imageFlipper.removeAllViews();
        imageLoader.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The action is added to the same filter on each resume, just before registering.
        receiverFilter.addAction("com.broadcast.test");
        registerReceiver(finishReceiver, receiverFilter);
    }

    /**
     * Finishes the activity it was built with on any broadcast that matches the registered filter;
     * the context and intent are ignored.
     */
    public static class myBroadCast extends BroadcastReceiver {

        private BargainHouseDetailActivity activity;

        public myBroadCast(BargainHouseDetailActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onReceive(Context arg0, Intent arg1) {
            activity.finish();
        }
    }
}
