/*
 * Gives a fragment typed access to the fragment_my_peldavel screen: header views, two action
 * buttons, a RecyclerView, point and number labels, tutorial texts, a nested tutorial overlay and
 * a ViewStub. inflate builds the tree and calls bind. bind resolves each id in declaration order
 * and stops at the first one it cannot find. Only when every lookup succeeds does it call the
 * private constructor, so a holder can never be partly filled.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of fragment_my_peldavel. bind throws before construction if any required id
 * yields null, so every field is non-null.
 */
public final class MyPeldavelBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; the public rootLayout field refers to this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarPlayerMini;

  @NonNull
  public final ConstraintLayout bgHeaderInfo;

  @NonNull
  public final ConstraintLayout blueTopView;

  @NonNull
  public final Button btnExchangePointsOrMore;

  @NonNull
  public final Button btnTransferPointsOrAdd;

  @NonNull
  public final ImageView dotsAnimation;

  @NonNull
  public final ImageView icBackArrow;

  @NonNull
  public final TextView labelPointsAcc;

  @NonNull
  public final TextView labelScNumber;

  /**
   * This field is a nested binding, not a view. It is built from whatever view carries
   * my_peldavel_tutorial.
   */
  @NonNull
  public final TutorialOverlayBinding myPeldavelTutorial;

  @NonNull
  public final RecyclerView rvSchome;

  @NonNull
  public final AppCompatTextView scNumberValue;

  @NonNull
  public final TextView scPointsAcc;

  @NonNull
  public final TextView titleMySrvclb;

  @NonNull
  public final TextView txtTutoInfoMsg;

  @NonNull
  public final TextView txtTutoInfoOK;

  @NonNull
  public final TextView txtTutoInfoTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A ViewStub removes itself from its parent once inflated. This field keeps the stub found at
   * bind time, and binding the same tree again after inflating the stub would fail at viewStub2.
   */
  @NonNull
  public final ViewStub viewStub;

  private MyPeldavelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarPlayerMini,
      @NonNull ConstraintLayout bgHeaderInfo, @NonNull ConstraintLayout blueTopView,
      @NonNull Button btnExchangePointsOrMore, @NonNull Button btnTransferPointsOrAdd,
      @NonNull ImageView dotsAnimation, @NonNull ImageView icBackArrow,
      @NonNull TextView labelPointsAcc, @NonNull TextView labelScNumber,
      @NonNull TutorialOverlayBinding myPeldavelTutorial, @NonNull RecyclerView rvSchome,
      @NonNull AppCompatTextView scNumberValue, @NonNull TextView scPointsAcc,
      @NonNull TextView titleMySrvclb, @NonNull TextView txtTutoInfoMsg,
      @NonNull TextView txtTutoInfoOK, @NonNull TextView txtTutoInfoTitle,
      @NonNull ConstraintLayout rootLayout, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.avatarPlayerMini = avatarPlayerMini;
    this.bgHeaderInfo = bgHeaderInfo;
    this.blueTopView = blueTopView;
    this.btnExchangePointsOrMore = btnExchangePointsOrMore;
    this.btnTransferPointsOrAdd = btnTransferPointsOrAdd;
    this.dotsAnimation = dotsAnimation;
    this.icBackArrow = icBackArrow;
    this.labelPointsAcc = labelPointsAcc;
    this.labelScNumber = labelScNumber;
    this.myPeldavelTutorial = myPeldavelTutorial;
    this.rvSchome = rvSchome;
    this.scNumberValue = scNumberValue;
    this.scPointsAcc = scPointsAcc;
    this.titleMySrvclb = titleMySrvclb;
    this.txtTutoInfoMsg = txtTutoInfoMsg;
    this.txtTutoInfoOK = txtTutoInfoOK;
    this.txtTutoInfoTitle = txtTutoInfoTitle;
    this.rootLayout = rootLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPeldavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPeldavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind always receives the layout's own root. A
    // true attachToParent therefore needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.fragment_my_peldavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPeldavelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id spelling differs from the field name. A missing-view message shows the id,
      // avatarplayeroMini, not the field name.
      id = R.id.avatarplayeroMini;
      ImageView avatarPlayerMini = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarPlayerMini == null) {
        break missingId;
      }

      id = R.id.bgHeaderInfo;
      ConstraintLayout bgHeaderInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bgHeaderInfo == null) {
        break missingId;
      }

      id = R.id.blue_top_view;
      ConstraintLayout blueTopView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blueTopView == null) {
        break missingId;
      }

      id = R.id.btnExchangePointsOrMore;
      Button btnExchangePointsOrMore = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnExchangePointsOrMore == null) {
        break missingId;
      }

      id = R.id.btnTransferPointsOrAdd;
      Button btnTransferPointsOrAdd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnTransferPointsOrAdd == null) {
        break missingId;
      }

      id = R.id.dots_animation;
      ImageView dotsAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dotsAnimation == null) {
        break missingId;
      }

      id = R.id.ic_back_arrow;
      ImageView icBackArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icBackArrow == null) {
        break missingId;
      }

      id = R.id.label_points_acc;
      TextView labelPointsAcc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelPointsAcc == null) {
        break missingId;
      }

      id = R.id.label_scNumber;
      TextView labelScNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelScNumber == null) {
        break missingId;
      }

      id = R.id.my_peldavel_tutorial;
      // Fetched as a plain View because only the nested binding needs its type. Any exception from
      // TutorialOverlayBinding.bind leaves this method unchanged.
      View myPeldavelTutorial = ViewBindings.findChildViewById(rootView, id);
      if (myPeldavelTutorial == null) {
        break missingId;
      }
      TutorialOverlayBinding binding_myPeldavelTutorial = TutorialOverlayBinding.bind(myPeldavelTutorial);

      id = R.id.rv_schome;
      RecyclerView rvSchome = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSchome == null) {
        break missingId;
      }

      id = R.id.sc_number_value;
      AppCompatTextView scNumberValue = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (scNumberValue == null) {
        break missingId;
      }

      id = R.id.sc_points_acc;
      TextView scPointsAcc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scPointsAcc == null) {
        break missingId;
      }

      id = R.id.title_my_srvclb;
      TextView titleMySrvclb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleMySrvclb == null) {
        break missingId;
      }

      // findChildViewById searches the root's children one subtree at a time and returns the first
      // match. These three ids are therefore resolved anywhere below the root, including inside
      // the tutorial overlay if it holds them.
      id = R.id.txtTutoInfoMsg;
      TextView txtTutoInfoMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTutoInfoMsg == null) {
        break missingId;
      }

      id = R.id.txtTutoInfoOK;
      TextView txtTutoInfoOK = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTutoInfoOK == null) {
        break missingId;
      }

      id = R.id.txtTutoInfoTitle;
      TextView txtTutoInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTutoInfoTitle == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root can never be found by id. It
      // is taken by cast instead. No id is assigned here, so a later break still reports the id of
      // the lookup that failed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.viewStub2;
      ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // rootView appears twice in effect: once as the private root and once as rootLayout.
      return new MyPeldavelBinding((ConstraintLayout) rootView, avatarPlayerMini, bgHeaderInfo,
          blueTopView, btnExchangePointsOrMore, btnTransferPointsOrAdd, dotsAnimation, icBackArrow,
          labelPointsAcc, labelScNumber, binding_myPeldavelTutorial, rvSchome, scNumberValue,
          scPointsAcc, titleMySrvclb, txtTutoInfoMsg, txtTutoInfoOK, txtTutoInfoTitle, rootLayout,
          viewStub);
    }
    // id holds the last id tried, which is the one that returned null. For example, a layout
    // lacking sc_points_acc yields a message ending in id/sc_points_acc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
