package app.resources;

// Numeric ids of the app's string resources.
public final class StringIds {
  /**
   * Each id is one more than the one above it, in the order the names sort by character code. For
   * example, AVOID_MOBILE_MOVES below is 2132017152 + 1 = 2132017153. Because each id is strictly
   * larger than the last, no two constants share a value, so a lookup by id cannot match two
   * entries.
   */
  public static final int AVOID_MOBILE_MOVEMENTS_MESSAGE = 2132017152;

  /**
   * Every field here is a compile-time constant, so the compiler copies its value into each class
   * that reads it. A class compiled against an older value keeps that old number until it is
   * recompiled itself, so changing an id here does not reach classes that were already compiled.
   */
  public static final int AVOID_MOBILE_MOVES = 2132017153;

  public static final int BACKGROUND_COLOR = 2132017154;

  /**
   * A name that is a prefix of another sorts first, so each *_HEX id comes right after its shorter
   * partner. Here 2132017155 follows BACKGROUND_COLOR's 2132017154. The same holds below for the
   * *_LABEL / *_TEXT and *_MESSAGE / *_TITLE groups wherever one name is a prefix of another.
   */
  public static final int BACKGROUND_COLOR_HEX = 2132017155;

  public static final int BARCODE_DETECTION_MAXIMUM_WAIT = 2132017156;

  public static final int BEGIN_WITHOUT_PREVIEW = 2132017157;

  public static final int BLUR_NOT_TAKE_PHOTO = 2132017158;

  public static final int BLUR_THRESHOLD = 2132017159;

  public static final int BOTTOM_CLOSE_LABEL = 2132017160;

  public static final int BOTTOM_CLOSE_TEXT = 2132017161;

  public static final int BOTTOM_CLOSE_TEXT_COLOR = 2132017162;

  public static final int BOTTOM_CLOSE_TEXT_COLOR_HEX = 2132017163;

  public static final int BOTTOM_TIP_MESSAGE = 2132017164;

  public static final int BOTTOM_TIP_TEXT = 2132017165;

  public static final int BUTTON_CLOSE_ENABLED = 2132017166;

  public static final int BUTTON_CLOSE_TUTORIAL_ENABLED = 2132017167;

  public static final int CAMERA_NOT_AVAILABLE_DESCRIPTION = 2132017168;

  public static final int CAMERA_NOT_AVAILABLE_MESSAGE = 2132017169;

  public static final int CAMERA_NOT_AVAILABLE_TITLE = 2132017170;

  public static final int CAPTURE_INSTRUCTIONS_MESSAGE = 2132017171;

  public static final int CAPTURE_TIME_OUT_SECONDS = 2132017172;

  public static final int CAPTURE_TITLE = 2132017173;

  public static final int CENTER_INSTRUCTION_GIF = 2132017174;

  public static final int CENTER_MOBILE_INSTRUCTION_MESSAGE = 2132017175;

  public static final int CENTER_MOBILE_RECOMMENDATION = 2132017176;

  public static final int CENTER_PROGRESS_CIRCLE_COLOR = 2132017177;

  public static final int CENTER_PROGRESS_CIRCLE_COLOR_HEX = 2132017178;

  public static final int CLEAR_BACKGROUND_INSTRUCTION_MESSAGE = 2132017179;

  public static final int CLEAR_BACKGROUND_PROCESS_RECOMMENDATION = 2132017180;

  public static final int CLEAR_BACKGROUND_RECOMMENDATION = 2132017181;

  public static final int CLEAR_BACKGROUND_RECOMMENDATION_MESSAGE = 2132017182;

  public static final int CLEAR_FACE_INSTRUCTION_MESSAGE = 2132017183;

  public static final int CLEAR_FACE_RECOMMENDATION = 2132017184;

  public static final int CLOSE_EYES_HELP_MESSAGE = 2132017185;

  public static final int CLOSE_EYES_HELP_TEXT = 2132017186;

  public static final int CLOSE_EYES_MESSAGE = 2132017187;

  public static final int CLOSE_EYES_TEXT = 2132017188;

  public static final int CLOSE_LABEL = 2132017189;

  public static final int CLOSE_TEXT = 2132017190;

  public static final int CODE_NOT_READ = 2132017191;

  public static final int CODE_NOT_READ_MESSAGE = 2132017192;

  public static final int COLOR = 2132017193;

  public static final int COLOR_HEX = 2132017194;

  public static final int DARK_THRESHOLD = 2132017195;

  public static final int DEVICE_NOT_SUITABLE_MESSAGE = 2132017196;

  public static final int DISABLE_AUDIO = 2132017197;

  public static final int DISABLE_BLUR_DETECTION = 2132017198;

  public static final int DISABLE_BOTTOM_TIP = 2132017199;

  public static final int DISABLE_CENTER_PROGRESS_CIRCLE = 2132017200;

  public static final int DISABLE_CUSTOM_BACKGROUND = 2132017201;

  public static final int DISABLE_DARK_DETECTION = 2132017202;

  public static final int DISABLE_EXTRA_IMAGES_RESULT = 2132017203;

  public static final int DISABLE_EYES_CLOSED_GESTURE = 2132017204;

  public static final int DISABLE_FACE_MOVE_GESTURE = 2132017205;

  public static final int DISABLE_FAILURE_RESULTS = 2132017206;

  public static final int DISABLE_FINAL_MESSAGE = 2132017207;

  public static final int DISABLE_FOCUS_ON_TOUCH = 2132017208;

  public static final int DISABLE_FRAMES_VALIDATION = 2132017209;

  public static final int DISABLE_FULL_SCREEN_LOADER = 2132017210;

  public static final int DISABLE_GLARE_DETECTION = 2132017211;

  public static final int DISABLE_HORIZONTAL_PROGRESS_BAR = 2132017212;

  public static final int DISABLE_INSTRUCTIONS_AUDIOS = 2132017213;

  public static final int DISABLE_PREVIEW = 2132017214;

  public static final int DISABLE_PREVIEW_AT_STARTUP = 2132017215;

  public static final int DISABLE_RESULTS_COMPACT_VERSION = 2132017216;

  public static final int DISABLE_SCREEN_RECORDING = 2132017217;

  public static final int DISABLE_SMILE_GESTURE = 2132017218;

  public static final int DISABLE_STARTUP_DARK_EFFECT = 2132017219;

  public static final int DISABLE_TUTORIAL = 2132017220;

  public static final int DISABLE_WELCOME_AUDIO = 2132017221;

  public static final int DISABLE_WINK_GESTURE = 2132017222;

  public static final int DISPLAY_LARGE_SOUND_INDICATOR = 2132017223;

  public static final int DOCUMENT_NOT_DETECTED = 2132017224;

  public static final int DOCUMENT_NOT_DETECTED_MESSAGE = 2132017225;

  public static final int DOCUMENT_NOT_DETECTED_TITLE = 2132017226;

  public static final int DOCUMENT_PICTURE_NOT_DETECTED = 2132017227;

  public static final int ENABLE_AUDIO = 2132017228;

  public static final int ENABLE_BLUR = 2132017229;

  public static final int ENABLE_PORTRAIT_MODE = 2132017230;

  public static final int ENABLE_SCREEN_RECORDING = 2132017231;

  public static final int ENABLE_STARTUP_DARK_EFFECT = 2132017232;

  public static final int EXIT_LABEL = 2132017233;

  public static final int EXIT_TEXT = 2132017234;

  public static final int EXTRA_IMAGES_AMOUNT = 2132017235;

  public static final int EYES_CLOSED_MAX_SECONDS = 2132017236;

  public static final int EYES_CLOSED_MINIMUM_SCORE = 2132017237;

  /**
   * The underscore (code 95) sorts after the upper-case letters (65–90). That puts MIN_SECONDS
   * after MINIMUM_SCORE: at the fourth character, '_' compares above 'I'. The step still holds:
   * 2132017237 + 1 = 2132017238.
   */
  public static final int EYES_CLOSED_MIN_SECONDS = 2132017238;

  public static final int FACE_CENTER_MESSAGE = 2132017239;

  public static final int FACE_CENTER_TEXT = 2132017240;

  public static final int FACE_DETECTION_MAXIMUM_WAIT = 2132017241;

  public static final int FACE_NOT_FOUND = 2132017242;

  public static final int FACE_NOT_FOUND_MESSAGE = 2132017243;

  public static final int FACE_NOT_FOUND_TITLE = 2132017244;

  public static final int FINAL_FAIL_MESSAGE = 2132017245;

  public static final int FINAL_SUCCESS_MESSAGE = 2132017246;

  public static final int FOCUS_ON_TOUCH = 2132017247;

  /**
   * The ordering goes by each character's code, not by case-folded text. This mixed-case name
   * therefore falls between FOCUS_ON_TOUCH and GESTURES_AMOUNT: after "FO" because 'u' is above
   * 'O', and before "GE" because 'F' is below 'G'.
   */
  public static final int Full_store_product_list_button = 2132017248;

  /**
   * Its id is one past the shorter name it starts with: 2132017248 + 1 = 2132017249.
   */
  public static final int Full_store_product_list_button_capital = 2132017249;

  public static final int GESTURES_AMOUNT = 2132017250;

  public static final int GLARE_THRESHOLD = 2132017251;

  public static final int HIDE_BOTTOM_CLOSE_TEXT = 2132017252;

  public static final int HIDE_CIRCLE_PROGRESS_BAR = 2132017253;

  public static final int HIDE_CLOSE_BUTTON = 2132017254;

  public static final int HIDE_GESTURE_INSTRUCTION_ANIMATION = 2132017255;

  public static final int HIDE_INSTRUCTIONS_TEXT = 2132017256;

  public static final int HIDE_ROUNDED_TOP_BAR = 2132017257;

  public static final int HIDE_SOUND_BUTTON = 2132017258;

  public static final int HIDE_STAGE_INDICATOR = 2132017259;

  public static final int HIDE_TUTORIAL_CLOSE_BUTTON = 2132017260;

  public static final int IMAGE_BLURRED_ERROR_NUM_BACK = 2132017261;

  public static final int IMAGE_BLURRED_ERROR_NUM_FRONT = 2132017262;

  public static final int IMAGE_BLURRED_MESSAGE = 2132017263;

  public static final int IMAGE_BLURRED_TITLE = 2132017264;

  public static final int IMAGE_DARKENED_MESSAGE = 2132017265;

  public static final int IMAGE_DARKENED_TITLE = 2132017266;

  public static final int IMAGE_GLARED_MESSAGE = 2132017267;

  public static final int IMAGE_GLARED_TITLE = 2132017268;

  /**
   * IMAGE_GLARED_* sorts ahead of IMAGE_GLARE_*, because 'D' (68) is below '_' (95) at the same
   * position. That is why the two GLARE error ids come after the GLARED message and title, not
   * before them.
   */
  public static final int IMAGE_GLARE_ERROR_NUM_BACK = 2132017269;

  public static final int IMAGE_GLARE_ERROR_NUM_FRONT = 2132017270;

  public static final int IMAGE_NOT_BRIGHT_ERROR_NUM_BACK = 2132017271;

  public static final int IMAGE_NOT_BRIGHT_ERROR_NUM_FRONT = 2132017272;

  public static final int INSTRUCTIONS = 2132017273;

  public static final int KEEP_MOBILE_FIRM = 2132017274;

  public static final int KEEP_MOBILE_FIRM_MESSAGE = 2132017275;

  public static final int LIGHT_ENVIRONMENT_INSTRUCTION_MESSAGE = 2132017276;

  public static final int LIGHT_ENVIRONMENT_RECOMMENDATION = 2132017277;

  public static final int MAX_ANGLE_JUMP_ALLOWED = 2132017278;

  public static final int MAX_FAILS_UNTIL_EXIT = 2132017279;

  public static final int MAX_INACTIVITY_SECONDS = 2132017280;

  public static final int MAX_RESETS_BEFORE_BLOCK = 2132017281;

  public static final int MIDDLE_INSTRUCTION_GIF = 2132017282;

  public static final int MINIMUM_ANGLE = 2132017283;

  public static final int MINIMUM_VALID_GESTURES = 2132017284;

  public static final int MOVE_FACE_HELP_MESSAGE = 2132017285;

  public static final int MOVE_FACE_HELP_TEXT = 2132017286;

  public static final int MOVE_FACE_TO_LEFT_MESSAGE = 2132017287;

  public static final int MOVE_FACE_TO_LEFT_TEXT = 2132017288;

  public static final int MOVE_FACE_TO_RIGHT_MESSAGE = 2132017289;

  public static final int MOVE_FACE_TO_RIGHT_TEXT = 2132017290;

  public static final int NO_LABEL = 2132017291;

  public static final int NO_PREVIEW_LABEL = 2132017292;

  public static final int NO_PREVIEW_TEXT = 2132017293;

  public static final int NO_TEXT = 2132017294;

  public static final int OK_LABEL = 2132017295;

  public static final int OK_TEXT = 2132017296;

  public static final int PLACE_FACE_IN_SILHOUETTE = 2132017297;

  public static final int PLACE_FACE_IN_SILHOUETTE_MESSAGE = 2132017298;

  public static final int PLACE_INSTRUCTION_IMAGES_AT_CENTER = 2132017299;

  public static final int PLACE_INSTRUCTION_IMAGES_AT_LEFT_CORNER = 2132017300;

  public static final int PLACE_INSTRUCTION_IMAGES_AT_MIDDLE = 2132017301;

  public static final int PREVENT_CAPTURE_WHEN_BLUR_DETECTED = 2132017302;

  public static final int PREVENT_CAPTURE_WHEN_DARK_DETECTED = 2132017303;

  public static final int PREVENT_CAPTURE_WHEN_GLARE_DETECTED = 2132017304;

  public static final int PREVIEW_CONFIRMATION_MESSAGE = 2132017305;

  public static final int PREVIEW_CONFIRMATION_TEXT = 2132017306;

  public static final int PREVIEW_CONFIRMATION_TITLE = 2132017307;

  public static final int PROCESSING_LABEL = 2132017308;

  public static final int PROCESSING_TEXT = 2132017309;

  public static final int PROGRESS_BAR_COLOR = 2132017310;

  public static final int PROGRESS_BAR_COLOR_HEX = 2132017311;

  public static final int PROGRESS_CIRCLES_COLOR = 2132017312;

  public static final int PROGRESS_CIRCLES_COLOR_HEX = 2132017313;

  public static final int RECORDING_NOT_AVAILABLE_MESSAGE = 2132017314;

  public static final int RESULTS_COMPACT_VERSION = 2132017315;

  public static final int RESULTS_CONTINUE_BUTTON_LABEL = 2132017316;

  public static final int RESULTS_CONTINUE_BUTTON_TEXT = 2132017317;

  public static final int RESULTS_SUBTITLE = 2132017318;

  public static final int RESULTS_TITLE = 2132017319;

  public static final int RETURN_ANALYSIS_SELFIES = 2132017320;

  public static final int RETURN_EXTRA_IMAGES = 2132017321;

  public static final int SCAN_COUNTRY = 2132017322;

  public static final int SCAN_COUNTRY_ID = 2132017323;

  public static final int SHOW_BOTTOM_CLOSE_TEXT = 2132017324;

  public static final int SHOW_BOTTOM_TIP = 2132017325;

  public static final int SHOW_CENTER_PROGRESS_CIRCLE = 2132017326;

  public static final int SHOW_CLOSE_BUTTON_BORDERS = 2132017327;

  public static final int SHOW_CUSTOM_BACKGROUND = 2132017328;

  public static final int SHOW_FINAL_MESSAGE = 2132017329;

  public static final int SHOW_FULL_SCREEN_LOADER = 2132017330;

  public static final int SHOW_HORIZONTAL_PROGRESS = 2132017331;

  public static final int SHOW_INSTRUCTIONS_AT_BOTTOM = 2132017332;

  public static final int SHOW_LARGE_SOUND_INDICATOR = 2132017333;

  public static final int SHOW_LEFT_INSTRUCTION_GIF = 2132017334;

  public static final int SHOW_PREVIEW = 2132017335;

  public static final int SHOW_RESULT_IN_FAILURE = 2132017336;

  public static final int SHOW_ROUNDED_TOP_BAR = 2132017337;

  public static final int SHOW_STAGE_INDICATOR = 2132017338;

  public static final int SHOW_TUTORIAL = 2132017339;

  public static final int SMILE_HELP_MESSAGE = 2132017340;

  public static final int SMILE_HELP_TEXT = 2132017341;

  public static final int SMILE_MAX_SECONDS = 2132017342;

  public static final int SMILE_MESSAGE = 2132017343;

  public static final int SMILE_MINIMUM_SCORE = 2132017344;

  public static final int SMILE_MIN_SECONDS = 2132017345;

  public static final int SMILE_TEXT = 2132017346;

  public static final int SOUND_INDICATOR_INSTRUCTIONS = 2132017347;

  public static final int SOUND_INDICATOR_MESSAGE = 2132017348;

  public static final int STAGE_INDICATOR_COLOR = 2132017349;

  public static final int STAGE_INDICATOR_COLOR_HEX = 2132017350;

  public static final int STORAGE_NEEDED_MESSAGE = 2132017351;

  public static final int TEXT_COLOR = 2132017352;

  public static final int TEXT_COLOR_HEX = 2132017353;

  public static final int TEXT_STEPS_MOVE_TO_BOTTOM = 2132017354;

  public static final int TITLE = 2132017355;

  public static final int TOP_BAR_TITLE = 2132017356;

  public static final int TUTORIAL_DESCRIPTION = 2132017357;

  public static final int TUTORIAL_DESCRIPTION_MESSAGE = 2132017358;

  public static final int TUTORIAL_NEXT_BUTTON_LABEL = 2132017359;

  public static final int TUTORIAL_NEXT_BUTTON_TEXT = 2132017360;

  public static final int TUTORIAL_TITLE = 2132017361;

  public static final int UNDERSTOOD_LABEL = 2132017362;

  public static final int UNDERSTOOD_TEXT = 2132017363;

  public static final int USE_BACK_CAMERA = 2132017364;

  public static final int VALIDATE_FRAMES = 2132017365;

  public static final int VALIDATING_LABEL = 2132017366;

  public static final int VALIDATING_TEXT = 2132017367;

  public static final int VIDEO_QUALITY_LEVEL = 2132017368;

  public static final int WATCH_RECOMMENDATIONS_AGAIN = 2132017369;

  public static final int WATCH_RECOMMENDATIONS_AGAIN_COLOR = 2132017370;

  public static final int WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX = 2132017371;

  public static final int WATCH_RECOMMENDATIONS_AGAIN_LABEL = 2132017372;

  public static final int WELCOME_MESSAGE = 2132017373;

  public static final int WELCOME_TEXT = 2132017374;

  public static final int WINK_EYE_MESSAGE = 2132017375;

  public static final int WINK_EYE_TEXT = 2132017376;

  public static final int WINK_HELP_MESSAGE = 2132017377;

  public static final int WINK_HELP_TEXT = 2132017378;

  public static final int WINK_MAX_SECONDS = 2132017379;

  public static final int WINK_MINIMUM_SCORE = 2132017380;

  public static final int WINK_MIN_SECONDS = 2132017381;

  public static final int YES_LABEL = 2132017382;

  public static final int YES_PREVIEW_LABEL = 2132017383;

  public static final int YES_PREVIEW_TEXT = 2132017384;

  public static final int YES_TEXT = 2132017385;

  /**
   * `continue` is a reserved word in Java and cannot be a field name, so this one carries a
   * leading underscore. The underscore also places it after every all-upper-case name and before
   * every lower-case one, since '_' (95) is between 'Z' (90) and 'a' (97).
   */
  public static final int _continue = 2132017386;

  /**
   * This is the first lower-case name, so its id follows _continue: 2132017386 + 1 = 2132017387.
   * From here to the end of the class, the same one-step rule runs over the lower-case names.
   */
  public static final int aa_redeem_default_subtitle = 2132017387;

  public static final int aa_redeem_default_title = 2132017388;

  public static final int aa_redeem_disabled_subtitle = 2132017389;

  public static final int aa_redeem_disabled_title = 2132017390;

  public static final int aa_redeem_error_action_text = 2132017391;

  public static final int aa_redeem_feedback_subtitle = 2132017392;

  public static final int aa_redeem_inactive_subtitle = 2132017393;

  public static final int aa_redeem_inactive_title = 2132017394;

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

  public static final int abm_add_vehicle_title = 2132017422;

  public static final int abm_new_vehicle_added = 2132017423;

  public static final int abm_open_gallery = 2132017424;

  public static final int abm_take_a_picture = 2132017425;

  public static final int abm_toast_delete_picture = 2132017426;

  public static final int abm_toast_delete_vehicle = 2132017427;

  public static final int abm_vehicle_delete_picture = 2132017428;

  public static final int abm_vehicle_description_modal_first = 2132017429;

  public static final int abm_vehicle_description_modal_three = 2132017430;

  public static final int abm_vehicle_description_modal_two = 2132017431;

  public static final int abm_vehicle_description_modal_with_out = 2132017432;

  public static final int abm_vehicle_detail_dialog_delete_picture = 2132017433;

  public static final int abm_vehicle_detail_dialog_delete_vehicle = 2132017434;

  public static final int abm_vehicle_detail_title = 2132017435;

  public static final int abm_vehicle_list_empty_title = 2132017436;

  public static final int abm_vehicle_number_modal_first = 2132017437;

  public static final int abm_vehicle_number_modal_two = 2132017438;

  public static final int abm_vehicle_title_modal_first = 2132017439;

  public static final int abm_vehicle_title_modal_three = 2132017440;

  public static final int abm_vehicle_title_modal_two = 2132017441;

  public static final int abm_vehicle_title_modal_with_out = 2132017442;

  public static final int accept_tyc_error_descr = 2132017443;

  public static final int accept_tyc_error_title = 2132017444;

  public static final int accumulation_error_canceled_description = 2132017445;

  public static final int accumulation_error_canceled_title = 2132017446;

  public static final int accumulation_error_generic_description = 2132017447;

  /**
   * The "_2" variant comes right after the name it extends, because a prefix sorts first:
   * 2132017447 + 1 = 2132017448.
   */
  public static final int accumulation_error_generic_description_2 = 2132017448;

  public static final int accumulation_error_generic_title = 2132017449;

  public static final int accumulation_error_qr_description = 2132017450;

  public static final int accumulation_error_qr_title = 2132017451;

  public static final int accumulation_feedback_subtitle = 2132017452;

  public static final int accumulation_feedback_title = 2132017453;

  public static final int accumulation_summary_total = 2132017454;

  public static final int action_profile_updating = 2132017455;

  public static final int action_see_more_options = 2132017456;

  public static final int activate = 2132017457;

  public static final int activity_gallery_action_clear = 2132017458;

  public static final int activity_gallery_action_select_all = 2132017459;

  public static final int activity_gallery_bucket_all_media = 2132017460;

  public static final int activity_gallery_checkbox_transition = 2132017461;

  public static final int activity_gallery_image_transition = 2132017462;

  public static final int activity_gallery_max_selection_reached = 2132017463;

  public static final int activity_gallery_no_images = 2132017464;

  public static final int activity_gallery_permission_request_explanation = 2132017465;

  public static final int activity_gallery_permission_request_settings = 2132017466;

  public static final int activity_gallery_will_exceed_max_selection = 2132017467;

  /**
   * "add" is a prefix of the names below it, so it takes the lowest id of that group, 2132017468.
   * The longer add_* names follow it.
   */
  public static final int add = 2132017468;

  public static final int add_card_title = 2132017469;

  public static final int add_first_card_dialog_subtitle = 2132017470;

  public static final int add_first_card_dialog_title = 2132017471;

  public static final int add_vehicle = 2132017472;

  /**
   * This is the last and largest id. From 2132017152 to 2132017473 there are 473 − 152 + 1 = 322
   * ids, one per field. The largest is still below Integer.MAX_VALUE (2147483647), so every id
   * here is a positive int. It sorts after add_vehicle because '_' (95) is below 'c' (99) at the
   * fourth character.
   */
  public static final int addcard_comfirm_dialog_msg = 2132017473;
}
