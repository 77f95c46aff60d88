/*
 * Wraps the root of the fragment_cash_in_rapi_pago layout together with its divider and
 * account-number text view. bind resolves these views once, so callers read typed fields instead
 * of calling findViewById. The inflate methods create the layout and hand it to bind, and getRoot
 * returns the same root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alretia.jpm.R;

public final class CashInRapiPagoBinding implements ViewBinding {
    public final View divider;
    private final LinearLayout rootView;
    public final TextView tvAccountNumber;

    private CashInRapiPagoBinding(LinearLayout linearLayout, View view, TextView textView) {
        this.rootView = linearLayout;
        this.divider = view;
        this.tvAccountNumber = textView;
    }

    /**
     * Checks the divider first, then tvAccountNumber, setting i to each ID just before its lookup.
     * If tvAccountNumber is missing, the exception therefore names that ID rather than the
     * divider. The root cast to LinearLayout runs only after both lookups succeed.
     */
    public static CashInRapiPagoBinding bind(View view) {
        int i = R.id.divider;
        View bind = ViewBindings.findChildViewById(view, R.id.divider);
        if (bind != null) {
            i = R.id.tvAccountNumber;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAccountNumber);
            if (textView != null) {
                return new CashInRapiPagoBinding((LinearLayout) view, bind, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CashInRapiPagoBinding inflate(LayoutInflater layoutInflater) {
        return inflateInto(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the parent still supplies layout params. It attaches by
     * hand only when attachToParent is true, and viewGroup must then be non-null.
     */
    public static CashInRapiPagoBinding inflateInto(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_cash_in_rapi_pago, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
