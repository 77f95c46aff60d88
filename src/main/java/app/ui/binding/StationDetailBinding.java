/*
 * Binds the views of the activity_station_detail layout, whose root is a CoordinatorLayout, to
 * typed final fields. These include a nested SdContentBinding for the included content section.
 * Both inflate overloads inflate that layout and pass its root to bind, which can also take a root
 * inflated elsewhere. bind looks up nine child ids in a fixed order, casts the root once, and
 * builds an instance only if every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class StationDetailBinding implements ViewBinding {
	@NonNull
	private final CoordinatorLayout rootView;

	/**
	 * Held as TextView while btnPeGoToStation is a Button; the lookup accepts any TextView
	 * subclass at that id.
	 */
	@NonNull
	public final TextView btnCallStation;

	@NonNull
	public final TextView btnGoToStation;

	@NonNull
	public final Button btnPeGoToStation;

	@NonNull
	public final LinearLayout contentBtnOptions;

	@NonNull
	public final ConstraintLayout contentBtnPeGoStation;

	/**
	 * The same object as rootView, not a separate child. bind passes the cast root for both
	 * parameters, so no id lookup backs it.
	 */
	@NonNull
	public final CoordinatorLayout coordinatorLayout;

	@NonNull
	public final ImageView imgHeader;

	/**
	 * Wraps the view with id incContentSD, built by SdContentBinding.bind once that view is found.
	 */
	@NonNull
	public final SdContentBinding incContentSD;

	@NonNull
	public final View sectionTopShadow;

	/**
	 * The androidx.appcompat Toolbar, so an android.widget.Toolbar at that id would fail the
	 * lookup's implicit cast.
	 */
	@NonNull
	public final Toolbar toolbar;

	private StationDetailBinding(
			@NonNull CoordinatorLayout rootView,
			@NonNull TextView btnCallStation,
			@NonNull TextView btnGoToStation,
			@NonNull Button btnPeGoToStation,
			@NonNull LinearLayout contentBtnOptions,
			@NonNull ConstraintLayout contentBtnPeGoStation,
			@NonNull CoordinatorLayout coordinatorLayout,
			@NonNull ImageView imgHeader,
			@NonNull SdContentBinding incContentSD,
			@NonNull View sectionTopShadow,
			@NonNull Toolbar toolbar) {
		this.rootView = rootView;
		this.btnCallStation = btnCallStation;
		this.btnGoToStation = btnGoToStation;
		this.btnPeGoToStation = btnPeGoToStation;
		this.contentBtnOptions = contentBtnOptions;
		this.contentBtnPeGoStation = contentBtnPeGoStation;
		this.coordinatorLayout = coordinatorLayout;
		this.imgHeader = imgHeader;
		this.incContentSD = incContentSD;
		this.sectionTopShadow = sectionTopShadow;
		this.toolbar = toolbar;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static StationDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static StationDetailBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		// Inflates against parent only for layout params. Adding happens below only when
		// attachToParent is true, and then parent must not be null.
		View root = inflater.inflate(
      R.layout.activity_station_detail,
      parent,
      false
    );
		if (attachToParent) parent.addView(root);
		return bind(root);
	}

	/**
	 * The root is cast to CoordinatorLayout after the first five lookups. A root of another type
	 * therefore throws ClassCastException at that point, before the remaining ids are checked.
	 */
	@NonNull
	public static StationDetailBinding bind(@NonNull View rootView) {
		// Each step records its id first, so the first missing view can be reported by name.
		int id;
		// Any null lookup breaks out of this labeled block past the return, leaving id at the
		// failing value for the message below.
		missingId: {
			id = R.id.btn_call_station;
			TextView btnCallStation = ViewBindings.findChildViewById(rootView, id);
			if (btnCallStation == null) break missingId;

			id = R.id.btn_go_to_station;
			TextView btnGoToStation = ViewBindings.findChildViewById(rootView, id);
			if (btnGoToStation == null) break missingId;

			id = R.id.btn_pe_go_to_station;
			Button btnPeGoToStation = ViewBindings.findChildViewById(rootView, id);
			if (btnPeGoToStation == null) break missingId;

			id = R.id.content_btn_options;
			LinearLayout contentBtnOptions = ViewBindings.findChildViewById(rootView, id);
			if (contentBtnOptions == null) break missingId;

			id = R.id.content_btn_pe_go_station;
			ConstraintLayout contentBtnPeGoStation = ViewBindings.findChildViewById(rootView, id);
			if (contentBtnPeGoStation == null) break missingId;

			// The root view itself is the coordinator layout.
			CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

			id = R.id.imgHeader;
			ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
			if (imgHeader == null) break missingId;

			id = R.id.incContentSD;
			View incContentSDView = ViewBindings.findChildViewById(rootView, id);
			if (incContentSDView == null) break missingId;
			// Called only after the include view is found; an exception from inside it passes
			// straight out rather than through the missing-id path.
			SdContentBinding incContentSD = SdContentBinding.bind(incContentSDView);

			id = R.id.section_top_shadow;
			View sectionTopShadow = ViewBindings.findChildViewById(rootView, id);
			if (sectionTopShadow == null) break missingId;

			id = R.id.toolbar;
			Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) break missingId;

			return new StationDetailBinding(
          coordinatorLayout,
          btnCallStation,
          btnGoToStation,
          btnPeGoToStation,
          contentBtnOptions,
          contentBtnPeGoStation,
          coordinatorLayout,
          imgHeader,
          incContentSD,
          sectionTopShadow,
          toolbar
      );
		}
		// For example, if every lookup succeeds up to toolbar and toolbar is absent, id is
		// R.id.toolbar. The message then ends in its full name, of the form package:id/toolbar.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
