/*
 * Binds the fragment_america_cup_home layout to seventeen public members: sixteen views (cards, a
 * progress bar, images, texts, a snack bar style error container with its button and texts, and an
 * opportunities container) and a nested toolbar binding. inflate loads the layout and gives the
 * root to bind. bind resolves each child in a fixed order and stops with an exception at the first
 * missing id. The included toolbar is found as a plain View and wrapped in ToolbarBinding
 * mid-sequence. The private constructor only stores the results, so every member of a built
 * instance is set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMilaToHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as TextView, so the element under btn_cup may be any TextView subclass; a
     * non-TextView fails the cast in bind.
     */
    @NonNull
    public final TextView btnCup;

    @NonNull
    public final CardView cardHeader;

    @NonNull
    public final CardView cardOpportunity;

    /**
     * The view under cupLoader must be a ProgressBar or subclass, or bind throws
     * ClassCastException when assigning it.
     */
    @NonNull
    public final ProgressBar cupLoader;

    @NonNull
    public final ImageView dotsAnimation;

    @NonNull
    public final ImageView imgMain;

    /**
     * A nested binding, not a view; it is built from the root of the included toolbar layout found
     * under includeToolbar.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    /**
     * Only the container of the error block. Its button and texts are separate fields found from
     * the layout root, not from this container, because the search covers all of the root's
     * descendants.
     */
    @NonNull
    public final ConstraintLayout snackBarError;

    @NonNull
    public final AppCompatTextView snackbarErrorBtn;

    @NonNull
    public final TextView txtBodyCup;

    @NonNull
    public final TextView txtOpportunity;

    @NonNull
    public final TextView txtPtos;

    @NonNull
    public final TextView txtSnackbarErrorSubtitle;

    @NonNull
    public final TextView txtSnackbarErrorTitle;

    @NonNull
    public final TextView txtTakePart;

    @NonNull
    public final TextView txtTitleCup;

    @NonNull
    public final ConstraintLayout vgUserOpportunities;

    /**
     * Parameters follow bind's constructor call position by position. Since many are TextView,
     * swapping two of them still compiles but stores the wrong views in the fields.
     */
    private FragmentMilaToHomeBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final TextView btnCup, @NonNull final CardView cardHeader,
            @NonNull final CardView cardOpportunity, @NonNull final ProgressBar cupLoader,
            @NonNull final ImageView dotsAnimation, @NonNull final ImageView imgMain,
            @NonNull final ToolbarBinding includeToolbar,
            @NonNull final ConstraintLayout snackBarError,
            @NonNull final AppCompatTextView snackbarErrorBtn,
            @NonNull final TextView txtBodyCup, @NonNull final TextView txtOpportunity,
            @NonNull final TextView txtPtos, @NonNull final TextView txtSnackbarErrorSubtitle,
            @NonNull final TextView txtSnackbarErrorTitle, @NonNull final TextView txtTakePart,
            @NonNull final TextView txtTitleCup, @NonNull final ConstraintLayout vgUserOpportunities) {
        this.rootView = rootView;
        this.btnCup = btnCup;
        this.cardHeader = cardHeader;
        this.cardOpportunity = cardOpportunity;
        this.cupLoader = cupLoader;
        this.dotsAnimation = dotsAnimation;
        this.imgMain = imgMain;
        this.includeToolbar = includeToolbar;
        this.snackBarError = snackBarError;
        this.snackbarErrorBtn = snackbarErrorBtn;
        this.txtBodyCup = txtBodyCup;
        this.txtOpportunity = txtOpportunity;
        this.txtPtos = txtPtos;
        this.txtSnackbarErrorSubtitle = txtSnackbarErrorSubtitle;
        this.txtSnackbarErrorTitle = txtSnackbarErrorTitle;
        this.txtTakePart = txtTakePart;
        this.txtTitleCup = txtTitleCup;
        this.vgUserOpportunities = vgUserOpportunities;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no container layout parameters.
     */
    @NonNull
    public static FragmentMilaToHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false; addView attaches afterwards if asked. So attachToParent true
     * requires a non-null parent.
     */
    @NonNull
    public static FragmentMilaToHomeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.fragment_america_cup_home, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * With seventeen lookups, the order decides which id is named when several are missing: only
     * the earliest absent one is reported.
     */
    @NonNull
    public static FragmentMilaToHomeBinding bind(@NonNull final View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.btn_cup;
            // Searches the root's descendants and returns null if none has the id. The result is
            // cast to TextView on assignment, so a view of another class throws instead of
            // breaking out.
            final TextView btnCup = ViewBindings.findChildViewById(rootView, id);
            if (btnCup == null) {
                break missingId;
            }

            id = R.id.card_header;
            final CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
            if (cardHeader == null) {
                break missingId;
            }

            id = R.id.card_opportunity;
            final CardView cardOpportunity = ViewBindings.findChildViewById(rootView, id);
            if (cardOpportunity == null) {
                break missingId;
            }

            id = R.id.cupLoader;
            final ProgressBar cupLoader = ViewBindings.findChildViewById(rootView, id);
            if (cupLoader == null) {
                break missingId;
            }

            id = R.id.dots_animation;
            final ImageView dotsAnimation = ViewBindings.findChildViewById(rootView, id);
            if (dotsAnimation == null) {
                break missingId;
            }

            id = R.id.img_main;
            final ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
            if (imgMain == null) {
                break missingId;
            }

            id = R.id.includeToolbar;
            // Found as plain View because the included layout decides its class. It is passed to
            // ToolbarBinding.bind only after the null check.
            final View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Created before the remaining ten ids are checked, so it is built even when a later
            // lookup fails.
            final ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.snack_bar_error;
            final ConstraintLayout snackBarError = ViewBindings.findChildViewById(rootView, id);
            if (snackBarError == null) {
                break missingId;
            }

            id = R.id.snackbar_error_btn;
            // Cast to AppCompatTextView, narrower than the TextView used for the error texts. The
            // element under snackbar_error_btn must be that class or a subclass.
            final AppCompatTextView snackbarErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (snackbarErrorBtn == null) {
                break missingId;
            }

            id = R.id.txt_body_cup;
            final TextView txtBodyCup = ViewBindings.findChildViewById(rootView, id);
            if (txtBodyCup == null) {
                break missingId;
            }

            id = R.id.txt_opportunity;
            final TextView txtOpportunity = ViewBindings.findChildViewById(rootView, id);
            if (txtOpportunity == null) {
                break missingId;
            }

            id = R.id.txt_ptos;
            final TextView txtPtos = ViewBindings.findChildViewById(rootView, id);
            if (txtPtos == null) {
                break missingId;
            }

            id = R.id.txt_snackbar_error_subtitle;
            final TextView txtSnackbarErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSnackbarErrorSubtitle == null) {
                break missingId;
            }

            id = R.id.txt_snackbar_error_title;
            final TextView txtSnackbarErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSnackbarErrorTitle == null) {
                break missingId;
            }

            id = R.id.txt_take_part;
            final TextView txtTakePart = ViewBindings.findChildViewById(rootView, id);
            if (txtTakePart == null) {
                break missingId;
            }

            id = R.id.txt_title_cup;
            final TextView txtTitleCup = ViewBindings.findChildViewById(rootView, id);
            if (txtTitleCup == null) {
                break missingId;
            }

            id = R.id.vg_user_opportunities;
            // Last lookup; reaching past it means all seventeen members were resolved.
            final ConstraintLayout vgUserOpportunities = ViewBindings.findChildViewById(rootView, id);
            if (vgUserOpportunities == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another top element fails the cast after every
            // lookup succeeded.
            return new FragmentMilaToHomeBinding((ConstraintLayout) rootView, btnCup, cardHeader,
                    cardOpportunity, cupLoader, dotsAnimation, imgMain, binding_includeToolbar,
                    snackBarError, snackbarErrorBtn, txtBodyCup, txtOpportunity, txtPtos,
                    txtSnackbarErrorSubtitle, txtSnackbarErrorTitle, txtTakePart, txtTitleCup,
                    vgUserOpportunities);
        }
        // Example: if txt_ptos is missing, the first ten lookups succeed and the toolbar binding
        // is already built. id still holds R.id.txt_ptos when the block is left, and its resource
        // name ends the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
