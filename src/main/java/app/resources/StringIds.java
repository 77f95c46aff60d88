/*
 * Maps each string resource name to a fixed int id through public static final fields, with no
 * methods, no mutable state and no call order to respect; code reads a value as StringIds.NAME and
 * hands the int on. Every field is a constant variable set by a literal, so javac copies the
 * number into each class that reads it, and a changed value reaches those classes only after they
 * are recompiled. The 3095 fields hold every integer from 2132017152 to 2132020246 exactly once,
 * so no two names share an id. Source order ascends by value except for one run of 19 placed
 * further down.
 */
package app.resources;

// Numeric ids of the app's string resources.
public final class StringIds {
  /**
   * Holds the smallest value in the class. From here down to addcard_comfirm_dialog_msg each value
   * is one more than the one above, so a field's value is 2132017152 plus its zero-based place in
   * that run; BLUR_THRESHOLD, eighth in the run, is 2132017152 + 7 = 2132017159. Subtracting
   * 2132017152 from any id in the class gives an offset from 0 to 3094, which fits an int easily.
   * Adding two ids overflows, because 2 × 2132017152 = 4264034304 exceeds 2147483647.
   */
  public static final int AVOID_MOBILE_MOVEMENTS_MESSAGE = 2132017152;

  /**
   * Takes 2132017153, one after AVOID_MOBILE_MOVEMENTS_MESSAGE, because in this run the value
   * order follows the character codes of the names. After the shared prefix AVOID_MOBILE_MOVE, 'M'
   * (77) in the longer name comes before 'S' (83) in this one, so the longer name gets the lower
   * value even though it has more characters.
   */
  public static final int AVOID_MOBILE_MOVES = 2132017153;

  /**
   * Separate from BACKGROUND_COLOR_HEX just below, which holds the next value, 2132017155. Both
   * are plain ints, so the compiler cannot catch one passed where the other was meant; the wrong
   * resource is simply chosen. The same one-apart layout holds for all nine NAME and NAME_HEX
   * pairs in the class, from this one through WATCH_RECOMMENDATIONS_AGAIN_COLOR.
   */
  public static final int BACKGROUND_COLOR = 2132017154;

  public static final int BACKGROUND_COLOR_HEX = 2132017155;

  /**
   * Comes after the BACKGROUND_ pair because BAC sorts before BAR ('C' is 67, 'R' is 82).
   * FACE_DETECTION_MAXIMUM_WAIT, which shares the suffix, holds 2132017241, 85 higher. The suffix
   * links nothing in value, so code that needs both must read both fields.
   */
  public static final int BARCODE_DETECTION_MAXIMUM_WAIT = 2132017156;

  public static final int BEGIN_WITHOUT_PREVIEW = 2132017157;

  /**
   * One of five blur-named ids with unrelated values: this one, BLUR_THRESHOLD at 2132017159,
   * DISABLE_BLUR_DETECTION at 2132017198, ENABLE_BLUR at 2132017229 and
   * PREVENT_CAPTURE_WHEN_BLUR_DETECTED at 2132017302. The class holds no grouping of them, so any
   * code that needs all five has to name each field itself.
   */
  public static final int BLUR_NOT_TAKE_PHOTO = 2132017158;

  public static final int BLUR_THRESHOLD = 2132017159;

  /**
   * Each NAME_LABEL in this uppercase run comes before its NAME_TEXT, because 'L' (76) sorts
   * before 'T' (84). Here BOTTOM_CLOSE_TEXT follows at 2132017161. The pair is adjacent unless
   * another name sorts between the two, as NO_PREVIEW_LABEL and NO_PREVIEW_TEXT do between
   * NO_LABEL and NO_TEXT further down.
   */
  public static final int BOTTOM_CLOSE_LABEL = 2132017160;

  public static final int BOTTOM_CLOSE_TEXT = 2132017161;

  /**
   * A name that is a prefix of another sorts first. The chain BOTTOM_CLOSE_TEXT,
   * BOTTOM_CLOSE_TEXT_COLOR, BOTTOM_CLOSE_TEXT_COLOR_HEX therefore takes 2132017161, 2132017162
   * and 2132017163 in that order, with each longer name one above its prefix.
   */
  public static final int BOTTOM_CLOSE_TEXT_COLOR = 2132017162;

  public static final int BOTTOM_CLOSE_TEXT_COLOR_HEX = 2132017163;

  public static final int BOTTOM_TIP_MESSAGE = 2132017164;

  public static final int BOTTOM_TIP_TEXT = 2132017165;

  /**
   * Unrelated in value to HIDE_CLOSE_BUTTON (2132017254), 88 higher, and the tutorial variant just
   * below is 93 below HIDE_TUTORIAL_CLOSE_BUTTON (2132017260). However closely the names mirror
   * each other, the class stores separate ints and derives none of them from another.
   */
  public static final int BUTTON_CLOSE_ENABLED = 2132017166;

  public static final int BUTTON_CLOSE_TUTORIAL_ENABLED = 2132017167;

  /**
   * The DESCRIPTION, MESSAGE, TITLE suffixes take 2132017168, 2132017169 and 2132017170 in the
   * order D (68), M (77), T (84). The DOCUMENT_NOT_DETECTED and FACE_NOT_FOUND groups show the
   * same suffix order. In those groups the bare name comes first because it is a prefix of the
   * others.
   */
  public static final int CAMERA_NOT_AVAILABLE_DESCRIPTION = 2132017168;

  public static final int CAMERA_NOT_AVAILABLE_MESSAGE = 2132017169;

  public static final int CAMERA_NOT_AVAILABLE_TITLE = 2132017170;

  public static final int CAPTURE_INSTRUCTIONS_MESSAGE = 2132017171;

  /**
   * Sits between CAPTURE_INSTRUCTIONS_MESSAGE and CAPTURE_TITLE. After CAPTURE_TI, 'M' (77) in
   * TIME sorts before 'T' (84) in TITLE, so the three CAPTURE_ ids are 2132017171, 2132017172 and
   * 2132017173.
   */
  public static final int CAPTURE_TIME_OUT_SECONDS = 2132017172;

  public static final int CAPTURE_TITLE = 2132017173;

  /**
   * Shares the INSTRUCTION_GIF ending with MIDDLE_INSTRUCTION_GIF at 2132017282, which is 108
   * higher, and with SHOW_LEFT_INSTRUCTION_GIF at 2132017334. The three are independent constants,
   * so nothing here ties a center, middle and left id together.
   */
  public static final int CENTER_INSTRUCTION_GIF = 2132017174;

  public static final int CENTER_MOBILE_INSTRUCTION_MESSAGE = 2132017175;

  public static final int CENTER_MOBILE_RECOMMENDATION = 2132017176;

  /**
   * The circle ids are scattered: this one at 2132017177, DISABLE_CENTER_PROGRESS_CIRCLE at
   * 2132017200, HIDE_CIRCLE_PROGRESS_BAR at 2132017253 and SHOW_CENTER_PROGRESS_CIRCLE at
   * 2132017326. Note CIRCLE here versus CIRCLES in PROGRESS_CIRCLES_COLOR further down; the two
   * spellings are different fields with different values.
   */
  public static final int CENTER_PROGRESS_CIRCLE_COLOR = 2132017177;

  public static final int CENTER_PROGRESS_CIRCLE_COLOR_HEX = 2132017178;

  public static final int CLEAR_BACKGROUND_INSTRUCTION_MESSAGE = 2132017179;

  /**
   * PROCESS_ sorts before RECOMMENDATION ('P' is 80, 'R' is 82), so this id, 2132017180, falls
   * between CLEAR_BACKGROUND_INSTRUCTION_MESSAGE and the RECOMMENDATION pair. The four
   * CLEAR_BACKGROUND_ ids therefore run 2132017179 to 2132017182 in an order that mixes the two
   * kinds of suffix.
   */
  public static final int CLEAR_BACKGROUND_PROCESS_RECOMMENDATION = 2132017180;

  public static final int CLEAR_BACKGROUND_RECOMMENDATION = 2132017181;

  public static final int CLEAR_BACKGROUND_RECOMMENDATION_MESSAGE = 2132017182;

  public static final int CLEAR_FACE_INSTRUCTION_MESSAGE = 2132017183;

  public static final int CLEAR_FACE_RECOMMENDATION = 2132017184;

  /**
   * The four CLOSE_EYES_ ids run HELP_MESSAGE, HELP_TEXT, MESSAGE, TEXT as 2132017185 to
   * 2132017188, since HELP sorts before MESSAGE and TEXT. A bare NAME_MESSAGE is therefore not
   * always next to NAME_HELP_MESSAGE; here they are two apart.
   */
  public static final int CLOSE_EYES_HELP_MESSAGE = 2132017185;

  public static final int CLOSE_EYES_HELP_TEXT = 2132017186;

  public static final int CLOSE_EYES_MESSAGE = 2132017187;

  public static final int CLOSE_EYES_TEXT = 2132017188;

  public static final int CLOSE_LABEL = 2132017189;

  public static final int CLOSE_TEXT = 2132017190;

  /**
   * CODE_NOT_READ_MESSAGE just below is one higher, at 2132017192, because the shorter name is a
   * prefix of the longer one and so sorts first.
   */
  public static final int CODE_NOT_READ = 2132017191;

  public static final int CODE_NOT_READ_MESSAGE = 2132017192;

  /**
   * Java names are case-sensitive, so COLOR and the lowercase field color are two fields:
   * 2132017193 here against 2132017688, which is 495 higher. Writing StringIds.color where COLOR
   * was meant still compiles and quietly returns the other id.
   */
  public static final int COLOR = 2132017193;

  public static final int COLOR_HEX = 2132017194;

  /**
   * The dark-named ids are independent: DISABLE_DARK_DETECTION is 2132017202,
   * PREVENT_CAPTURE_WHEN_DARK_DETECTED is 2132017303, DISABLE_STARTUP_DARK_EFFECT is 2132017219
   * and ENABLE_STARTUP_DARK_EFFECT is 2132017232. None of them is computed from another.
   */
  public static final int DARK_THRESHOLD = 2132017195;

  public static final int DEVICE_NOT_SUITABLE_MESSAGE = 2132017196;

  /**
   * Starts the 26 DISABLE_ constants, 2132017197 through DISABLE_WINK_GESTURE at 2132017222.
   * ENABLE_AUDIO holds 2132017228, 31 above this one. The two fields are unrelated in value, so
   * reading one never yields the other.
   */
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

  /**
   * DISABLE_PREVIEW and DISABLE_PREVIEW_AT_STARTUP take 2132017214 and 2132017215, the shorter
   * name first. SHOW_PREVIEW is 2132017335 and BEGIN_WITHOUT_PREVIEW is 2132017157. Four
   * preview-named fields give four separate ids.
   */
  public static final int DISABLE_PREVIEW = 2132017214;

  public static final int DISABLE_PREVIEW_AT_STARTUP = 2132017215;

  public static final int DISABLE_RESULTS_COMPACT_VERSION = 2132017216;

  /**
   * ENABLE_SCREEN_RECORDING holds 2132017231, 14 above this field's 2132017217. The DISABLE_ and
   * ENABLE_ runs are sorted apart, so mirrored names are never next to each other.
   */
  public static final int DISABLE_SCREEN_RECORDING = 2132017217;

  public static final int DISABLE_SMILE_GESTURE = 2132017218;

  /**
   * ENABLE_STARTUP_DARK_EFFECT is 2132017232, 13 above this field's 2132017219. The gap differs
   * from the one between the two SCREEN_RECORDING fields because each run is packed by its own
   * sort order.
   */
  public static final int DISABLE_STARTUP_DARK_EFFECT = 2132017219;

  public static final int DISABLE_TUTORIAL = 2132017220;

  public static final int DISABLE_WELCOME_AUDIO = 2132017221;

  public static final int DISABLE_WINK_GESTURE = 2132017222;

  /**
   * SHOW_LARGE_SOUND_INDICATOR holds 2132017333, 110 above this field's 2132017223. DISPLAY_ sorts
   * right after the DISABLE_ run because DISA comes before DISP ('A' is 65, 'P' is 80).
   */
  public static final int DISPLAY_LARGE_SOUND_INDICATOR = 2132017223;

  /**
   * DOCUMENT_NOT_DETECTED, its _MESSAGE and _TITLE take 2132017224 to 2132017226.
   * DOCUMENT_PICTURE_NOT_DETECTED follows at 2132017227 because NOT sorts before PICTURE ('N' is
   * 78, 'P' is 80).
   */
  public static final int DOCUMENT_NOT_DETECTED = 2132017224;

  public static final int DOCUMENT_NOT_DETECTED_MESSAGE = 2132017225;

  public static final int DOCUMENT_NOT_DETECTED_TITLE = 2132017226;

  public static final int DOCUMENT_PICTURE_NOT_DETECTED = 2132017227;

  /**
   * Starts the five ENABLE_ ids, 2132017228 to 2132017232: AUDIO, BLUR, PORTRAIT_MODE,
   * SCREEN_RECORDING and STARTUP_DARK_EFFECT. EXIT_LABEL follows at 2132017233 because ENA sorts
   * before EXI.
   */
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
   * MIN_SECONDS comes after MINIMUM_SCORE because at the fourth letter of the suffix 'I' (73)
   * precedes '_' (95). So the EYES_CLOSED_ ids run MAX_SECONDS 2132017236, MINIMUM_SCORE
   * 2132017237, MIN_SECONDS 2132017238. SMILE_ and WINK_ follow the same MAX, MINIMUM, MIN_ order.
   */
  public static final int EYES_CLOSED_MIN_SECONDS = 2132017238;

  public static final int FACE_CENTER_MESSAGE = 2132017239;

  public static final int FACE_CENTER_TEXT = 2132017240;

  public static final int FACE_DETECTION_MAXIMUM_WAIT = 2132017241;

  /**
   * face_not_found, in lower case, holds 2132018146, which is 904 above this field's 2132017242,
   * and face_not_found_retry is 2132018147. The case difference alone separates these fields, so
   * StringIds.FACE_NOT_FOUND and StringIds.face_not_found give different ids.
   */
  public static final int FACE_NOT_FOUND = 2132017242;

  public static final int FACE_NOT_FOUND_MESSAGE = 2132017243;

  public static final int FACE_NOT_FOUND_TITLE = 2132017244;

  /**
   * FINAL_FAIL_MESSAGE and FINAL_SUCCESS_MESSAGE are 2132017245 and 2132017246.
   * DISABLE_FINAL_MESSAGE is 2132017207 and SHOW_FINAL_MESSAGE is 2132017329. All four are
   * separate resources.
   */
  public static final int FINAL_FAIL_MESSAGE = 2132017245;

  public static final int FINAL_SUCCESS_MESSAGE = 2132017246;

  public static final int FOCUS_ON_TOUCH = 2132017247;

  /**
   * Mixed-case names sort by character code along with the uppercase ones. FOCUS_ON_TOUCH comes
   * first because 'O' (79) is below 'u' (117), and GESTURES_AMOUNT comes after because 'F' is
   * below 'G'. That places this field at 2132017248, well away from the lowercase full_store_
   * fields near 2132018207.
   */
  public static final int Full_store_product_list_button = 2132017248;

  public static final int Full_store_product_list_button_capital = 2132017249;

  public static final int GESTURES_AMOUNT = 2132017250;

  public static final int GLARE_THRESHOLD = 2132017251;

  /**
   * Starts the nine HIDE_ ids, 2132017252 to 2132017260. SHOW_BOTTOM_CLOSE_TEXT is 2132017324, 72
   * higher. Like the DISABLE_ and ENABLE_ runs, the HIDE_ and SHOW_ runs hold unrelated values.
   */
  public static final int HIDE_BOTTOM_CLOSE_TEXT = 2132017252;

  public static final int HIDE_CIRCLE_PROGRESS_BAR = 2132017253;

  public static final int HIDE_CLOSE_BUTTON = 2132017254;

  public static final int HIDE_GESTURE_INSTRUCTION_ANIMATION = 2132017255;

  public static final int HIDE_INSTRUCTIONS_TEXT = 2132017256;

  public static final int HIDE_ROUNDED_TOP_BAR = 2132017257;

  public static final int HIDE_SOUND_BUTTON = 2132017258;

  public static final int HIDE_STAGE_INDICATOR = 2132017259;

  public static final int HIDE_TUTORIAL_CLOSE_BUTTON = 2132017260;

  /**
   * BACK comes before FRONT, so the two blur error ids are 2132017261 and 2132017262. The GLARE
   * and NOT_BRIGHT pairs keep the same BACK-then-FRONT order, at 2132017269/270 and
   * 2132017271/272.
   */
  public static final int IMAGE_BLURRED_ERROR_NUM_BACK = 2132017261;

  public static final int IMAGE_BLURRED_ERROR_NUM_FRONT = 2132017262;

  /**
   * The camelCase field imageBlurredMessage holds 2132018285, exactly 1022 above this field's
   * 2132017263. The same 1022 gap holds for all six pairs: BLURRED, DARKENED and GLARED, each with
   * a MESSAGE and a TITLE. The names differ only in spelling style, yet each pair gives two
   * distinct ids.
   */
  public static final int IMAGE_BLURRED_MESSAGE = 2132017263;

  public static final int IMAGE_BLURRED_TITLE = 2132017264;

  public static final int IMAGE_DARKENED_MESSAGE = 2132017265;

  public static final int IMAGE_DARKENED_TITLE = 2132017266;

  public static final int IMAGE_GLARED_MESSAGE = 2132017267;

  public static final int IMAGE_GLARED_TITLE = 2132017268;

  /**
   * GLARED sorts before GLARE_ because 'D' (68) is below '_' (95). So IMAGE_GLARED_MESSAGE and
   * IMAGE_GLARED_TITLE take 2132017267 and 2132017268, and this ERROR_NUM pair follows at
   * 2132017269. For BLURRED the ERROR_NUM pair comes first, because both names share the prefix
   * BLURRED_.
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

  /**
   * MIDDLE sorts between the MAX_ run and the MINIMUM_ pair: 'A' is below 'I' at the second
   * letter, and 'D' is below 'N' at the third. So the values run from the four MAX_ ids at
   * 2132017278–281, through this field at 2132017282, to MINIMUM_ANGLE at 2132017283.
   */
  public static final int MIDDLE_INSTRUCTION_GIF = 2132017282;

  public static final int MINIMUM_ANGLE = 2132017283;

  public static final int MINIMUM_VALID_GESTURES = 2132017284;

  /**
   * The six MOVE_FACE_ ids run 2132017285 to 2132017290 as HELP, TO_LEFT, TO_RIGHT, each MESSAGE
   * before TEXT. DISABLE_FACE_MOVE_GESTURE, with the words in another order, is 2132017205 and is
   * not part of this run.
   */
  public static final int MOVE_FACE_HELP_MESSAGE = 2132017285;

  public static final int MOVE_FACE_HELP_TEXT = 2132017286;

  public static final int MOVE_FACE_TO_LEFT_MESSAGE = 2132017287;

  public static final int MOVE_FACE_TO_LEFT_TEXT = 2132017288;

  public static final int MOVE_FACE_TO_RIGHT_MESSAGE = 2132017289;

  public static final int MOVE_FACE_TO_RIGHT_TEXT = 2132017290;

  /**
   * The class has several no-named ids with distinct values: this field 2132017291, NO_TEXT
   * 2132017294, label_no 2132018441, lbl_no 2132018601, no 2132019157 and noLabel 2132019158.
   * NO_LABEL and noLabel are 1867 apart.
   */
  public static final int NO_LABEL = 2132017291;

  public static final int NO_PREVIEW_LABEL = 2132017292;

  public static final int NO_PREVIEW_TEXT = 2132017293;

  /**
   * Three above NO_LABEL, at 2132017294, because NO_PREVIEW_LABEL and NO_PREVIEW_TEXT sort between
   * them ('L' 76, then 'P' 80, then 'T' 84). A rule that expects NAME_TEXT = NAME_LABEL + 1 would
   * point at NO_PREVIEW_LABEL here.
   */
  public static final int NO_TEXT = 2132017294;

  /**
   * OK_TEXT follows at 2132017296. The lowercase fields ok (2132019181) and label_ok (2132018443)
   * are further separate ids.
   */
  public static final int OK_LABEL = 2132017295;

  public static final int OK_TEXT = 2132017296;

  public static final int PLACE_FACE_IN_SILHOUETTE = 2132017297;

  public static final int PLACE_FACE_IN_SILHOUETTE_MESSAGE = 2132017298;

  public static final int PLACE_INSTRUCTION_IMAGES_AT_CENTER = 2132017299;

  /**
   * A value can be located from its offset in the first run: 2132017300 − 2132017152 = 148, so it
   * is the 149th constant. Its neighbours are AT_CENTER at 2132017299 and AT_MIDDLE at 2132017301,
   * so CENTER, LEFT_CORNER, MIDDLE is also alphabetical order.
   */
  public static final int PLACE_INSTRUCTION_IMAGES_AT_LEFT_CORNER = 2132017300;

  public static final int PLACE_INSTRUCTION_IMAGES_AT_MIDDLE = 2132017301;

  /**
   * BLUR, DARK and GLARE sort B, D, G, so the three PREVENT_CAPTURE_WHEN_ ids are 2132017302,
   * 2132017303 and 2132017304 in that order.
   */
  public static final int PREVENT_CAPTURE_WHEN_BLUR_DETECTED = 2132017302;

  public static final int PREVENT_CAPTURE_WHEN_DARK_DETECTED = 2132017303;

  public static final int PREVENT_CAPTURE_WHEN_GLARE_DETECTED = 2132017304;

  public static final int PREVIEW_CONFIRMATION_MESSAGE = 2132017305;

  /**
   * TEXT sorts before TITLE ('E' 69, then 'I' 73), so the three PREVIEW_CONFIRMATION_ ids run
   * MESSAGE 2132017305, TEXT 2132017306, TITLE 2132017307.
   */
  public static final int PREVIEW_CONFIRMATION_TEXT = 2132017306;

  public static final int PREVIEW_CONFIRMATION_TITLE = 2132017307;

  /**
   * The lowercase field processing holds 2132019336, 1028 above this field's 2132017308.
   * PROCESSING_TEXT sits between the two at 2132017309.
   */
  public static final int PROCESSING_LABEL = 2132017308;

  public static final int PROCESSING_TEXT = 2132017309;

  public static final int PROGRESS_BAR_COLOR = 2132017310;

  public static final int PROGRESS_BAR_COLOR_HEX = 2132017311;

  /**
   * The plural PROGRESS_CIRCLES_COLOR and its _HEX take 2132017312 and 2132017313.
   * CENTER_PROGRESS_CIRCLE_COLOR, in the singular, is 2132017177. PROGRESS_BAR sorts before
   * PROGRESS_CIRCLES ('B' is below 'C').
   */
  public static final int PROGRESS_CIRCLES_COLOR = 2132017312;

  public static final int PROGRESS_CIRCLES_COLOR_HEX = 2132017313;

  public static final int RECORDING_NOT_AVAILABLE_MESSAGE = 2132017314;

  /**
   * DISABLE_RESULTS_COMPACT_VERSION is 2132017216, 99 below this field's 2132017315. The pair
   * shares a stem but nothing in value.
   */
  public static final int RESULTS_COMPACT_VERSION = 2132017315;

  public static final int RESULTS_CONTINUE_BUTTON_LABEL = 2132017316;

  public static final int RESULTS_CONTINUE_BUTTON_TEXT = 2132017317;

  public static final int RESULTS_SUBTITLE = 2132017318;

  public static final int RESULTS_TITLE = 2132017319;

  public static final int RETURN_ANALYSIS_SELFIES = 2132017320;

  /**
   * RETURN_EXTRA_IMAGES at 2132017321 stands apart from DISABLE_EXTRA_IMAGES_RESULT at 2132017203
   * and EXTRA_IMAGES_AMOUNT at 2132017235. Three extra-images names give three ids.
   */
  public static final int RETURN_EXTRA_IMAGES = 2132017321;

  public static final int SCAN_COUNTRY = 2132017322;

  public static final int SCAN_COUNTRY_ID = 2132017323;

  /**
   * Starts the 16 SHOW_ ids, 2132017324 to SHOW_TUTORIAL at 2132017339. Several mirror DISABLE_ or
   * HIDE_ names: SHOW_BOTTOM_TIP matches DISABLE_BOTTOM_TIP at 2132017199, and
   * SHOW_CUSTOM_BACKGROUND matches DISABLE_CUSTOM_BACKGROUND at 2132017201.
   */
  public static final int SHOW_BOTTOM_CLOSE_TEXT = 2132017324;

  public static final int SHOW_BOTTOM_TIP = 2132017325;

  public static final int SHOW_CENTER_PROGRESS_CIRCLE = 2132017326;

  public static final int SHOW_CLOSE_BUTTON_BORDERS = 2132017327;

  public static final int SHOW_CUSTOM_BACKGROUND = 2132017328;

  public static final int SHOW_FINAL_MESSAGE = 2132017329;

  public static final int SHOW_FULL_SCREEN_LOADER = 2132017330;

  /**
   * The nearest DISABLE_ name is DISABLE_HORIZONTAL_PROGRESS_BAR at 2132017212, which ends in _BAR
   * where this one does not. Code that builds a field name from another by swapping the prefix
   * would not find a match here.
   */
  public static final int SHOW_HORIZONTAL_PROGRESS = 2132017331;

  public static final int SHOW_INSTRUCTIONS_AT_BOTTOM = 2132017332;

  public static final int SHOW_LARGE_SOUND_INDICATOR = 2132017333;

  public static final int SHOW_LEFT_INSTRUCTION_GIF = 2132017334;

  public static final int SHOW_PREVIEW = 2132017335;

  /**
   * Its nearest counterpart is DISABLE_FAILURE_RESULTS at 2132017206, with the words in another
   * order. The gap is 130.
   */
  public static final int SHOW_RESULT_IN_FAILURE = 2132017336;

  public static final int SHOW_ROUNDED_TOP_BAR = 2132017337;

  public static final int SHOW_STAGE_INDICATOR = 2132017338;

  /**
   * DISABLE_TUTORIAL is 2132017220. The five TUTORIAL_ ids sit at 2132017357 to 2132017361, and
   * SHOW_TUTORIAL at 2132017339 is outside both groups.
   */
  public static final int SHOW_TUTORIAL = 2132017339;

  public static final int SMILE_HELP_MESSAGE = 2132017340;

  public static final int SMILE_HELP_TEXT = 2132017341;

  /**
   * The seven SMILE_ ids run HELP_MESSAGE 2132017340, HELP_TEXT 341, MAX_SECONDS 342, MESSAGE 343,
   * MINIMUM_SCORE 344, MIN_SECONDS 345, TEXT 346. MESSAGE falls between MAX and MINIMUM because MA
   * < ME < MI.
   */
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

  /**
   * The bare TITLE holds 2132017355. CAPTURE_TITLE (2132017173), TOP_BAR_TITLE (2132017356) and
   * TUTORIAL_TITLE (2132017361) are separate ids.
   */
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

  /**
   * DISABLE_FRAMES_VALIDATION is 2132017209. VALIDATE sorts before VALIDATING ('E' 69, 'I' 73), so
   * this field takes 2132017365 and VALIDATING_LABEL and VALIDATING_TEXT follow at 2132017366 and
   * 2132017367.
   */
  public static final int VALIDATE_FRAMES = 2132017365;

  public static final int VALIDATING_LABEL = 2132017366;

  public static final int VALIDATING_TEXT = 2132017367;

  public static final int VIDEO_QUALITY_LEVEL = 2132017368;

  public static final int WATCH_RECOMMENDATIONS_AGAIN = 2132017369;

  public static final int WATCH_RECOMMENDATIONS_AGAIN_COLOR = 2132017370;

  public static final int WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX = 2132017371;

  /**
   * The _LABEL comes after the COLOR pair because 'C' (67) is below 'L' (76). The four
   * WATCH_RECOMMENDATIONS_AGAIN ids are 2132017369 for the bare name, 370 and 371 for the COLOR
   * pair, and 2132017372 here.
   */
  public static final int WATCH_RECOMMENDATIONS_AGAIN_LABEL = 2132017372;

  /**
   * WELCOME_MESSAGE and WELCOME_TEXT are 2132017373 and 2132017374. DISABLE_WELCOME_AUDIO is
   * 2132017221, far from both.
   */
  public static final int WELCOME_MESSAGE = 2132017373;

  public static final int WELCOME_TEXT = 2132017374;

  public static final int WINK_EYE_MESSAGE = 2132017375;

  public static final int WINK_EYE_TEXT = 2132017376;

  public static final int WINK_HELP_MESSAGE = 2132017377;

  public static final int WINK_HELP_TEXT = 2132017378;

  public static final int WINK_MAX_SECONDS = 2132017379;

  public static final int WINK_MINIMUM_SCORE = 2132017380;

  public static final int WINK_MIN_SECONDS = 2132017381;

  /**
   * YES_TEXT is three above, at 2132017385, because the YES_PREVIEW_ pair sorts in between, the
   * same shape as the NO_ group. Other yes-named fields (label_yes 2132018495, lbl_yes 2132018714,
   * yes 2132020160, yesLabel 2132020161, yes_2 2132020162) are all distinct.
   */
  public static final int YES_LABEL = 2132017382;

  public static final int YES_PREVIEW_LABEL = 2132017383;

  public static final int YES_PREVIEW_TEXT = 2132017384;

  public static final int YES_TEXT = 2132017385;

  /**
   * '_' has code 95, between 'Z' (90) and 'a' (97), so this field takes 2132017386. That places it
   * after every uppercase name, ending with YES_TEXT, and before the first lowercase one,
   * aa_redeem_default_subtitle. label_continue (2132018392) and continuar (2132017714) are
   * different ids.
   */
  public static final int _continue = 2132017386;

  /**
   * Starts the lowercase names. The eight aa_redeem_ ids take 2132017387 to 2132017394 in the
   * order default, disabled, error, feedback, inactive.
   */
  public static final int aa_redeem_default_subtitle = 2132017387;

  public static final int aa_redeem_default_title = 2132017388;

  public static final int aa_redeem_disabled_subtitle = 2132017389;

  public static final int aa_redeem_disabled_title = 2132017390;

  public static final int aa_redeem_error_action_text = 2132017391;

  public static final int aa_redeem_feedback_subtitle = 2132017392;

  public static final int aa_redeem_inactive_subtitle = 2132017393;

  public static final int aa_redeem_inactive_title = 2132017394;

  /**
   * Starts the 27 abc_ ids, 2132017395 to 2132017421. They are consecutive, so any abc_ field lies
   * in that range.
   */
  public static final int abc_action_bar_home_description = 2132017395;

  public static final int abc_action_bar_up_description = 2132017396;

  public static final int abc_action_menu_overflow_description = 2132017397;

  public static final int abc_action_mode_done = 2132017398;

  public static final int abc_activity_chooser_view_see_all = 2132017399;

  /**
   * activity_ sorts before activityc because '_' (95) is below 'c' (99). This field follows
   * abc_activity_chooser_view_see_all at 2132017400. The same rule puts abc_search_hint before the
   * five abc_searchview_ ids.
   */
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
   * Starts the 21 abm_ ids, 2132017422 to 2132017442. abm_add_vehicle_title here and add_vehicle
   * at 2132017472 are separate fields.
   */
  public static final int abm_add_vehicle_title = 2132017422;

  public static final int abm_new_vehicle_added = 2132017423;

  public static final int abm_open_gallery = 2132017424;

  public static final int abm_take_a_picture = 2132017425;

  public static final int abm_toast_delete_picture = 2132017426;

  public static final int abm_toast_delete_vehicle = 2132017427;

  public static final int abm_vehicle_delete_picture = 2132017428;

  /**
   * Word suffixes sort as text, not as counts: first 2132017429, three 2132017430, two 2132017431,
   * with_out 2132017432. The abm_vehicle_title_modal_ group below repeats this order at 2132017439
   * to 2132017442.
   */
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

  /**
   * The seven accumulation_error_ ids run canceled, generic, qr, each description before title.
   * generic_description_2, at 2132017448, comes right after generic_description because the
   * shorter name is its prefix.
   */
  public static final int accumulation_error_canceled_description = 2132017445;

  public static final int accumulation_error_canceled_title = 2132017446;

  public static final int accumulation_error_generic_description = 2132017447;

  public static final int accumulation_error_generic_description_2 = 2132017448;

  public static final int accumulation_error_generic_title = 2132017449;

  public static final int accumulation_error_qr_description = 2132017450;

  public static final int accumulation_error_qr_title = 2132017451;

  public static final int accumulation_feedback_subtitle = 2132017452;

  public static final int accumulation_feedback_title = 2132017453;

  /**
   * purchase_summary_total holds 2132019376, a separate id from this field's 2132017454 despite
   * the shared summary_total ending.
   */
  public static final int accumulation_summary_total = 2132017454;

  public static final int action_profile_updating = 2132017455;

  public static final int action_see_more_options = 2132017456;

  public static final int activate = 2132017457;

  /**
   * The ten activity_gallery_ ids are consecutive, 2132017458 to 2132017467, from action_clear to
   * will_exceed_max_selection.
   */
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

  public static final int add = 2132017468;

  public static final int add_card_title = 2132017469;

  public static final int add_first_card_dialog_subtitle = 2132017470;

  public static final int add_first_card_dialog_title = 2132017471;

  /**
   * add_ sorts before addc because '_' is below 'c'. So add, add_card_title, the
   * add_first_card_dialog_ pair and this field take 2132017468 to 2132017472 before
   * addcard_comfirm_dialog_msg.
   */
  public static final int add_vehicle = 2132017472;

  /**
   * Holds 2132017473. The next field in source, amount, holds 2132017493. The 19 values in between
   * belong to addcard_comfirm_dialog_ok through the run placed after
   * dec_transfer_voucher_top_label further down. Field order in source has no effect on values or
   * on how they are read.
   */
  public static final int addcard_comfirm_dialog_msg = 2132017473;

// Integer identifiers of the string resources.
    public static final int amount = 2132017493;

    /**
     * One above amount, 2132017494, since the shorter name sorts first. amount_to_pay follows at
     * 2132017495. The four-space indent from here on is layout only.
     */
    public static final int amount_add_button_store_order = 2132017494;

    public static final int amount_to_pay = 2132017495;

    public static final int analytic_home_more_actions = 2132017496;

    public static final int androidx_startup = 2132017497;

    /**
     * benefit_ sorts before benefits because '_' (95) is below 's' (115). So
     * app_benefit_expired_date, at 2132017498, comes before the five app_benefits_ ids at
     * 2132017499 to 2132017503.
     */
    public static final int app_benefit_expired_date = 2132017498;

    public static final int app_benefits_expired_coupons = 2132017499;

    public static final int app_benefits_expired_coupons_disclaimer = 2132017500;

    public static final int app_benefits_expired_empty_state_subtitle = 2132017501;

    public static final int app_benefits_expired_empty_state_title = 2132017502;

    public static final int app_benefits_gift_card_detail_title = 2132017503;

    /**
     * app_name and application_name, four below, are two fields: 2132017504 and 2132017508. The
     * app_rating_dialog_ pair and appbar_scrolling_view_behavior sort between them.
     */
    public static final int app_name = 2132017504;

    public static final int app_rating_dialog_subtitle = 2132017505;

    public static final int app_rating_dialog_title = 2132017506;

    public static final int appbar_scrolling_view_behavior = 2132017507;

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

    /**
     * detail_ sorts before details ('_' is below 's'), so benefit_details_km at 2132017522 comes
     * after all six benefit_detail_ ids, 2132017515 to 2132017521.
     */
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

    /**
     * The nine biometric_ ids run 2132017537 to 2132017545. The seven fingerprint_ ids sit at
     * 2132018159 to 2132018165, so the two sets are not adjacent.
     */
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

    public static final int booking_reminder_hint_2 = 2132017551;

    public static final int booking_reminder_hint_3 = 2132017552;

    public static final int booking_reminder_title = 2132017553;

    /**
     * bottom_sheet_ sorts before bottomsheet_ ('_' is below 's'). The four bottom_sheet_ ids take
     * 2132017554 to 2132017557, and the five bottomsheet_ ids follow at 2132017558 to 2132017562.
     */
    public static final int bottom_sheet_behavior = 2132017554;

    public static final int bottom_sheet_camera = 2132017555;

    public static final int bottom_sheet_delete = 2132017556;

    public static final int bottom_sheet_galeria = 2132017557;

    public static final int bottomsheet_action_collapse = 2132017558;

    public static final int bottomsheet_action_expand = 2132017559;

    public static final int bottomsheet_action_expand_halfway = 2132017560;

    public static final int bottomsheet_drag_handle_clicked = 2132017561;

    public static final int bottomsheet_drag_handle_content_description = 2132017562;

    /**
     * box_ sorts before boxes_ ('_' 95, 'e' 101). box_complete_time, box_express_time and
     * box_premium_time take 2132017563 to 2132017565. The _service_reminder_duration fields are
     * complete 2132017709, express 2132018141 and premium 2132019334.
     */
    public static final int box_complete_time = 2132017563;

    public static final int box_express_time = 2132017564;

    public static final int box_premium_time = 2132017565;

    /**
     * Starts the 54 boxes_ ids, 2132017566 to 2132017619. boxes_default_error_message (2132017581)
     * and default_error_message (2132017884) are different fields.
     */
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

    public static final int boxes_services_list_title_v2 = 2132017601;

    /**
     * bookin_ sorts before booking because '_' (95) is below 'g' (103). So this field, 2132017602,
     * comes before boxes_start_booking_sub_1 at 2132017603.
     */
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

    /**
     * The btn_ names take 2132017620 to 2132017625. btnplaywin follows at 2132017626 because '_'
     * is below 'p'.
     */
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

    /**
     * The seven call_notification_ ids are consecutive, 2132017632 to 2132017638. The answer,
     * decline and hang_up actions come before the three _text ids.
     */
    public static final int call_notification_answer_action = 2132017632;

    public static final int call_notification_answer_video_action = 2132017633;

    public static final int call_notification_decline_action = 2132017634;

    public static final int call_notification_hang_up_action = 2132017635;

    public static final int call_notification_incoming_text = 2132017636;

    public static final int call_notification_ongoing_text = 2132017637;

    public static final int call_notification_screening_text = 2132017638;

    public static final int call_permission_needed = 2132017639;

    public static final int call_station = 2132017640;

    /**
     * The permission explanation ids are scattered: this one 2132017641,
     * media_permission_explanation 2132018936, noti_permission_explanation 2132019169 and
     * permission_camera_rationale 2132019291. Each is read separately.
     */
    public static final int camera_permission_explanation = 2132017641;

    /**
     * cancel holds 2132017642. mtrl_picker_cancel (2132019001), mtrl_timepicker_cancel
     * (2132019041), places_cancel (2132019319) and free_transfers_dlg_cancel (2132018181) are all
     * distinct ids.
     */
    public static final int cancel = 2132017642;

    public static final int cancel_operation_fueling_msg = 2132017643;

    public static final int cancel_operation_title = 2132017644;

    /**
     * The eleven car_feature_search_ ids, 2132017645 to 2132017655, run as five empty_, four hint_
     * and two title_. hint_brand, at 2132018263, is 613 above car_feature_search_hint_brand at
     * 2132017650.
     */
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

    /**
     * change_pass_ sorts before change_password ('_' is below 'w'). The ten change_pass_ ids take
     * 2132017661 to 2132017670, and the four change_password_ ids take 2132017671 to 2132017674.
     */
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

    /**
     * charger_ sorts before chargers ('_' is below 's'), and both before charging ('e' is below
     * 'i'). So the ids run charger_states_title 2132017678, the four chargers_state_ ids 679 to
     * 682, then charging_station_title 2132017683.
     */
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

    /**
     * The lowercase twin of COLOR. Java treats the two as distinct fields, 2132017688 here against
     * 2132017193, so the spelling chosen decides which id is read.
     */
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

    /**
     * confirm holds 2132017711. label_confirm (2132018388), mtrl_picker_confirm (2132019002) and
     * transfer_status_confirm (2132019706) are separate fields with the same word.
     */
    public static final int confirm = 2132017711;

    public static final int confirm_device_credential_password = 2132017712;

    public static final int confirm_pay_hint_cvv = 2132017713;

    public static final int continuar = 2132017714;

    public static final int convention_loading = 2132017715;

    public static final int convention_onb_btn = 2132017716;

    /**
     * copied sorts before copy ('i' is below 'y'), so the ids run copied_to_the_clipboard
     * 2132017717, copy 718, copy_alias 719 and copy_cvu 720.
     */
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

    /**
     * cvv_empty_error and cvv_length_error are 2132017732 and 2132017733. err_card_cvv
     * (2132018103) and error_card_cvv_length (2132018113) are different fields in other runs.
     */
    public static final int cvv_empty_error = 2132017732;

    public static final int cvv_length_error = 2132017733;

    public static final int data_privacy_policy = 2132017734;

    public static final int date_hours_upper = 2132017735;

    public static final int date_min_upper = 2132017736;

    public static final int date_seconds_upper = 2132017737;

    public static final int date_today = 2132017738;

    public static final int date_yesterday = 2132017739;

    /**
     * Starts the dec_ ids, consecutive from 2132017740. There are 133 of them before the
     * out-of-sequence run, ending at 2132017872. The remaining eleven, 2132017873 to 2132017883,
     * come right after that run, so the prefix covers 144 contiguous values split across two
     * places in source.
     */
    public static final int dec_account_origin_cuil = 2132017740;

    public static final int dec_account_origin_cvu = 2132017741;

    public static final int dec_account_origin_entity = 2132017742;

    public static final int dec_account_origin_name = 2132017743;

    public static final int dec_account_origin_title = 2132017744;

    public static final int dec_accumulation_description = 2132017745;

    public static final int dec_accumulation_disc = 2132017746;

    public static final int dec_accumulation_exit_description = 2132017747;

    public static final int dec_accumulation_title = 2132017748;

    /**
     * Digits sort as characters, so last_15 (2132017749) comes before last_7 (2132017750),
     * followed by last_month and last_year. Iterating these ids by value does not give periods in
     * length order.
     */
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

    /**
     * The three dec_cash_in_tips_ ids follow 2132017765 + N: tips_1 is 2132017766 and tips_3 is
     * 2132017768.
     */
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

    /**
     * in_ sorts before status ('i' is below 's'). So the in_process pair takes 2132017819 and
     * 2132017820, and the plain dec_refunded_status_ pair takes 2132017821 and 2132017822.
     */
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

    /**
     * The transfer_form_ fields with step_6 in the name (description 2132019671, header 674, label
     * 675, send_code 690, title 701) are separate from this id, 2132017867.
     */
    public static final int dec_transfer_step_6_data_checkbox = 2132017867;

    public static final int dec_transfer_tooltip_description = 2132017868;

    public static final int dec_transfer_tooltip_title = 2132017869;

    public static final int dec_transfer_transfer_to = 2132017870;

    public static final int dec_transfer_voucher_label = 2132017871;

    /**
     * Holds 2132017872. The next value, 2132017873, belongs to dec_txt_transfer_btn after the run
     * below, so the dec_ ids continue without a gap in value although the run sits between them in
     * source.
     */
    public static final int dec_transfer_voucher_top_label = 2132017872;

    /**
     * Starts a run of 19 consecutive ids, 2132017474 to 2132017492. Its values fall between
     * addcard_comfirm_dialog_msg (2132017473) and amount (2132017493). addcard_comfirm_dialog_msg,
     * in the earlier run, is one below this field.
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
     * Last of the out-of-sequence run at 2132017492. amount, further up, holds the next value,
     * 2132017493, which closes the range so that no value is skipped.
     */
    public static final int america_cup_zero_points = 2132017492;

/*
 * Generated string resource IDs.
 */
  public static final int dec_txt_transfer_btn = 2132017873;

  /**
   * Continues the dec_ ids from dec_txt_transfer_btn (2132017873). dec_voucher_cuitl_label,
   * 2132017874, is a separate field from dec_transfer_cuitl_label at 2132017851.
   */
  public static final int dec_voucher_cuitl_label = 2132017874;

  public static final int dec_voucher_destiny_label = 2132017875;

  public static final int dec_voucher_entity_label = 2132017876;

  public static final int dec_voucher_id_coelsa_label = 2132017877;

  public static final int dec_voucher_op_number_label = 2132017878;

  public static final int dec_voucher_origin_label = 2132017879;

  public static final int dec_voucher_time_label = 2132017880;

  /**
   * The withdraw ids are 2132017881 to 2132017883, with devolution_movement and its _detail before
   * the bare dec_withdraw_movement. dec_deposit_movement (2132017776) and dec_transfer_movement
   * (2132017858) are separate fields.
   */
  public static final int dec_withdraw_devolution_movement = 2132017881;

  public static final int dec_withdraw_devolution_movement_detail = 2132017882;

  public static final int dec_withdraw_movement = 2132017883;

  /**
   * message sorts before msg ('e' is below 's'), so default_error_message is 2132017884 and
   * default_error_msg is 2132017885. Each of the two similar names gives its own id.
   */
  public static final int default_error_message = 2132017884;

  public static final int default_error_msg = 2132017885;

  public static final int default_popup_window_title = 2132017886;

  public static final int default_sound_channel_name = 2132017887;

  public static final int default_web_client_id = 2132017888;

  /**
   * delete holds 2132017889 and delete_all 2132017897. marketplace_delete_all, at 2132018862, is
   * 965 above delete_all and is a separate field.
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

  /**
   * desc_ sorts before desci and descr ('_' 95, 'i' 105, 'r' 114), so this field is 2132017902 and
   * desciption_error_payment_out_cvv is 2132017903. Their title_ partners are
   * title_pymt_detail_error (2132019599) and title_error_payment_out_cvv (2132019584).
   */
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

  /**
   * Starts the 35 dialog_ ids, 2132017913 to 2132017947. dialog_unavailable_qr_on_station at
   * 2132017947 is the last.
   */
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

  /**
   * '2' (50) sorts before '_' (95). So title (2132017927), title2 (2132017928) and
   * title_strong_password (2132017929) follow subtitle (2132017926) in that order.
   */
  public static final int dialog_network_error_subtitle = 2132017926;

  public static final int dialog_network_error_title = 2132017927;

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

  /**
   * message_2 sits one above message, at 2132017939, and title follows at 2132017940. The refresh
   * group is three consecutive ids.
   */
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

  /**
   * on_all, on_one and on_some are 2132017948 to 2132017950. top_discount_all_rewards, none and
   * some are 2132019637, 639 and 640, which are separate fields.
   */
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

  /**
   * dni_not_match_error_message is 2132017963. err_dni_not_match, at 2132018108, is a different
   * field in the err_ group.
   */
  public static final int dni_generic_error_btn = 2132017961;

  public static final int dni_generic_error_footer = 2132017962;

  public static final int dni_not_match_error_message = 2132017963;

  public static final int dni_not_match_error_title = 2132017964;

  public static final int dni_validation_generic_error = 2132017965;

  /**
   * document_back_title is 2132017966 and document_front_title 2132017967. scan_back (2132019427)
   * and scan_front (2132019430) are separate fields, 1461 and 1463 above them.
   */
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

  /**
   * env_dec_ sorts before env_manager_ and env_txt_ ('d', 'm', 't'). So this field is 2132017997,
   * the 104 env_manager_ ids follow from 2132017998 to 2132018101, and env_txt_referral_title is
   * 2132018102.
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

  /**
   * err_ sorts before error_ ('_' is below 'o'). The nine err_ ids take 2132018103 to 2132018111,
   * and the error_ ids start at 2132018112.
   */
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
   * Two fields one apart, 2132018125 and 2132018126, whose names differ by a final 's'. Choosing
   * the wrong one compiles and selects the other resource.
   */
  public static final int evitar_brillo = 2132018125;

  public static final int evitar_brillos = 2132018126;

  public static final int exchange_product_subtitle = 2132018127;

  public static final int exchange_product_title = 2132018128;

  /**
   * exit is 2132018129, followed by three three-field groups, chatbot (130 to 132), deeplink (133
   * to 135) and onelink (136 to 138), each ordered btn_text, description, title.
   */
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

  /**
   * The lowercase face_not_found, 2132018146, is distinct from FACE_NOT_FOUND (2132017242).
   * face_not_found_retry is one above this field.
   */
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

  /**
   * The seven fingerprint_ ids are 2132018159 to 2132018165. fingerprint_error_user_canceled
   * (2132018164) and generic_error_user_canceled (2132018244) are separate fields.
   */
  public static final int fingerprint_dialog_touch_sensor = 2132018159;

  public static final int fingerprint_error_hw_not_available = 2132018160;

  public static final int fingerprint_error_hw_not_present = 2132018161;

  public static final int fingerprint_error_lockout = 2132018162;

  public static final int fingerprint_error_no_fingerprints = 2132018163;

  public static final int fingerprint_error_user_canceled = 2132018164;

  public static final int fingerprint_not_recognized = 2132018165;

  /**
   * chat_bot sorts before token ('c' is below 't'). The three finish_chat_bot_ ids take 2132018166
   * to 2132018168 and the three finish_token_chat_bot_ ids take 2132018169 to 2132018171.
   */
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

  /**
   * Starts the 19 free_transfers_ ids, 2132018178 to 2132018196.
   */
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

  /**
   * The lowercase full_ ids run 2132018203 to 2132018218. Full_store_product_list_button, with a
   * capital F, is 2132017248 in the uppercase run; changing only the case of the first letter
   * gives a different field.
   */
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

  /**
   * The fw_ and lr_ groups share suffixes but not a fixed offset. fw_book_space_content to
   * lr_book_space_content is 519, fw_description_1 to lr_description_1 is 518, and the
   * space_access_failed descriptions differ by 520, because each group has names the other lacks.
   */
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

  public static final int gateway_fake_api_key = 2132018234;

  public static final int gcm_defaultSenderId = 2132018235;

  public static final int generate = 2132018236;

  /**
   * The ten generic_ ids, 2132018237 to 2132018246, run cuil, dialog, error, renaper in that
   * order.
   */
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

  /**
   * The nine hint_ ids are 2132018263 to 2132018271. Each differs from the
   * car_feature_search_hint_ id of the same ending; brand, for example, is 613 apart.
   */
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
   * Last of its run, at 2132018274. home_dec_error_1_txt after the next comment holds 2132018275,
   * so the values continue without a gap.
   */
  public static final int home_dec_card_label = 2132018274;

// Public constants mapping string resource names to their resource IDs.
    public static final int home_dec_error_1_txt            = 2132018275;
    /**
     * From here each field takes one line, so its value is one more than the line above. The
     * padding before '=' is layout only and does not change the value.
     */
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
     * The six camelCase image ids run 2132018285 to 2132018290. Each is 1022 above the matching
     * uppercase IMAGE_ field, so imageGlaredTitle is 2132017268 + 1022 = 2132018290.
     */
    public static final int imageBlurredMessage             = 2132018285;
    public static final int imageBlurredTitle               = 2132018286;
    public static final int imageDarkenedMessage            = 2132018287;
    public static final int imageDarkenedTitle              = 2132018288;
    public static final int imageGlaredMessage              = 2132018289;
    public static final int imageGlaredTitle                = 2132018290;
    /**
     * imagen sorts after imageGlaredTitle because 'n' (110) is above 'G' (71), and before
     * images_file_path because 'n' is below 's'. The three imagen_ ids therefore take 2132018291
     * to 2132018293.
     */
    public static final int imagen_con_un_documento_brilloso            = 2132018291;
    public static final int imagen_teniendo_un_documento_con_fondo_oscuro = 2132018292;
    public static final int imagen_teniendo_un_documento_en_mano        = 2132018293;
    /**
     * images sorts before img ('a' is below 'g'). So images_file_path is 2132018294 and the five
     * img_transition_ ids follow at 2132018295 to 2132018299.
     */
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
     * conection sorts before connection ('e' 101, 'n' 110), so the two internet_conection_fail_
     * ids, 2132018304 and 2132018305, come before internet_connection_fail_message_two at
     * 2132018306.
     */
    public static final int internet_conection_fail_message = 2132018304;
    public static final int internet_conection_fail_title   = 2132018305;
    public static final int internet_connection_fail_message_two = 2132018306;
    /**
     * Starts the 21 intuitive_ ids, 2132018307 to 2132018327.
     */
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
     * item_ sorts before iv because 't' is below 'v'. Among the three _ci ids, 'C' (67) is below
     * 'F' (70), so ivClose_ci is 2132018335, ivCustomBackground_ci 336 and ivFlash_ci 337.
     */
    public static final int ivClose_ci                      = 2132018335;
    public static final int ivCustomBackground_ci           = 2132018336;
    public static final int ivFlash_ci                      = 2132018337;
    /**
     * The ten jds_ ids are 2132018338 to 2132018347. The eight txt_jds_ ids sit at 2132019869 to
     * 2132019876, so the two prefixes are not adjacent.
     */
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
    public static final int label_accept                    = 2132018349;
    /**
     * Starts the 148 label_ ids, 2132018349 to 2132018496. label_accept_2 is one above
     * label_accept because the shorter name is its prefix.
     */
    public static final int label_accept_2                  = 2132018350;
    public static final int label_accept_promotions         = 2132018351;
    public static final int label_accept_promotions_conditions = 2132018352;
    public static final int label_accept_terms_and_conditions = 2132018353;
    public static final int label_accept_terms_and_conditions_description = 2132018354;
    public static final int label_accumulated_kilometers     = 2132018355;
    public static final int label_add                       = 2132018356;
    public static final int label_add_and_pay               = 2132018357;
    public static final int label_add_payment_method_btn    = 2132018358;
    public static final int label_alert                     = 2132018359;
    public static final int label_almost_done               = 2132018360;
    public static final int label_ask_help                  = 2132018361;
    public static final int label_associated_devices        = 2132018362;
    public static final int label_benefits_empty_state      = 2132018363;
    /**
     * one_step_one sorts before one_step_two, then retry, then two_step_one. So the four
     * label_btn_ ids are 2132018364 to 2132018367 in that order, not grouped by button.
     */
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
    /**
     * The nine label_card_ ids run 2132018376 to 2132018384. label_card_mask and label_card_maskv2
     * are one apart, as are label_card_valid_thru and label_card_valid_thru_date.
     */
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
     * '_' (95) sorts before 'a' (97). So label_confirm_email and label_confirm_upperletters
     * (2132018389 and 390) come before label_confirmar (2132018391), which precedes label_continue
     * at 2132018392.
     */
    public static final int label_confirm                   = 2132018388;
    public static final int label_confirm_email             = 2132018389;
    public static final int label_confirm_upperletters      = 2132018390;
    public static final int label_confirmar                 = 2132018391;
    public static final int label_continue                  = 2132018392;
    /**
     * Digits sort before letters. So label_create_account_step_1 to step_3 take 2132018397 to
     * 2132018399, and step_name_1 to step_name_3 follow at 2132018400 to 2132018402.
     */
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
    /**
     * label_dec_activity is 2132018407, dec_lbl_activity 2132017801 and pb_lbl_activity
     * 2132019256. The first two are 606 apart.
     */
    public static final int label_dec_activity              = 2132018407;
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
    /**
     * label_no is 2132018441 and label_yes 2132018495, 54 apart. Neither equals the uppercase NO_
     * or YES_ ids nor the lowercase no or yes.
     */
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
    /**
     * The _error variant is one above the plain name, 2132018460 against 2132018459, because the
     * plain name is its prefix.
     */
    public static final int label_restart_password_instructions = 2132018459;
    public static final int label_restart_password_instructions_error = 2132018460;
    public static final int label_scan_dni_message          = 2132018461;
    public static final int label_select                    = 2132018462;
    public static final int label_send                      = 2132018463;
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
    /**
     * The verify_amount fields are scattered: hint_verify_amount 2132018272, this validation pair
     * at 2132018487 and 488, and verify_amount_length_error 2132020122.
     */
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
     * las sorts before lat, so last_transactions is 2132018497 and later 2132018498.
     */
    public static final int last_transactions               = 2132018497;
    public static final int later                           = 2132018498;
    /**
     * Starts the 187 lbl_ ids, 2132018499 to 2132018685 before the comment. The lbl_ values
     * continue after it with lbl_srvclvb_purchase_return at 2132018686.
     */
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
    /**
     * lbl_clear_u is one above lbl_clear, 2132018535 against 534. Other _u names, such as retry_u
     * and see_closer_station_u, also sit right after their plain forms.
     */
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
    /**
     * msg, ok and title sort in that order. So the three lbl_my_payments_tuto_ ids are 2132018591
     * to 593, and the lbl_my_srvclb_tuto_ ids follow the same order at 595 to 597.
     */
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
    /**
     * lbl_one_slash_two is 2132018606 and lbl_two_slash_two is 2132018703, 97 apart.
     */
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
    /**
     * detail_ sorts before details. So lbl_see_detail and lbl_see_detail_underlined take
     * 2132018644 and 645 before lbl_see_details at 646.
     */
    public static final int lbl_see_detail                  = 2132018644;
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
     * srvc_ sorts before srvcl, and srvclb before srvclv ('b' is below 'v'). So the ids run
     * lbl_srvc_moves 2132018656, then the lbl_srvclb_ ids 657 to 661, then the lbl_srvclvb_ ids
     * from 662.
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
    /**
     * The 29 lbl_srvclvb_ ids run 2132018662 to 2132018690. They continue across the comment
     * below, where purchase_return takes 2132018686, one above release_card.
     */
    public static final int lbl_srvclvb_purchase_release    = 2132018684;
    public static final int lbl_srvclvb_purchase_release_card = 2132018685;

/**
 * String resource ID constants.
 */
    public static final int lbl_srvclvb_purchase_return = 2132018686;
    public static final int lbl_srvclvb_purchase_return_card = 2132018687;
    public static final int lbl_srvclvb_purchase_ypf_checks_card = 2132018688;
    public static final int lbl_srvclvb_purchase_ypf_checks_desc = 2132018689;
    public static final int lbl_srvclvb_purchase_ypf_checks_list = 2132018690;
    /**
     * lbl_start, lbl_start_order and lbl_start_web are 2132018691 to 693, the bare name first.
     */
    public static final int lbl_start = 2132018691;
    public static final int lbl_start_order = 2132018692;
    public static final int lbl_start_web = 2132018693;
    public static final int lbl_store_canceled_subtitle = 2132018694;
    public static final int lbl_store_canceled_title = 2132018695;
    public static final int lbl_store_payment = 2132018696;
    public static final int lbl_stored_cars = 2132018697;
    public static final int lbl_take_a_selfie = 2132018698;
    public static final int lbl_terms_and_cond_error = 2132018699;
    public static final int lbl_title_point_expired = 2132018700;
    public static final int lbl_try_again = 2132018701;
    public static final int lbl_try_again_2 = 2132018702;
    public static final int lbl_two_slash_two = 2132018703;
    public static final int lbl_understood_capital = 2132018704;
    public static final int lbl_unmark_fav = 2132018705;
    public static final int lbl_unreceived_mail = 2132018706;
    /**
     * lbl_update is 2132018707 and update is 2132020084, 1377 higher. update_card_title and
     * update_card_u are different fields from lbl_update_card.
     */
    public static final int lbl_update = 2132018707;
    public static final int lbl_update_card = 2132018708;
    public static final int lbl_validate = 2132018709;
    public static final int lbl_validate_card = 2132018710;
    public static final int lbl_validate_peldavel_card = 2132018711;
    public static final int lbl_water_service = 2132018712;
    public static final int lbl_welcome_points = 2132018713;
    public static final int lbl_yes = 2132018714;
    public static final int lbl_ypf_detail = 2132018715;
    public static final int lbl_ypf_station = 2132018716;
    /**
     * lo_ sorts before loa ('_' is below 'a'), so lo_tengo is 2132018718 and loading_title
     * 2132018719.
     */
    public static final int legals = 2132018717;
    public static final int lo_tengo = 2132018718;
    public static final int loading_title = 2132018719;
    public static final int location_permission_needed = 2132018720;
    /**
     * locker_fw_how_to_content is 2132018721, fw_how_to_content 2132018228 and lr_how_to_content
     * 2132018746. Three how-to-content names give three ids.
     */
    public static final int locker_fw_how_to_content = 2132018721;
    public static final int locker_how_to_content = 2132018722;
    public static final int locker_how_to_title = 2132018723;
    public static final int locker_room_title = 2132018724;
    public static final int locker_search = 2132018725;
    /**
     * The twelve login_ ids are consecutive, 2132018726 to 2132018737.
     */
    public static final int login_action_change_pass = 2132018726;
    public static final int login_action_login = 2132018727;
    public static final int login_device_verification_dialog_description = 2132018728;
    public static final int login_device_verification_dialog_title = 2132018729;
    public static final int login_error_email = 2132018730;
    public static final int login_error_generic_desc = 2132018731;
    public static final int login_error_title = 2132018732;
    public static final int login_error_unknown = 2132018733;
    public static final int login_hint_paswword = 2132018734;
    public static final int login_hint_username = 2132018735;
    public static final int login_login = 2132018736;
    public static final int login_version_lbl = 2132018737;
    /**
     * The 16 lr_ ids run 2132018738 to 2132018753.
     */
    public static final int lr_book_space_content = 2132018738;
    public static final int lr_book_space_title = 2132018739;
    public static final int lr_description_1 = 2132018740;
    public static final int lr_description_2 = 2132018741;
    public static final int lr_description_3 = 2132018742;
    public static final int lr_description_tittle_1 = 2132018743;
    public static final int lr_description_tittle_2 = 2132018744;
    public static final int lr_description_tittle_3 = 2132018745;
    public static final int lr_how_to_content = 2132018746;
    public static final int lr_how_to_title = 2132018747;
    public static final int lr_reserve_title_1 = 2132018748;
    public static final int lr_reserve_title_2 = 2132018749;
    public static final int lr_txt_description_space_access_failed = 2132018750;
    public static final int lr_txt_description_space_access_success = 2132018751;
    public static final int lr_txt_title_space_access_failed = 2132018752;
    public static final int lr_txt_title_space_access_success = 2132018753;
    /**
     * m3_ sorts before m3c_ ('_' 95, 'c' 99). The 15 m3_ ids are 2132018754 to 2132018768, and the
     * 56 m3c_ ids follow at 2132018769 to 2132018824.
     */
    public static final int m3_ref_typeface_brand_medium = 2132018754;
    public static final int m3_ref_typeface_brand_regular = 2132018755;
    public static final int m3_ref_typeface_plain_medium = 2132018756;
    public static final int m3_ref_typeface_plain_regular = 2132018757;
    public static final int m3_sys_motion_easing_emphasized = 2132018758;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132018759;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132018760;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132018761;
    public static final int m3_sys_motion_easing_legacy = 2132018762;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132018763;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132018764;
    public static final int m3_sys_motion_easing_linear = 2132018765;
    public static final int m3_sys_motion_easing_standard = 2132018766;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132018767;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132018768;
    public static final int m3c_bottom_sheet_collapse_description = 2132018769;
    public static final int m3c_bottom_sheet_dismiss_description = 2132018770;
    public static final int m3c_bottom_sheet_drag_handle_description = 2132018771;
    public static final int m3c_bottom_sheet_expand_description = 2132018772;
    public static final int m3c_bottom_sheet_pane_title = 2132018773;
    public static final int m3c_date_input_headline = 2132018774;
    public static final int m3c_date_input_headline_description = 2132018775;
    public static final int m3c_date_input_invalid_for_pattern = 2132018776;
    public static final int m3c_date_input_invalid_not_allowed = 2132018777;
    public static final int m3c_date_input_invalid_year_range = 2132018778;
    public static final int m3c_date_input_label = 2132018779;
    public static final int m3c_date_input_no_input_description = 2132018780;
    public static final int m3c_date_input_title = 2132018781;
    public static final int m3c_date_picker_headline = 2132018782;
    public static final int m3c_date_picker_headline_description = 2132018783;
    public static final int m3c_date_picker_navigate_to_year_description = 2132018784;
    public static final int m3c_date_picker_no_selection_description = 2132018785;
    public static final int m3c_date_picker_scroll_to_earlier_years = 2132018786;
    public static final int m3c_date_picker_scroll_to_later_years = 2132018787;
    public static final int m3c_date_picker_switch_to_calendar_mode = 2132018788;
    public static final int m3c_date_picker_switch_to_day_selection = 2132018789;
    public static final int m3c_date_picker_switch_to_input_mode = 2132018790;
    public static final int m3c_date_picker_switch_to_next_month = 2132018791;
    public static final int m3c_date_picker_switch_to_previous_month = 2132018792;
    public static final int m3c_date_picker_switch_to_year_selection = 2132018793;
    public static final int m3c_date_picker_title = 2132018794;
    public static final int m3c_date_picker_today_description = 2132018795;
    public static final int m3c_date_picker_year_picker_pane_title = 2132018796;
    public static final int m3c_date_range_input_invalid_range_input = 2132018797;
    public static final int m3c_date_range_input_title = 2132018798;
    public static final int m3c_date_range_picker_day_in_range = 2132018799;
    public static final int m3c_date_range_picker_end_headline = 2132018800;
    public static final int m3c_date_range_picker_scroll_to_next_month = 2132018801;
    public static final int m3c_date_range_picker_scroll_to_previous_month = 2132018802;
    public static final int m3c_date_range_picker_start_headline = 2132018803;
    public static final int m3c_date_range_picker_title = 2132018804;
    public static final int m3c_dialog = 2132018805;
    public static final int m3c_dropdown_menu_collapsed = 2132018806;
    public static final int m3c_dropdown_menu_expanded = 2132018807;
    public static final int m3c_search_bar_search = 2132018808;
    public static final int m3c_snackbar_dismiss = 2132018809;
    public static final int m3c_suggestions_available = 2132018810;
    /**
     * The am and pm ids differ by group: m3c_ has 2132018811 and 822, material_timepicker_ has
     * 2132018894 and 898. Each pair is a separate set of fields.
     */
    public static final int m3c_time_picker_am = 2132018811;
    public static final int m3c_time_picker_hour = 2132018812;
    public static final int m3c_time_picker_hour_24h_suffix = 2132018813;
    public static final int m3c_time_picker_hour_selection = 2132018814;
    public static final int m3c_time_picker_hour_suffix = 2132018815;
    public static final int m3c_time_picker_hour_text_field = 2132018816;
    public static final int m3c_time_picker_minute = 2132018817;
    public static final int m3c_time_picker_minute_selection = 2132018818;
    public static final int m3c_time_picker_minute_suffix = 2132018819;
    public static final int m3c_time_picker_minute_text_field = 2132018820;
    public static final int m3c_time_picker_period_toggle_description = 2132018821;
    public static final int m3c_time_picker_pm = 2132018822;
    public static final int m3c_tooltip_long_press_label = 2132018823;
    public static final int m3c_tooltip_pane_description = 2132018824;
    public static final int mail_help_date = 2132018825;
    public static final int mail_help_default_body = 2132018826;
    public static final int mail_help_dispo = 2132018827;
    public static final int mail_help_dni = 2132018828;
    public static final int mail_help_email = 2132018829;
    public static final int mail_help_version_app = 2132018830;
    public static final int mail_help_version_so = 2132018831;
    /**
     * main_tutorial_step_N follows 2132018832 + 3(N − 1), with _subtitle one above and _title two
     * above. For step 4 that gives 2132018841, 842 and 843.
     */
    public static final int main_tutorial_step_1 = 2132018832;
    public static final int main_tutorial_step_1_subtitle = 2132018833;
    public static final int main_tutorial_step_1_title = 2132018834;
    public static final int main_tutorial_step_2 = 2132018835;
    public static final int main_tutorial_step_2_subtitle = 2132018836;
    public static final int main_tutorial_step_2_title = 2132018837;
    public static final int main_tutorial_step_3 = 2132018838;
    public static final int main_tutorial_step_3_subtitle = 2132018839;
    public static final int main_tutorial_step_3_title = 2132018840;
    public static final int main_tutorial_step_4 = 2132018841;
    public static final int main_tutorial_step_4_subtitle = 2132018842;
    public static final int main_tutorial_step_4_title = 2132018843;
    public static final int maintenance_msg1 = 2132018844;
    public static final int maintenance_msg2 = 2132018845;
    public static final int maintenance_title = 2132018846;
    public static final int male = 2132018847;
    public static final int maps_action_activate_label = 2132018848;
    public static final int maps_action_howget = 2132018849;
    public static final int maps_boxes_title = 2132018850;
    public static final int maps_full_store_title = 2132018851;
    public static final int maps_more_filter_label = 2132018852;
    public static final int maps_msg_no_permission = 2132018853;
    public static final int maps_snackbar_distance_msg = 2132018854;
    /**
     * The 24 marketplace_ ids run 2132018855 to 2132018878.
     */
    public static final int marketplace_add_car = 2132018855;
    public static final int marketplace_before = 2132018856;
    public static final int marketplace_button_purchases_redirect = 2132018857;
    public static final int marketplace_cart = 2132018858;
    public static final int marketplace_check_delete_products_action = 2132018859;
    public static final int marketplace_check_delete_products_description = 2132018860;
    public static final int marketplace_check_delete_products_title = 2132018861;
    /**
     * marketplace_delete_all is 2132018862 and delete_all is 2132017897, 965 apart.
     */
    public static final int marketplace_delete_all = 2132018862;
    public static final int marketplace_delete_products_toast = 2132018863;
    public static final int marketplace_empty_cart = 2132018864;
    public static final int marketplace_empty_purchases = 2132018865;
    public static final int marketplace_my_purchases_title = 2132018866;
    public static final int marketplace_order_collapse_button = 2132018867;
    public static final int marketplace_order_date_field = 2132018868;
    public static final int marketplace_order_date_reference = 2132018869;
    public static final int marketplace_pay_in_store = 2132018870;
    public static final int marketplace_points_to_redeem = 2132018871;
    public static final int marketplace_product = 2132018872;
    public static final int marketplace_products = 2132018873;
    public static final int marketplace_products_title = 2132018874;
    public static final int marketplace_sale = 2132018875;
    public static final int marketplace_title = 2132018876;
    public static final int marketplace_title_product = 2132018877;
    public static final int marketplace_total_to_pay = 2132018878;
    /**
     * The 22 material_ ids are consecutive, 2132018879 to 2132018900. material_slider_range_end
     * and range_end are separate fields, 2132018891 and 2132019386.
     */
    public static final int material_clock_display_divider = 2132018879;
    public static final int material_clock_toggle_content_description = 2132018880;
    public static final int material_hour_24h_suffix = 2132018881;
    public static final int material_hour_selection = 2132018882;
    public static final int material_hour_suffix = 2132018883;
    public static final int material_minute_selection = 2132018884;
    public static final int material_minute_suffix = 2132018885;
    public static final int material_motion_easing_accelerated = 2132018886;
    public static final int material_motion_easing_decelerated = 2132018887;
    public static final int material_motion_easing_emphasized = 2132018888;
    public static final int material_motion_easing_linear = 2132018889;
    public static final int material_motion_easing_standard = 2132018890;
    public static final int material_slider_range_end = 2132018891;
    public static final int material_slider_range_start = 2132018892;
    public static final int material_slider_value = 2132018893;
    public static final int material_timepicker_am = 2132018894;
    public static final int material_timepicker_clock_mode_description = 2132018895;
    public static final int material_timepicker_hour = 2132018896;
    public static final int material_timepicker_minute = 2132018897;
    public static final int material_timepicker_pm = 2132018898;
    public static final int material_timepicker_select_time = 2132018899;
    public static final int material_timepicker_text_input_mode_description = 2132018900;
    public static final int mcsdk_content_description_close_button = 2132018901;
    public static final int mcsdk_content_description_image = 2132018902;
    public static final int mcsdk_default_notification_channel_name = 2132018903;
    public static final int mcsdk_foreground_notification_channel_name = 2132018904;
    public static final int mcsdk_iam_activity_label = 2132018905;
    public static final int mcsdk_image_aspect_ratio = 2132018906;
    public static final int mcsdk_notification_activity_label = 2132018907;
    /**
     * Uppercase letters sort before lowercase ones. So mdp_hint_CP (2132018908) and
     * mdp_hint_NeigName (909) come before mdp_hint_address (910) in the 28 mdp_ ids.
     */
    public static final int mdp_hint_CP = 2132018908;
    public static final int mdp_hint_NeigName = 2132018909;
    public static final int mdp_hint_address = 2132018910;
    public static final int mdp_hint_birth_date = 2132018911;
    public static final int mdp_hint_check_policies_email = 2132018912;
    public static final int mdp_hint_check_policies_phone = 2132018913;
    public static final int mdp_hint_check_policies_whatsapp = 2132018914;
    public static final int mdp_hint_city = 2132018915;
    public static final int mdp_hint_closed_neighborhood = 2132018916;
    public static final int mdp_hint_dept = 2132018917;
    public static final int mdp_hint_doc_num = 2132018918;
    public static final int mdp_hint_doc_type = 2132018919;
    public static final int mdp_hint_email = 2132018920;
    public static final int mdp_hint_firts_name = 2132018921;
    public static final int mdp_hint_floor = 2132018922;
    public static final int mdp_hint_gender = 2132018923;
    /**
     * '0' (48) sorts before '1' (49), so land_line_0 is 2132018924 and land_line_15 2132018925.
     */
    public static final int mdp_hint_land_line_0 = 2132018924;
    public static final int mdp_hint_land_line_15 = 2132018925;
    public static final int mdp_hint_last_name = 2132018926;
    public static final int mdp_hint_locality = 2132018927;
    public static final int mdp_hint_mobile_phone = 2132018928;
    public static final int mdp_hint_neighborhood_block = 2132018929;
    public static final int mdp_hint_neighborhood_lote = 2132018930;
    public static final int mdp_hint_no_street = 2132018931;
    public static final int mdp_hint_phone_error = 2132018932;
    public static final int mdp_hint_province = 2132018933;
    public static final int mdp_title = 2132018934;
    public static final int mdp_title_edicion = 2132018935;
    public static final int media_permission_explanation = 2132018936;
    /**
     * The 14 menu_item_ ids run 2132018937 to 2132018950.
     */
    public static final int menu_item_boxes = 2132018937;
    public static final int menu_item_chat = 2132018938;
    public static final int menu_item_close = 2132018939;
    public static final int menu_item_fullorders = 2132018940;
    public static final int menu_item_help = 2132018941;
    public static final int menu_item_legal = 2132018942;
    public static final int menu_item_my_account = 2132018943;
    public static final int menu_item_mypayments = 2132018944;
    public static final int menu_item_myserviclub = 2132018945;
    public static final int menu_item_rateapp = 2132018946;
    public static final int menu_item_security = 2132018947;
    public static final int menu_item_shareapp = 2132018948;
    public static final int menu_item_user_data = 2132018949;
    public static final int menu_item_wallet = 2132018950;
    /**
     * miles and minus are 2132018951 and 952. plus is 2132019323, 371 above minus.
     */
    public static final int miles = 2132018951;
    public static final int minus = 2132018952;
    public static final int mixed_payment_account_rest = 2132018953;
    public static final int mixed_payment_action = 2132018954;
    public static final int mixed_payment_disclaimer_feedback = 2132018955;
    public static final int mixed_payment_installments = 2132018956;
    public static final int mixed_payment_installments_foot = 2132018957;
    public static final int mixed_payment_title = 2132018958;
    /**
     * moda_ sorts before modal ('_' is below 'l'). So the two moda_boxes_ ids, 2132018959 and 960,
     * come before the modal_ ids starting at 2132018961.
     */
    public static final int moda_boxes_cancel_turn_dialog_text = 2132018959;
    public static final int moda_boxes_cancel_turn_dialog_text_with_out_date = 2132018960;
    public static final int modal_abm_have_vehicles_description = 2132018961;
    public static final int modal_abm_have_vehicles_title = 2132018962;
    public static final int modal_migracion_bold_text = 2132018963;
    public static final int modal_migracion_link_text = 2132018964;
    public static final int modal_migracion_normal_text = 2132018965;
    public static final int move_in_list_pts = 2132018966;
    /**
     * movement_canceled2 is one above movement_canceled, 2132018968 against 967.
     */
    public static final int movement_canceled = 2132018967;
    public static final int movement_canceled2 = 2132018968;
    public static final int msg_cancel_payment_default_error = 2132018969;
    public static final int msg_confirm_redeem = 2132018970;
    public static final int msg_ec_error_voltbras = 2132018971;
    public static final int msg_error_qr_charge_state = 2132018972;
    public static final int msg_error_qr_connector_has_ongoing_session = 2132018973;
    public static final int msg_error_qr_external_consumer_has_ongoing_session = 2132018974;
    public static final int msg_error_qr_station_not_exists = 2132018975;
    public static final int msg_error_stop_charge_nosession = 2132018976;
    public static final int msg_fueling_station_canceled_error = 2132018977;
    public static final int msg_press_back_to_exit = 2132018978;
    public static final int msg_profile_updating = 2132018979;
    public static final int msg_wallet_error_on_purchase = 2132018980;
    /**
     * Starts the 60 mtrl_ ids, 2132018981 to 2132019040.
     */
    public static final int mtrl_badge_numberless_content_description = 2132018981;
    public static final int mtrl_checkbox_button_icon_path_checked = 2132018982;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2132018983;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132018984;
    public static final int mtrl_checkbox_button_icon_path_name = 2132018985;
    public static final int mtrl_checkbox_button_path_checked = 2132018986;
    public static final int mtrl_checkbox_button_path_group_name = 2132018987;
    public static final int mtrl_checkbox_button_path_name = 2132018988;
    public static final int mtrl_checkbox_button_path_unchecked = 2132018989;
    public static final int mtrl_checkbox_state_description_checked = 2132018990;
    public static final int mtrl_checkbox_state_description_indeterminate = 2132018991;
    public static final int mtrl_checkbox_state_description_unchecked = 2132018992;
    public static final int mtrl_chip_close_icon_content_description = 2132018993;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132018994;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132018995;
    public static final int mtrl_picker_a11y_next_month = 2132018996;
    public static final int mtrl_picker_a11y_prev_month = 2132018997;
    public static final int mtrl_picker_announce_current_range_selection = 2132018998;
    public static final int mtrl_picker_announce_current_selection = 2132018999;
    public static final int mtrl_picker_announce_current_selection_none = 2132019000;
    public static final int mtrl_picker_cancel = 2132019001;
    public static final int mtrl_picker_confirm = 2132019002;
    public static final int mtrl_picker_date_header_selected = 2132019003;
    public static final int mtrl_picker_date_header_title = 2132019004;
    public static final int mtrl_picker_date_header_unselected = 2132019005;
    public static final int mtrl_picker_day_of_week_column_header = 2132019006;
    public static final int mtrl_picker_end_date_description = 2132019007;
    public static final int mtrl_picker_invalid_format = 2132019008;
    public static final int mtrl_picker_invalid_format_example = 2132019009;
    public static final int mtrl_picker_invalid_format_use = 2132019010;
    public static final int mtrl_picker_invalid_range = 2132019011;
    public static final int mtrl_picker_navigate_to_current_year_description = 2132019012;
    public static final int mtrl_picker_navigate_to_year_description = 2132019013;
    public static final int mtrl_picker_out_of_range = 2132019014;
    public static final int mtrl_picker_range_header_only_end_selected = 2132019015;
    public static final int mtrl_picker_range_header_only_start_selected = 2132019016;
    public static final int mtrl_picker_range_header_selected = 2132019017;
    public static final int mtrl_picker_range_header_title = 2132019018;
    public static final int mtrl_picker_range_header_unselected = 2132019019;
    public static final int mtrl_picker_save = 2132019020;
    public static final int mtrl_picker_start_date_description = 2132019021;
    public static final int mtrl_picker_text_input_date_hint = 2132019022;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019023;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019024;
    public static final int mtrl_picker_text_input_day_abbr = 2132019025;
    public static final int mtrl_picker_text_input_month_abbr = 2132019026;
    public static final int mtrl_picker_text_input_year_abbr = 2132019027;
    public static final int mtrl_picker_today_description = 2132019028;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019029;
    public static final int mtrl_picker_toggle_to_day_selection = 2132019030;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019031;
    public static final int mtrl_picker_toggle_to_year_selection = 2132019032;
    public static final int mtrl_switch_thumb_group_name = 2132019033;
    public static final int mtrl_switch_thumb_path_checked = 2132019034;
    public static final int mtrl_switch_thumb_path_morphing = 2132019035;
    public static final int mtrl_switch_thumb_path_name = 2132019036;
    public static final int mtrl_switch_thumb_path_pressed = 2132019037;
    public static final int mtrl_switch_thumb_path_unchecked = 2132019038;
    public static final int mtrl_switch_track_decoration_path = 2132019039;
    public static final int mtrl_switch_track_path = 2132019040;
    /**
     * mtrl_timepicker_cancel and confirm are 2132019041 and 042. mtrl_picker_cancel and confirm
     * are 2132019001 and 002, 40 below each.
     */
    public static final int mtrl_timepicker_cancel = 2132019041;
    public static final int mtrl_timepicker_confirm = 2132019042;
    /**
     * muted_channel_name and muted_notifications_description are 2132019043 and 044.
     * sound_channel_name and sound_notifications_description are 479 above them.
     * default_sound_channel_name is 2132017887.
     */
    public static final int muted_channel_name = 2132019043;
    public static final int muted_notifications_description = 2132019044;
    public static final int my_account_item_delete_peldavel_account = 2132019045;
    public static final int my_account_title = 2132019046;
    public static final int my_coupons_activity_title = 2132019047;
    public static final int my_coupons_detail_activity_title = 2132019048;
    public static final int my_coupons_service_error_message = 2132019049;
    public static final int my_dec_delayed_service = 2132019050;
    public static final int my_dec_menu_title = 2132019051;
    public static final int my_dec_security_dialog_inactive_message = 2132019052;
    public static final int my_dec_security_dialog_inactive_title = 2132019053;
    public static final int my_dec_toolbar_title = 2132019054;
    public static final int my_disc_promo_dialog_delete = 2132019055;
    public static final int my_discounts_add_code_btn = 2132019056;
    public static final int my_discounts_add_code_content_title = 2132019057;
    public static final int my_discounts_add_code_input = 2132019058;
    public static final int my_discounts_add_code_title = 2132019059;
    public static final int my_discounts_add_code_title_sheet = 2132019060;
    public static final int my_discounts_coupon_prefix = 2132019061;

// String resource ID constants.

  public static final int my_discounts_error_dialog_title = 2132019062;
  /**
   * footer sorts before header, so the four my_discounts_ ids here run footer_link 2132019063,
   * footer_title 064, header_collapsed_title 065 and header_title 066.
   */
  public static final int my_discounts_footer_link = 2132019063;
  public static final int my_discounts_footer_title = 2132019064;
  public static final int my_discounts_header_collapsed_title = 2132019065;
  public static final int my_discounts_header_title = 2132019066;
  /**
   * The five my_full_store_orders_ ids are 2132019067 to 071, ordered canceled, delivered, label,
   * pending, title.
   */
  public static final int my_full_store_orders_canceled = 2132019067;
  public static final int my_full_store_orders_delivered = 2132019068;
  public static final int my_full_store_orders_label = 2132019069;
  public static final int my_full_store_orders_pending = 2132019070;
  public static final int my_full_store_orders_title = 2132019071;
  public static final int my_order_title = 2132019072;
  /**
   * The 22 my_team_ ids run 2132019073 to 2132019094. The txt_my_team_ ids near 2132019898 are not
   * adjacent to them.
   */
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
  /**
   * description_carrousel_1 to 3 take 2132019085 to 087, then fragment_title 088, then
   * title_carrousel_1 to 3 at 089 to 091, because description sorts before fragment and title.
   */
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
  /**
   * my_vehicles is 2132019095 and its five suffixed forms follow at 096 to 100. saved_vehicles, at
   * 2132019426, is a separate field.
   */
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
  /**
   * name_special_chars_error_description and title are 2132019105 and 106. The
   * signup_specialchars_error_ ids are 2132019495 to 497.
   */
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
  /**
   * nav_ sorts before navi ('_' is below 'i'). So the six nav_ ids, 2132019127 to 132, come before
   * navigation_menu at 2132019133.
   */
  public static final int nav_app_bar_navigate_up_description = 2132019127;
  public static final int nav_app_bar_open_drawer_description = 2132019128;
  public static final int nav_option_benefits = 2132019129;
  public static final int nav_option_home = 2132019130;
  public static final int nav_option_profile = 2132019131;
  public static final int nav_option_stations = 2132019132;
  public static final int navigation_menu = 2132019133;
  public static final int network_error_toast_message = 2132019134;
  /**
   * The 14 new_login_ ids are 2132019135 to 2132019148.
   */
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
  /**
   * The six new_onboarding_ ids are 2132019149 to 154. The onboarding_ ids are a separate group at
   * 2132019186 to 2132019198.
   */
  public static final int new_onboarding_disclaimer = 2132019149;
  public static final int new_onboarding_greet = 2132019150;
  public static final int new_onboarding_help = 2132019151;
  public static final int new_onboarding_login = 2132019152;
  public static final int new_onboarding_other_account = 2132019153;
  public static final int new_onboarding_signup = 2132019154;
  public static final int new_serv_virtual_notification_extra_text = 2132019155;
  public static final int new_serv_virtual_notification_text = 2132019156;
  /**
   * 'L' (76) sorts before '_' (95). So no is 2132019157, noLabel 158 and no_activity_yet 159.
   */
  public static final int no = 2132019157;
  public static final int noLabel = 2132019158;
  public static final int no_activity_yet = 2132019159;
  public static final int no_activity_yet_message = 2132019160;
  public static final int no_camera_permission = 2132019161;
  public static final int no_card_added = 2132019162;
  public static final int not_gc_see_more = 2132019163;
  public static final int not_gc_see_more_btn_dialog = 2132019164;
  public static final int not_match_cuil_error_msg = 2132019165;
  public static final int not_match_cuil_error_title = 2132019166;
  /**
   * not_ sorts before noti ('_' is below 'i'). So not_now and not_selected are 2132019167 and 168,
   * and noti_permission_explanation is 169.
   */
  public static final int not_now = 2132019167;
  public static final int not_selected = 2132019168;
  public static final int noti_permission_explanation = 2132019169;
  /**
   * new sorts before old, so notification_title_new is 2132019171 and notification_title_old
   * 2132019172.
   */
  public static final int notification_delete_title = 2132019170;
  public static final int notification_title_new = 2132019171;
  public static final int notification_title_old = 2132019172;
  public static final int notifications_action_2 = 2132019173;
  public static final int notifications_msg_empty = 2132019174;
  public static final int notifications_msg_no_permission = 2132019175;
  public static final int notifications_rate_limit_error_message = 2132019176;
  public static final int notifications_rate_limit_error_title = 2132019177;
  /**
   * number_request is 2132019178, number_step_1_2 is 179 and number_step_2_2 is 180. one_request
   * is 2132019199.
   */
  public static final int number_request = 2132019178;
  public static final int number_step_1_2 = 2132019179;
  public static final int number_step_2_2 = 2132019180;
  /**
   * ok holds 2132019181. OK_LABEL (2132017295) and label_ok (2132018443) are different fields.
   */
  public static final int ok = 2132019181;
  /**
   * charge_ sorts before cvv_. So the on_service_charge_cvv_ pair is 2132019182 and 183, and the
   * on_service_cvv_ pair is 184 and 185.
   */
  public static final int on_service_charge_cvv_error_msg = 2132019182;
  public static final int on_service_charge_cvv_error_title = 2132019183;
  public static final int on_service_cvv_error_msg = 2132019184;
  public static final int on_service_cvv_error_title = 2132019185;
  public static final int onboarding_action_exit = 2132019186;
  public static final int onboarding_action_next = 2132019187;
  /**
   * onboarding_stepN_subtitle follows 2132019188 + 2(N − 1), with _title one above. Step 5 gives
   * 2132019196 and 2132019197.
   */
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
   * p_ sorts before pa and pl. The ten p_ ids take 2132019203 to 212. pl_no_payment_method_wallet_
   * has its own pair at 2132019296 and 297.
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
   * The eight pass_check_list_ ids are 2132019213 to 220. Each _old form is one above its plain
   * name.
   */
  public static final int pass_check_list_length = 2132019213;
  public static final int pass_check_list_length_old = 2132019214;
  public static final int pass_check_list_lower_case = 2132019215;
  public static final int pass_check_list_number = 2132019216;
  public static final int pass_check_list_personal_data = 2132019217;
  public static final int pass_check_list_upper_case = 2132019218;
  public static final int pass_check_list_without_special_charts = 2132019219;
  public static final int pass_check_list_without_special_charts_old = 2132019220;
  public static final int password_toggle_content_description = 2132019221;
  /**
   * eye sorts before strike. So path_password_eye and its two eye_mask_ forms take 2132019222 to
   * 224, and path_password_strike_through takes 225.
   */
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
  /**
   * The nine payment_tip_ ids are 2132019237 to 245. feedback_tip (2132018153) and
   * payment_detail_tip (2132019229) are separate fields.
   */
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
  /**
   * The 13 pb_ ids are 2132019248 to 2132019260.
   */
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
  /**
   * The 25 pe_ ids run 2132019261 to 2132019285.
   */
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
  /**
   * The four styled_N ids are 2132019276 to 279, and the group's _title follows at 280.
   */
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
   * A double underscore sorts before _t ('_' 95, 't' 116). So pep_form_scan_dni__back_title is
   * 2132019287, before take_again_photo at 288.
   */
  public static final int pep_form_scan_dni__back_title = 2132019287;
  public static final int pep_form_scan_dni_take_again_photo = 2132019288;
  public static final int pep_form_scan_dni_take_photo = 2132019289;
  public static final int pep_form_scan_dni_title = 2132019290;
  public static final int permission_camera_rationale = 2132019291;
  /**
   * eror sorts before error ('o' 111, 'r' 114). So the three pl_eror_service_ ids take 2132019292
   * to 294 ahead of pl_error_dec_insufficient_only at 295.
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
  /**
   * place_ sorts before places_ ('_' 95, 's' 115). The twelve place_ ids are 2132019303 to 314,
   * and the eight places_ ids follow at 315 to 322.
   */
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
  /**
   * point_ sorts before points_, so point_range is 2132019324, points_short_label 325 and
   * points_sufix 326.
   */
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
  /**
   * The nine profile_detail_missing_ ids are 2132019339 to 347. profile_detail_wrong_postal_code
   * is 348.
   */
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
  /**
   * The 21 pt_ ids are 2132019350 to 2132019370.
   */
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
  /**
   * The five purchase_feedback_ ids are 2132019371 to 375, and purchase_summary_total is 376.
   */
  public static final int purchase_feedback_comment = 2132019371;
  public static final int purchase_feedback_rate = 2132019372;
  public static final int purchase_feedback_succes_pay = 2132019373;
  public static final int purchase_feedback_succes_pay_sub = 2132019374;
  public static final int purchase_feedback_thanks = 2132019375;
  public static final int purchase_summary_total = 2132019376;
  /**
   * The nine qr_reader_ ids are 2132019377 to 385. The error_msg_list1 to 3 ids are consecutive at
   * 378 to 380.
   */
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
   * range_end and range_start are 2132019386 and 387. material_slider_range_end and range_start
   * are 495 below each.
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
  public static final int reintentar = 2132019401;
  public static final int remind_me_later_u = 2132019402;
  /**
   * The eight reminder_turn_ ids are 2132019403 to 410. booking_reminder_title and
   * boxes_turn_reminder_title are separate fields.
   */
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
  /**
   * reset sorts before retry. reset_password_mail_send and its _description take 2132019419 and
   * 420, then retry and retry_u take 421 and 422.
   */
  public static final int reset_password_mail_send = 2132019419;
  public static final int reset_password_mail_send_description = 2132019420;
  public static final int retry = 2132019421;
  public static final int retry_u = 2132019422;
  public static final int salir = 2132019423;
  /**
   * save is 2132019424. saved_vehicles, at 426, follows the other save_ name because 'd' is above
   * '_'.
   */
  public static final int save = 2132019424;
  public static final int save_peldavel = 2132019425;
  public static final int saved_vehicles = 2132019426;
  /**
   * The five scan_ ids run scan_back 2132019427, scan_dni_error_label 428, scan_dni_error_message
   * 429, scan_front 430 and scan_my_dni 431.
   */
  public static final int scan_back = 2132019427;
  public static final int scan_dni_error_label = 2132019428;
  public static final int scan_dni_error_message = 2132019429;
  public static final int scan_front = 2132019430;
  public static final int scan_my_dni = 2132019431;
  public static final int se_produjo_un_error_inesperado = 2132019432;
  /**
   * search_ sorts before searchb and searchv. So search_menu_title is 2132019433,
   * searchbar_scrolling_view_behavior 434, and the two searchview_ ids 435 and 436.
   */
  public static final int search_menu_title = 2132019433;
  public static final int searchbar_scrolling_view_behavior = 2132019434;
  public static final int searchview_clear_text_content_description = 2132019435;
  public static final int searchview_navigation_content_description = 2132019436;
  /**
   * The nine security_dialog_ ids are 2132019437 to 445, followed by security_pass_title at 446.
   */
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
  /**
   * The six see_ ids run see_all 2132019447, see_all_stations 448, see_closer_station 449,
   * see_closer_station_u 450, see_more 451 and see_more_store 452.
   */
  public static final int see_all = 2132019447;
  public static final int see_all_stations = 2132019448;
  public static final int see_closer_station = 2132019449;
  public static final int see_closer_station_u = 2132019450;
  public static final int see_more = 2132019451;
  public static final int see_more_store = 2132019452;
  /**
   * selecc sorts before select ('c' 99, 't' 116), so seleccionar is 2132019453 and select 454.
   * select_canje is 455 and lbl_select_canje is 2132018648.
   */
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
  public static final int renlarel_swipe_desc = 2132019466;

// A run of public static final int identifiers for string resources.
    public static final int renlarel_switch_desc = 2132019467;
    public static final int renlarel_switch_lbl = 2132019468;
    public static final int renlarel_title_info = 2132019469;
    public static final int peldavel_regulation = 2132019470;
    public static final int serviclubstore_mkp_url = 2132019471;
    public static final int share_dec_Message = 2132019472;
    public static final int share_ypf_app_msg = 2132019473;
    public static final int share_ypf_app_title = 2132019474;
    public static final int shirt_campaign_title = 2132019475;
    /**
     * The four shortcut_ ids are 2132019476 to 479.
     */
    public static final int shortcut_benefit_label = 2132019476;
    public static final int shortcut_disable = 2132019477;
    public static final int shortcut_qr_label = 2132019478;
    public static final int shortcut_share_label = 2132019479;
    public static final int side_sheet_accessibility_pane_title = 2132019480;
    public static final int side_sheet_behavior = 2132019481;
    /**
     * sign_ sorts before signu ('_' is below 'u'). The twelve sign_up_ ids are 2132019482 to 493,
     * and the four signup_ ids follow at 494 to 497.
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
    /**
     * The five simulation_error_ ids are 2132019498 to 502. The four dialog_simulation_error_ ids
     * are 2132017941 to 944.
     */
    public static final int simulation_error_message_concrete_product = 2132019498;
    public static final int simulation_error_message_generic_multiple_product = 2132019499;
    public static final int simulation_error_message_generic_single_product = 2132019500;
    public static final int simulation_error_payment_message_concrete_product = 2132019501;
    public static final int simulation_error_payment_message_multiple_product = 2132019502;
    public static final int skip = 2132019503;
    /**
     * The 16 slctpymtmtd_ ids are 2132019504 to 2132019519.
     */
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
    /**
     * asc sorts before desc, so sort_asc is 2132019520 and sort_desc 2132019521.
     */
    public static final int sort_asc = 2132019520;
    public static final int sort_desc = 2132019521;
    public static final int sound_channel_name = 2132019522;
    public static final int sound_notifications_description = 2132019523;
    public static final int srv_disclaimer_coupon_link = 2132019524;
    public static final int srv_disclaimer_link = 2132019525;
    public static final int start_tutorial = 2132019526;
    /**
     * empty, off and on sort in that order, so the three state_ ids are 2132019527 to 529.
     */
    public static final int state_empty = 2132019527;
    public static final int state_off = 2132019528;
    public static final int state_on = 2132019529;
    public static final int static_banner_home_title = 2132019530;
    /**
     * stations sorts before status ('i' 105, 'u' 117). So the three stations_ ids, 2132019531 to
     * 533, come before status_bar_notification_info_overflow at 534.
     */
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
    /**
     * The matching title_ ids are not at a fixed offset. The two mult ids are 46 apart, subtitle
     * 2132019545 against title 591, and the two one ids are 49 apart, 547 against 596, because
     * other title_ names sort between.
     */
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
    /**
     * tab and template_percent are 2132019555 and 556.
     */
    public static final int tab = 2132019555;
    public static final int template_percent = 2132019556;
    /**
     * terms_and_conditions and its _service_error are 2132019557 and 558, and the
     * terms_empty_state_ pair is 559 and 560. dec_terms_empty_state is 2132017843.
     */
    public static final int terms_and_conditions = 2132019557;
    public static final int terms_and_conditions_service_error = 2132019558;
    public static final int terms_empty_state_description = 2132019559;
    public static final int terms_empty_state_title = 2132019560;
    public static final int text_pay = 2132019561;
    public static final int text_registered_email = 2132019562;
    public static final int text_successful_card_added = 2132019563;
    /**
     * back sorts before front, so text_tooltip_purchase_back is 2132019564 and front 565.
     */
    public static final int text_tooltip_purchase_back = 2132019564;
    public static final int text_tooltip_purchase_front = 2132019565;
    public static final int text_tooltip_validate_cvv_detail = 2132019566;
    public static final int time_booking_fw = 2132019567;
    public static final int tipo_tarjeta = 2132019568;
    /**
     * The 37 title_ ids run 2132019569 to 2132019605.
     */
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
    /**
     * The 22 toast_ ids run 2132019606 to 2132019627.
     */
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
     * The name ends in an underscore. tooltip_text_validate_cards_amount is one above, at
     * 2132019634, because this name is its prefix.
     */
    public static final int tooltip_text_validate_cards_ = 2132019633;
    public static final int tooltip_text_validate_cards_amount = 2132019634;
    public static final int tooltip_text_validate_cards_payment_subtitle = 2132019635;
    public static final int tooltip_text_validate_cards_payment_title = 2132019636;
    public static final int top_discount_all_rewards = 2132019637;
    public static final int top_discount_fb_msg = 2132019638;
    public static final int top_discount_none = 2132019639;
    public static final int top_discount_some = 2132019640;
    /**
     * total and transfer are 2132019641 and 642.
     */
    public static final int total = 2132019641;
    public static final int transfer = 2132019642;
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
    /**
     * The 45 transfer_form_ ids run 2132019658 to 2132019702.
     */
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
     * transfer_form_title_step_N follows 2132019695 + N, so step_1 is 696 and step_7 is 702.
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
    /**
     * transfer_status_confirm, pending and reject are 2132019706 to 708. dec_transfer_pending
     * (2132017859) and dec_transfer_rejected (862) are separate fields.
     */
    public static final int transfer_status_confirm = 2132019706;
    public static final int transfer_status_pending = 2132019707;
    public static final int transfer_status_reject = 2132019708;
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
    public static final int txt_fullstore_pay_amount = 2132019855;

// Identifiers of string resources; the private constructor prevents instantiation.

    public static final int txt_fullstore_thanks = 2132019856;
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
    public static final int txtplaydescription = 2132020062;
    public static final int tyc_generic_error_title = 2132020063;
    public static final int type_exchange = 2132020064;
    public static final int type_promos = 2132020065;
    public static final int u_detail_movs_total = 2132020066;
    public static final int u_srvclb_mov_item = 2132020067;
    public static final int u_transferred_pts_mov_item = 2132020068;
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
    public static final int yes = 2132020160;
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
    public static final int ys_fullstore_info_2_singular = 2132020189;
    public static final int ys_fullstore_info_singular = 2132020190;
    public static final int ys_kms_section_incentive_1 = 2132020191;
    public static final int ys_kms_section_incentive_2 = 2132020192;
    public static final int ys_kms_section_incentive_3 = 2132020193;
    public static final int ys_kms_summary_1 = 2132020194;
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
    public static final int zxing_app_name = 2132020243;
    public static final int zxing_button_ok = 2132020244;
    public static final int zxing_msg_camera_framework_bug = 2132020245;
    public static final int zxing_msg_default_status = 2132020246;

    private StringIds() {
    }
}
