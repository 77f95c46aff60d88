/*
 * Gives typed access to a vehicle card whose root is a LinearLayout and whose children cover the
 * car details, an options menu, booking and service notices, and a short service history with two
 * entries. There is no inflate method: the caller inflates the layout and passes its root to bind.
 * bind looks up every child by id in a fixed order and throws a NullPointerException naming the
 * first one missing. It then casts the root and passes everything positionally to the private
 * constructor. A returned binding therefore has every public field non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for a vehicle card with its service history.
 */
public final class VehicleServiceBinding implements ViewBinding {

    /**
     * Private and typed as LinearLayout to match the cast in bind; exposed through getRoot.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * A CircleImageView from the de.hdodenhof library; a view under cvCarPicture of another class
     * makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final CircleImageView cvCarPicture;

    /**
     * Plain View, so any view class under greenDivider is accepted.
     */
    @NonNull
    public final View greenDivider;

    /**
     * Plain View under historyDivider; only its presence is checked.
     */
    @NonNull
    public final View historyDivider;

    /**
     * icon_arrow, icon_calendar and icon_warning must each be an ImageView or subclass, or bind
     * fails at the assignment.
     */
    @NonNull
    public final ImageView iconArrow;

    @NonNull
    public final ImageView iconCalendar;

    @NonNull
    public final ImageView iconWarning;

    /**
     * Found under iv_vehicle_options; it sits beside vehicleOptionsView, the LinearLayout holding
     * the edit and delete texts.
     */
    @NonNull
    public final ImageView ivVehicleOptions;

    /**
     * Plain View under sectionDivider, checked for presence only.
     */
    @NonNull
    public final View sectionDivider;

    /**
     * tvBrand, tvModel and tvPlate are separate TextViews, each found under its own id.
     */
    @NonNull
    public final TextView tvBrand;

    /**
     * tvCertificate1 and tvCertificate2 are a numbered pair, like the service date and name pairs
     * below.
     */
    @NonNull
    public final TextView tvCertificate1;

    @NonNull
    public final TextView tvCertificate2;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvSeeHistory;

    /**
     * The two date fields and two name fields form pairs by suffix: tvServiceDate1 goes with
     * tvServiceName1, tvServiceDate2 with tvServiceName2.
     */
    @NonNull
    public final TextView tvServiceDate1;

    @NonNull
    public final TextView tvServiceDate2;

    @NonNull
    public final TextView tvServiceName1;

    @NonNull
    public final TextView tvServiceName2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Found under txt_delete_vehicle; its partner txtEditVehicle is found under txt_edit_vehicle.
     */
    @NonNull
    public final TextView txtDeleteVehicle;

    @NonNull
    public final TextView txtEditVehicle;

    /**
     * A CardView child found under vehicle_card, separate from the LinearLayout root.
     */
    @NonNull
    public final CardView vehicleCard;

    /**
     * A LinearLayout child under vehicle_options_view, distinct from root even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout vehicleOptionsView;

    /**
     * youHaveBooking and youNeedAService are TextViews, each with its own ConstraintLayout
     * container field.
     */
    @NonNull
    public final TextView youHaveBooking;

    @NonNull
    public final ConstraintLayout youHaveBookingContainer;

    @NonNull
    public final TextView youNeedAService;

    @NonNull
    public final ConstraintLayout youNeedAServiceContainer;

    /**
     * A Button under btnBook; it is the first lookup in bind, so it is the one reported if every
     * child is missing.
     */
    @NonNull
    public final Button btnBook;

    /**
     * carInfoView, clHistoryHeader and clServiceHistory are each a ConstraintLayout child found
     * under its own id.
     */
    @NonNull
    public final ConstraintLayout carInfoView;

    @NonNull
    public final ConstraintLayout clHistoryHeader;

    @NonNull
    public final ConstraintLayout clServiceHistory;

    /** Second-service group. */
    @NonNull
    public final Group cgSecondService;

    /**
     * Parameters follow a different order from the field declarations, and bind passes arguments
     * by position. Many neighbouring parameters share the TextView type, so swapping two of them
     * would still compile but wire the wrong views to the fields.
     */
    private VehicleServiceBinding(
            @NonNull LinearLayout root,
            @NonNull Button btnBook,
            @NonNull ConstraintLayout carInfoView,
            @NonNull Group cgSecondService,
            @NonNull ConstraintLayout clHistoryHeader,
            @NonNull ConstraintLayout clServiceHistory,
            @NonNull CircleImageView cvCarPicture,
            @NonNull View greenDivider,
            @NonNull View historyDivider,
            @NonNull ImageView iconArrow,
            @NonNull ImageView iconCalendar,
            @NonNull ImageView iconWarning,
            @NonNull ImageView ivVehicleOptions,
            @NonNull View sectionDivider,
            @NonNull TextView tvBrand,
            @NonNull TextView tvCertificate1,
            @NonNull TextView tvCertificate2,
            @NonNull TextView tvModel,
            @NonNull TextView tvPlate,
            @NonNull TextView tvSeeHistory,
            @NonNull TextView tvServiceDate1,
            @NonNull TextView tvServiceDate2,
            @NonNull TextView tvServiceName1,
            @NonNull TextView tvServiceName2,
            @NonNull TextView tvTitle,
            @NonNull TextView txtDeleteVehicle,
            @NonNull TextView txtEditVehicle,
            @NonNull CardView vehicleCard,
            @NonNull LinearLayout vehicleOptionsView,
            @NonNull TextView youHaveBooking,
            @NonNull ConstraintLayout youHaveBookingContainer,
            @NonNull TextView youNeedAService,
            @NonNull ConstraintLayout youNeedAServiceContainer) {
        // Each field is assigned exactly once here and is final, so a binding keeps the same views
        // for its whole life.
        this.root = root;
        this.btnBook = btnBook;
        this.carInfoView = carInfoView;
        this.cgSecondService = cgSecondService;
        this.clHistoryHeader = clHistoryHeader;
        this.clServiceHistory = clServiceHistory;
        this.cvCarPicture = cvCarPicture;
        this.greenDivider = greenDivider;
        this.historyDivider = historyDivider;
        this.iconArrow = iconArrow;
        this.iconCalendar = iconCalendar;
        this.iconWarning = iconWarning;
        this.ivVehicleOptions = ivVehicleOptions;
        this.sectionDivider = sectionDivider;
        this.tvBrand = tvBrand;
        this.tvCertificate1 = tvCertificate1;
        this.tvCertificate2 = tvCertificate2;
        this.tvModel = tvModel;
        this.tvPlate = tvPlate;
        this.tvSeeHistory = tvSeeHistory;
        this.tvServiceDate1 = tvServiceDate1;
        this.tvServiceDate2 = tvServiceDate2;
        this.tvServiceName1 = tvServiceName1;
        this.tvServiceName2 = tvServiceName2;
        this.tvTitle = tvTitle;
        this.txtDeleteVehicle = txtDeleteVehicle;
        this.txtEditVehicle = txtEditVehicle;
        this.vehicleCard = vehicleCard;
        this.vehicleOptionsView = vehicleOptionsView;
        this.youHaveBooking = youHaveBooking;
        this.youHaveBookingContainer = youHaveBookingContainer;
        this.youNeedAService = youNeedAService;
        this.youNeedAServiceContainer = youNeedAServiceContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Expects an already inflated root; a root that is not a LinearLayout fails at the final cast,
     * after every child lookup.
     */
    @NonNull
    public static VehicleServiceBinding bind(@NonNull View rootView) {
        // Set just before a throw to the id that was not found, and used only for the message.
        int id;
        // Lookups run in this order; the first missing id is the one named in the exception, and
        // the checks after it never run.
        Button btnBook = ViewBindings.findChildViewById(rootView, R.id.btnBook);
        if (btnBook == null) { id = R.id.btnBook; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ConstraintLayout carInfoView = ViewBindings.findChildViewById(rootView, R.id.car_info_view);
        if (carInfoView == null) { id = R.id.car_info_view; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // A Group view under cgSecondService is required, so the layout must declare it even if
        // nothing else uses it.
        Group cgSecondService = ViewBindings.findChildViewById(rootView, R.id.cgSecondService);
        if (cgSecondService == null) { id = R.id.cgSecondService; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ConstraintLayout clHistoryHeader = ViewBindings.findChildViewById(rootView, R.id.clHistoryHeader);
        if (clHistoryHeader == null) { id = R.id.clHistoryHeader; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ConstraintLayout clServiceHistory = ViewBindings.findChildViewById(rootView, R.id.clServiceHistory);
        if (clServiceHistory == null) { id = R.id.clServiceHistory; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // The assignment to CircleImageView checks the view's class; a plain ImageView under this
        // id throws ClassCastException here.
        CircleImageView cvCarPicture = ViewBindings.findChildViewById(rootView, R.id.cvCarPicture);
        if (cvCarPicture == null) { id = R.id.cvCarPicture; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // As a plain View target, greenDivider only fails when the id is absent.
        View greenDivider = ViewBindings.findChildViewById(rootView, R.id.greenDivider);
        if (greenDivider == null) { id = R.id.greenDivider; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        View historyDivider = ViewBindings.findChildViewById(rootView, R.id.historyDivider);
        if (historyDivider == null) { id = R.id.historyDivider; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ImageView iconArrow = ViewBindings.findChildViewById(rootView, R.id.icon_arrow);
        if (iconArrow == null) { id = R.id.icon_arrow; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ImageView iconCalendar = ViewBindings.findChildViewById(rootView, R.id.icon_calendar);
        if (iconCalendar == null) { id = R.id.icon_calendar; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ImageView iconWarning = ViewBindings.findChildViewById(rootView, R.id.icon_warning);
        if (iconWarning == null) { id = R.id.icon_warning; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // The options icon and the options container are checked separately; neither implies the
        // other.
        ImageView ivVehicleOptions = ViewBindings.findChildViewById(rootView, R.id.iv_vehicle_options);
        if (ivVehicleOptions == null) { id = R.id.iv_vehicle_options; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        View sectionDivider = ViewBindings.findChildViewById(rootView, R.id.sectionDivider);
        if (sectionDivider == null) { id = R.id.sectionDivider; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // From here through txt_edit_vehicle the lookups run for TextViews; a non-text view under
        // any of these ids fails at its assignment.
        TextView tvBrand = ViewBindings.findChildViewById(rootView, R.id.tvBrand);
        if (tvBrand == null) { id = R.id.tvBrand; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvCertificate1 = ViewBindings.findChildViewById(rootView, R.id.tvCertificate1);
        if (tvCertificate1 == null) { id = R.id.tvCertificate1; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvCertificate2 = ViewBindings.findChildViewById(rootView, R.id.tvCertificate2);
        if (tvCertificate2 == null) { id = R.id.tvCertificate2; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvModel = ViewBindings.findChildViewById(rootView, R.id.tvModel);
        if (tvModel == null) { id = R.id.tvModel; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvPlate = ViewBindings.findChildViewById(rootView, R.id.tvPlate);
        if (tvPlate == null) { id = R.id.tvPlate; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvSeeHistory = ViewBindings.findChildViewById(rootView, R.id.tvSeeHistory);
        if (tvSeeHistory == null) { id = R.id.tvSeeHistory; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // Dates and names are checked in separate runs, so a layout missing both tvServiceDate2
        // and tvServiceName1 reports tvServiceDate2 first.
        TextView tvServiceDate1 = ViewBindings.findChildViewById(rootView, R.id.tvServiceDate1);
        if (tvServiceDate1 == null) { id = R.id.tvServiceDate1; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvServiceDate2 = ViewBindings.findChildViewById(rootView, R.id.tvServiceDate2);
        if (tvServiceDate2 == null) { id = R.id.tvServiceDate2; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvServiceName1 = ViewBindings.findChildViewById(rootView, R.id.tvServiceName1);
        if (tvServiceName1 == null) { id = R.id.tvServiceName1; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvServiceName2 = ViewBindings.findChildViewById(rootView, R.id.tvServiceName2);
        if (tvServiceName2 == null) { id = R.id.tvServiceName2; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (tvTitle == null) { id = R.id.tvTitle; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // If txt_delete_vehicle is missing, the message names it in the package:type/entry form,
        // ending in id/txt_delete_vehicle.
        TextView txtDeleteVehicle = ViewBindings.findChildViewById(rootView, R.id.txt_delete_vehicle);
        if (txtDeleteVehicle == null) { id = R.id.txt_delete_vehicle; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView txtEditVehicle = ViewBindings.findChildViewById(rootView, R.id.txt_edit_vehicle);
        if (txtEditVehicle == null) { id = R.id.txt_edit_vehicle; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // vehicle_card must be a CardView; other classes fail at this assignment.
        CardView vehicleCard = ViewBindings.findChildViewById(rootView, R.id.vehicle_card);
        if (vehicleCard == null) { id = R.id.vehicle_card; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        LinearLayout vehicleOptionsView = ViewBindings.findChildViewById(rootView, R.id.vehicle_options_view);
        if (vehicleOptionsView == null) { id = R.id.vehicle_options_view; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // Each notice text is looked up before its container, so a layout missing both
        // you_have_booking and youHaveBookingContainer reports the text view.
        TextView youHaveBooking = ViewBindings.findChildViewById(rootView, R.id.you_have_booking);
        if (youHaveBooking == null) { id = R.id.you_have_booking; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        ConstraintLayout youHaveBookingContainer = ViewBindings.findChildViewById(rootView, R.id.youHaveBookingContainer);
        if (youHaveBookingContainer == null) { id = R.id.youHaveBookingContainer; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        TextView youNeedAService = ViewBindings.findChildViewById(rootView, R.id.you_need_a_service);
        if (youNeedAService == null) { id = R.id.you_need_a_service; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // Passing this last check means every child exists with a compatible type.
        ConstraintLayout youNeedAServiceContainer = ViewBindings.findChildViewById(rootView, R.id.youNeedAServiceContainer);
        if (youNeedAServiceContainer == null) { id = R.id.youNeedAServiceContainer; throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id))); }

        // The root cast runs only after all child lookups succeed; arguments must match the
        // constructor's positional order.
        return new VehicleServiceBinding(
                (LinearLayout) rootView,
                btnBook,
                carInfoView,
                cgSecondService,
                clHistoryHeader,
                clServiceHistory,
                cvCarPicture,
                greenDivider,
                historyDivider,
                iconArrow,
                iconCalendar,
                iconWarning,
                ivVehicleOptions,
                sectionDivider,
                tvBrand,
                tvCertificate1,
                tvCertificate2,
                tvModel,
                tvPlate,
                tvSeeHistory,
                tvServiceDate1,
                tvServiceDate2,
                tvServiceName1,
                tvServiceName2,
                tvTitle,
                txtDeleteVehicle,
                txtEditVehicle,
                vehicleCard,
                vehicleOptionsView,
                youHaveBooking,
                youHaveBookingContainer,
                youNeedAService,
                youNeedAServiceContainer
        );
    }
}
