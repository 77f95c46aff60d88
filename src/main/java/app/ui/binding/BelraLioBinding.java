/*
 * Binds the activity_points_transfer layout, whose ConstraintLayout root must contain one ViewStub
 * under vsFeedback. Both inflate overloads end in bind, which returns the binding or throws a
 * NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class BelraLioBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewStub feedbackStub;

  private BelraLioBinding(ConstraintLayout rootView, ViewStub feedbackStub) {
    this.rootView = rootView;
    this.feedbackStub = feedbackStub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BelraLioBinding inflate(LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and it is
    // never attached.
    return inflate(inflater, null, false);
  }

  public static BelraLioBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_points_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BelraLioBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.vsFeedback;
      // The generic lookup is cast on assignment. A view under vsFeedback that is not a ViewStub
      // throws ClassCastException, so it never reaches the missing-id message.
      ViewStub feedbackStub = ViewBindings.findChildViewById(rootView, id);
      // Only one lookup happens here, so the error message can only name vsFeedback.
      if (feedbackStub == null) {
        break missingId;
      }

      return new BelraLioBinding((ConstraintLayout) rootView, feedbackStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
