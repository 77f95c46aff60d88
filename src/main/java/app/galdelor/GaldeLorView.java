/*
 * View contract for the GaldeLor screen: an amount input that reports a Boolean, receiver info
 * from a Flow of GaldeLorScreenData plus initial data, an error from a SecurityDialogWrapper, and
 * a file attachment with an account string.
 */
package app.galdelor;

import app.security2.SecurityDialogWrapper;

import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.utils.models.galdelor.GaldeLorScreenData;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface GaldeLorView extends BaseView {

    void showAmountInput(Function1<? super Boolean, Unit> input);

    void showReceiverInfo(kotlinx.coroutines.flow.Flow<GaldeLorScreenData> flow, GaldeLorScreenData inputData);

    void showError(SecurityDialogWrapper inputData);

    void showAttachment(File file, String account);

}
