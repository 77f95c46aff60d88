/*
 * Binds the member team group item. Either inflate overload produces
 * R.layout.item_member_team_group and passes its root to bind. bind requires a single
 * CircleImageView child, myProfileIcon, and wraps it together with the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("all")
public final class MemberTeamGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView myProfileIcon;

  private MemberTeamGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView myProfileIcon) {
    this.rootView = rootView;
    this.myProfileIcon = myProfileIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTeamGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent no layout params are taken from a parent, and with
    // attachToParent false nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberTeamGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_team_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTeamGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With one required child the block holds a single lookup. If myProfileIcon is absent, id
    // still equals R.id.myProfileIcon and the thrown message names it.
    missingId: {
      id = R.id.myProfileIcon;
      CircleImageView myProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (myProfileIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the child has been found.
      return new MemberTeamGroupBinding((ConstraintLayout) rootView, myProfileIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
