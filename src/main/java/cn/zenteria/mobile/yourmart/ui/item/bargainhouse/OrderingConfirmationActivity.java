/*
 * Order confirmation screen for a bargain item, built from the SpecialTicketInfoData in the Intent
 * extra "info". initData indexes its items by one or two property values and collects each
 * property name's values, then refreshPriceInfo and buildPropGroups fill the views that initViews
 * found. selectedPropKey joins the checked buttons' tags into a key, and buildOrderProduct looks
 * that key up in either order to make the OrderProduct that is sent to OrderingActivity or stored
 * through ShopCarDao. onWindowFocusChanged sets up the scroll arrows of the two option rows.
 */
package cn.zenteria.mobile.yourmart.ui.item.bargainhouse;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.zenteria.mobile.comm.core.BaseActivityItem;
import cn.zenteria.mobile.yourmart.R;
import cn.zenteria.mobile.yourmart.data.ShopCarDao;
import cn.zenteria.mobile.yourmart.remote.response.entity.OrderProduct;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfo;
import cn.zenteria.mobile.yourmart.remote.response.entity.SpecialTicketInfoData;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrderingConfirmationActivity extends BaseActivityItem {

	private ImageView productImage;
	private TextView titleView;
	private TextView standardPriceView;
	private TextView salesPriceView;
	private TextView stockView;
	private TextView restrictionView;
	private TextView quantityView;
	private Button confirmButton = null;
	RadioGroup firstSpecGroup;
	RadioGroup secondSpecGroup;
	ImageView firstLeftArrow;
	ImageView firstRightArrow;
	ImageView secondLeftArrow;
	ImageView secondRightArrow;
	HorizontalScrollView firstSpecScroll;
	HorizontalScrollView secondSpecScroll;
	/**
	 * Property name to its distinct values, each list in the order the items first show them;
	 * filled in initData.
	 */
	private Map<String, List<String>> propValuesByName = new HashMap<String, List<String>>();
	/**
	 * Item per key "value1", "value1:value2", or ":value2" when only the second value is set.
	 * Items with neither value are not stored, a later item with the same key replaces an earlier
	 * one, and the map is null when the data has no items.
	 */
	Map<String, SpecialTicketInfo> ticketsByProps;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions imageOptions;
	private SpecialTicketInfoData ticketData;
	/**
	 * Checked button of each group; null means nothing is chosen there, and selectedPropKey then
	 * leaves that part out.
	 */
	RadioButton firstSelectedProp;
	RadioButton secondSelectedProp;
	/**
	 * Text last put in the stock view: a count, or "已售罄" (sold out).
	 */
	private String stockText;
	private ShopCarDao cartService = null;

	/**
	 * 为每个属性值添加一个单选按钮
	 * @param radioGroup 容器
	 * @param propValues 属性值
	 */
	private void addPropButtons(RadioGroup radioGroup,List<String> propValues) {
		// One layout params object is shared by all buttons of the call.
		RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
		// Ids count from 0 in each group, so both groups use the same ids.
		int id = 0;
		for(String item : propValues) {
			RadioButton propButton = new RadioButton(this);
			propButton.setId(id);
			propButton.setLayoutParams(layoutParams);
			propButton.setGravity(Gravity.CENTER);
			propButton.setButtonDrawable(android.R.color.transparent);
			propButton.setBackgroundResource(R.drawable.bargain_detail_prop_btn);
			propButton.setTextColor(getResources().getColorStateList(R.color.interest_btn));
			propButton.setText(item);
			// The tag, not the shown text, is what selectedPropKey and the refresh methods read as
			// the value.
			propButton.setTag(item);
			propButton.setOnClickListener(new PropClickListener(this));
			radioGroup.addView(propButton);
			id++;
		}
		
	}
	/**
	 * 根据另一组选中的属性值，刷新第二组按钮的可选状态（只有有库存的组合可选）
	 */
	void refreshSecondGroupState(String selectedValue, boolean filterByStock) {
		// With filterByStock true, ticketsByProps must be non-null. Example: selectedValue "Red"
		// and a button tagged "L" stay enabled if some item holds Red and L, in either slot, with
		// remaining stock 2; if every such item has 0, the button gets the no-stock background and
		// is disabled. With filterByStock false, every button is enabled and its background is
		// left as it was.
		int childCount = secondSpecGroup.getChildCount();
		for(int i = 0; i < childCount; i++) {
			RadioButton child = (RadioButton) secondSpecGroup.getChildAt(i);
			if(child != null) {
				if(filterByStock) {
					String value = (String) child.getTag();
					boolean available = false;
					for(SpecialTicketInfo info : ticketsByProps.values()) {
						if((info.getPropValueName2().equals(value) && info.getPropValueName1().equals(selectedValue)
								&& info.getRemainingStock() > 0.0)
								|| (info.getPropValueName2().equals(selectedValue) && info.getPropValueName1().equals(value)
								&& info.getRemainingStock() > 0.0)) {
							available = true;
							break;
						}
					}
					if(!available) {
						child.setBackgroundResource(R.drawable.nostock_bg);	//无库存时的背景
					} else {
						child.setBackgroundResource(R.drawable.bargain_detail_prop_btn);
					}
					child.setEnabled(available);
				} else {
					child.setEnabled(true);
				}
			}
		}
	}
	/**
	 * 根据另一组选中的属性值，刷新第一组按钮的可选状态（只有有库存的组合可选）
	 */
	void refreshFirstGroupState(String selectedValue, boolean filterByStock) {
		// Mirror of refreshSecondGroupState for the first group, with the same either-slot match
		// and stock rule.
		int childCount = firstSpecGroup.getChildCount();
		for(int i = 0; i < childCount; i++) {
			RadioButton child = (RadioButton) firstSpecGroup.getChildAt(i);
			if(child != null) {
				if(filterByStock) {
					String value = (String) child.getTag();
					boolean available = false;
					for(SpecialTicketInfo info : ticketsByProps.values()) {
						if((info.getPropValueName1().equals(value) && info.getPropValueName2().equals(selectedValue)
								&& info.getRemainingStock() > 0.0)
								|| (info.getPropValueName1().equals(selectedValue) && info.getPropValueName2().equals(value)
								&& info.getRemainingStock() > 0.0)) {
							available = true;
							break;
						}
					}
					if(!available) {
						child.setBackgroundResource(R.drawable.nostock_bg);	//无库存时的背景
					} else {
						child.setBackgroundResource(R.drawable.bargain_detail_prop_btn);
					}
					child.setEnabled(available);
				} else {
					child.setEnabled(true);
				}
			}
		}
	}
	/**
	 * Starts from item-wide values, the first item's prices and total stock, then narrows them to
	 * the items matching propKey when one is given.
	 */
	final void refreshPriceInfo(String propKey) {
		String url = ticketData.getSmallImageUrl();
		imageLoader.displayImage(url,productImage,imageOptions);
		titleView.setText(ticketData.getTitle());
		// Two decimals with thousands separators, e.g. 1234.5 shows as "1,234.50".
		DecimalFormat df = new DecimalFormat("###,###,##0.00");
		int restriction = ticketData.getRestriction();
		String salesPrice = "¥" + df.format(ticketData.getFirstItemSalesPrice());
		String standardPrice = "¥" + df.format(ticketData.getFirstItemStandardPrice());
		stockText = "已售罄";
		if(ticketData.getTotalRemainingStock() > 0) {
			stockText = ticketData.getTotalRemainingStock() + "";
		}
		// A null or empty key keeps the item-wide prices and stock.
		if (propKey != null && !propKey.equals("")) {
			int totalStock = 0;
			Set<String> keySet = ticketsByProps.keySet();
			for(String key : keySet) {
				
				String[] keyArr = propKey.split(":");
				String[] itemArr = key.split(":");
				boolean isContain = false;
				// Keys with the same number of parts must match exactly, and two-part keys may
				// match in either order, so "L:Red" matches the entry "Red:L".
				if(keyArr.length == itemArr.length) {
					if(keyArr.length == 1) {
						if(key.equals(propKey)) {
							isContain = true;
						}
					} else if(keyArr.length == 2) {
						if((keyArr[0].equals(itemArr[0]) && keyArr[1].equals(itemArr[1])) ||
								(keyArr[0].equals(itemArr[1]) && keyArr[1].equals(itemArr[0]))) {
							isContain = true;
						}
					}
				} else {
					// A one-part key such as "Red" matches any two-part entry that holds it in
					// either slot.
					if(keyArr[0].equals(itemArr[0]) || keyArr[0].equals(itemArr[1])) {
						isContain = true;
					}
				}
				
				if(isContain) {
					SpecialTicketInfo info = ticketsByProps.get(key);
					if(info != null) {
						// Each match overwrites the prices, so with several matches the displayed
						// price is that of whichever the HashMap visits last.
						salesPrice = "¥" + df.format(info.getSalesPrice());
						standardPrice = "¥" + df.format(info.getStandardPrice());
						int itemStock = (int) info.getRemainingStock();
						if(itemStock > 0) {
							// Stock adds up over all matches, e.g. "Red" against "Red:L" (2) and
							// "Red:M" (0) gives 2; non-positive stocks are skipped.
							totalStock += itemStock;
						}
					}
				}
				
			}
			// Zero total over the matches shows sold out even when other items still have stock.
			if(totalStock > 0) {
				stockText = totalStock + "";
			} else {
				stockText = "已售罄";
			}
		}
		standardPriceView.setText(standardPrice);
		salesPriceView.setText(salesPrice);
		stockView.setText(stockText);
		// A limit of 0 or less hides the view, and nothing here shows it again.
		if(restriction > 0) {
			restrictionView.setText("(最多限购"+restriction+"件)");
		} else {
		    restrictionView.setVisibility(View.GONE);
		}
	}
	/**
	 * 构建和加载所有的属性选项
	 */
	private void buildPropGroups() {
		// Which property name fills the first row follows HashMap iteration, not item order; only
		// the first two names get rows and any further names are skipped. Needs propValuesByName
		// filled and the groups found by initViews.
		Set<String> nameSet = this.propValuesByName.keySet();
		int i = 1;
		for(String propName : nameSet) {
			if(i == 1) {
				View firstProps = findViewById(R.id.bargain_props_one);
				firstProps.setVisibility(View.VISIBLE);
				TextView propNameView = (TextView) findViewById(R.id.bargain_props_one_name);
				propNameView.setText(propName);
				addPropButtons(firstSpecGroup,propValuesByName.get(propName));
			}
			
			if(i == 2) {
				View secondProps = findViewById(R.id.bargain_props_two);
				secondProps.setVisibility(View.VISIBLE);
				TextView propNameView = (TextView) findViewById(R.id.bargain_props_two_name);
				propNameView.setText(propName);
				addPropButtons(secondSpecGroup,propValuesByName.get(propName));
			}
			i++;
		}
	}
	
	/**
	 * Example: tags "Red" and "L" give "Red:L", only "L" gives "L", and nothing checked gives "".
	 */
	final String selectedPropKey() {
		StringBuilder key = new StringBuilder("");
		if(firstSelectedProp != null) {
			key.append(((String)firstSelectedProp.getTag()));
		}
		if(secondSelectedProp != null) {
			if(key.toString().equals("")) {
				key.append(((String)secondSelectedProp.getTag()));
			} else {
				key.append(":").append(((String)secondSelectedProp.getTag()));
			}
			
		}
		return key.toString();
	}
	private OrderProduct buildOrderProduct() {
		CharSequence quantity = quantityView.getText();
		int count = 0;//购买数量
		if(quantity != null) {
			// Integer.valueOf throws NumberFormatException if the quantity text is not a whole
			// number.
			count = Integer.valueOf(quantity.toString());
		}
		
		//获取到options key
		//根据options 获取价格，库存等信息
		String key = selectedPropKey();
		SpecialTicketInfo info = ticketsByProps != null ? ticketsByProps.get(key) : null;
		// A two-part key not found as built is tried reversed, e.g. "L:Red" then "Red:L", since
		// the rows may show the properties in the other order from the item keys.
		if(key.split(":").length > 1  && info == null) {
			String[] ids = key.split(":");
			String newKey = ids[1] + ":" + ids[0];
			info = ticketsByProps.get(newKey);
		}
		OrderProduct product = null;
		//构建订单商品信息
		if(count > 0 && info != null) {
			product = new OrderProduct(info);
			product.setProductId(ticketData.getId());
			product.setProductName(ticketData.getTitle());
			product.setCount(count);
			product.setProductLogo(ticketData.getSmallImageUrl());
			product.setMallId(ticketData.getMallId());
		} 
		
		return product;
	}
	@Override
	protected final void initData() {
		super.initData();
		setTitle("确认购物");
		// Relies on initViews having set confirmButton.
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setBackgroundResource(R.drawable.nav_shopcart);
		cartService = new ShopCarDao(this);
		//读取参数
		Intent intent = getIntent();
		ticketData = (SpecialTicketInfoData) intent.getSerializableExtra("info");
		// Without the "info" extra, nothing below runs, and ticketsByProps and the views stay
		// unset.
		if(ticketData != null) {
				List<SpecialTicketInfo> tickets = ticketData.getItems();	//获取优惠券详细信息
				if(tickets != null && tickets.size() != 0) {
					ticketsByProps = new HashMap<String,SpecialTicketInfo>();
					for(SpecialTicketInfo t : tickets) {
						// Key for this item, built the same way selectedPropKey joins the checked
						// values.
						StringBuilder propsMap = new StringBuilder();
						String propName1 = t.getPropValueName1();
						String propName2 = t.getPropValueName2();
						if(!TextUtils.isEmpty(propName1)) {
							propsMap.append(t.getPropValueName1());
							// Values are grouped by property name, not by slot, and contains keeps
							// each value once per name.
							List<String> values = propValuesByName.get(t.getPropName1());
							if(values == null) {
								values = new ArrayList<String>();
								values.add(propName1);
								propValuesByName.put(t.getPropName1(), values);
							} else {
								if(!values.contains(propName1)) {
									values.add(propName1);
									propValuesByName.put(t.getPropName1(), values);
								}
							}
						}
						
						if(!TextUtils.isEmpty(propName2)) {
							propsMap.append(":").append(t.getPropValueName2());
							List<String> values = propValuesByName.get(t.getPropName2());
							if(values == null) {
								values = new ArrayList<String>();
								values.add(propName2);
								propValuesByName.put(t.getPropName2(), values);
							} else {
								if(!values.contains(propName2)) {
									values.add(propName2);
									propValuesByName.put(t.getPropName2(), values);
								}
							}
						}
						if(!TextUtils.isEmpty(propsMap.toString())) {
							ticketsByProps.put(propsMap.toString(), t);
						}
						
					}
				} else {
					ticketsByProps = null;
				}
			// Shows item-wide price and stock before any option is chosen.
			refreshPriceInfo(null);
			buildPropGroups();		
		}
	}
	@Override
	protected final void initLayout() {
		setContentView(R.layout.activity_bargain_ordering_confirmation);
	}
	@Override
	protected final void initViews() {
		super.initViews();
		productImage = (ImageView) findViewById(R.id.bargain_ordering_product_image);
		titleView = (TextView) findViewById(R.id.bargain_ordering_product_title);
		standardPriceView = (TextView) findViewById(R.id.bargain_ordering_product_price);
		salesPriceView = (TextView) findViewById(R.id.bargain_ordering_product_salesPrice);
		stockView = (TextView) findViewById(R.id.bargain_ordering_product_stock);
		restrictionView = (TextView) findViewById(R.id.bargain_ordering_product_restriction);
		quantityView = (TextView) findViewById(R.id.selected_product_account);
		firstSpecGroup = (RadioGroup) findViewById(R.id.selected_first_options);
		secondSpecGroup = (RadioGroup) findViewById(R.id.selected_second_options);
		confirmButton = (Button) findViewById(android.R.id.button1);
		firstLeftArrow = (ImageView) findViewById(R.id.first_props_arrow_left);
		firstRightArrow = (ImageView) findViewById(R.id.first_props_arrow_right);
		secondLeftArrow = (ImageView) findViewById(R.id.second_props_arrow_left);
		secondRightArrow = (ImageView) findViewById(R.id.second_props_arrow_right);
		firstSpecScroll = (HorizontalScrollView) findViewById(R.id.selected_first_props_layout);
		secondSpecScroll = (HorizontalScrollView) findViewById(R.id.selected_second_props_layout);
		
	}
	
	@Override
	protected final void initListeners() {
		super.initListeners();
		confirmButton.setOnClickListener(this);
		findViewById(R.id.selected_product_add).setOnClickListener(this);
		findViewById(R.id.selected_product_minus).setOnClickListener(this);
		findViewById(R.id.ordering_buy_immediately).setOnClickListener(this);
		findViewById(R.id.ordering_add_shop_cart).setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.selected_product_add:
			// Add one, capped by the purchase limit when it is above 0, otherwise by the stock of
			// the item found under the key as built (no reversed lookup), or the total stock when
			// none is found. Example: no limit, item stock 3, quantity 3 gives 4 and the text
			// stays 3.
			int account = 1;
			CharSequence quantity = quantityView.getText();
			if(quantity != null) {
				account = Integer.valueOf(quantity.toString());
			}
			account++;
			String key = selectedPropKey();
			int totalStock = ticketData.getTotalRemainingStock();
			SpecialTicketInfo info = ticketsByProps != null ? ticketsByProps.get(key) : null;
			int itemStock = totalStock;
			if(info != null) {
				itemStock = (int) info.getRemainingStock();
			}
			if(ticketData.getRestriction() > 0) {
				if(account <= ticketData.getRestriction()) {
					quantityView.setText(account + "");
				}
			} else {
				if(account <= itemStock) {
					quantityView.setText(account + "");
				}
			}
			
			break;
		case R.id.selected_product_minus:
			// Never goes below 1: from 1 the result 0 is not shown and the text stays.
			int promoNum = 1;
			CharSequence quantity1 = quantityView.getText();
			if(quantity1 != null) {
				promoNum = Integer.valueOf(quantity1.toString());
			}
			
			promoNum--;
			if(promoNum > 0) {
				quantityView.setText(promoNum + "");
			}
			break;
		case R.id.ordering_buy_immediately:
			//检查所选查询库存是否充足
			OrderProduct orderProduct = buildOrderProduct();
			if(orderProduct == null) {
				Toast toast = Toast.makeText(this, "请选择您要的商品信息！", Toast.LENGTH_SHORT);
				toast.show();
				return;
			}
			// Rejects when the chosen item's stock is 0 or less, or below the quantity in the
			// view.
			if(orderProduct.getRemainingStock() <=0 || orderProduct.getRemainingStock() < Integer.parseInt(quantityView.getText().toString())) {
				Toast toast = Toast.makeText(this, "您选择的商品库存不足！", Toast.LENGTH_SHORT);
				toast.show();
				return;
			}
			List<OrderProduct> orderProducts = new ArrayList<OrderProduct>();
			orderProducts.add(orderProduct);
			Intent intent = new Intent();
			intent.setClass(this, OrderingActivity.class);
			// A one-element list is passed under "product_list"; the cast works because ArrayList
			// is Serializable.
			intent.putExtra("product_list", (Serializable)orderProducts);
			startActivity(intent);
			break;
		case R.id.ordering_add_shop_cart:
			try {
				//检查所选查询库存是否充足
				OrderProduct orderProduct1 = buildOrderProduct();
				if(orderProduct1 == null) {
					Toast toast1 = Toast.makeText(this, "请选择您要的商品信息!", Toast.LENGTH_SHORT);
					toast1.show();
					return;
				}
				if(orderProduct1.getRemainingStock() <=0 || orderProduct1.getRemainingStock() < Integer.parseInt(quantityView.getText().toString())) {
					Toast toast1 = Toast.makeText(this, "您选择的商品库存不足！", Toast.LENGTH_SHORT);
					toast1.show();
					return;
				}
				//判断是否超出限购数
				orderProduct1.setRestriction(ticketData.getRestriction()+"");
				// Count already in the cart for this product id. Example: limit 5, cart 3,
				// choosing 3 gives 6 > 5 and nothing is added.
				int buyCount = cartService.getBuyCount(orderProduct1.getProductId());
				if(ticketData.getRestriction() > 0 && (buyCount + orderProduct1.getCount()) > ticketData.getRestriction() ) {
					Toast toast1 = Toast.makeText(this, "您的购物车已经有"+buyCount+"件该商品,所选数量超出限购数量！", Toast.LENGTH_SHORT);
					toast1.show();
					return;
				}
				
				// An existing cart entry for the product id has its count raised to the sum;
				// otherwise the product is saved as a new entry.
				if(buyCount != 0) {		
					cartService.updateBuyCount(orderProduct1.getProductId(),(orderProduct1.getCount() + buyCount) + "");
				} else {
					cartService.save(orderProduct1);
				}
				
				new MessageDialog(this,"加入购物车成功").show();
			} catch (Exception e) {
				// Any failure here, from parsing or from the cart store, is only printed and the
				// user gets no message.
				e.printStackTrace();
			}
			break;
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on every focus change, so listeners are set again each time. Measured widths decide
		// the arrows: left arrows always start hidden, a group no wider than its container hides
		// its right arrow, and a wider group gets a touch listener on its scroll view that is
		// given the group width.
		View firstSpecLayout = findViewById(R.id.bargain_props_two_item_layout);
		float firstContainerWidth = firstSpecLayout.getMeasuredWidth();
		float firstProWidth = firstSpecGroup.getMeasuredWidth();
		float secondContainerWidth = firstSpecLayout.getMeasuredWidth();
		float secondProWidth = secondSpecGroup.getMeasuredWidth();
		firstLeftArrow.setVisibility(View.GONE);
		secondLeftArrow.setVisibility(View.GONE);
		if(firstProWidth <= firstContainerWidth) {
			firstRightArrow.setVisibility(View.GONE);
		} else {
			firstSpecScroll.setOnTouchListener(new FirstGroupTouchListener(this, firstProWidth));
		}
		
		if(secondProWidth <= secondContainerWidth) {
			secondRightArrow.setVisibility(View.GONE);
		} else {
			secondSpecScroll.setOnTouchListener(new SecondGroupTouchListener(this, secondProWidth));
		}
		// Arrow click listeners get the measured group width, whether or not the arrow is visible.
		firstLeftArrow.setOnClickListener(new FirstLeftArrowListener(this, firstProWidth));
		secondLeftArrow.setOnClickListener(new SecondLeftArrowListener(this, secondProWidth));
		secondRightArrow.setOnClickListener(new SecondRightArrowListener(this, secondProWidth));
		firstRightArrow.setOnClickListener(new FirstRightArrowListener(this, firstProWidth));
		super.onWindowFocusChanged(hasFocus);
	}
}
