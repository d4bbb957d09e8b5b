package cn.zenteria.mobile.yourmart;

public final class R {

    public static final class anim {
        public static final int anim_enter = 2130968576;
        public static final int anim_exit = 2130968577;
        public static final int back_enter = 2130968578;
        public static final int back_exit = 2130968579;
        public static final int fade_in = 2130968580;
        public static final int fade_out = 2130968581;
        public static final int finger_anim = 2130968582;
        public static final int progress_round = 2130968583;
        public static final int progress_round_large = 2130968584;
        public static final int progress_round_small = 2130968585;
        public static final int push_bottom_in = 2130968586;
        public static final int push_bottom_out = 2130968587;
        public static final int push_left_in = 2130968588;
        public static final int push_left_out = 2130968589;
        public static final int push_right_in = 2130968590;
        public static final int push_right_out = 2130968591;
        public static final int push_shade_in = 2130968592;
        public static final int push_top_down = 2130968593;
        public static final int push_top_in = 2130968594;
        public static final int push_top_out = 2130968595;
        public static final int push_top_up = 2130968596;
        public static final int zoom_in = 2130968597;
        public static final int zoom_out = 2130968598;
    }

    public static final class array {
        public static final int country_codes = 2131361792;
    }

    public static final class attr {
        public static final int border_color = 2130771969;
        public static final int border_color_1 = 2130771972;
        public static final int border_width = 2130771968;
        public static final int border_width_1 = 2130771971;
        public static final int corner_radius = 2130771970;
        public static final int mutate_background = 2130771973;
        public static final int oval = 2130771974;
    }

    public static final class color {
        public static final int AppBackgroundColor = 2131165184;
        public static final int BgColor = 2131165190;
        public static final int TextColorBlack = 2131165185;
        public static final int TextColorBlue = 2131165187;
        public static final int TextColorGray = 2131165188;
        public static final int TextColorRed = 2131165189;
        public static final int TextColorWhite = 2131165186;
        public static final int alipay_background_color = 2131165199;
        public static final int alipay_btn_color = 2131165195;
        public static final int alipay_dialog_tiltle_blue = 2131165205;
        public static final int alipay_download_back_focus = 2131165203;
        public static final int alipay_download_back_nomal = 2131165202;
        public static final int alipay_download_back_pressed = 2131165204;
        public static final int alipay_download_text_nomal = 2131165200;
        public static final int alipay_download_text_pressed = 2131165201;
        public static final int alipay_second_btn_text_color = 2131165197;
        public static final int alipay_text_color_black = 2131165191;
        public static final int alipay_text_color_checkbox = 2131165198;
        public static final int alipay_text_color_gray = 2131165193;
        public static final int alipay_text_color_item_title = 2131165196;
        public static final int alipay_text_color_white = 2131165192;
        public static final int alipay_toast_backgound_color = 2131165194;
        public static final int backgroud_color = 2131165206;
        public static final int black = 2131165209;
        public static final int black_20 = 2131165210;
        public static final int button_gray = 2131165245;
        public static final int button_red = 2131165244;
        public static final int commodity_sku_text_color_selector = 2131165257;
        public static final int contents_text = 2131165213;
        public static final int dan_zi_se = 2131165239;
        public static final int dian_ji = 2131165211;
        public static final int encode_view = 2131165214;
        public static final int gray = 2131165207;
        public static final int grays = 2131165243;
        public static final int help_button_view = 2131165215;
        public static final int help_view = 2131165216;
        public static final int item_add = 2131165250;
        public static final int list_black = 2131165242;
        public static final int order_express_tv = 2131165256;
        public static final int order_layout_bg = 2131165255;
        public static final int order_text_color = 2131165254;
        public static final int possible_result_points = 2131165217;
        public static final int red_12 = 2131165249;
        public static final int red_50 = 2131165248;
        public static final int result_image_border = 2131165218;
        public static final int result_minor_text = 2131165219;
        public static final int result_points = 2131165220;
        public static final int result_text = 2131165221;
        public static final int result_view = 2131165222;
        public static final int sbc_header_text = 2131165223;
        public static final int sbc_header_view = 2131165224;
        public static final int sbc_layout_view = 2131165226;
        public static final int sbc_list_item = 2131165225;
        public static final int sbc_page_number_text = 2131165227;
        public static final int sbc_snippet_text = 2131165228;
        public static final int share_text = 2131165229;
        public static final int share_view = 2131165230;
        public static final int shop_content_bg = 2131165241;
        public static final int status_text = 2131165232;
        public static final int status_view = 2131165231;
        public static final int text_color = 2131165237;
        public static final int text_color_normal = 2131165251;
        public static final int text_title_blue = 2131165253;
        public static final int toast_text = 2131165246;
        public static final int transparent = 2131165233;
        public static final int viewfinder_frame = 2131165234;
        public static final int viewfinder_laser = 2131165235;
        public static final int viewfinder_mask = 2131165236;
        public static final int wang_luo = 2131165212;
        public static final int white = 2131165208;
        public static final int white_20 = 2131165247;
        public static final int yellow = 2131165252;
        public static final int zi_se = 2131165238;
        public static final int zi_se_font = 2131165240;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427328;
        public static final int activity_vertical_margin = 2131427329;
        public static final int b_item_height = 2131427343;
        public static final int b_item_width = 2131427342;
        public static final int bargain_image_height = 2131427350;
        public static final int bargain_image_height1 = 2131427352;
        public static final int bargain_image_width = 2131427351;
        public static final int bargain_image_width1 = 2131427353;
        public static final int bottom_tab_font_size = 2131427361;
        public static final int bottom_tab_padding = 2131427359;
        public static final int bottom_tab_padding_drawable = 2131427357;
        public static final int bottom_tab_padding_top = 2131427360;
        public static final int bottom_tab_padding_up = 2131427358;
        public static final int favorite_image_height = 2131427345;
        public static final int favorite_image_width = 2131427346;
        public static final int home_bazaar_height = 2131427332;
        public static final int home_bazaar_width = 2131427333;
        public static final int home_mall_height = 2131427336;
        public static final int home_mall_name_height = 2131427337;
        public static final int home_margin_buy_left = 2131427367;
        public static final int home_margin_buy_right = 2131427366;
        public static final int home_member_login_height = 2131427334;
        public static final int home_news_image_height = 2131427335;
        public static final int horizontal_spacing = 2131427338;
        public static final int item_height = 2131427341;
        public static final int item_height1 = 2131427344;
        public static final int member_text_margin = 2131427369;
        public static final int member_width = 2131427368;
        public static final int order_express_select_btn_height = 2131427374;
        public static final int order_express_select_btn_width = 2131427373;
        public static final int padding = 2131427340;
        public static final int product_image_height = 2131427347;
        public static final int product_image_width = 2131427348;
        public static final int shopping_image_height = 2131427349;
        public static final int sun_itemhome_height = 2131427330;
        public static final int sun_itemhome_width = 2131427331;
        public static final int ticket_detail_image_margin = 2131427372;
        public static final int ticket_detail_textview_margin = 2131427371;
        public static final int ticket_image_margin = 2131427370;
        public static final int title_button_height = 2131427354;
        public static final int title_button_text_size = 2131427356;
        public static final int title_button_width = 2131427355;
        public static final int top_tab_font_size = 2131427363;
        public static final int top_tab_padding = 2131427362;
        public static final int top_tab_padding_drawable = 2131427364;
        public static final int user_login_button_margin_width = 2131427365;
        public static final int vertical_spacing = 2131427339;
    }

    public static final class layout {
        public static final int activity_balance = 2130903040;
        public static final int activity_cashier = 2130903041;
        public static final int activity_delivery = 2130903042;
        public static final int activity_invoice = 2130903043;
        public static final int activity_invoice_edit = 2130903044;
        public static final int adapter_gallery_action = 2130903045;
        public static final int address_listview_item = 2130903046;
        public static final int address_message = 2130903047;
        public static final int advert_info = 2130903048;
        public static final int advert_pic_view = 2130903049;
        public static final int alipay = 2130903050;
        public static final int alipay_dialog_alert = 2130903051;
        public static final int alipay_title = 2130903052;
        public static final int bargain_house = 2130903053;
        public static final int bargain_house_detail = 2130903054;
        public static final int bargain_house_gold_listview_item = 2130903055;
        public static final int bargain_house_listview_item = 2130903056;
        public static final int bind_email = 2130903057;
        public static final int bind_moblie = 2130903058;
        public static final int brand_comments_info = 2130903059;
        public static final int brand_recommend_detail_info = 2130903060;
        public static final int brand_recommend_info = 2130903061;
        public static final int brand_recommend_item = 2130903062;
        public static final int buy_coin = 2130903063;
        public static final int buy_coin_listview_item = 2130903064;
        public static final int buy_darts_dialog = 2130903065;
        public static final int category_search_activity = 2130903066;
        public static final int category_search_item = 2130903067;
        public static final int category_search_item_result = 2130903068;
        public static final int category_search_item_result_item = 2130903069;
        public static final int choice_mall_grideview_listitem = 2130903070;
        public static final int choice_mall_layout = 2130903071;
        public static final int contact_us = 2130903072;
        public static final int contacts_us_listview_item = 2130903073;
        public static final int country_layout = 2130903074;
        public static final int coupon = 2130903075;
        public static final int credentials_alertdialog = 2130903076;
        public static final int custom_progress_dialog = 2130903077;
        public static final int dialog = 2130903078;
        public static final int discount_image_info = 2130903079;
        public static final int discount_info_mage_gallery = 2130903080;
        public static final int discount_list = 2130903081;
        public static final int encode = 2130903082;
        public static final int exchange_coin = 2130903083;
        public static final int expense_note_child_list = 2130903084;
        public static final int expense_note_details_list = 2130903085;
        public static final int favicon_info = 2130903086;
        public static final int favorite_list = 2130903087;
        public static final int group_dynamics_info = 2130903088;
        public static final int group_main = 2130903089;
        public static final int guides_gallery = 2130903090;
        public static final int guides_info = 2130903091;
        public static final int header = 2130903092;
        public static final int home_tab_activity_info = 2130903093;
        public static final int invitation_info = 2130903094;
        public static final int invoice_listview_item = 2130903095;
        public static final int item_address = 2130903096;
        public static final int item_adv_description = 2130903097;
        public static final int item_app_setting = 2130903098;
        public static final int item_capture = 2130903099;
        public static final int item_commodity_browse = 2130903100;
        public static final int item_commodity_browse_details = 2130903101;
        public static final int item_developer_informatin = 2130903102;
        public static final int item_discount = 2130903103;
        public static final int item_discount_info = 2130903104;
        public static final int item_ecard_info = 2130903105;
        public static final int item_ecards = 2130903106;
        public static final int item_era = 2130903107;
        public static final int item_exense = 2130903108;
        public static final int item_expense_note_details = 2130903109;
        public static final int item_express_detail_activity = 2130903110;
        public static final int item_feed_back = 2130903111;
        public static final int item_floor_info = 2130903112;
        public static final int item_game_activity = 2130903113;
        public static final int item_game_ballon_activity = 2130903114;
        public static final int item_game_loading_activity = 2130903115;
        public static final int item_game_rules_activity = 2130903116;
        public static final int item_game_world_cup_activity = 2130903117;
        public static final int item_home = 2130903118;
        public static final int item_invoice = 2130903119;
        public static final int item_login = 2130903120;
        public static final int item_login_new = 2130903121;
        public static final int item_mall_description = 2130903122;
        public static final int item_member = 2130903123;
        public static final int item_member_archives = 2130903124;
        public static final int item_member_card_addusername = 2130903125;
        public static final int item_member_card_bind_first = 2130903126;
        public static final int item_member_card_bind_second = 2130903127;
        public static final int item_member_card_topup = 2130903128;
        public static final int item_member_card_topup_success = 2130903129;
        public static final int item_member_handbook = 2130903130;
        public static final int item_member_new = 2130903131;
        public static final int item_more = 2130903132;
        public static final int item_note = 2130903133;
        public static final int item_notecase = 2130903134;
        public static final int item_notecase_info = 2130903135;
        public static final int item_order = 2130903136;
        public static final int item_order_detail = 2130903137;
        public static final int item_order_detail_new = 2130903138;
        public static final int item_register = 2130903139;
        public static final int item_route = 2130903140;
        public static final int item_shop_map_loction = 2130903141;
        public static final int item_shopping = 2130903142;
        public static final int item_splash = 2130903143;
        public static final int item_store_info = 2130903144;
        public static final int item_two_dimension_code = 2130903145;
        public static final int item_version_updating = 2130903146;
        public static final int list_child_auction_order = 2130903147;
        public static final int list_child_ecard = 2130903148;
        public static final int list_child_order = 2130903149;
        public static final int list_child_order_more = 2130903150;
        public static final int list_child_position_floor = 2130903151;
        public static final int list_child_store = 2130903152;
        public static final int list_child_store_new = 2130903153;
        public static final int list_child_ticket = 2130903154;
        public static final int list_child_ticket1 = 2130903155;
        public static final int list_comments = 2130903156;
        public static final int list_group_order = 2130903157;
        public static final int list_group_store = 2130903158;
        public static final int loadmore_btn = 2130903159;
        public static final int mall_activity_info = 2130903160;
        public static final int mall_activity_list = 2130903161;
        public static final int mall_detaile_info = 2130903162;
        public static final int member_card_layout_detail = 2130903163;
        public static final int member_tab_activity = 2130903164;
        public static final int microblog_editor = 2130903165;
        public static final int more_header = 2130903166;
        public static final int more_surprise_detail_info = 2130903167;
        public static final int moresurprise = 2130903168;
        public static final int moresurprise_grideview_listitem = 2130903169;
        public static final int new_sales_promotion_info = 2130903170;
        public static final int notecase_list = 2130903171;
        public static final int order = 2130903172;
        public static final int order_delivery_spinner_time = 2130903173;
        public static final int orderdetail_listview_item = 2130903174;
        public static final int ordering_confirmation = 2130903175;
        public static final int orderplace_listview_item = 2130903176;
        public static final int radionbutton = 2130903177;
        public static final int route_message_item = 2130903178;
        public static final int select_coupon = 2130903179;
        public static final int select_coupon_list_item = 2130903180;
        public static final int share_bind = 2130903181;
        public static final int share_msg_alert = 2130903182;
        public static final int shop_car_edit_item = 2130903183;
        public static final int shop_car_edit_list_item = 2130903184;
        public static final int shop_car_item = 2130903185;
        public static final int shop_car_list_item = 2130903186;
        public static final int show_dex_dialog = 2130903187;
        public static final int simple_spinner_item = 2130903188;
        public static final int sina_login_result = 2130903189;
        public static final int sina_oauth_webview = 2130903190;
        public static final int special_activity = 2130903191;
        public static final int special_announcement = 2130903192;
        public static final int special_item = 2130903193;
        public static final int store_info = 2130903194;
        public static final int store_list = 2130903195;
        public static final int store_ordering_info = 2130903196;
        public static final int sun_store_list = 2130903197;
        public static final int sun_store_name = 2130903198;
        public static final int table_bar_item_layout = 2130903199;
        public static final int ticket_detail_info = 2130903200;
        public static final int toast_notification = 2130903201;
        public static final int un_bind_email = 2130903202;
        public static final int un_bind_mobile = 2130903203;
        public static final int verification_code_item = 2130903204;
        public static final int view_list_expandable_stores = 2130903205;
        public static final int view_list_stores = 2130903206;
        public static final int youa_introduce = 2130903207;
        public static final int your_mart_ballon_game_buy_darts_activity = 2130903208;
        public static final int your_mart_ballon_game_buy_darts_listitem = 2130903209;
        public static final int your_mart_ballon_game_grideview_listitem = 2130903210;
        public static final int your_mart_ballon_game_mission_activity = 2130903211;
        public static final int your_mart_ballon_game_mission_complete_layout = 2130903212;
        public static final int your_mart_ballon_game_mission_detail_layout = 2130903213;
        public static final int your_mart_ballon_game_mission_listitem = 2130903214;
        public static final int your_mart_ballon_game_mission_wanted_layout = 2130903215;
    }

    public static final class raw {
        public static final int androidpn = 2131099648;
        public static final int beep = 2131099649;
        public static final int core = 2131099650;
    }

    /**
     * Holds one int constant for each drawable resource, named after the resource. Each value uses the
     * Android resource id layout 0xPPTTEEEE: PP is the package byte (0x7f for the application's own
     * resources), TT is the type byte (0x02 for every entry here), and EEEE is the entry index within
     * that type. The fields are static final ints with constant initialisers, so Java copies their
     * values into every class that reads them when that class is compiled. If a value here changes,
     * any class compiled against the old value keeps the old number until it is recompiled, and it may
     * then load a different drawable or fail to find one.
     */
    public static final class drawable {
    	/**
    	 * The first entry takes index 0x0000, so this constant is the smallest id in the class. Every
    	 * later field adds exactly one to the entry index, with no gaps. Names are in ascending order,
    	 * and ids increase in the same order. If a new drawable name sorted before this one and ids
    	 * were handed out in name order again, every value below would move up by one.
    	 */
    	public static final int alipay_dialog_bg_click = 0x7f020000;
    	public static final int alipay_dialog_bg_normal = 0x7f020001;
    	public static final int alipay_dialog_button_colorlist = 0x7f020002;
    	public static final int alipay_dialog_button_submit = 0x7f020003;
    	public static final int alipay_dialog_cut_line = 0x7f020004;
    	public static final int alipay_dialog_split_h = 0x7f020005;
    	public static final int alipay_dialog_split_v = 0x7f020006;
    	public static final int alipay_icon = 0x7f020007;
    	public static final int alipay_popup_bg = 0x7f020008;
    	public static final int alipay_refresh = 0x7f020009;
    	public static final int alipay_refresh_button = 0x7f02000a;
    	public static final int alipay_refresh_push = 0x7f02000b;
    	public static final int alipay_title = 0x7f02000c;
    	public static final int alipay_title_background = 0x7f02000d;
    	public static final int auth_follow_cb_chd = 0x7f02000e;
    	public static final int auth_follow_cb_unc = 0x7f02000f;
    	public static final int auth_title_back = 0x7f020010;
    	public static final int bargain_house_top_bg = 0x7f020011;
    	public static final int zenteria_special_detail_size_border = 0x7f020012;
    	/**
    	 * A single short name such as this one still gets its own slot in the same run of ids. Its
    	 * entry index 0x0013 (19) matches its position as the twentieth field.
    	 */
    	public static final int bg = 0x7f020013;
    	public static final int bh_search_button = 0x7f020014;
    	public static final int bind_email_button_down = 0x7f020015;
    	public static final int bind_email_button_up = 0x7f020016;
    	public static final int bind_get_msg_button_down = 0x7f020017;
    	public static final int bind_get_msg_button_up = 0x7f020018;
    	public static final int bind_page_bg = 0x7f020019;
    	public static final int bind_page_top_center = 0x7f02001a;
    	public static final int black_bg = 0x7f02001b;
    	public static final int brand_bg = 0x7f02001c;
    	public static final int btn_back_nor = 0x7f02001d;
    	public static final int btn_cancel_back = 0x7f02001e;
    	public static final int btn_style_alert_dialog_background = 0x7f02001f;
    	public static final int btn_style_alert_dialog_button_normal = 0x7f020020;
    	public static final int btn_style_alert_dialog_button_pressed = 0x7f020021;
    	public static final int btn_style_alert_dialog_cancel_normal = 0x7f020022;
    	public static final int btn_style_alert_dialog_special_normal = 0x7f020023;
    	public static final int btn_style_alert_dialog_special_pressed = 0x7f020024;
    	public static final int btn_style_one_disabled = 0x7f020025;
    	public static final int btn_style_one_focused = 0x7f020026;
    	public static final int btn_style_one_normal = 0x7f020027;
    	public static final int btn_style_one_pressed = 0x7f020028;
    	public static final int button_shape = 0x7f020029;
    	public static final int cancel_button_down = 0x7f02002a;
    	public static final int cancel_button_selector = 0x7f02002b;
    	public static final int cancel_button_up = 0x7f02002c;
    	public static final int category_bg_s = 0x7f02002d;
    	public static final int ce_bian_lan_bg = 0x7f02002e;
    	public static final int commodity_browse_small_icon = 0x7f02002f;
    	public static final int commodity_category_selector_bg = 0x7f020030;
    	public static final int commodity_sku_selector_bg = 0x7f020031;
    	public static final int commodity_sku_selector_bg_check = 0x7f020032;
    	public static final int commodity_sku_selector_bg_uncheck = 0x7f020033;
    	public static final int contactsus_phone__bg = 0x7f020034;
    	public static final int continue_shopping_button = 0x7f020035;
    	public static final int continue_shopping_button_down = 0x7f020036;
    	public static final int continue_shopping_button_up = 0x7f020037;
    	public static final int developer_informatin = 0x7f020038;
    	public static final int discount_default_icon_bg = 0x7f020039;
    	public static final int discount_info_default_icon = 0x7f02003a;
    	public static final int ditu_head = 0x7f02003b;
    	public static final int dong_tai_mi_ma_bt = 0x7f02003c;
    	public static final int dong_tai_mima_edit_bg = 0x7f02003d;
    	public static final int down_arrow = 0x7f02003e;
    	public static final int ecard_bg = 0x7f02003f;
    	public static final int edittext_back = 0x7f020040;
    	public static final int encode_activity_key_word = 0x7f020041;
    	public static final int encode_activity_texitview = 0x7f020042;
    	public static final int ernie_data_bg = 0x7f020043;
    	public static final int favorite_ok_bg = 0x7f020044;
    	public static final int feed_back_bg = 0x7f020045;
    	public static final int footer_bg = 0x7f020046;
    	public static final int go_home_page_button_down = 0x7f020047;
    	public static final int go_home_page_button_up = 0x7f020048;
    	public static final int gray_left_arrow = 0x7f020049;
    	public static final int gray_point = 0x7f02004a;
    	public static final int gray_right_arrow = 0x7f02004b;
    	public static final int guang_button_down = 0x7f02004c;
    	public static final int guang_button_up = 0x7f02004d;
    	public static final int guides_button_selector = 0x7f02004e;
    	public static final int head_bg = 0x7f02004f;
    	public static final int head_left_back_button_selector = 0x7f020050;
    	public static final int head_right_button_down = 0x7f020051;
    	public static final int head_right_button_selector = 0x7f020052;
    	public static final int head_right_button_up = 0x7f020053;
    	public static final int help_mask1 = 0x7f020054;
    	public static final int help_mask2 = 0x7f020055;
    	public static final int help_mask3 = 0x7f020056;
    	public static final int help_mask4 = 0x7f020057;
    	public static final int help_mask5 = 0x7f020058;
    	public static final int help_mask6 = 0x7f020059;
    	public static final int home_line_bg = 0x7f02005a;
    	public static final int home_logo = 0x7f02005b;
    	public static final int huan_button_down = 0x7f02005c;
    	public static final int huan_button_up = 0x7f02005d;
    	public static final int huang_jin_button_down = 0x7f02005e;
    	public static final int huang_jin_button_up = 0x7f02005f;
    	/**
    	 * This id is an ordinary entry in the sequence like any other. Its value follows from the
    	 * count of names that sort before it, not from any special role. It would move if a name were
    	 * added or removed ahead of it.
    	 */
    	public static final int ic_launcher = 0x7f020060;
    	public static final int ic_shelf_category_divider = 0x7f020061;
    	public static final int icon_wei_xin = 0x7f020062;
    	public static final int iconmarka = 0x7f020063;
    	public static final int img_cancel = 0x7f020064;
    	public static final int info = 0x7f020065;
    	public static final int infoicon = 0x7f020066;
    	public static final int ji_fen_bg_1 = 0x7f020067;
    	public static final int ji_fen_bg_2 = 0x7f020068;
    	public static final int ji_fen_bg_3 = 0x7f020069;
    	public static final int jin_button_down = 0x7f02006a;
    	public static final int jin_button_up = 0x7f02006b;
    	public static final int jing_button_down = 0x7f02006c;
    	public static final int jing_button_up = 0x7f02006d;
    	public static final int jing_pin_button_down = 0x7f02006e;
    	public static final int jing_pin_button_up = 0x7f02006f;
    	public static final int left_arrow = 0x7f020070;
    	public static final int line_home = 0x7f020071;
    	public static final int load_dian_down = 0x7f020072;
    	public static final int load_dian_up = 0x7f020073;
    	public static final int loading_1 = 0x7f020074;
    	public static final int loading_2 = 0x7f020075;
    	public static final int loading_3 = 0x7f020076;
    	public static final int loading_4 = 0x7f020077;
    	public static final int loading_5 = 0x7f020078;
    	public static final int loading_6 = 0x7f020079;
    	public static final int loading_7 = 0x7f02007a;
    	public static final int loading_8 = 0x7f02007b;
    	public static final int logo_email = 0x7f02007c;
    	public static final int logo_qq = 0x7f02007d;
    	public static final int logo_qzone = 0x7f02007e;
    	public static final int logo_shortmessage = 0x7f02007f;
    	public static final int logo_sinaweibo = 0x7f020080;
    	public static final int logo_tencentweibo = 0x7f020081;
    	public static final int logo_wechat = 0x7f020082;
    	public static final int logo_wechatfavorite = 0x7f020083;
    	public static final int logo_wechatmoments = 0x7f020084;
    	public static final int man = 0x7f020085;
    	public static final int man_bg = 0x7f020086;
    	public static final int mm_trans = 0x7f020087;
    	public static final int myera_topup_button = 0x7f020088;
    	public static final int myera_topup_button_down = 0x7f020089;
    	public static final int myera_topup_button_up = 0x7f02008a;
    	public static final int nostock_bg = 0x7f02008b;
    	public static final int notecase_arrows_down_bg = 0x7f02008c;
    	public static final int notecase_arrows_up_bg = 0x7f02008d;
    	public static final int notecase_info_bottombg = 0x7f02008e;
    	public static final int notecase_info_topbg = 0x7f02008f;
    	public static final int notecase_line = 0x7f020090;
    	/**
    	 * Two fields here have names that read like states, yet they hold separate ids one apart:
    	 * 0x...91 and 0x...92. Code that needs a pair of images must read both fields; it cannot work
    	 * out one id from the other.
    	 */
    	public static final int off = 0x7f020091;
    	public static final int on = 0x7f020092;
    	public static final int order_express_checked = 0x7f020093;
    	public static final int order_express_spinner_address = 0x7f020094;
    	public static final int order_express_spinner_time = 0x7f020095;
    	public static final int order_express_unchecked = 0x7f020096;
    	public static final int pin = 0x7f020097;
    	public static final int progress_1 = 0x7f020098;
    	public static final int progress_2 = 0x7f020099;
    	public static final int progress_3 = 0x7f02009a;
    	public static final int progress_4 = 0x7f02009b;
    	public static final int progress_5 = 0x7f02009c;
    	public static final int progress_6 = 0x7f02009d;
    	public static final int progress_7 = 0x7f02009e;
    	public static final int progress_8 = 0x7f02009f;
    	public static final int qu_bind_button_down = 0x7f0200a0;
    	public static final int qu_bind_button_up = 0x7f0200a1;
    	public static final int repeat_shen = 0x7f0200a2;
    	public static final int repeat_shen_bg = 0x7f0200a3;
    	public static final int repeat_sun_blue_bg = 0x7f0200a4;
    	public static final int repeat_sun_gray_bg = 0x7f0200a5;
    	public static final int repeat_sun_orange_bg = 0x7f0200a6;
    	public static final int repeat_sun_red_bg = 0x7f0200a7;
    	public static final int res_button_setting_down = 0x7f0200a8;
    	public static final int res_button_setting_up = 0x7f0200a9;
    	public static final int res_button_share = 0x7f0200aa;
    	public static final int res_button_toggle_setting = 0x7f0200ab;
    	public static final int res_scrollbar_horizontal_thumb = 0x7f0200ac;
    	public static final int res_scrollbar_vertical_thumb = 0x7f0200ad;
    	public static final int res_scrollbar_vertical_track = 0x7f0200ae;
    	public static final int right_arrow = 0x7f0200af;
    	public static final int rotate_textview_bg = 0x7f0200b0;
    	public static final int scanner_text_bg = 0x7f0200b1;
    	public static final int seach_selelcted = 0x7f0200b2;
    	public static final int seach_shaixuan = 0x7f0200b3;
    	public static final int seach_shaixuan_down = 0x7f0200b4;
    	public static final int seach_shaixuan_up = 0x7f0200b5;
    	public static final int search = 0x7f0200b6;
    	public static final int search_button_down = 0x7f0200b7;
    	public static final int search_button_up = 0x7f0200b8;
    	public static final int search_left = 0x7f0200b9;
    	public static final int select = 0x7f0200ba;
    	public static final int select_button_bg_down = 0x7f0200bb;
    	public static final int select_button_bg_up = 0x7f0200bc;
    	public static final int select_press_down = 0x7f0200bd;
    	public static final int selector_my_era_button = 0x7f0200be;
    	public static final int shai_xuan_button_down = 0x7f0200bf;
    	public static final int shai_xuan_button_up = 0x7f0200c0;
    	public static final int shape4 = 0x7f0200c1;
    	public static final int share_cancek_down = 0x7f0200c2;
    	public static final int share_cancek_up = 0x7f0200c3;
    	public static final int share_cancel_select_share_button = 0x7f0200c4;
    	public static final int share_dialog = 0x7f0200c5;
    	public static final int share_to_sina = 0x7f0200c6;
    	public static final int share_to_sina_o = 0x7f0200c7;
    	public static final int share_to_tencent = 0x7f0200c8;
    	public static final int share_to_tencent_o = 0x7f0200c9;
    	public static final int share_to_wei_hua = 0x7f0200ca;
    	public static final int share_to_wei_hua_o = 0x7f0200cb;
    	public static final int share_to_wei_quan = 0x7f0200cc;
    	public static final int share_to_wei_quan_o = 0x7f0200cd;
    	public static final int share_vp_back = 0x7f0200ce;
    	public static final int sina_user_select_share_button = 0x7f0200cf;
    	public static final int ssdk_auth_title_back = 0x7f0200d0;
    	public static final int ssdk_back_arr = 0x7f0200d1;
    	public static final int ssdk_logo = 0x7f0200d2;
    	public static final int ssdk_oks_ptr_ptr = 0x7f0200d3;
    	public static final int ssdk_oks_shake_to_share_back = 0x7f0200d4;
    	public static final int ssdk_oks_yaoyiyao = 0x7f0200d5;
    	public static final int ssdk_title_div = 0x7f0200d6;
    	public static final int status_new = 0x7f0200d7;
    	public static final int sub_thumb = 0x7f0200d8;
    	public static final int submit_ok = 0x7f0200d9;
    	public static final int submit_ok_down = 0x7f0200da;
    	public static final int submit_ok_up = 0x7f0200db;
    	public static final int sun_arrows = 0x7f0200dc;
    	public static final int sun_blue_bg = 0x7f0200dd;
    	public static final int sun_cell_center_bg = 0x7f0200de;
    	public static final int sun_gray_bg = 0x7f0200df;
    	public static final int sun_icon_disclosureindicator = 0x7f0200e0;
    	public static final int sun_icon_sina = 0x7f0200e1;
    	public static final int sun_icon_tencent = 0x7f0200e2;
    	public static final int sun_orange_bg = 0x7f0200e3;
    	public static final int sun_recommend_button_down = 0x7f0200e4;
    	public static final int sun_recommend_button_up = 0x7f0200e5;
    	public static final int sun_red_bg = 0x7f0200e6;
    	public static final int t_pin_button_down = 0x7f0200e7;
    	public static final int t_pin_button_up = 0x7f0200e8;
    	public static final int tabbar_2_bg = 0x7f0200e9;
    	public static final int te_p_button_down = 0x7f0200ea;
    	public static final int te_p_button_up = 0x7f0200eb;
    	public static final int tencent_user_select_share_button = 0x7f0200ec;
    	public static final int test_big = 0x7f0200ed;
    	public static final int test_small = 0x7f0200ee;
    	public static final int titel_bg = 0x7f0200ef;
    	public static final int title_back = 0x7f0200f0;
    	public static final int title_shadow = 0x7f0200f1;
    	public static final int toast_frame = 0x7f0200f2;
    	public static final int topup_bg = 0x7f0200f3;
    	public static final int topup_button = 0x7f0200f4;
    	public static final int topup_button_down = 0x7f0200f5;
    	public static final int topup_button_up = 0x7f0200f6;
    	public static final int topup_input_bg = 0x7f0200f7;
    	public static final int topup_success_bg = 0x7f0200f8;
    	public static final int topup_success_flag = 0x7f0200f9;
    	public static final int user_feed_back_phone_edit_bg = 0x7f0200fa;
    	public static final int username_input_bg = 0x7f0200fb;
    	public static final int wan_button_down = 0x7f0200fc;
    	public static final int wan_button_up = 0x7f0200fd;
    	/**
    	 * The index runs past 0xff at this point: 0x00fe, 0x00ff, then 0x0100 two lines below. The
    	 * type byte stays 0x02 across that rollover. Only the low 16 bits count entries, so the
    	 * drawable type can hold up to 65536 entries before it would run into another field.
    	 */
    	public static final int webview_arrow_disabled_left_down = 0x7f0200fe;
    	public static final int webview_arrow_disabled_left_selector = 0x7f0200ff;
    	public static final int webview_arrow_disabled_left_up = 0x7f020100;
    	public static final int webview_arrow_enable_right_down = 0x7f020101;
    	public static final int webview_arrow_enable_right_selector = 0x7f020102;
    	public static final int webview_arrow_enable_right_up = 0x7f020103;
    	public static final int wei_bo_send_msg_down = 0x7f020104;
    	public static final int wei_bo_send_msg_title = 0x7f020105;
    	public static final int wei_bo_send_msg_up = 0x7f020106;
    	public static final int wei_xin_user_chat_select_share_button = 0x7f020107;
    	public static final int wei_xin_user_select_share_button = 0x7f020108;
    	public static final int wheel_bg = 0x7f020109;
    	public static final int wheel_val = 0x7f02010a;
    	public static final int white_point = 0x7f02010b;
    	public static final int woman = 0x7f02010c;
    	public static final int woman_bg = 0x7f02010d;
    	public static final int xing_ji = 0x7f02010e;
    	public static final int yao_yi_yao = 0x7f02010f;
    	public static final int your_huang_jin_top_button_selector = 0x7f020110;
    	public static final int your_jing_pin_top_button_selector = 0x7f020111;
    	public static final int your_mart_address_sel_check = 0x7f020112;
    	public static final int your_mart_address_sel_down = 0x7f020113;
    	public static final int your_mart_address_sel_nocheck = 0x7f020114;
    	public static final int your_mart_address_sel_up = 0x7f020115;
    	public static final int your_mart_address_selector_bg = 0x7f020116;
    	public static final int your_mart_address_selector_button = 0x7f020117;
    	public static final int your_mart_address_selector_chechbox = 0x7f020118;
    	public static final int your_mart_background = 0x7f020119;
    	public static final int your_mart_ballon_game_bear = 0x7f02011a;
    	public static final int your_mart_ballon_game_bull = 0x7f02011b;
    	public static final int your_mart_ballon_game_button = 0x7f02011c;
    	public static final int your_mart_ballon_game_buy_button = 0x7f02011d;
    	public static final int your_mart_ballon_game_buy_button_dn_bg = 0x7f02011e;
    	public static final int your_mart_ballon_game_buy_button_up_bg = 0x7f02011f;
    	public static final int your_mart_ballon_game_chronometer = 0x7f020120;
    	public static final int your_mart_ballon_game_divider = 0x7f020121;
    	public static final int your_mart_ballon_game_monkey = 0x7f020122;
    	public static final int your_mart_ballon_game_time_dn_bg = 0x7f020123;
    	public static final int your_mart_ballon_game_time_selector = 0x7f020124;
    	public static final int your_mart_ballon_game_time_show = 0x7f020125;
    	public static final int your_mart_ballon_game_time_up_bg = 0x7f020126;
    	public static final int your_mart_bind_button_selector = 0x7f020127;
    	public static final int your_mart_bind_msg_button_selector = 0x7f020128;
    	public static final int your_mart_bind_ok_button_selector = 0x7f020129;
    	public static final int your_mart_brand_catelog_list_bg = 0x7f02012a;
    	public static final int your_mart_brand_detail_phone = 0x7f02012b;
    	public static final int your_mart_brand_location_bg = 0x7f02012c;
    	public static final int your_mart_button_buy_coin_selector = 0x7f02012d;
    	public static final int your_mart_button_share_bind_selector1 = 0x7f02012e;
    	public static final int your_mart_button_share_bind_selector2 = 0x7f02012f;
    	public static final int your_mart_buy_coin_down = 0x7f020130;
    	public static final int your_mart_buy_coin_up = 0x7f020131;
    	public static final int your_mart_close_down = 0x7f020132;
    	public static final int your_mart_close_up = 0x7f020133;
    	public static final int your_mart_con_button_selector = 0x7f020134;
    	public static final int your_mart_conf_button_down = 0x7f020135;
    	public static final int your_mart_conf_button_up = 0x7f020136;
    	public static final int your_mart_coupon_bg = 0x7f020137;
    	public static final int your_mart_coupon_item_bottom_bg = 0x7f020138;
    	public static final int your_mart_coupon_item_lunch_bg = 0x7f020139;
    	public static final int your_mart_coupon_item_top_bg = 0x7f02013a;
    	public static final int your_mart_coupon_logo = 0x7f02013b;
    	public static final int your_mart_coupon_will_expire = 0x7f02013c;
    	public static final int your_mart_custom_radio_btn = 0x7f02013d;
    	public static final int your_mart_division_selector = 0x7f02013e;
    	public static final int your_mart_division_sp_down = 0x7f02013f;
    	public static final int your_mart_division_sp_up = 0x7f020140;
    	public static final int your_mart_download_bg = 0x7f020141;
    	public static final int your_mart_edit_view_bg = 0x7f020142;
    	public static final int your_mart_ernie_bg = 0x7f020143;
    	/**
    	 * Names are matched exactly as spelled, including unusual spellings. Correcting the spelling
    	 * of a name here alone changes the field's identifier, and every reference to the old
    	 * identifier stops compiling.
    	 */
    	public static final int your_mart_exchange_titel_bg = 0x7f020144;
    	public static final int your_mart_fantasee_logo = 0x7f020145;
    	public static final int your_mart_favorite_button_down = 0x7f020146;
    	public static final int your_mart_favorite_button_selector = 0x7f020147;
    	public static final int your_mart_favorite_button_up = 0x7f020148;
    	public static final int your_mart_feed_back_bg = 0x7f020149;
    	public static final int your_mart_floor_btn_dn = 0x7f02014a;
    	public static final int your_mart_floor_info_button = 0x7f02014b;
    	public static final int your_mart_game_ballon_a1 = 0x7f02014c;
    	public static final int your_mart_game_ballon_a2 = 0x7f02014d;
    	public static final int your_mart_game_ballon_a3 = 0x7f02014e;
    	public static final int your_mart_game_ballon_a4 = 0x7f02014f;
    	public static final int your_mart_game_ballon_a5 = 0x7f020150;
    	public static final int your_mart_game_ballon_a6 = 0x7f020151;
    	public static final int your_mart_game_ballon_a7 = 0x7f020152;
    	public static final int your_mart_game_ballon_a8 = 0x7f020153;
    	public static final int your_mart_game_ballon_a9 = 0x7f020154;
    	public static final int your_mart_game_ballon_b1 = 0x7f020155;
    	public static final int your_mart_game_ballon_b2 = 0x7f020156;
    	public static final int your_mart_game_ballon_b3 = 0x7f020157;
    	public static final int your_mart_game_ballon_b4 = 0x7f020158;
    	public static final int your_mart_game_ballon_b5 = 0x7f020159;
    	public static final int your_mart_game_ballon_b6 = 0x7f02015a;
    	public static final int your_mart_game_ballon_b7 = 0x7f02015b;
    	public static final int your_mart_game_ballon_b8 = 0x7f02015c;
    	public static final int your_mart_game_ballon_b9 = 0x7f02015d;
    	public static final int your_mart_game_ballon_bg = 0x7f02015e;
    	public static final int your_mart_game_ballon_c1 = 0x7f02015f;
    	public static final int your_mart_game_ballon_c2 = 0x7f020160;
    	public static final int your_mart_game_ballon_c3 = 0x7f020161;
    	public static final int your_mart_game_ballon_c4 = 0x7f020162;
    	public static final int your_mart_game_ballon_c5 = 0x7f020163;
    	public static final int your_mart_game_ballon_c6 = 0x7f020164;
    	public static final int your_mart_game_ballon_c7 = 0x7f020165;
    	public static final int your_mart_game_ballon_c8 = 0x7f020166;
    	public static final int your_mart_game_ballon_c9 = 0x7f020167;
    	public static final int your_mart_game_ballon_dn = 0x7f020168;
    	public static final int your_mart_game_ballon_up = 0x7f020169;
    	public static final int your_mart_game_card_dn = 0x7f02016a;
    	public static final int your_mart_game_card_up = 0x7f02016b;
    	public static final int your_mart_game_coin = 0x7f02016c;
    	public static final int your_mart_game_comming_soon_button = 0x7f02016d;
    	public static final int your_mart_game_comming_soon_dn = 0x7f02016e;
    	public static final int your_mart_game_comming_soon_up = 0x7f02016f;
    	public static final int your_mart_game_darts_big = 0x7f020170;
    	public static final int your_mart_game_darts_small = 0x7f020171;
    	public static final int your_mart_game_finger = 0x7f020172;
    	public static final int your_mart_game_head_coin = 0x7f020173;
    	public static final int your_mart_game_link_dn = 0x7f020174;
    	public static final int your_mart_game_link_up = 0x7f020175;
    	public static final int your_mart_game_loading_bg = 0x7f020176;
    	public static final int your_mart_game_lock = 0x7f020177;
    	public static final int your_mart_game_map = 0x7f020178;
    	public static final int your_mart_game_mission_accepted_button = 0x7f020179;
    	public static final int your_mart_game_mission_accepted_dn = 0x7f02017a;
    	public static final int your_mart_game_mission_accepted_up = 0x7f02017b;
    	public static final int your_mart_game_mission_bg = 0x7f02017c;
    	public static final int your_mart_game_mission_logo = 0x7f02017d;
    	public static final int your_mart_game_mission_money = 0x7f02017e;
    	public static final int your_mart_game_mission_ok_button = 0x7f02017f;
    	public static final int your_mart_game_mission_ok_dn = 0x7f020180;
    	public static final int your_mart_game_mission_ok_up = 0x7f020181;
    	public static final int your_mart_game_mission_pass_button = 0x7f020182;
    	public static final int your_mart_game_mission_pass_dn = 0x7f020183;
    	public static final int your_mart_game_mission_pass_up = 0x7f020184;
    	public static final int your_mart_game_mission_qf_bg = 0x7f020185;
    	public static final int your_mart_game_mission_return_button = 0x7f020186;
    	public static final int your_mart_game_mission_return_dn = 0x7f020187;
    	public static final int your_mart_game_mission_return_up = 0x7f020188;
    	public static final int your_mart_game_pao_de_kuai_button = 0x7f020189;
    	public static final int your_mart_game_pao_ku_button = 0x7f02018a;
    	public static final int your_mart_game_pao_ku_dn = 0x7f02018b;
    	public static final int your_mart_game_pao_ku_up = 0x7f02018c;
    	public static final int your_mart_game_wanted_bg = 0x7f02018d;
    	public static final int your_mart_game_wheel_dn = 0x7f02018e;
    	public static final int your_mart_game_wheel_up = 0x7f02018f;
    	public static final int your_mart_get_password_button_selector = 0x7f020190;
    	public static final int your_mart_get_password_down_button = 0x7f020191;
    	public static final int your_mart_get_password_up_button = 0x7f020192;
    	public static final int your_mart_go_back_down = 0x7f020193;
    	public static final int your_mart_go_back_up = 0x7f020194;
    	public static final int your_mart_go_comment_button_selector = 0x7f020195;
    	public static final int your_mart_go_home_page_down = 0x7f020196;
    	public static final int your_mart_go_home_page_up = 0x7f020197;
    	public static final int your_mart_guang_button_selector = 0x7f020198;
    	public static final int your_mart_guide_1 = 0x7f020199;
    	public static final int your_mart_guide_2 = 0x7f02019a;
    	public static final int your_mart_guide_3 = 0x7f02019b;
    	public static final int your_mart_guide_4 = 0x7f02019c;
    	public static final int your_mart_head_card_box_left_down_button = 0x7f02019d;
    	public static final int your_mart_head_card_box_left_up_button = 0x7f02019e;
    	public static final int your_mart_head_card_box_right_down_button = 0x7f02019f;
    	public static final int your_mart_head_card_box_right_up_button = 0x7f0201a0;
    	public static final int your_mart_head_hight_search_button_selector = 0x7f0201a1;
    	public static final int your_mart_head_search_button_down = 0x7f0201a2;
    	public static final int your_mart_head_search_button_up = 0x7f0201a3;
    	public static final int your_mart_home_activity_tab_selector_button = 0x7f0201a4;
    	public static final int your_mart_home_button_selector = 0x7f0201a5;
    	public static final int your_mart_home_buy_down_bg = 0x7f0201a6;
    	public static final int your_mart_home_buy_selector = 0x7f0201a7;
    	public static final int your_mart_home_buy_up_bg = 0x7f0201a8;
    	public static final int your_mart_home_exchange_down_bg = 0x7f0201a9;
    	public static final int your_mart_home_exchange_selector = 0x7f0201aa;
    	public static final int your_mart_home_exchange_up_bg = 0x7f0201ab;
    	public static final int your_mart_home_logo = 0x7f0201ac;
    	public static final int your_mart_home_mall_down_bg = 0x7f0201ad;
    	public static final int your_mart_home_mall_selector = 0x7f0201ae;
    	public static final int your_mart_home_mall_up_bg = 0x7f0201af;
    	public static final int your_mart_home_paly_down_bg = 0x7f0201b0;
    	public static final int your_mart_home_paly_selector = 0x7f0201b1;
    	public static final int your_mart_home_paly_up_bg = 0x7f0201b2;
    	public static final int your_mart_home_user_login_button_down = 0x7f0201b3;
    	public static final int your_mart_home_user_login_button_up = 0x7f0201b4;
    	public static final int your_mart_home_user_login_selector_button = 0x7f0201b5;
    	public static final int your_mart_huan_button_selector = 0x7f0201b6;
    	public static final int your_mart_icon_bg = 0x7f0201b7;
    	public static final int your_mart_invoice_check_selector = 0x7f0201b8;
    	public static final int your_mart_jie_suan_button_down = 0x7f0201b9;
    	public static final int your_mart_jie_suan_button_selector = 0x7f0201ba;
    	public static final int your_mart_jie_suan_button_up = 0x7f0201bb;
    	public static final int your_mart_jin_button_selector = 0x7f0201bc;
    	public static final int your_mart_jing_button_selector = 0x7f0201bd;
    	public static final int your_mart_link_game_button = 0x7f0201be;
    	public static final int your_mart_login_button_selector = 0x7f0201bf;
    	public static final int your_mart_login_down_button = 0x7f0201c0;
    	public static final int your_mart_login_up_button = 0x7f0201c1;
    	public static final int your_mart_logo = 0x7f0201c2;
    	public static final int your_mart_member_hand_book_button_selector = 0x7f0201c3;
    	public static final int your_mart_member_hend_info_down = 0x7f0201c4;
    	public static final int your_mart_member_hend_info_up = 0x7f0201c5;
    	public static final int your_mart_member_info_down = 0x7f0201c6;
    	public static final int your_mart_member_info_up = 0x7f0201c7;
    	public static final int your_mart_member_order_down = 0x7f0201c8;
    	public static final int your_mart_member_order_up = 0x7f0201c9;
    	public static final int your_mart_member_ticket_button_selector = 0x7f0201ca;
    	public static final int your_mart_member_ticket_down = 0x7f0201cb;
    	public static final int your_mart_member_ticket_up = 0x7f0201cc;
    	public static final int your_mart_more_activity_tab_selector_button = 0x7f0201cd;
    	public static final int your_mart_more_bottom_cell_button_selector = 0x7f0201ce;
    	public static final int your_mart_more_cell_bottom_down = 0x7f0201cf;
    	public static final int your_mart_more_cell_bottom_up = 0x7f0201d0;
    	public static final int your_mart_more_cell_center_down = 0x7f0201d1;
    	public static final int your_mart_more_cell_center_up = 0x7f0201d2;
    	public static final int your_mart_more_cell_top_down = 0x7f0201d3;
    	public static final int your_mart_more_cell_top_up = 0x7f0201d4;
    	public static final int your_mart_more_center_cell_button_selector = 0x7f0201d5;
    	public static final int your_mart_more_surprise_coin_pic = 0x7f0201d6;
    	public static final int your_mart_more_surprise_exchange_button = 0x7f0201d7;
    	public static final int your_mart_more_top_cell_button_selector = 0x7f0201d8;
    	public static final int your_mart_order_add_button_down = 0x7f0201d9;
    	public static final int your_mart_order_add_button_up = 0x7f0201da;
    	public static final int your_mart_order_button_selector = 0x7f0201db;
    	public static final int your_mart_order_count_add_button = 0x7f0201dc;
    	public static final int your_mart_order_count_button_bg = 0x7f0201dd;
    	public static final int your_mart_order_count_sub_button = 0x7f0201de;
    	public static final int your_mart_order_dialog_button = 0x7f0201df;
    	public static final int your_mart_order_dialog_button_down = 0x7f0201e0;
    	public static final int your_mart_order_dialog_button_up = 0x7f0201e1;
    	/**
    	 * A doubled underscore in a name is part of the identifier as written. It is a different field
    	 * from the same words joined by a single underscore.
    	 */
    	public static final int your_mart_order_item__image_down = 0x7f0201e2;
    	public static final int your_mart_order_item__image_up = 0x7f0201e3;
    	public static final int your_mart_order_item_imageview = 0x7f0201e4;
    	public static final int your_mart_order_sub_button_down = 0x7f0201e5;
    	public static final int your_mart_order_sub_button_up = 0x7f0201e6;
    	public static final int your_mart_ordering_phone_button_selector = 0x7f0201e7;
    	public static final int your_mart_ordering_phone_number_down = 0x7f0201e8;
    	public static final int your_mart_ordering_phone_number_up = 0x7f0201e9;
    	public static final int your_mart_ordering_selector_bg_check = 0x7f0201ea;
    	public static final int your_mart_ordering_selector_bg_nocheck = 0x7f0201eb;
    	public static final int your_mart_payment_activity_tab_selector_button = 0x7f0201ec;
    	public static final int your_mart_play_ballon_game_button = 0x7f0201ed;
    	public static final int your_mart_play_phone_button_selector = 0x7f0201ee;
    	public static final int your_mart_play_phone_down_botton = 0x7f0201ef;
    	public static final int your_mart_play_phone_up_botton = 0x7f0201f0;
    	public static final int your_mart_purse_activity_tab_selector_button = 0x7f0201f1;
    	public static final int your_mart_recommend_button_selector = 0x7f0201f2;
    	public static final int your_mart_res_button_close = 0x7f0201f3;
    	public static final int your_mart_res_button_normal_red = 0x7f0201f4;
    	public static final int your_mart_res_edit_normal = 0x7f0201f5;
    	public static final int your_mart_res_radio_home_page = 0x7f0201f6;
    	public static final int your_mart_right_white = 0x7f0201f7;
    	public static final int your_mart_search = 0x7f0201f8;
    	public static final int your_mart_search_button_down = 0x7f0201f9;
    	public static final int your_mart_search_button_up = 0x7f0201fa;
    	public static final int your_mart_select_mall_down_button = 0x7f0201fb;
    	public static final int your_mart_select_mall_up_button = 0x7f0201fc;
    	public static final int your_mart_shai_xuan_button_selector = 0x7f0201fd;
    	public static final int your_mart_share1_button_down = 0x7f0201fe;
    	public static final int your_mart_share1_button_selector = 0x7f0201ff;
    	public static final int your_mart_share1_button_up = 0x7f020200;
    	public static final int your_mart_share_button_down = 0x7f020201;
    	public static final int your_mart_share_button_selector = 0x7f020202;
    	public static final int your_mart_share_button_up = 0x7f020203;
    	public static final int your_mart_shen = 0x7f020204;
    	public static final int your_mart_shipping_details_button = 0x7f020205;
    	public static final int your_mart_shipping_details_dn = 0x7f020206;
    	public static final int your_mart_shipping_details_up = 0x7f020207;
    	public static final int your_mart_shop_car_button_selector = 0x7f020208;
    	public static final int your_mart_shop_car_data_bg = 0x7f020209;
    	public static final int your_mart_shop_car_down = 0x7f02020a;
    	public static final int your_mart_shop_car_select_down = 0x7f02020b;
    	public static final int your_mart_shop_car_select_up = 0x7f02020c;
    	public static final int your_mart_shop_car_up = 0x7f02020d;
    	public static final int your_mart_shop_comments = 0x7f02020e;
    	public static final int your_mart_shop_product_jie_suan_bg = 0x7f02020f;
    	public static final int your_mart_shop_recommended = 0x7f020210;
    	public static final int your_mart_shopping_bus = 0x7f020211;
    	public static final int your_mart_shopping_cart_item_del = 0x7f020212;
    	public static final int your_mart_shopping_catering = 0x7f020213;
    	public static final int your_mart_shopping_go_button = 0x7f020214;
    	public static final int your_mart_shopping_go_dn = 0x7f020215;
    	public static final int your_mart_shopping_go_up = 0x7f020216;
    	public static final int your_mart_shopping_left_button = 0x7f020217;
    	public static final int your_mart_shopping_left_dn = 0x7f020218;
    	public static final int your_mart_shopping_left_up = 0x7f020219;
    	public static final int your_mart_shopping_location = 0x7f02021a;
    	public static final int your_mart_shopping_mid_button = 0x7f02021b;
    	public static final int your_mart_shopping_mid_dn = 0x7f02021c;
    	public static final int your_mart_shopping_mid_up = 0x7f02021d;
    	public static final int your_mart_shopping_phone = 0x7f02021e;
    	public static final int your_mart_shopping_phone_button = 0x7f02021f;
    	public static final int your_mart_shopping_phone_dn = 0x7f020220;
    	public static final int your_mart_shopping_phone_up = 0x7f020221;
    	public static final int your_mart_shopping_right_button = 0x7f020222;
    	public static final int your_mart_shopping_right_dn = 0x7f020223;
    	public static final int your_mart_shopping_right_up = 0x7f020224;
    	public static final int your_mart_shopping_time = 0x7f020225;
    	public static final int your_mart_shoppingcart_button_down = 0x7f020226;
    	public static final int your_mart_shoppingcart_button_selector = 0x7f020227;
    	public static final int your_mart_shoppingcart_button_up = 0x7f020228;
    	public static final int your_mart_shou_cang_button_selector = 0x7f020229;
    	public static final int your_mart_shou_cang_down = 0x7f02022a;
    	public static final int your_mart_shou_cang_up = 0x7f02022b;
    	public static final int your_mart_special_bg = 0x7f02022c;
    	public static final int your_mart_special_ticket_bg = 0x7f02022d;
    	public static final int your_mart_special_ticket_item_bg = 0x7f02022e;
    	public static final int your_mart_splash_bg = 0x7f02022f;
    	public static final int your_mart_splash_bg_gou = 0x7f020230;
    	public static final int your_mart_store_button = 0x7f020231;
    	public static final int your_mart_tab__home_button_down = 0x7f020232;
    	public static final int your_mart_tab__home_button_up = 0x7f020233;
    	public static final int your_mart_tab__more_button_down = 0x7f020234;
    	public static final int your_mart_tab__more_button_up = 0x7f020235;
    	public static final int your_mart_tab_bg = 0x7f020236;
    	public static final int your_mart_tab_payment_button_down = 0x7f020237;
    	public static final int your_mart_tab_payment_button_up = 0x7f020238;
    	public static final int your_mart_tab_purse_button_down = 0x7f020239;
    	public static final int your_mart_tab_purse_button_up = 0x7f02023a;
    	public static final int your_mart_te_button_selector = 0x7f02023b;
    	public static final int your_mart_ticket_discount__titlebg = 0x7f02023c;
    	public static final int your_mart_ticket_discount_bg = 0x7f02023d;
    	public static final int your_mart_ticket_discount_brand_image = 0x7f02023e;
    	public static final int your_mart_ticket_ernie_bg = 0x7f02023f;
    	public static final int your_mart_ticket_you_hui__titlebg = 0x7f020240;
    	public static final int your_mart_ticket_you_hui_bg = 0x7f020241;
    	public static final int your_mart_title_bg = 0x7f020242;
    	public static final int your_mart_version_update_im_bg = 0x7f020243;
    	public static final int your_mart_wan_button_selector = 0x7f020244;
    	public static final int your_mart_wei_bo_button_selector = 0x7f020245;
    	public static final int your_mart_wheel_game_button = 0x7f020246;
    	public static final int your_mart_world_cup_dn = 0x7f020247;
    	public static final int your_mart_world_cup_game_button = 0x7f020248;
    	public static final int your_mart_world_cup_up = 0x7f020249;
    	public static final int your_mart_zhe_kou_logo = 0x7f02024a;
    	public static final int your_onilne_pay_button_selector = 0x7f02024b;
    	public static final int your_t_pin_top_button_selector = 0x7f02024c;
    	/**
    	 * This is the last and largest entry: 0x7f02024d. Its entry index is 0x024d = 589, so the
    	 * class holds 590 drawable ids, numbered 0x0000 to 0x024d. Because this name sorts last, a new
    	 * name sorting after it would get 0x7f02024e without changing any existing value.
    	 */
    	public static final int yout_mart_floor_btn_up = 0x7f02024d;
    }

    /**
     * Each field maps a view or item name to the int that findViewById and similar lookups expect. A
     * field's name must match the id declared in the resources, spelling included, because lookups go
     * by that name. Every value follows the Android packed id layout 0xPPTTEEEE: package byte, type
     * byte, then a 16-bit entry index. All entries here share the prefix 0x7f0c, so they differ only
     * in the low 16 bits. Two fields must never share a value, or a lookup for one view would return
     * the other. Because these are static final int constants, Java copies their values into every
     * class that reads them when that class is compiled. Changing a value here without recompiling
     * those classes leaves them holding the old number.
     */
    public static final class id
    {
    	/**
    	 * Fields are sorted by name, not by value, and uppercase sorts before lowercase, so this entry
    	 * comes first. Its value sits in the middle of the range. Finding the next free id means
    	 * scanning all values, not taking the last line.
    	 */
    	public static final int AlipayTitle = 0x7f0c0059;
    	public static final int account_balance = 0x7f0c001b;
    	public static final int addusername_name = 0x7f0c0190;
    	public static final int adv_description = 0x7f0c0104;
    	public static final int adv_logo_image = 0x7f0c0103;
    	public static final int advert_desc = 0x7f0c004d;
    	public static final int advert_image = 0x7f0c004c;
    	public static final int advert_image_view = 0x7f0c004e;
    	public static final int alipay_img = 0x7f0c0028;
    	public static final int alipay_text = 0x7f0c0029;
    	public static final int app = 0x7f0c010b;
    	public static final int app_setting = 0x7f0c01ac;
    	public static final int app_version = 0x7f0c01ad;
    	public static final int app_version_tx = 0x7f0c0207;
    	/**
    	 * Entry index 0x0000 is the lowest in this type. Worked example: 0x7f0c0000 splits into
    	 * package 0x7f, type 0x0c and entry 0x0000. These low entries, from 0x0000 to 0x000b, do not
    	 * look like view names. Anything that compares against them, such as a message switch, depends
    	 * on these exact numbers staying distinct from every view id.
    	 */
    	public static final int auto_focus = 0x7f0c0000;
    	public static final int balance_cancel_btn = 0x7f0c0020;
    	public static final int balance_confirm_btn = 0x7f0c001f;
    	public static final int balance_password = 0x7f0c001e;
    	public static final int ballon_game_buy_btn = 0x7f0c016a;
    	public static final int ballon_game_darts_count = 0x7f0c0169;
    	public static final int ballon_game_grid_view = 0x7f0c0165;
    	public static final int ballon_game_mission_btn = 0x7f0c0167;
    	public static final int ballon_game_mission_shower = 0x7f0c0168;
    	public static final int ballon_game_result_img = 0x7f0c0309;
    	public static final int ballon_game_result_img_fg = 0x7f0c030a;
    	public static final int ballon_game_result_tv = 0x7f0c0308;
    	public static final int ballon_game_state_layout = 0x7f0c0166;
    	public static final int bargain_detail_expressWay = 0x7f0c007f;
    	public static final int bargain_detail_flipper = 0x7f0c0074;
    	public static final int bargain_detail_top_page = 0x7f0c0075;
    	public static final int bargain_detail_tv1 = 0x7f0c0076;
    	public static final int bargain_detail_tv10 = 0x7f0c0079;
    	public static final int bargain_detail_tv3 = 0x7f0c0077;
    	public static final int bargain_detail_tv4 = 0x7f0c0078;
    	public static final int bargain_detail_tv5 = 0x7f0c007e;
    	public static final int bargain_detail_tv6 = 0x7f0c007b;
    	public static final int bargain_detail_tv61 = 0x7f0c007a;
    	public static final int bargain_detail_tv7 = 0x7f0c007d;
    	public static final int bargain_detail_tv71 = 0x7f0c007c;
    	public static final int bargain_detail_tv8 = 0x7f0c0081;
    	public static final int bargain_detail_tv81 = 0x7f0c0080;
    	public static final int bargain_detail_tv9 = 0x7f0c0082;
    	public static final int bargain_discount_text = 0x7f0c0088;
    	public static final int bargain_gold_grid_view = 0x7f0c0068;
    	public static final int bargain_grid_view = 0x7f0c0067;
    	public static final int bargain_grideview_image = 0x7f0c0087;
    	public static final int bargain_grideview_tag = 0x7f0c00a1;
    	public static final int bargain_grideview_tv1 = 0x7f0c008a;
    	public static final int bargain_grideview_tv2 = 0x7f0c0089;
    	public static final int bargain_grideview_tv3 = 0x7f0c008b;
    	public static final int bargain_grideview_tv4 = 0x7f0c008c;
    	public static final int bargain_house_header = 0x7f0c006a;
    	public static final int bargain_house_linear = 0x7f0c0071;
    	public static final int bargain_linear = 0x7f0c0065;
    	public static final int bargain_view_flipper = 0x7f0c0178;
    	public static final int bazaar_list_view = 0x7f0c011f;
    	public static final int bind_card_layout = 0x7f0c01a0;
    	public static final int bind_card_number = 0x7f0c0192;
    	public static final int bind_card_number_getverifycode = 0x7f0c0197;
    	public static final int bind_card_number_mobile = 0x7f0c0194;
    	public static final int bind_card_number_verifycode = 0x7f0c0196;
    	public static final int bind_mobile_ok = 0x7f0c0098;
    	public static final int bind_ok = 0x7f0c0092;
    	public static final int birthday_layout = 0x7f0c013e;
    	public static final int bmapView = 0x7f0c01e9;
    	public static final int body = 0x7f0c00f6;
    	public static final int bottomarea_layout = 0x7f0c01b4;
    	public static final int brand_button = 0x7f0c01ef;
    	public static final int brand_call = 0x7f0c0113;
    	public static final int brand_category = 0x7f0c00b1;
    	public static final int brand_comments_button = 0x7f0c0116;
    	public static final int brand_comments_layout = 0x7f0c0119;
    	public static final int brand_comments_list_view = 0x7f0c011b;
    	public static final int brand_floor = 0x7f0c0112;
    	public static final int brand_grid_view = 0x7f0c00a0;
    	public static final int brand_introduce_button = 0x7f0c0114;
    	public static final int brand_list_view = 0x7f0c0120;
    	public static final int brand_recommend_date = 0x7f0c009e;
    	public static final int brand_recommend_detail_desc = 0x7f0c009f;
    	public static final int brand_recommend_detail_name = 0x7f0c009d;
    	public static final int brand_recommend_detail_phote = 0x7f0c009c;
    	public static final int brand_recommended_scroll_view = 0x7f0c0117;
    	public static final int bt_favor = 0x7f0c0125;
    	public static final int bt_logout = 0x7f0c0107;
    	public static final int bt_order_paying = 0x7f0c026d;
    	public static final int bt_qq_weibo = 0x7f0c02a6;
    	public static final int bt_save = 0x7f0c00f4;
    	public static final int bt_search = 0x7f0c01ea;
    	public static final int bt_share = 0x7f0c0124;
    	public static final int bt_sina_weibo = 0x7f0c02a5;
    	public static final int btn_address_add = 0x7f0c0048;
    	public static final int btn_address_del = 0x7f0c004a;
    	public static final int btn_address_edit = 0x7f0c0049;
    	public static final int btn_bargain_coupon = 0x7f0c0061;
    	public static final int btn_bargain_detail_coupon = 0x7f0c006d;
    	public static final int btn_bargain_detail_favorite = 0x7f0c0085;
    	public static final int btn_bargain_detail_order = 0x7f0c006f;
    	public static final int btn_bargain_detail_share = 0x7f0c0086;
    	public static final int btn_bargain_detail_shoppingcart = 0x7f0c0084;
    	public static final int btn_bargain_order = 0x7f0c0063;
    	public static final int btn_buy_coin_buy = 0x7f0c00a7;
    	public static final int btn_check_cart = 0x7f0c00c5;
    	public static final int btn_goon_shopping = 0x7f0c00c4;
    	public static final int btn_invoice_add = 0x7f0c003b;
    	public static final int btn_invoice_del = 0x7f0c003c;
    	public static final int btn_order_detatil_paying = 0x7f0c01d1;
    	public static final int btn_ordering_add = 0x7f0c02b1;
    	public static final int btn_ordering_count = 0x7f0c02b2;
    	public static final int btn_ordering_sub = 0x7f0c02b3;
    	public static final int btn_refresh = 0x7f0c005a;
    	public static final int btn_special_coupon = 0x7f0c02cf;
    	public static final int btn_special_order = 0x7f0c02d0;
    	public static final int button_5 = 0x7f0c023b;
    	public static final int button_layout = 0x7f0c02b5;
    	public static final int buy_coin_header = 0x7f0c0047;
    	public static final int buy_coin_listview = 0x7f0c00a3;
    	public static final int cancel = 0x7f0c00a9;
    	public static final int cancel_button = 0x7f0c010a;
    	public static final int cancel_send_comment = 0x7f0c009a;
    	public static final int card_number = 0x7f0c020b;
    	public static final int cashier_header = 0x7f0c0021;
    	public static final int category = 0x7f0c010f;
    	public static final int category_iv = 0x7f0c00b3;
    	public static final int category_lyt = 0x7f0c010e;
    	public static final int category_radio = 0x7f0c00b2;
    	public static final int change_bind_ok = 0x7f0c0300;
    	public static final int change_yan_zheng_edit_view = 0x7f0c02ff;
    	public static final int choice_mall_address = 0x7f0c00b7;
    	public static final int choice_mall_grid_view = 0x7f0c00b8;
    	public static final int choice_mall_grideview_image = 0x7f0c00b4;
    	public static final int choice_mall_name = 0x7f0c00b5;
    	public static final int choice_mall_phone = 0x7f0c00b6;
    	public static final int city = 0x7f0c0101;
    	public static final int coin_count = 0x7f0c00a2;
    	public static final int comm_new_home_view_id = 0x7f0c0231;
    	public static final int comment_content = 0x7f0c0099;
    	public static final int comments_time = 0x7f0c0223;
    	public static final int commodity_add_cart_button = 0x7f0c028f;
    	public static final int commodity_add_count_button = 0x7f0c028a;
    	public static final int commodity_buttons_layout = 0x7f0c028d;
    	public static final int commodity_count_textView = 0x7f0c028b;
    	public static final int commodity_information_layout = 0x7f0c0276;
    	public static final int commodity_logo_imageView = 0x7f0c0277;
    	public static final int commodity_name_textView = 0x7f0c0278;
    	public static final int commodity_pay_button = 0x7f0c028e;
    	public static final int commodity_price_textView = 0x7f0c0279;
    	public static final int commodity_restriction_textView = 0x7f0c0289;
    	public static final int commodity_selling_textView = 0x7f0c027a;
    	public static final int commodity_sku1_layout = 0x7f0c027c;
    	public static final int commodity_sku1_name_textView = 0x7f0c027d;
    	public static final int commodity_sku1_value_radioGroup = 0x7f0c0280;
    	public static final int commodity_sku2_layout = 0x7f0c0283;
    	public static final int commodity_sku2_name_textView = 0x7f0c0284;
    	public static final int commodity_sku2_value_radioGroup = 0x7f0c0287;
    	public static final int commodity_stock_textView = 0x7f0c027b;
    	public static final int commodity_sub_count_button = 0x7f0c028c;
    	public static final int contact_information = 0x7f0c0157;
    	public static final int contact_mall_button = 0x7f0c01fc;
    	public static final int contact_us = 0x7f0c01ab;
    	public static final int contactsUs_listview = 0x7f0c00b9;
    	public static final int content_layout = 0x7f0c017f;
    	public static final int contents_text_view = 0x7f0c00d2;
    	public static final int contents_text_view_2 = 0x7f0c00d3;
    	public static final int continue_shopping_button = 0x7f0c002b;
    	public static final int country_name = 0x7f0c00bc;
    	public static final int coupon_card_layout = 0x7f0c018e;
    	public static final int coupon_scroll_view = 0x7f0c018d;
    	public static final int coupon_special_card_layout = 0x7f0c00be;
    	public static final int coupon_special_scroll_view = 0x7f0c00bd;
    	public static final int cre_text_1 = 0x7f0c00bf;
    	public static final int cre_text_2 = 0x7f0c00c0;
    	public static final int cre_text_3 = 0x7f0c00c1;
    	public static final int cre_text_4 = 0x7f0c00c2;
    	public static final int credentials_name = 0x7f0c0141;
    	public static final int credentials_type = 0x7f0c0140;
    	/**
    	 * These entries sit in the low block next to auto_focus. Their values run 0x0001, 0x0002 and
    	 * 0x0003 in the same order as their names. Code that switches on them needs each case value to
    	 * stay unique within this class.
    	 */
    	public static final int decode = 0x7f0c0001;
    	public static final int decode_failed = 0x7f0c0002;
    	public static final int decode_succeeded = 0x7f0c0003;
    	public static final int des_layout = 0x7f0c02ef;
    	public static final int des_text = 0x7f0c0185;
    	public static final int developer_informatin = 0x7f0c01ae;
    	public static final int dialog_button_group = 0x7f0c0055;
    	public static final int dialog_content_view = 0x7f0c0054;
    	public static final int dialog_divider = 0x7f0c0052;
    	public static final int dialog_message = 0x7f0c0053;
    	public static final int dialog_split_v = 0x7f0c0057;
    	public static final int dialog_title = 0x7f0c0051;
    	public static final int discount_desc = 0x7f0c00ca;
    	public static final int discount_image = 0x7f0c00c7;
    	public static final int discount_layout = 0x7f0c00c8;
    	public static final int discount_name = 0x7f0c00c9;
    	public static final int discount_point = 0x7f0c00de;
    	public static final int discount_ticke_layout_4 = 0x7f0c02f4;
    	public static final int discount_ticket_des = 0x7f0c02f8;
    	public static final int discount_title_bg = 0x7f0c0214;
    	public static final int discount_title_bg1 = 0x7f0c021d;
    	public static final int district = 0x7f0c0102;
    	public static final int drag_image = 0x7f0c00c6;
    	public static final int ed_company = 0x7f0c0040;
    	public static final int ed_order_description = 0x7f0c026b;
    	public static final int email_button = 0x7f0c008f;
    	public static final int email_edit_view = 0x7f0c008e;
    	public static final int email_tv = 0x7f0c008d;
    	public static final int encode_failed = 0x7f0c0004;
    	public static final int encode_succeeded = 0x7f0c0005;
    	public static final int et_address = 0x7f0c00fc;
    	public static final int et_message = 0x7f0c017d;
    	public static final int et_name = 0x7f0c00f7;
    	public static final int et_phone = 0x7f0c00fe;
    	public static final int et_search = 0x7f0c01ec;
    	public static final int et_title = 0x7f0c017c;
    	public static final int et_zip = 0x7f0c00fd;
    	public static final int exchange_ticke_layout_5 = 0x7f0c02fb;
    	public static final int exchange_ticket_des = 0x7f0c02fc;
    	public static final int expand_button = 0x7f0c0229;
    	public static final int express_list_info = 0x7f0c0153;
    	public static final int favorite_cu_xiao_grid_view = 0x7f0c00da;
    	public static final int favorite_image = 0x7f0c00db;
    	public static final int favorite_recommend_grid_view = 0x7f0c00d9;
    	public static final int favourable_price = 0x7f0c02ba;
    	public static final int feed_back = 0x7f0c01a9;
    	public static final int feed_back_content = 0x7f0c0155;
    	public static final int finditemactivity_webview = 0x7f0c019f;
    	public static final int floor_button = 0x7f0c01ee;
    	public static final int floor_buttons_group = 0x7f0c015b;
    	public static final int floor_expand_button = 0x7f0c015a;
    	public static final int floor_info_img = 0x7f0c0158;
    	public static final int food_ordering_button = 0x7f0c01ff;
    	public static final int game_ballon = 0x7f0c015e;
    	public static final int game_comming_soon = 0x7f0c015d;
    	public static final int game_link = 0x7f0c0160;
    	public static final int game_map_layout = 0x7f0c015c;
    	public static final int game_mission_accepted = 0x7f0c0014;
    	public static final int game_mission_button_group = 0x7f0c0013;
    	public static final int game_mission_description = 0x7f0c0012;
    	public static final int game_mission_money = 0x7f0c0011;
    	public static final int game_mission_money_img = 0x7f0c0010;
    	public static final int game_mission_name = 0x7f0c000d;
    	public static final int game_mission_name1 = 0x7f0c000e;
    	public static final int game_mission_ok = 0x7f0c0019;
    	public static final int game_mission_pass = 0x7f0c0015;
    	public static final int game_mission_return = 0x7f0c0018;
    	public static final int game_mission_timer = 0x7f0c0016;
    	public static final int game_mission_title_logo = 0x7f0c000c;
    	public static final int game_mission_wanted_finger = 0x7f0c0017;
    	public static final int game_mission_wanted_img = 0x7f0c000f;
    	public static final int game_pao_ku = 0x7f0c015f;
    	public static final int game_wheel = 0x7f0c0161;
    	public static final int gender_bg_image = 0x7f0c0138;
    	public static final int gender_cancel = 0x7f0c02ca;
    	public static final int gender_text = 0x7f0c0144;
    	public static final int gender_text_1 = 0x7f0c02c8;
    	public static final int gender_text_2 = 0x7f0c02c9;
    	public static final int go_brand_comments_button = 0x7f0c011a;
    	public static final int grid_view = 0x7f0c022a;
    	public static final int guidegallery_item_button = 0x7f0c00e4;
    	public static final int guidegallery_item_imageview = 0x7f0c00e3;
    	public static final int guidepageacity_gallery = 0x7f0c00e5;
    	public static final int guides_point = 0x7f0c00e6;
    	/**
    	 * The name is used as it stands. Renaming the field without renaming the matching resource id
    	 * breaks every lookup that uses it.
    	 */
    	public static final int haed = 0x7f0c011e;
    	public static final int head_layout = 0x7f0c0122;
    	public static final int header = 0x7f0c0133;
    	public static final int header_layout = 0x7f0c01b0;
    	public static final int header_lyout = 0x7f0c02b4;
    	public static final int help_mask = 0x7f0c0069;
    	public static final int home_bazaar_activity_layout = 0x7f0c00dc;
    	public static final int huang_jin_hui_button = 0x7f0c005d;
    	public static final int im_address_sel = 0x7f0c0042;
    	public static final int im_adress_back = 0x7f0c00f2;
    	public static final int im_bargain_detail_back = 0x7f0c006b;
    	public static final int im_bargain_home = 0x7f0c005f;
    	public static final int im_buy_coin_pic = 0x7f0c00a4;
    	public static final int im_coupon_item = 0x7f0c02a0;
    	public static final int im_coupon_item_icon = 0x7f0c029d;
    	public static final int im_invoice_back = 0x7f0c017a;
    	public static final int im_invoice_sel = 0x7f0c00ee;
    	public static final int im_moresurprise_back = 0x7f0c023c;
    	public static final int im_order_address = 0x7f0c0258;
    	public static final int im_order_balance = 0x7f0c0264;
    	public static final int im_order_coupon = 0x7f0c0268;
    	public static final int im_order_distribution = 0x7f0c025a;
    	public static final int im_order_invoice = 0x7f0c025f;
    	public static final int image1 = 0x7f0c0209;
    	public static final int imageView = 0x7f0c0041;
    	public static final int image_view = 0x7f0c00cf;
    	public static final int img_row1_col1 = 0x7f0c020c;
    	public static final int img_row1_col2 = 0x7f0c020e;
    	public static final int img_row1_col3 = 0x7f0c0210;
    	public static final int invitation_code = 0x7f0c00ec;
    	public static final int invoice_header = 0x7f0c002c;
    	public static final int item_floor_info_header = 0x7f0c0159;
    	public static final int item_layout = 0x7f0c0200;
    	/**
    	 * A one or two letter name like this still has to match its resource name exactly. The
    	 * shortness tells nothing about which view it refers to.
    	 */
    	public static final int iv = 0x7f0c0282;
    	public static final int iv_2dcode = 0x7f0c0130;
    	public static final int iv_ecard = 0x7f0c012d;
    	public static final int iv_product_img = 0x7f0c01c6;
    	public static final int ji_bi_text = 0x7f0c013a;
    	public static final int jin_e_text = 0x7f0c02b6;
    	public static final int jing_pin_hui_button = 0x7f0c005c;
    	/**
    	 * The name is used as it stands. It must keep matching the resource id letter for letter.
    	 */
    	public static final int laber = 0x7f0c016c;
    	public static final int launch_product_query = 0x7f0c0006;
    	public static final int lay_detail_linear1 = 0x7f0c01ce;
    	public static final int layout = 0x7f0c00d4;
    	public static final int layout1 = 0x7f0c0195;
    	public static final int layout2 = 0x7f0c019a;
    	public static final int layout3 = 0x7f0c019c;
    	public static final int layout_1 = 0x7f0c0073;
    	public static final int layout_3 = 0x7f0c0083;
    	public static final int layout_4 = 0x7f0c02d6;
    	public static final int left_button = 0x7f0c0056;
    	public static final int line = 0x7f0c010c;
    	public static final int line1 = 0x7f0c01b3;
    	public static final int line2 = 0x7f0c01b9;
    	public static final int linear1_item = 0x7f0c00f9;
    	public static final int linear_layout = 0x7f0c01c1;
    	public static final int list = 0x7f0c0134;
    	public static final int list_address = 0x7f0c004b;
    	public static final int list_commodity_browse = 0x7f0c010d;
    	public static final int list_coupon = 0x7f0c029c;
    	public static final int list_invoice = 0x7f0c003d;
    	public static final int list_view = 0x7f0c0152;
    	public static final int listview_orderdetail = 0x7f0c01c9;
    	public static final int listview_orderplace = 0x7f0c026c;
    	public static final int ll_code = 0x7f0c0121;
    	public static final int lottery_status = 0x7f0c024d;
    	public static final int lv_btn = 0x7f0c00bb;
    	public static final int lv_tv1 = 0x7f0c00ba;
    	public static final int lvlist = 0x7f0c0205;
    	public static final int mainView = 0x7f0c004f;
    	public static final int main_tab = 0x7f0c00e7;
    	public static final int mall_activity_detail_desc = 0x7f0c0230;
    	public static final int mall_activity_detail_name = 0x7f0c022d;
    	public static final int mall_activity_detail_photo = 0x7f0c022c;
    	public static final int mall_activity_image = 0x7f0c022b;
    	public static final int mall_bus_detail = 0x7f0c01f9;
    	public static final int mall_bus_img = 0x7f0c01f8;
    	public static final int mall_bus_layout = 0x7f0c01f7;
    	public static final int mall_button1 = 0x7f0c0201;
    	public static final int mall_button2 = 0x7f0c0202;
    	public static final int mall_button3 = 0x7f0c0203;
    	public static final int mall_button4 = 0x7f0c0204;
    	public static final int mall_category = 0x7f0c00af;
    	public static final int mall_catering_img = 0x7f0c01fe;
    	public static final int mall_catering_layout = 0x7f0c01fd;
    	public static final int mall_contact_img = 0x7f0c01fb;
    	public static final int mall_contact_layout = 0x7f0c01fa;
    	public static final int mall_desc_detail_photo = 0x7f0c0123;
    	public static final int mall_description = 0x7f0c018a;
    	public static final int mall_detaile_address = 0x7f0c022f;
    	public static final int mall_detaile_date = 0x7f0c022e;
    	public static final int mall_go_location_button = 0x7f0c01f6;
    	public static final int mall_location_detail = 0x7f0c01f5;
    	public static final int mall_location_img = 0x7f0c01f4;
    	public static final int mall_location_layout = 0x7f0c01f3;
    	public static final int mall_logo_image = 0x7f0c0189;
    	public static final int mall_name = 0x7f0c02e3;
    	public static final int mall_name_info = 0x7f0c02f3;
    	public static final int mall_opening_time_img = 0x7f0c01f1;
    	public static final int mall_opening_time_layout = 0x7f0c01f0;
    	public static final int mall_time_detail = 0x7f0c01f2;
    	public static final int market_price = 0x7f0c02f7;
    	public static final int member_accumulative_total_integral = 0x7f0c0228;
    	public static final int member_address = 0x7f0c0145;
    	public static final int member_bind_email = 0x7f0c014d;
    	public static final int member_bind_mobile = 0x7f0c014a;
    	public static final int member_birthday = 0x7f0c013f;
    	public static final int member_card_addusername_submit = 0x7f0c0191;
    	public static final int member_card_bind = 0x7f0c0193;
    	public static final int member_card_bind_cancel = 0x7f0c01a3;
    	public static final int member_card_bind_ok = 0x7f0c01a4;
    	public static final int member_card_layout = 0x7f0c018c;
    	public static final int member_card_munber = 0x7f0c0226;
    	public static final int member_card_topup_submit = 0x7f0c019e;
    	public static final int member_cardno = 0x7f0c013d;
    	public static final int member_ecard_layout = 0x7f0c01a5;
    	public static final int member_email = 0x7f0c014c;
    	public static final int member_identity = 0x7f0c0142;
    	public static final int member_integral = 0x7f0c0139;
    	public static final int member_mobile = 0x7f0c0149;
    	public static final int member_name = 0x7f0c0137;
    	public static final int member_only = 0x7f0c01a6;
    	public static final int member_phone = 0x7f0c0147;
    	public static final int member_phone_number = 0x7f0c01a1;
    	public static final int member_post_code = 0x7f0c0146;
    	public static final int member_restoration_integral = 0x7f0c0227;
    	public static final int member_scroll_view = 0x7f0c018b;
    	public static final int member_text_layout = 0x7f0c020a;
    	public static final int mobile_edit_view = 0x7f0c0094;
    	public static final int mobile_msg_button = 0x7f0c0095;
    	public static final int mobile_tv = 0x7f0c0093;
    	public static final int mobile_yan_zheng_tv = 0x7f0c0096;
    	public static final int more_surprise_detail_coincount = 0x7f0c0241;
    	public static final int more_surprise_detail_exchange = 0x7f0c0244;
    	public static final int more_surprise_detail_im = 0x7f0c023f;
    	public static final int more_surprise_detail_material = 0x7f0c0242;
    	public static final int more_surprise_detail_name = 0x7f0c0240;
    	public static final int more_surprise_detail_size = 0x7f0c0243;
    	public static final int more_surprise_grid_view = 0x7f0c0245;
    	public static final int moresurprise_grideview_image = 0x7f0c0246;
    	public static final int moresurprise_grideview_tv1 = 0x7f0c0247;
    	public static final int moresurprise_grideview_tv2 = 0x7f0c0248;
    	public static final int msg = 0x7f0c00a8;
    	public static final int my_date = 0x7f0c00cb;
    	public static final int myera_topup_button = 0x7f0c013b;
    	public static final int news_content = 0x7f0c00e1;
    	public static final int news_gallery = 0x7f0c00dd;
    	public static final int news_sub_title = 0x7f0c00e0;
    	public static final int news_title = 0x7f0c00df;
    	public static final int notecase_detail_icon = 0x7f0c0249;
    	public static final int notecase_detail_name = 0x7f0c024a;
    	public static final int notecase_info_image_1 = 0x7f0c01b2;
    	public static final int notecase_info_image_2 = 0x7f0c01b5;
    	public static final int oauth_webview = 0x7f0c02cc;
    	public static final int ok = 0x7f0c00aa;
    	public static final int ok_button = 0x7f0c00ed;
    	public static final int order_balance = 0x7f0c001d;
    	public static final int order_delivery_time_im1 = 0x7f0c0034;
    	public static final int order_delivery_time_im2 = 0x7f0c0036;
    	public static final int order_delivery_time_im3 = 0x7f0c0038;
    	public static final int order_delivery_time_layout1 = 0x7f0c0033;
    	public static final int order_delivery_time_layout2 = 0x7f0c0035;
    	public static final int order_delivery_time_layout3 = 0x7f0c0037;
    	public static final int order_details_delivery_address = 0x7f0c01dd;
    	public static final int order_details_delivery_time = 0x7f0c01de;
    	public static final int order_details_delivery_type = 0x7f0c01dc;
    	public static final int order_details_memo = 0x7f0c01e4;
    	public static final int order_express_im1 = 0x7f0c002e;
    	public static final int order_express_im2 = 0x7f0c0030;
    	public static final int order_express_layout1 = 0x7f0c0032;
    	public static final int order_express_layout2 = 0x7f0c0039;
    	public static final int order_express_layout_method1 = 0x7f0c002d;
    	public static final int order_express_layout_method2 = 0x7f0c002f;
    	public static final int order_express_spinner_address = 0x7f0c0031;
    	public static final int order_express_spinner_time = 0x7f0c003a;
    	public static final int order_id = 0x7f0c0024;
    	public static final int order_id_layout = 0x7f0c0023;
    	public static final int order_invoice_name_layout = 0x7f0c0261;
    	public static final int order_layout = 0x7f0c01d3;
    	public static final int order_listview = 0x7f0c01c0;
    	public static final int order_need_balance = 0x7f0c001c;
    	public static final int order_pay_layout = 0x7f0c0025;
    	public static final int order_payment_fee = 0x7f0c0026;
    	public static final int order_scrollView_layout = 0x7f0c01d2;
    	public static final int order_tips = 0x7f0c0022;
    	public static final int orderdeatil_listview_btn = 0x7f0c0274;
    	public static final int orderdeatil_listview_image = 0x7f0c026e;
    	public static final int orderdeatil_listview_tv1 = 0x7f0c026f;
    	public static final int orderdeatil_listview_tv2 = 0x7f0c0270;
    	public static final int orderdeatil_listview_tv3 = 0x7f0c0273;
    	public static final int orderdeatil_listview_tv4 = 0x7f0c0271;
    	public static final int orderdeatil_listview_tv5 = 0x7f0c0272;
    	public static final int ordering_scrollView_layout = 0x7f0c024e;
    	public static final int out_of_date = 0x7f0c00cd;
    	public static final int pay_btn = 0x7f0c002a;
    	public static final int pay_type_layout = 0x7f0c0027;
    	public static final int play_game_view_flipper = 0x7f0c0176;
    	public static final int play_phone = 0x7f0c0186;
    	public static final int preparation_by_screening = 0x7f0c00ad;
    	public static final int preview_view = 0x7f0c0108;
    	public static final int price_text = 0x7f0c02b7;
    	public static final int product_total = 0x7f0c02bb;
    	public static final int progressBar1 = 0x7f0c016b;
    	public static final int progressbar = 0x7f0c0132;
    	public static final int promotions_button = 0x7f0c01ed;
    	public static final int province = 0x7f0c0100;
    	/**
    	 * quit, restart_preview and return_scan_result share the low 0x0007 to 0x0009 block with the
    	 * decode entries. They are kept apart from the view ids numbered from 0x000c upward.
    	 */
    	public static final int quit = 0x7f0c0007;
    	public static final int r_layout_1 = 0x7f0c005e;
    	public static final int radio_button = 0x7f0c0293;
    	public static final int radio_button0 = 0x7f0c0232;
    	public static final int radio_button1 = 0x7f0c0234;
    	public static final int radio_button2 = 0x7f0c0235;
    	public static final int radio_button4 = 0x7f0c0233;
    	public static final int radio_first_page = 0x7f0c00e8;
    	public static final int radio_more = 0x7f0c00eb;
    	public static final int radio_my_purse = 0x7f0c00ea;
    	public static final int radio_payment = 0x7f0c00e9;
    	public static final int rb_company = 0x7f0c003f;
    	public static final int rb_personal = 0x7f0c003e;
    	public static final int recommend_button = 0x7f0c0115;
    	public static final int recommend_grid_view = 0x7f0c011d;
    	public static final int recommend_info_layout = 0x7f0c011c;
    	public static final int relative_layout = 0x7f0c00ab;
    	public static final int relayout = 0x7f0c02b9;
    	public static final int relayout_1 = 0x7f0c02be;
    	public static final int restart_preview = 0x7f0c0008;
    	public static final int result_content = 0x7f0c0206;
    	public static final int return_scan_result = 0x7f0c0009;
    	public static final int right_button = 0x7f0c0058;
    	public static final int rl_auction = 0x7f0c01c5;
    	public static final int rl_order_address = 0x7f0c0252;
    	public static final int rl_order_balance = 0x7f0c0263;
    	public static final int rl_order_coupon = 0x7f0c0267;
    	public static final int rl_order_distribution = 0x7f0c0259;
    	public static final int rl_order_invoice = 0x7f0c025e;
    	public static final int route_address = 0x7f0c0295;
    	public static final int route_msg = 0x7f0c0296;
    	public static final int route_time = 0x7f0c0294;
    	public static final int scroll = 0x7f0c0072;
    	public static final int scroll_textview = 0x7f0c0131;
    	/**
    	 * search_book_contents_failed and search_book_contents_succeeded take 0x000a and 0x000b. These
    	 * are the last entries of the low block; game_mission_title_logo starts at 0x000c.
    	 */
    	public static final int search_book_contents_failed = 0x7f0c000a;
    	public static final int search_book_contents_succeeded = 0x7f0c000b;
    	public static final int search_key_word = 0x7f0c00ac;
    	public static final int search_layout = 0x7f0c01c2;
    	public static final int select_item = 0x7f0c02bd;
    	public static final int send_comments = 0x7f0c009b;
    	public static final int send_msg_button = 0x7f0c0238;
    	public static final int send_msg_cancel_button = 0x7f0c0236;
    	public static final int send_msg_content = 0x7f0c0239;
    	public static final int send_msg_title = 0x7f0c0237;
    	public static final int settle_accounts = 0x7f0c02bc;
    	public static final int sex_layout = 0x7f0c0143;
    	public static final int share_bind = 0x7f0c01aa;
    	public static final int share_cancel_select_share = 0x7f0c02ab;
    	public static final int share_photo = 0x7f0c023a;
    	public static final int shop_product_list = 0x7f0c02ac;
    	public static final int shop_prt_color = 0x7f0c02c1;
    	public static final int shop_prt_colorname = 0x7f0c02c0;
    	public static final int shop_prt_image = 0x7f0c02ae;
    	public static final int shop_prt_linearcolor = 0x7f0c02bf;
    	public static final int shop_prt_linearsize = 0x7f0c02c4;
    	public static final int shop_prt_name = 0x7f0c02af;
    	public static final int shop_prt_price = 0x7f0c02b0;
    	public static final int shop_prt_quantity = 0x7f0c02c3;
    	public static final int shop_prt_select = 0x7f0c02ad;
    	public static final int shop_prt_size = 0x7f0c02c6;
    	public static final int shop_prt_sizename = 0x7f0c02c5;
    	public static final int shop_prt_stock = 0x7f0c02c7;
    	public static final int show_discount_time = 0x7f0c00cc;
    	public static final int shu_liang_layout = 0x7f0c02c2;
    	public static final int sina_user_select_share = 0x7f0c02a7;
    	public static final int sku1_hs = 0x7f0c027f;
    	public static final int sku1_iv_left = 0x7f0c027e;
    	public static final int sku1_iv_right = 0x7f0c0281;
    	public static final int sku2_hs = 0x7f0c0286;
    	public static final int sku2_iv_left = 0x7f0c0285;
    	public static final int sku2_iv_right = 0x7f0c0288;
    	public static final int soft_version_new_icon = 0x7f0c0208;
    	public static final int sp_province = 0x7f0c00f8;
    	public static final int specialAnnouncement_webview = 0x7f0c02d4;
    	public static final int special_announcement = 0x7f0c01a8;
    	public static final int special_bargain_home = 0x7f0c02cd;
    	public static final int special_data_text = 0x7f0c02d7;
    	public static final int special_data_text2 = 0x7f0c02d8;
    	public static final int special_grid_view = 0x7f0c02d3;
    	public static final int special_left_image = 0x7f0c02d5;
    	public static final int special_linear = 0x7f0c02d2;
    	public static final int special_list_view = 0x7f0c0066;
    	public static final int special_right_image = 0x7f0c02da;
    	public static final int special_time_text = 0x7f0c02d9;
    	public static final int store_address = 0x7f0c0111;
    	public static final int store_button = 0x7f0c02e4;
    	public static final int store_detail_content = 0x7f0c0118;
    	public static final int store_icon = 0x7f0c0110;
    	public static final int store_image = 0x7f0c02dc;
    	public static final int store_list_view = 0x7f0c02db;
    	public static final int store_name = 0x7f0c02dd;
    	public static final int store_ordering_date = 0x7f0c02e1;
    	public static final int store_ordering_des = 0x7f0c02e2;
    	public static final int store_ordering_iamge = 0x7f0c02de;
    	public static final int store_ordering_name = 0x7f0c02e0;
    	public static final int store_phone_button = 0x7f0c02df;
    	public static final int tab_content = 0x7f0c00e2;
    	public static final int tablebar_item_imageview = 0x7f0c02e5;
    	public static final int tb_position = 0x7f0c0105;
    	public static final int tb_push = 0x7f0c0106;
    	public static final int te_gou_ticke_layout_1 = 0x7f0c02f0;
    	public static final int te_gou_ticke_layout_2 = 0x7f0c02f2;
    	public static final int te_gou_ticke_layout_3 = 0x7f0c02f9;
    	public static final int te_pin_hui_button = 0x7f0c005b;
    	public static final int tencent_user_select_share = 0x7f0c02a8;
    	public static final int text = 0x7f0c018f;
    	public static final int text1 = 0x7f0c014e;
    	public static final int text1_label = 0x7f0c00d5;
    	public static final int text2 = 0x7f0c00ce;
    	public static final int text2_label = 0x7f0c00d8;
    	public static final int text3 = 0x7f0c0151;
    	public static final int text3_label = 0x7f0c00d7;
    	public static final int text4 = 0x7f0c014f;
    	public static final int text4_label = 0x7f0c00d6;
    	public static final int text5 = 0x7f0c0150;
    	public static final int text_1 = 0x7f0c02b8;
    	public static final int text_category_1 = 0x7f0c00ae;
    	public static final int text_category_2 = 0x7f0c00b0;
    	public static final int text_row1_col1 = 0x7f0c020d;
    	public static final int text_row1_col2 = 0x7f0c020f;
    	public static final int text_row1_col3 = 0x7f0c0211;
    	public static final int text_v_1 = 0x7f0c0148;
    	public static final int text_v_2 = 0x7f0c014b;
    	public static final int text_view_1 = 0x7f0c01b6;
    	public static final int text_view_2 = 0x7f0c01b7;
    	public static final int text_view_3 = 0x7f0c01b8;
    	public static final int text_view_4 = 0x7f0c01ba;
    	public static final int text_view_5 = 0x7f0c01bb;
    	public static final int text_view_6 = 0x7f0c01bc;
    	public static final int text_view_7 = 0x7f0c01bd;
    	public static final int text_view_8 = 0x7f0c01be;
    	public static final int text_view_9 = 0x7f0c01bf;
    	public static final int ticket_conversion_address = 0x7f0c02fd;
    	public static final int ticket_detail_image = 0x7f0c02e8;
    	public static final int ticket_detail_info_guizelayout = 0x7f0c02ea;
    	public static final int ticket_detail_name = 0x7f0c02e9;
    	public static final int ticket_detail_time = 0x7f0c02ed;
    	public static final int ticket_discount__titlebg_layout = 0x7f0c0213;
    	public static final int ticket_discount__titlebg_layout1 = 0x7f0c021c;
    	public static final int ticket_discount_brand_image_layout = 0x7f0c0215;
    	public static final int ticket_discount_brand_image_layout1 = 0x7f0c021e;
    	public static final int ticket_discount_dateil_titlebg_layout = 0x7f0c02e6;
    	public static final int ticket_ernie_info = 0x7f0c02fe;
    	public static final int ticket_image = 0x7f0c0216;
    	public static final int ticket_image1 = 0x7f0c021f;
    	public static final int ticket_image2 = 0x7f0c021a;
    	public static final int ticket_layour_discount_bg = 0x7f0c0212;
    	public static final int ticket_layour_discount_bg1 = 0x7f0c021b;
    	public static final int ticket_name = 0x7f0c0217;
    	public static final int ticket_name1 = 0x7f0c0220;
    	public static final int ticket_pay_money = 0x7f0c0218;
    	public static final int ticket_preferential = 0x7f0c02f1;
    	public static final int ticket_send_money = 0x7f0c0219;
    	public static final int ticket_start_end_date = 0x7f0c02fa;
    	public static final int ticket_time1 = 0x7f0c0221;
    	public static final int ticket_yu_e = 0x7f0c02eb;
    	public static final int ticket_yu_text_view = 0x7f0c02ec;
    	public static final int tiem_text_view = 0x7f0c02ee;
    	public static final int time = 0x7f0c024c;
    	public static final int time_layout = 0x7f0c0224;
    	public static final int titel_text = 0x7f0c017e;
    	public static final int titel_text_layout = 0x7f0c0180;
    	public static final int title_bar = 0x7f0c0275;
    	public static final int title_layout = 0x7f0c0170;
    	public static final int title_linear = 0x7f0c00d0;
    	public static final int tong_ji_jie_shu_time = 0x7f0c0225;
    	public static final int top_page = 0x7f0c0174;
    	public static final int top_view_flipper = 0x7f0c0173;
    	public static final int top_view_layout = 0x7f0c0172;
    	public static final int toparea_layout = 0x7f0c01b1;
    	public static final int topup_cardnumber = 0x7f0c0198;
    	public static final int topup_jine = 0x7f0c019d;
    	public static final int topup_passwd = 0x7f0c0199;
    	public static final int topup_yue = 0x7f0c019b;
    	public static final int tv = 0x7f0c0156;
    	public static final int tv1 = 0x7f0c0154;
    	public static final int tv_address = 0x7f0c00fa;
    	public static final int tv_address_item_address = 0x7f0c0044;
    	public static final int tv_address_item_receivename = 0x7f0c0043;
    	public static final int tv_address_item_receivephone = 0x7f0c0045;
    	public static final int tv_address_item_zipcode = 0x7f0c0046;
    	public static final int tv_address_label = 0x7f0c012a;
    	public static final int tv_adress_title = 0x7f0c00f3;
    	public static final int tv_bargain_coupon_count = 0x7f0c0062;
    	public static final int tv_bargain_detail_coupon_count = 0x7f0c006e;
    	public static final int tv_bargain_detail_order_count = 0x7f0c0070;
    	public static final int tv_bargain_detail_title = 0x7f0c006c;
    	public static final int tv_bargain_order_count = 0x7f0c0064;
    	public static final int tv_bargain_title = 0x7f0c0060;
    	public static final int tv_brand = 0x7f0c0127;
    	public static final int tv_buy_coin_count = 0x7f0c00a5;
    	public static final int tv_buy_coin_price = 0x7f0c00a6;
    	public static final int tv_cardno = 0x7f0c012f;
    	public static final int tv_cardtype = 0x7f0c012e;
    	public static final int tv_count = 0x7f0c01c7;
    	public static final int tv_coupon_item1 = 0x7f0c029e;
    	public static final int tv_coupon_item2 = 0x7f0c029f;
    	public static final int tv_coupon_item3 = 0x7f0c02a2;
    	public static final int tv_coupon_item4 = 0x7f0c02a3;
    	public static final int tv_coupon_item5 = 0x7f0c02a4;
    	public static final int tv_coupon_man = 0x7f0c02a1;
    	public static final int tv_coupon_tota3 = 0x7f0c029a;
    	public static final int tv_coupon_tota4 = 0x7f0c029b;
    	public static final int tv_coupon_tota5 = 0x7f0c0298;
    	public static final int tv_coupon_total1 = 0x7f0c0297;
    	public static final int tv_coupon_total2 = 0x7f0c0299;
    	public static final int tv_date = 0x7f0c0129;
    	public static final int tv_date_label = 0x7f0c0128;
    	public static final int tv_desc = 0x7f0c012c;
    	public static final int tv_desc1 = 0x7f0c01cf;
    	public static final int tv_desc2 = 0x7f0c01d0;
    	public static final int tv_desc_label = 0x7f0c012b;
    	public static final int tv_invoice = 0x7f0c01cd;
    	public static final int tv_invoice_item_content = 0x7f0c00f1;
    	public static final int tv_invoice_item_name = 0x7f0c00f0;
    	public static final int tv_invoice_item_type = 0x7f0c00ef;
    	public static final int tv_invoice_title = 0x7f0c017b;
    	public static final int tv_moresurprise_membercoincount = 0x7f0c023e;
    	public static final int tv_moresurprise_title = 0x7f0c023d;
    	public static final int tv_msg = 0x7f0c00f5;
    	public static final int tv_name = 0x7f0c0126;
    	public static final int tv_order_address = 0x7f0c0256;
    	public static final int tv_order_address1 = 0x7f0c0253;
    	public static final int tv_order_balanc2 = 0x7f0c0266;
    	public static final int tv_order_balance = 0x7f0c0265;
    	public static final int tv_order_balance_money = 0x7f0c01d8;
    	public static final int tv_order_commodity_total = 0x7f0c01d5;
    	public static final int tv_order_coupon1 = 0x7f0c0269;
    	public static final int tv_order_coupon2 = 0x7f0c026a;
    	public static final int tv_order_coupon_deduction_money = 0x7f0c01d7;
    	public static final int tv_order_distribution1 = 0x7f0c025b;
    	public static final int tv_order_distribution_time = 0x7f0c025d;
    	public static final int tv_order_distribution_type = 0x7f0c025c;
    	public static final int tv_order_freight = 0x7f0c01d6;
    	public static final int tv_order_invoice1 = 0x7f0c0260;
    	public static final int tv_order_invoice_content = 0x7f0c01e2;
    	public static final int tv_order_invoice_layout = 0x7f0c01df;
    	public static final int tv_order_invoice_name = 0x7f0c0262;
    	public static final int tv_order_invoice_title = 0x7f0c01e1;
    	public static final int tv_order_invoice_type = 0x7f0c01e0;
    	public static final int tv_order_online_pay_money = 0x7f0c01d9;
    	public static final int tv_order_receivename = 0x7f0c0254;
    	public static final int tv_order_receivephone = 0x7f0c0255;
    	public static final int tv_order_recipients_mobile = 0x7f0c01db;
    	public static final int tv_order_recipients_name = 0x7f0c01da;
    	public static final int tv_order_sum = 0x7f0c01d4;
    	public static final int tv_order_total = 0x7f0c024f;
    	public static final int tv_order_total1 = 0x7f0c0251;
    	public static final int tv_order_total2 = 0x7f0c0250;
    	public static final int tv_order_zipcode = 0x7f0c0257;
    	public static final int tv_orderaddress = 0x7f0c01e3;
    	public static final int tv_orderno = 0x7f0c01c3;
    	public static final int tv_orderplace_count = 0x7f0c0291;
    	public static final int tv_orderplace_name = 0x7f0c0290;
    	public static final int tv_orderplace_price = 0x7f0c0292;
    	public static final int tv_pay_type = 0x7f0c01cc;
    	public static final int tv_real_money = 0x7f0c01ca;
    	public static final int tv_result = 0x7f0c02cb;
    	public static final int tv_search_label = 0x7f0c01eb;
    	public static final int tv_sel_address = 0x7f0c00fb;
    	public static final int tv_special_order_count = 0x7f0c02d1;
    	public static final int tv_special_title = 0x7f0c02ce;
    	public static final int tv_status = 0x7f0c01c4;
    	public static final int tv_time_end = 0x7f0c01cb;
    	public static final int tv_title = 0x7f0c00c3;
    	public static final int tv_totalFee = 0x7f0c01c8;
    	public static final int use_explain = 0x7f0c02f5;
    	public static final int use_explain_des = 0x7f0c02f6;
    	public static final int user_get_password_button = 0x7f0c0184;
    	public static final int user_get_password_button_by_call = 0x7f0c01a2;
    	public static final int user_guides = 0x7f0c01af;
    	public static final int user_icon = 0x7f0c0135;
    	public static final int user_icon_layout = 0x7f0c0136;
    	public static final int user_login_action_password = 0x7f0c0183;
    	public static final int user_login_button = 0x7f0c0171;
    	public static final int user_login_member_card_number = 0x7f0c0181;
    	public static final int user_login_member_phone_number = 0x7f0c0182;
    	public static final int user_login_passwrod_edit_text = 0x7f0c0188;
    	public static final int user_login_phone_number_edit_text = 0x7f0c0187;
    	public static final int user_name = 0x7f0c0222;
    	public static final int user_register_button = 0x7f0c01e8;
    	public static final int user_send_passwrod_edit_text = 0x7f0c01e6;
    	public static final int user_send_phone_number_edit_text = 0x7f0c01e5;
    	public static final int user_send_verify_passwrod_edit_text = 0x7f0c01e7;
    	public static final int verification_code_button = 0x7f0c0302;
    	public static final int verification_code_edit_text = 0x7f0c0301;
    	public static final int viewfinder_view = 0x7f0c0109;
    	public static final int wang_zhi_or_text = 0x7f0c00d1;
    	public static final int webView = 0x7f0c0050;
    	public static final int wei_xin_user_chat_select_share = 0x7f0c02a9;
    	public static final int wei_xin_user_select_share = 0x7f0c02aa;
    	public static final int wheel_linear1 = 0x7f0c00ff;
    	public static final int world_cup = 0x7f0c0162;
    	public static final int world_cup_webview = 0x7f0c016f;
    	public static final int yan_zheng_edit_view = 0x7f0c0091;
    	public static final int yan_zheng_mobile_edit_view = 0x7f0c0097;
    	public static final int yan_zheng_tv = 0x7f0c0090;
    	public static final int you_xiao = 0x7f0c024b;
    	public static final int youaIntroduce_webview = 0x7f0c0303;
    	public static final int youa_introduce = 0x7f0c01a7;
    	public static final int your_mart_ballon_game_coinnum_tv = 0x7f0c0164;
    	public static final int your_mart_ballon_game_header = 0x7f0c0163;
    	public static final int your_mart_ballon_game_mission_list = 0x7f0c030b;
    	public static final int your_mart_ballon_game_rules = 0x7f0c016d;
    	public static final int your_mart_bargain_layout = 0x7f0c0177;
    	public static final int your_mart_buy_darts_list = 0x7f0c0304;
    	public static final int your_mart_darts_buy_btn = 0x7f0c0307;
    	public static final int your_mart_darts_cost_tv = 0x7f0c0306;
    	public static final int your_mart_darts_count_tv = 0x7f0c0305;
    	public static final int your_mart_discount_dateil_title_bg = 0x7f0c02e7;
    	public static final int your_mart_game_layout = 0x7f0c0175;
    	public static final int your_mart_game_mission_bounty = 0x7f0c0310;
    	/**
    	 * The highest entry index in this class is 0x0310, held by your_mart_game_mission_bounty. That
    	 * gives 785 distinct values from 0x0000 up, well within the 16-bit entry field, which allows
    	 * 0x0000 to 0xffff.
    	 */
    	public static final int your_mart_game_mission_chromometer = 0x7f0c030d;
    	public static final int your_mart_game_mission_logo_img = 0x7f0c030c;
    	public static final int your_mart_game_mission_name = 0x7f0c030e;
    	public static final int your_mart_game_mission_name1 = 0x7f0c030f;
    	public static final int your_mart_home_exchange = 0x7f0c0179;
    	public static final int your_mart_home_mall = 0x7f0c001a;
    	public static final int your_mart_play_ballon_game = 0x7f0c016e;
    	public static final int yu_e_text = 0x7f0c013c;
    }

    /**
     * Resource ids for the app's string table, each used as a lookup key into the packaged string
     * resources rather than as text. Ids are hexadecimal values of the form 0x7f08xxxx, where 0x7f
     * marks the app's own package and 0x08 is the string type. They follow resource order, not the
     * alphabetical order of the fields.
     */
    public static final class string {
        /**
         * Field names must match the string names in the resource files, because layouts and code
         * refer to each string by this name.
         */
        public static final int action_settings = 0x7f080052;
        /**
         * The alipay_ strings hold the lowest ids in this table, starting at 0x7f080000 for
         * alipay_confirm_title.
         */
        public static final int alipay_cancel = 0x7f080002;
        public static final int alipay_cancel_install_alipay = 0x7f080009;
        public static final int alipay_cancel_install_msp = 0x7f080008;
        public static final int alipay_check_sign_failed = 0x7f08000d;
        public static final int alipay_confirm_title = 0x7f080000;
        public static final int alipay_content_description_icon = 0x7f080003;
        public static final int alipay_download = 0x7f080006;
        public static final int alipay_download_fail = 0x7f080007;
        public static final int alipay_ensure = 0x7f080001;
        public static final int alipay_install_alipay = 0x7f08000c;
        public static final int alipay_install_msp = 0x7f08000b;
        public static final int alipay_processing = 0x7f080005;
        public static final int alipay_redo = 0x7f08000a;
        public static final int alipay_refresh = 0x7f080004;
        /**
         * The values are not contiguous by name. For example app_downloading is 0x7f08004b, while
         * app_name is 0x7f080050.
         */
        public static final int app_downloading = 0x7f08004b;
        public static final int app_name = 0x7f080050;
        public static final int app_update_title = 0x7f080051;
        public static final int ballon_game_rule = 0x7f0800cd;
        public static final int baseactivity_dialog_OK = 0x7f080054;
        public static final int baseactivity_dialog_cancel = 0x7f080055;
        public static final int baseactivity_dialog_title = 0x7f080056;
        public static final int baseactivity_exit_title = 0x7f0800b4;
        public static final int baseactivity_imageparse_msg_str = 0x7f08006d;
        public static final int button_add_calendar = 0x7f080091;
        public static final int button_add_contact = 0x7f080094;
        public static final int button_custom_product_search = 0x7f08009a;
        public static final int button_dial = 0x7f0800a2;
        public static final int button_email = 0x7f080093;
        public static final int button_get_directions = 0x7f080097;
        public static final int button_mms = 0x7f0800a0;
        public static final int button_open_browser = 0x7f0800a9;
        public static final int button_product_search = 0x7f0800a7;
        public static final int button_search_book_contents = 0x7f0800a8;
        public static final int button_share_by_email = 0x7f0800a4;
        public static final int button_share_by_sms = 0x7f0800a5;
        public static final int button_show_map = 0x7f080096;
        public static final int button_sms = 0x7f08009f;
        public static final int button_web_search = 0x7f080099;
        public static final int button_wifi = 0x7f0800ab;
        /**
         * The generic cancel and finish labels sit at 0x7f08000e and 0x7f08000f, just after the
         * alipay_ block.
         */
        public static final int cancel = 0x7f08000e;
        public static final int ce_bian_lan_da_zhe = 0x7f08005b;
        public static final int ce_bian_lan_dang_an_str = 0x7f08005e;
        public static final int ce_bian_lan_ji_lu_str = 0x7f08005d;
        public static final int ce_bian_lan_mobile_chou_jiang_str = 0x7f080061;
        public static final int ce_bian_lan_sao_sao_str = 0x7f080060;
        public static final int ce_bian_lan_shop_liulan_str = 0x7f08005c;
        public static final int ce_bian_lan_shou_ji_qian_bao_str = 0x7f080062;
        public static final int contacts = 0x7f0800c1;
        public static final int contents_contact = 0x7f08008f;
        public static final int contents_email = 0x7f08008c;
        public static final int contents_location = 0x7f080090;
        public static final int contents_phone = 0x7f08008d;
        public static final int contents_sms = 0x7f08008e;
        public static final int contents_text = 0x7f08008b;
        public static final int detele_data = 0x7f0800c7;
        public static final int developer_information = 0x7f0800bc;
        public static final int discount = 0x7f0800b9;
        public static final int douban = 0x7f080036;
        public static final int download_faield = 0x7f08004a;
        public static final int dropbox = 0x7f080040;
        public static final int email = 0x7f080031;
        public static final int evernote = 0x7f080038;
        public static final int exchange = 0x7f0800c5;
        public static final int exchange_coin = 0x7f0800c4;
        public static final int exchange_success = 0x7f0800c6;
        public static final int exit_app = 0x7f0800be;
        public static final int expense_note = 0x7f0800ba;
        public static final int facebook = 0x7f08002d;
        public static final int failed_to_start_incentive_page = 0x7f080049;
        public static final int feed_back_hint = 0x7f0800c0;
        public static final int finish = 0x7f08000f;
        public static final int first_page_home = 0x7f080059;
        public static final int flickr = 0x7f08003e;
        public static final int foursquare = 0x7f08003b;
        public static final int go_to_shopping = 0x7f0800b8;
        /**
         * The _client_inavailable strings keep the spelling of their resource names, and code must use
         * them exactly as written.
         */
        public static final int google_plus_client_inavailable = 0x7f080021;
        public static final int googleplus = 0x7f08003a;
        public static final int hello_world = 0x7f080053;
        public static final int incentive_title = 0x7f080048;
        public static final int instagram = 0x7f080042;
        public static final int instagram_client_inavailable = 0x7f080024;
        public static final int kaixin = 0x7f080030;
        public static final int line = 0x7f080046;
        public static final int line_client_inavailable = 0x7f080026;
        public static final int linkedin = 0x7f080039;
        public static final int list_friends = 0x7f080017;
        public static final int logout_str = 0x7f0800bd;
        public static final int lucky_draw = 0x7f0800b6;
        public static final int member_card = 0x7f080058;
        public static final int menu_encode_mecard = 0x7f080087;
        public static final int menu_encode_vcard = 0x7f080088;
        public static final int menu_share = 0x7f080086;
        public static final int mingdao = 0x7f080045;
        public static final int mingdao_share_content = 0x7f08004c;
        public static final int more_activity_title = 0x7f080057;
        public static final int moreactivity_share_wei_xin_state_fail = 0x7f08006a;
        public static final int moreactivity_share_wei_xin_state_success = 0x7f080069;
        public static final int moreactivity_sharesina_state_fail = 0x7f080068;
        public static final int moreactivity_sharesina_state_success = 0x7f080067;
        public static final int moreactivity_sharetencent_state_fail = 0x7f080066;
        public static final int moreactivity_sharetencent_state_success = 0x7f080065;
        public static final int msg_bulk_mode_scanned = 0x7f080084;
        public static final int msg_camera_framework_bug = 0x7f080085;
        public static final int msg_default_mms_subject = 0x7f08009d;
        public static final int msg_encode_contents_failed = 0x7f08008a;
        public static final int msg_google_product = 0x7f0800b0;
        public static final int msg_intent_failed = 0x7f08009e;
        public static final int msg_redirect = 0x7f0800b1;
        public static final int msg_share_subject_line = 0x7f08009c;
        public static final int msg_unmount_usb = 0x7f080089;
        /**
         * The sharing strings run contiguously from sharing (0x7f080010) through share_failed
         * (0x7f080018).
         */
        public static final int multi_share = 0x7f080013;
        public static final int mumber_order_str = 0x7f08005f;
        public static final int my_era = 0x7f0800bb;
        public static final int neteasemicroblog = 0x7f080035;
        public static final int notecase = 0x7f0800b7;
        public static final int order_delivery_method = 0x7f0800d0;
        public static final int order_delivery_time = 0x7f0800d5;
        public static final int order_delivery_time1 = 0x7f0800d6;
        public static final int order_delivery_time2 = 0x7f0800d7;
        public static final int order_delivery_time3 = 0x7f0800d8;
        public static final int order_delivery_time_msg = 0x7f0800d9;
        public static final int order_expressage = 0x7f0800d1;
        public static final int order_take_their = 0x7f0800d2;
        public static final int order_take_their_msg = 0x7f0800d4;
        public static final int order_take_their_time = 0x7f0800d3;
        public static final int pinterest = 0x7f08003d;
        public static final int pinterest_client_inavailable = 0x7f080023;
        public static final int playGame = 0x7f0800c2;
        public static final int play_phone = 0x7f0800b5;
        /**
         * Each preferences_ id pairs a title or summary string with one scanner setting.
         */
        public static final int preferences_actions_title = 0x7f080072;
        public static final int preferences_auto_focus_title = 0x7f080080;
        public static final int preferences_bulk_mode_summary = 0x7f080082;
        public static final int preferences_bulk_mode_title = 0x7f080081;
        public static final int preferences_copy_to_clipboard_title = 0x7f080075;
        public static final int preferences_custom_product_search_summary = 0x7f08007c;
        public static final int preferences_custom_product_search_title = 0x7f08007b;
        public static final int preferences_decode_1D_title = 0x7f08006e;
        public static final int preferences_decode_Data_Matrix_title = 0x7f080071;
        public static final int preferences_decode_QR_title = 0x7f080070;
        public static final int preferences_front_light_summary = 0x7f08007f;
        public static final int preferences_front_light_title = 0x7f08007e;
        public static final int preferences_general_title = 0x7f08007d;
        public static final int preferences_play_beep_title = 0x7f080073;
        public static final int preferences_remember_duplicates_summary = 0x7f080077;
        public static final int preferences_remember_duplicates_title = 0x7f080076;
        public static final int preferences_result_title = 0x7f08007a;
        public static final int preferences_scanning_title = 0x7f08006f;
        public static final int preferences_search_country = 0x7f080083;
        public static final int preferences_supplemental_summary = 0x7f080079;
        public static final int preferences_supplemental_title = 0x7f080078;
        public static final int preferences_vibrate_title = 0x7f080074;
        public static final int press_again_exit = 0x7f080063;
        public static final int press_capture_text = 0x7f080064;
        public static final int pull_to_refresh = 0x7f080019;
        public static final int qq = 0x7f08003c;
        public static final int qq_client_inavailable = 0x7f080022;
        public static final int qzone = 0x7f080029;
        public static final int receiveAddress = 0x7f0800ca;
        public static final int receiveName = 0x7f0800c8;
        public static final int receivePhone = 0x7f0800c9;
        public static final int receiveZipCode = 0x7f0800cc;
        public static final int recharge = 0x7f0800c3;
        public static final int refreshing = 0x7f08001b;
        /**
         * These strings label the buttons that request a verification code on the registration screen.
         */
        public static final int register_edit_get_email_verification_code = 0x7f08006c;
        public static final int register_edit_get_verification_code = 0x7f08006b;
        public static final int release_to_refresh = 0x7f08001a;
        public static final int renren = 0x7f08002f;
        public static final int result_calendar = 0x7f080092;
        public static final int result_email_address = 0x7f080095;
        public static final int result_geo = 0x7f080098;
        public static final int result_product = 0x7f08009b;
        public static final int result_sms = 0x7f0800a1;
        public static final int result_tel = 0x7f0800a3;
        public static final int result_text = 0x7f0800a6;
        public static final int result_uri = 0x7f0800aa;
        public static final int result_wifi = 0x7f0800af;
        public static final int sel_address_message = 0x7f0800cb;
        public static final int select_one_plat_at_least = 0x7f080016;
        public static final int shake2share = 0x7f08001c;
        public static final int share = 0x7f080012;
        public static final int share_canceled = 0x7f080015;
        public static final int share_completed = 0x7f080014;
        public static final int share_failed = 0x7f080018;
        public static final int share_name = 0x7f0800b2;
        public static final int share_to = 0x7f080011;
        public static final int share_to_mingdao = 0x7f08004d;
        public static final int share_to_qzone = 0x7f080047;
        public static final int share_to_qzone_default = 0x7f08004e;
        public static final int sharing = 0x7f080010;
        public static final int shop_msg = 0x7f08005a;
        public static final int shortmessage = 0x7f080032;
        public static final int sinaweibo = 0x7f080027;
        public static final int sohumicroblog = 0x7f080033;
        public static final int sohusuishenkan = 0x7f080034;
        public static final int tencentweibo = 0x7f080028;
        public static final int tumblr = 0x7f08003f;
        public static final int twitter = 0x7f08002e;
        public static final int unbind_card = 0x7f0800ce;
        public static final int use_login_button = 0x7f08004f;
        public static final int userr_zhu_ce_button_str = 0x7f0800b3;
        public static final int vkontakte = 0x7f080041;
        public static final int website = 0x7f08001e;
        public static final int wechat = 0x7f08002a;
        public static final int wechat_client_inavailable = 0x7f080020;
        public static final int wechatfavorite = 0x7f08002c;
        public static final int wechatmoments = 0x7f08002b;
        public static final int weibo_loginout = 0x7f0800bf;
        public static final int weibo_oauth_regiseter = 0x7f08001d;
        public static final int weibo_upload_content = 0x7f08001f;
        public static final int wifi_changing_network = 0x7f0800ac;
        public static final int wifi_ssid_label = 0x7f0800ad;
        public static final int wifi_type_label = 0x7f0800ae;
        public static final int yixin = 0x7f080043;
        public static final int yixin_client_inavailable = 0x7f080025;
        public static final int yixinmoments = 0x7f080044;
        public static final int youdao = 0x7f080037;
        /**
         * This holds the highest id in the table, 0x7f0800cf, below the order_ strings that follow in
         * resource order up to 0x7f0800d9.
         */
        public static final int your_mart_customer_service_number = 0x7f0800cf;
    }

    /** AUTO-GENERATED FILE.  DO NOT MODIFY.
     *
     * This class was automatically generated by the
     * aapt tool from the resource data it found.  It
     * should not be modified by hand.
     */
    public static final class style {
        /**
         * Style ids use type byte 0x09, so they sit in 0x7f09xxxx and never collide with the string
         * ids in 0x7f08xxxx.
         */
        public static final int AlipayAlertDialog = 0x7f090000;
        public static final int AnimationActivity = 0x7f090004;
        public static final int AppBaseTheme = 0x7f090005;
        public static final int AppTheme = 0x7f090006;
        public static final int ThemeActivity = 0x7f090003;
        public static final int button_close = 0x7f090010;
        public static final int button_red = 0x7f09000f;
        public static final int button_share = 0x7f09000b;

        /** 搜索品牌页面
         */
        public static final int checkbox_search_brand = 0x7f090002;

        /** 控制窗口出现的风格
         */
        public static final int dialog = 0x7f09000c;
        /**
         * The last styles run past 0x7f09000f. For example loading_activity_style is 0x7f090012, the
         * highest style id here.
         */
        public static final int edit_normal = 0x7f090011;
        public static final int horizontalScrollbar = 0x7f09000e;
        public static final int loading_activity_style = 0x7f090012;
        public static final int loading_progessbar_large = 0x7f090009;
        public static final int loading_progessbar_small = 0x7f090008;
        public static final int more_text = 0x7f090001;
        public static final int pop_preview = 0x7f09000a;
        public static final int scrollbar = 0x7f09000d;
        public static final int tab_bottom_radio = 0x7f090007;
    }

    public static final class styleable {
        /**
         * Attribute id array for CircleImageView. Each index constant below selects one slot in the
         * TypedArray obtained with this array.
         */
        public static final int[] CircleImageView = { 2130771968, 2130771969 };
        /**
         * This value is an index into the array above, not an attribute id. Index 1 maps to
         * 2130771969.
         */
        public static final int CircleImageView_border_color = 1;
        public static final int CircleImageView_border_width = 0;
        /**
         * The first entry, 16843037, is a framework attribute read for android:scaleType. The others
         * are the app's own attributes.
         */
        public static final int[] RoundedImageView = { 16843037, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974 };
        public static final int RoundedImageView_android_scaleType = 0;
        /**
         * Index 3 maps to 2130771972. The _1 suffix keeps this field name distinct from the
         * CircleImageView constants.
         */
        public static final int RoundedImageView_border_color_1 = 3;
        public static final int RoundedImageView_border_width_1 = 2;
        public static final int RoundedImageView_corner_radius = 1;
        public static final int RoundedImageView_mutate_background = 4;
        public static final int RoundedImageView_oval = 5;
    }

    /** AUTO-GENERATED FILE.  DO NOT MODIFY.
     *
     * This class was automatically generated by the
     * aapt tool from the resource data it found.  It
     * should not be modified by hand.
     */
    public static final class xml {
        /**
         * XML resource ids use type byte 0x05, from 0x7f050000 upward in the order listed.
         */
        public static final int button_on_down = 0x7f050000;
        public static final int button_on_up = 0x7f050001;
        public static final int cancel_button_on_down = 0x7f050002;
        public static final int edit_text_shape = 0x7f050003;
        public static final int imagevivew = 0x7f050004;
        /**
         * This id points to the settings screen definition that the preferences_ strings describe.
         */
        public static final int preferences = 0x7f050005;
        public static final int send_button_on_down = 0x7f050006;
        public static final int shape1 = 0x7f050007;
        public static final int shape2 = 0x7f050008;
        public static final int shape3 = 0x7f050009;
        public static final int shape4 = 0x7f05000a;
        public static final int shape5 = 0x7f05000b;
    }
}
