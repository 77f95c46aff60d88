/*
 * Binds the views of a CardView-rooted layout so its six child views can be used without repeated
 * lookups. Only bind is offered, so the caller must supply a view it has already inflated. bind
 * casts that view to CardView, then finds each child by id in a fixed order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class DepositItemBinding implements ViewBinding {
	@NonNull
	 private final CardView rootView;

	/**
	 * Same object as the private root: bind casts the root once and passes it as both arguments.
	 * Changes made through either field affect the one root card.
	 */
	@NonNull
	 public final CardView cardView;

	@NonNull
	 public final ConstraintLayout fullNameContainer;

	@NonNull
	 public final TextView txtAmount;

	@NonNull
	 public final TextView txtDepositDate;

	@NonNull
	 public final TextView txtOriginName;

	@NonNull
	 public final TextView txtTitle;

	@NonNull
	 public final TextView txtTitleOrigin;

	@NonNull
	 public final View viewSpace;

	 /**
	  * The parameters carry no nullness annotations, but bind, the only caller in this class,
	  * passes only views it has already checked for null.
	  */
	 private DepositItemBinding(
			 CardView rootView,
			 CardView cardView,
			 ConstraintLayout fullNameContainer,
			 TextView txtAmount,
			 TextView txtDepositDate,
			 TextView txtOriginName,
			 TextView txtTitle,
			 TextView txtTitleOrigin,
			 View viewSpace) {
		this.rootView = rootView;
		this.cardView = cardView;
		this.fullNameContainer = fullNameContainer;
		this.txtAmount = txtAmount;
		this.txtDepositDate = txtDepositDate;
		this.txtOriginName = txtOriginName;
		this.txtTitle = txtTitle;
		this.txtTitleOrigin = txtTitleOrigin;
		this.viewSpace = viewSpace;
	}

	@NonNull
	@Override
	public CardView getRoot() {
		return rootView;
	}

	 public static DepositItemBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The cast comes before any lookup, so a root that is not a CardView fails with
			// ClassCastException before any id is checked.
			CardView cardView = (CardView) rootView;
			id = R.id.fullNameContainer;
			ConstraintLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
			if (fullNameContainer == null) {
				break missingId;
			}

			id = R.id.txtAmount;
			TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
			if (txtAmount == null) {
				break missingId;
			}

			id = R.id.txtDepositDate;
			TextView txtDepositDate = ViewBindings.findChildViewById(rootView, id);
			if (txtDepositDate == null) {
				break missingId;
			}

			id = R.id.txtOriginName;
			TextView txtOriginName = ViewBindings.findChildViewById(rootView, id);
			if (txtOriginName == null) {
				break missingId;
			}

			id = R.id.txtTitle;
			TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
			if (txtTitle == null) {
				break missingId;
			}

			id = R.id.txtTitleOrigin;
			TextView txtTitleOrigin = ViewBindings.findChildViewById(rootView, id);
			if (txtTitleOrigin == null) {
				break missingId;
			}

			// viewSpace is typed as plain View, so only View methods are available on it without a
			// cast.
			id = R.id.viewSpace;
			View viewSpace = ViewBindings.findChildViewById(rootView, id);
			if (viewSpace == null) {
				break missingId;
			}

			return new DepositItemBinding((CardView) rootView, cardView, fullNameContainer,
					txtAmount, txtDepositDate, txtOriginName, txtTitle, txtTitleOrigin, viewSpace);
		}
		// id still holds the last id tried, which is the one whose lookup returned null, so the
		// message names exactly the view that was missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
