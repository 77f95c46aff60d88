/*
 * Hosts a home screen with a navigation drawer and a tutorial layout that is inflated on demand,
 * and implements DashboardView so a presenter can drive it. Most callbacks reach the UI through
 * two bindings. `binding` holds the drawer layout and is set in createContentView. `homeBinding`
 * stays null until setRefreshing inflates the tutorial stub, and callbacks that go through it do
 * nothing before then. The menu and action-grid adapters are rebuilt whenever showItems and
 * showDetails are called, and onNewIntent forwards new extras to the presenter.
 */
package com.alretia.jpm.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.alretia.jpm.R
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.SnackbarUtils
import com.alretia.jpm.utils.StatusBarHelper
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import com.alretia.jpm.view.adapter.homeserviclub.ActionAdapter
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.dialogs.CardPromptDialog
import app.dialogs.OptionalValidationDialog
import app.dialogs.OrderCanceledDialog
import app.dialogs.InfoDialog as PaymentMethodDialog
import app.dialogs.ShareAppDialog
import app.dialogs.MigrationModalDlg
import app.profilemenu.ProfileMenuView
import app.sync.BannerDialogFactory
import app.arguments.BundleArguments
import app.checkout.data.OrderCanceledData
import app.ui.binding.HomeBinding
import app.ui.binding.HomeDrawerMenuBinding
import androidx.viewbinding.ViewBinding
import app.activity.view.ActivityHostView
import app.activity.view.DashboardView
import app.wallet2.BancarizationDueDateManager
import app.ui.decoration.GridSpacingDecoration
import app.ui.adapter.SkeletonConfig
import app.dialog.share.ShareDialogView
import app.model5.ExpCardDialogViewModel
import app.model5.HomeButtonViewModel
import app.profilemenu.MenuDrawerItem
import menu.MenuAdapter

class MainActivity : BaseMvpActivity(), DashboardView {

    /**
     * Root binding of the drawer layout; it is lateinit, so any member that reads it before
     * createContentView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeDrawerMenuBinding
    /**
     * Assigned only inside the inflate listener in setRefreshing; while it is null, the safe calls
     * below turn the visibility and text setters into no-ops.
     */
    private var homeBinding: HomeBinding? = null
    /**
     * Created by showItems; setCheckedPosition and showSuccess do nothing until then.
     */
    private var menuItemsAdapter: MenuAdapter? = null
    /**
     * Created by showDetails; clearFields checks isInitialized because it may run first.
     */
    private lateinit var tutorialAdapter: ActionAdapter
    private var landingState: Bundle? = null


    /**
     * Inflates the drawer layout, keeps it in `binding` through also, and returns that same
     * binding as the content view.
     */
    override fun createContentView(): ViewBinding = HomeDrawerMenuBinding.inflate(layoutInflater).also {
        binding = it
    }

    override fun getNavGraphId(): Int = R.id.fragments_container

    /**
     * Hides the generic toast banner that showBadge makes visible.
     */
    override fun showNoNetwork() = binding.content.genericToast.root.makeGone()

    /**
     * Maps mode 1 to locked closed, 2 to locked open and 3 to undefined. Any other value returns
     * before setDrawerLockMode is called, so the current lock mode stays. For example, mode 2
     * holds the drawer open and stops the user from swiping it shut.
     */
    override fun showErrorCode(mode: Int) {
        binding.drawer.setDrawerLockMode(
            when (mode) {
                1 -> DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                2 -> DrawerLayout.LOCK_MODE_LOCKED_OPEN
                3 -> DrawerLayout.LOCK_MODE_UNDEFINED
                else -> return
            }
        )
    }

    /**
     * Toggles the start drawer: it closes the drawer if open and opens it otherwise.
     * onOptionsItemSelected calls this for the home button.
     */
    override fun finishFlow() {
        with(binding.drawer) {
            if (isDrawerOpen(GravityCompat.START))
                closeDrawer(GravityCompat.START)
            else
                openDrawer(GravityCompat.START)
        }
    }

    /**
     * Like the other Boolean setters below, this passes the negated flag to setGoneIf on one
     * tutorial view and does nothing while homeBinding is null.
     */
    override fun setButtonEnabled(show: Boolean) {
        homeBinding?.vSwipePlaceholder?.setGoneIf(!show)
    }

    override fun setSearchVisible(show: Boolean) {
        // `with` on a nullable receiver makes `this` nullable, hence the safe calls; here the
        // whole tutorial root is toggled.
        with(homeBinding) {
            this?.root?.setGoneIf(!show)
        }
    }

    override fun setFavoriteVisible(show: Boolean) {
        homeBinding?.tvNextOldUser1?.setGoneIf(!show)
    }

    override fun setSwipeEnabled(show: Boolean) {
        homeBinding?.scrollDetails?.setGoneIf(!show)
    }

    /**
     * Converts the screen size from pixels to dp by dividing by density and logs the result as a
     * warning. For example, 1080x2340 px at density 3.0 logs dpHeight 780.0 and dpWidth 360.0.
     */
    override fun showErrorDialog() {
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        LogUtils2.logWarning(
            "dpHeight: ${displayMetrics.heightPixels.toFloat() / density}, dpWidth: ${displayMetrics.widthPixels / density}",
            1
        )
    }

    override fun showConfirmDialog(message: String, action: () -> Unit) {
        DialogUtils.showBoxesTurnCanceledDialog(supportFragmentManager, message, action)
    }

    /**
     * Writes the given text into the drawer header's user name view.
     */
    override fun showToast(userName: String) = binding.drawerMenu.txtUserName.setText(userName)

    override fun subscribeToTopic(strTopic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(strTopic)
    }

    /**
     * Reports whether the start drawer is currently open.
     */
    override fun hasPermission(): Boolean {
        return binding.drawer.isDrawerOpen(GravityCompat.START)
    }

    override fun setLoadingVisible(show: Boolean) {
        homeBinding?.pbTutorialLoading?.setGoneIf(!show)
    }

    override fun showLoading() {
        SnackbarUtils.showExitHint(baseContext, binding.content.root)
    }

    override fun setSubmitEnabled(show: Boolean) {
        homeBinding?.tvStartTutorial?.setGoneIf(!show)
    }

    /**
     * Inflates the tutorial ViewStub only while homeBinding is null; a ViewStub can be inflated
     * only once, so later calls, even with a different flag, leave the layout as it is. The
     * listener is set before inflate() because ViewStub calls it synchronously during inflation.
     */
    override fun setRefreshing(showTutorialOldUser: Boolean) {
        with(binding.content.tutorialStub) {
            if (homeBinding == null) {
                setOnInflateListener { _, view1 ->
                    val tutorialBinding = HomeBinding.bind(view1)
                    applyStatusBarInsets(tutorialBinding.vStatusBarReference)
                    // For true, the four numbered next buttons go to addActivityClickListeners.
                    // For false, the start button is hidden, the first old-user step is shown, and
                    // the old-user start, next and finish buttons are registered instead.
                    when (showTutorialOldUser) {
                        true -> {
                            this@MainActivity.addActivityClickListeners(
                                tutorialBinding.tvNext1,
                                tutorialBinding.tvNext2,
                                tutorialBinding.tvNext3,
                                tutorialBinding.tvNext4
                            )
                        }
                        false -> {
                            tutorialBinding.tvStartTutorial.visibility = View.GONE
                            tutorialBinding.tvNextOldUser1.visibility = View.VISIBLE
                            this@MainActivity.addActivityClickListeners(
                                tutorialBinding.tvStartTutorialOldUser,
                                tutorialBinding.tvNextOldUser2,
                                tutorialBinding.tvFinishOldUser
                            )
                        }
                    }
                    // Assigned only after the views are configured, so the setters see a binding
                    // that is fully prepared.
                    homeBinding = tutorialBinding
                }
                inflate()
            }
        }
    }

    /**
     * Turns off the action adapter's loading state and redraws every item; it is skipped when
     * showDetails has not yet created the adapter.
     */
    override fun clearFields() {
        if (::tutorialAdapter.isInitialized) {
            tutorialAdapter.setShowLoading(false)
            tutorialAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns whether the app may post notifications, according to NotificationManagerCompat.
     */
    override fun isLocationEnabled(): Boolean {
        return NotificationManagerCompat.from(baseContext).areNotificationsEnabled()
    }

    /**
     * Rebinds only the row at this position; a null payload requests a full rebind of that row.
     */
    override fun setCheckedPosition(position: Int) {
        menuItemsAdapter?.notifyItemChanged(position, null)
    }

    /**
     * Sets the icon resource as the toast icon's background and the title as its text, then shows
     * the banner; showNoNetwork hides it again.
     */
    override fun showBadge(title: String, icon: Int) {
        with(binding.content.genericToast) {
            this.icGenericToast.background = ContextCompat.getDrawable(
                this@MainActivity,
                icon
            )
            this.tvGenericToast.text = title
            this.root.makeVisible()
        }
    }

    /**
     * The dialog's button callback only dismisses the dialog.
     */
    override fun hideLoading() {
        DialogUtils.showBiometricErrorDialog(this, false) { dialog, _ ->
            dialog.dismiss()
        }
    }

    override fun setSelected(show: Boolean) {
        with(homeBinding) {
            this?.pbNewDetails?.setGoneIf(!show)
        }
    }

    override fun setChecked(show: Boolean) {
        with(homeBinding) {
            this?.rlLogsContainer?.setGoneIf(!show)
        }
    }

    /**
     * True only when homeBinding exists and its root is VISIBLE; a null binding, INVISIBLE or GONE
     * all give false.
     */
    override fun isTutorialVisible(): Boolean {
        return homeBinding?.root?.visibility == View.VISIBLE
    }

    /**
     * The same text goes to both kilometre labels, the new-user one and the old-user one.
     */
    override fun showKilometers(kms: String) {
        homeBinding?.tvKms?.text = kms
        homeBinding?.tvKmsOldUser?.text = kms
    }

    override fun showItem(listener: ShareDialogView) {
        ShareAppDialog.create(listener).show(supportFragmentManager, "")
    }

    /**
     * DialogFragment.show commits the fresh transaction passed to it.
     */
    override fun showOptions(data: OrderCanceledData, action: (Any?) -> Unit) {
        OrderCanceledDialog.newInstance(data, action).show(supportFragmentManager.beginTransaction())
    }

    /**
     * Builds the card prompt with its accept and dismiss callbacks, then launches it through a
     * BannerDialogFactory built from the due-date manager.
     */
    override fun showCardPrompt(bm: BancarizationDueDateManager, listener: () -> Unit, dismiss: () -> Unit) {
        val dialog = CardPromptDialog().setCallbacks(listener, dismiss)
        val dialogLauncher = BannerDialogFactory(bm).create(dialog)
        dialogLauncher.launch(supportFragmentManager)
    }

    /**
     * Any exception while building or showing the dialog is logged and swallowed, so the dialog is
     * simply not shown. The class name serves as the fragment tag.
     */
    override fun showPaymentMethodDialog(data: ExpCardDialogViewModel, addPaymentMethod: () -> Unit) {
        try {
            val dialog = PaymentMethodDialog.newInstance(data)
            dialog.setOnActionCallback(addPaymentMethod)
            dialog.show(supportFragmentManager, PaymentMethodDialog::class.java.name)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    /**
     * Replaces the action adapter on every call, even while homeBinding is null, and uses `rows`
     * as the span count. The spacing decoration is added only while itemDecorationCount is below
     * 1, so repeated calls keep one decoration built with the first call's span count.
     */
    override fun showDetails(skeleton: SkeletonConfig, buttons: MutableList<HomeButtonViewModel>, rows: Int) {
        tutorialAdapter = ActionAdapter(skeleton, buttons)
        homeBinding?.rvActions?.apply {
            adapter = tutorialAdapter
            layoutManager = GridLayoutManager(context, rows)
            if (itemDecorationCount < 1) addItemDecoration(
                GridSpacingDecoration(
                    rows,
                    context.resources.getDimension(R.dimen.home_buttons_row_margin)
                )
            )
        }
    }

    /**
     * Redraws all drawer menu rows; this is a no-op before showItems.
     */
    override fun showSuccess() {
        menuItemsAdapter?.notifyDataSetChanged()
    }

    override fun showEmptyState() {
        val frag = MigrationModalDlg.create()
        frag.show(supportFragmentManager, "")
    }

    /**
     * The action runs from the settings dialog's click callback, not straight away; runOnDismiss
     * below does the same with the notification permission text.
     */
    override fun runWhenReady(action: () -> Unit) {
        DialogUtils.showSettingsDialog(this, resources.getString(R.string.camera_permission_explanation)) { _, _ ->
            action()
        }
    }

    override fun runOnDismiss(action: () -> Unit) {
        DialogUtils.showSettingsDialog(this, resources.getString(R.string.noti_permission_explanation)) { _, _ ->
            action()
        }
    }

    /**
     * Loads the image at the URL into the drawer profile image and passes a fallback drawable.
     */
    override fun showWarning(mUrlImg: String) {
        AvatarImageLoader.loadCachedAvatar(
            this,
            mUrlImg,
            binding.drawerMenu.imgProfile,
            R.drawable.img_profile_avatar_fallback
        )
    }

    override fun showPickerDialog(title: String, message: String, listener: OptionalValidationDialog.Listener) {
        DialogUtils.showInfoFragmentDialog(supportFragmentManager, title, message, listener)
    }

    /**
     * Shows the biometric registration success string through showMessage, using the content
     * root's id.
     */
    override fun hideKeyboard() {
        showMessage(binding.content.root.id, getString(R.string.biometric_registration_ok))
    }

    /**
     * Builds a fresh MenuAdapter on every call and attaches it with a vertical
     * LinearLayoutManager; setCheckedPosition and showSuccess act on this adapter.
     */
    override fun showItems(menuOptions: List<MenuDrawerItem>, listener: ProfileMenuView) {
        menuItemsAdapter = MenuAdapter(menuOptions, listener)
        with(binding.drawerMenu.rvMenuOptions) {
            this.layoutManager = LinearLayoutManager(baseContext)
            this.adapter = menuItemsAdapter
        }
    }

    // Pads the view for the status bar once it has been laid out
    private fun applyStatusBarInsets(view: View): Boolean =
        view.post { StatusBarHelper.applyStatusBarPadding(window, view) }

    /**
     * The toolbar home button toggles the drawer and consumes the event; every other item goes to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            if (item.itemId == android.R.id.home) finishFlow().let { true } else super.onOptionsItemSelected(item)

    /**
     * Sets the layout-fullscreen flag before super.onCreate. Each try block logs and swallows its
     * own exception, so a failure in one step does not stop the others.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
        super.onCreate(savedInstanceState)
        try {
            landingState = savedInstanceState
            with(binding) {
                // Pads the drawer header for the status bar after layout and registers the name
                // and avatar views as click targets.
                applyStatusBarInsets(this.drawerMenu.menuHeader)
                this@MainActivity.addActivityClickListeners(
                    this.drawerMenu.txtUserName,
                    this.drawerMenu.imgProfile
                )
            }
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    /**
     * Extras from an intent delivered to the running activity are wrapped in BundleArguments and
     * passed to the presenter as ActivityHostView. Intents without extras, or a null presenter,
     * cause no call.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.extras?.let {
            (presenter as ActivityHostView?)?.showDetailsScreen(
                BundleArguments(it, intent)
            )
        }
    }
}
