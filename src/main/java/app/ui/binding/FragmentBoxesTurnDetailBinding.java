/*
 * Binds the booking-detail layout with its bottom card, header, service, date and location rows
 * into one object of 24 typed view references and a root. inflate creates the layout and hands it
 * to bind. bind looks up all 24 ids one after another under the root, in a fixed order. Any failed
 * lookup aborts with a NullPointerException naming that id. Callers read the public fields after a
 * successful bind and should not expect them to change, since every field is final and set once in
 * the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class FragmentBoxesTurnDetailBinding implements ViewBinding {
    /**
     * Looked up by R.id.background and typed only as View, so any view class in the layout
     * satisfies this lookup.
     */
    public final View backgroundView;

    /**
     * Comes from clBottomSheetHeader. It is a ConstraintLayout distinct from the root, so it is a
     * container nested under the root.
     */
    public final ConstraintLayout bottomSheetHeader;

    /**
     * A constraint-layout Group helper found by id like any other child. Changing its visibility
     * applies to the views it references rather than drawing anything itself.
     */
    public final Group serviceGroup;

    public final CardView bottomCard;

    /**
     * Bound from R.id.llHeader but typed ConstraintLayout. The layout must declare a
     * ConstraintLayout under that id, or the assignment in bind throws ClassCastException.
     */
    public final ConstraintLayout headerLayout;

    public final ImageView dateIcon;

    public final TextView dateText;

    /**
     * This is one of three plain View dividers, together with divider and locationDivider. They
     * are bound last, from the viewDateDivider, viewDivider and viewLocationDivider ids.
     */
    public final View dateDivider;

    public final ImageView serviceIcon;

    public final ImageView locationIcon;

    public final TextView locationText;

    /**
     * Bound from R.id.ivGuy. It is the seventh lookup in bind's chain.
     */
    public final ImageView guyIcon;

    public final TextView headerText;

    public final TextView headerTitle;

    public final TextView locationLabel;

    public final TextView needHelpText;

    /**
     * The NestedScrollView from svScroll. Content inside it is reachable through the other fields,
     * which are all found by a search from the root and not from this scroll view.
     */
    public final NestedScrollView scrollView;

    public final TextView serviceDescription;

    public final TextView serviceTitle;

    public final TextView timeText;

    public final View locationDivider;

    public final View divider;

    public final TextView titleText;

    /**
     * Declared last among the fields but looked up fifth in bind, from R.id.ivBack.
     */
    public final ImageView backIcon;

    /**
     * This is the same object passed to bind, cast to ConstraintLayout. It is private and exposed
     * only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The parameter order follows bind's lookup order rather than the field order. Each argument
     * is stored in the field of the same name, so callers must pass the arguments in this order.
     */
    private FragmentBoxesTurnDetailBinding(ConstraintLayout rootView,
            View backgroundView, ConstraintLayout bottomSheetHeader,
            Group serviceGroup, CardView bottomCard,
            ImageView backIcon, ImageView dateIcon, ImageView guyIcon,
            ImageView locationIcon, ImageView serviceIcon,
            ConstraintLayout headerLayout, NestedScrollView scrollView,
            TextView dateText, TextView headerText, TextView headerTitle,
            TextView locationText, TextView locationLabel,
            TextView needHelpText, TextView serviceDescription,
            TextView serviceTitle, TextView timeText, TextView titleText,
            View dateDivider, View divider, View locationDivider) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.bottomSheetHeader = bottomSheetHeader;
        this.serviceGroup = serviceGroup;
        this.bottomCard = bottomCard;
        this.backIcon = backIcon;
        this.dateIcon = dateIcon;
        this.guyIcon = guyIcon;
        this.locationIcon = locationIcon;
        this.serviceIcon = serviceIcon;
        this.headerLayout = headerLayout;
        this.scrollView = scrollView;
        this.dateText = dateText;
        this.headerText = headerText;
        this.headerTitle = headerTitle;
        this.locationText = locationText;
        this.locationLabel = locationLabel;
        this.needHelpText = needHelpText;
        this.serviceDescription = serviceDescription;
        this.serviceTitle = serviceTitle;
        this.timeText = timeText;
        this.titleText = titleText;
        this.dateDivider = dateDivider;
        this.divider = divider;
        this.locationDivider = locationDivider;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the narrowed ConstraintLayout type, which the ViewBinding interface allows as a
        // covariant return.
        return rootView;
    }

    public static FragmentBoxesTurnDetailBinding inflate(LayoutInflater inflater) {
        // A convenience overload with no parent and no attach. The result has no layout params
        // from a parent until it is added somewhere.
        return inflate(inflater, null, false);
    }

    public static FragmentBoxesTurnDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. Passing false keeps the inflater from
        // returning the parent instead of the new view, so bind always receives the inflated root.
        View view = inflater.inflate(R.layout.fragment_boxes_turn_detail, parent, false);
        if (attachToParent) {
            // Attaching happens before binding. A bind failure therefore leaves the view already
            // added to the parent, and the parent must be non-null whenever attachToParent is
            // true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBoxesTurnDetailBinding bind(View view) {
        // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
        // none of these ids may belong to the root view.
        int id = R.id.background;
        // The generic return type is inferred from the variable, so a view of a different class
        // under an id fails with ClassCastException at the assignment rather than with the
        // NullPointerException below.
        View backgroundView = ViewBindings.findChildViewById(view, id);
        if (backgroundView != null) {
            id = R.id.clBottomSheetHeader;
            ConstraintLayout bottomSheetHeader = ViewBindings.findChildViewById(view, id);
            if (bottomSheetHeader != null) {
                // A Group is found through the same lookup as real views, so its id must appear in
                // the view tree like any other child.
                id = R.id.clgService;
                Group serviceGroup = ViewBindings.findChildViewById(view, id);
                if (serviceGroup != null) {
                    id = R.id.cvBottom;
                    CardView bottomCard = ViewBindings.findChildViewById(view, id);
                    if (bottomCard != null) {
                        id = R.id.ivBack;
                        ImageView backIcon = ViewBindings.findChildViewById(view, id);
                        if (backIcon != null) {
                            id = R.id.ivDate;
                            ImageView dateIcon = ViewBindings.findChildViewById(view, id);
                            if (dateIcon != null) {
                                id = R.id.ivGuy;
                                ImageView guyIcon = ViewBindings.findChildViewById(view, id);
                                if (guyIcon != null) {
                                    id = R.id.ivLocation;
                                    ImageView locationIcon = ViewBindings.findChildViewById(view, id);
                                    if (locationIcon != null) {
                                        id = R.id.ivService;
                                        ImageView serviceIcon = ViewBindings.findChildViewById(view, id);
                                        if (serviceIcon != null) {
                                            // Even though llHeader is declared as a
                                            // ConstraintLayout here, the lookup itself does not
                                            // check the type. Only the implicit cast at the
                                            // assignment does.
                                            id = R.id.llHeader;
                                            ConstraintLayout headerLayout = ViewBindings.findChildViewById(view, id);
                                            if (headerLayout != null) {
                                                id = R.id.svScroll;
                                                NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                                                if (scrollView != null) {
                                                    // The lookups move from icons and containers to the
                                                    // text fields. Each TextView id from tvDate to
                                                    // tvTitle must exist, including labels the caller
                                                    // may never change.
                                                    id = R.id.tvDate;
                                                    TextView dateText = ViewBindings.findChildViewById(view, id);
                                                    if (dateText != null) {
                                                        id = R.id.tvHeaderText;
                                                        TextView headerText = ViewBindings.findChildViewById(view, id);
                                                        if (headerText != null) {
                                                            id = R.id.tvHeaderTitle;
                                                            TextView headerTitle = ViewBindings.findChildViewById(view, id);
                                                            if (headerTitle != null) {
                                                                id = R.id.tvLocation;
                                                                TextView locationText = ViewBindings.findChildViewById(view, id);
                                                                if (locationText != null) {
                                                                    id = R.id.tvLocationLabel;
                                                                    TextView locationLabel = ViewBindings.findChildViewById(view, id);
                                                                    if (locationLabel != null) {
                                                                        id = R.id.tvNeedHelp;
                                                                        TextView needHelpText = ViewBindings.findChildViewById(view, id);
                                                                        if (needHelpText != null) {
                                                                            id = R.id.tvServiceDescription;
                                                                            TextView serviceDescription = ViewBindings.findChildViewById(view, id);
                                                                            if (serviceDescription != null) {
                                                                                id = R.id.tvServiceTitle;
                                                                                TextView serviceTitle = ViewBindings.findChildViewById(view, id);
                                                                                if (serviceTitle != null) {
                                                                                    id = R.id.tvTime;
                                                                                    TextView timeText = ViewBindings.findChildViewById(view, id);
                                                                                    if (timeText != null) {
                                                                                        // tvTitle is the last TextView checked. After it,
                                                                                        // only the three divider Views remain before a
                                                                                        // binding can be built.
                                                                                        id = R.id.tvTitle;
                                                                                        TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                        if (titleText != null) {
                                                                                            id = R.id.viewDateDivider;
                                                                                            View dateDivider = ViewBindings.findChildViewById(view, id);
                                                                                            if (dateDivider != null) {
                                                                                                id = R.id.viewDivider;
                                                                                                View divider = ViewBindings.findChildViewById(view, id);
                                                                                                if (divider != null) {
                                                                                                    // This is the 24th and last lookup. Reaching the
                                                                                                    // constructor therefore means all 24 references are
                                                                                                    // non-null.
                                                                                                    id = R.id.viewLocationDivider;
                                                                                                    View locationDivider = ViewBindings.findChildViewById(view, id);
                                                                                                    if (locationDivider != null) {
                                                                                                        // The original view argument is cast again here. A
                                                                                                        // root that is not a ConstraintLayout fails only at
                                                                                                        // this point, after every child lookup has already
                                                                                                        // succeeded.
                                                                                                        return new FragmentBoxesTurnDetailBinding((ConstraintLayout) view,
                                                                                                            backgroundView, bottomSheetHeader,
                                                                                                            serviceGroup, bottomCard, backIcon,
                                                                                                            dateIcon, guyIcon, locationIcon,
                                                                                                            serviceIcon, headerLayout, scrollView,
                                                                                                            dateText, headerText, headerTitle,
                                                                                                            locationText, locationLabel,
                                                                                                            needHelpText, serviceDescription,
                                                                                                            serviceTitle, timeText, titleText,
                                                                                                            dateDivider, divider, locationDivider);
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
        // Only a null lookup reaches this line. For example, if tvNeedHelp were absent, the
        // lookups for the first 16 ids would succeed, id would hold R.id.tvNeedHelp, and
        // getResourceName would put that name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
