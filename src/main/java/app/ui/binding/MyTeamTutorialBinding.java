/*
 * Gives typed access to the views of a team tutorial screen: three nested ConstraintLayouts, three
 * images and a title and subtitle text. Only bind is offered, so callers must inflate or already
 * hold the view tree and pass its root in. bind resolves the eight ids in turn beneath that root.
 * It then wraps them, with the root cast to ConstraintLayout, in a holder whose fields never
 * change, or throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyTeamTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowOneImage;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * A child found by id, distinct from the root returned by getRoot even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout myTeamTutorialLayout;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout textLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView tutorialImage;

  /**
   * The private constructor is reached only from bind, so every field is non-null once a holder
   * exists.
   */
  private MyTeamTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowOneImage, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout myTeamTutorialLayout, @NonNull ImageView notificationIcon,
      @NonNull TextView subtitleText, @NonNull ConstraintLayout textLayout,
      @NonNull TextView titleText, @NonNull ImageView tutorialImage) {
    this.rootView = rootView;
    this.arrowOneImage = arrowOneImage;
    this.buttonLayout = buttonLayout;
    this.myTeamTutorialLayout = myTeamTutorialLayout;
    this.notificationIcon = notificationIcon;
    this.subtitleText = subtitleText;
    this.textLayout = textLayout;
    this.titleText = titleText;
    this.tutorialImage = tutorialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTeamTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // The first lookup is cl_my_team_tutorial. If it is missing, the exception names it even
      // when later ids such as the tvS1 texts are absent too, since the block is left at once.
      id = R.id.cl_my_team_tutorial;
      ConstraintLayout myTeamTutorialLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myTeamTutorialLayout == null) {
        break missingId;
      }

      id = R.id.cl_tuto_button;
      ConstraintLayout buttonLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cl_tuto_text;
      ConstraintLayout textLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The image ids are looked up as ivArrow1, ivImage, then iv_notification; the first of these
      // found missing is the one reported.
      id = R.id.ivArrow1;
      ImageView arrowOneImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowOneImage == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView tutorialImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutorialImage == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView notificationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.tvS1Subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvS1Title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root view is not a ConstraintLayout,
      // even after every child was found.
      return new MyTeamTutorialBinding((ConstraintLayout) rootView, arrowOneImage, buttonLayout,
          myTeamTutorialLayout, notificationIcon, subtitleText, textLayout, titleText,
          tutorialImage);
    }
    // id holds the last lookup tried, which is the one that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
