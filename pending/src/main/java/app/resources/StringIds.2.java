package app.resources;

// Integer identifiers of the string resources.
public final class StringIds {
    /**
     * Every field here is a distinct int, and the 399 values form one unbroken run with no gaps or
     * repeats. The run goes from 2132017474 (addcard_comfirm_dialog_ok) to 2132017872
     * (dec_transfer_voucher_top_label), one step per name in alphabetical order. Each field is a
     * static final int set to a constant, so javac copies the number into every class that reads
     * it. A changed value therefore reaches only the callers that are recompiled.
     */
    public static final int amount = 2132017493;

    public static final int amount_add_button_store_order = 2132017494;

    public static final int amount_to_pay = 2132017495;

    public static final int analytic_home_more_actions = 2132017496;

    /**
     * Library-named entries like this one, com_google_firebase_crashlytics_mapping_file_id and the
     * common_google_play_services_ group take numbers from the same sequence as the app's own
     * strings. The numbering says nothing about which module declared a string.
     */
    public static final int androidx_startup = 2132017497;

    public static final int app_benefit_expired_date = 2132017498;

    public static final int app_benefits_expired_coupons = 2132017499;

    public static final int app_benefits_expired_coupons_disclaimer = 2132017500;

    public static final int app_benefits_expired_empty_state_subtitle = 2132017501;

    public static final int app_benefits_expired_empty_state_title = 2132017502;

    public static final int app_benefits_gift_card_detail_title = 2132017503;

    public static final int app_name = 2132017504;

    public static final int app_rating_dialog_subtitle = 2132017505;

    public static final int app_rating_dialog_title = 2132017506;

    public static final int appbar_scrolling_view_behavior = 2132017507;

    /**
     * application_name (2132017508) and app_name (2132017504) are separate identifiers, so code
     * that reads one never sees the text stored under the other.
     */
    public static final int application_name = 2132017508;

    public static final int ask_for_biometrics_cancel_button = 2132017509;

    public static final int ask_for_biometrics_message = 2132017510;

    public static final int authentication_prompt_title = 2132017511;

    public static final int beginners = 2132017512;

    public static final int benefit_aca_title = 2132017513;

    public static final int benefit_category = 2132017514;

    public static final int benefit_detail_btn_redeem = 2132017515;

    public static final int benefit_detail_btn_redeem_ongoing = 2132017516;

    public static final int benefit_detail_link = 2132017517;

    public static final int benefit_detail_msg_redeem_ongoing = 2132017518;

    public static final int benefit_detail_msg_redeem_ongoing_miles = 2132017519;

    public static final int benefit_detail_title = 2132017520;

    public static final int benefit_detail_title_redeem_ongoing = 2132017521;

    public static final int benefit_details_km = 2132017522;

    public static final int benefit_details_redeem_error_btn = 2132017523;

    public static final int benefit_details_redeem_error_msg = 2132017524;

    public static final int benefit_details_redeem_error_msg_coupons = 2132017525;

    public static final int benefit_details_redeem_error_title = 2132017526;

    public static final int benefit_filter_disclaimer = 2132017527;

    public static final int benefit_search_empty_subtitle = 2132017528;

    public static final int benefit_search_empty_title = 2132017529;

    public static final int benefit_search_hint = 2132017530;

    public static final int benefit_search_label_hint = 2132017531;

    public static final int benefit_self_red_info_lbl = 2132017532;

    public static final int benefit_sort = 2132017533;

    public static final int benefit_type = 2132017534;

    public static final int bike_spot_loading_title = 2132017535;

    public static final int bike_title = 2132017536;

    public static final int biometric_activation_description = 2132017537;

    public static final int biometric_activation_title = 2132017538;

    public static final int biometric_error_btn_ok = 2132017539;

    public static final int biometric_error_msg = 2132017540;

    public static final int biometric_error_title = 2132017541;

    public static final int biometric_login_error_msg = 2132017542;

    public static final int biometric_login_error_title = 2132017543;

    public static final int biometric_registration_ok = 2132017544;

    public static final int biometric_registration_removed = 2132017545;

    public static final int booking_change_button_text = 2132017546;

    public static final int booking_confirm_turn = 2132017547;

    public static final int booking_detail_boxes_selected_label = 2132017548;

    public static final int booking_details_turn_contact_title = 2132017549;

    public static final int booking_details_turn_details_label = 2132017550;

    /**
     * booking_reminder_hint_2 and booking_reminder_hint_3 are independent constants. The trailing
     * digits are part of each name, not an index, so computing a neighbour by adding to one value
     * gives a different resource.
     */
    public static final int booking_reminder_hint_2 = 2132017551;

    public static final int booking_reminder_hint_3 = 2132017552;

    public static final int booking_reminder_title = 2132017553;

    public static final int bottom_sheet_behavior = 2132017554;

    public static final int bottom_sheet_camera = 2132017555;

    public static final int bottom_sheet_delete = 2132017556;

    public static final int bottom_sheet_galeria = 2132017557;

    public static final int bottomsheet_action_collapse = 2132017558;

    public static final int bottomsheet_action_expand = 2132017559;

    public static final int bottomsheet_action_expand_halfway = 2132017560;

    public static final int bottomsheet_drag_handle_clicked = 2132017561;

    public static final int bottomsheet_drag_handle_content_description = 2132017562;

    public static final int box_complete_time = 2132017563;

    public static final int box_express_time = 2132017564;

    public static final int box_premium_time = 2132017565;

    public static final int boxes_appointment_contact = 2132017566;

    public static final int boxes_appointment_contact_error = 2132017567;

    public static final int boxes_appointment_contact_msg = 2132017568;

    public static final int boxes_appointment_contact_title = 2132017569;

    public static final int boxes_appointment_reservation = 2132017570;

    public static final int boxes_booking_detail_title = 2132017571;

    public static final int boxes_canceled_turn_button_text = 2132017572;

    public static final int boxes_canceled_turn_subtitle = 2132017573;

    public static final int boxes_cert = 2132017574;

    public static final int boxes_choose_turn_date_title_label = 2132017575;

    public static final int boxes_choose_turn_error_msg = 2132017576;

    public static final int boxes_choose_turn_error_title = 2132017577;

    public static final int boxes_choose_turn_time_frame_label = 2132017578;

    public static final int boxes_choose_turns_sub_title = 2132017579;

    public static final int boxes_choose_turns_title = 2132017580;

    public static final int boxes_default_error_message = 2132017581;

    public static final int boxes_default_error_title = 2132017582;

    public static final int boxes_description_title = 2132017583;

    public static final int boxes_help_title = 2132017584;

    public static final int boxes_lubriexpert = 2132017585;

    public static final int boxes_main_footer_link = 2132017586;

    public static final int boxes_main_sub_title = 2132017587;

    public static final int boxes_main_title = 2132017588;

    public static final int boxes_manollave = 2132017589;

    public static final int boxes_map_subtitle = 2132017590;

    public static final int boxes_my_turns_title = 2132017591;

    public static final int boxes_oil = 2132017592;

    public static final int boxes_products_and_services = 2132017593;

    public static final int boxes_products_and_services_sub1 = 2132017594;

    public static final int boxes_products_and_services_sub2 = 2132017595;

    public static final int boxes_products_and_services_title = 2132017596;

    public static final int boxes_reserved_error_message = 2132017597;

    public static final int boxes_reserved_error_title = 2132017598;

    public static final int boxes_select_car = 2132017599;

    public static final int boxes_services_list_title = 2132017600;

    /**
     * boxes_services_list_title_v2 has its own value (2132017601), one above
     * boxes_services_list_title. The two may be referenced side by side.
     */
    public static final int boxes_services_list_title_v2 = 2132017601;

    public static final int boxes_start_bookin_title = 2132017602;

    public static final int boxes_start_booking_sub_1 = 2132017603;

    public static final int boxes_start_booking_sub_2 = 2132017604;

    public static final int boxes_start_booking_sub_2_web = 2132017605;

    public static final int boxes_title = 2132017606;

    public static final int boxes_tooltip_description = 2132017607;

    public static final int boxes_tooltip_title = 2132017608;

    public static final int boxes_turn_detail_header_detail_prefix_text = 2132017609;

    public static final int boxes_turn_detail_header_detail_sufix_text = 2132017610;

    public static final int boxes_turn_detail_header_title = 2132017611;

    public static final int boxes_turn_detail_need_help = 2132017612;

    public static final int boxes_turn_detail_toolbar_title = 2132017613;

    public static final int boxes_turn_list_network_error_subtitle = 2132017614;

    public static final int boxes_turn_list_network_error_title = 2132017615;

    public static final int boxes_turn_reminder_text = 2132017616;

    public static final int boxes_turn_reminder_title = 2132017617;

    public static final int boxes_undefined_service = 2132017618;

    public static final int boxes_which_car = 2132017619;

    public static final int btn_bike_closed = 2132017620;

    public static final int btn_change_card = 2132017621;

    public static final int btn_invite_no_memeber = 2132017622;

    public static final int btn_transition_login_name = 2132017623;

    public static final int btn_txt_pe_map = 2132017624;

    public static final int btn_validate_code = 2132017625;

    public static final int btnplaywin = 2132017626;

    public static final int busy_gas_point_message = 2132017627;

    public static final int busy_gas_point_title = 2132017628;

    public static final int busy_store_point_message = 2132017629;

    public static final int busy_store_point_title = 2132017630;

    public static final int buy = 2132017631;

    public static final int call_notification_answer_action = 2132017632;

    public static final int call_notification_answer_video_action = 2132017633;

    public static final int call_notification_decline_action = 2132017634;

    public static final int call_notification_hang_up_action = 2132017635;

    public static final int call_notification_incoming_text = 2132017636;

    public static final int call_notification_ongoing_text = 2132017637;

    public static final int call_notification_screening_text = 2132017638;

    public static final int call_permission_needed = 2132017639;

    public static final int call_station = 2132017640;

    public static final int camera_permission_explanation = 2132017641;

    public static final int cancel = 2132017642;

    public static final int cancel_operation_fueling_msg = 2132017643;

    public static final int cancel_operation_title = 2132017644;

    public static final int car_feature_search_empty_brand = 2132017645;

    public static final int car_feature_search_empty_cil = 2132017646;

    public static final int car_feature_search_empty_model = 2132017647;

    public static final int car_feature_search_empty_text = 2132017648;

    public static final int car_feature_search_empty_type = 2132017649;

    public static final int car_feature_search_hint_brand = 2132017650;

    public static final int car_feature_search_hint_cil = 2132017651;

    public static final int car_feature_search_hint_model = 2132017652;

    public static final int car_feature_search_hint_type = 2132017653;

    public static final int car_feature_search_title_booking = 2132017654;

    public static final int car_feature_search_title_elaion = 2132017655;

    public static final int card_info_text = 2132017656;

    public static final int century_game_notifications_title = 2132017657;

    public static final int century_game_notifications_toast_title = 2132017658;

    public static final int century_game_title = 2132017659;

    public static final int cert_share_lbl = 2132017660;

    public static final int change_pass_error_current_password_incorrect = 2132017661;

    public static final int change_pass_error_invalid_actual_password_text = 2132017662;

    public static final int change_pass_error_invalid_password_text = 2132017663;

    public static final int change_pass_error_not_match = 2132017664;

    public static final int change_pass_error_password_is_not_new = 2132017665;

    public static final int change_pass_hint_current_pass = 2132017666;

    public static final int change_pass_hint_new_pass = 2132017667;

    public static final int change_pass_hint_new_pass_confirm = 2132017668;

    public static final int change_pass_save_action = 2132017669;

    public static final int change_pass_title = 2132017670;

    public static final int change_password_btn_change = 2132017671;

    public static final int change_password_btn_skip = 2132017672;

    public static final int change_password_description = 2132017673;

    public static final int change_password_title = 2132017674;

    public static final int character_counter_content_description = 2132017675;

    public static final int character_counter_overflowed_content_description = 2132017676;

    public static final int character_counter_pattern = 2132017677;

    public static final int charger_states_title = 2132017678;

    public static final int chargers_state_active = 2132017679;

    public static final int chargers_state_available = 2132017680;

    public static final int chargers_state_outofservice = 2132017681;

    public static final int chargers_state_unknown = 2132017682;

    public static final int charging_station_title = 2132017683;

    public static final int check_car_with_lub = 2132017684;

    public static final int clear_text_end_icon_content_description = 2132017685;

    public static final int close_drawer = 2132017686;

    public static final int close_sheet = 2132017687;

    public static final int color = 2132017688;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017689;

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

    public static final int complete_service_description = 2132017708;

    public static final int complete_service_reminder_duration = 2132017709;

    public static final int complete_service_title = 2132017710;

    public static final int confirm = 2132017711;

    public static final int confirm_device_credential_password = 2132017712;

    public static final int confirm_pay_hint_cvv = 2132017713;

    public static final int continuar = 2132017714;

    public static final int convention_loading = 2132017715;

    public static final int convention_onb_btn = 2132017716;

    public static final int copied_to_the_clipboard = 2132017717;

    public static final int copy = 2132017718;

    public static final int copy_alias = 2132017719;

    public static final int copy_cvu = 2132017720;

    public static final int coupon_chargin_station = 2132017721;

    public static final int coupon_error_campaign_ended = 2132017722;

    public static final int coupon_error_code_already_assigned = 2132017723;

    public static final int coupon_error_code_does_not_exist = 2132017724;

    public static final int coupon_error_finished = 2132017725;

    public static final int coupon_error_registration_expired = 2132017726;

    public static final int coupon_feedback_link = 2132017727;

    public static final int coupon_feedback_title = 2132017728;

    public static final int create_account = 2132017729;

    public static final int create_dec_off_error_title = 2132017730;

    public static final int crop_img_title = 2132017731;

    public static final int cvv_empty_error = 2132017732;

    public static final int cvv_length_error = 2132017733;

    public static final int data_privacy_policy = 2132017734;

    public static final int date_hours_upper = 2132017735;

    public static final int date_min_upper = 2132017736;

    public static final int date_seconds_upper = 2132017737;

    public static final int date_today = 2132017738;

    public static final int date_yesterday = 2132017739;

    public static final int dec_account_origin_cuil = 2132017740;

    public static final int dec_account_origin_cvu = 2132017741;

    public static final int dec_account_origin_entity = 2132017742;

    public static final int dec_account_origin_name = 2132017743;

    public static final int dec_account_origin_title = 2132017744;

    public static final int dec_accumulation_description = 2132017745;

    public static final int dec_accumulation_disc = 2132017746;

    public static final int dec_accumulation_exit_description = 2132017747;

    public static final int dec_accumulation_title = 2132017748;

    public static final int dec_act_filter_last_15 = 2132017749;

    public static final int dec_act_filter_last_7 = 2132017750;

    public static final int dec_act_filter_last_month = 2132017751;

    public static final int dec_act_filter_last_year = 2132017752;

    public static final int dec_act_filter_operation_act = 2132017753;

    public static final int dec_act_filter_operation_payments = 2132017754;

    public static final int dec_act_filter_operation_type = 2132017755;

    public static final int dec_act_filter_period = 2132017756;

    public static final int dec_activity_empty_state = 2132017757;

    public static final int dec_activity_error = 2132017758;

    public static final int dec_activity_error_sub = 2132017759;

    public static final int dec_balance_empty_text = 2132017760;

    public static final int dec_cash_in_option_rapi_pago = 2132017761;

    public static final int dec_cash_in_option_transfer = 2132017762;

    public static final int dec_cash_in_options_title = 2132017763;

    public static final int dec_cash_in_rapi_account_number_label = 2132017764;

    public static final int dec_cash_in_rapi_pago_title = 2132017765;

    public static final int dec_cash_in_tips_1 = 2132017766;

    public static final int dec_cash_in_tips_2 = 2132017767;

    public static final int dec_cash_in_tips_3 = 2132017768;

    public static final int dec_confirm_title_dlg = 2132017769;

    public static final int dec_contactus_option = 2132017770;

    public static final int dec_creation_error_title = 2132017771;

    public static final int dec_creation_recoverable_error_message = 2132017772;

    public static final int dec_data_error = 2132017773;

    public static final int dec_data_error_subtitle = 2132017774;

    public static final int dec_date_label = 2132017775;

    public static final int dec_deposit_movement = 2132017776;

    public static final int dec_deposit_via_pagofacil = 2132017777;

    public static final int dec_detail_empty_state_subtitle = 2132017778;

    public static final int dec_detail_empty_state_title = 2132017779;

    public static final int dec_detail_internet_error_desc = 2132017780;

    public static final int dec_detail_internet_error_title = 2132017781;

    public static final int dec_detail_move_money_to_account = 2132017782;

    public static final int dec_detail_title = 2132017783;

    public static final int dec_devolution_request_title = 2132017784;

    public static final int dec_discount_message = 2132017785;

    public static final int dec_empty_balance_amount = 2132017786;

    public static final int dec_error_default_value = 2132017787;

    public static final int dec_faqs_option = 2132017788;

    public static final int dec_gender_validation_feminine = 2132017789;

    public static final int dec_gender_validation_masculine = 2132017790;

    public static final int dec_gender_validation_no_binary = 2132017791;

    public static final int dec_gender_validation_photo_text = 2132017792;

    public static final int dec_gender_validation_radio_title = 2132017793;

    public static final int dec_gender_validation_title = 2132017794;

    public static final int dec_hidden_balance = 2132017795;

    public static final int dec_info_alias_title = 2132017796;

    public static final int dec_info_cvu_title = 2132017797;

    public static final int dec_info_error_subtitle = 2132017798;

    public static final int dec_info_fragment_title = 2132017799;

    public static final int dec_info_share_text = 2132017800;

    public static final int dec_lbl_activity = 2132017801;

    public static final int dec_lbl_edit_alias = 2132017802;

    public static final int dec_lbl_refunded_move = 2132017803;

    public static final int dec_modify_alias_error_annual_limit = 2132017804;

    public static final int dec_modify_alias_error_daily_limit = 2132017805;

    public static final int dec_modify_alias_error_existing_alias = 2132017806;

    public static final int dec_modify_alias_et_hint = 2132017807;

    public static final int dec_modify_alias_info = 2132017808;

    public static final int dec_modify_alias_length_check = 2132017809;

    public static final int dec_modify_alias_special_chars_check = 2132017810;

    public static final int dec_modify_alias_success = 2132017811;

    public static final int dec_modify_alias_title = 2132017812;

    public static final int dec_pagination_error_desc = 2132017813;

    public static final int dec_pagination_error_title = 2132017814;

    public static final int dec_pagination_internet_error_desc = 2132017815;

    public static final int dec_pagination_internet_error_title = 2132017816;

    public static final int dec_refund_generic_error_message = 2132017817;

    public static final int dec_refund_generic_error_title = 2132017818;

    public static final int dec_refunded_in_process_status_description = 2132017819;

    public static final int dec_refunded_in_process_status_title = 2132017820;

    public static final int dec_refunded_status_description = 2132017821;

    public static final int dec_refunded_status_title = 2132017822;

    public static final int dec_register_search = 2132017823;

    public static final int dec_regret_button_label = 2132017824;

    public static final int dec_renaper_success_feedback = 2132017825;

    public static final int dec_screaning_error_default_message = 2132017826;

    public static final int dec_screaning_error_default_title = 2132017827;

    public static final int dec_security_active_in_flow_message = 2132017828;

    public static final int dec_security_active_in_flow_title = 2132017829;

    public static final int dec_security_active_out_flow_message = 2132017830;

    public static final int dec_security_inactive_message = 2132017831;

    public static final int dec_security_inactive_title = 2132017832;

    public static final int dec_security_secured_message = 2132017833;

    public static final int dec_security_secured_title = 2132017834;

    public static final int dec_security_snack_bar_reminder_message = 2132017835;

    public static final int dec_security_snack_bar_reminder_title = 2132017836;

    public static final int dec_see_alias_and_cvu_u = 2132017837;

    public static final int dec_see_all_movements = 2132017838;

    public static final int dec_share_transfer_data = 2132017839;

    public static final int dec_subtitle_terms_empty_state = 2132017840;

    public static final int dec_take_photo_error_subtitle = 2132017841;

    public static final int dec_take_photo_error_title = 2132017842;

    public static final int dec_terms_empty_state = 2132017843;

    public static final int dec_timeout_error = 2132017844;

    public static final int dec_transfer_alias_label = 2132017845;

    public static final int dec_transfer_balance_error_desc = 2132017846;

    public static final int dec_transfer_balance_error_title = 2132017847;

    public static final int dec_transfer_bank_label = 2132017848;

    public static final int dec_transfer_confirm_dlg_description = 2132017849;

    public static final int dec_transfer_confirm_dlg_title = 2132017850;

    public static final int dec_transfer_cuitl_label = 2132017851;

    public static final int dec_transfer_disabled_error_desc = 2132017852;

    public static final int dec_transfer_disabled_error_title = 2132017853;

    public static final int dec_transfer_error_age_desc = 2132017854;

    public static final int dec_transfer_error_age_title = 2132017855;

    public static final int dec_transfer_generic_error_desc = 2132017856;

    public static final int dec_transfer_generic_error_title = 2132017857;

    public static final int dec_transfer_movement = 2132017858;

    public static final int dec_transfer_pending = 2132017859;

    public static final int dec_transfer_pending_user_desc = 2132017860;

    public static final int dec_transfer_pending_user_title = 2132017861;

    public static final int dec_transfer_rejected = 2132017862;

    public static final int dec_transfer_rejected_user_error_desc = 2132017863;

    public static final int dec_transfer_rejected_user_error_title = 2132017864;

    public static final int dec_transfer_search_limit_error_desc = 2132017865;

    public static final int dec_transfer_search_limit_error_title = 2132017866;

    public static final int dec_transfer_step_6_data_checkbox = 2132017867;

    public static final int dec_transfer_tooltip_description = 2132017868;

    public static final int dec_transfer_tooltip_title = 2132017869;

    public static final int dec_transfer_transfer_to = 2132017870;

    public static final int dec_transfer_voucher_label = 2132017871;

    public static final int dec_transfer_voucher_top_label = 2132017872;

    /**
     * This tail group holds the lowest numbers in the file, although it comes last. Sorted by
     * value rather than by position, the fields read in plain name order from
     * addcard_comfirm_dialog_ok through dec_transfer_voucher_top_label.
     */
    public static final int addcard_comfirm_dialog_ok = 2132017474;

    public static final int addcard_error_dialog_msg = 2132017475;

    public static final int addcard_error_dialog_ok = 2132017476;

    public static final int addcard_error_dialog_title = 2132017477;

    public static final int added_cart = 2132017478;

    public static final int ads_home_carrousel_title = 2132017479;

    public static final int alejar = 2132017480;

    public static final int america_cup_2024_reward = 2132017481;

    public static final int america_cup_chances = 2132017482;

    public static final int america_cup_chances1 = 2132017483;

    public static final int america_cup_detail = 2132017484;

    public static final int america_cup_lbl_participate = 2132017485;

    public static final int america_cup_lbl_term_condition = 2132017486;

    public static final int america_cup_message = 2132017487;

    public static final int america_cup_participate = 2132017488;

    public static final int america_cup_title = 2132017489;

    public static final int america_cup_trivia_lbl_btn = 2132017490;

    public static final int america_cup_trivia_title = 2132017491;

    /**
     * This is the highest value in the tail group, exactly one below amount (2132017493). That
     * closes the run with no gap between the two groups.
     */
    public static final int america_cup_zero_points = 2132017492;
}
