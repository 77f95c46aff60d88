package app.resources;

// String resource ID constants.
public final class StringIds {

  /**
   * The values run without gaps, one higher per constant, from 2132019062 here to 2132019466 on
   * the last entry. That makes 405 distinct IDs, one per name, so no two names share a value and a
   * lookup by number gives back a single name.
   */
  public static final int my_discounts_error_dialog_title = 2132019062;
  /**
   * The numbering follows the names in character-code order, not meaning or screen order. Adding
   * or renaming a name in the middle shifts every later value by one, so any number stored outside
   * the code no longer points to the same text.
   */
  public static final int my_discounts_footer_link = 2132019063;
  public static final int my_discounts_footer_title = 2132019064;
  public static final int my_discounts_header_collapsed_title = 2132019065;
  public static final int my_discounts_header_title = 2132019066;
  public static final int my_full_store_orders_canceled = 2132019067;
  public static final int my_full_store_orders_delivered = 2132019068;
  public static final int my_full_store_orders_label = 2132019069;
  public static final int my_full_store_orders_pending = 2132019070;
  public static final int my_full_store_orders_title = 2132019071;
  public static final int my_order_title = 2132019072;
  public static final int my_team_change_team_description = 2132019073;
  public static final int my_team_change_team_title = 2132019074;
  public static final int my_team_empty_notification_description = 2132019075;
  public static final int my_team_empty_notification_title = 2132019076;
  public static final int my_team_invitation_screen_btn_text = 2132019077;
  public static final int my_team_invitation_screen_description = 2132019078;
  public static final int my_team_invitation_screen_title = 2132019079;
  public static final int my_team_leave_group_dialog_btn_text = 2132019080;
  public static final int my_team_leave_group_dialog_description = 2132019081;
  public static final int my_team_leave_group_dialog_title = 2132019082;
  public static final int my_team_notification_title = 2132019083;
  public static final int my_team_onboarding_button_text = 2132019084;
  public static final int my_team_onboarding_description_carrousel_1 = 2132019085;
  public static final int my_team_onboarding_description_carrousel_2 = 2132019086;
  public static final int my_team_onboarding_description_carrousel_3 = 2132019087;
  public static final int my_team_onboarding_fragment_title = 2132019088;
  public static final int my_team_onboarding_title_carrousel_1 = 2132019089;
  public static final int my_team_onboarding_title_carrousel_2 = 2132019090;
  public static final int my_team_onboarding_title_carrousel_3 = 2132019091;
  public static final int my_team_onboarding_tutorial_button_text = 2132019092;
  public static final int my_team_onboarding_tutorial_description = 2132019093;
  public static final int my_team_onboarding_tutorial_title = 2132019094;
  public static final int my_vehicles = 2132019095;
  public static final int my_vehicles_history_label = 2132019096;
  public static final int my_vehicles_list_title = 2132019097;
  public static final int my_vehicles_see_all_history_link = 2132019098;
  public static final int my_vehicles_see_certificate_link = 2132019099;
  public static final int my_vehicles_title = 2132019100;
  public static final int my_wallet = 2132019101;
  public static final int nach_feedback_disclaimer_msg = 2132019102;
  public static final int nach_subtitle_loading = 2132019103;
  public static final int nach_title_loading = 2132019104;
  public static final int name_special_chars_error_description = 2132019105;
  public static final int name_special_chars_error_title = 2132019106;
  public static final int rennedor_spannable_text = 2132019107;
  public static final int rennedor_user_no_dec_btn_action = 2132019108;
  public static final int rennedor_user_no_dec_step_1 = 2132019109;
  public static final int rennedor_user_no_dec_step_2 = 2132019110;
  public static final int rennedor_user_no_dec_step_3 = 2132019111;
  public static final int rennedor_user_no_dec_subtitle = 2132019112;
  public static final int rennedor_user_no_dec_title = 2132019113;
  public static final int rennedor_user_no_dec_tyc = 2132019114;
  public static final int rennedor_user_with_dec_btn_action = 2132019115;
  public static final int rennedor_user_with_dec_step_1 = 2132019116;
  public static final int rennedor_user_with_dec_step_2 = 2132019117;
  public static final int rennedor_user_with_dec_step_3 = 2132019118;
  public static final int rennedor_user_with_dec_title = 2132019119;
  /**
   * The fentevo_ names are a separate block from the nach_ block above, with their own IDs. They are
   * spelled as they stand and are not interchangeable with the nach_ names.
   */
  public static final int fentevo_btn_txt_dialog = 2132019120;
  public static final int fentevo_error_message = 2132019121;
  public static final int fentevo_error_title_init_flow = 2132019122;
  public static final int fentevo_error_title_init_flow_2 = 2132019123;
  public static final int fentevo_error_title_payment = 2132019124;
  public static final int fentevo_error_title_payment_2 = 2132019125;
  public static final int fentevo_txt_dialog = 2132019126;
  public static final int nav_app_bar_navigate_up_description = 2132019127;
  public static final int nav_app_bar_open_drawer_description = 2132019128;
  public static final int nav_option_benefits = 2132019129;
  public static final int nav_option_home = 2132019130;
  public static final int nav_option_profile = 2132019131;
  public static final int nav_option_stations = 2132019132;
  public static final int navigation_menu = 2132019133;
  public static final int network_error_toast_message = 2132019134;
  public static final int new_login_biometric_access = 2132019135;
  public static final int new_login_btn_create_account_title = 2132019136;
  public static final int new_login_full_screen_error_btn_txt = 2132019137;
  public static final int new_login_full_screen_error_description = 2132019138;
  public static final int new_login_full_screen_error_tittle = 2132019139;
  public static final int new_login_help_phone_number = 2132019140;
  public static final int new_login_hint_username = 2132019141;
  public static final int new_login_invalid_email = 2132019142;
  public static final int new_login_invalid_pass = 2132019143;
  public static final int new_login_login_btn_title = 2132019144;
  public static final int new_login_password_access = 2132019145;
  public static final int new_login_stored_user_title = 2132019146;
  public static final int new_login_title = 2132019147;
  public static final int new_login_unregistered_user_error_btn_txt = 2132019148;
  public static final int new_onboarding_disclaimer = 2132019149;
  public static final int new_onboarding_greet = 2132019150;
  public static final int new_onboarding_help = 2132019151;
  public static final int new_onboarding_login = 2132019152;
  public static final int new_onboarding_other_account = 2132019153;
  public static final int new_onboarding_signup = 2132019154;
  public static final int new_serv_virtual_notification_extra_text = 2132019155;
  public static final int new_serv_virtual_notification_text = 2132019156;
  /**
   * no and noLabel are two separate entries with adjacent but different IDs. Passing one where the
   * other is expected gives whatever text that entry holds.
   */
  public static final int no = 2132019157;
  /**
   * noLabel sorts before no_activity_yet because the uppercase L (0x4C) has a lower character code
   * than the underscore (0x5F). This is the ordering the numbering follows.
   */
  public static final int noLabel = 2132019158;
  public static final int no_activity_yet = 2132019159;
  public static final int no_activity_yet_message = 2132019160;
  public static final int no_camera_permission = 2132019161;
  public static final int no_card_added = 2132019162;
  public static final int not_gc_see_more = 2132019163;
  public static final int not_gc_see_more_btn_dialog = 2132019164;
  public static final int not_match_cuil_error_msg = 2132019165;
  public static final int not_match_cuil_error_title = 2132019166;
  public static final int not_now = 2132019167;
  public static final int not_selected = 2132019168;
  public static final int noti_permission_explanation = 2132019169;
  public static final int notification_delete_title = 2132019170;
  public static final int notification_title_new = 2132019171;
  public static final int notification_title_old = 2132019172;
  public static final int notifications_action_2 = 2132019173;
  public static final int notifications_msg_empty = 2132019174;
  public static final int notifications_msg_no_permission = 2132019175;
  public static final int notifications_rate_limit_error_message = 2132019176;
  public static final int notifications_rate_limit_error_title = 2132019177;
  public static final int number_request = 2132019178;
  public static final int number_step_1_2 = 2132019179;
  public static final int number_step_2_2 = 2132019180;
  public static final int ok = 2132019181;
  public static final int on_service_charge_cvv_error_msg = 2132019182;
  public static final int on_service_charge_cvv_error_title = 2132019183;
  public static final int on_service_cvv_error_msg = 2132019184;
  public static final int on_service_cvv_error_title = 2132019185;
  public static final int onboarding_action_exit = 2132019186;
  public static final int onboarding_action_next = 2132019187;
  public static final int onboarding_step1_subtitle = 2132019188;
  public static final int onboarding_step1_title = 2132019189;
  public static final int onboarding_step2_subtitle = 2132019190;
  public static final int onboarding_step2_title = 2132019191;
  public static final int onboarding_step3_subtitle = 2132019192;
  public static final int onboarding_step3_title = 2132019193;
  public static final int onboarding_step4_subtitle = 2132019194;
  public static final int onboarding_step4_title = 2132019195;
  public static final int onboarding_step5_subtitle = 2132019196;
  public static final int onboarding_step5_title = 2132019197;
  public static final int onboarding_title = 2132019198;
  public static final int one_request = 2132019199;
  public static final int optional_verification_dialog_title = 2132019200;
  public static final int order_feedback_need_help = 2132019201;
  public static final int order_feedback_title = 2132019202;
  /**
   * The p_ names come before pass_ because the underscore (0x5F) sorts below a lowercase letter
   * (0x61 for a). So 2132019203 follows on from order_feedback_title at 2132019202.
   */
  public static final int p_electric_acti = 2132019203;
  public static final int p_electric_coupon = 2132019204;
  public static final int p_electric_expire = 2132019205;
  public static final int p_electric_next = 2132019206;
  public static final int p_expired_btn = 2132019207;
  public static final int p_expired_description = 2132019208;
  public static final int p_expired_title = 2132019209;
  public static final int p_insufficent_balance_description = 2132019210;
  public static final int p_no_payment_method_description = 2132019211;
  public static final int p_no_payment_method_title = 2132019212;
  /**
   * Each _old name has its own ID next to its counterpart, 2132019213 and 2132019214 here.
   * Choosing between the two is a change of constant, not of value.
   */
  public static final int pass_check_list_length = 2132019213;
  public static final int pass_check_list_length_old = 2132019214;
  public static final int pass_check_list_lower_case = 2132019215;
  public static final int pass_check_list_number = 2132019216;
  public static final int pass_check_list_personal_data = 2132019217;
  public static final int pass_check_list_upper_case = 2132019218;
  /**
   * The _old entry two lines down pairs with this one the same way, 2132019219 and 2132019220.
   */
  public static final int pass_check_list_without_special_charts = 2132019219;
  public static final int pass_check_list_without_special_charts_old = 2132019220;
  public static final int password_toggle_content_description = 2132019221;
  public static final int path_password_eye = 2132019222;
  public static final int path_password_eye_mask_strike_through = 2132019223;
  public static final int path_password_eye_mask_visible = 2132019224;
  public static final int path_password_strike_through = 2132019225;
  public static final int pay = 2132019226;
  public static final int payment_canceled_successfull_title = 2132019227;
  public static final int payment_detail_srv_disclaimer = 2132019228;
  public static final int payment_detail_tip = 2132019229;
  public static final int payment_error_installments_red_btn = 2132019230;
  public static final int payment_error_installments_red_msg = 2132019231;
  public static final int payment_error_installments_red_title = 2132019232;
  public static final int payment_fee = 2132019233;
  public static final int payment_feedback_succes_title = 2132019234;
  public static final int payment_link_detail_disclaimer = 2132019235;
  public static final int payment_link_label_at_list = 2132019236;
  public static final int payment_tip_amount = 2132019237;
  public static final int payment_tip_confirm_action = 2132019238;
  public static final int payment_tip_info = 2132019239;
  public static final int payment_tip_input_amount = 2132019240;
  public static final int payment_tip_max_error = 2132019241;
  public static final int payment_tip_minimum_error = 2132019242;
  public static final int payment_tip_subtitle = 2132019243;
  public static final int payment_tip_title = 2132019244;
  public static final int payment_tip_your_purchase = 2132019245;
  public static final int payment_warning_bottom_text = 2132019246;
  public static final int payment_warning_top_text = 2132019247;
  public static final int pb_carrousel_description_1 = 2132019248;
  public static final int pb_carrousel_description_2 = 2132019249;
  public static final int pb_carrousel_description_3 = 2132019250;
  public static final int pb_carrousel_title_1 = 2132019251;
  public static final int pb_carrousel_title_2 = 2132019252;
  public static final int pb_carrousel_title_3 = 2132019253;
  public static final int pb_expandable_item_1_description = 2132019254;
  public static final int pb_expandable_item_1_title = 2132019255;
  public static final int pb_lbl_activity = 2132019256;
  public static final int pb_lbl_activity_show_all = 2132019257;
  public static final int pb_lbl_park_out = 2132019258;
  public static final int pb_lbl_parking = 2132019259;
  public static final int pb_unlock_button = 2132019260;
  public static final int pe_carrousel_description_1 = 2132019261;
  public static final int pe_carrousel_description_2 = 2132019262;
  public static final int pe_carrousel_description_3 = 2132019263;
  public static final int pe_carrousel_title_1 = 2132019264;
  public static final int pe_carrousel_title_2 = 2132019265;
  public static final int pe_carrousel_title_3 = 2132019266;
  public static final int pe_charge_duration_label = 2132019267;
  public static final int pe_charge_place_label = 2132019268;
  public static final int pe_charge_power_label = 2132019269;
  public static final int pe_charge_power_unit = 2132019270;
  public static final int pe_expandable_item_1_description = 2132019271;
  public static final int pe_expandable_item_1_title = 2132019272;
  public static final int pe_expandable_item_2_description = 2132019273;
  public static final int pe_expandable_item_2_title = 2132019274;
  public static final int pe_expandable_item_3_description = 2132019275;
  public static final int pe_expandable_item_3_description_styled_1 = 2132019276;
  public static final int pe_expandable_item_3_description_styled_2 = 2132019277;
  public static final int pe_expandable_item_3_description_styled_3 = 2132019278;
  public static final int pe_expandable_item_3_description_styled_4 = 2132019279;
  public static final int pe_expandable_item_3_title = 2132019280;
  public static final int pe_term_and_conditions = 2132019281;
  public static final int pe_tutor_description1 = 2132019282;
  public static final int pe_tutor_description2 = 2132019283;
  public static final int pe_tutor_title1 = 2132019284;
  public static final int pe_tutor_title2 = 2132019285;
  public static final int pending_payment_reward_msg = 2132019286;
  /**
   * The double underscore is part of the name. A single-underscore spelling does not exist here
   * and would not compile.
   */
  public static final int pep_form_scan_dni__back_title = 2132019287;
  public static final int pep_form_scan_dni_take_again_photo = 2132019288;
  public static final int pep_form_scan_dni_take_photo = 2132019289;
  public static final int pep_form_scan_dni_title = 2132019290;
  public static final int permission_camera_rationale = 2132019291;
  /**
   * The pl_eror_ names sort before pl_error_ because the fourth characters compare as o before r.
   * Both spellings exist as distinct constants.
   */
  public static final int pl_eror_service_btn = 2132019292;
  public static final int pl_eror_service_subtitle = 2132019293;
  public static final int pl_eror_service_title = 2132019294;
  public static final int pl_error_dec_insufficient_only = 2132019295;
  public static final int pl_no_payment_method_wallet_description = 2132019296;
  public static final int pl_no_payment_method_wallet_title = 2132019297;
  public static final int pl_payment_error_dec_insufficient_only = 2132019298;
  public static final int pl_payments_error_msg = 2132019299;
  public static final int pl_payments_error_title = 2132019300;
  public static final int pl_redemption_empty_error_title = 2132019301;
  public static final int pl_summary_title = 2132019302;
  public static final int place_detail_error_title = 2132019303;
  public static final int place_search_btn_my_location = 2132019304;
  public static final int place_search_empty_state_message = 2132019305;
  public static final int place_search_empty_state_title = 2132019306;
  public static final int place_search_near_by = 2132019307;
  public static final int place_search_near_by_my_location = 2132019308;
  public static final int place_search_network_error_message = 2132019309;
  public static final int place_search_network_retry_message = 2132019310;
  public static final int place_search_network_title = 2132019311;
  public static final int place_search_search_hint = 2132019312;
  public static final int place_search_search_msg = 2132019313;
  public static final int place_search_title = 2132019314;
  public static final int places_autocomplete_clear_button = 2132019315;
  public static final int places_autocomplete_label = 2132019316;
  public static final int places_autocomplete_no_results_for_query = 2132019317;
  public static final int places_autocomplete_search_hint = 2132019318;
  public static final int places_cancel = 2132019319;
  public static final int places_powered_by_google = 2132019320;
  public static final int places_search_error = 2132019321;
  public static final int places_try_again = 2132019322;
  public static final int plus = 2132019323;
  public static final int point_range = 2132019324;
  public static final int points_short_label = 2132019325;
  public static final int points_sufix = 2132019326;
  public static final int pre_exit_full_store_dialog_message = 2132019327;
  public static final int pre_exit_full_store_dialog_title = 2132019328;
  public static final int preemb_exist_btn_lbl = 2132019329;
  public static final int preemb_exist_btn_link = 2132019330;
  public static final int preemb_exist_msg = 2132019331;
  public static final int preemb_exist_title = 2132019332;
  public static final int premium_service_description = 2132019333;
  public static final int premium_service_reminder_duration = 2132019334;
  public static final int premium_service_title = 2132019335;
  public static final int processing = 2132019336;
  public static final int profile_dec_title_1 = 2132019337;
  public static final int profile_dec_title_2 = 2132019338;
  public static final int profile_detail_missing_birthdate = 2132019339;
  public static final int profile_detail_missing_block = 2132019340;
  public static final int profile_detail_missing_city = 2132019341;
  public static final int profile_detail_missing_lot = 2132019342;
  public static final int profile_detail_missing_neighbor = 2132019343;
  public static final int profile_detail_missing_postal_code = 2132019344;
  public static final int profile_detail_missing_province = 2132019345;
  public static final int profile_detail_missing_street = 2132019346;
  public static final int profile_detail_missing_street_number = 2132019347;
  public static final int profile_detail_wrong_postal_code = 2132019348;
  public static final int project_id = 2132019349;
  public static final int pt_dlg_error_msg = 2132019350;
  public static final int pt_dlg_error_title = 2132019351;
  public static final int pt_dni_input_screen_available = 2132019352;
  public static final int pt_dni_input_screen_hint_dni = 2132019353;
  public static final int pt_dni_input_screen_hint_points = 2132019354;
  public static final int pt_dni_input_screen_points = 2132019355;
  public static final int pt_dni_input_screen_subtitle_dni = 2132019356;
  public static final int pt_dni_input_screen_subtitle_points = 2132019357;
  public static final int pt_dni_input_screen_title = 2132019358;
  public static final int pt_feedback_message = 2132019359;
  public static final int pt_inline_error_maximum_amount = 2132019360;
  public static final int pt_inline_error_minimum_amount = 2132019361;
  public static final int pt_inline_error_not_found = 2132019362;
  public static final int pt_inline_error_not_valid = 2132019363;
  public static final int pt_resume_screen_dni_label = 2132019364;
  public static final int pt_resume_screen_for_to = 2132019365;
  public static final int pt_resume_screen_msg = 2132019366;
  public static final int pt_resume_screen_subtitle = 2132019367;
  public static final int pt_resume_screen_title = 2132019368;
  public static final int pt_resume_screen_transfer_btn = 2132019369;
  public static final int pt_resume_screen_transfer_label = 2132019370;
  public static final int purchase_feedback_comment = 2132019371;
  public static final int purchase_feedback_rate = 2132019372;
  public static final int purchase_feedback_succes_pay = 2132019373;
  public static final int purchase_feedback_succes_pay_sub = 2132019374;
  public static final int purchase_feedback_thanks = 2132019375;
  public static final int purchase_summary_total = 2132019376;
  public static final int qr_reader_error_msg = 2132019377;
  public static final int qr_reader_error_msg_list1 = 2132019378;
  public static final int qr_reader_error_msg_list2 = 2132019379;
  public static final int qr_reader_error_msg_list3 = 2132019380;
  public static final int qr_reader_error_title = 2132019381;
  public static final int qr_reader_error_title_list2 = 2132019382;
  public static final int qr_reader_faq = 2132019383;
  public static final int qr_reader_footer = 2132019384;
  public static final int qr_reader_title = 2132019385;
  /**
   * range_end has a lower value than range_start (2132019386 against 2132019387) only because of
   * alphabetical order. The numbers say nothing about which comes first in use.
   */
  public static final int range_end = 2132019386;
  public static final int range_start = 2132019387;
  public static final int rapadita_title = 2132019388;
  public static final int rate = 2132019389;
  public static final int ready = 2132019390;
  public static final int red_benf_upselling_dialog_title = 2132019391;
  public static final int red_benf_upselling_dialog_warning_info = 2132019392;
  public static final int red_error_msg = 2132019393;
  public static final int red_error_title = 2132019394;
  public static final int redeem = 2132019395;
  public static final int reenter_info_text = 2132019396;
  public static final int referral_campaign_expired_error_message = 2132019397;
  public static final int referral_campaign_inactive_error_message = 2132019398;
  public static final int referral_not_exist_error_message = 2132019399;
  public static final int referral_share_code_url = 2132019400;
  /**
   * reintentar and retry (2132019421) are separate entries. Code choosing between them picks a
   * different ID even if the texts match.
   */
  public static final int reintentar = 2132019401;
  public static final int remind_me_later_u = 2132019402;
  public static final int reminder_turn_btn = 2132019403;
  public static final int reminder_turn_cancel_action_error = 2132019404;
  public static final int reminder_turn_cancel_msg_error = 2132019405;
  public static final int reminder_turn_cancel_title_error = 2132019406;
  public static final int reminder_turn_cancel_turn_label = 2132019407;
  public static final int reminder_turn_primary_msg = 2132019408;
  public static final int reminder_turn_secundary_msg = 2132019409;
  public static final int reminder_turn_title = 2132019410;
  public static final int renaper_another_picture = 2132019411;
  public static final int renaper_indication_1 = 2132019412;
  public static final int renaper_indication_2 = 2132019413;
  public static final int renaper_indication_3 = 2132019414;
  public static final int renaper_indication_4 = 2132019415;
  public static final int renaper_lbl_try_again = 2132019416;
  public static final int renaper_take_picture = 2132019417;
  public static final int renaper_txt_unidentified_error = 2132019418;
  public static final int reset_password_mail_send = 2132019419;
  public static final int reset_password_mail_send_description = 2132019420;
  /**
   * retry and retry_u differ by one, 2132019421 and 2132019422. The suffixed form is its own
   * entry, as with remind_me_later_u and see_closer_station_u.
   */
  public static final int retry = 2132019421;
  public static final int retry_u = 2132019422;
  /**
   * salir, seleccionar and the other non-English names are ordinary constants in the same
   * sequence. They follow the same ordering rule as the English names.
   */
  public static final int salir = 2132019423;
  public static final int save = 2132019424;
  public static final int save_peldavel = 2132019425;
  public static final int saved_vehicles = 2132019426;
  public static final int scan_back = 2132019427;
  public static final int scan_dni_error_label = 2132019428;
  public static final int scan_dni_error_message = 2132019429;
  public static final int scan_front = 2132019430;
  public static final int scan_my_dni = 2132019431;
  public static final int se_produjo_un_error_inesperado = 2132019432;
  public static final int search_menu_title = 2132019433;
  public static final int searchbar_scrolling_view_behavior = 2132019434;
  public static final int searchview_clear_text_content_description = 2132019435;
  public static final int searchview_navigation_content_description = 2132019436;
  public static final int security_dialog_active_message = 2132019437;
  public static final int security_dialog_active_title = 2132019438;
  public static final int security_dialog_dec_activate_message = 2132019439;
  public static final int security_dialog_dec_new_activate_message = 2132019440;
  public static final int security_dialog_description_error = 2132019441;
  public static final int security_dialog_first_time_activate_message = 2132019442;
  public static final int security_dialog_first_time_activate_title = 2132019443;
  public static final int security_dialog_inactive_message = 2132019444;
  public static final int security_dialog_inactive_title = 2132019445;
  public static final int security_pass_title = 2132019446;
  public static final int see_all = 2132019447;
  public static final int see_all_stations = 2132019448;
  /**
   * see_closer_station and see_closer_station_u are adjacent, 2132019449 and 2132019450. Swapping
   * them in a caller still compiles, because both are plain ints.
   */
  public static final int see_closer_station = 2132019449;
  public static final int see_closer_station_u = 2132019450;
  public static final int see_more = 2132019451;
  public static final int see_more_store = 2132019452;
  public static final int seleccionar = 2132019453;
  public static final int select = 2132019454;
  public static final int select_canje = 2132019455;
  public static final int select_car_in_boxes = 2132019456;
  public static final int select_redemption_dlg_msg = 2132019457;
  public static final int select_redemption_dlg_title = 2132019458;
  public static final int selected = 2132019459;
  public static final int selfie_result_fail_subtitle = 2132019460;
  public static final int selfie_result_fail_title = 2132019461;
  public static final int renlarel_enjoy_your_gif_label = 2132019462;
  public static final int renlarel_hardcode_benefit_name = 2132019463;
  public static final int renlarel_msg_info = 2132019464;
  public static final int renlarel_operation_lbl = 2132019465;
  /**
   * This is the highest value in the block. A name sorting after selfswipe... would take
   * 2132019467 only if no other entry is placed in between.
   */
  public static final int renlarel_swipe_desc = 2132019466;
}
