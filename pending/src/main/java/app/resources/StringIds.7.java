package app.resources;

// Identifiers of string resources; the private constructor prevents instantiation.
public final class StringIds {

    /**
     * Values run in declaration order with a step of exactly one, from 2132019856 here to
     * 2132020246 on the last field: 2132020246 - 2132019856 = 390, so 391 constants. Subtracting
     * 2132019856 gives a constant's position; txt_see_all is 2132019950, 94 places after this one.
     * A new constant placed in the middle must renumber every later field, or the run has a gap or
     * a repeated value.
     */
    public static final int txt_fullstore_thanks = 2132019856;
    /**
     * Every value is distinct. Two names sharing one value would make them interchangeable. A
     * switch with both as case labels would fail to compile as a duplicate label.
     */
    public static final int txt_fullstore_tuto_step_1 = 2132019857;
    public static final int txt_fullstore_tuto_step_2 = 2132019858;
    public static final int txt_fullstore_tuto_step_3 = 2132019859;
    public static final int txt_fullstore_wallet_error = 2132019860;
    public static final int txt_fullstore_wallet_error_msg = 2132019861;
    public static final int txt_generic_error_title_locker = 2132019862;
    public static final int txt_generic_insufficient_error_msg = 2132019863;
    public static final int txt_get_license = 2132019864;
    public static final int txt_header_charger_history = 2132019865;
    public static final int txt_in_use_status = 2132019866;
    public static final int txt_invite_succeed = 2132019867;
    public static final int txt_invite_to_who = 2132019868;
    public static final int txt_jds_action = 2132019869;
    public static final int txt_jds_desc = 2132019870;
    public static final int txt_jds_internet_failed_connection_subtitle = 2132019871;
    public static final int txt_jds_internet_failed_connection_title = 2132019872;
    public static final int txt_jds_notification_pagination_error_btn = 2132019873;
    public static final int txt_jds_notifications_empty_error_title = 2132019874;
    public static final int txt_jds_notifications_pagination_error_subtitle = 2132019875;
    public static final int txt_jds_notifications_pagination_error_title = 2132019876;
    /**
     * These two names differ only by the trailing 2, yet hold different values. Code that picks
     * one by building the name needs the exact suffix, not the base name.
     */
    public static final int txt_load_two_last_elements = 2132019877;
    public static final int txt_load_two_last_elements2 = 2132019878;
    public static final int txt_locker_room_services_disclaimer = 2132019879;
    public static final int txt_membership_expired = 2132019880;
    public static final int txt_membership_label_date = 2132019881;
    public static final int txt_membership_state = 2132019882;
    public static final int txt_mercadpago_refund = 2132019883;
    public static final int txt_message_error_locker_qr = 2132019884;
    public static final int txt_message_not_sent = 2132019885;
    public static final int txt_message_wallet_empty_summary = 2132019886;
    public static final int txt_message_wallet_error = 2132019887;
    public static final int txt_messi_external_web = 2132019888;
    public static final int txt_messi_fan_btn = 2132019889;
    public static final int txt_messi_fan_trivia = 2132019890;
    public static final int txt_msg_char_count = 2132019891;
    public static final int txt_msg_detail_refund = 2132019892;
    public static final int txt_msg_error_marker_status = 2132019893;
    public static final int txt_msg_give_back_dec_money = 2132019894;
    public static final int txt_msg_give_back_money = 2132019895;
    public static final int txt_msg_payment_error_dec_insufficient_only = 2132019896;
    public static final int txt_msg_update = 2132019897;
    public static final int txt_my_team_add_members = 2132019898;
    public static final int txt_my_team_btn_add_members = 2132019899;
    public static final int txt_my_team_disolved_error_description = 2132019900;
    public static final int txt_my_team_disolved_error_title = 2132019901;
    public static final int txt_my_team_goal_complete_description = 2132019902;
    public static final int txt_my_team_goal_complete_title = 2132019903;
    public static final int txt_my_team_goals_title = 2132019904;
    public static final int txt_my_team_item_goals_go_team = 2132019905;
    public static final int txt_my_team_item_percentage = 2132019906;
    public static final int txt_new_trivia_banner = 2132019907;
    public static final int txt_occupied_spot = 2132019908;
    public static final int txt_occupied_spot_descrip = 2132019909;
    public static final int txt_open_bike_bottom_advice = 2132019910;
    public static final int txt_open_detal = 2132019911;
    public static final int txt_order_cancelled_money_return = 2132019912;
    public static final int txt_order_cancelled_mp_pts_return = 2132019913;
    public static final int txt_padlock_error_msg = 2132019914;
    public static final int txt_padlock_error_title = 2132019915;
    public static final int txt_password_mismatch_error = 2132019916;
    public static final int txt_pediretira_tuto_subtitle = 2132019917;
    public static final int txt_pediretira_tuto_title = 2132019918;
    public static final int txt_points_transferred_see_detail = 2132019919;
    public static final int txt_points_transferred_see_more = 2132019920;
    public static final int txt_premium_revision_points = 2132019921;
    public static final int txt_premium_service = 2132019922;
    public static final int txt_premium_service_descr = 2132019923;
    public static final int txt_premium_service_extra_charge = 2132019924;
    public static final int txt_product_air = 2132019925;
    public static final int txt_product_water = 2132019926;
    public static final int txt_profile_srvc_empty_state = 2132019927;
    public static final int txt_profile_srvc_empty_state_payments = 2132019928;
    public static final int txt_referral_default_description = 2132019929;
    public static final int txt_referral_default_title = 2132019930;
    public static final int txt_referral_modal_btn_text = 2132019931;
    public static final int txt_referral_modal_description = 2132019932;
    public static final int txt_referral_modal_title = 2132019933;
    public static final int txt_referral_tooltip_description = 2132019934;
    public static final int txt_referral_tooltip_title = 2132019935;
    public static final int txt_referrals_limit_error_description = 2132019936;
    public static final int txt_referrals_limit_error_title = 2132019937;
    public static final int txt_referrals_title = 2132019938;
    public static final int txt_renaper_validation_success = 2132019939;
    public static final int txt_resend_code = 2132019940;
    public static final int txt_scan_dni = 2132019941;
    public static final int txt_scan_dni_instructions = 2132019942;
    public static final int txt_scan_dni_modal_title = 2132019943;
    public static final int txt_scan_dni_validation = 2132019944;
    public static final int txt_scan_dni_validation_btn = 2132019945;
    public static final int txt_scan_dni_validation_info = 2132019946;
    public static final int txt_scan_dni_validation_msg_ok = 2132019947;
    public static final int txt_scan_dni_validation_pre = 2132019948;
    public static final int txt_scan_dni_validation_title_ok = 2132019949;
    public static final int txt_see_all = 2132019950;
    public static final int txt_see_more_options = 2132019951;
    public static final int txt_select_other_service = 2132019952;
    public static final int txt_selfie_scan_advice = 2132019953;
    public static final int txt_send_invitation_title = 2132019954;
    public static final int txt_service_complete_subtitle = 2132019955;
    public static final int txt_service_express_subtitle = 2132019956;
    public static final int txt_service_not_load = 2132019957;
    public static final int txt_service_not_load_descrip = 2132019958;
    public static final int txt_service_premium_subtitle = 2132019959;
    public static final int txt_service_unavailable = 2132019960;
    public static final int txt_set_dnbi_to_invite = 2132019961;
    public static final int txt_share_app_btn = 2132019962;
    public static final int txt_spiderman_banner = 2132019963;
    public static final int txt_spiderman_banner_btn = 2132019964;
    public static final int txt_spiderman_external_web = 2132019965;
    public static final int txt_srvclb_last_movements = 2132019966;
    public static final int txt_srvclb_members = 2132019967;
    public static final int txt_srvclb_members_tutor = 2132019968;
    public static final int txt_srvclb_my_team_tuto_subtitle = 2132019969;
    public static final int txt_srvclb_subtitle_empty_list = 2132019970;
    public static final int txt_srvclb_title_empty_list = 2132019971;
    public static final int txt_srvclb_tuto_description_invite = 2132019972;
    public static final int txt_srvclb_tuto_title_invite = 2132019973;
    public static final int txt_sub_title_error_booking = 2132019974;
    public static final int txt_subtitle_accept_locker = 2132019975;
    public static final int txt_subtitle_charger_activity = 2132019976;
    public static final int txt_subtitle_charger_empty_fields = 2132019977;
    public static final int txt_subtitle_error_cancelled = 2132019978;
    public static final int txt_subtitle_error_locker_assigned = 2132019979;
    public static final int txt_subtitle_error_locker_engaged = 2132019980;
    public static final int txt_subtitle_feedback_locker_assigned = 2132019981;
    public static final int txt_subtitle_feedback_locker_close = 2132019982;
    public static final int txt_subtitle_open_locker = 2132019983;
    public static final int txt_subtitle_use_spot_error = 2132019984;
    public static final int txt_suibtitle_error_locker_close = 2132019985;
    public static final int txt_suibtitle_error_locker_open = 2132019986;
    public static final int txt_team_invite_count = 2132019987;
    public static final int txt_team_invite_descrip = 2132019988;
    public static final int txt_team_invite_descrip_context = 2132019989;
    public static final int txt_team_invite_text_bottom = 2132019990;
    public static final int txt_team_invite_title = 2132019991;
    public static final int txt_team_invite_title_context = 2132019992;
    public static final int txt_terms_and_conditions_error_descrp = 2132019993;
    public static final int txt_terms_and_conditions_error_title = 2132019994;
    public static final int txt_test_selected_box = 2132019995;
    public static final int txt_tite_myteam = 2132019996;
    public static final int txt_tite_myteam_objetives = 2132019997;
    public static final int txt_title_accept_locker = 2132019998;
    /**
     * The value here ends in 9999 and the next one ends in 0000. That is still the ordinary step
     * of one, not a jump in the sequence.
     */
    public static final int txt_title_activities_empty = 2132019999;
    public static final int txt_title_briritia_error_services = 2132020000;
    public static final int txt_title_beginners = 2132020001;
    public static final int txt_title_card_payment_rejected = 2132020002;
    public static final int txt_title_card_rejected = 2132020003;
    public static final int txt_title_charger_activity = 2132020004;
    public static final int txt_title_charger_empty_fields = 2132020005;
    public static final int txt_title_charger_history = 2132020006;
    public static final int txt_title_confirm_stay = 2132020007;
    public static final int txt_title_empty_charger_history = 2132020008;
    public static final int txt_title_error_booking = 2132020009;
    public static final int txt_title_error_cancelled = 2132020010;
    public static final int txt_title_error_locker_assigned = 2132020011;
    public static final int txt_title_error_locker_close = 2132020012;
    public static final int txt_title_error_locker_engaged = 2132020013;
    public static final int txt_title_error_locker_open = 2132020014;
    public static final int txt_title_error_locker_qr = 2132020015;
    public static final int txt_title_error_marker_status = 2132020016;
    public static final int txt_title_error_service_summary = 2132020017;
    public static final int txt_title_feedback_locker_assigned = 2132020018;
    public static final int txt_title_feedback_locker_close = 2132020019;
    public static final int txt_title_generic_error_air_water = 2132020020;
    public static final int txt_title_get_license = 2132020021;
    public static final int txt_title_give_back_dec_money = 2132020022;
    public static final int txt_title_give_back_money = 2132020023;
    public static final int txt_title_how_use_license = 2132020024;
    public static final int txt_title_invite_no_member = 2132020025;
    public static final int txt_title_kit_office_summary = 2132020026;
    public static final int txt_title_membership = 2132020027;
    public static final int txt_title_myteam_body = 2132020028;
    public static final int txt_title_myteam_body_desc = 2132020029;
    public static final int txt_title_myteam_error = 2132020030;
    public static final int txt_title_myteam_not_allowed_body = 2132020031;
    public static final int txt_title_myteam_not_allowed_body_desc = 2132020032;
    public static final int txt_title_objective = 2132020033;
    public static final int txt_title_open_locker = 2132020034;
    public static final int txt_title_payment_error_air_water = 2132020035;
    public static final int txt_title_payment_error_dec_insufficient_only = 2132020036;
    public static final int txt_title_section = 2132020037;
    public static final int txt_title_stop_charge_step_one = 2132020038;
    public static final int txt_title_stop_charge_step_thanks = 2132020039;
    public static final int txt_title_stop_charge_step_two = 2132020040;
    public static final int txt_title_team = 2132020041;
    public static final int txt_title_unlock_charger = 2132020042;
    public static final int txt_title_use_spot_error = 2132020043;
    public static final int txt_title_wallet_empty_summary = 2132020044;
    public static final int txt_transfer = 2132020045;
    public static final int txt_transfer_ptos = 2132020046;
    public static final int txt_tutorial_description_four = 2132020047;
    public static final int txt_tutorial_description_three = 2132020048;
    public static final int txt_tutorial_description_two = 2132020049;
    public static final int txt_tutorial_title_four = 2132020050;
    public static final int txt_tutorial_title_three = 2132020051;
    public static final int txt_tutorial_title_two = 2132020052;
    public static final int txt_unavailable_status = 2132020053;
    public static final int txt_unknown_status = 2132020054;
    public static final int txt_vehicle_delete = 2132020055;
    public static final int txt_vehicle_edit = 2132020056;
    public static final int txt_visit_ypf_marketplace = 2132020057;
    public static final int txt_water_feedback_free_services = 2132020058;
    public static final int txt_water_payment_title_feedback = 2132020059;
    public static final int txt_yer_info_1 = 2132020060;
    public static final int txt_yer_info_2 = 2132020061;
    /**
     * This sorts after txt_yer_info_2 because the order is by character code, and '_' comes before
     * any lowercase letter. A new txt... name without an underscore after txt goes below the txt_
     * block, not among it.
     */
    public static final int txtplaydescription = 2132020062;
    public static final int tyc_generic_error_title = 2132020063;
    public static final int type_exchange = 2132020064;
    public static final int type_promos = 2132020065;
    public static final int u_detail_movs_total = 2132020066;
    public static final int u_srvclb_mov_item = 2132020067;
    public static final int u_transferred_pts_mov_item = 2132020068;
    /**
     * All ucrop_ names form one run of consecutive values between u_transferred_pts_mov_item and
     * un_fondo_oscuro. The run continues only as long as alphabetical order keeps them together.
     */
    public static final int ucrop_crop = 2132020069;
    public static final int ucrop_error_input_data_is_absent = 2132020070;
    public static final int ucrop_label_edit_photo = 2132020071;
    public static final int ucrop_label_original = 2132020072;
    public static final int ucrop_menu_crop = 2132020073;
    public static final int ucrop_mutate_exception_hint = 2132020074;
    public static final int ucrop_rotate = 2132020075;
    public static final int ucrop_scale = 2132020076;
    public static final int un_fondo_oscuro = 2132020077;
    public static final int unconfirmed_mail_error_description = 2132020078;
    public static final int unconfirmed_mail_error_tittle = 2132020079;
    public static final int understood = 2132020080;
    public static final int undo = 2132020081;
    public static final int unregistered_user_error_description = 2132020082;
    public static final int unregistered_user_error_title = 2132020083;
    public static final int update = 2132020084;
    public static final int update_card_title = 2132020085;
    public static final int update_card_u = 2132020086;
    public static final int update_cards_disclaimer = 2132020087;
    public static final int updatecard_error_dialog_msg = 2132020088;
    public static final int use_air_info_one = 2132020089;
    public static final int use_air_info_three = 2132020090;
    public static final int use_air_info_two = 2132020091;
    public static final int use_fingerprint_label = 2132020092;
    public static final int use_fingerprint_message = 2132020093;
    public static final int use_water_info_one = 2132020094;
    public static final int use_water_info_three = 2132020095;
    public static final int use_water_info_two = 2132020096;
    public static final int use_your_coupon_code_text = 2132020097;
    public static final int user_already_reg_error_btn = 2132020098;
    public static final int user_already_reg_error_title = 2132020099;
    public static final int user_already_reg_error_title2 = 2132020100;
    public static final int user_blocked_error_msg = 2132020101;
    public static final int validate_cards_amount_subtitle = 2132020102;
    public static final int validate_cards_detail_disclaimer = 2132020103;
    public static final int validate_cards_disclaimer = 2132020104;
    public static final int validate_email_code_description = 2132020105;
    public static final int validate_email_code_title = 2132020106;
    public static final int validate_identity_step_one_description = 2132020107;
    public static final int validate_identity_step_one_title = 2132020108;
    public static final int validation_code_expirated_error = 2132020109;
    public static final int validation_code_generic_error_description = 2132020110;
    public static final int validation_code_generic_error_title = 2132020111;
    public static final int validation_code_not_match_error = 2132020112;
    public static final int validation_email_code_error_description = 2132020113;
    public static final int validation_email_code_error_title = 2132020114;
    public static final int validation_email_resend_code_error_title = 2132020115;
    public static final int vas_a_necesitar = 2132020116;
    public static final int vehicle_has_gnc = 2132020117;
    public static final int vehicle_subtitle_one = 2132020118;
    public static final int vehicle_subtitle_two = 2132020119;
    public static final int vendor_purchase_feedback_msg = 2132020120;
    public static final int vendor_purchase_feedback_title = 2132020121;
    public static final int verify_amount_length_error = 2132020122;
    public static final int verify_amount_retries_error_subtitle = 2132020123;
    public static final int verify_amount_retries_error_title = 2132020124;
    public static final int vm_description_error = 2132020125;
    public static final int vm_description_intuitive_error = 2132020126;
    public static final int vm_generic_error = 2132020127;
    public static final int vm_intuitive_btn_label = 2132020128;
    public static final int vm_title_error = 2132020129;
    public static final int vm_title_intuitive_error = 2132020130;
    public static final int vu_generic_error_title = 2132020131;
    public static final int vu_sdk_error_title = 2132020132;
    public static final int vu_user_blocked_btn_text = 2132020133;
    public static final int vu_user_blocked_description = 2132020134;
    public static final int vu_user_blocked_title = 2132020135;
    public static final int vu_validation_eyes_gest = 2132020136;
    public static final int vu_validation_face_gest = 2132020137;
    public static final int vu_validation_feedback_title = 2132020138;
    public static final int vu_validation_indication_btn_text = 2132020139;
    public static final int vu_validation_indication_title = 2132020140;
    public static final int vu_validation_label_title = 2132020141;
    public static final int vu_validation_smile_gest = 2132020142;
    public static final int vu_validation_volume_text = 2132020143;
    public static final int vu_volume_indication = 2132020144;
    public static final int wallet_comfirm_dialog_delete = 2132020145;
    public static final int wallet_comfirm_dialog_msg = 2132020146;
    public static final int wallet_comfirm_dialog_title = 2132020147;
    public static final int wallet_date_exp_format = 2132020148;
    public static final int wallet_date_exp_format_v2 = 2132020149;
    public static final int wallet_detail_pending_update = 2132020150;
    public static final int wallet_empty_msg = 2132020151;
    public static final int wallet_empty_submsg = 2132020152;
    public static final int wallet_error_on_purchase = 2132020153;
    public static final int wallet_remove_ecash_title = 2132020154;
    public static final int web_sign_up_url = 2132020155;
    public static final int what_service_do_you_want = 2132020156;
    public static final int when_and_where_take_away = 2132020157;
    public static final int world_trivia = 2132020158;
    public static final int x_products = 2132020159;
    /**
     * The three yes entries are separate identifiers with values 2132020160, 2132020161 and
     * 2132020162. Callers must use the one they mean, since none stands in for the others.
     */
    public static final int yes = 2132020160;
    /**
     * yesLabel comes before yes_2 because uppercase 'L' has a lower character code than '_'. Keep
     * that order when inserting near here, or the values stop following the names.
     */
    public static final int yesLabel = 2132020161;
    public static final int yes_2 = 2132020162;
    public static final int you_have_benefits_to_redeem = 2132020163;
    public static final int you_have_booking = 2132020164;
    public static final int your_code = 2132020165;
    public static final int ypf_am_onboarding_footer = 2132020166;
    public static final int ypf_am_onboarding_msg = 2132020167;
    public static final int ypf_am_onboarding_screen_title = 2132020168;
    public static final int ypf_am_onboarding_tc_link = 2132020169;
    public static final int ypf_am_onboarding_title = 2132020170;
    public static final int ypf_checks_number_modal_three = 2132020171;
    public static final int ypf_copyrights = 2132020172;
    public static final int ypf_create_am_error = 2132020173;
    public static final int ypf_create_am_info = 2132020174;
    public static final int ypf_help_mail = 2132020175;
    public static final int ypf_help_number = 2132020176;
    public static final int ypf_help_sms = 2132020177;
    public static final int ypf_provider = 2132020178;
    public static final int ys_beginner_profile_description = 2132020179;
    public static final int ys_exchanges_section_incentive_1 = 2132020180;
    public static final int ys_exchanges_section_incentive_2 = 2132020181;
    public static final int ys_faithful_profile_description = 2132020182;
    public static final int ys_footer_txt_1 = 2132020183;
    public static final int ys_footer_txt_2 = 2132020184;
    public static final int ys_full_section_incentive_1 = 2132020185;
    public static final int ys_full_section_incentive_2 = 2132020186;
    public static final int ys_fullstore_info = 2132020187;
    public static final int ys_fullstore_info_2 = 2132020188;
    /**
     * The _singular variants are separate identifiers from their base names. Here
     * ys_fullstore_info_2_singular sorts before ys_fullstore_info_singular because '2' has a lower
     * code than 's'. That character order sets their values: 2132020189 here, then 2132020190.
     */
    public static final int ys_fullstore_info_2_singular = 2132020189;
    public static final int ys_fullstore_info_singular = 2132020190;
    public static final int ys_kms_section_incentive_1 = 2132020191;
    public static final int ys_kms_section_incentive_2 = 2132020192;
    public static final int ys_kms_section_incentive_3 = 2132020193;
    public static final int ys_kms_summary_1 = 2132020194;
    /**
     * ys_kms_summary_2 does not exist; the numbering goes from _1 straight to _3. The values still
     * step by one (2132020194, 2132020195), so the suffix is not a count or an index.
     */
    public static final int ys_kms_summary_3 = 2132020195;
    public static final int ys_kms_summary_3_singular = 2132020196;
    public static final int ys_kms_summary_info = 2132020197;
    public static final int ys_kms_summary_info_singular = 2132020198;
    public static final int ys_more_funtion = 2132020199;
    public static final int ys_name_user = 2132020200;
    public static final int ys_notification_link_txt = 2132020201;
    public static final int ys_pilot_profile_description = 2132020202;
    public static final int ys_points_incentive_1 = 2132020203;
    public static final int ys_points_incentive_2 = 2132020204;
    public static final int ys_premium_profile_description = 2132020205;
    public static final int ys_profile_txt_2 = 2132020206;
    public static final int ys_saver_profile_description = 2132020207;
    public static final int ys_savings_incentive = 2132020208;
    public static final int ys_savings_info = 2132020209;
    public static final int ys_savings_info_2 = 2132020210;
    public static final int ys_savings_info_2_singular = 2132020211;
    public static final int ys_savings_info_singular = 2132020212;
    public static final int ys_savings_kms_incentive = 2132020213;
    public static final int ys_savings_section_incentive_1 = 2132020214;
    public static final int ys_savings_section_incentive_2 = 2132020215;
    public static final int ys_srvclb_exchanges_1 = 2132020216;
    public static final int ys_srvclb_exchanges_1_singular = 2132020217;
    public static final int ys_srvclb_exchanges_2 = 2132020218;
    public static final int ys_srvclb_info = 2132020219;
    public static final int ys_srvclb_info_2 = 2132020220;
    public static final int ys_srvclb_info_2_singular = 2132020221;
    public static final int ys_srvclb_info_singular = 2132020222;
    public static final int ys_srvclb_section_incentive_1 = 2132020223;
    public static final int ys_srvclb_section_incentive_2 = 2132020224;
    public static final int ys_stations_incentive_1 = 2132020225;
    public static final int ys_stations_incentive_2 = 2132020226;
    public static final int ys_stations_incentive_3 = 2132020227;
    public static final int ys_title_toolbar = 2132020228;
    public static final int ys_top_greet_2 = 2132020229;
    public static final int ys_traveled_incentive_1 = 2132020230;
    public static final int ys_traveled_incentive_2 = 2132020231;
    public static final int ys_traveled_incentive_3 = 2132020232;
    public static final int ys_txt_boxes = 2132020233;
    public static final int ys_txt_dec = 2132020234;
    public static final int ys_txt_error_network = 2132020235;
    public static final int ys_txt_error_subtitle = 2132020236;
    public static final int ys_txt_error_title = 2132020237;
    public static final int ys_txt_full_store = 2132020238;
    public static final int ys_txt_payments = 2132020239;
    public static final int ys_txt_point = 2132020240;
    public static final int ys_year = 2132020241;
    public static final int zero_price_elaion = 2132020242;
    /**
     * The last value, 2132020246, leaves 2147483647 - 2132020246 = 15463401 before the int range
     * ends. Adding entries past the end keeps every value positive.
     */
    public static final int zxing_app_name = 2132020243;
    public static final int zxing_button_ok = 2132020244;
    public static final int zxing_msg_camera_framework_bug = 2132020245;
    /**
     * This is the final constant. Any new name sorting after it takes 2132020247, as long as the
     * one-step run is kept.
     */
    public static final int zxing_msg_default_status = 2132020246;

    /**
     * Without any declared constructor the compiler would add a public no-argument one. This empty
     * private one is never called inside the class.
     */
    private StringIds() {
    }
}
