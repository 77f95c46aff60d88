/*
 * Binds a layout whose root is itself a single TextView, so the binding's only field and its root
 * are the same view. inflate builds the view and calls bind. bind rejects a null root and casts
 * it, throwing ClassCastException if the root is not a TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alretia.jpm.R;

public final class NotificationTitleBinding implements ViewBinding {
   private final TextView root;

   public final TextView textView;

   private NotificationTitleBinding(TextView root, TextView textView) {
      this.root = root;
      this.textView = textView;
   }

   @androidx.annotation.NonNull
   @Override
   public TextView getRoot() {
      return root;
   }

   @androidx.annotation.NonNull
   public static NotificationTitleBinding inflate(
       @androidx.annotation.NonNull LayoutInflater inflater,
       @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.notification_title_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @androidx.annotation.NonNull
   public static NotificationTitleBinding bind(@androidx.annotation.NonNull View rootView) {
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // No child lookup is needed because the text view is the root; textView and getRoot return
      // the same object.
      TextView textView = (TextView) rootView;

      return new NotificationTitleBinding((TextView) rootView, textView);
   }
}
