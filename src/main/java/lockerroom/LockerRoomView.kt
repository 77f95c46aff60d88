package lockerroom

import app.player.displayAlert
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.base.BaseView

/** The locker room's host (LockerRoomActivity): its status bar takes the colour a screen asks for. */
interface LockerRoomView : BaseView {
    fun setStatusBarColor(color: Int)
}

/**
 * Starts the locker room's graph where it was sent (START_DESTINATION_ID: the QR reader sends a
 * locker's terms or its open/close screen), else at the locker room's sections.
 */
class LockerRoomNavigationPresenter : BasePresenter<LockerRoomView>() {
    override fun onStart() {
        view?.navigationEvents?.let {
            displayAlert(it.getInt("START_DESTINATION_ID", R.id.brasaVexFragment), R.navigation.activity_locker_room_navigation, view?.router)
        }
    }
}
