/*
 * Builds one holder object for an inflated order-detail screen, keeping a typed, final reference
 * to each required child view so callers never search the view tree themselves. Callers enter
 * through inflate, which builds the view tree from R.layout.fragment_order_detail, or through bind
 * when the views already exist; both paths end in bind. bind looks up each child by id in a fixed
 * order, records the id it is checking in a local, and throws with that id's name as soon as a
 * lookup returns null. Only when every lookup succeeds does it call the private constructor, which
 * copies the views into fields that stay fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; every other member is a view or
 * nested binding exposed as a public final field, set once by the constructor and never
 * reassigned.
 */
public final class OrderDetailBinding implements ViewBinding {
    /**
     * Top-level view of the bound tree and the value getRoot returns; bind sets it to the same
     * object as rootLayout, so both fields always refer to one ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain TextView bound from R.id.btnServClbInfo; its lookup is the first in bind, so a layout
     * without this id fails before any other view is checked.
     */
    @NonNull
    public final TextView btnServClbInfo;

    /**
     * ConstraintLayout bound from R.id.cLSrvClbMovesContainers; it is a separate object from
     * vgSrvClbMoves, which is a LinearLayout bound from its own id.
     */
    @NonNull
    public final ConstraintLayout cLSrvClbMovesContainers;

    /**
     * CardView bound from the snake_case id R.id.cv_canceled_order_advice; the field is the
     * camel-case form, so renaming either the id or the field must keep the lookup in bind in
     * step.
     */
    @NonNull
    public final CardView cvCanceledOrderAdvice;

    /**
     * ConstraintLayout Barrier bound from R.id.cv_canceled_order_top_barrier; a Barrier takes its
     * position from the edge of the views it references, so hiding or moving those views shifts
     * anything constrained to it.
     */
    @NonNull
    public final Barrier cvCanceledOrderTopBarrier;

    /**
     * AppCompatTextView bound from R.id.feeAndAmount; AppCompatTextView extends TextView, so it
     * can be passed anywhere a TextView is expected.
     */
    @NonNull
    public final AppCompatTextView feeAndAmount;

    /**
     * ImageView bound from R.id.ic_error, the first of three icon lookups, with icMovement and
     * icWarning, that run back to back in bind.
     */
    @NonNull
    public final ImageView icError;

    /**
     * ImageView bound from R.id.icMovement; unlike the two icons around it, this id is camel case
     * and matches the field name directly.
     */
    @NonNull
    public final ImageView icMovement;

    /**
     * ImageView bound from the snake_case id R.id.ic_warning.
     */
    @NonNull
    public final ImageView icWarning;

    /**
     * ImageView bound from R.id.iconInfoRewards, where field and id match exactly.
     */
    @NonNull
    public final ImageView iconInfoRewards;

    /**
     * ImageView bound from R.id.imgHeader.
     */
    @NonNull
    public final ImageView imgHeader;

    /**
     * AppCompatTextView bound from R.id.labelOrderMixPayCard; it is looked up immediately before
     * labelOrderMixPayDec.
     */
    @NonNull
    public final AppCompatTextView labelOrderMixPayCard;

    /**
     * AppCompatTextView bound from R.id.labelOrderMixPayDec.
     */
    @NonNull
    public final AppCompatTextView labelOrderMixPayDec;

    /**
     * Plain TextView bound from R.id.lblMovementsTitle.
     */
    @NonNull
    public final TextView lblMovementsTitle;

    /**
     * AppCompatTextView bound from R.id.lblMpPayment; the lbl-prefixed fields are not all one
     * type, since lblMovementsTitle and lblPurchase are plain TextView.
     */
    @NonNull
    public final AppCompatTextView lblMpPayment;

    /**
     * Plain TextView bound from the snake_case id R.id.lbl_purchase.
     */
    @NonNull
    public final TextView lblPurchase;

    /**
     * LinearLayout bound from R.id.mixed_card_info.
     */
    @NonNull
    public final LinearLayout mixedCardInfo;

    /**
     * CardView bound from R.id.movementsCard, one of three CardView fields together with
     * productsCard and cvCanceledOrderAdvice, each found under its own id.
     */
    @NonNull
    public final CardView movementsCard;

    /**
     * Barrier bound from R.id.payment_method_barrier; like the other Barrier fields it is a
     * ConstraintLayout helper whose position follows the views it references.
     */
    @NonNull
    public final Barrier paymentMethodBarrier;

    /**
     * CardView bound from R.id.productsCard.
     */
    @NonNull
    public final CardView productsCard;

    /**
     * ScrollView bound from R.id.rootScrollView; it is a descendant found by id under the root,
     * while the binding's own root is the ConstraintLayout in rootView.
     */
    @NonNull
    public final ScrollView rootScrollView;

    /**
     * Holds a nested binding rather than a View: bind finds the view at R.id.skeleton_detail and
     * passes it to SkeletonScrollBinding.bind, so that view's children are reached through this
     * object.
     */
    @NonNull
    public final SkeletonScrollBinding skeletonDetail;

    /**
     * ConstraintLayout bound from R.id.srvDisclaimerCard.
     */
    @NonNull
    public final ConstraintLayout srvDisclaimerCard;

    /**
     * Barrier bound from R.id.station_name_top_barrier.
     */
    @NonNull
    public final Barrier stationNameTopBarrier;

    /**
     * Declared as plain View and bound from R.id.sumLine without a cast, so whatever view class
     * the layout uses under that id is accepted.
     */
    @NonNull
    public final View sumLine;

    /**
     * Nested binding built by ToolbarBinding.bind from the view found at R.id.toolbar, the same
     * pattern used for skeletonDetail.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Barrier bound from R.id.topBarrier; it is distinct from cvCanceledOrderTopBarrier and
     * stationNameTopBarrier, each bound from its own id.
     */
    @NonNull
    public final Barrier topBarrier;

    /**
     * TextView bound from R.id.txt_cancel_dlg_msg.
     */
    @NonNull
    public final TextView txtCancelDlgMsg;

    /**
     * TextView bound from R.id.txt_cancel_dlg_title; bind checks it right after the message view,
     * so a layout missing both ids reports only txt_cancel_dlg_msg.
     */
    @NonNull
    public final TextView txtCancelDlgTitle;

    /**
     * TextView bound from R.id.txtCouponDetailLink.
     */
    @NonNull
    public final TextView txtCouponDetailLink;

    /**
     * TextView bound from R.id.txtDisclaimerLink; it is checked just before txtDisclaimerText.
     */
    @NonNull
    public final TextView txtDisclaimerLink;

    /**
     * TextView bound from R.id.txtDisclaimerText.
     */
    @NonNull
    public final TextView txtDisclaimerText;

    /**
     * TextView bound from the snake_case id R.id.txt_error_subtitle.
     */
    @NonNull
    public final TextView txtErrorSubtitle;

    /**
     * TextView bound from R.id.txt_error_title, the last of the error-view texts that bind checks.
     */
    @NonNull
    public final TextView txtErrorTitle;

    /**
     * TextView bound from R.id.txtLinkMore.
     */
    @NonNull
    public final TextView txtLinkMore;

    /**
     * AppCompatTextView bound from R.id.txtMessageInfo.
     */
    @NonNull
    public final AppCompatTextView txtMessageInfo;

    /**
     * AppCompatTextView bound from R.id.txtMpUserEmail.
     */
    @NonNull
    public final AppCompatTextView txtMpUserEmail;

    /**
     * AppCompatTextView bound from R.id.txtOperationNumber.
     */
    @NonNull
    public final AppCompatTextView txtOperationNumber;

    /**
     * Plain TextView bound from R.id.txtOrderDate.
     */
    @NonNull
    public final TextView txtOrderDate;

    /**
     * Plain TextView bound from R.id.txtOrderDescription.
     */
    @NonNull
    public final TextView txtOrderDescription;

    /**
     * Bound from R.id.txtOrderMixPayCardTotaltxt, an id that carries a trailing "txt" the field
     * name lacks, so searching the layout for the field name will not find its view.
     */
    @NonNull
    public final AppCompatTextView txtOrderMixPayCardTotal;

    /**
     * AppCompatTextView bound from R.id.txtOrderMixPayDecTotal; here field name and id match.
     */
    @NonNull
    public final AppCompatTextView txtOrderMixPayDecTotal;

    /**
     * AppCompatTextView bound from R.id.txtOrderTotal.
     */
    @NonNull
    public final AppCompatTextView txtOrderTotal;

    /**
     * Same ConstraintLayout as rootView: bind casts the root view once for each and passes both to
     * the constructor, where this one arrives as the last argument. It is public while rootView is
     * private, so callers reach the root through either this field or getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * AppCompatTextView bound from R.id.txtPaymentMethod.
     */
    @NonNull
    public final AppCompatTextView txtPaymentMethod;

    /**
     * Plain TextView bound from R.id.txtQrPayment.
     */
    @NonNull
    public final TextView txtQrPayment;

    /**
     * AppCompatTextView bound from R.id.txtStationName.
     */
    @NonNull
    public final AppCompatTextView txtStationName;

    /**
     * Plain View bound from R.id.v_green_line with no cast, so any view class under that id is
     * accepted.
     */
    @NonNull
    public final View vGreenLine;

    /**
     * Plain View bound from R.id.v_green_line_2, handled the same way as vGreenLine.
     */
    @NonNull
    public final View vGreenLine2;

    /**
     * ConstraintLayout bound from R.id.vg_error_view.
     */
    @NonNull
    public final ConstraintLayout vgErrorView;

    /**
     * LinearLayout bound from R.id.vgItems.
     */
    @NonNull
    public final LinearLayout vgItems;

    /**
     * LinearLayout bound from the snake_case id R.id.vg_mixed_dec_info.
     */
    @NonNull
    public final LinearLayout vgMixedDecInfo;

    /**
     * LinearLayout bound from R.id.vgOrderMixPayTotal.
     */
    @NonNull
    public final LinearLayout vgOrderMixPayTotal;

    /**
     * LinearLayout bound from R.id.vgOrderTotal.
     */
    @NonNull
    public final LinearLayout vgOrderTotal;

    /**
     * LinearLayout bound from R.id.vgRewards.
     */
    @NonNull
    public final LinearLayout vgRewards;

    /**
     * ConstraintLayout bound from R.id.vgRoot; findChildViewById searches only below the root
     * view, so this is a descendant and a different object from rootView and rootLayout.
     */
    @NonNull
    public final ConstraintLayout vgRoot;

    /**
     * LinearLayout bound from R.id.vgSrvClbMoves.
     */
    @NonNull
    public final LinearLayout vgSrvClbMoves;

    /**
     * LinearLayout bound from R.id.vgTotalFee; its lookup is the last in bind, so reaching it
     * means every other required child was already found.
     */
    @NonNull
    public final LinearLayout vgTotalFee;

    /**
     * Private, so instances come only from bind, directly or through inflate, which passes only
     * non-null views. Parameters follow the field order except rootLayout2, which comes last even
     * though its field sits between txtOrderTotal and txtPaymentMethod. Many adjacent parameters
     * share a type, so a swapped argument in bind would still compile; any edit must keep both
     * lists aligned by position.
     */
    private OrderDetailBinding(@NonNull ConstraintLayout rootView2, @NonNull TextView btnServClbInfo2, @NonNull ConstraintLayout cLSrvClbMovesContainers2, @NonNull CardView cvCanceledOrderAdvice2, @NonNull Barrier cvCanceledOrderTopBarrier2, @NonNull AppCompatTextView feeAndAmount2, @NonNull ImageView icError2, @NonNull ImageView icMovement2, @NonNull ImageView icWarning2, @NonNull ImageView iconInfoRewards, @NonNull ImageView imgHeader, @NonNull AppCompatTextView labelOrderMixPayCard, @NonNull AppCompatTextView labelOrderMixPayDec, @NonNull TextView lblMovementsTitle, @NonNull AppCompatTextView lblMpPayment, @NonNull TextView lblPurchase, @NonNull LinearLayout mixedCardInfo, @NonNull CardView movementsCard, @NonNull Barrier paymentMethodBarrier, @NonNull CardView productsCard, @NonNull ScrollView rootScrollView, @NonNull SkeletonScrollBinding skeletonDetail, @NonNull ConstraintLayout srvDisclaimerCard, @NonNull Barrier stationNameTopBarrier, @NonNull View sumLine, @NonNull ToolbarBinding toolbar, @NonNull Barrier topBarrier, @NonNull TextView txtCancelDlgMsg, @NonNull TextView txtCancelDlgTitle, @NonNull TextView txtCouponDetailLink, @NonNull TextView txtDisclaimerLink, @NonNull TextView txtDisclaimerText, @NonNull TextView txtErrorSubtitle, @NonNull TextView txtErrorTitle, @NonNull TextView txtLinkMore, @NonNull AppCompatTextView txtMessageInfo, @NonNull AppCompatTextView txtMpUserEmail, @NonNull AppCompatTextView txtOperationNumber, @NonNull TextView txtOrderDate, @NonNull TextView txtOrderDescription, @NonNull AppCompatTextView txtOrderMixPayCardTotal, @NonNull AppCompatTextView txtOrderMixPayDecTotal, @NonNull AppCompatTextView txtOrderTotal, @NonNull AppCompatTextView txtPaymentMethod2, @NonNull TextView txtQrPayment, @NonNull AppCompatTextView txtStationName, @NonNull View vGreenLine, @NonNull View vGreenLine2, @NonNull ConstraintLayout vgErrorView, @NonNull LinearLayout vgItems, @NonNull LinearLayout vgMixedDecInfo, @NonNull LinearLayout vgOrderMixPayTotal, @NonNull LinearLayout vgOrderTotal, @NonNull LinearLayout vgRewards2, @NonNull ConstraintLayout vgRoot, @NonNull LinearLayout vgSrvClbMoves2, @NonNull LinearLayout vgTotalFee, @NonNull ConstraintLayout rootLayout2) {
        // The only place rootView is set; getRoot hands back this value unchanged.
        this.rootView = rootView2;
        this.btnServClbInfo = btnServClbInfo2;
        this.cLSrvClbMovesContainers = cLSrvClbMovesContainers2;
        this.cvCanceledOrderAdvice = cvCanceledOrderAdvice2;
        this.cvCanceledOrderTopBarrier = cvCanceledOrderTopBarrier2;
        this.feeAndAmount = feeAndAmount2;
        this.icError = icError2;
        this.icMovement = icMovement2;
        this.icWarning = icWarning2;
        this.iconInfoRewards = iconInfoRewards;
        this.imgHeader = imgHeader;
        this.labelOrderMixPayCard = labelOrderMixPayCard;
        this.labelOrderMixPayDec = labelOrderMixPayDec;
        this.lblMovementsTitle = lblMovementsTitle;
        this.lblMpPayment = lblMpPayment;
        this.lblPurchase = lblPurchase;
        this.mixedCardInfo = mixedCardInfo;
        this.movementsCard = movementsCard;
        this.paymentMethodBarrier = paymentMethodBarrier;
        this.productsCard = productsCard;
        this.rootScrollView = rootScrollView;
        // Stores the nested SkeletonScrollBinding built in bind, not the raw view found under
        // R.id.skeleton_detail.
        this.skeletonDetail = skeletonDetail;
        this.srvDisclaimerCard = srvDisclaimerCard;
        this.stationNameTopBarrier = stationNameTopBarrier;
        this.sumLine = sumLine;
        // Stores the ToolbarBinding built in bind, not the raw view found under R.id.toolbar.
        this.toolbar = toolbar;
        this.topBarrier = topBarrier;
        this.txtCancelDlgMsg = txtCancelDlgMsg;
        this.txtCancelDlgTitle = txtCancelDlgTitle;
        this.txtCouponDetailLink = txtCouponDetailLink;
        this.txtDisclaimerLink = txtDisclaimerLink;
        this.txtDisclaimerText = txtDisclaimerText;
        this.txtErrorSubtitle = txtErrorSubtitle;
        this.txtErrorTitle = txtErrorTitle;
        this.txtLinkMore = txtLinkMore;
        this.txtMessageInfo = txtMessageInfo;
        this.txtMpUserEmail = txtMpUserEmail;
        this.txtOperationNumber = txtOperationNumber;
        this.txtOrderDate = txtOrderDate;
        this.txtOrderDescription = txtOrderDescription;
        this.txtOrderMixPayCardTotal = txtOrderMixPayCardTotal;
        this.txtOrderMixPayDecTotal = txtOrderMixPayDecTotal;
        this.txtOrderTotal = txtOrderTotal;
        this.txtPaymentMethod = txtPaymentMethod2;
        this.txtQrPayment = txtQrPayment;
        this.txtStationName = txtStationName;
        this.vGreenLine = vGreenLine;
        this.vGreenLine2 = vGreenLine2;
        this.vgErrorView = vgErrorView;
        this.vgItems = vgItems;
        this.vgMixedDecInfo = vgMixedDecInfo;
        this.vgOrderMixPayTotal = vgOrderMixPayTotal;
        this.vgOrderTotal = vgOrderTotal;
        this.vgRewards = vgRewards2;
        this.vgRoot = vgRoot;
        this.vgSrvClbMoves = vgSrvClbMoves2;
        this.vgTotalFee = vgTotalFee;
        // Assigned last from the final parameter; bind passes the same object here as it passes
        // for rootView2.
        this.rootLayout = rootLayout2;
    }

    /**
     * Fulfils ViewBinding by returning the root captured at construction; the return type is
     * narrowed from View to ConstraintLayout, which Java allows for an override, so callers get
     * the concrete type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent LayoutInflater cannot build
     * layout parameters for the XML root, so the returned tree is detached and has none until it
     * is added somewhere.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so the three-argument overload
        // never reaches the addView call with a null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_order_detail and binds the result. When attachToParent is true,
     * parent must be non-null because it receives addView; when a parent is given with
     * attachToParent false, it only supplies layout parameters for the new root.
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root; with true LayoutInflater
        // would return parent instead, and bind would then search and cast the wrong view, so
        // attachment is done separately below.
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            // Adds the inflated root as the last child of parent, after inflation, so root still
            // refers to the layout's top view.
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a required child is missing the exception is
        // thrown while the new view is already inside parent.
        return bind(root);
    }

    /**
     * Checks the required children one at a time in the written order and builds the binding only
     * when all are present. Before each lookup i is set to that lookup's id, so when a result is
     * null control falls out through every closing brace to the throw with i naming exactly that
     * id. Lookups after the first failure never run, so one call reports only one missing id. A
     * view found with the wrong class raises ClassCastException at its cast instead of the
     * descriptive error.
     */
    @NonNull
    public static OrderDetailBinding bind(@NonNull View rootView2) {
        // i starts as the first id and is overwritten before each later lookup; at the throw it
        // holds the last id tried, which is the one that came back null.
        int i = R.id.btnServClbInfo;
        // findChildViewById searches the descendants of rootView2 for this id and returns null
        // when nothing matches; the cast runs only on a non-null result.
        TextView btnServClbInfo2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.btnServClbInfo);
        // Each later check nests one level deeper; the constructor call sits in the innermost
        // block, so it runs only when every lookup above it succeeded.
        if (btnServClbInfo2 != null) {
            i = R.id.cLSrvClbMovesContainers;
            ConstraintLayout cLSrvClbMovesContainers2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.cLSrvClbMovesContainers);
            if (cLSrvClbMovesContainers2 != null) {
                i = R.id.cv_canceled_order_advice;
                CardView cvCanceledOrderAdvice2 = (CardView) ViewBindings.findChildViewById(rootView2, R.id.cv_canceled_order_advice);
                if (cvCanceledOrderAdvice2 != null) {
                    i = R.id.cv_canceled_order_top_barrier;
                    Barrier cvCanceledOrderTopBarrier2 = (Barrier) ViewBindings.findChildViewById(rootView2, R.id.cv_canceled_order_top_barrier);
                    if (cvCanceledOrderTopBarrier2 != null) {
                        i = R.id.feeAndAmount;
                        AppCompatTextView feeAndAmount2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.feeAndAmount);
                        if (feeAndAmount2 != null) {
                            i = R.id.ic_error;
                            ImageView icError2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ic_error);
                            if (icError2 != null) {
                                i = R.id.icMovement;
                                ImageView icMovement2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.icMovement);
                                if (icMovement2 != null) {
                                    i = R.id.ic_warning;
                                    ImageView icWarning2 = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.ic_warning);
                                    if (icWarning2 != null) {
                                        i = R.id.iconInfoRewards;
                                        ImageView iconInfoRewards = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.iconInfoRewards);
                                        if (iconInfoRewards != null) {
                                            i = R.id.imgHeader;
                                            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView2, R.id.imgHeader);
                                            if (imgHeader != null) {
                                                i = R.id.labelOrderMixPayCard;
                                                AppCompatTextView labelOrderMixPayCard = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.labelOrderMixPayCard);
                                                if (labelOrderMixPayCard != null) {
                                                    i = R.id.labelOrderMixPayDec;
                                                    AppCompatTextView labelOrderMixPayDec = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.labelOrderMixPayDec);
                                                    if (labelOrderMixPayDec != null) {
                                                        i = R.id.lblMovementsTitle;
                                                        TextView lblMovementsTitle = (TextView) ViewBindings.findChildViewById(rootView2, R.id.lblMovementsTitle);
                                                        if (lblMovementsTitle != null) {
                                                            i = R.id.lblMpPayment;
                                                            AppCompatTextView lblMpPayment = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.lblMpPayment);
                                                            if (lblMpPayment != null) {
                                                                i = R.id.lbl_purchase;
                                                                TextView lblPurchase = (TextView) ViewBindings.findChildViewById(rootView2, R.id.lbl_purchase);
                                                                if (lblPurchase != null) {
                                                                    i = R.id.mixed_card_info;
                                                                    LinearLayout mixedCardInfo = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.mixed_card_info);
                                                                    if (mixedCardInfo != null) {
                                                                        i = R.id.movementsCard;
                                                                        CardView movementsCard = (CardView) ViewBindings.findChildViewById(rootView2, R.id.movementsCard);
                                                                        if (movementsCard != null) {
                                                                            i = R.id.payment_method_barrier;
                                                                            Barrier paymentMethodBarrier = (Barrier) ViewBindings.findChildViewById(rootView2, R.id.payment_method_barrier);
                                                                            if (paymentMethodBarrier != null) {
                                                                                i = R.id.productsCard;
                                                                                CardView productsCard = (CardView) ViewBindings.findChildViewById(rootView2, R.id.productsCard);
                                                                                if (productsCard != null) {
                                                                                    i = R.id.rootScrollView;
                                                                                    ScrollView rootScrollView = (ScrollView) ViewBindings.findChildViewById(rootView2, R.id.rootScrollView);
                                                                                    if (rootScrollView != null) {
                                                                                        i = R.id.skeleton_detail;
                                                                                        // Fetched without a cast because the view is handed
                                                                                        // to SkeletonScrollBinding.bind rather than stored
                                                                                        // directly.
                                                                                        View skeletonDetail = ViewBindings.findChildViewById(rootView2, R.id.skeleton_detail);
                                                                                        if (skeletonDetail != null) {
                                                                                            // The nested binding is created as soon as its view
                                                                                            // is found, before srvDisclaimerCard and the later
                                                                                            // ids are checked.
                                                                                            SkeletonScrollBinding bind = SkeletonScrollBinding.bind(skeletonDetail);
                                                                                            // skeletonDetail2 is what the constructor receives;
                                                                                            // the raw skeletonDetail view itself is not kept by
                                                                                            // this binding.
                                                                                            SkeletonScrollBinding skeletonDetail2 = bind;
                                                                                            i = R.id.srvDisclaimerCard;
                                                                                            ConstraintLayout srvDisclaimerCard2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.srvDisclaimerCard);
                                                                                            if (srvDisclaimerCard2 != null) {
                                                                                                i = R.id.station_name_top_barrier;
                                                                                                Barrier stationNameTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView2, R.id.station_name_top_barrier);
                                                                                                if (stationNameTopBarrier != null) {
                                                                                                    i = R.id.sumLine;
                                                                                                    View sumLine = ViewBindings.findChildViewById(rootView2, R.id.sumLine);
                                                                                                    if (sumLine != null) {
                                                                                                        i = R.id.toolbar;
                                                                                                        // Same pattern as the skeleton view: the toolbar is
                                                                                                        // found as a plain View and wrapped by
                                                                                                        // ToolbarBinding.bind before topBarrier is checked.
                                                                                                        View toolbar = ViewBindings.findChildViewById(rootView2, R.id.toolbar);
                                                                                                        if (toolbar != null) {
                                                                                                            ToolbarBinding bind2 = ToolbarBinding.bind(toolbar);
                                                                                                            ToolbarBinding toolbarBinding = bind2;
                                                                                                            i = R.id.topBarrier;
                                                                                                            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView2, R.id.topBarrier);
                                                                                                            if (topBarrier != null) {
                                                                                                                i = R.id.txt_cancel_dlg_msg;
                                                                                                                TextView txtCancelDlgMsg2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txt_cancel_dlg_msg);
                                                                                                                if (txtCancelDlgMsg2 != null) {
                                                                                                                    i = R.id.txt_cancel_dlg_title;
                                                                                                                    TextView txtCancelDlgTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txt_cancel_dlg_title);
                                                                                                                    if (txtCancelDlgTitle2 != null) {
                                                                                                                        i = R.id.txtCouponDetailLink;
                                                                                                                        TextView txtCouponDetailLink2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtCouponDetailLink);
                                                                                                                        if (txtCouponDetailLink2 != null) {
                                                                                                                            i = R.id.txtDisclaimerLink;
                                                                                                                            TextView txtDisclaimerLink2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtDisclaimerLink);
                                                                                                                            if (txtDisclaimerLink2 != null) {
                                                                                                                                i = R.id.txtDisclaimerText;
                                                                                                                                TextView txtDisclaimerText2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtDisclaimerText);
                                                                                                                                if (txtDisclaimerText2 != null) {
                                                                                                                                    i = R.id.txt_error_subtitle;
                                                                                                                                    TextView txtErrorSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txt_error_subtitle);
                                                                                                                                    if (txtErrorSubtitle2 != null) {
                                                                                                                                        i = R.id.txt_error_title;
                                                                                                                                        TextView txtErrorTitle2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txt_error_title);
                                                                                                                                        if (txtErrorTitle2 != null) {
                                                                                                                                            i = R.id.txtLinkMore;
                                                                                                                                            TextView txtLinkMore2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtLinkMore);
                                                                                                                                            if (txtLinkMore2 != null) {
                                                                                                                                                i = R.id.txtMessageInfo;
                                                                                                                                                AppCompatTextView txtMessageInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtMessageInfo);
                                                                                                                                                if (txtMessageInfo != null) {
                                                                                                                                                    i = R.id.txtMpUserEmail;
                                                                                                                                                    AppCompatTextView txtMpUserEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtMpUserEmail);
                                                                                                                                                    if (txtMpUserEmail != null) {
                                                                                                                                                        i = R.id.txtOperationNumber;
                                                                                                                                                        AppCompatTextView txtOperationNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtOperationNumber);
                                                                                                                                                        if (txtOperationNumber != null) {
                                                                                                                                                            i = R.id.txtOrderDate;
                                                                                                                                                            TextView txtOrderDate2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtOrderDate);
                                                                                                                                                            if (txtOrderDate2 != null) {
                                                                                                                                                                i = R.id.txtOrderDescription;
                                                                                                                                                                TextView txtOrderDescription2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtOrderDescription);
                                                                                                                                                                if (txtOrderDescription2 != null) {
                                                                                                                                                                    // The id stored in i is
                                                                                                                                                                    // R.id.txtOrderMixPayCardTotaltxt, so a failure here
                                                                                                                                                                    // reports that resource name with its trailing
                                                                                                                                                                    // "txt", not the field name.
                                                                                                                                                                    i = R.id.txtOrderMixPayCardTotaltxt;
                                                                                                                                                                    AppCompatTextView txtOrderMixPayCardTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtOrderMixPayCardTotaltxt);
                                                                                                                                                                    if (txtOrderMixPayCardTotal != null) {
                                                                                                                                                                        i = R.id.txtOrderMixPayDecTotal;
                                                                                                                                                                        AppCompatTextView txtOrderMixPayDecTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtOrderMixPayDecTotal);
                                                                                                                                                                        if (txtOrderMixPayDecTotal != null) {
                                                                                                                                                                            i = R.id.txtOrderTotal;
                                                                                                                                                                            AppCompatTextView txtOrderTotal = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtOrderTotal);
                                                                                                                                                                            if (txtOrderTotal != null) {
                                                                                                                                                                                i = R.id.txtPaymentMethod;
                                                                                                                                                                                AppCompatTextView txtPaymentMethod2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtPaymentMethod);
                                                                                                                                                                                if (txtPaymentMethod2 != null) {
                                                                                                                                                                                    i = R.id.txtQrPayment;
                                                                                                                                                                                    TextView txtQrPayment2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.txtQrPayment);
                                                                                                                                                                                    if (txtQrPayment2 != null) {
                                                                                                                                                                                        i = R.id.txtStationName;
                                                                                                                                                                                        AppCompatTextView txtStationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView2, R.id.txtStationName);
                                                                                                                                                                                        if (txtStationName != null) {
                                                                                                                                                                                            i = R.id.v_green_line;
                                                                                                                                                                                            // v_green_line and v_green_line_2 are kept as plain
                                                                                                                                                                                            // View, so no cast can fail for these two lookups.
                                                                                                                                                                                            View vGreenLine = ViewBindings.findChildViewById(rootView2, R.id.v_green_line);
                                                                                                                                                                                            if (vGreenLine != null) {
                                                                                                                                                                                                i = R.id.v_green_line_2;
                                                                                                                                                                                                View vGreenLine2 = ViewBindings.findChildViewById(rootView2, R.id.v_green_line_2);
                                                                                                                                                                                                if (vGreenLine2 != null) {
                                                                                                                                                                                                    i = R.id.vg_error_view;
                                                                                                                                                                                                    ConstraintLayout vgErrorView2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.vg_error_view);
                                                                                                                                                                                                    if (vgErrorView2 != null) {
                                                                                                                                                                                                        i = R.id.vgItems;
                                                                                                                                                                                                        LinearLayout vgItems = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vgItems);
                                                                                                                                                                                                        if (vgItems != null) {
                                                                                                                                                                                                            i = R.id.vg_mixed_dec_info;
                                                                                                                                                                                                            LinearLayout vgMixedDecInfo = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vg_mixed_dec_info);
                                                                                                                                                                                                            if (vgMixedDecInfo != null) {
                                                                                                                                                                                                                i = R.id.vgOrderMixPayTotal;
                                                                                                                                                                                                                LinearLayout vgOrderMixPayTotal = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vgOrderMixPayTotal);
                                                                                                                                                                                                                if (vgOrderMixPayTotal != null) {
                                                                                                                                                                                                                    i = R.id.vgOrderTotal;
                                                                                                                                                                                                                    LinearLayout vgOrderTotal = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vgOrderTotal);
                                                                                                                                                                                                                    if (vgOrderTotal != null) {
                                                                                                                                                                                                                        i = R.id.vgRewards;
                                                                                                                                                                                                                        LinearLayout vgRewards2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vgRewards);
                                                                                                                                                                                                                        if (vgRewards2 != null) {
                                                                                                                                                                                                                            i = R.id.vgRoot;
                                                                                                                                                                                                                            ConstraintLayout vgRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.vgRoot);
                                                                                                                                                                                                                            if (vgRoot != null) {
                                                                                                                                                                                                                                i = R.id.vgSrvClbMoves;
                                                                                                                                                                                                                                LinearLayout vgSrvClbMoves2 = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vgSrvClbMoves);
                                                                                                                                                                                                                                if (vgSrvClbMoves2 != null) {
                                                                                                                                                                                                                                    i = R.id.vgTotalFee;
                                                                                                                                                                                                                                    LinearLayout vgTotalFee = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.vgTotalFee);
                                                                                                                                                                                                                                    if (vgTotalFee != null) {
                                                                                                                                                                                                                                        // Reached only after every child lookup succeeded;
                                                                                                                                                                                                                                        // the cast requires the root view itself to be a
                                                                                                                                                                                                                                        // ConstraintLayout, otherwise a ClassCastException
                                                                                                                                                                                                                                        // is raised here instead of the missing-view error.
                                                                                                                                                                                                                                        ConstraintLayout rootLayout2 = (ConstraintLayout) rootView2;
                                                                                                                                                                                                                                        // rootView2 is cast again for the first argument, so
                                                                                                                                                                                                                                        // rootView and rootLayout end up holding one object.
                                                                                                                                                                                                                                        // Arguments follow the constructor's parameter order
                                                                                                                                                                                                                                        // exactly, including rootLayout2 in last place.
                                                                                                                                                                                                                                        return new OrderDetailBinding((ConstraintLayout) rootView2, btnServClbInfo2, cLSrvClbMovesContainers2, cvCanceledOrderAdvice2, cvCanceledOrderTopBarrier2, feeAndAmount2, icError2, icMovement2, icWarning2, iconInfoRewards, imgHeader, labelOrderMixPayCard, labelOrderMixPayDec, lblMovementsTitle, lblMpPayment, lblPurchase, mixedCardInfo, movementsCard, paymentMethodBarrier, productsCard, rootScrollView, skeletonDetail2, srvDisclaimerCard2, stationNameTopBarrier, sumLine, toolbarBinding, topBarrier, txtCancelDlgMsg2, txtCancelDlgTitle2, txtCouponDetailLink2, txtDisclaimerLink2, txtDisclaimerText2, txtErrorSubtitle2, txtErrorTitle2, txtLinkMore2, txtMessageInfo, txtMpUserEmail, txtOperationNumber, txtOrderDate2, txtOrderDescription2, txtOrderMixPayCardTotal, txtOrderMixPayDecTotal, txtOrderTotal, txtPaymentMethod2, txtQrPayment2, txtStationName, vGreenLine, vGreenLine2, vgErrorView2, vgItems, vgMixedDecInfo, vgOrderMixPayTotal, vgOrderTotal, vgRewards2, vgRoot, vgSrvClbMoves2, vgTotalFee, rootLayout2);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested checks when a lookup returns null. For example, if
        // the layout lacks R.id.txtOrderDate, every lookup through txtOperationNumber succeeds, i
        // becomes R.id.txtOrderDate, that lookup returns null, and the message ends with the
        // resource name getResourceName gives for that id. No reference was dereferenced; the
        // NullPointerException is thrown explicitly.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
