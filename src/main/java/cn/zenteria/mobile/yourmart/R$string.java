package cn.zenteria.mobile.yourmart;

/**
 * Resource ids for the app's string table, each used as a lookup key into the packaged string
 * resources rather than as text. Ids are hexadecimal values of the form 0x7f08xxxx, where 0x7f
 * marks the app's own package and 0x08 is the string type. They follow resource order, not the
 * alphabetical order of the fields.
 */
public final class R$string {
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
