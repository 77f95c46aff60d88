/*
 * Navigation view contract for showing a single Benefit2 voucher with an index, or an empty
 * voucher state.
 */
package app.vouchers;

import benefits3.Benefit2;

import app.screen.BaseNavigationView;

public interface VouchersView extends BaseNavigationView {
    void showVoucherEmpty();

    void showVoucher(Benefit2 defaultBenefit, int indexOfMaxValue);
}
