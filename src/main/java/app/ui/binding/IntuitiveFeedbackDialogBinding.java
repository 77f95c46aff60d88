/*
 * Binds the fifteen child views of the dialog_intuitive_feedback layout, plus its ConstraintLayout
 * root, to typed final fields. Callers get an instance from either inflate overload, which
 * inflates the layout and passes its root to bind, or call bind on a root they inflated
 * themselves. bind resolves every id in a fixed order and builds the instance only once all
 * fifteen are found; the first absent id stops it with a NullPointerException naming that id. The
 * fields are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class IntuitiveFeedbackDialogBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	/**
	 * Held as a plain View, like imgHeader, shadowview and topBar, so only View methods are
	 * reachable without a cast.
	 */
	@NonNull
	public final View baseTextNameDetail;

	/**
	 * Typed as LinearLayout, so the lookup's implicit cast requires the element with id
	 * btn_add_payContent to be a LinearLayout or a subclass.
	 */
	@NonNull
	public final LinearLayout btnAddPayContent;

	@NonNull
	public final Button btnUnderstoodIntuitive;

	@NonNull
	public final CardView cardViewBill;

	@NonNull
	public final ImageView imgCheck;

	@NonNull
	public final ImageView imgFirstItem;

	@NonNull
	public final View imgHeader;

	@NonNull
	public final ImageView imgSecondItem;

	/**
	 * Filled from id lbl_firts_item, so the layout must keep that exact id.
	 */
	@NonNull
	public final TextView lblFirtsItem;

	@NonNull
	public final TextView lblSecondItem;

	@NonNull
	public final View shadowview;

	@NonNull
	public final View topBar;

	@NonNull
	public final TextView txtSubtitle;

	@NonNull
	public final TextView txtTitle;

	@NonNull
	public final TextView txtTitleCard;

	private IntuitiveFeedbackDialogBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull View baseTextNameDetail,
			@NonNull LinearLayout btnAddPayContent,
			@NonNull Button btnUnderstoodIntuitive,
			@NonNull CardView cardViewBill,
			@NonNull ImageView imgCheck,
			@NonNull ImageView imgFirstItem,
			@NonNull View imgHeader,
			@NonNull ImageView imgSecondItem,
			@NonNull TextView lblFirtsItem,
			@NonNull TextView lblSecondItem,
			@NonNull View shadowview,
			@NonNull View topBar,
			@NonNull TextView txtSubtitle,
			@NonNull TextView txtTitle,
			@NonNull TextView txtTitleCard) {
		this.rootView = rootView;
		this.baseTextNameDetail = baseTextNameDetail;
		this.btnAddPayContent = btnAddPayContent;
		this.btnUnderstoodIntuitive = btnUnderstoodIntuitive;
		this.cardViewBill = cardViewBill;
		this.imgCheck = imgCheck;
		this.imgFirstItem = imgFirstItem;
		this.imgHeader = imgHeader;
		this.imgSecondItem = imgSecondItem;
		this.lblFirtsItem = lblFirtsItem;
		this.lblSecondItem = lblSecondItem;
		this.shadowview = shadowview;
		this.topBar = topBar;
		this.txtSubtitle = txtSubtitle;
		this.txtTitle = txtTitle;
		this.txtTitleCard = txtTitleCard;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static IntuitiveFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the three-argument form with no parent and no attaching, so the root starts
		// without container layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IntuitiveFeedbackDialogBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates against parent only to build layout params. The view is added to parent only
		// when attachToParent is true, and that case needs a non-null parent.
		View root = inflater.inflate(
				R.layout.dialog_intuitive_feedback,
				parent,
				false
		);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static IntuitiveFeedbackDialogBinding bind(@NonNull View rootView) {
		// Each step records its id first, so the first missing view can be reported by name.
		int id;
		// The labeled block lets any lookup jump straight to the throw below; reaching the return
		// means all fifteen views were found.
		missingId: {
			id = R.id.baseTextNameDetail;
			// findChildViewById returns a generic type, so each assignment carries an implicit
			// cast. An element of the wrong widget class raises ClassCastException, not the
			// missing-view message.
			View baseTextNameDetail = ViewBindings.findChildViewById(rootView, id);
			if (baseTextNameDetail == null) break missingId;

			id = R.id.btn_add_payContent;
			LinearLayout btnAddPayContent = ViewBindings.findChildViewById(rootView, id);
			if (btnAddPayContent == null) break missingId;

			id = R.id.btn_understood_intuitive;
			Button btnUnderstoodIntuitive = ViewBindings.findChildViewById(rootView, id);
			if (btnUnderstoodIntuitive == null) break missingId;

			id = R.id.cardViewBill;
			CardView cardViewBill = ViewBindings.findChildViewById(rootView, id);
			if (cardViewBill == null) break missingId;

			id = R.id.imgCheck;
			ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
			if (imgCheck == null) break missingId;

			id = R.id.imgFirstItem;
			ImageView imgFirstItem = ViewBindings.findChildViewById(rootView, id);
			if (imgFirstItem == null) break missingId;

			id = R.id.imgHeader;
			View imgHeader = ViewBindings.findChildViewById(rootView, id);
			if (imgHeader == null) break missingId;

			id = R.id.imgSecondItem;
			ImageView imgSecondItem = ViewBindings.findChildViewById(rootView, id);
			if (imgSecondItem == null) break missingId;

			id = R.id.lbl_firts_item;
			TextView lblFirtsItem = ViewBindings.findChildViewById(rootView, id);
			if (lblFirtsItem == null) break missingId;

			id = R.id.lblSecondItem;
			TextView lblSecondItem = ViewBindings.findChildViewById(rootView, id);
			if (lblSecondItem == null) break missingId;

			id = R.id.shadowview;
			View shadowview = ViewBindings.findChildViewById(rootView, id);
			if (shadowview == null) break missingId;

			id = R.id.topBar;
			View topBar = ViewBindings.findChildViewById(rootView, id);
			if (topBar == null) break missingId;

			id = R.id.txtSubtitle;
			TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
			if (txtSubtitle == null) break missingId;

			id = R.id.txtTitle;
			TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
			if (txtTitle == null) break missingId;

			id = R.id.txtTitleCard;
			TextView txtTitleCard = ViewBindings.findChildViewById(rootView, id);
			if (txtTitleCard == null) break missingId;

			// The root cast comes only after all lookups, so a missing child is reported before a
			// wrong root type would be.
			return new IntuitiveFeedbackDialogBinding(
					(ConstraintLayout) rootView,
					baseTextNameDetail,
					btnAddPayContent,
					btnUnderstoodIntuitive,
					cardViewBill,
					imgCheck,
					imgFirstItem,
					imgHeader,
					imgSecondItem,
					lblFirtsItem,
					lblSecondItem,
					shadowview,
					topBar,
					txtSubtitle,
					txtTitle,
					txtTitleCard
			);
		}
		// For example, if only txtTitleCard is absent, the first fourteen lookups pass and id is
		// R.id.txtTitleCard. The message then ends in its full resource name, of the form
		// package:id/txtTitleCard.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
