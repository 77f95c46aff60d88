/*
 * Binds a layout holding a text input, its wrapping layout, a delete image, a bar view and a
 * recycler list to typed fields whose root is a RelativeLayout. Both inflate overloads build the
 * view tree from the layout resource and pass its root to bind. bind looks up the five children by
 * id, throws a NullPointerException naming the first one it can't find, and otherwise calls the
 * private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alretia.jpm.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AutoCompleteTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final View middleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextInputLayout textInputLytCity;

  private AutoCompleteTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edittext, @NonNull ImageView imgDelete, @NonNull View middleBar,
      @NonNull RecyclerView recyclerView, @NonNull TextInputLayout textInputLytCity) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.imgDelete = imgDelete;
    this.middleBar = middleBar;
    this.recyclerView = recyclerView;
    this.textInputLytCity = textInputLytCity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, while a
    // non-null parent still supplies the layout params. Attaching, when asked for, is done
    // explicitly on the next lines.
    View root = inflater.inflate(R.layout.auto_complete_txt_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return AutoCompleteTextBinding.bind(root);
  }

  @NonNull
  public static AutoCompleteTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing, the reported id is the
      // first one in this sequence.
      id = R.id.edittext;
      TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.middleBar;
      View middleBar = ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textInputLytCity;
      TextInputLayout textInputLytCity = ViewBindings.findChildViewById(rootView, id);
      if (textInputLytCity == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout passes all the lookups and then fails here with a
      // ClassCastException.
      return new AutoCompleteTextBinding((RelativeLayout) rootView, edittext, imgDelete, middleBar,
          recyclerView, textInputLytCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
