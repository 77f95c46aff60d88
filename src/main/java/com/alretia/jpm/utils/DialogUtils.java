package com.alretia.jpm.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alretia.jpm.R;
import com.alretia.jpm.view.fragment.dialogs.security.ActivateSecurityDialog;

import app.ui.binding.DialogDniValidateGenericErrorBinding;
import app.ui.binding.FinishChatBotDialogBinding;
import app.ui.binding.TwoBtnGenericErrorBinding;
import app.checkout.data.SimulationExceptionWrapper;
import ui.connectionerror.ConnectionErrorDlgConfig;
import ui.connectionerror.ConnectionErrorDialog;
import app.dialog2.TutorialDialogConfig;
import app.dialogs.CanceledOrderDialog;
import dialogs.ChangePasswordErrorDialog;
import app.dialogs.ConfigDialog;
import app.dialogs.ConfirmActionDialog;
import app.dialogs.IconMessageDialog;
import app.dialogs.MessageDialog2;
import app.dialogs.OptionalValidationDialog;
import app.security2.SecurityDialogWrapper;
import vehicleform.NumberSelectionListener;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Utilidades para mostrar los diálogos de la app.
 *
 * Incluye:
 *  - Confirmaciones/alertas estándar (cancelar, salir, reintentar, borrar, etc.)
 *  - Diálogos de error
 */
public final class DialogUtils {

    /**
     * Static helpers only; there is no instance state to share.
     */
    private DialogUtils() {}

    /**
     * Muestra un diálogo de confirmación al usuario y devuelve la respuesta por un listener
     *
     * @param activity Activity
     * @param resultListener listener para saber la respuesta a través del parámetro boolean
     * @param title titulo del diálogo
     * @param message mensaje del diálogo
     */
    public static void showBooleanChoiceDialog(@NonNull Activity activity, Function1 resultListener, String title, String message){
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);
        FinishChatBotDialogBinding dlgView = FinishChatBotDialogBinding.inflate(activity.getLayoutInflater());

        // Los textos solo se reemplazan si ambos vienen informados
        if(!title.isEmpty() && !message.isEmpty()) {
            dlgView.exitChatbotTitle.setText(title);
            dlgView.exitChatbotDescription.setText(message);
        }

        dlgExitBuilder.setView(dlgView.getRoot());
        // show
        final AlertDialog alertDialog = dlgExitBuilder.create();
        // The builder dialog is cancelable, so back or an outside tap closes it without calling
        // resultListener. Callers must not rely on always getting an answer.
        alertDialog.show();

        // --- Configuro listeners ---
        dlgView.startChatLink.setOnClickListener(v -> invokeFalseAndDismiss(resultListener, alertDialog, v));
        dlgView.exitChatbotButton.setOnClickListener(v -> invokeTrueAndDismiss(resultListener, alertDialog, v));
    }

    // ==================== Diálogos con UI propia ====================

    /**
     * Muestra un diálogo de cancelación de orden dado un boolean
     *
     * @param fm FragmentManager del FragmentActivity
     * @param showContingencyTip Mostrar segundo mensaje o no
     * @param listener CanceledOrderDialog.Listener que tiene las acciones para el botón del Dialog
     */
    public static void showFullOrderCanceledDialog(@NonNull FragmentManager fm,
                                                   @NonNull Boolean showContingencyTip,
                                                   @NonNull CanceledOrderDialog.Listener listener) {
        // showContingencyTip is a boxed Boolean declared non-null; a null value breaks that
        // contract.
        CanceledOrderDialog dialog = CanceledOrderDialog.Factory.create(showContingencyTip);
        dialog.setListener(listener);
        dialog.show(fm, "FullOrderCanceledDialog");
    }

    /**
     * Muestra un diálogo de confirmación para cancelar un turno de boxes
     *
     * @param context                     Android Context
     * @param positiveButtonClickListener listener for when the "Yes" button is tapped.
     */
    public static void showCancelBoxesTurnDialog(@NonNull Context context, @NonNull DialogInterface.OnClickListener positiveButtonClickListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.YPFAlertDialog)).create();
        alertDialog.setMessage(context.getResources().getString(R.string.txt_confirm_cancel_boxes_turn));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.lbl_yes), positiveButtonClickListener);
        // A setButton button already closes the dialog after its listener returns. The explicit
        // dismiss only repeats that and has no further effect.
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.lbl_no), (dialogInterface, i) -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Muestra un diálogo en caso de error al simular compra de una tienda
     *
     * @param fm       FragmentManager del FragmentActivity
     * @param wrapper  SimulationExceptionWrapper con los datos del error
     */
    public static void showSimulationErrorDialog(@NonNull FragmentManager fm, @NonNull SimulationExceptionWrapper wrapper) {
        ConfirmActionDialog dialog = new ConfirmActionDialog(wrapper);
        dialog.show(fm, "Simulation Error Dialog");
    }

    public static void showNetworkErrorDialog(@NonNull FragmentManager fm) {
        //Verify if fragment isn't already loaded and visible to user
        if (fm.findFragmentByTag("Network Error Dialog") == null){
            ConnectionErrorDialog dialog = new ConnectionErrorDialog();
            dialog.show(fm, "Network Error Dialog");
        }
    }

    public static void showChangePasswordErrorDialog(@NonNull FragmentManager fm) {
        //Verify if fragment isn't already loaded and visible to user
        if (fm.findFragmentByTag("ChangePasswordErrorDialog") == null){
            ChangePasswordErrorDialog dialog = new ChangePasswordErrorDialog();
            dialog.show(fm, "ChangePasswordErrorDialog");
        }
    }

    public static void showErrorFragmentDialog(@NonNull FragmentManager fm, @NonNull TutorialDialogConfig dialogConfig) {
        // DialogFragment.show commits a fragment transaction, which throws IllegalStateException
        // once the host has saved its state. Here the error is logged and no dialog appears.
        try {
            ConfigDialog dialog = new ConfigDialog(dialogConfig);
            dialog.show(fm, ConfigDialog.class.getName());
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    /**
     * A message with its picture, title and text; the button closes it, then runs action when one
     * is given.
     */
    public static void showMessageDialog(@NonNull FragmentManager fm, int imageRes, String title, String message, Function0<kotlin.Unit> action) {
        TutorialDialogConfig.Builder builder = new TutorialDialogConfig.Builder().setImageRes(imageRes).setTitle(title).setMessage(message);
        if (action != null) builder.setButtonAction(action);
        showErrorFragmentDialog(fm, builder.build());
    }

    public static void showInfoFragmentDialog(@NonNull FragmentManager fm,
                                              @NonNull String title,
                                              @NonNull String description,
                                              @NonNull OptionalValidationDialog.Listener listener) {
        OptionalValidationDialog dialog = OptionalValidationDialog.Factory.create(title, description, listener);
        dialog.show(fm);
    }

    /**
     * Muestra el diálogo para activar la seguridad
     *
     * @param fm                        FragmentManager del FragmentActivity
     * @param securityDialogWrapper     datos que se muestran en el diálogo
     */
    public static void showSecurityDialog(@NonNull FragmentManager fm, @NonNull SecurityDialogWrapper securityDialogWrapper) {
        ActivateSecurityDialog securityDialog = ActivateSecurityDialog.Companion.newInstance(securityDialogWrapper);
        securityDialog.show(fm, "SECURITY");
    }

    /**
     * Dismisses every dialog fragment that fm holds.
     */
    public static void dismissDialogs(@NonNull FragmentManager fm) {
        for (androidx.fragment.app.Fragment fragment : fm.getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                ((androidx.fragment.app.DialogFragment) fragment).dismissAllowingStateLoss();
            }
        }
    }

    /**
     * Dialogo que informa que un turno de boxes fue cancelado
     *
     * @param fm FragmentManager del FragmentActivity
     * @param data texto con la info del turno
     * @param onCancel acción que se ejecuta desde el dialog
     */
    public static void showBoxesTurnCanceledDialog(@NonNull FragmentManager fm, @NonNull String data, @NonNull Function0 onCancel) {
        MessageDialog2 cancelDialog = new MessageDialog2(data, onCancel);
        cancelDialog.show(fm, "BoxesTurnCanceledDialog");
    }

    /** A payment that failed and may be tried again: its message, retry (under the given label) or clear. */
    public static void showRetryPaymentDialog(@NonNull Activity activity, String message, String retryText, Function0 retry, Function0 clear) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(retryText, (dialog, which) -> retry.invoke())
                .setNegativeButton(R.string.cancel, (dialog, which) -> clear.invoke()).show();
    }

    /** Asks to start the payment again (after its redemption was chosen again). */
    public static void showStartPaymentDialog(@NonNull Activity activity, Function0 startPayment) {
        new AlertDialog.Builder(activity).setMessage(R.string.slctpymtmtd_confirm)
                .setPositiveButton(R.string.slctpymtmtd_confirm, (dialog, which) -> startPayment.invoke()).show();
    }

    public static void showRetryCancelDialog(@NonNull Activity activity, Function0 retry, Function0 cancel) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);
        TwoBtnGenericErrorBinding dlgView = TwoBtnGenericErrorBinding.inflate(activity.getLayoutInflater());

        dlgExitBuilder.setView(dlgView.getRoot());
        // Back and outside taps are ignored, so the dialog closes only through its two buttons,
        // each running its own callback.
        dlgExitBuilder.setCancelable(false);

        final AlertDialog alert = dlgExitBuilder.create();
        alert.show();

        // retry and cancel are invoked unchecked, so neither may be null. Both helpers dismiss
        // first, so the dialog closes even if a callback throws.
        dlgView.cancelButton.setOnClickListener(v -> dismissAndInvokeCancelButton(alert, cancel, v));
        dlgView.retryButton.setOnClickListener(v -> dismissAndInvokeRetryButton(alert, retry, v));
    }

    /**
     * Muestra un diálogo de confirmación de una acción, con botones OK/Cancelar
     *
     * @param activity Activity
     * @param confirmRunnable acción que corre cuando se oprime OK
     * @param cancelRunnable acción que corre cuando se oprime Cancel
     */
    public static void showConfirmCancelDialog(@NonNull Activity activity, @NonNull Function0 confirmRunnable, @NonNull Function0 cancelRunnable) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);
        TwoBtnGenericErrorBinding dlgView = TwoBtnGenericErrorBinding.inflate(activity.getLayoutInflater());

        dlgExitBuilder.setView(dlgView.getRoot());
        // Same non-cancelable two-button layout as the retry dialog. cancelRunnable is bound to
        // the cancel button and confirmRunnable to the action button.
        dlgExitBuilder.setCancelable(false);

        final AlertDialog alert = dlgExitBuilder.create();
        alert.show();

        dlgView.cancelButton.setOnClickListener(v -> dismissAndInvokeEnd(alert, cancelRunnable, v));
        dlgView.retryButton.setOnClickListener(v -> dismissAndInvokeEndAlt(alert, confirmRunnable, v));
    }

    /**
     * Muestra un diálogo de confirmación del DEC, con 2 botones
     *
     * @param activity Activity
     * @param confirmRunnable acción que corre cuando se oprime OK
     * @param cancelRunnable acción que corre cuando se oprime Cancel
     */
    public static void showDecConfirmDialog(@NonNull Activity activity, @NonNull Function0 confirmRunnable, @NonNull Function0 cancelRunnable) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);
        DialogDniValidateGenericErrorBinding dlgView = DialogDniValidateGenericErrorBinding.inflate(activity.getLayoutInflater());

        // Reuses the DNI error layout and replaces only the title and the confirm label. The
        // message keeps the layout's text.
        dlgView.dlgTitle.setText(R.string.dec_confirm_title_dlg);
        dlgView.dlgRetryBtn.setText(R.string.label_confirm_upperletters);

        dlgExitBuilder.setView(dlgView.getRoot());
        dlgExitBuilder.setCancelable(false);

        final AlertDialog alert = dlgExitBuilder.create();
        alert.show();

        // The cancel button runs cancelRunnable and the confirm button runs confirmRunnable; the
        // helper names do not reflect which is which.
        dlgView.dlgCancelBtn.setOnClickListener(v -> dismissAndInvokeConfirm(alert, cancelRunnable, v));
        dlgView.dlgRetryBtn.setOnClickListener(v -> dismissAndInvokeDelete(alert, confirmRunnable, v));
    }

    /**
     * Muestra el diálogo de error de validación de DNI, con 2 botones
     *
     * @param activity Activity
     * @param confirmRunnable acción que corre cuando se oprime el botón de confirmar
     * @param cancelRunnable acción que corre cuando se oprime el botón de cancelar
     */
    public static void showDniValidateErrorDialog(@NonNull Activity activity, @NonNull Function0 confirmRunnable, @NonNull Function0 cancelRunnable) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);
        DialogDniValidateGenericErrorBinding dlgView = DialogDniValidateGenericErrorBinding.inflate(activity.getLayoutInflater());

        dlgExitBuilder.setView(dlgView.getRoot());
        dlgExitBuilder.setCancelable(false);

        final AlertDialog alert = dlgExitBuilder.create();
        alert.show();

        // Both buttons share one helper that dismisses first and then invokes the given callback.
        dlgView.dlgCancelBtn.setOnClickListener(v -> dismissAndInvoke(alert, cancelRunnable, v));
        dlgView.dlgRetryBtn.setOnClickListener(v -> dismissAndInvoke(alert, confirmRunnable, v));
    }


    // ==================== Diálogos “genéricos” (AlertDialog clásico) ====================

    /**
     * Muestra un diálogo con título y mensaje
     *
     * @param activity   Activity
     * @param title      Título del diálogo (String)
     * @param message    Mensaje del diálogo (String)
     */
    public static void showDismissableDialog(@NonNull Activity activity, @NonNull String title, @NonNull String message) {
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        dialog.setTitle(title);
        // The dismiss listener runs after the dialog has stopped showing, so this dismiss() call
        // does nothing and cannot recurse.
        dialog.setOnDismissListener(dialogInterface -> dialog.dismiss());
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL,
                activity.getResources().getString(R.string.addcard_comfirm_dialog_ok),
                (dialogInterface, which) -> dialogInterface.dismiss());
        dialog.show();
    }

    /**
     * Muestra un diálogo con título y mensaje
     *
     * @param activity   Activity
     * @param title      Título del diálogo id (int)
     * @param message    Mensaje del diálogo id (int)
     * @param cancel     Texto del botón id (int)
     */
    public static void showResourceErrorDialog(@NonNull Activity activity, int title, int message, int cancel) {
        // All three ids are resolved here, so an unknown resource id throws before any dialog is
        // created.
        String titleText = activity.getResources().getString(title);
        String msgText = activity.getResources().getString(message);
        String cancelText = activity.getResources().getString(cancel);
        showCustomButtonDialog(activity, titleText, msgText, cancelText);
    }

    /**
     * Muestra un diálogo con título y mensaje
     *
     * @param activity   Activity
     * @param title      Título del diálogo id (int)
     * @param message    Mensaje del diálogo id (int)
     * @param titleCancel Texto del botón id (int)
     */
    public static void showTitledDialog(@NonNull Activity activity, int title, int message, int titleCancel, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setTitle(activity.getResources().getString(title));
        alertDialog.setMessage(activity.getResources().getString(message));
        // The dialog is dismissed first, then listener is called unchecked, so listener must be
        // non-null. It receives BUTTON_NEUTRAL (-3) as which.
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(titleCancel), (dialogInterface, i) -> {
            dialogInterface.dismiss();
            listener.onClick(dialogInterface, i);
        });
        alertDialog.show();
    }

    /**
     * Muestra un diálogo que lleva a la configuración, con botones Configuración/Cancelar
     *
     * @param activity     Activity
     * @param message      Mensaje del diálogo (String)
     * @param negativeListener  DialogInterface.OnClickListener que se ejecuta al oprimir Cancel
     * @param positiveListener  DialogInterface.OnClickListener que se ejecuta al oprimir Configuración
     */
    public static void showSettingsDialogWithCancel(@NonNull Activity activity, String message, DialogInterface.OnClickListener negativeListener, DialogInterface.OnClickListener positiveListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.cancel), negativeListener);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.label_settings), positiveListener);
        // Back and outside taps are ignored, so exactly one of the two button listeners decides
        // how the dialog closes.
        alertDialog.setCancelable(false);
        alertDialog.show();

        // The message view exists only after show(). setTextSize(float) is in sp, so 14 means
        // 14sp. setLineSpacing adds 1px after multiplying by 1.3, so a 20px line becomes 27px.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTextSize(14);
        textView.setLineSpacing(1, (float) 1.3);
    }

    /**
     * Muestra un diálogo de error de cancelación de turno que finaliza la activity
     *
     * @param activity   Activity
     */
    public static void showTurnCancelErrorDialog(Activity activity) {
        // Any exception is swallowed and no dialog appears. This includes the
        // WindowManager.BadTokenException thrown when showing on an activity whose window is gone.
        try {
            AlertDialog.Builder alertRedeem = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog));
            AlertDialog alert = alertRedeem.create();
            alert.setTitle(activity.getResources().getString(R.string.reminder_turn_cancel_title_error));
            alert.setMessage(activity.getResources().getString(R.string.reminder_turn_cancel_msg_error));
            alert.setCancelable(false);
            alert.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getResources().getString(R.string.reminder_turn_cancel_action_error), (dialog, which) -> {
                        dialog.dismiss();
                        // The dialog is not cancelable, so the only way out finishes the host
                        // activity.
                        activity.finish();
                    });
            alert.show();
            setAlertTitleStyle(activity, alert, 3, false);
        } catch (Exception e) {
            // Se ignora el error
        }
    }

    /**
     * Muestra un diálogo de confirmación de cancelación de reserva, con botones Si/No
     *
     * @param mContext     Context
     * @param positiveRunnable  acción que corre cuando se oprime Si
     * @param negativeRunnable  acción que corre cuando se oprime No (puede ser null)
     */
    public static void showCancelBookingDialog(@NonNull Context mContext, Function0 positiveRunnable, Function0 negativeRunnable) {
        AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(mContext, R.style.YPFAlertDialog)).create();
        // Back and outside taps are ignored, so one of the two runnables, or none if No is pressed
        // with a null negativeRunnable, is the only outcome.
        alert.setCancelable(false);
        alert.setTitle(mContext.getResources().getString(R.string.lbl_confirm_cancel_booking));
        // positiveRunnable is invoked unchecked and must be non-null; only negativeRunnable is
        // null-checked. The button closes the dialog itself after the runnable returns.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, mContext.getResources().getString(R.string.lbl_yes), (dialog, which) -> positiveRunnable.invoke());
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, mContext.getResources().getString(R.string.lbl_no), (dialog, which) -> {
            alert.dismiss();
            if (negativeRunnable != null) negativeRunnable.invoke();
        });
        alert.show();
        // Title restyling must follow show(), because the title view does not exist earlier.
        setAlertTitleStyle(mContext, alert, 3, false);
    }

    /**
     * Muestra un AlertDialog para salir del Chatbot
     * Los textos vacíos mantienen el valor por defecto del layout
     * @param activity Activity donde se inova el dialog
     * @param okCallback La lambda que se ejecuta cuando se pulsa en aceptar
     * @param txtTitle texto del titulo (exit_chatbot_title)
     * @param txtDescription descripción del mensaje (exit_chatbot_description)
     * @param txtOk titulo del boton (btn_exit_chatbot)
     * @param txtOkClosing valor que recibe okCallback
     */
    public static void showExitChatbotDialog(Activity activity,
                                             Function1 okCallback,
                                             String txtTitle,
                                             String txtDescription,
                                             String txtOk,
                                             String txtOkClosing) {
        // The dialog is cancelable, so back or an outside tap closes it without calling
        // okCallback.
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);

        // Inflate
        View alertDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit_link_chatbot, null);

        // Configuro textos customizados
        if(!Objects.equals(txtTitle, "")) ((TextView) alertDialogView.findViewById(R.id.exit_chatbot_title)).setText(txtTitle);
        if(!Objects.equals(txtDescription, "")) ((TextView) alertDialogView.findViewById(R.id.exit_chatbot_description)).setText(txtDescription);
        if(!Objects.equals(txtOk, "")) ((Button) alertDialogView.findViewById(R.id.btn_exit_chatbot)).setText(txtOk);

        dlgExitBuilder.setView(alertDialogView);
        // Create show dlg
        final AlertDialog exitDialog = dlgExitBuilder.create();
        exitDialog.show();

        // --- Configuro listeners ---
        alertDialogView.findViewById(R.id.btn_close_exit_chatbot_dlg).setOnClickListener(v -> dismissOnlyCloseChatbot(exitDialog, v));
        // okCallback receives txtOkClosing, not the button label. The callback runs before
        // dismiss, so if it throws the dialog stays open.
        alertDialogView.findViewById(R.id.btn_exit_chatbot).setOnClickListener(v -> invokeStringAndDismiss(okCallback, txtOkClosing, exitDialog, v));

    }

    /**
     * Muestra un AlertDialog para salir del Chatbot
     * @param activity Activity donde se inova el dialog
     * @param exitCallback La lambda que se ejecuta cuando se pulsa en aceptar
     */
    public static void showExitChatbotSimpleDialog(Activity activity,
                                             Function0 exitCallback) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);

        // Inflate
        View alertDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit_chatbot, null);

        dlgExitBuilder.setView(alertDialogView);
        // Create show dlg
        final AlertDialog exitDialog = dlgExitBuilder.create();
        exitDialog.show();

        // --- Configuro listeners ---
        alertDialogView.findViewById(R.id.btn_close_exit_chatbot_dlg).setOnClickListener(v -> dismissOnlyCloseChatbot(exitDialog, v));
        alertDialogView.findViewById(R.id.btn_exit_chatbot).setOnClickListener(v -> invokeAndDismissChatbot(exitCallback, exitDialog, v));

    }
        /**
     * Muestra un AlertDialog para salir de Fentevo
     * Parámetros de valor obligatorio: BtnTxtExit
     * @param activity Activity donde se inova el dialog
     * @param exitCallback La lambda que se ejecuta cuando se pulsa en aceptar
     * @param btnTxtExit titulo del boton (btn_exit_fentevo)
     */
    public static void showExitFentevoDialog(Activity activity, Function0 exitCallback, String btnTxtExit) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);

        // Inflate
        View alertDialogView = activity.getLayoutInflater().inflate(R.layout.dialog_exit_fentevo, null);

        dlgExitBuilder.setView(alertDialogView);
        // show
        final AlertDialog exitDialog = dlgExitBuilder.create();
        // From here the exit button label is always overwritten, so a null btnTxtExit leaves the
        // button blank rather than keeping the layout text.
        exitDialog.show();

        ((Button) alertDialogView.findViewById(R.id.btn_exit_fentevo)).setText(btnTxtExit);

        // --- Configuro listeners ---
        alertDialogView.findViewById(R.id.btn_close_exit_fentevo_dlg).setOnClickListener(v -> dismissOnlyCloseFentevo(exitDialog, v));
        alertDialogView.findViewById(R.id.btn_exit_fentevo).setOnClickListener(v -> invokeAndDismissFentevo(exitCallback, exitDialog, v));
    }


    /**
     * Muestra un AlertDialog para salir de Fentevo
     * Parámetros de valor obligatorio: BtnTxtExit
     * @param activity Activity donde se inova el dialog
     * @param confirmCallback La lambda que se ejecuta cuando se pulsa en aceptar
     * @param btnTxtExit titulo del boton (btn_exit_fentevo)
     * @param txtDescription descripción del mensaje (exit_chatbot_description)
     * @param txtTitle texto del titulo (exit_chatbot_title)
     */
    public static void showExitFentevoDialogWithText(Activity activity, Function0 confirmCallback, String btnTxtExit, String txtDescription, String txtTitle) {
        AlertDialog.Builder dlgExitBuilder = new AlertDialog.Builder(activity);

        // Inflate
        View builderView = activity.getLayoutInflater().inflate(R.layout.dialog_exit_fentevo, null);

        dlgExitBuilder.setView(builderView);
        // show
        final AlertDialog alertDialog = dlgExitBuilder.create();
        // Title, description and button text are all overwritten unconditionally; null values show
        // blank. The description and title ids are looked up in the fentevo layout.
        alertDialog.show();

        ((Button) builderView.findViewById(R.id.btn_exit_fentevo)).setText(btnTxtExit);
        ((TextView) builderView.findViewById(R.id.exit_chatbot_description)).setText(txtDescription);
        ((TextView) builderView.findViewById(R.id.exit_chatbot_title)).setText(txtTitle);

        // --- Configuro listeners ---
        builderView.findViewById(R.id.btn_close_exit_fentevo_dlg).setOnClickListener(v -> dismissOnlyFentevo(alertDialog, v));
        builderView.findViewById(R.id.btn_exit_fentevo).setOnClickListener(v -> invokeAndDismissConfirm(confirmCallback, alertDialog, v));
    }

    /**
     * Muestra un AlertDialog para salir sin guardar
     * @param activity Activity donde se inova el dialog
     * @param dialogListener listener del botón de salir
     * @param negativeListener listener del botón de cancelar
     */
    public static void showExitWithoutSavingDialog(@NonNull Activity activity, DialogInterface.OnClickListener dialogListener,
                                                   DialogInterface.OnClickListener negativeListener) {
        // As above, any failure while building or showing leaves no dialog and no trace.
        try {
            String message = activity.getResources().getString(R.string.dialog_exit_whitout_saving);
            final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
            alertDialog.setTitle(activity.getResources().getString(R.string.label_alert));
            alertDialog.setMessage(message);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.label_exit), dialogListener);
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.cancel), negativeListener);
            alertDialog.show();
        } catch (Exception e) {
            // Se ignora el error
        }
    }

    /**
     * Muestra un diálogo con título, mensaje y un botón personalizado
     *
     * @param activity   Activity
     * @param title      Título del diálogo (String)
     * @param message    Mensaje del diálogo (String)
     * @param buttonLabel Texto del botón (String)
     */
    public static void showCustomButtonDialog(@NonNull Activity activity, String title, String message, String buttonLabel) {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, buttonLabel, (dialog, which) -> dialog.dismiss());
        alertDialog.show();

        // Cambia el estilo del título
        setAlertTitleStyle(activity, alertDialog, 4, false);
    }

    /**
     * Muestra un diálogo de error del canje
     *
     * @param activity   Activity
     * @param title      Título del diálogo id (int)
     * @param message    Mensaje del diálogo id (int)
     */
    public static void showRedeemErrorDialog(@NonNull Activity activity, int title, int message) {
        final AlertDialog alertDialogError = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialogError.setTitle(activity.getResources().getString(title));
        alertDialogError.setMessage(activity.getResources().getString(message));
        alertDialogError.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.benefit_details_redeem_error_btn), (dialog, which) -> dialog.dismiss());
        alertDialogError.show();

        // Cambia el estilo del título
        setAlertTitleStyle(activity, alertDialogError, 4, false);
    }

    /**
     * Muestra un diálogo de confirmación de inicio de canje
     * @param context el contexto de la app
     * @param positiveListener DialogInterface.OnClickListener que se ejecuta al oprimir el botón de aceptar
     */
    public static void showRedeemConfirmDialog(@NonNull Context context, DialogInterface.OnClickListener positiveListener) {
        final AlertDialog alertDialogConfirm = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.YPFAlertDialog)).create();
        alertDialogConfirm.setMessage(context.getResources().getString(R.string.msg_confirm_redeem));
        alertDialogConfirm.setButton(DialogInterface.BUTTON_POSITIVE, context.getResources().getString(R.string.lbl_yes), positiveListener);

        alertDialogConfirm.setButton(DialogInterface.BUTTON_NEGATIVE, context.getResources().getString(R.string.lbl_no), (dialog, which) -> {
            alertDialogConfirm.dismiss();
        });
        alertDialogConfirm.show();
    }

    /**
     * Muestra un diálogo con mensaje y botones Confirmar/Cancelar
     *
     * @param activity   Activity
     * @param finalTxt   Mensaje del diálogo id (int)
     * @param listener   DialogInterface.OnClickListener que se ejecuta al oprimir Confirmar
     */
    public static void showConfirmMessageDialog(Activity activity, int finalTxt, DialogInterface.OnClickListener listener) {
        final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alert.setMessage(activity.getResources().getString(finalTxt));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.label_confirm), listener);
        alert.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alert.show();
    }

    /**
     * Muestra un diálogo de confirmación para eliminar todos los ítems
     *
     * @param activity   Activity
     * @param listener   DialogInterface.OnClickListener que se ejecuta al oprimir el botón de eliminar
     */
    public static void showDeleteAllItemsDialog(Activity activity, DialogInterface.OnClickListener listener) {
        final AlertDialog alertDialogPreExit = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialogPreExit.setTitle(activity.getResources().getString(R.string.store_dialog_title_delete_all_items));
        alertDialogPreExit.setMessage(activity.getResources().getString(R.string.store_dialog_message_delete_all_items));
        // The slots are swapped: the positive slot holds Cancel and the negative slot holds
        // Delete. listener therefore receives which == BUTTON_NEGATIVE (-2) when Delete is
        // pressed.
        alertDialogPreExit.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialogPreExit.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.wallet_comfirm_dialog_delete), listener);
        alertDialogPreExit.show();

        // Cambia el estilo del título
        setAlertTitleStyle(activity, alertDialogPreExit, 4, false);
    }

    /**
     * Muestra un diálogo de confirmación para eliminar una tarjeta de la billetera
     *
     * @param activity   Activity
     * @param callback   acción que se ejecuta al oprimir el botón de eliminar
     */
    public static void showDeleteWalletCardDialog(Activity activity, Callback2 callback) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setTitle(activity.getResources().getString(R.string.wallet_comfirm_dialog_title));
        alertDialog.setMessage(activity.getResources().getString(R.string.wallet_comfirm_dialog_msg));
        // Same swapped layout as the delete-all dialog. Cancel sits in the positive slot, and the
        // delete callback is wired to the negative slot.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.cancel), (dialog, which) -> dismissOnClickCancel(dialog, which));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.wallet_comfirm_dialog_delete), (dialog, which) -> deleteWalletAndDismiss(callback, dialog, which));
        alertDialog.show();
    }

    /**
     * Muestra un diálogo con título, mensaje y botón OK
     *
     * @param activity     Activity
     * @param title        Título del diálogo (String)
     * @param message      Mensaje del diálogo (String)
     * @param listener     DialogInterface.OnClickListener que se ejecuta al oprimir OK
     */
    public static void showConfirmListenerDialog(Activity activity, String title, String message, DialogInterface.OnClickListener listener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.addcard_comfirm_dialog_ok), listener);
        alertDialog.show();
    }

    /**
     * Muestra un diálogo de confirmación para agregar una tarjeta
     *
     * @param activity Activity
     */
    public static void showAddCardConfirmDialog(@NonNull Activity activity, DialogInterface.OnClickListener confirmListener) {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setMessage(activity.getResources().getString(R.string.addcard_comfirm_dialog_msg));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.addcard_comfirm_dialog_ok), confirmListener);
        // Outside taps are ignored, but back still closes the dialog without calling
        // confirmListener.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Muestra un diálogo informando que se agrego la tarjeta
     *
     * @param activity Activity
     */
    public static void showAddCardOkDialog(Activity activity, int msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setMessage(activity.getResources().getString(msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.addcard_comfirm_dialog_ok), (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * Muestra un diálogo de error de login
     *
     * @param activity Activity
     * @param msg mensaje del diálogo id (int)
     */
    public static void showLoginErrorDialog(Activity activity, int msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setTitle(activity.getResources().getString(R.string.login_error_title));
        alertDialog.setMessage(activity.getResources().getString(msg));
        alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.understood), (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    /**
     * Muestra un diálogo de error de biometría
     *
     * @param activity Activity
     */
    public static void showBiometricErrorDialog(Activity activity, boolean login, DialogInterface.OnClickListener dialogCallback) {
        final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        // login selects both the title and the message string together.
        alert.setTitle(activity.getResources().getString(login ? R.string.biometric_login_error_title : R.string.biometric_error_title));
        alert.setMessage(activity.getResources().getString(login ? R.string.biometric_login_error_msg : R.string.biometric_error_msg));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.biometric_error_btn_ok), dialogCallback);
        // Back and outside taps are ignored, so dialogCallback always decides how the dialog
        // closes.
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * Muestra un diálogo para informar un error al actualizar la tarjeta
     *
     * @param activity Activity
     */
    public static void showAddCardGatewayErrorDialog(@NonNull Activity activity, DialogInterface.OnClickListener onClickListener) {
        final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialogGateway)).create();
        alert.setTitle(activity.getResources().getString(R.string.addcard_error_dialog_title));
        alert.setMessage(activity.getResources().getString(R.string.updatecard_error_dialog_msg));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.understood), onClickListener);
        alert.show();

        // Same runtime lookup of the framework title view. It must stay after show(), or
        // findViewById returns null.
        int textViewId = activity.getResources().getIdentifier("alertTitle", "id", "android");
        ((TextView) alert.findViewById(textViewId)).setTypeface(TypefaceProvider.Companion.getTypeface(activity));
        ((TextView) alert.findViewById(textViewId)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Muestra un diálogo para informar un error al agregar tarjeta
     *
     * @param activity Activity
     */
    public static void showAddCardErrorDialog(Activity activity, DialogInterface.OnClickListener onClickListener) {
        final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialogGateway)).create();
        alert.setTitle(activity.getResources().getString(R.string.addcard_error_dialog_title));
        alert.setMessage(activity.getResources().getString(R.string.addcard_error_dialog_msg));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.understood), onClickListener);
        alert.show();

        // The title view is resolved by name after show(), as in the update-card variant. Both use
        // the Gateway dialog style.
        int textViewId = activity.getResources().getIdentifier("alertTitle", "id", "android");
        ((TextView) alert.findViewById(textViewId)).setTypeface(TypefaceProvider.Companion.getTypeface(activity));
        ((TextView) alert.findViewById(textViewId)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Muestra un diálogo de error de cuotas en el checkout
     *
     * @param activity Activity
     */
    public static void showInstallmentsErrorDialog(@NonNull Activity activity, Function0 retryRunnable) {
        AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alert.setTitle(activity.getResources().getString(R.string.payment_error_installments_red_title));
        alert.setMessage(activity.getResources().getString(R.string.payment_error_installments_red_msg));
        // retryRunnable is invoked unchecked and must be non-null. The dialog is cancelable, so
        // back closes it without retrying.
        alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.payment_error_installments_red_btn), (dialog, which) -> retryRunnable.invoke());
        alert.show();

        // Cambia el tamaño del título
        TextView textView = alert.findViewById(activity.getResources().getIdentifier("alertTitle", "id", "android"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Muestra un diálogo informando que falló la conexión a internet
     *
     * @param activity Activity
     * @param callback acción que se ejecuta al oprimir el botón o la tecla atrás
     */
    public static void showInternetConnectionFailDialog(@NonNull Activity activity, Function0 callback) {
        // The key listener consumes every key. On back it runs the callback, but nothing on this
        // path closes the dialog, so it stays open unless the callback closes it.
        DialogInterface.OnKeyListener keyListener = (dialog, keyCode, event) -> invokeOnKey(callback, dialog, keyCode, event);
        AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alert.setTitle(activity.getResources().getString(R.string.internet_conection_fail_title));
        alert.setMessage(activity.getResources().getString(R.string.internet_conection_fail_message));
        // A setButton button closes the dialog after this callback returns, so the button path,
        // unlike back, always closes.
        alert.setButton(DialogInterface.BUTTON_NEUTRAL, activity.getResources().getString(R.string.addcard_error_dialog_ok), (dialog, which) -> invokeOnClick(callback, dialog, which));
        alert.setOnKeyListener(keyListener);
        // Outside taps are ignored. Back is swallowed by the key listener, so this dialog never
        // cancels on its own.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    public static void showNoInternetDialog(AppCompatActivity activity, View.OnClickListener listener) {
        showNoInternetDialog(activity, null, listener);
    }

    public static void showNoInternetDialog(AppCompatActivity activity, ConnectionErrorDlgConfig config, View.OnClickListener listener) {
        // config may be null; the one-argument overload passes null. Any failure, such as showing
        // after state was saved, is logged with message and cause instead of propagating.
        try {
            ConnectionErrorDialog dialog = ConnectionErrorDialog.create(config);
            dialog.show(activity.getSupportFragmentManager(), "INTERNET_CONECTION_ERROR_DIALOG");
            // The click listener is attached after show() has been requested on the fragment.
            dialog.setButtonClickListener(listener);
        } catch (Exception e) {
            LogUtils2.logError("DialogUtility showNoInternetDialog Error: %s Cause: %s", e.getMessage(), e.getCause());
        }
    }

    /**
     * Muestra un diálogo informando sobre error al actualizar gateway
     *
     * @param activity Activity
     * @param listener listener del botón del dlg
     */
    public static void showUpdateGatewayRetryDialog(Activity activity, DialogInterface.OnClickListener listener) {
        final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialogGateway)).create();

        // Inflating through the dialog's own inflater applies the Gateway dialog theme to the
        // title layout. setCustomTitle replaces the framework title, so styling targets
        // title_dialog instead of alertTitle.
        View view = alert.getLayoutInflater().inflate(R.layout.custom_dialog_title, null);
        alert.setCustomTitle(view);

        alert.setMessage(activity.getResources().getString(R.string.dialog_error_update_gateway_retry));
        alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.understood), listener);
        alert.show();

        ((TextView) view.findViewById(R.id.title_dialog))
                .setTypeface(TypefaceProvider.Companion.getTypeface(activity));
        ((TextView) view.findViewById(R.id.title_dialog)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    /**
     * Muestra un diálogo informando sobre error del gateway
     *
     * @param activity Activity
     */
    public static void showGatewayErrorDialog(@NonNull Activity activity) {
        showGatewayErrorMessage(activity, activity.getResources().getString(R.string.dialog_error_gateway_retry));
    }

    /**
     * Muestra un diálogo informando sobre error del gateway, sugiriendo otro medio de pago
     *
     * @param activity Activity
     */
    public static void showGatewayTryOtherDialog(@NonNull Activity activity) {
        showGatewayErrorMessage(activity, activity.getString(R.string.dialog_error_gateway_try_other_payment_method));
    }

    public static void showBoxesTurnErrorDialog(Activity activity, DialogInterface.OnClickListener listener) {
        final AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        dialog.setTitle(activity.getResources().getString(R.string.boxes_choose_turn_error_title));
        dialog.setMessage(activity.getResources().getString(R.string.boxes_choose_turn_error_msg));
        // On a button tap the listener receives BUTTON_POSITIVE (-1). The explicit dismiss runs
        // before the listener, so the dialog is already closing when the listener runs.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.understood), (dialog1, id) -> {
            dialog1.dismiss();
            // listener may be null here and in the back-key path; both paths check it.
            if (listener != null)
                listener.onClick(dialog1, id);

        });

        dialog.setCanceledOnTouchOutside(false);
        // Returning true swallows every key event, not only back. On back, the listener receives
        // KeyEvent.KEYCODE_BACK (4) as its int argument instead of a button id, so it must not
        // assume a button constant.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK){
                dialog1.dismiss();
                if (listener != null) {
                    listener.onClick(dialog1, keyCode);
                }
            }
            return true;
        });
        dialog.show();

        // Cambia el estilo del título
        setAlertTitleStyle(activity, dialog, 4, false);
    }

    /**
     * Método que muestra un diálogo
     * @param activity la activivty desde la cual se debe invocar el dialog
     * @param title el titulo del dialog
     * @param msg el mensaje del dialog
     * @param txtButton el texto del boton
     * @param listener la condicion que indica que es lo que pasa una vez que se oprime el botón
     */
    public static void showSimpleDialog(Activity activity, String title, String msg, String txtButton, Function0 listener) {
        final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alert.setTitle(title);
        alert.setMessage(msg);
        alert.setButton(DialogInterface.BUTTON_POSITIVE, txtButton, (dialogInterface, i) -> {
            // listener is invoked unchecked and must be non-null. The button closes the dialog
            // after it returns.
            listener.invoke();
        });

        alert.show();

        // Cambia el estilo del título
        setAlertTitleStyle(activity, alert, 5, false);
    }

    public static void showUnderstoodDialog(@NonNull Activity activity, int title, String txtMessage, Function0 listener) {
        // Failures are logged and no dialog appears. The dialog is not cancelable, so the button
        // is the only way to close it.
        try {
            final AlertDialog alert = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
            alert.setCancelable(false);
            alert.setTitle(activity.getResources().getString(title));
            alert.setMessage(txtMessage);
            // listener may be null. When present, it runs before dismiss, so if it throws, the
            // dialog stays open.
            alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.lbl_understood_capital), (dialog, which) -> {
                if (listener!=null)
                    listener.invoke();
                dialog.dismiss();
            });
            alert.show();

            // Cambia el estilo del título
            setAlertTitleStyle(activity, alert, 5, false);
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    /**
     * Muestra un diálogo con título, mensaje y un botón personalizado
     *
     * @param activity     Activity
     * @param title        Título del diálogo (String)
     * @param message      Mensaje del diálogo (String)
     * @param buttontext   Texto del botón (String)
     * @param positiveListener DialogInterface.OnClickListener que se ejecuta al oprimir el botón
     */
    public static void showCustomButtonListenerDialog(@NonNull Activity activity, String title, String message, String buttontext, DialogInterface.OnClickListener positiveListener) {
        final AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, buttontext, positiveListener);
        alertDialog.show();

        // Cambia el estilo del título
        setAlertTitleStyle(activity, alertDialog, 5, false);
    }

    /**
     * Muestra un diálogo de selección de año basado en un NumberPicker
     *
     * @param context Context de aplicación
     * @param yearLast máximo valor del picker
     * @param min mínimo valor del picker
     */
    public static void showYearPickerDialog(@NonNull Context context, int yearLast, int min, ViewGroup container, NumberSelectionListener listener) {

        // A plain Dialog rather than an AlertDialog, so the layout's own ok and cancel views are
        // the only buttons. Back closes it without calling listener.
        Dialog dialog = new Dialog(context);
        // The Picker style reaches the layout only through this themed inflater. The Dialog itself
        // keeps the plain context theme.
        Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.Picker);
        LayoutInflater customView = LayoutInflater.from(contextThemeWrapper);

        // Inflating against container with attachToRoot false borrows its layout params without
        // adding the view to it. A null container is accepted and gives default params.
        dialog.setContentView(customView.inflate(R.layout.year_picker, container, false));

        TextView ok = dialog.findViewById(R.id.confirmButton);
        TextView cancel = dialog.findViewById(R.id.cancelButton);
        NumberPicker picker = dialog.findViewById(R.id.yearPicker);

        // setMinValue and setMaxValue each recompute wheel wrapping from the current range. Both
        // bounds must be zero or more, because NumberPicker rejects negative values with
        // IllegalArgumentException.
        picker.setMaxValue(yearLast);
        picker.setMinValue(min);
        // The wheel opens one below the maximum. With yearLast 50 and min 10 it starts on 49.
        picker.setValue(picker.getMaxValue() - 1);
        // This must come after both range setters. Each of them turns wrapping back on when the
        // range is larger than the wheel, which would override this call.
        picker.setWrapSelectorWheel(false);

        ok.setOnClickListener(view -> {
            // The value is read before dismiss, so the listener gets the number on screen at the
            // moment of the tap.
            listener.onNumberSelected(picker.getValue());
            dialog.dismiss();
        });

        cancel.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Muestra un diálogo de error de verificación
     *
     * @param fm fragment manager
     * @param icon ícono a mostrar
     * @param tittle título a mostrar
     * @param message mensaje a mostrar
     * @param analentiTAG tag de analítica
     */
    public static void showErrorFragment(@NonNull FragmentManager fm, int icon, String tittle, String message, String analentiTAG) {
        // Verificar si el fragmento ya está cargado y visible para el usuario
        if (fm.findFragmentByTag("Verification error Dialog") == null){
            Bundle args = new Bundle();
            args.putInt("DLG_ICON_TAG", icon);
            args.putString("DLG_TITLE_TAG", tittle);
            args.putString("DLG_DESCRIPTION_TAG", message);
            args.putString("DLG_ANALYTIC_TAG", analentiTAG);

            IconMessageDialog iconMessageDialog = new IconMessageDialog();
            iconMessageDialog.setArguments(args);
            iconMessageDialog.show(fm, "Verification error Dialog");
        }
    }

    /**
     * Muestra un diálogo que lleva a la configuración de la app
     *
     * @param activity Activity
     */
    public static void showSettingsDialog(@NonNull Activity activity, String message, DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFAlertDialog)).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.label_settings), listener);
        alertDialog.show();

        // Cambia el tamaño del texto del mensaje
        TextView alertDlgMessage = alertDialog.findViewById(android.R.id.message);
        // Same message styling as the settings dialog with cancel: 14sp, with line height times
        // 1.3 plus 1px. It must stay after show(), when the message view exists.
        alertDlgMessage.setTextSize(14);
        alertDlgMessage.setLineSpacing(1, (float) 1.3);
    }

    public static void showCameraPermissionDialog(@NonNull Activity activity, @NonNull View.OnClickListener listener) {
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_scan_enable_camera_explanation, null);
        alertDlgBuilder.setView(view);

        final AlertDialog alertDlg = alertDlgBuilder.create();
        // The buttons come from the inflated view, so their lookups do not depend on show(). The
        // settings listener receives the clicked view.
        alertDlg.show();

        View cancelButton = view.findViewById(R.id.dlg_cancel_btn);
        cancelButton.setOnClickListener(v -> dismissOnlyCancel(alertDlg, v));

        View settingsButton = view.findViewById(R.id.dlg_settings_btn);
        settingsButton.setOnClickListener(v -> dismissAndListenSettings(alertDlg, listener, v));
    }

    /**
     * Muestra un diálogo de error al cargar los vehículos
     *
     * @param activity Activity
     * @param listener View.OnClickListener del botón
     */
    public static void showLoadingVehiclesErrorDialog(@NonNull Activity activity, @NonNull View.OnClickListener listener) {
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_abm_error_loading_vehicles, null);
        alertDlgBuilder.setView(view);

        final AlertDialog alertDlg = alertDlgBuilder.create();
        alertDlg.show();

        // The listener receives the tapped button view after the dialog is dismissed. The dialog
        // stays cancelable, so back skips the listener.
        view.findViewById(R.id.button).setOnClickListener(v -> dismissAndListenButton(alertDlg, listener, v));
    }

    /**
     * Muestra un diálogo antes de salir del proceso del Full Store pidiendo confirmación del user para hacerlo
     * @param activity Activity
     * @param exitListener acción ejecutada cuando se oprime el botón de salir
     */
    public static void showPreExitDialog(@NonNull Activity activity, @NonNull Function0 exitListener) {
        // Failures while building or showing, including title restyling, are swallowed silently.
        try {
            AlertDialog alertDialogPreExit = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.YPFPreExitAlertDialog)).create();
            // Back and outside taps are ignored. Leaving the flow is possible only through the
            // Exit button.
            alertDialogPreExit.setCancelable(false);
            alertDialogPreExit.setTitle(activity.getResources().getString(R.string.pre_exit_full_store_dialog_title));
            alertDialogPreExit.setMessage(activity.getResources().getString(R.string.pre_exit_full_store_dialog_message));
            // Positive holds Cancel and negative holds Exit, so exitListener runs only from the
            // negative slot. toUpperCase() uses the device's default locale.
            alertDialogPreExit.setButton(DialogInterface.BUTTON_POSITIVE, activity.getResources().getString(R.string.cancel).toUpperCase(), (dialog, which) -> dialog.dismiss());
            alertDialogPreExit.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getResources().getString(R.string.label_exit).toUpperCase(), (dialog, which) -> {
                dialog.dismiss();
                exitListener.invoke();
            });
            alertDialogPreExit.show();

            // Cambia el estilo del título
            setAlertTitleStyle(activity, alertDialogPreExit, 5, false);
        } catch (Exception exception) {
            // Se ignora el error
        }
    }

    /**
     * Muestra el diálogo de cambio a compra en full
     * @param activity Activity que invoca el dialog
     * @param clickListener View.OnClickListener para saber cuando se tocó el botón
     */
    public static void showSwitchFullDialog(@NonNull Activity activity, @NonNull View.OnClickListener clickListener) {
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        // Cargo el layout del dialog y lo asigno
        View view = inflater.inflate(R.layout.dialog_fullstore_switch_full, null);
        alertDlgBuilder.setView(view);

        // Creo y muestro
        final AlertDialog alert = alertDlgBuilder.create();
        alert.show();

        // Set cancel button
        View cancelBt = view.findViewById(R.id.dlg_cancel_btn);
        // Cancel only dismisses. Back or an outside tap has the same effect, and clickListener is
        // not called.
        cancelBt.setOnClickListener(v -> dismissOnlyCancelView(alert, v));

        // Set retry button
        View tryAgainBt = view.findViewById(R.id.dlg_retry_btn);
        tryAgainBt.setOnClickListener(v -> dismissAndListenRetry(alert, clickListener, v));
    }

    /**
     * Muestra el diálogo con información sobre el error recibido del medio de pago de la tienda
     * @param activity Activity que invoca el dialog
     * @param retryClickListener acción para cuando se tocó el botón REINTENTAR
     * @param cancelClickListener acción para cuando se tocó el botón CANCELAR
     */
    public static void showPaymentGenericErrorDialog(@NonNull Activity activity, @NonNull Function0 retryClickListener, @NonNull Function0 cancelClickListener) {
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        // Cargo el layout del dialog y lo asigno
        View view = inflater.inflate(R.layout.dialog_fullstore_payment_generic_error, null);
        alertDlgBuilder.setView(view);
        // Back and outside taps are ignored. Listeners are attached before show() because the
        // buttons come from the inflated view, not the dialog.
        alertDlgBuilder.setCancelable(false);

        // Creo, configuro botones y muestro
        final AlertDialog alert = alertDlgBuilder.create();

        // Sets listeners for the view objects
        View cancelBt = view.findViewById(R.id.dlg_cancel_btn);
        cancelBt.setOnClickListener(v -> dismissAndInvokeCancel(alert, cancelClickListener, v));

        View retryBt = view.findViewById(R.id.dlg_retry_btn);
        retryBt.setOnClickListener(v -> dismissAndInvokeRetry(alert, retryClickListener, v));

        // Show
        alert.show();
    }

    /**
     * Muestra el diálogo con información sobre el error del pago
     * @param activity Activity que invoca el dialog
     * @param code String con el mensaje de error a mostrar
     * @param continueTxt texto del botón CONTINUAR
     * @param continueClickListener acción para cuando se tocó el botón CONTINUAR
     * @param cancelClickListener acción para cuando se tocó el botón CERRAR
     */
    public static void showPaymentComarchErrorDialog(@NonNull Activity activity, @NonNull String code, @NonNull String continueTxt,
                                                     @NonNull Function0 continueClickListener, @NonNull Function0 cancelClickListener) {
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        // Cargo el layout del dialog y lo asigno
        View view = inflater.inflate(R.layout.dialog_fullstore_payment_comarch_error, null);
        alertDlgBuilder.setView(view);

        // Creo, configuro botones y muestro
        final AlertDialog alert = alertDlgBuilder.create();
        // The dialog is cancelable, so back or an outside tap closes it without either callback.
        alert.show();

        // Configuro el msg y el button
        TextView txtMsg = view.findViewById(R.id.txt_error_msg);
        txtMsg.setText(code);
        Button continueBt = view.findViewById(R.id.btn_continue_payment);
        continueBt.setText(continueTxt);

        // Set listeners
        View closeBt = view.findViewById(R.id.btn_close_dlg);
        // The continue button runs continueClickListener and the close button runs
        // cancelClickListener. Both dismiss first.
        continueBt.setOnClickListener(v -> dismissAndInvokeClose(alert, continueClickListener, v));
        closeBt.setOnClickListener(v -> dismissAndInvoke(alert, cancelClickListener, v));
    }


    // ==================== Helpers privados (click/dismiss/retry/etc.) ====================

    private static void dismissAndInvokeEnd(@NonNull AlertDialog alert, @NonNull Function0 end, View v){
        alert.dismiss();
        end.invoke();
    }

    private static void dismissAndInvokeEndAlt(@NonNull AlertDialog alert, @NonNull Function0 end, View v){
        alert.dismiss();
        end.invoke();
    }
    private static void dismissAndInvokeConfirm(@NonNull AlertDialog alert, @NonNull Function0 end, View v){
        alert.dismiss();
        end.invoke();
    }
    private static void dismissAndInvokeDelete(@NonNull AlertDialog alert, @NonNull Function0 end, View v){
        alert.dismiss();
        end.invoke();
    }

    /**
     * Dismisses dialog and invokes view listener for switch full dialog
     * @param alert AlertDialog object to dismiss
     * @param specificClickListener View.OnClickListener to invoke from its view
     * @param v view object to pass as listener parameter
     */
    private static void dismissAndListenRetry(@NonNull AlertDialog alert, @NonNull View.OnClickListener specificClickListener, View v) {
        alert.dismiss();
        // The listener receives the retry view after dismissal. A throw from it cannot keep the
        // dialog open.
        specificClickListener.onClick(v);
    }

    /**
     * Callback-first helpers run while the dialog is still on screen. If the callback throws,
     * dismiss is never reached and the dialog stays open.
     */
    private static void invokeAndDismissConfirm(@NonNull Function0 exit, @NonNull AlertDialog exitDlg, @NonNull View v){
        exit.invoke();
        exitDlg.dismiss();
    }

    /**
     * Dismisses an AlertDialog for cancel response
     * @param dialogInterface interface that represents a dialog with buttons to display
     * @param n unused param
     */
    private static void dismissOnClickCancel(@NonNull DialogInterface dialogInterface, int n) {
        dialogInterface.dismiss();
    }

    /**
     * Runs the callback (provided in the caller method) for a dialog offering to delete a wallet card, then dismisses it
     * @param runnable method to execute only on delete response
     * @param dialogInterface interface that represents a dialog with buttons to display
     * @param n unused param
     */
    private static void deleteWalletAndDismiss(Callback2 runnable, @NonNull DialogInterface dialogInterface, int n){
        // execute() runs before dismiss, so an exception leaves the dialog open. The button would
        // still close it once this listener returns normally.
        runnable.execute();
        dialogInterface.dismiss();
    }

    private static void invokeFalseAndDismiss(@NonNull Function1 resultListener, @NonNull AlertDialog exitDlg, @NonNull View v){
        // resultListener receives a boxed Boolean, FALSE here and TRUE from the yes button, before
        // the dialog closes.
        resultListener.invoke(Boolean.FALSE);
        exitDlg.dismiss();
    }

    private static void invokeTrueAndDismiss(@NonNull Function1 resultListener, @NonNull AlertDialog exitDlg, @NonNull View v){
        resultListener.invoke(Boolean.TRUE);
        exitDlg.dismiss();
    }

    private static void invokeAndDismissChatbot(@NonNull Function0 exit, @NonNull AlertDialog exitDlg, @NonNull View v){
        exit.invoke();
        exitDlg.dismiss();
    }

    private static void invokeAndDismissFentevo(@NonNull Function0 exit, @NonNull AlertDialog exitDlg, @NonNull View v){
        exit.invoke();
        exitDlg.dismiss();
    }

    private static void dismissOnlyCloseChatbot(@NonNull AlertDialog exitDlg, @NonNull View v){
        exitDlg.dismiss();
    }

    private static void dismissOnlyFentevo(@NonNull AlertDialog exitDlg, @NonNull View v){
        exitDlg.dismiss();
    }

    private static void invokeStringAndDismiss(@NonNull Function1 exit, String text, @NonNull AlertDialog exitDlg, @NonNull View v){
        // text is passed through unchanged and may be null.
        exit.invoke(text);
        exitDlg.dismiss();
    }

    private static void dismissOnlyCloseFentevo(@NonNull AlertDialog exitDlg, @NonNull View v){
        exitDlg.dismiss();
    }

    private static void dismissOnlyView(@NonNull AlertDialog exitDlg, @NonNull View v){
        exitDlg.dismiss();
    }

    private static void dismissAndInvokeClose(@NonNull AlertDialog exitDlg, @NonNull Function0 exit, @NonNull View v){
        exitDlg.dismiss();
        exit.invoke();
    }

    private static void dismissAndInvokeCancel(@NonNull AlertDialog exitDlg, @NonNull Function0 exit, @NonNull View v){
        exitDlg.dismiss();
        exit.invoke();
    }

    private static void dismissAndInvokeRetry(@NonNull AlertDialog exitDlg, @NonNull Function0 exit, @NonNull View v){
        exitDlg.dismiss();
        exit.invoke();
    }

    private static void dismissAndInvoke(@NonNull AlertDialog exitDlg, @NonNull Function0 exit, @NonNull View v){
        exitDlg.dismiss();
        exit.invoke();
    }
    /**
     * Dismisses an AlertDialog and invokes logic for Retry
     * @param alertDialog dialog to dismiss by tapping on retry button
     * @param callback logic to execute on button click
     * @param view clicked view
     */
    private static void dismissAndInvokeRetryButton(@NonNull AlertDialog alertDialog, Function0 callback, View view) {
        alertDialog.dismiss();
        callback.invoke();
    }

    /**
     * Dismisses an AlertDialog and invokes logic for Cancel
     * @param alertDialog dialog to dismiss by tapping on cancel button
     * @param callback logic to execute on button click
     * @param view clicked view
     */
    private static void dismissAndInvokeCancelButton(@NonNull AlertDialog alertDialog, Function0 callback, View view) {
        alertDialog.dismiss();
        callback.invoke();
    }

    /**
     * Dismisses an AlertDialog and invokes logic for Settings
     * @param alertDialog dialog to dismiss by tapping on settings button
     * @param callback View.OnClickListener logic to execute on button click
     * @param view clicked view
     */
    private static void dismissAndListenSettings(@NonNull AlertDialog alertDialog, @NonNull View.OnClickListener callback, View view) {
        alertDialog.dismiss();
        // The settings listener receives the clicked view after the dialog has already been
        // dismissed.
        callback.onClick(view);
    }

    /**
     * Dismisses an AlertDialog and invokes the button listener
     * @param alertDialog dialog to dismiss by tapping on the button
     * @param callback View.OnClickListener logic to execute on button click
     * @param view clicked view
     */
    private static void dismissAndListenButton(@NonNull AlertDialog alertDialog, @NonNull View.OnClickListener callback, View view) {
        alertDialog.dismiss();
        callback.onClick(view);
    }

    /**
     * Dismisses an AlertDialog
     * @param alertDialog dialog to dismiss by tapping on button
     * @param view clicked view
     */
    private static void  dismissOnlyCancelView(@NonNull AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private static void  dismissOnlyCancel(@NonNull AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * Modifies an alert dialog's title style
     * @param context context parameter used to retrieve current textView id form an a dialog
     * @param alertDialog modified dialog by calling the method
     * @param linesToDisplay max lines of the title
     * @param singleLine whether the title is shown in a single line
     */
    private static void setAlertTitleStyle(@NonNull Context context, @NonNull AlertDialog alertDialog, int linesToDisplay, boolean singleLine) {
        // Looks up the framework's own title view by name at runtime, since it is not in the
        // public android.R.id set. The dialog must already be shown: AlertDialog builds its views
        // on the first show(), and findViewById returns null before that. setSingleLine(false)
        // resets the maximum line count to unlimited, so setMaxLines must stay after it or the
        // limit is lost. Callers pass 3, 4 or 5 lines, always at 18sp.
        int textViewId = context.getResources().getIdentifier("alertTitle", "id", "android");
        ((TextView) alertDialog.findViewById(textViewId)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        ((TextView) alertDialog.findViewById(textViewId)).setSingleLine(singleLine);
        ((TextView) alertDialog.findViewById(textViewId)).setMaxLines(linesToDisplay);
    }

    private static void invokeOnClick(@NonNull Function0 confirm, DialogInterface dialog, int which){
        // dialog and which are ignored. The button closes the dialog after this returns.
        confirm.invoke();
    }

    private static boolean invokeOnKey(@NonNull Function0 confirm, DialogInterface dialog, int keyCode, KeyEvent event){
        // Every key is reported as handled, so this dialog ignores all other keys too. Only the
        // release of back triggers confirm.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
            confirm.invoke();
        }
        return true;
    }

    /**
     * The dialog is cancelable, and the close icon only dismisses it. No path reports back to the
     * caller.
     */
    private static void showGatewayErrorMessage(@NonNull Activity activity, String message) {
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_geteway_error, null);
        alertDlgBuilder.setView(view);

        final AlertDialog alert = alertDlgBuilder.create();
        alert.show();

        // The text view is found through the dialog, which has its content only after show(). The
        // lookup must stay after it.
        TextView errorTextView = alert.findViewById(R.id.textBottom);
        errorTextView.setText(message);

        View closeButton = view.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(v -> dismissOnlyView(alert, v));
    }
}
