/*
 * Collects string resource ids as compile-time constants, grouped by prefix for the gallery
 * screens, the password toggle, the search and action bar widgets, and notifications. The private
 * constructor keeps the class from being instantiated. Each value is a constant expression, so
 * Java copies it into every class that reads it, and a changed id takes effect there only after
 * those classes are recompiled.
 */
package app.gallery.picker;

@SuppressWarnings("unused")
public final class StringResourceIds {

    public static final int activity_gallery_bucket_all_media = 2132017460;

    public static final int activity_gallery_checkbox_transition = 2132017461;

    public static final int activity_gallery_image_transition = 2132017462;

    public static final int activity_gallery_max_selection_reached = 2132017463;

    public static final int activity_gallery_no_images = 2132017464;

    /**
     * Looked up with getString by the storage permission activity as the text of the indefinite
     * snackbar, shown after a denial or when a rationale is due.
     */
    public static final int activity_gallery_permission_request_explanation = 2132017465;

    /**
     * Passed as a resource id to the snackbar's setAction, labelling the button that opens the
     * app's details page in system settings.
     */
    public static final int activity_gallery_permission_request_settings = 2132017466;

    public static final int activity_gallery_will_exceed_max_selection = 2132017467;

    public static final int activity_gallery_action_clear = 2132017458;

    public static final int activity_gallery_action_select_all = 2132017459;

    public static final int path_password_eye = 2132019222;

    public static final int path_password_eye_mask_strike_through = 2132019223;

    public static final int path_password_eye_mask_visible = 2132019224;

    public static final int path_password_strike_through = 2132019225;

    public static final int search_menu_title = 2132019433;

    public static final int password_toggle_content_description = 2132019221;

    public static final int abc_action_bar_home_description = 2132017395;

    public static final int abc_action_bar_up_description = 2132017396;

    public static final int abc_action_menu_overflow_description = 2132017397;

    public static final int abc_action_mode_done = 2132017398;

    public static final int abc_activity_chooser_view_see_all = 2132017399;

    public static final int abc_activitychooserview_choose_application = 2132017400;

    public static final int abc_capital_off = 2132017401;

    public static final int abc_capital_on = 2132017402;

    public static final int abc_search_hint = 2132017413;

    public static final int abc_searchview_description_search = 2132017416;

    public static final int abc_searchview_description_query = 2132017415;

    public static final int abc_searchview_description_clear = 2132017414;

    public static final int abc_searchview_description_submit = 2132017417;

    public static final int abc_searchview_description_voice = 2132017418;

    public static final int abc_shareactionprovider_share_with_application = 2132017420;

    public static final int abc_shareactionprovider_share_with = 2132017419;

    public static final int appbar_scrolling_view_behavior = 2132017507;

    public static final int bottom_sheet_behavior = 2132017554;

    public static final int character_counter_pattern = 2132017677;

    public static final int abc_toolbar_collapse_description = 2132017421;

    public static final int status_bar_notification_info_overflow = 2132019534;

    /**
     * Private and empty, so that only the static constants are used.
     */
    private StringResourceIds() {
        // Private constructor
    }
}
