/*
 * Wraps the fragment_stop_electric_charger layout, whose only bound child is a ComposeView, so
 * callers get that view and the ConstraintLayout root as typed fields. Both inflate calls build
 * the layout and pass the root to bind. bind looks the child up by id and throws a
 * NullPointerException naming compose_view_charger if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentStopElectricChargerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeViewCharger;

  private FragmentStopElectricChargerBinding(ConstraintLayout rootView,
      ComposeView composeViewCharger) {
    this.rootView = rootView;
    this.composeViewCharger = composeViewCharger;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentStopElectricChargerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStopElectricChargerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stop_electric_charger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStopElectricChargerBinding bind(View rootView) {
    int id;
    // With one child the labeled block has a single exit: a null lookup falls through to the
    // throw, and a found child returns from inside.
    missingId: {
      id = R.id.compose_view_charger;
      ComposeView composeViewCharger = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeViewCharger == null) {
        break missingId;
      }

      return new FragmentStopElectricChargerBinding((ConstraintLayout) rootView,
          composeViewCharger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
