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

import s3.a_2;
import s3.b_2;

/**
 * Binding for R.layout.activity_car_feature_search. Every public field is non-null, because only
 * bind constructs it and bind rejects any null lookup.
 */
public final class ActivityCarFeatureSearchBinding implements a_2 {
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

  public static ActivityCarFeatureSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Otherwise addView throws NullPointerException
   * after the layout is already inflated.
   */
  public static ActivityCarFeatureSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflated root comes back rather than parent. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_feature_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. The cast to ConstraintLayout happens only after all ten
   * lookups succeed, and a wrong root type then throws ClassCastException.
   */
  public static ActivityCarFeatureSearchBinding bind(View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // id always holds the lookup in progress, so a break leaves it naming the view that failed.
    // Moving a pair changes which id is reported when several are absent.
    missingId: {
      id = R.ViewIds.btnClose;
      ImageButton btnClose = (ImageButton) b_2.a(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.etSearch;
      EditText etSearch = (EditText) b_2.a(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.ViewIds.iconEmpty;
      ImageView iconEmpty = (ImageView) b_2.a(rootView, id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.llEmptyList;
      ConstraintLayout llEmptyList = (ConstraintLayout) b_2.a(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.ViewIds.recycler_options;
      RecyclerView recyclerOptions = (RecyclerView) b_2.a(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.ViewIds.text_search_title;
      TextView textSearchTitle = (TextView) b_2.a(rootView, id);
      if (textSearchTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tiSearch;
      TextInputLayout tiSearch = (TextInputLayout) b_2.a(rootView, id);
      if (tiSearch == null) {
        break missingId;
      }

      id = R.ViewIds.tvEmptyListTitle;
      TextView tvEmptyListTitle = (TextView) b_2.a(rootView, id);
      if (tvEmptyListTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvSearchModeTitle;
      TextView tvSearchModeTitle = (TextView) b_2.a(rootView, id);
      if (tvSearchModeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.txtMessage;
      TextView txtMessage = (TextView) b_2.a(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new ActivityCarFeatureSearchBinding((ConstraintLayout) rootView, btnClose, etSearch,
          iconEmpty, llEmptyList, recyclerOptions, textSearchTitle, tiSearch, tvEmptyListTitle,
          tvSearchModeTitle, txtMessage);
    }
    // Reached only through a break. The message names the first missing id, and lookups after it
    // never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
