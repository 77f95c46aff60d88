package app.resources;

/*
 * Generated string resource IDs.
 */
public final class StringIds {
  /**
   * Each constant is a static final int with a constant initializer, so Java inlines its value
   * into every class that reads it at compile time. Changing a value here does not reach already
   * compiled users until they are recompiled too. The values rise by exactly one per entry, in
   * alphabetical order of name, and no two are equal. That makes them usable together as case
   * labels in one switch, which needs constant, distinct values. Only the numeric identifier lives
   * here, never the text it stands for.
   */
  public static final int dec_txt_transfer_btn = 2132017873;

  public static final int dec_voucher_cuitl_label = 2132017874;

  public static final int dec_voucher_destiny_label = 2132017875;

  public static final int dec_voucher_entity_label = 2132017876;

  public static final int dec_voucher_id_coelsa_label = 2132017877;

  public static final int dec_voucher_op_number_label = 2132017878;

  public static final int dec_voucher_origin_label = 2132017879;

  public static final int dec_voucher_time_label = 2132017880;

  public static final int dec_withdraw_devolution_movement = 2132017881;

  public static final int dec_withdraw_devolution_movement_detail = 2132017882;

  public static final int dec_withdraw_movement = 2132017883;

  /**
   * default_error_message and default_error_msg are separate identifiers one apart (2132017884 and
   * 2132017885). Choosing one where the other was meant selects a different entry without any
   * compile error.
   */
  public static final int default_error_message = 2132017884;

  public static final int default_error_msg = 2132017885;

  public static final int default_popup_window_title = 2132017886;

  public static final int default_sound_channel_name = 2132017887;

  public static final int default_web_client_id = 2132017888;

  /**
   * Worked number for the sequence: delete is the 17th entry, so its value is 2132017873 + 16 =
   * 2132017889.
   */
  public static final int delete = 2132017889;

  public static final int delete_account_content = 2132017890;

  public static final int delete_account_dlg_description = 2132017891;

  public static final int delete_account_dlg_title = 2132017892;

  public static final int delete_account_error_descr = 2132017893;

  public static final int delete_account_error_title = 2132017894;

  public static final int delete_account_headline = 2132017895;

  public static final int delete_account_title = 2132017896;

  public static final int delete_all = 2132017897;

  public static final int delete_device_validate_account_description = 2132017898;

  public static final int delete_device_validate_account_title = 2132017899;

  public static final int delivery_advice = 2132017900;

  public static final int delivery_section_descr = 2132017901;

  public static final int desc_pymt_detail_error = 2132017902;

  public static final int desciption_error_payment_out_cvv = 2132017903;

  public static final int description_card_expired = 2132017904;

  public static final int description_card_not_founds = 2132017905;

  public static final int description_error_no_wallet = 2132017906;

  public static final int description_start_tutorial = 2132017907;

  public static final int description_step_2 = 2132017908;

  public static final int description_step_3 = 2132017909;

  public static final int detail_of_the_benefit = 2132017910;

  public static final int devices_fragment_title = 2132017911;

  public static final int devices_this_device_label = 2132017912;

  public static final int dialog_change_password_error_description = 2132017913;

  public static final int dialog_change_password_error_title = 2132017914;

  public static final int dialog_confirm_delete_car_picture = 2132017915;

  public static final int dialog_confirm_delete_saving = 2132017916;

  public static final int dialog_delete_device_error_description = 2132017917;

  public static final int dialog_delete_device_error_title = 2132017918;

  public static final int dialog_error_abm_list_title = 2132017919;

  public static final int dialog_error_gateway_retry = 2132017920;

  public static final int dialog_error_gateway_try_other_payment_method = 2132017921;

  public static final int dialog_error_text_gateway = 2132017922;

  public static final int dialog_error_update_gateway_retry = 2132017923;

  public static final int dialog_error_update_text_gateway = 2132017924;

  public static final int dialog_exit_whitout_saving = 2132017925;

  public static final int dialog_network_error_subtitle = 2132017926;

  public static final int dialog_network_error_title = 2132017927;

  /**
   * The title2 suffix gives a third identifier next to the two before it. All three differ, so
   * each must be referenced by its exact name.
   */
  public static final int dialog_network_error_title2 = 2132017928;

  public static final int dialog_network_error_title_strong_password = 2132017929;

  public static final int dialog_redeem_miles_btn = 2132017930;

  public static final int dialog_redeem_miles_error1 = 2132017931;

  public static final int dialog_redeem_miles_error2 = 2132017932;

  public static final int dialog_redeem_miles_error3 = 2132017933;

  public static final int dialog_redeem_miles_hint = 2132017934;

  public static final int dialog_redeem_miles_msg = 2132017935;

  public static final int dialog_redeem_miles_title = 2132017936;

  public static final int dialog_redeem_miles_txt_desc = 2132017937;

  public static final int dialog_refresh_error_message = 2132017938;

  public static final int dialog_refresh_error_message_2 = 2132017939;

  public static final int dialog_refresh_error_title = 2132017940;

  public static final int dialog_simulation_error_message_map_detail = 2132017941;

  public static final int dialog_simulation_error_message_product_detail = 2132017942;

  public static final int dialog_simulation_error_title_map_detail = 2132017943;

  public static final int dialog_simulation_error_title_product_detail = 2132017944;

  public static final int dialog_unable_to_change_password_error_subtitle = 2132017945;

  public static final int dialog_unable_to_change_password_error_title = 2132017946;

  public static final int dialog_unavailable_qr_on_station = 2132017947;

  public static final int disclaimer_top_on_all = 2132017948;

  public static final int disclaimer_top_on_one = 2132017949;

  public static final int disclaimer_top_on_some = 2132017950;

  public static final int disclaimer_various_available = 2132017951;

  public static final int discounts_empty_message = 2132017952;

  public static final int discounts_empty_title = 2132017953;

  public static final int dlg_cards_frequency_error_descr = 2132017954;

  public static final int dlg_cards_frequency_error_title = 2132017955;

  public static final int dlg_cards_limits_reached_descr_at_payment = 2132017956;

  public static final int dlg_cards_limits_reached_descr_at_wallet = 2132017957;

  public static final int dlg_cards_limits_reached_title = 2132017958;

  public static final int dlg_scan_permission_explanation_msg = 2132017959;

  public static final int dlg_scan_permission_explanation_title = 2132017960;

  public static final int dni_generic_error_btn = 2132017961;

  public static final int dni_generic_error_footer = 2132017962;

  public static final int dni_not_match_error_message = 2132017963;

  public static final int dni_not_match_error_title = 2132017964;

  public static final int dni_validation_generic_error = 2132017965;

  public static final int document_back_title = 2132017966;

  public static final int document_front_title = 2132017967;

  public static final int document_instructions = 2132017968;

  public static final int drawer_bancarization_subtitle = 2132017969;

  public static final int drawer_device_management_subtitle = 2132017970;

  public static final int dropdown_menu = 2132017971;

  public static final int elaion_card_text_1 = 2132017972;

  public static final int elaion_card_text_2 = 2132017973;

  public static final int elaion_card_text_3 = 2132017974;

  public static final int elaion_card_text_4 = 2132017975;

  public static final int elaion_card_text_5 = 2132017976;

  public static final int elaion_card_text_6 = 2132017977;

  public static final int elaion_card_text_7 = 2132017978;

  public static final int elaion_card_text_8 = 2132017979;

  public static final int elaion_card_title = 2132017980;

  public static final int elaion_lubricant_amount_title = 2132017981;

  public static final int elaion_lubricant_card_lubricant_title = 2132017982;

  public static final int elaion_lubricant_card_lubricant_value = 2132017983;

  public static final int elaion_lubricant_link = 2132017984;

  public static final int elaion_lubricant_model_title = 2132017985;

  public static final int elaion_lubricant_reserve = 2132017986;

  public static final int elaion_lubricant_title = 2132017987;

  public static final int elaion_motor_diesel = 2132017988;

  public static final int elaion_motor_nafta = 2132017989;

  public static final int elaion_search_button_text = 2132017990;

  public static final int elaion_top_text = 2132017991;

  public static final int elaion_top_title = 2132017992;

  public static final int ellipsis = 2132017993;

  public static final int email_subjet_reset_password_help = 2132017994;

  public static final int empty_ypf_checks_title = 2132017995;

  public static final int entidad = 2132017996;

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

  public static final int env_manager_flag_filter = 2132018051;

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

  public static final int env_manager_prompt = 2132018079;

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

  public static final int env_txt_referral_title = 2132018102;

  public static final int err_card_cvv = 2132018103;

  public static final int err_card_date = 2132018104;

  public static final int err_card_document = 2132018105;

  public static final int err_card_name = 2132018106;

  public static final int err_card_number = 2132018107;

  public static final int err_dni_not_match = 2132018108;

  public static final int err_invalid_userlogin = 2132018109;

  public static final int err_link_reset_pass = 2132018110;

  public static final int err_required_field = 2132018111;

  public static final int error_a11y_label = 2132018112;

  public static final int error_card_cvv_length = 2132018113;

  public static final int error_devolution_off_description = 2132018114;

  public static final int error_devolution_off_title = 2132018115;

  public static final int error_icon_content_description = 2132018116;

  public static final int error_no_internet_connection_subtitle = 2132018117;

  public static final int error_no_internet_connection_title = 2132018118;

  public static final int error_patent = 2132018119;

  public static final int error_send_code_description = 2132018120;

  public static final int error_send_code_title = 2132018121;

  public static final int error_service_subtitle = 2132018122;

  public static final int error_service_title = 2132018123;

  public static final int error_signup_peldavel_validation = 2132018124;

  /**
   * evitar_brillo and evitar_brillos differ by one trailing letter but hold different values
   * (2132018125 and 2132018126). A typo between them still compiles and silently picks the other
   * entry.
   */
  public static final int evitar_brillo = 2132018125;

  public static final int evitar_brillos = 2132018126;

  public static final int exchange_product_subtitle = 2132018127;

  public static final int exchange_product_title = 2132018128;

  public static final int exit = 2132018129;

  public static final int exit_chatbot_dialog_btn_text = 2132018130;

  public static final int exit_chatbot_dialog_description = 2132018131;

  public static final int exit_chatbot_dialog_title = 2132018132;

  public static final int exit_deeplink_chatbot_dialog_btn_text = 2132018133;

  public static final int exit_deeplink_chatbot_dialog_description = 2132018134;

  public static final int exit_deeplink_chatbot_dialog_title = 2132018135;

  public static final int exit_onelink_chatbot_dialog_btn_text = 2132018136;

  public static final int exit_onelink_chatbot_dialog_description = 2132018137;

  public static final int exit_onelink_chatbot_dialog_title = 2132018138;

  public static final int exposed_dropdown_menu_content_description = 2132018139;

  public static final int express_service_description = 2132018140;

  public static final int express_service_reminder_duration = 2132018141;

  public static final int express_service_title = 2132018142;

  public static final int external_qr_title = 2132018143;

  public static final int fab_transformation_scrim_behavior = 2132018144;

  public static final int fab_transformation_sheet_behavior = 2132018145;

  public static final int face_not_found = 2132018146;

  public static final int face_not_found_retry = 2132018147;

  public static final int fcm_fallback_notification_channel_label = 2132018148;

  public static final int fee_and_amount = 2132018149;

  public static final int feedback_installment_desc = 2132018150;

  public static final int feedback_reset_password_mail_sent = 2132018151;

  public static final int feedback_resumen = 2132018152;

  public static final int feedback_tip = 2132018153;

  public static final int feedback_tip_error_txt = 2132018154;

  public static final int feedback_total = 2132018155;

  public static final int ff_dec_off_error_msg = 2132018156;

  public static final int ff_dec_off_error_msg_2 = 2132018157;

  public static final int filter = 2132018158;

  public static final int fingerprint_dialog_touch_sensor = 2132018159;

  public static final int fingerprint_error_hw_not_available = 2132018160;

  public static final int fingerprint_error_hw_not_present = 2132018161;

  public static final int fingerprint_error_lockout = 2132018162;

  public static final int fingerprint_error_no_fingerprints = 2132018163;

  public static final int fingerprint_error_user_canceled = 2132018164;

  public static final int fingerprint_not_recognized = 2132018165;

  public static final int finish_chat_bot_init = 2132018166;

  public static final int finish_chat_bot_user_description = 2132018167;

  public static final int finish_chat_bot_user_title = 2132018168;

  public static final int finish_token_chat_bot_bnt = 2132018169;

  public static final int finish_token_chat_bot_body = 2132018170;

  public static final int finish_token_chat_bot_title = 2132018171;

  public static final int firebase_database_url = 2132018172;

  public static final int first_data_total_default = 2132018173;

  public static final int first_fragment_label = 2132018174;

  public static final int footer_boxes_full_text = 2132018175;

  public static final int foward_email_time = 2132018176;

  public static final int free_coupon_chargin_station = 2132018177;

  public static final int free_transfers_balance_dec = 2132018178;

  public static final int free_transfers_btn_continue = 2132018179;

  public static final int free_transfers_btn_transfer = 2132018180;

  public static final int free_transfers_dlg_cancel = 2132018181;

  public static final int free_transfers_dlg_confirm = 2132018182;

  public static final int free_transfers_dlg_title = 2132018183;

  public static final int free_transfers_error_amount = 2132018184;

  public static final int free_transfers_error_amount_limit_description = 2132018185;

  public static final int free_transfers_error_amount_limit_title = 2132018186;

  public static final int free_transfers_error_transfer_generic_description = 2132018187;

  public static final int free_transfers_error_transfer_generic_title = 2132018188;

  public static final int free_transfers_error_transfer_limit_description = 2132018189;

  public static final int free_transfers_error_transfer_limit_title = 2132018190;

  public static final int free_transfers_name_reciever = 2132018191;

  public static final int free_transfers_pending_lbl_1 = 2132018192;

  public static final int free_transfers_pending_lbl_2 = 2132018193;

  public static final int free_transfers_title = 2132018194;

  public static final int free_transfers_verify_data = 2132018195;

  public static final int free_transfers_verify_data_subtitle = 2132018196;

  public static final int fs_chatbot_item_button_text = 2132018197;

  public static final int fs_chatbot_item_label = 2132018198;

  public static final int fueling_partner_no_benefits = 2132018199;

  public static final int fueling_partner_searching_benefits = 2132018200;

  public static final int fueling_resume_continue = 2132018201;

  public static final int fueling_resume_title = 2132018202;

  public static final int full_boxes_benefit_title = 2132018203;

  public static final int full_create_order_btn_add = 2132018204;

  public static final int full_create_order_title = 2132018205;

  public static final int full_map_subtitle = 2132018206;

  public static final int full_store_benefits_title = 2132018207;

  public static final int full_store_create_order_title = 2132018208;

  public static final int full_store_fb_time = 2132018209;

  public static final int full_store_help = 2132018210;

  public static final int full_store_help_faq_1 = 2132018211;

  public static final int full_store_help_faq_title = 2132018212;

  public static final int full_store_help_header_title = 2132018213;

  public static final int full_store_orders_empty_subtitle = 2132018214;

  public static final int full_store_orders_empty_title = 2132018215;

  public static final int full_store_products_empty_state_title = 2132018216;

  public static final int full_store_products_error_link = 2132018217;

  public static final int full_store_products_error_title = 2132018218;

  public static final int fw_book_space_content = 2132018219;

  public static final int fw_book_space_title = 2132018220;

  public static final int fw_booking = 2132018221;

  public static final int fw_description_1 = 2132018222;

  public static final int fw_description_2 = 2132018223;

  public static final int fw_description_3 = 2132018224;

  public static final int fw_description_tittle_1 = 2132018225;

  public static final int fw_description_tittle_2 = 2132018226;

  public static final int fw_description_tittle_3 = 2132018227;

  public static final int fw_how_to_content = 2132018228;

  public static final int fw_how_to_title = 2132018229;

  public static final int fw_txt_description_space_access_failed = 2132018230;

  public static final int fw_txt_description_space_access_success = 2132018231;

  public static final int fw_txt_title_space_access_failed = 2132018232;

  public static final int fw_txt_title_space_access_success = 2132018233;

  /**
   * Like every field here, this holds an int identifier, not the key text. Logging or comparing it
   * yields only the number 2132018234.
   */
  public static final int gateway_fake_api_key = 2132018234;

  public static final int gcm_defaultSenderId = 2132018235;

  public static final int generate = 2132018236;

  public static final int generic_cuil_error_msg = 2132018237;

  public static final int generic_cuil_error_title = 2132018238;

  public static final int generic_cuil_success_msg = 2132018239;

  public static final int generic_dialog_operation_not_available_msg = 2132018240;

  public static final int generic_dialog_operation_not_available_title = 2132018241;

  public static final int generic_error_no_device_credential = 2132018242;

  public static final int generic_error_no_keyguard = 2132018243;

  public static final int generic_error_user_canceled = 2132018244;

  public static final int generic_renaper_error_msg = 2132018245;

  public static final int generic_renaper_error_title = 2132018246;

  public static final int generic_store_error_message = 2132018247;

  public static final int get_kilometers_error_kilometers_not_found = 2132018248;

  public static final int go_to_cart = 2132018249;

  public static final int go_to_site = 2132018250;

  /**
   * The four google_* constants from here on are identifiers too. Each is one greater than the one
   * before, from 2132018251 to 2132018254. The strings they name must be looked up by these
   * values.
   */
  public static final int google_api_key = 2132018251;

  public static final int google_app_id = 2132018252;

  public static final int google_crash_reporting_api_key = 2132018253;

  public static final int google_maps_key = 2132018254;

  public static final int google_storage_bucket = 2132018255;

  public static final int has_blur = 2132018256;

  public static final int have_points = 2132018257;

  public static final int hello = 2132018258;

  public static final int help = 2132018259;

  public static final int help_mail_subject = 2132018260;

  public static final int help_me = 2132018261;

  public static final int hide_bottom_view_on_scroll_behavior = 2132018262;

  public static final int hint_brand = 2132018263;

  public static final int hint_chatbot_input = 2132018264;

  public static final int hint_cilindrada = 2132018265;

  public static final int hint_fecha_modelo = 2132018266;

  public static final int hint_input_code = 2132018267;

  public static final int hint_model = 2132018268;

  public static final int hint_motor = 2132018269;

  public static final int hint_patente = 2132018270;

  public static final int hint_type = 2132018271;

  public static final int hint_verify_amount = 2132018272;

  public static final int home_btn_qr_label = 2132018273;

  /**
   * Last and largest value in the table. The span is 2132018274 − 2132017873 = 401, so with the
   * first entry that gives 402 constants, one per field shown. Every value stays below
   * Integer.MAX_VALUE (2147483647) by about 15.5 million, so all fit in a signed int.
   */
  public static final int home_dec_card_label = 2132018274;
}
