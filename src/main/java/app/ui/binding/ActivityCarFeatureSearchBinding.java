/*
 * Wraps the activity_car_feature_search layout so callers reach its ten child widgets through
 * typed fields instead of repeated id lookups. Either inflate call builds the layout and hands its
 * root to bind. bind finds each child by id, casts it to the declared widget type and passes all
 * of them, with the root, to the private constructor. If any child is absent, bind throws before
 * the constructor runs, so it never returns an instance with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one, and
 * each stays fixed for the object's life.
 */
public final class ActivityCarFeatureSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to ConstraintLayout, so a layout whose
   * top view has another class fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageButton btnClose;

  public final EditText etSearch;

  public final ImageView iconEmpty;

  public final ConstraintLayout llEmptyList;

  public final RecyclerView recyclerOptions;

  public final TextView textSearchTitle;

  public final TextInputLayout tiSearch;

  public final TextView tvEmptyListTitle;

  public final TextView tvSearchModeTitle;

  public final TextView txtMessage;

  private ActivityCarFeatureSearchBinding(ConstraintLayout rootView,
      ImageButton btnClose, EditText etSearch, ImageView iconEmpty,
      ConstraintLayout llEmptyList, RecyclerView recyclerOptions,
      TextView textSearchTitle, TextInputLayout tiSearch,
      TextView tvEmptyListTitle, TextView tvSearchModeTitle,
      TextView txtMessage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.etSearch = etSearch;
    this.iconEmpty = iconEmpty;
    this.llEmptyList = llEmptyList;
    this.recyclerOptions = recyclerOptions;
    this.textSearchTitle = textSearchTitle;
    this.tiSearch = tiSearch;
    this.tvEmptyListTitle = tvEmptyListTitle;
    this.tvSearchModeTitle = tvSearchModeTitle;
    this.txtMessage = txtMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller places it itself.
   */
  public static ActivityCarFeatureSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCarFeatureSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attach is always
    // false here so the inflater returns the layout root, not the parent. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_feature_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCarFeatureSearchBinding bind(View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out past the constructor call; success returns from inside the
    // block, so the code after it runs only on failure, with id holding the last id tried.
    missingId: {
      id = R.id.btnClose;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not the missing-view exception.
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iconEmpty;
      ImageView iconEmpty = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      ConstraintLayout llEmptyList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.text_search_title;
      TextView textSearchTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearchTitle == null) {
        break missingId;
      }

      id = R.id.tiSearch;
      TextInputLayout tiSearch = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tiSearch == null) {
        break missingId;
      }

      id = R.id.tvEmptyListTitle;
      TextView tvEmptyListTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyListTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchModeTitle;
      TextView tvSearchModeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchModeTitle == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ActivityCarFeatureSearchBinding((ConstraintLayout) rootView, btnClose, etSearch,
          iconEmpty, llEmptyList, recyclerOptions, textSearchTitle, tiSearch, tvEmptyListTitle,
          tvSearchModeTitle, txtMessage);
    }
    // getResourceName gives the full package:type/entry name, so a missing btnClose yields a
    // message ending in id/btnClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
