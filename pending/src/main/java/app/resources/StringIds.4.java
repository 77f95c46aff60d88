package app.resources;

// Public constants mapping string resource names to their resource IDs.
public final class StringIds {
    /**
     * Each value is exactly one more than the value declared above it. The list runs from
     * home_dec_error_1_txt = 2132018275 to lbl_srvclvb_purchase_release_card = 2132018685, so its
     * 411 constants fill that range with no gaps and no repeats. Any entry's value is therefore
     * 2132018275 plus its zero-based position; label_accept sits at position 74 and so holds
     * 2132018349.
     */
    public static final int home_dec_error_1_txt            = 2132018275;
    public static final int home_dec_link                   = 2132018276;
    public static final int home_dec_wallet_error           = 2132018277;
    public static final int home_header_sc_title            = 2132018278;
    public static final int home_header_sc_title_bold       = 2132018279;
    public static final int how_to_get_there                = 2132018280;
    public static final int i_told_him                      = 2132018281;
    public static final int icon_content_description        = 2132018282;
    public static final int identity_dni_dlg_msg            = 2132018283;
    public static final int identity_dni_dlg_title          = 2132018284;
    /**
     * imageBlurredMessage comes after identity_dni_dlg_title and before
     * imagen_con_un_documento_brilloso. "imageB" sorts below "imagen" because 'B' (0x42) is lower
     * than 'n' (0x6E); the camelCase names are ordered by the same character-code rule as the
     * rest.
     */
    public static final int imageBlurredMessage             = 2132018285;
    public static final int imageBlurredTitle               = 2132018286;
    public static final int imageDarkenedMessage            = 2132018287;
    public static final int imageDarkenedTitle              = 2132018288;
    public static final int imageGlaredMessage              = 2132018289;
    public static final int imageGlaredTitle                = 2132018290;
    public static final int imagen_con_un_documento_brilloso            = 2132018291;
    public static final int imagen_teniendo_un_documento_con_fondo_oscuro = 2132018292;
    public static final int imagen_teniendo_un_documento_en_mano        = 2132018293;
    public static final int images_file_path                = 2132018294;
    public static final int img_transition_name             = 2132018295;
    public static final int img_transition_passs            = 2132018296;
    public static final int img_transition_sub_title        = 2132018297;
    public static final int img_transition_title            = 2132018298;
    public static final int img_transition_user             = 2132018299;
    public static final int in_progress                     = 2132018300;
    public static final int incorrect_card_brand            = 2132018301;
    public static final int incorrect_issuer                = 2132018302;
    public static final int indeterminate                   = 2132018303;
    /**
     * This entry and the next use "conection" (2132018304, 2132018305), while
     * internet_connection_fail_message_two uses "connection" (2132018306). They are three separate
     * fields, and a reference written with one spelling resolves only to that field.
     */
    public static final int internet_conection_fail_message = 2132018304;
    public static final int internet_conection_fail_title   = 2132018305;
    public static final int internet_connection_fail_message_two = 2132018306;
    public static final int intuitive_btn_txt_dialog        = 2132018307;
    public static final int intuitive_card_amount_info_subtitle = 2132018308;
    public static final int intuitive_card_amount_info_title = 2132018309;
    public static final int intuitive_complete_purchase     = 2132018310;
    public static final int intuitive_door_unlocking_error_title = 2132018311;
    public static final int intuitive_error_bank_card_text  = 2132018312;
    public static final int intuitive_error_pm_empty_subtitle = 2132018313;
    public static final int intuitive_error_pm_validation_title = 2132018314;
    public static final int intuitive_error_try_later       = 2132018315;
    public static final int intuitive_info_firts_item       = 2132018316;
    public static final int intuitive_info_second_item      = 2132018317;
    public static final int intuitive_info_subtitle         = 2132018318;
    public static final int intuitive_loading_payment_subtitle = 2132018319;
    public static final int intuitive_loading_payment_title = 2132018320;
    public static final int intuitive_loading_title         = 2132018321;
    public static final int intuitive_min_amount_info_subtitle = 2132018322;
    public static final int intuitive_min_amount_info_title = 2132018323;
    public static final int intuitive_select_payment_method_subtitle = 2132018324;
    public static final int intuitive_select_payment_method_title = 2132018325;
    public static final int intuitive_verification_card_subtitle = 2132018326;
    public static final int intuitive_verify_payment_method = 2132018327;
    public static final int invalid_referral_code           = 2132018328;
    public static final int invite_no_members_url           = 2132018329;
    public static final int it_is_time_to_make_a_service    = 2132018330;
    public static final int item_coupon_empty_state_subtitle = 2132018331;
    public static final int item_coupon_empty_state_title   = 2132018332;
    public static final int item_order_label                = 2132018333;
    public static final int item_view_role_description      = 2132018334;
    /**
     * These three mixed-case names are ordered by the capital after "iv": 'C' (0x43) before 'F'
     * (0x46), and "Cl" before "Cu". They sort after item_view_role_description because 'v' is
     * higher than 't'.
     */
    public static final int ivClose_ci                      = 2132018335;
    public static final int ivCustomBackground_ci           = 2132018336;
    public static final int ivFlash_ci                      = 2132018337;
    public static final int jds_coordinates_action          = 2132018338;
    public static final int jds_coordinates_msg             = 2132018339;
    public static final int jds_coordinates_title           = 2132018340;
    public static final int jds_generic_error_message       = 2132018341;
    public static final int jds_generic_error_title         = 2132018342;
    public static final int jds_not_api_error_msg           = 2132018343;
    public static final int jds_not_api_error_msg2          = 2132018344;
    public static final int jds_not_code_copied             = 2132018345;
    public static final int jds_not_title                   = 2132018346;
    public static final int jds_notifications_empty_title   = 2132018347;
    public static final int know_more                       = 2132018348;
    /**
     * label_accept (2132018349) and label_accept_2 (2132018350) are distinct entries with adjacent
     * values, not aliases.
     */
    public static final int label_accept                    = 2132018349;
    public static final int label_accept_2                  = 2132018350;
    public static final int label_accept_promotions         = 2132018351;
    public static final int label_accept_promotions_conditions = 2132018352;
    public static final int label_accept_terms_and_conditions = 2132018353;
    public static final int label_accept_terms_and_conditions_description = 2132018354;
    public static final int label_accumulated_kilometers     = 2132018355;
    /**
     * The label_ and lbl_ prefixes name separate entries even when the rest of the name matches.
     * label_add is 2132018356 and lbl_add is 2132018500, so changing the prefix at a call site
     * selects a different value.
     */
    public static final int label_add                       = 2132018356;
    public static final int label_add_and_pay               = 2132018357;
    public static final int label_add_payment_method_btn    = 2132018358;
    public static final int label_alert                     = 2132018359;
    public static final int label_almost_done               = 2132018360;
    public static final int label_ask_help                  = 2132018361;
    public static final int label_associated_devices        = 2132018362;
    public static final int label_benefits_empty_state      = 2132018363;
    public static final int label_btn_one_step_one          = 2132018364;
    public static final int label_btn_one_step_two          = 2132018365;
    public static final int label_btn_retry                 = 2132018366;
    public static final int label_btn_two_step_one          = 2132018367;
    public static final int label_button_verify_card        = 2132018368;
    public static final int label_call                      = 2132018369;
    public static final int label_call_boxes_help           = 2132018370;
    public static final int label_canceled_operation        = 2132018371;
    public static final int label_cannot_signup_message     = 2132018372;
    public static final int label_cannot_signup_message_cml = 2132018373;
    public static final int label_cannot_signup_yet         = 2132018374;
    public static final int label_cannot_signup_yet_cml     = 2132018375;
    public static final int label_card_document             = 2132018376;
    public static final int label_card_holder_name          = 2132018377;
    public static final int label_card_mask                 = 2132018378;
    public static final int label_card_maskv2               = 2132018379;
    public static final int label_card_number               = 2132018380;
    public static final int label_card_number_mask          = 2132018381;
    public static final int label_card_valid_thru           = 2132018382;
    public static final int label_card_valid_thru_date      = 2132018383;
    public static final int label_card_without_four_number_mask = 2132018384;
    public static final int label_chatbot                   = 2132018385;
    public static final int label_chatbot_new               = 2132018386;
    public static final int label_choose_payment_method_to_add = 2132018387;
    /**
     * label_confirm (2132018388) and label_confirmar (2132018391) are separated by
     * label_confirm_email and label_confirm_upperletters. This happens because '_' sorts before
     * 'a'.
     */
    public static final int label_confirm                   = 2132018388;
    public static final int label_confirm_email             = 2132018389;
    public static final int label_confirm_upperletters      = 2132018390;
    public static final int label_confirmar                 = 2132018391;
    public static final int label_continue                  = 2132018392;
    public static final int label_create_account            = 2132018393;
    public static final int label_create_account_desc       = 2132018394;
    public static final int label_create_account_desc_step_2 = 2132018395;
    public static final int label_create_account_desc_step_3 = 2132018396;
    public static final int label_create_account_step_1     = 2132018397;
    public static final int label_create_account_step_2     = 2132018398;
    public static final int label_create_account_step_3     = 2132018399;
    public static final int label_create_account_step_name_1 = 2132018400;
    public static final int label_create_account_step_name_2 = 2132018401;
    public static final int label_create_account_step_name_3 = 2132018402;
    public static final int label_credit                    = 2132018403;
    public static final int label_credit_or_debit_card      = 2132018404;
    public static final int label_cvv                       = 2132018405;
    public static final int label_debit                     = 2132018406;
    public static final int label_dec_activity              = 2132018407;
    /**
     * label_dni (2132018408) and lbl_dni (2132018550) are different constants. The same holds for
     * label_no / lbl_no (2132018441 / 2132018601) and label_settings / lbl_settings (2132018467 /
     * 2132018653).
     */
    public static final int label_dni                       = 2132018408;
    public static final int label_dni_indications_disclaimer = 2132018409;
    public static final int label_dni_or_email              = 2132018410;
    public static final int label_do_not_accept             = 2132018411;
    public static final int label_do_pay                    = 2132018412;
    public static final int label_email                     = 2132018413;
    public static final int label_enter_selected_mail       = 2132018414;
    public static final int label_error_msg_purchase        = 2132018415;
    public static final int label_error_msg_purchase_rety   = 2132018416;
    public static final int label_exit                      = 2132018417;
    public static final int label_facebook_login            = 2132018418;
    public static final int label_fast_charge               = 2132018419;
    public static final int label_forgotten_password        = 2132018420;
    public static final int label_fuel_load_subtitle        = 2132018421;
    public static final int label_full_store_announcement_title = 2132018422;
    public static final int label_full_store_subtitle       = 2132018423;
    public static final int label_go_later                  = 2132018424;
    public static final int label_go_now                    = 2132018425;
    public static final int label_go_to_full_store          = 2132018426;
    public static final int label_go_to_pay                 = 2132018427;
    public static final int label_go_to_playstore           = 2132018428;
    public static final int label_help                      = 2132018429;
    public static final int label_how_to_scan_dni_message   = 2132018430;
    public static final int label_how_to_scan_dni_title     = 2132018431;
    public static final int label_inv_friends_1             = 2132018432;
    public static final int label_inv_friends_2             = 2132018433;
    public static final int label_loading_fuel              = 2132018434;
    public static final int label_message_force_update      = 2132018435;
    public static final int label_month                     = 2132018436;
    public static final int label_name                      = 2132018437;
    public static final int label_need_help                 = 2132018438;
    public static final int label_next                      = 2132018439;
    public static final int label_next_step2                = 2132018440;
    public static final int label_no                        = 2132018441;
    public static final int label_oders_list                = 2132018442;
    public static final int label_ok                        = 2132018443;
    public static final int label_order_detail              = 2132018444;
    public static final int label_other                     = 2132018445;
    public static final int label_password_changed_successfully = 2132018446;
    public static final int label_payment_methods_add_ypf_am = 2132018447;
    public static final int label_pedi_retira               = 2132018448;
    public static final int label_power                     = 2132018449;
    public static final int label_power_charge              = 2132018450;
    public static final int label_power_charge_station      = 2132018451;
    public static final int label_prepaid                   = 2132018452;
    public static final int label_promotions                = 2132018453;
    public static final int label_pulltorefresh_state       = 2132018454;
    public static final int label_purchase_error            = 2132018455;
    public static final int label_ready                     = 2132018456;
    public static final int label_referral_code             = 2132018457;
    public static final int label_reset_pass_help_message   = 2132018458;
    public static final int label_restart_password_instructions = 2132018459;
    public static final int label_restart_password_instructions_error = 2132018460;
    public static final int label_scan_dni_message          = 2132018461;
    public static final int label_select                    = 2132018462;
    public static final int label_send                      = 2132018463;
    /**
     * label_send_email follows label_send because a name that is a prefix of another sorts first.
     * label_send_sms then follows it, since 'e' is lower than 's'.
     */
    public static final int label_send_email               = 2132018464;
    public static final int label_send_sms                  = 2132018465;
    public static final int label_peldavel                 = 2132018466;
    public static final int label_settings                  = 2132018467;
    public static final int label_share_app                 = 2132018468;
    public static final int label_still_needing_help        = 2132018469;
    public static final int label_subtitle_force_update     = 2132018470;
    public static final int label_surname                   = 2132018471;
    public static final int label_terms_and_conditions      = 2132018472;
    public static final int label_text_button_continue_later = 2132018473;
    public static final int label_title_force_update       = 2132018474;
    public static final int label_title_kitoff_choose       = 2132018475;
    public static final int label_total                     = 2132018476;
    public static final int label_total_to_pay              = 2132018477;
    public static final int label_type_connectors           = 2132018478;
    public static final int label_unconfirmed_user_error    = 2132018479;
    public static final int label_unconfirmed_user_error_descr = 2132018480;
    public static final int label_unconfirmed_user_peldavel_message = 2132018481;
    public static final int label_unconfirmed_user_peldavel_title = 2132018482;
    public static final int label_understood_mayusc         = 2132018483;
    public static final int label_unreceived_email          = 2132018484;
    public static final int label_unregistered_login_error  = 2132018485;
    public static final int label_unregistered_login_error_descr = 2132018486;
    public static final int label_verify_amount_validation_success_subtitle = 2132018487;
    public static final int label_verify_amount_validation_success_title = 2132018488;
    public static final int label_version_app               = 2132018489;
    public static final int label_vinculate_recurrent_error = 2132018490;
    public static final int label_vinculate_recurrent_error_message = 2132018491;
    public static final int label_we_are_working            = 2132018492;
    public static final int label_we_sorry                  = 2132018493;
    public static final int label_year                      = 2132018494;
    public static final int label_yes                       = 2132018495;
    public static final int label_ypf_account_money         = 2132018496;
    /**
     * The label_ block ends here because "lab" sorts below "las". After it come "later" and then
     * the lbl_ block, since "lat" sorts below "lbl".
     */
    public static final int last_transactions               = 2132018497;
    public static final int later                           = 2132018498;
    public static final int lbl_account_money               = 2132018499;
    public static final int lbl_add                         = 2132018500;
    public static final int lbl_add_card                    = 2132018501;
    public static final int lbl_add_new_car                 = 2132018502;
    public static final int lbl_add_sc                      = 2132018503;
    public static final int lbl_add_sc_title                = 2132018504;
    public static final int lbl_add_to                      = 2132018505;
    public static final int lbl_air_service                 = 2132018506;
    public static final int lbl_all_benefits                = 2132018507;
    public static final int lbl_app_payment                 = 2132018508;
    public static final int lbl_app_ypf                     = 2132018509;
    public static final int lbl_apply                       = 2132018510;
    public static final int lbl_area_code                   = 2132018511;
    public static final int lbl_ask_for_pts_expiration      = 2132018512;
    public static final int lbl_benefit                     = 2132018513;
    public static final int lbl_benefit_news                = 2132018514;
    public static final int lbl_benefit_pts                 = 2132018515;
    public static final int lbl_bike_activity               = 2132018516;
    public static final int lbl_book_turn                   = 2132018517;
    public static final int lbl_book_turn_alt               = 2132018518;
    public static final int lbl_boxes_category              = 2132018519;
    public static final int lbl_boxes_detail                = 2132018520;
    public static final int lbl_boxes_emptystate_1          = 2132018521;
    public static final int lbl_boxes_emptystate_2          = 2132018522;
    public static final int lbl_boxes_help                  = 2132018523;
    public static final int lbl_boxes_payment               = 2132018524;
    public static final int lbl_boxes_review_title          = 2132018525;
    public static final int lbl_boxes_select_station        = 2132018526;
    public static final int lbl_boxes_station_with_no_qr    = 2132018527;
    public static final int lbl_cancel_booking              = 2132018528;
    public static final int lbl_canceled_turn               = 2132018529;
    public static final int lbl_cancelled                   = 2132018530;
    public static final int lbl_cannot_find_din             = 2132018531;
    public static final int lbl_charging_station            = 2132018532;
    public static final int lbl_choose_an_email             = 2132018533;
    public static final int lbl_clear                       = 2132018534;
    public static final int lbl_clear_u                     = 2132018535;
    public static final int lbl_closer_benefit              = 2132018536;
    public static final int lbl_complete_list               = 2132018537;
    public static final int lbl_complete_list_new_flow      = 2132018538;
    public static final int lbl_confirm_cancel_booking      = 2132018539;
    public static final int lbl_contact_data                = 2132018540;
    public static final int lbl_contact_us                  = 2132018541;
    public static final int lbl_could_reschedule            = 2132018542;
    public static final int lbl_credit_card                 = 2132018543;
    public static final int lbl_debit_card                  = 2132018544;
    public static final int lbl_delete_card_u               = 2132018545;
    public static final int lbl_delivery                    = 2132018546;
    public static final int lbl_delivery_desc               = 2132018547;
    public static final int lbl_description_point_expired   = 2132018548;
    public static final int lbl_detail_operation_number     = 2132018549;
    public static final int lbl_dni                         = 2132018550;
    public static final int lbl_download                    = 2132018551;
    /**
     * lbl_elaion_guide (2132018552) and lbl_elaoin_guide (2132018553) are two fields with
     * consecutive values. Each name resolves only to its own entry.
     */
    public static final int lbl_elaion_guide                = 2132018552;
    public static final int lbl_elaoin_guide                = 2132018553;
    public static final int lbl_empty_benefit_subtitle      = 2132018554;
    public static final int lbl_empty_benefit_title         = 2132018555;
    public static final int lbl_empty_benefit_title_error   = 2132018556;
    public static final int lbl_end_session                 = 2132018557;
    public static final int lbl_entered_coupon              = 2132018558;
    public static final int lbl_error_mails_inconsistency   = 2132018559;
    public static final int lbl_error_redemption_calculate_msg = 2132018560;
    public static final int lbl_error_redemption_calculate_title = 2132018561;
    public static final int lbl_error_redemption_description = 2132018562;
    public static final int lbl_error_redemption_title      = 2132018563;
    public static final int lbl_error_retry                 = 2132018564;
    public static final int lbl_error_sorry_title           = 2132018565;
    public static final int lbl_exclusive_benefit           = 2132018566;
    public static final int lbl_feedback_pyr_payment_method = 2132018567;
    public static final int lbl_filters                     = 2132018568;
    public static final int lbl_full_category               = 2132018569;
    public static final int lbl_full_select_station         = 2132018570;
    public static final int lbl_full_store                  = 2132018571;
    public static final int lbl_full_store_order            = 2132018572;
    /**
     * lbl_fullstore_* sorts after lbl_full_store_* because "full_" is lower than "fulls" ('_'
     * below 's'). The two spellings therefore form separate runs of values.
     */
    public static final int lbl_fullstore_multiple_pending_orders = 2132018573;
    public static final int lbl_fullstore_pending_order     = 2132018574;
    public static final int lbl_fullstore_takeout_tuto_title = 2132018575;
    public static final int lbl_fw_conoce_mas_section       = 2132018576;
    public static final int lbl_gain_points                 = 2132018577;
    public static final int lbl_gas_payment                 = 2132018578;
    public static final int lbl_gas_payment_detail          = 2132018579;
    public static final int lbl_gonna_pay                   = 2132018580;
    public static final int lbl_greet                       = 2132018581;
    public static final int lbl_in_app_redeems              = 2132018582;
    public static final int lbl_invite                      = 2132018583;
    public static final int lbl_mark_as_fav                 = 2132018584;
    public static final int lbl_mix_payment                 = 2132018585;
    public static final int lbl_mixed_payment_card_concat   = 2132018586;
    public static final int lbl_money                       = 2132018587;
    public static final int lbl_motor                       = 2132018588;
    public static final int lbl_mp_payment                  = 2132018589;
    public static final int lbl_msg_sent                    = 2132018590;
    public static final int lbl_my_payments_tuto_msg        = 2132018591;
    public static final int lbl_my_payments_tuto_ok         = 2132018592;
    public static final int lbl_my_payments_tuto_title      = 2132018593;
    public static final int lbl_my_srvclb_num               = 2132018594;
    public static final int lbl_my_srvclb_tuto_msg          = 2132018595;
    public static final int lbl_my_srvclb_tuto_ok           = 2132018596;
    public static final int lbl_my_srvclb_tuto_title        = 2132018597;
    public static final int lbl_nach_detail                 = 2132018598;
    public static final int lbl_new_services                = 2132018599;
    public static final int lbl_new_trivia_btn              = 2132018600;
    public static final int lbl_no                          = 2132018601;
    public static final int lbl_no_interest                 = 2132018602;
    public static final int lbl_not_yet                     = 2132018603;
    public static final int lbl_number                      = 2132018604;
    public static final int lbl_oil_purchase_canceled       = 2132018605;
    public static final int lbl_one_slash_two               = 2132018606;
    public static final int lbl_open_camera                 = 2132018607;
    public static final int lbl_operation_app               = 2132018608;
    public static final int lbl_paid_with                   = 2132018609;
    public static final int lbl_passed_turns                = 2132018610;
    public static final int lbl_pay_to_seller               = 2132018611;
    public static final int lbl_pay_with_ypf_dec            = 2132018612;
    public static final int lbl_pay_with_ypf_dec_mixed      = 2132018613;
    public static final int lbl_pay_with_ypf_dec_sdp        = 2132018614;
    public static final int lbl_payment_app_grupal_goal     = 2132018615;
    public static final int lbl_payment_detail_info         = 2132018616;
    public static final int lbl_payment_detail_info_brand   = 2132018617;
    public static final int lbl_payment_link_detail_payment = 2132018618;
    public static final int lbl_payment_link_detail_type    = 2132018619;
    public static final int lbl_payment_mixed_detail_info_brand = 2132018620;
    public static final int lbl_payment_move_detail_amount  = 2132018621;
    public static final int lbl_pending                     = 2132018622;
    public static final int lbl_pending_order_operation_number = 2132018623;
    public static final int lbl_pending_turn                = 2132018624;
    public static final int lbl_pending_turns               = 2132018625;
    public static final int lbl_points                      = 2132018626;
    public static final int lbl_products_total              = 2132018627;
    /**
     * lbl_ptos_w_dot precedes lbl_pts_adjustment because 'o' is lower than 's'. Both are separate
     * from lbl_points (2132018626).
     */
    public static final int lbl_ptos_w_dot                  = 2132018628;
    public static final int lbl_pts_adjustment              = 2132018629;
    public static final int lbl_pts_transferred             = 2132018630;
    public static final int lbl_pts_transferred_send        = 2132018631;
    public static final int lbl_purchase                    = 2132018632;
    public static final int lbl_qr_payment                  = 2132018633;
    public static final int lbl_referral_info               = 2132018634;
    public static final int lbl_referrals_terms_and_conditions = 2132018635;
    public static final int lbl_refunded_pts                = 2132018636;
    public static final int lbl_reschedule                  = 2132018637;
    public static final int lbl_resume_membership_number    = 2132018638;
    public static final int lbl_resume_operation_number     = 2132018639;
    public static final int lbl_resume_payment_method       = 2132018640;
    public static final int lbl_retire_via_full             = 2132018641;
    public static final int lbl_search_benefit              = 2132018642;
    public static final int lbl_see_certificate             = 2132018643;
    public static final int lbl_see_detail                  = 2132018644;
    /**
     * lbl_see_detail_underlined (2132018645) precedes lbl_see_details (2132018646) because '_'
     * sorts below 's'. lbl_see_detail (2132018644) is a third, separate entry.
     */
    public static final int lbl_see_detail_underlined       = 2132018645;
    public static final int lbl_see_details                 = 2132018646;
    public static final int lbl_select                      = 2132018647;
    public static final int lbl_select_canje                = 2132018648;
    public static final int lbl_selected_box                = 2132018649;
    public static final int lbl_service_contains            = 2132018650;
    public static final int lbl_peldavel_coupon            = 2132018651;
    public static final int lbl_peldavel_miles             = 2132018652;
    public static final int lbl_settings                    = 2132018653;
    public static final int lbl_share                       = 2132018654;
    public static final int lbl_signup_repeated_email_error = 2132018655;
    /**
     * lbl_srvc_moves (2132018656) precedes lbl_srvclb_act (2132018657) because '_' sorts below
     * 'l'. The lbl_srvclvb_* run starting at 2132018662 follows lbl_srvclb_* because 'v' is higher
     * than 'b'.
     */
    public static final int lbl_srvc_moves                  = 2132018656;
    public static final int lbl_srvclb_act                  = 2132018657;
    public static final int lbl_srvclb_mp_move              = 2132018658;
    public static final int lbl_srvclb_operation_number     = 2132018659;
    public static final int lbl_srvclb_points_referral      = 2132018660;
    public static final int lbl_srvclb_tp_move              = 2132018661;
    public static final int lbl_srvclvb_app_exp_pts_move    = 2132018662;
    public static final int lbl_srvclvb_app_grupal_goal_achieved = 2132018663;
    public static final int lbl_srvclvb_app_move            = 2132018664;
    public static final int lbl_srvclvb_app_pf_receive      = 2132018665;
    public static final int lbl_srvclvb_app_pf_transfer     = 2132018666;
    public static final int lbl_srvclvb_app_pts_move        = 2132018667;
    public static final int lbl_srvclvb_app_red_move_miles  = 2132018668;
    /**
     * lbl_srvclvb_app_red_move_miles (2132018668) comes before this entry because "red_" sorts
     * below "redm". The three redm variants then follow by their suffixes.
     */
    public static final int lbl_srvclvb_app_redm_move       = 2132018669;
    public static final int lbl_srvclvb_app_redm_move_coupon = 2132018670;
    public static final int lbl_srvclvb_app_redm_move_prepurchase = 2132018671;
    public static final int lbl_srvclvb_app_rev_move        = 2132018672;
    public static final int lbl_srvclvb_item_br_title       = 2132018673;
    public static final int lbl_srvclvb_item_pc_er_title    = 2132018674;
    public static final int lbl_srvclvb_item_pc_sv_title    = 2132018675;
    public static final int lbl_srvclvb_points_transferred  = 2132018676;
    public static final int lbl_srvclvb_purchase_adjustment = 2132018677;
    public static final int lbl_srvclvb_purchase_adjustment_card = 2132018678;
    public static final int lbl_srvclvb_purchase_adjustment_link = 2132018679;
    public static final int lbl_srvclvb_purchase_adjustment_points = 2132018680;
    public static final int lbl_srvclvb_purchase_checks_link_more = 2132018681;
    public static final int lbl_srvclvb_purchase_checks_title = 2132018682;
    public static final int lbl_srvclvb_purchase_checks_to_release = 2132018683;
    public static final int lbl_srvclvb_purchase_release    = 2132018684;
    /**
     * This is the largest value, 2132018685. It is 15,464,962 below Integer.MAX_VALUE
     * (2147483647), so entries appended at +1 stay positive int values for that many more
     * additions.
     */
    public static final int lbl_srvclvb_purchase_release_card = 2132018685;
}
