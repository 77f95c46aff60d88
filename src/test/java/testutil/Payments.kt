package testutil

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.view.allViews
import com.alretia.jpm.R

/** The user's credit card saved in the wallet, as adding it from the wallet leaves it at the back end. */
fun saveCard(dni: String) = asSignedIn("mswallets/api/wallet_payment_methods", """{"payment_method_code":"CREDIT_CARD","card":{"id":7,
    "mask":"450995******3704","issuer_code":"GAL","type":"CREDIT","expiration_month":"11","expiration_year":"2031",
    "owner":"Ana Paz","document_type":"DNI","document_number":"$dni","brand_code":"VISA",
    "card_gateway":[{"gateway_code":"FIRST_DATA","token":"T1"}]}}""")

/** Pays from a purchase's summary shown in [screen] with the user's card: its [confirm] button, the payments screen, CVV typed, the progress button tapped. */
fun payWithCard(screen: Activity, confirm: Int = R.id.btnConfirm) {
    screen.findViewById<View>(confirm).performClick()
    runFor(4000)
    payShownCard(screen)
}

/** Pays with the card the payments screen shows in [screen]: CVV typed, the progress button tapped. */
fun payShownCard(screen: Activity) {
    screen.findViewById<View>(R.id.editTextCVV).allViews.filterIsInstance<EditText>().first().setText("123")
    runFor(500)
    val progress = screen.findViewById<View>(R.id.btnProgressConfirm)
    progress.allViews.first { it !== progress && it.hasOnClickListeners() }.performClick()
    runFor(12000)
}
