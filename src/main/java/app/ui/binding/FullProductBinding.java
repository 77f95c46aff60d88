/*
 * Exposes the views of a product card (a guideline, an image, an add button and three text labels)
 * as final typed fields. inflate turns the card layout into views, attaches the root to parent
 * only when asked, and passes it to bind. bind resolves each child by id in turn and returns a
 * filled binding, or throws with the first id it could not find. The fields are final and bind
 * runs once, so a view swapped into the tree later is not reflected here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.alretia.jpm.R;

public final class FullProductBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Guideline is a view that draws nothing, yet it is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final Button txtBtnAdd;

  @NonNull
  public final TextView txtProductName;

  @NonNull
  public final TextView txtProductNum;

  @NonNull
  public final TextView txtProductPrice;

  private FullProductBinding(@NonNull CardView rootView, @NonNull Guideline guide,
      @NonNull ImageView ivProduct, @NonNull Button txtBtnAdd, @NonNull TextView txtProductName,
      @NonNull TextView txtProductNum, @NonNull TextView txtProductPrice) {
    this.rootView = rootView;
    this.guide = guide;
    this.ivProduct = ivProduct;
    this.txtBtnAdd = txtBtnAdd;
    this.txtProductName = txtProductName;
    this.txtProductNum = txtProductNum;
    this.txtProductPrice = txtProductPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_full_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullProductBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing view leaves the block with its id.
    int id;
    missingId: {
      id = R.id.guide;
      // Each cast relies on the layout's declared type; a view of another class under this id
      // throws ClassCastException instead of being reported as missing.
      Guideline guide = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.txt_btn_add;
      // txtBtnAdd is typed as Button, so turning that element into a plain TextView in the layout
      // breaks this cast, not the null check.
      Button txtBtnAdd = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBtnAdd == null) {
        break missingId;
      }

      id = R.id.txt_product_name;
      TextView txtProductName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtProductName == null) {
        break missingId;
      }

      id = R.id.txt_product_num;
      TextView txtProductNum = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtProductNum == null) {
        break missingId;
      }

      id = R.id.txt_product_price;
      TextView txtProductPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtProductPrice == null) {
        break missingId;
      }

      // The root cast requires the card layout's top element to be a CardView.
      return new FullProductBinding((CardView) rootView, guide, ivProduct, txtBtnAdd,
          txtProductName, txtProductNum, txtProductPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
