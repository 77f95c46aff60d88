/*
 * Binds the activity_place_search layout: a ConstraintLayout root holding an input field with its
 * layout, three ImageViews, three ViewStubs, a ProgressBar, a RecyclerView, a TextView and a
 * nested ConstraintLayout. inflate builds the tree and passes the root to bind. bind looks up
 * thirteen children by id and stops at the first one it cannot find, throwing NullPointerException
 * with that name. The container field is taken from the root itself, not looked up. When nothing
 * is missing, bind returns the binding with all fourteen view fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaceSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clNearMyLocation;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgIconEnd;

  /**
   * ViewStub fields keep pointing at the stubs. ViewStub.inflate replaces a stub in the hierarchy
   * and returns the new view, so callers must keep that return value to reach the inflated
   * content.
   */
  @NonNull
  public final ViewStub llConectionError;

  @NonNull
  public final ViewStub llEmptyList;

  @NonNull
  public final ViewStub llPlaceDetailError;

  /**
   * Holds the same object as rootView; it is set by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar pbList;

  @NonNull
  public final RecyclerView recyclerOptions;

  @NonNull
  public final TextView textSearchTitle;

  @NonNull
  public final TextInputLayout tilSearch;

  private PlaceSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ConstraintLayout clNearMyLocation, @NonNull TextInputEditText etSearch,
      @NonNull ImageView imgDelete, @NonNull ImageView imgIcon, @NonNull ImageView imgIconEnd,
      @NonNull ViewStub llConectionError, @NonNull ViewStub llEmptyList,
      @NonNull ViewStub llPlaceDetailError, @NonNull ConstraintLayout container,
      @NonNull ProgressBar pbList, @NonNull RecyclerView recyclerOptions,
      @NonNull TextView textSearchTitle, @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clNearMyLocation = clNearMyLocation;
    this.etSearch = etSearch;
    this.imgDelete = imgDelete;
    this.imgIcon = imgIcon;
    this.imgIconEnd = imgIconEnd;
    this.llConectionError = llConectionError;
    this.llEmptyList = llEmptyList;
    this.llPlaceDetailError = llPlaceDetailError;
    this.container = container;
    this.pbList = pbList;
    this.recyclerOptions = recyclerOptions;
    this.textSearchTitle = textSearchTitle;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class binds activity_place_search, so changing that layout's views changes what bind
    // requires.
    View root = inflater.inflate(R.layout.activity_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from btnClose to tilSearch and stop at the first miss. For example, if imgIcon
    // and pbList are both absent, id is left at R.id.imgIcon, and that is the name in the
    // exception.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clNearMyLocation;
      ConstraintLayout clNearMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (clNearMyLocation == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgIconEnd;
      ImageView imgIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgIconEnd == null) {
        break missingId;
      }

      // The three stub lookups find the ViewStubs only while they are still uninflated. After a
      // stub is inflated it is no longer in the hierarchy, so calling bind again on the same root
      // fails here.
      id = R.id.llConectionError;
      ViewStub llConectionError = ViewBindings.findChildViewById(rootView, id);
      if (llConectionError == null) {
        break missingId;
      }

      id = R.id.llEmptyList;
      ViewStub llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.llPlaceDetailError;
      ViewStub llPlaceDetailError = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceDetailError == null) {
        break missingId;
      }

      // Placed between lookups but not part of them, so it does not change id. A root that is not
      // a ConstraintLayout throws ClassCastException at this point, after the stub checks have
      // passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pbList;
      ProgressBar pbList = ViewBindings.findChildViewById(rootView, id);
      if (pbList == null) {
        break missingId;
      }

      id = R.id.recycler_options;
      RecyclerView recyclerOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerOptions == null) {
        break missingId;
      }

      id = R.id.text_search_title;
      TextView textSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTitle == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; container and rootView are passed as the
      // same object.
      return new PlaceSearchBinding((ConstraintLayout) rootView, btnClose, clNearMyLocation,
          etSearch, imgDelete, imgIcon, imgIconEnd, llConectionError, llEmptyList,
          llPlaceDetailError, container, pbList, recyclerOptions, textSearchTitle, tilSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
