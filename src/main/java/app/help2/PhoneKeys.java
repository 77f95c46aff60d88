/*
 * Pairs a phone-number key constant, reached through the interface's singleton holder field, with
 * the view contract for a screen that lists contacts, shows a call dialog and shows selected
 * numbers.
 */
package app.help2;

import app.dialogs.CallStoreDialog;

import com.alretia.data.model.help.HelpFaq;
import com.alretia.jpm.mvp.base.BaseView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PhoneKeys {
    /**
     * Interface fields are implicitly static and final, so every implementer shares this one
     * holder instance.
     */
    PhoneKeysHolder holder = PhoneKeysHolder.instance;

    public static final class PhoneKeysHolder {
        static final PhoneKeysHolder instance = new PhoneKeysHolder();
        /**
         * The key is reachable only through getPhoneNumberKey; the private constructor keeps the
         * static instance as the only holder.
         */
        private static final String phoneNumberKey = "PHONE_NUMBER";

        public final String getPhoneNumberKey() {
            return phoneNumberKey;
        }

        private PhoneKeysHolder() {
        }
    }

    public interface PhoneNumberView extends BaseView {
        void showContacts(Function1<Integer, Unit> listener);

        void showPhoneDialog(String number, CallStoreDialog.Listener listener);

        void showSelectedNumbers(List<HelpFaq> numbers);
    }
}
