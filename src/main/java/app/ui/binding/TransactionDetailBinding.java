/*
 * Binds the views of a transaction detail screen under a ConstraintLayout root: a date, station
 * name, item list, payment card, banner, disclaimer, exchange card, comment-sent area and several
 * guidelines and background views. Unlike the other bindings here it has no inflate method, so a
 * caller must inflate the layout itself and pass the result to bind. bind resolves thirty children
 * in a fixed order and exposes the root a second time as clRoot. It also delegates the included
 * rating layout to CommentRatingBinding.bind and keeps that nested binding. It returns a fully
 * populated instance or throws a NullPointerException naming the first missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.jpm.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionDetailBinding implements ViewBinding {
    /**
     * Holds the same object as clRoot; both are set from the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout addressContainer;

    @NonNull
    public final CardView banner;

    @NonNull
    public final View bgGray2;

    @NonNull
    public final CardView cardViewPayMent;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView icAcaLogo;

    @NonNull
    public final ImageView icMsgSent;

    @NonNull
    public final ImageView iconInfo;

    @NonNull
    public final ImageView imgBannerPelrinex;

    @NonNull
    public final View imgBg;

    @NonNull
    public final TextView lblCommentSend;

    @NonNull
    public final LinearLayout lyDisclaimer;

    @NonNull
    public final View middleBar;

    @NonNull
    public final View middleBarTitle;

    /**
     * Holds a nested binding rather than a View, so the views of the included rating layout are
     * reached through this object.
     */
    @NonNull
    public final CommentRatingBinding motionRateInclude;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final AppCompatTextView tvLblTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final AppCompatTextView txtDate;

    @NonNull
    public final AppCompatTextView txtMessageInfo;

    @NonNull
    public final AppCompatTextView txtStationName;

    @NonNull
    public final CardView vgCanje;

    @NonNull
    public final ConstraintLayout vgCanjeContainer;

    @NonNull
    public final ImageView vgCanjeIcon;

    @NonNull
    public final AppCompatTextView vgCanjeSubtitle;

    @NonNull
    public final AppCompatTextView vgCanjeTitle;

    @NonNull
    public final LinearLayout vgCommentSent;

    @NonNull
    public final View vieBgGray;

    /**
     * Private and positional: bind must pass the thirty-one views in exactly this order. Two
     * parameters of the same type in swapped places would compile but bind the wrong views.
     */
    private TransactionDetailBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ConstraintLayout addressContainer, @NonNull CardView banner,
                                     @NonNull View bgGray2, @NonNull CardView cardViewPayMent,
                                     @NonNull ConstraintLayout clRoot, @NonNull Guideline guideline1,
                                     @NonNull Guideline guideline2, @NonNull ImageView icAcaLogo,
                                     @NonNull ImageView icMsgSent, @NonNull ImageView iconInfo,
                                     @NonNull ImageView imgBannerPelrinex, @NonNull View imgBg,
                                     @NonNull TextView lblCommentSend, @NonNull LinearLayout lyDisclaimer,
                                     @NonNull View middleBar, @NonNull View middleBarTitle,
                                     @NonNull CommentRatingBinding motionRateInclude,
                                     @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvLblTitle,
                                     @NonNull TextView tvSubTitle, @NonNull AppCompatTextView txtDate,
                                     @NonNull AppCompatTextView txtMessageInfo,
                                     @NonNull AppCompatTextView txtStationName, @NonNull CardView vgCanje,
                                     @NonNull ConstraintLayout vgCanjeContainer,
                                     @NonNull ImageView vgCanjeIcon,
                                     @NonNull AppCompatTextView vgCanjeSubtitle,
                                     @NonNull AppCompatTextView vgCanjeTitle,
                                     @NonNull LinearLayout vgCommentSent, @NonNull View vieBgGray) {
        this.rootView = rootView;
        this.addressContainer = addressContainer;
        this.banner = banner;
        this.bgGray2 = bgGray2;
        this.cardViewPayMent = cardViewPayMent;
        this.clRoot = clRoot;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.icAcaLogo = icAcaLogo;
        this.icMsgSent = icMsgSent;
        this.iconInfo = iconInfo;
        this.imgBannerPelrinex = imgBannerPelrinex;
        this.imgBg = imgBg;
        this.lblCommentSend = lblCommentSend;
        this.lyDisclaimer = lyDisclaimer;
        this.middleBar = middleBar;
        this.middleBarTitle = middleBarTitle;
        this.motionRateInclude = motionRateInclude;
        this.rvItems = rvItems;
        this.tvLblTitle = tvLblTitle;
        this.tvSubTitle = tvSubTitle;
        this.txtDate = txtDate;
        this.txtMessageInfo = txtMessageInfo;
        this.txtStationName = txtStationName;
        this.vgCanje = vgCanje;
        this.vgCanjeContainer = vgCanjeContainer;
        this.vgCanjeIcon = vgCanjeIcon;
        this.vgCanjeSubtitle = vgCanjeSubtitle;
        this.vgCanjeTitle = vgCanjeTitle;
        this.vgCommentSent = vgCommentSent;
        this.vieBgGray = vieBgGray;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * bind is the only way to obtain an instance, so the layout must already be inflated by the
     * caller.
     */
    @NonNull
    public static TransactionDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so when a lookup fails and the block is left, id names the
        // view that was not found.
        missingId: {
            id = R.id.addressContainer;
            ConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
            if (addressContainer == null) {
                break missingId;
            }

            id = R.id.banner;
            CardView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.bgGray2;
            View bgGray2 = ViewBindings.findChildViewById(rootView, id);
            if (bgGray2 == null) {
                break missingId;
            }

            id = R.id.cardViewPayMent;
            CardView cardViewPayMent = ViewBindings.findChildViewById(rootView, id);
            if (cardViewPayMent == null) {
                break missingId;
            }

            // clRoot is not searched for: it is the root view itself, cast here. A root of another
            // type throws ClassCastException before the remaining lookups run.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            // The guideline lookups resume the missing-ID pattern after the root cast, which does
            // not change id.
            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.icAcaLogo;
            ImageView icAcaLogo = ViewBindings.findChildViewById(rootView, id);
            if (icAcaLogo == null) {
                break missingId;
            }

            id = R.id.icMsgSent;
            ImageView icMsgSent = ViewBindings.findChildViewById(rootView, id);
            if (icMsgSent == null) {
                break missingId;
            }

            id = R.id.iconInfo;
            ImageView iconInfo = ViewBindings.findChildViewById(rootView, id);
            if (iconInfo == null) {
                break missingId;
            }

            id = R.id.img_banner_pelrinex;
            ImageView imgBannerPelrinex = ViewBindings.findChildViewById(rootView, id);
            if (imgBannerPelrinex == null) {
                break missingId;
            }

            id = R.id.imgBg;
            View imgBg = ViewBindings.findChildViewById(rootView, id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.lblCommentSend;
            TextView lblCommentSend = ViewBindings.findChildViewById(rootView, id);
            if (lblCommentSend == null) {
                break missingId;
            }

            id = R.id.lyDisclaimer;
            LinearLayout lyDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (lyDisclaimer == null) {
                break missingId;
            }

            id = R.id.middleBar;
            View middleBar = ViewBindings.findChildViewById(rootView, id);
            if (middleBar == null) {
                break missingId;
            }

            id = R.id.middleBarTitle;
            View middleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (middleBarTitle == null) {
                break missingId;
            }

            // The included layout is found as a plain View first, so its absence is reported with
            // the motionRateInclude ID like any other missing child.
            id = R.id.motionRateInclude;
            View motionRateInclude = ViewBindings.findChildViewById(rootView, id);
            if (motionRateInclude == null) {
                break missingId;
            }
            // The included view is handed to CommentRatingBinding.bind, and the result, not the
            // View, goes into the constructor. id is not updated for lookups inside that nested
            // bind.
            CommentRatingBinding binding_motionRateInclude = CommentRatingBinding.bind(motionRateInclude);

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tvLblTitle;
            AppCompatTextView tvLblTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLblTitle == null) {
                break missingId;
            }

            id = R.id.tvSubTitle;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.txtDate;
            AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtMessageInfo;
            AppCompatTextView txtMessageInfo = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageInfo == null) {
                break missingId;
            }

            id = R.id.txtStationName;
            AppCompatTextView txtStationName = ViewBindings.findChildViewById(rootView, id);
            if (txtStationName == null) {
                break missingId;
            }

            id = R.id.vgCanje;
            CardView vgCanje = ViewBindings.findChildViewById(rootView, id);
            if (vgCanje == null) {
                break missingId;
            }

            id = R.id.vg_canje_container;
            ConstraintLayout vgCanjeContainer = ViewBindings.findChildViewById(rootView, id);
            if (vgCanjeContainer == null) {
                break missingId;
            }

            id = R.id.vg_canje_icon;
            ImageView vgCanjeIcon = ViewBindings.findChildViewById(rootView, id);
            if (vgCanjeIcon == null) {
                break missingId;
            }

            id = R.id.vg_canje_subtitle;
            AppCompatTextView vgCanjeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vgCanjeSubtitle == null) {
                break missingId;
            }

            id = R.id.vg_canje_title;
            AppCompatTextView vgCanjeTitle = ViewBindings.findChildViewById(rootView, id);
            if (vgCanjeTitle == null) {
                break missingId;
            }

            id = R.id.vgCommentSent;
            LinearLayout vgCommentSent = ViewBindings.findChildViewById(rootView, id);
            if (vgCommentSent == null) {
                break missingId;
            }

            id = R.id.vieBgGray;
            View vieBgGray = ViewBindings.findChildViewById(rootView, id);
            if (vieBgGray == null) {
                break missingId;
            }

            // Reached only when every lookup and the nested bind have completed. clRoot and the
            // cast rootView are the same object, so both fields point at the root.
            return new TransactionDetailBinding((ConstraintLayout) rootView, addressContainer, banner,
                    bgGray2, cardViewPayMent, clRoot, guideline1, guideline2, icAcaLogo, icMsgSent, iconInfo,
                    imgBannerPelrinex, imgBg, lblCommentSend, lyDisclaimer, middleBar, middleBarTitle,
                    binding_motionRateInclude, rvItems, tvLblTitle, tvSubTitle, txtDate, txtMessageInfo,
                    txtStationName, vgCanje, vgCanjeContainer, vgCanjeIcon, vgCanjeSubtitle, vgCanjeTitle,
                    vgCommentSent, vieBgGray);
        }
        // Only a break leads here. getResourceName turns the last id assigned into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
