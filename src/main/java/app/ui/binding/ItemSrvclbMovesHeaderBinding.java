/*
 * Binds the item_srvclb_moves_header layout, which consists of a single TextView. bind casts the
 * root directly, so root and header are one object and there is no child search or missing-ID
 * message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

@SuppressWarnings("ALL")
public final class ItemSrvclbMovesHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView header;

  private ItemSrvclbMovesHeaderBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.root = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSrvclbMovesHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_srvclb_moves_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSrvclbMovesHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only case reported by an explicit
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a TextView.
    TextView header = (TextView) rootView;

    return new ItemSrvclbMovesHeaderBinding((TextView) rootView, header);
  }
}
