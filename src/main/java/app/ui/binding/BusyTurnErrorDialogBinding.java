/*
 * Binds the views of the dialog_boxes_busy_turn_error layout to typed final fields so callers
 * reach each one without their own lookups. Both inflate overloads end in bind, which can also
 * take a root inflated elsewhere. bind looks up seven child views by id in a fixed order. Only if
 * every one is found does it build an instance holding them with the root; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BusyTurnErrorDialogBinding implements ViewBinding {
	/**
	 * Returned by getRoot. bind fills it by casting the given root to ConstraintLayout, so the
	 * layout's top element must be of that type.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final Button btnReschedule;

	@NonNull
	public final View divView;

	@NonNull
	public final ImageView icBusyBoxError;

	@NonNull
	public final ConstraintLayout modalView;

	@NonNull
	public final TextView txtBusyBoxEror;

	@NonNull
	public final TextView txtCancelBooking;

	@NonNull
	public final TextView txtErrorMsg;

	private BusyTurnErrorDialogBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull Button btnReschedule,
			@NonNull View divView,
			@NonNull ImageView icBusyBoxError,
			@NonNull ConstraintLayout modalView,
			@NonNull TextView txtBusyBoxEror,
			@NonNull TextView txtCancelBooking,
			@NonNull TextView txtErrorMsg) {
		this.rootView = rootView;
		this.btnReschedule = btnReschedule;
		this.divView = divView;
		this.icBusyBoxError = icBusyBoxError;
		this.modalView = modalView;
		this.txtBusyBoxEror = txtBusyBoxEror;
		this.txtCancelBooking = txtCancelBooking;
		this.txtErrorMsg = txtErrorMsg;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates without a parent, so the root gets no layout params from a container and is not
	 * attached anywhere.
	 */
	@NonNull
	public static BusyTurnErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BusyTurnErrorDialogBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing parent with false lets the inflater derive layout params from it without adding
		// the view. The addView below adds it only on request, and in that case parent must not be
		// null.
		View root = inflater.inflate(
				R.layout.dialog_boxes_busy_turn_error,
				parent,
				false
		);
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	@NonNull
	public static BusyTurnErrorDialogBinding bind(@NonNull View rootView) {
		// Each step records its id first, so the first missing view can be reported by name.
		int id;
		// Any failed lookup breaks out of this labeled block past the return, so id still holds
		// the failing id when the throw below runs.
		missingId: {
			id = R.id.btn_reschedule;
			Button btnReschedule = ViewBindings.findChildViewById(rootView, id);
			if (btnReschedule == null) break missingId;

			id = R.id.div_view;
			View divView = ViewBindings.findChildViewById(rootView, id);
			if (divView == null) break missingId;

			id = R.id.ic_busy_box_error;
			ImageView icBusyBoxError = ViewBindings.findChildViewById(rootView, id);
			if (icBusyBoxError == null) break missingId;

			id = R.id.modal_view;
			ConstraintLayout modalView = ViewBindings.findChildViewById(rootView, id);
			if (modalView == null) break missingId;

			id = R.id.txt_busy_box_eror;
			TextView txtBusyBoxEror = ViewBindings.findChildViewById(rootView, id);
			if (txtBusyBoxEror == null) break missingId;

			id = R.id.txt_cancel_booking;
			TextView txtCancelBooking = ViewBindings.findChildViewById(rootView, id);
			if (txtCancelBooking == null) break missingId;

			id = R.id.txt_error_msg;
			TextView txtErrorMsg = ViewBindings.findChildViewById(rootView, id);
			if (txtErrorMsg == null) break missingId;

			return new BusyTurnErrorDialogBinding(
					(ConstraintLayout) rootView,
					btnReschedule,
					divView,
					icBusyBoxError,
					modalView,
					txtBusyBoxEror,
					txtCancelBooking,
					txtErrorMsg
			);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
