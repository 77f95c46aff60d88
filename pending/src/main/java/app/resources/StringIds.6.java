package app.resources;

// A run of public static final int identifiers for string resources.
public final class StringIds {
    /**
     * Each field is a compile-time constant, so javac copies its number into every class that
     * reads it. Changing a value here has no effect on callers compiled against the old one until
     * they are rebuilt. The same property lets these names serve as switch case labels. Values
     * rise by exactly one per line, from 2132019467 here to 2132019855 at the end, and the lines
     * are sorted by name in character order. Code should name the field it needs rather than
     * derive one id from another.
     */
    public static final int renlarel_switch_desc = 2132019467;
    public static final int renlarel_switch_lbl = 2132019468;
    public static final int renlarel_title_info = 2132019469;
    public static final int peldavel_regulation = 2132019470;
    public static final int serviclubstore_mkp_url = 2132019471;
    /**
     * Java field names are case-sensitive, so the capital M must match exactly at every use.
     * Because '_' and lower-case letters come after upper-case letters in character order, a
     * differently cased copy of this name would sort and number differently.
     */
    public static final int share_dec_Message = 2132019472;
    public static final int share_ypf_app_msg = 2132019473;
    public static final int share_ypf_app_title = 2132019474;
    public static final int shirt_campaign_title = 2132019475;
    public static final int shortcut_benefit_label = 2132019476;
    public static final int shortcut_disable = 2132019477;
    public static final int shortcut_qr_label = 2132019478;
    public static final int shortcut_share_label = 2132019479;
    public static final int side_sheet_accessibility_pane_title = 2132019480;
    public static final int side_sheet_behavior = 2132019481;
    /**
     * The sign_up_ names all come before the signup_ names because '_' (0x5F) sorts below 'u'. The
     * two prefixes form separate blocks here, 2132019482–2132019493 and 2132019494–2132019497,
     * even though they read alike.
     */
    public static final int sign_up_generic_error_message = 2132019482;
    public static final int sign_up_generic_error_title = 2132019483;
    public static final int sign_up_help_link = 2132019484;
    public static final int sign_up_name_error = 2132019485;
    public static final int sign_up_ok_message = 2132019486;
    public static final int sign_up_ok_title = 2132019487;
    public static final int sign_up_password_error = 2132019488;
    public static final int sign_up_surname_error = 2132019489;
    public static final int sign_up_vinculate_dni_scan = 2132019490;
    public static final int sign_up_vinculate_message = 2132019491;
    public static final int sign_up_vinculate_servi_club = 2132019492;
    public static final int sign_up_vinculate_title = 2132019493;
    public static final int signup_external_title = 2132019494;
    public static final int signup_specialchars_error_cta_text = 2132019495;
    public static final int signup_specialchars_error_no_tries_left_description = 2132019496;
    public static final int signup_specialchars_error_no_tries_left_title = 2132019497;
    public static final int simulation_error_message_concrete_product = 2132019498;
    public static final int simulation_error_message_generic_multiple_product = 2132019499;
    public static final int simulation_error_message_generic_single_product = 2132019500;
    public static final int simulation_error_payment_message_concrete_product = 2132019501;
    public static final int simulation_error_payment_message_multiple_product = 2132019502;
    /**
     * Short, generic names such as this one share the same numbering run as feature-specific
     * names. An id's position says nothing about which screen uses it.
     */
    public static final int skip = 2132019503;
    public static final int slctpymtmtd_confirm = 2132019504;
    public static final int slctpymtmtd_confirm_loading = 2132019505;
    public static final int slctpymtmtd_continue = 2132019506;
    public static final int slctpymtmtd_empty_desc = 2132019507;
    public static final int slctpymtmtd_installments_desc = 2132019508;
    public static final int slctpymtmtd_installments_header = 2132019509;
    public static final int slctpymtmtd_installments_numbers = 2132019510;
    public static final int slctpymtmtd_installments_percentage = 2132019511;
    public static final int slctpymtmtd_installments_title = 2132019512;
    public static final int slctpymtmtd_installments_with_interest_desc = 2132019513;
    public static final int slctpymtmtd_installments_with_interest_header = 2132019514;
    public static final int slctpymtmtd_item_add = 2132019515;
    public static final int slctpymtmtd_sub_title = 2132019516;
    public static final int slctpymtmtd_title = 2132019517;
    public static final int slctpymtmtd_ypf_ecash_error_balance = 2132019518;
    public static final int slctpymtmtd_ypf_ecash_insufficient_balance = 2132019519;
    public static final int sort_asc = 2132019520;
    public static final int sort_desc = 2132019521;
    public static final int sound_channel_name = 2132019522;
    public static final int sound_notifications_description = 2132019523;
    public static final int srv_disclaimer_coupon_link = 2132019524;
    public static final int srv_disclaimer_link = 2132019525;
    public static final int start_tutorial = 2132019526;
    /**
     * These three state ids are consecutive (2132019527, 2132019528, 2132019529) only because of
     * name order. A caller choosing between them should pick the field by name, not add an offset
     * to state_empty.
     */
    public static final int state_empty = 2132019527;
    public static final int state_off = 2132019528;
    public static final int state_on = 2132019529;
    public static final int static_banner_home_title = 2132019530;
    public static final int stations_default_charger_description = 2132019531;
    public static final int stations_default_charger_state = 2132019532;
    public static final int stations_detail_title = 2132019533;
    public static final int status_bar_notification_info_overflow = 2132019534;
    public static final int store_dialog_message_delete_all_items = 2132019535;
    public static final int store_dialog_title_delete_all_items = 2132019536;
    public static final int store_full_delivery = 2132019537;
    public static final int store_full_name = 2132019538;
    public static final int store_full_peldavel = 2132019539;
    public static final int store_full_takeout = 2132019540;
    public static final int store_pending_order_detail_title = 2132019541;
    public static final int store_pending_orders_title = 2132019542;
    public static final int store_title = 2132019543;
    public static final int subtitle_error_get_chances = 2132019544;
    public static final int subtitle_mult_cards_expired_no_cards_left = 2132019545;
    public static final int subtitle_mult_cards_expired_with_cards_left = 2132019546;
    public static final int subtitle_one_card_expired_no_cards_left = 2132019547;
    public static final int subtitle_one_card_expired_with_cards_left = 2132019548;
    public static final int switch_full_store_error_msg = 2132019549;
    public static final int switch_full_store_error_title = 2132019550;
    public static final int switch_full_store_txt_continue = 2132019551;
    public static final int switch_full_store_txt_message = 2132019552;
    public static final int switch_full_store_txt_title = 2132019553;
    public static final int switch_role = 2132019554;
    public static final int tab = 2132019555;
    public static final int template_percent = 2132019556;
    public static final int terms_and_conditions = 2132019557;
    public static final int terms_and_conditions_service_error = 2132019558;
    public static final int terms_empty_state_description = 2132019559;
    public static final int terms_empty_state_title = 2132019560;
    public static final int text_pay = 2132019561;
    public static final int text_registered_email = 2132019562;
    public static final int text_successful_card_added = 2132019563;
    public static final int text_tooltip_purchase_back = 2132019564;
    public static final int text_tooltip_purchase_front = 2132019565;
    public static final int text_tooltip_validate_cvv_detail = 2132019566;
    public static final int time_booking_fw = 2132019567;
    public static final int tipo_tarjeta = 2132019568;
    public static final int title_activity_static_tutorial = 2132019569;
    public static final int title_air_water = 2132019570;
    public static final int title_benefits_list = 2132019571;
    public static final int title_booking = 2132019572;
    public static final int title_boxes_certificate = 2132019573;
    public static final int title_cancel_payment_error = 2132019574;
    public static final int title_card_error = 2132019575;
    public static final int title_card_verification_cvv = 2132019576;
    public static final int title_current_booking = 2132019577;
    public static final int title_ec_error_qr = 2132019578;
    public static final int title_edit_card = 2132019579;
    public static final int title_electric_charge = 2132019580;
    public static final int title_error_get_chances = 2132019581;
    public static final int title_error_no_briritia = 2132019582;
    public static final int title_error_no_wallet = 2132019583;
    public static final int title_error_payment_out_cvv = 2132019584;
    public static final int title_error_qr_charge_state = 2132019585;
    public static final int title_error_qr_connector_has_ongoing_session = 2132019586;
    public static final int title_error_qr_external_consumer_has_ongoing_session = 2132019587;
    public static final int title_error_stop_charge_nosession = 2132019588;
    public static final int title_list = 2132019589;
    public static final int title_loading_cancel = 2132019590;
    public static final int title_mult_cards_expired_no_cards_left = 2132019591;
    public static final int title_mult_cards_expired_with_cards_left = 2132019592;
    public static final int title_my_peldavel = 2132019593;
    public static final int title_next_booking = 2132019594;
    public static final int title_notifications = 2132019595;
    public static final int title_one_card_expired_no_cards_left = 2132019596;
    public static final int title_one_card_expired_with_cards_left = 2132019597;
    public static final int title_payment_fees = 2132019598;
    public static final int title_pymt_detail_error = 2132019599;
    public static final int title_referrals_terms_and_conditions = 2132019600;
    public static final int title_signup_scan_dni = 2132019601;
    public static final int title_signup_peldavel_validation = 2132019602;
    public static final int title_start_tutorial = 2132019603;
    public static final int title_stations_screen = 2132019604;
    public static final int title_vinculate_recurrent_error = 2132019605;
    public static final int toast_add_cart_error_button = 2132019606;
    public static final int toast_add_cart_error_description = 2132019607;
    public static final int toast_add_cart_error_title = 2132019608;
    public static final int toast_cart_error_button = 2132019609;
    public static final int toast_cart_error_description = 2132019610;
    public static final int toast_cart_error_title = 2132019611;
    public static final int toast_connection_error_txt = 2132019612;
    public static final int toast_delete_all_product_btn = 2132019613;
    public static final int toast_delete_all_product_description = 2132019614;
    public static final int toast_delete_all_product_title = 2132019615;
    public static final int toast_delete_one_product_btn = 2132019616;
    public static final int toast_delete_one_product_description = 2132019617;
    public static final int toast_delete_one_product_title = 2132019618;
    public static final int toast_load_product_error_button = 2132019619;
    public static final int toast_load_product_error_description = 2132019620;
    public static final int toast_load_product_error_title = 2132019621;
    public static final int toast_pl_connection_error_txt = 2132019622;
    public static final int toast_purchase_error_button = 2132019623;
    public static final int toast_purchase_error_button_internet = 2132019624;
    public static final int toast_purchase_error_description = 2132019625;
    public static final int toast_purchase_error_description_internet = 2132019626;
    public static final int toast_purchase_error_title = 2132019627;
    public static final int tooltip_description = 2132019628;
    public static final int tooltip_label = 2132019629;
    public static final int tooltip_more = 2132019630;
    public static final int tooltip_search_amount_label = 2132019631;
    public static final int tooltip_text_mandatory_validate_cards_payment_subtitle = 2132019632;
    /**
     * The trailing underscore belongs to the name. This id, 2132019633, is separate from
     * tooltip_text_validate_cards_amount at 2132019634, and dropping the underscore would not
     * resolve to either.
     */
    public static final int tooltip_text_validate_cards_ = 2132019633;
    public static final int tooltip_text_validate_cards_amount = 2132019634;
    public static final int tooltip_text_validate_cards_payment_subtitle = 2132019635;
    public static final int tooltip_text_validate_cards_payment_title = 2132019636;
    /**
     * top_discount_ names sort after tooltip_ names because 'p' follows 'o' in "too" versus "top".
     * That places them at 2132019637–2132019640.
     */
    public static final int top_discount_all_rewards = 2132019637;
    public static final int top_discount_fb_msg = 2132019638;
    public static final int top_discount_none = 2132019639;
    public static final int top_discount_some = 2132019640;
    /**
     * total comes after all top_discount_ entries because 'a' in "tota" is compared against '_' in
     * "top_" only after "to" matches, and 't' already sorts above 'p'.
     */
    public static final int total = 2132019641;
    /**
     * transfer sorts ahead of every transfer_ name, and the transfers_ names come after all
     * transfer_ names. The range from 2132019642 to 2132019712 therefore mixes both prefixes.
     */
    public static final int transfer = 2132019642;
    /**
     * The two attempt-related ids here, 2132019643 and 2132019644, are plain resource identifiers.
     * They hold no attempt count or time interval themselves.
     */
    public static final int transfer_dec_max_number_attempts = 2132019643;
    public static final int transfer_dec_time_between_attempts = 2132019644;
    public static final int transfer_detail_coelsa_label = 2132019645;
    public static final int transfer_detail_destiny_label = 2132019646;
    public static final int transfer_detail_operation_label = 2132019647;
    public static final int transfer_detail_pending_description = 2132019648;
    public static final int transfer_detail_pending_title = 2132019649;
    public static final int transfer_detail_rejected_description = 2132019650;
    public static final int transfer_detail_rejected_title = 2132019651;
    public static final int transfer_detail_to_label = 2132019652;
    public static final int transfer_feedback_label = 2132019653;
    public static final int transfer_feedback_to_home = 2132019654;
    public static final int transfer_feedback_to_label = 2132019655;
    public static final int transfer_feedback_top_label = 2132019656;
    public static final int transfer_feedback_top_label_pending = 2132019657;
    public static final int transfer_form_address_apartment_label = 2132019658;
    public static final int transfer_form_address_floor_label = 2132019659;
    public static final int transfer_form_address_label = 2132019660;
    public static final int transfer_form_address_number_label = 2132019661;
    public static final int transfer_form_area_code_label = 2132019662;
    public static final int transfer_form_bottom_sheet_country_label = 2132019663;
    public static final int transfer_form_bottom_sheet_label = 2132019664;
    public static final int transfer_form_bottom_sheet_state_label = 2132019665;
    public static final int transfer_form_character_label = 2132019666;
    public static final int transfer_form_city_label = 2132019667;
    public static final int transfer_form_condition = 2132019668;
    public static final int transfer_form_conditions_title = 2132019669;
    public static final int transfer_form_country_label = 2132019670;
    public static final int transfer_form_description_step_6 = 2132019671;
    public static final int transfer_form_earnings_label = 2132019672;
    public static final int transfer_form_fatca_law_question = 2132019673;
    public static final int transfer_form_header_step_6 = 2132019674;
    public static final int transfer_form_label_step_6 = 2132019675;
    public static final int transfer_form_marital_status_label = 2132019676;
    public static final int transfer_form_modal_feedback_description = 2132019677;
    public static final int transfer_form_modal_feedback_title = 2132019678;
    public static final int transfer_form_msg_error_step2 = 2132019679;
    public static final int transfer_form_msg_error_step2_patterns = 2132019680;
    public static final int transfer_form_msg_error_step6 = 2132019681;
    public static final int transfer_form_nationality_label = 2132019682;
    public static final int transfer_form_organism_label = 2132019683;
    public static final int transfer_form_phone_number_label = 2132019684;
    public static final int transfer_form_place_of_birth_label = 2132019685;
    public static final int transfer_form_politically_exposed_question = 2132019686;
    public static final int transfer_form_postal_code_label = 2132019687;
    public static final int transfer_form_professional_act_label = 2132019688;
    public static final int transfer_form_question_step_5 = 2132019689;
    public static final int transfer_form_send_code_step_6 = 2132019690;
    public static final int transfer_form_state_label = 2132019691;
    public static final int transfer_form_step_3_area_code_text = 2132019692;
    public static final int transfer_form_step_3_info_text = 2132019693;
    public static final int transfer_form_step_3_phone_text = 2132019694;
    public static final int transfer_form_stepper_text = 2132019695;
    /**
     * The seven step titles run 2132019696 through 2132019702, so step n sits at 2132019695 + n.
     * That holds only because their names sort next to each other. Any new name sorting among them
     * would break the pattern, so look up each step by its own field.
     */
    public static final int transfer_form_title_step_1 = 2132019696;
    public static final int transfer_form_title_step_2 = 2132019697;
    public static final int transfer_form_title_step_3 = 2132019698;
    public static final int transfer_form_title_step_4 = 2132019699;
    public static final int transfer_form_title_step_5 = 2132019700;
    public static final int transfer_form_title_step_6 = 2132019701;
    public static final int transfer_form_title_step_7 = 2132019702;
    public static final int transfer_point_inactive_my_team_description = 2132019703;
    public static final int transfer_point_inactive_my_team_title = 2132019704;
    public static final int transfer_share_voucher_label = 2132019705;
    public static final int transfer_status_confirm = 2132019706;
    public static final int transfer_status_pending = 2132019707;
    public static final int transfer_status_reject = 2132019708;
    /**
     * The transfers_ block starts at 2132019709 because 's' sorts after '_'. It follows the last
     * transfer_ entry, transfer_status_reject at 2132019708.
     */
    public static final int transfers_input_chars_exceed_error = 2132019709;
    public static final int transfers_input_chars_special = 2132019710;
    public static final int transfers_input_label = 2132019711;
    public static final int transfers_input_user_not_found_error = 2132019712;
    public static final int try_later = 2132019713;
    public static final int tu_documento_a_mano = 2132019714;
    public static final int txt_add_member_title = 2132019715;
    public static final int txt_air_feedback_free_services = 2132019716;
    public static final int txt_air_payment_title_feedback = 2132019717;
    public static final int txt_already_in_the_team_error_description = 2132019718;
    public static final int txt_already_in_the_team_error_description_2 = 2132019719;
    public static final int txt_already_in_the_team_error_title = 2132019720;
    public static final int txt_already_in_the_team_error_title_2 = 2132019721;
    public static final int txt_anim_bike_close_description = 2132019722;
    public static final int txt_anim_bike_close_title = 2132019723;
    public static final int txt_anim_bike_open_description = 2132019724;
    public static final int txt_anim_bike_open_title = 2132019725;
    public static final int txt_available_status = 2132019726;
    public static final int txt_beginner_banner = 2132019727;
    public static final int txt_beginner_banner_btn = 2132019728;
    public static final int txt_bnt_accept_locker = 2132019729;
    public static final int txt_box_check_1 = 2132019730;
    public static final int txt_box_check_2 = 2132019731;
    public static final int txt_box_express_check1 = 2132019732;
    public static final int txt_box_express_check2 = 2132019733;
    public static final int txt_boxes_asking_help = 2132019734;
    public static final int txt_boxes_cancel_turn = 2132019735;
    public static final int txt_boxes_detail_descr = 2132019736;
    public static final int txt_boxes_help_call = 2132019737;
    public static final int txt_boxes_successfull = 2132019738;
    public static final int txt_boxes_turn_canceled = 2132019739;
    public static final int txt_bp_feedback = 2132019740;
    public static final int txt_btn_cancel_locker = 2132019741;
    public static final int txt_btn_card_payment_rejected = 2132019742;
    public static final int txt_btn_card_rejected = 2132019743;
    public static final int txt_btn_coming = 2132019744;
    public static final int txt_btn_give_back_dec_money = 2132019745;
    public static final int txt_btn_give_back_money = 2132019746;
    public static final int txt_btn_invite_join_team = 2132019747;
    public static final int txt_btn_manage_spaces = 2132019748;
    public static final int txt_btn_open_locker = 2132019749;
    public static final int txt_btn_payment_error_dec_insufficient_only = 2132019750;
    public static final int txt_btn_pe_manage_subscription = 2132019751;
    public static final int txt_btn_stay = 2132019752;
    public static final int txt_btn_takeout = 2132019753;
    public static final int txt_btn_update = 2132019754;
    public static final int txt_btn_ypf_marketplace = 2132019755;
    public static final int txt_busy_box_error = 2132019756;
    public static final int txt_button_change_password = 2132019757;
    public static final int txt_canceled_order_full_title = 2132019758;
    public static final int txt_chances_external_web = 2132019759;
    public static final int txt_chat_message_error_subtitle = 2132019760;
    public static final int txt_chat_message_error_title = 2132019761;
    public static final int txt_chat_message_network_error_desc = 2132019762;
    public static final int txt_chat_message_network_error_tittle = 2132019763;
    public static final int txt_chatbot_chars_overload = 2132019764;
    public static final int txt_chatbot_error = 2132019765;
    public static final int txt_chatbot_error_descr = 2132019766;
    public static final int txt_chatbot_screen_title = 2132019767;
    public static final int txt_complete_revision_points = 2132019768;
    public static final int txt_complete_service = 2132019769;
    public static final int txt_complete_service_descr = 2132019770;
    public static final int txt_confirm_cancel_boxes_turn = 2132019771;
    public static final int txt_confirm_member_description = 2132019772;
    public static final int txt_confirm_member_title = 2132019773;
    public static final int txt_confirm_password = 2132019774;
    public static final int txt_connector_ac_type_2 = 2132019775;
    public static final int txt_connector_chademo = 2132019776;
    public static final int txt_connector_css2 = 2132019777;
    public static final int txt_credit_refund = 2132019778;
    public static final int txt_debit_refund = 2132019779;
    public static final int txt_dec_activity_subtitle_error = 2132019780;
    public static final int txt_dec_activity_title_error = 2132019781;
    public static final int txt_dec_balance_error = 2132019782;
    public static final int txt_dec_canceled_disclaimer_at_detail = 2132019783;
    public static final int txt_dec_cash_in_see_more = 2132019784;
    public static final int txt_delete_device_success_toast_msg = 2132019785;
    public static final int txt_desc_myteam_error = 2132019786;
    public static final int txt_descrip_error_briritia = 2132019787;
    public static final int txt_description_activities_empty = 2132019788;
    public static final int txt_description_card_payment_rejected = 2132019789;
    public static final int txt_description_card_rejected = 2132019790;
    public static final int txt_description_confirm_stay = 2132019791;
    public static final int txt_description_empty_charger_history = 2132019792;
    public static final int txt_description_how_use_license = 2132019793;
    public static final int txt_description_invite_no_member = 2132019794;
    public static final int txt_description_section = 2132019795;
    public static final int txt_description_stop_charge_step_one = 2132019796;
    public static final int txt_description_team = 2132019797;
    public static final int txt_description_unlock_charger = 2132019798;
    public static final int txt_dlg_invalid_dni_subtitle = 2132019799;
    public static final int txt_dlg_invalid_dni_title = 2132019800;
    public static final int txt_dlg_scan_dni_error = 2132019801;
    public static final int txt_dlg_scan_dni_error_description = 2132019802;
    public static final int txt_dlg_scan_dni_error_web_sign_up = 2132019803;
    public static final int txt_dlg_scan_error_header = 2132019804;
    public static final int txt_dlg_scan_error_try_again = 2132019805;
    public static final int txt_dni_scan_msg = 2132019806;
    public static final int txt_dni_scanned_success = 2132019807;
    public static final int txt_calvedor_disclaimer = 2132019808;
    public static final int txt_calvedor_home_title = 2132019809;
    public static final int txt_calvedor_map_experience = 2132019810;
    public static final int txt_calvedor_services_disclaimer = 2132019811;
    public static final int txt_calvedor_stations_title = 2132019812;
    public static final int txt_calvedor_tyc = 2132019813;
    public static final int txt_elaoin_guide_desc = 2132019814;
    public static final int txt_electic_membership = 2132019815;
    public static final int txt_electic_point = 2132019816;
    public static final int txt_empty_connector_chargers = 2132019817;
    public static final int txt_error_description_my_team_complete = 2132019818;
    public static final int txt_error_inline_length_dni = 2132019819;
    public static final int txt_error_inline_no_member_dni = 2132019820;
    public static final int txt_error_my_team_onboarding_description = 2132019821;
    public static final int txt_error_my_team_onboarding_title = 2132019822;
    public static final int txt_error_title_my_team_complete = 2132019823;
    public static final int txt_express_revision_points = 2132019824;
    public static final int txt_express_service = 2132019825;
    public static final int txt_express_service_descr = 2132019826;
    public static final int txt_feed_empty_state_msg_1 = 2132019827;
    public static final int txt_feed_empty_state_msg_2 = 2132019828;
    public static final int txt_fs_booking_type_fw = 2132019829;
    public static final int txt_fs_booking_type_lr = 2132019830;
    public static final int txt_fs_locker_forgoted = 2132019831;
    public static final int txt_fs_locker_num = 2132019832;
    public static final int txt_fs_locker_occupied = 2132019833;
    public static final int txt_fs_locker_space = 2132019834;
    public static final int txt_fs_locker_space_des = 2132019835;
    public static final int txt_full_canceled_msg = 2132019836;
    public static final int txt_full_canceled_msg_w_pts = 2132019837;
    public static final int txt_full_canceled_order = 2132019838;
    public static final int txt_full_canceled_order_wpts = 2132019839;
    public static final int txt_full_canceled_title = 2132019840;
    public static final int txt_full_have_redemptions = 2132019841;
    public static final int txt_full_ordered = 2132019842;
    public static final int txt_full_work_services = 2132019843;
    public static final int txt_full_work_services_disclaimer = 2132019844;
    /**
     * txt_fullorder_ names follow every txt_full_ name, since '_' sorts below 'o'. They take
     * 2132019845–2132019848, after txt_full_work_services_disclaimer at 2132019844.
     */
    public static final int txt_fullorder_processing = 2132019845;
    public static final int txt_fullorder_ready = 2132019846;
    public static final int txt_fullorder_ready_cv = 2132019847;
    public static final int txt_fullorder_ready_title = 2132019848;
    public static final int txt_fullstore_comarch_error_msg = 2132019849;
    public static final int txt_fullstore_continue_payment = 2132019850;
    public static final int txt_fullstore_delivered = 2132019851;
    public static final int txt_fullstore_generic_error_msg = 2132019852;
    public static final int txt_fullstore_generic_error_title = 2132019853;
    public static final int txt_fullstore_insufficient_error_title = 2132019854;
    /**
     * This is the largest value shown, 2132019855. All ids in the run stay positive and below
     * Integer.MAX_VALUE (2147483647), about 15.46 million short of it, so no value here wraps to a
     * negative int.
     */
    public static final int txt_fullstore_pay_amount = 2132019855;
}
