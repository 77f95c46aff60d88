package app.redirect

import com.alretia.data.model.msuser.domain.SessionGameDM
import com.alretia.data.repository.user.UserService
import com.alretia.jpm.domain.base.SubscriptionManager
import ixradex.subscribeToCallbackIo
import javax.inject.Inject

/**
 * Opens a web page with the user's session (missing from the tree; written from PelrinexPresenter, its caller): the
 * session hash the user service hands out fills the page's "{param}", or is appended when it has none, as the gift
 * card's game link does with the same hash.
 */
class SessionUrlLoader @Inject constructor(private val userRepository: UserService) : SubscriptionManager() {

    fun loadUrlWithSession(url: String, callback: (String?, Throwable?) -> Unit) {
        add(userRepository.getUserSettings().subscribeToCallbackIo { session, error ->
            val hash = (session as SessionGameDM?)?.hash
            callback(hash?.let { if (url.contains("{param}")) url.replace("{param}", it) else url + it }, error)
        })
    }
}
