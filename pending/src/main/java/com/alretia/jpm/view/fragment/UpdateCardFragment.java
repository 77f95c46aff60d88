/*
 * Card-editing screen that mirrors the typed card number onto a card preview and forwards input,
 * focus and button events to the UpdateCardPresenter. The presenter drives the screen back through
 * the UpdateCardView methods: it reads the number and CVV, sets max lengths, field errors, button
 * state and card details, and asks for dialogs. Number edits flow from the CreditCardEditTextView
 * listener into the preview TextView and then to the presenter. Dialog callbacks dismiss, set the
 * fragment result code and post a CardRefreshEvent on EventBus. The scan button launches card.io.
 */
package com.alretia.jpm.view.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alretia.jpm.R;
import com.alretia.jpm.events.CardRefreshEvent;
import ui.updatecard.UpdateCardPresenter;
import ui.updatecard.UpdateCardView;
import com.alretia.jpm.utils.ImageLoader;
import com.alretia.jpm.utils.DialogUtils;
import com.alretia.jpm.view.fragment.base.BasePresenterFragment;
import com.alretia.jpm.view.widgets.CreditCardEditTextView;
import com.alretia.jpm.view.widgets.YPFCustomEditTextView;

import io.card.payment.CardIOActivity;

public class UpdateCardFragment extends BasePresenterFragment<UpdateCardPresenter> implements UpdateCardView {
    @BindView(R.id.iv_card_provider_logo)
    ImageView mIvCardProviderLogo;

    @BindView(R.id.iv_card_background)
    ImageView mIvCardBackground;

    @BindView(R.id.btn_update_card)
    Button mBtnUpdateCard;

    @BindView(R.id.txt_card_number)
    TextView mTxtCardNumber;

    @BindView(R.id.txt_card_holder_name)
    TextView mTxtCardHolderName;

    @BindView(R.id.txt_card_valid_thru_date)
    TextView mTxtCardValidThruDate;

    @BindView(R.id.vg_card_holder_name_date)
    LinearLayout mVgCardHolderNameDate;

    @BindView(R.id.edit_card_cvv)
    YPFCustomEditTextView mEditCardCvv;

    @BindView(R.id.card_info_text)
    TextView mCardInfoText;

    @BindView(R.id.payment_warning_container)
    LinearLayout mPaymentWarningContainer;

    @BindView(R.id.edit_card_number)
    CreditCardEditTextView mEditCardNumber;

    /**
     * Receives edits from the card number field. Each change copies the number onto the preview
     * text, restyles the preview, and then reports the number to the presenter. Clearing the field
     * only resets the provider logo to the empty image.
     */
    private CreditCardEditTextView.CardNumberListener cardNumberListener = new CreditCardEditTextView.CardNumberListener() {
        @Override
        public void onCardNumberChanged(String number) {
            mTxtCardNumber.setText(number);
            updateCardNumberView();
            presenter.onCardNumberChanged(number);
        }

        @Override
        public void onCardNumberCleared() {
            mIvCardProviderLogo.setImageResource(R.drawable.bg_card_provider_empty);
        }
    };

    /**
     * Styles the preview by whether it has text. For "4111" the text gets the blue_ligth_select
     * color and the background gets the white_transparent_50_per filter. For an empty number the
     * text gets gray_text and is replaced by the mask label, and the filter is set to transparent,
     * so the preview is never blank.
     */
    private void updateCardNumberView() {
        if (mTxtCardNumber.length() > 0) {
            mTxtCardNumber.setTextColor(getResources().getColor(R.color.blue_ligth_select));
            mIvCardBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.white_transparent_50_per));
        } else {
            mTxtCardNumber.setTextColor(getResources().getColor(R.color.gray_text));
            mTxtCardNumber.setText(getResources().getText(R.string.label_card_number_mask));
            mIvCardBackground.setColorFilter(ContextCompat.getColor(getContext(), R.color.transparent));
        }
    }

    /**
     * Writes into the input field. Within this class, the preview TextView is changed only by
     * cardNumberListener.
     */
    @Override
    public void setCardNumber(String cardNumber) {
        mEditCardNumber.setInputText(cardNumber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_card;
    }

    @Override
    public void showCardProviderLogo(String logoUrl) {
        ImageLoader.loadImage(getContext(), logoUrl, mIvCardProviderLogo);
    }

    /**
     * Wires the input widgets to this fragment. Number text changes go through cardNumberListener,
     * the scan button launches card.io, and focus and CVV input events are forwarded to the
     * presenter.
     */
    @Override
    protected void setupViews() {
        setTitle(R.string.update_card_title);

        mEditCardNumber.setTextChangedListener(cardNumberListener);

        mEditCardNumber.setFocusListener(v -> onCardNumberFocus(v));

        mEditCardNumber.setScanButtorListener(this::startCardScanner);

        mEditCardCvv.setTextViewInputListener(v -> onCvvTextInput(v));

        mEditCardCvv.setFocusListener(v -> onCvvFocus(v));
    }

    @Override
    public String getCvv() {
        return mEditCardCvv.getInputText();
    }

    @Override
    public void setUpdateButtonEnabled(boolean enabled) {
        mBtnUpdateCard.setEnabled(enabled);
    }

    @Override
    public boolean isCardNumberInvalid() {
        return !mEditCardNumber.isValid();
    }

    @Override
    public void showInfoDialog() {
        DialogUtils.showInfoDialog(getActivityContext(), (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void setCardHolderName(String name) {
        mTxtCardHolderName.setText(name);
    }

    private void onCardNumberFocus(View view) {
        presenter.onCardNumberFocused();
    }

    @Override
    public void setCvvMaxLength(int maxLength) {
        mEditCardCvv.setMaxLength(maxLength);
    }

    @Override
    public void showRemoveCardDialog() {
        DialogUtils.showRemoveCardDialog(getActivityContext(), (dialog, which) -> onRemoveCardConfirmed(dialog, which));
    }

    private void onCvvTextInput(View v) {
        presenter.onCvvInput();
    }

    @Override
    public void setValidThruDate(String month, String year) {
        // Joins the parts with a slash, so month "03" and year "27" show as 03/27; no padding is
        // added.
        mTxtCardValidThruDate.setText(month + "/" + year);
    }

    @Override
    public void setCardInfo(String cardInfo) {
        mCardInfoText.setText(cardInfo);
    }

    /**
     * Routes an error string resource to the field it belongs to. Both CVV errors go to the CVV
     * field, and any other resource id is ignored.
     */
    @Override
    public void showFieldError(int errorRes) {
        switch (errorRes) {
            case R.string.err_card_number:
                mEditCardNumber.setErrorText(getResources().getString(errorRes));
                break;

            case R.string.err_card_cvv:
                mEditCardCvv.setErrorText(getResources().getString(errorRes));
                break;

            case R.string.error_card_cvv_length:
                mEditCardCvv.setErrorText(getResources().getString(errorRes));
                break;
        }
    }

    private void onCvvFocus(View v) {
        presenter.onCvvFocused();
    }

    @Override
    public void showCancelPaymentError() {
        // Pressing OK on this dialog leaves the screen through onCancelErrorOk.
        DialogUtils.showMessageDialog(getActivityContext(), R.string.title_cancel_payment_error, R.string.msg_cancel_payment_default_error, R.string.label_ok, (dialog, which) -> onCancelErrorOk(dialog, which));
    }

    private void onCancelErrorOk(DialogInterface dialogInterface, int i) {
        goBack();
    }

    @Override
    public String getCardNumber() {
        // Reads the preview TextView rather than the input field. After an empty number has passed
        // through the listener, this returns the mask label text.
        return mTxtCardNumber.getText().toString();
    }

    @Override
    public void showConfirmationDialog() {
        DialogUtils.showConfirmationDialog(getActivityContext(), (dialog, which) -> onRemoveCardCancelled(dialog, which));
    }

    /**
     * Runs from the confirmation dialog's button and sets RESULT_OK. onRemoveCardConfirmed sets
     * RESULT_CANCELED instead, but both dismiss the dialog and post the same CardRefreshEvent.
     */
    private void onRemoveCardCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
        setResultCode(Activity.RESULT_OK);
        EventBus.post(new CardRefreshEvent());
    }

    /**
     * The extras keep the app theme, skip card.io's confirmation step and hide its logo. The scan
     * result comes back to the fragment's activity-result callback under request code 323.
     */
    public void startCardScanner() {
        Intent cardIOIntent = new Intent(getActivityContext(), CardIOActivity.class);
        cardIOIntent.putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true);
        cardIOIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
        cardIOIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        cardIOIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
        startActivityForResult(cardIOIntent, 323);
    }

    /**
     * Runs from the remove-card dialog and sets RESULT_CANCELED, the opposite code to the one set
     * by onRemoveCardCancelled.
     */
    private void onRemoveCardConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        setResultCode(Activity.RESULT_CANCELED);
        EventBus.post(new CardRefreshEvent());
    }


    @Override
    public void setCardNumberMaxLength(int maxLength) {
        mEditCardNumber.setMaxLength(maxLength);
    }

    /**
     * Only forwards the click; the presenter decides whether and how to update the card.
     */
    @OnClick
    public void onViewClicked() {
        presenter.onUpdateClicked();
    }
}
