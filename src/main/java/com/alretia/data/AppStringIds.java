/*
 * Holds named int constants in three commented regions, with no methods or state, and callers read
 * each field directly by name. Each field is a static final int set from a literal, so Java treats
 * it as a compile-time constant. Its value is copied into every class that uses it when that class
 * is compiled. A changed value here therefore only reaches a caller once that caller is recompiled
 * as well.
 */
package com.alretia.data;

/**
 * With the final modifier and the private constructor at the end, nothing can extend this class or
 * create instances of it, so it serves only as a holder for its static fields. Every value in the
 * class is distinct. Any of these constants can therefore share one switch as case labels without
 * a duplicate-label compile error, and a new entry must keep that rule.
 */
public final class AppStringIds {
    // region libraries
    public static final int abc_action_bar_home_description = 2132017395;

    public static final int abc_action_bar_up_description = 2132017396;

    public static final int abc_action_menu_overflow_description = 2132017397;

    public static final int abc_action_mode_done = 2132017398;

    public static final int abc_activity_chooser_view_see_all = 2132017399;

    public static final int abc_activitychooserview_choose_application = 2132017400;

    public static final int abc_capital_off = 2132017401;

    public static final int abc_capital_on = 2132017402;

    public static final int abc_menu_alt_shortcut_label = 2132017403;

    public static final int abc_menu_ctrl_shortcut_label = 2132017404;

    public static final int abc_menu_delete_shortcut_label = 2132017405;

    public static final int abc_menu_enter_shortcut_label = 2132017406;

    public static final int abc_menu_function_shortcut_label = 2132017407;

    public static final int abc_menu_meta_shortcut_label = 2132017408;

    public static final int abc_menu_shift_shortcut_label = 2132017409;

    public static final int abc_menu_space_shortcut_label = 2132017410;

    public static final int abc_menu_sym_shortcut_label = 2132017411;

    public static final int abc_prepend_shortcut_label = 2132017412;

    public static final int abc_search_hint = 2132017413;

    public static final int abc_searchview_description_clear = 2132017414;

    public static final int abc_searchview_description_query = 2132017415;

    public static final int abc_searchview_description_search = 2132017416;

    public static final int abc_searchview_description_submit = 2132017417;

    public static final int abc_searchview_description_voice = 2132017418;

    public static final int abc_shareactionprovider_share_with = 2132017419;

    public static final int abc_shareactionprovider_share_with_application = 2132017420;

    public static final int abc_toolbar_collapse_description = 2132017421;

    /**
     * A second unbroken run starts here at 2132017690 and ends at 2132017707. It is well above the
     * 2132017421 that closes the run above, so the two blocks cannot overlap.
     */
    public static final int common_google_play_services_enable_button = 2132017690;

    public static final int common_google_play_services_enable_text = 2132017691;

    public static final int common_google_play_services_enable_title = 2132017692;

    public static final int common_google_play_services_install_button = 2132017693;

    public static final int common_google_play_services_install_text = 2132017694;

    public static final int common_google_play_services_install_title = 2132017695;

    public static final int common_google_play_services_notification_channel_name = 2132017696;

    public static final int common_google_play_services_notification_ticker = 2132017697;

    public static final int common_google_play_services_unknown_issue = 2132017698;

    public static final int common_google_play_services_unsupported_text = 2132017699;

    public static final int common_google_play_services_update_button = 2132017700;

    public static final int common_google_play_services_update_text = 2132017701;

    public static final int common_google_play_services_update_title = 2132017702;

    public static final int common_google_play_services_updating_text = 2132017703;

    public static final int common_google_play_services_wear_update_text = 2132017704;

    public static final int common_open_on_phone = 2132017705;

    public static final int common_signin_button_text = 2132017706;

    public static final int common_signin_button_text_long = 2132017707;

    /**
     * This last field of the region holds 2132019534, far above both runs before it, and it is not
     * adjacent to any other value in the class.
     */
    public static final int status_bar_notification_info_overflow = 2132019534;
    // endregion

    // region google
    public static final int gateway_fake_api_key = 2132018234;

    /**
     * The places entries step by one from 2132019315 to 2132019322, eight fields in all. The
     * region's first field sits much lower at 2132018234, so an entry added between them has room
     * without reusing a value.
     */
    public static final int places_autocomplete_clear_button = 2132019315;

    public static final int places_autocomplete_label = 2132019316;

    public static final int places_autocomplete_no_results_for_query = 2132019317;

    public static final int places_autocomplete_search_hint = 2132019318;

    public static final int places_cancel = 2132019319;

    public static final int places_powered_by_google = 2132019320;

    public static final int places_search_error = 2132019321;

    public static final int places_try_again = 2132019322;
    // endregion

    // region app

    public static final int america_cup_2024_reward = 2132017481;

    /**
     * Unlike the two regions above, this one is not sorted by value. The entry before app_name
     * holds 2132017481 and app_name holds 2132017504, then the next field jumps to 2132017823 and
     * the one after drops back to 2132017616. Do not infer a field's value from where it stands in
     * the list.
     */
    public static final int app_name = 2132017504;

    public static final int dec_register_search = 2132017823;

    public static final int boxes_turn_reminder_text = 2132017616;

    public static final int boxes_turn_reminder_title = 2132017617;

    /**
     * From this field's 2132017997 the following env_manager entries climb by one per line up to
     * 2132018102. Only two values are left out of that run, and the comments at those two places
     * point them out.
     */
    public static final int env_dec_minimum_amount_alert = 2132017997;

    public static final int env_manager_2fa_change_password = 2132017998;

    public static final int env_manager_abm_boxes = 2132017999;

    public static final int env_manager_advertising_banners = 2132018000;

    public static final int env_manager_air = 2132018001;

    public static final int env_manager_america_cup = 2132018002;

    public static final int env_manager_app_rating = 2132018003;

    public static final int env_manager_banner_calvedor = 2132018004;

    public static final int env_manager_banner_rennedor_home = 2132018005;

    public static final int env_manager_banner_promo_home = 2132018006;

    public static final int env_manager_banner_shirt_campaign = 2132018007;

    public static final int env_manager_beginning_banner = 2132018008;

    public static final int env_manager_beginning_section = 2132018009;

    public static final int env_manager_bike_point = 2132018010;

    public static final int env_manager_boxes_cn = 2132018011;

    public static final int env_manager_btn = 2132018012;

    public static final int env_manager_btn_delivery = 2132018013;

    public static final int env_manager_card_verification = 2132018014;

    public static final int env_manager_card_verification_at_payment = 2132018015;

    public static final int env_manager_carousel_ads_home = 2132018016;

    public static final int env_manager_chances_trivia = 2132018017;

    public static final int env_manager_charging_station = 2132018018;

    public static final int env_manager_chatbot = 2132018019;

    public static final int env_manager_chatbot_header = 2132018020;

    public static final int env_manager_coupon_electric = 2132018021;

    public static final int env_manager_cybersource = 2132018022;

    public static final int env_manager_dec_act_filters = 2132018023;

    public static final int env_manager_dec_activities = 2132018024;

    public static final int env_manager_dec_discount = 2132018025;

    public static final int env_manager_dec_home = 2132018026;

    public static final int env_manager_dec_home_cvu_btn = 2132018027;

    public static final int env_manager_dec_intuitive_ypf_payment = 2132018028;

    public static final int env_manager_dec_on_full_store = 2132018029;

    public static final int env_manager_dec_only_default_cash_in = 2132018030;

    public static final int env_manager_dec_refund = 2132018031;

    public static final int env_manager_dec_security = 2132018032;

    public static final int env_manager_dec_transfer_active = 2132018033;

    public static final int env_manager_dec_transfer_psp_form_active = 2132018034;

    public static final int env_manager_dec_transfer_segments = 2132018035;

    public static final int env_manager_dec_ypf = 2132018036;

    public static final int env_manager_dec_ypf_create = 2132018037;

    public static final int env_manager_dec_ypf_payment = 2132018038;

    public static final int env_manager_delayed_service = 2132018039;

    public static final int env_manager_delete_account = 2132018040;

    public static final int env_manager_delete_notifications = 2132018041;

    public static final int env_manager_dlg_change_pass = 2132018042;

    public static final int env_manager_dni_validation = 2132018043;

    public static final int env_manager_calvedor = 2132018044;

    public static final int env_manager_eess_finder = 2132018045;

    public static final int env_manager_electric_charger = 2132018046;

    public static final int env_manager_electric_point_voltbras = 2132018047;

    public static final int env_manager_farina_accumulation = 2132018048;

    public static final int env_manager_ff_local = 2132018049;

    public static final int env_manager_first_card_dialog = 2132018050;

    /**
     * This field takes 2132018052 directly after 2132018050 on the line above. That leaves
     * 2132018051 unassigned to any field in this class.
     */
    public static final int env_manager_force_logout = 2132018052;

    public static final int env_manager_full_store = 2132018053;

    public static final int env_manager_full_work = 2132018054;

    public static final int env_manager_installments = 2132018055;

    public static final int env_manager_jds = 2132018056;

    public static final int env_manager_locker_room = 2132018057;

    public static final int env_manager_marketplace = 2132018058;

    public static final int env_manager_marketplace_orders = 2132018059;

    public static final int env_manager_migration_modal = 2132018060;

    public static final int env_manager_mixed_payment = 2132018061;

    public static final int env_manager_mktplace_banner = 2132018062;

    public static final int env_manager_modify_alias = 2132018063;

    public static final int env_manager_multiple_sessions = 2132018064;

    public static final int env_manager_my_team = 2132018065;

    public static final int env_manager_myaccount = 2132018066;

    public static final int env_manager_new_flow_benefit = 2132018067;

    public static final int env_manager_opt_in_whatsapp = 2132018068;

    public static final int env_manager_optional_validation = 2132018069;

    public static final int env_manager_pay_to_seller = 2132018070;

    public static final int env_manager_payment_link = 2132018071;

    public static final int env_manager_payment_tip = 2132018072;

    public static final int env_manager_payment_without_cvv = 2132018073;

    public static final int env_manager_pe_tyc = 2132018074;

    public static final int env_manager_permanent_ad_home = 2132018075;

    public static final int env_manager_pl_discounts = 2132018076;

    public static final int env_manager_points_expire = 2132018077;

    public static final int env_manager_points_transfer = 2132018078;

    /**
     * In the same way, 2132018080 follows 2132018078 two lines up, so 2132018079 is not given to
     * any field here. A value inside one of these runs should be checked against the whole class
     * before reuse, since it must stay distinct.
     */
    public static final int env_manager_qr_interoperables = 2132018080;

    public static final int env_manager_redeem_coupon = 2132018081;

    public static final int env_manager_referral = 2132018082;

    public static final int env_manager_renaper_identity_validation = 2132018083;

    public static final int env_manager_reservation_turn_in_boxes = 2132018084;

    public static final int env_manager_salesfoce_event_tracking = 2132018085;

    public static final int env_manager_share_app = 2132018086;

    public static final int env_manager_stopping_charger = 2132018087;

    public static final int env_manager_strong_password = 2132018088;

    public static final int env_manager_takeout_boxes = 2132018089;

    public static final int env_manager_title = 2132018090;

    public static final int env_manager_trivia_fan_messi = 2132018091;

    public static final int env_manager_trivia_spiderman = 2132018092;

    public static final int env_manager_tyc_from_azure = 2132018093;

    public static final int env_manager_vm_intuitive = 2132018094;

    public static final int env_manager_vm_kit_office = 2132018095;

    public static final int env_manager_vm_nach = 2132018096;

    public static final int env_manager_vu = 2132018097;

    public static final int env_manager_water = 2132018098;

    public static final int env_manager_world_trivia_banner = 2132018099;

    public static final int env_manager_year_summary_2024 = 2132018100;

    public static final int env_manager_ypp_sounds = 2132018101;

    /**
     * This field's 2132018102 closes the consecutive run that began at 2132017997. Its prefix
     * differs from the env_manager fields, yet its value follows straight on from the last of
     * them.
     */
    public static final int env_txt_referral_title = 2132018102;

    /**
     * From here to the end of the region the values rise again but in larger, uneven jumps:
     * 2132018173, 2132018177, 2132018489, 2132018725, 2132019433 and 2132019471. None of these
     * fall inside the runs above.
     */
    public static final int first_data_total_default = 2132018173;

    public static final int free_coupon_chargin_station = 2132018177;

    public static final int label_version_app = 2132018489;

    public static final int locker_search = 2132018725;

    public static final int search_menu_title = 2132019433;

    public static final int serviclubstore_mkp_url = 2132019471;

    /**
     * This field and the next hold the consecutive values 2132019643 and 2132019644. They are the
     * two highest numbers in the class.
     */
    public static final int transfer_dec_max_number_attempts = 2132019643;

    public static final int transfer_dec_time_between_attempts = 2132019644;
    // endregion

    private AppStringIds() {

    }
}
