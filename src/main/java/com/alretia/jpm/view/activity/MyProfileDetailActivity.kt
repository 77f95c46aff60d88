/*
 * Shows and edits the signed-in user's profile: a presenter reached through getPresenter() pushes
 * data and UI changes in through the view callbacks, and reads the edited form back through
 * getUserData. onCreate wires the listeners, asks the presenter to refresh, and then records which
 * fields can be edited. navigateBack and restoreState switch those fields, the FAB and the title
 * between read-only and edit modes. The raw ISO birth date is kept in dateOfBirth, separate from
 * the formatted text, and is written by showProfile or the date picker. A photo bottom sheet is
 * toggled by showSuccess, and its expanded state is what isDirty reports.
 */
package com.alretia.jpm.view.activity

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.alretia.data.model.myprofile.UserDataPatch
import com.alretia.data.model.myprofile.edit.UserDataBuilder
import com.alretia.jpm.R
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.AvatarImageLoader
import com.alretia.jpm.utils.DateUtils
import com.alretia.jpm.utils.DialogUtils
import com.alretia.jpm.utils.TypefaceProvider as FontManager
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.MyProfileBinding
import androidx.viewbinding.ViewBinding as ContentBinding
import app.ui.decoration.DatePickerFragment
import app.feature.profile.ProfileEditView
import app.feature.profile.SettingsView
import app.util.view.addActivityClickListeners
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.util.view.setEnabledAll
import userdata.ProfileDto
import java.util.Locale

/**
 * Also serves as the date-set listener for the birth-date picker and as the app bar offset
 * listener, so both report straight back into this class.
 */
class MyProfileDetailActivity : BaseMvpActivity(), ProfileEditView, DatePickerDialog.OnDateSetListener,
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Assigned in createContentView; every view access below goes through it, so it must be set
     * before onCreate's setup steps run.
     */
    private lateinit var binding: MyProfileBinding
    /**
     * Re-read on each access; a null presenter turns every presenter call here into a no-op, while
     * a presenter of another type makes the cast throw.
     */
    private val presenter: SettingsView? @JvmName("settingsPresenter") get() = getPresenter() as SettingsView?

    private lateinit var mBottomSheetBehavior1: BottomSheetBehavior<*>

    /**
     * Holds the ISO date sent by getUserData, not the localized text shown in txtBirthDate; it
     * stays empty until showProfile or onDateSet writes it.
     */
    private var dateOfBirth = ""

    /**
     * The fields that navigateBack disables and restoreState enables. Names, document, birth date
     * and email are not listed, so setEnabledAll never changes them.
     */
    private val editableViews = mutableListOf<View>()

    /**
     * Uses the in-layout banner snackBarSuccess rather than a Material Snackbar; showSaveError
     * hides it again.
     */
    private fun showSnackbarMessage(stringId: Int) {
        binding.profileIcon.let {
            makeVisible(it.snackBarSuccess)
            it.tvGenericToast.text = getString(stringId)
        }
    }

    /**
     * Appends without clearing, so it relies on being called once, from onCreate.
     */
    private fun collectEditableViews() {
        editableViews.addAll(listOf(
            binding.profileIcon.txtAddress,
            binding.profileIcon.txtCP,
            binding.profileIcon.txtStreet,
            binding.profileIcon.txtFloorNumber,
            binding.profileIcon.txtDepto,
            binding.profileIcon.txtPrefCellPhone,
            binding.profileIcon.txtCellPhone,
            binding.profileIcon.cbCloseNeighborhood,
            binding.profileIcon.txtNeighborhoodName,
            binding.profileIcon.txtBlock,
            binding.profileIcon.txtLote,
            binding.profileIcon.cbPoliciesEmail,
            binding.profileIcon.cbPoliciesWhatsapp,
            binding.profileIcon.cbPoliciesPhone,
            binding.profileIcon.txtProvince,
            binding.profileIcon.txtLocality
        ))
    }

    private fun setFabStyle(fab: FloatingActionButton, color: Int, icon: Int) {
        fab.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(baseContext, color))
        fab.setImageDrawable(ContextCompat.getDrawable(baseContext, icon))

    }

        /**
         * Seeds the picker with the displayed birth date converted to ISO; the chosen date comes
         * back through onDateSet because this activity is passed as the listener.
         */
        private fun showDatePicker2() {
        val dateDialog = DatePickerFragment.newInstance(
            DateUtils.displayToIsoDate(binding.profileIcon.txtBirthDate.text.toString()), this)
        dateDialog.setAdultOnly(true)
        dateDialog.show(supportFragmentManager, "datePicker")
    }

    private fun setupListeners() {
        addActivityClickListeners(this,
            binding.fabEdit,
            binding.imgHeader,
            binding.cameraIcon.galleryLabel,
            binding.cameraIcon.cameraLabel,
            binding.cameraIcon.deleteLabel,
            binding.cameraIcon.optionsLayout,
            binding.profileIcon.txtProvince,
            binding.profileIcon.txtLocality
        )
        // Setting isChecked in code, as showProfile does, also fires this listener when the state
        // changes.
        binding.profileIcon.cbCloseNeighborhood.setOnCheckedChangeListener { _, isChecked ->
            presenter?.setNotificationsEnabled(isChecked)
        }
        binding.profileIcon.txtBirthDate.setOnClickListener { showDatePicker2() }
        // The photo options sheet starts hidden, so isDirty is false until showSuccess expands it.
        mBottomSheetBehavior1 = BottomSheetBehavior.from(binding.cameraIcon.optionsLayout).apply {
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        binding.appBarLayout.addOnOffsetChangedListener(this)
        // Runs while setupListeners is still executing, before collectEditableViews, so any mode
        // switch the refresh triggers at once would find editableViews empty.
        presenter?.refresh()

        // Every edit of the prefix field is pushed to the presenter's setPhone.
        binding.profileIcon.txtPrefCellPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                presenter?.setPhone(editable.toString())
            }
        })
        // The cellphone field's text is forwarded through the presenter's setEmail.
        binding.profileIcon.txtCellPhone.addTextWatcher(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                presenter?.setEmail(editable.toString())
            }
        })
    }

    override fun clearForm() {
        mBottomSheetBehavior1.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        try {
            val viewPresenter = presenter
            if (viewPresenter == null || !viewPresenter.isEnabled) return

            // Integer division runs before the multiply: a range of 100 gives 33 * 2 = 66, not
            // 66.67. With a range of 0 this is 0, and since the offset is then 0 the arrow depends
            // only on isValid.
            val maxScroll = appBarLayout.totalScrollRange / 3 * 2
            var resourceIcon = R.drawable.ic_arrow_back_white

            // Below two thirds of the collapse range the arrow turns blue unless the presenter keeps it white
            if (!(Math.abs(i) >= maxScroll && i != 0) && !viewPresenter.isValid) {
                resourceIcon = R.drawable.ic_arrow_back_blue
            }

            // Any exception here, including one while building the vector drawable, is logged and
            // the current arrow is kept.
            supportActionBar?.setHomeAsUpIndicator(VectorDrawableCompat.create(resources, resourceIcon, null))

        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun setPhoneVisible(isVisible: Boolean) {
        binding.profileIcon.txtCellPhone.setErrorState(isVisible)
    }

    /**
     * A null profile returns before any field is touched, so earlier values remain on screen.
     */
    override fun showProfile(userData: ProfileDto?) {
        with(binding.profileIcon){
            if (userData == null) return
            txtFirstName.setText(userData.firstName())
            txtLastName.setText(userData.lastName())
            // The raw ISO value is kept for getUserData, while the field shows the long localized
            // form.
            dateOfBirth = userData.dateOfBirth()
            txtBirthDate.setText(DateUtils.isoToLongDate(dateOfBirth))
            txtDocType.setText(userData.documentType())
            txtDocNumber.setText(userData.documentNumber())
            txtAddress.setText(userData.userAddress()?.address())
            txtCP.setText(userData.userAddress()?.postalCode())
            txtStreet.setText(userData.userAddress()?.street())
            txtFloorNumber.setText(AppUtils.nullToEmpty(userData.userAddress()?.floor()))
            txtDepto.setText(AppUtils.nullToEmpty(userData.userAddress()?.apartment()))
            // Without an address, the neighbourhood views keep their current visibility and the
            // checkbox keeps its state.
            userData.userAddress()?.let {
                setLoadingState(it.closed())
                cbCloseNeighborhood.isChecked = it.closed()
            }
            txtNeighborhoodName.setText(AppUtils.nullToEmpty(userData.userAddress()?.neighborhood()))
            txtBlock.setText(AppUtils.nullToEmpty(userData.userAddress()?.block()))
            txtLote.setText(AppUtils.nullToEmpty(userData.userAddress()?.lot()))
            txtPrefCellPhone.setText(userData.userAddress()?.phonePrefix())
            txtCellPhone.setInputText(userData.userAddress()?.cellphone())
            // The current flag wins, the legacy flag is the fallback, and the box is unchecked
            // when both are null. WhatsApp has no legacy fallback.
            cbPoliciesEmail.isChecked = userData.preferences()?.emailAds() ?: userData.preferences()?.legacyEmailAds() ?: false
            cbPoliciesPhone.isChecked = userData.preferences()?.phoneAds() ?: userData.preferences()?.legacyPhoneAds() ?: false
            cbPoliciesWhatsapp.isChecked = userData.preferences()?.whatsappAds() ?: false
        }
    }

    /**
     * true gives a white expanded title and a white arrow; false gives dark blue and a blue arrow.
     */
    override fun setSaveEnabled(enabled: Boolean) {
        try {
            binding.collapsingToolbar.setExpandedTitleColor(ContextCompat.getColor(baseContext,
                if (enabled) R.color.white else R.color.blueDarkProfile))
            val icon = if (enabled) R.drawable.ic_arrow_back_white else R.drawable.ic_arrow_back_blue
            supportActionBar?.setHomeAsUpIndicator(VectorDrawableCompat.create(resources, icon, null))
        } catch (e: java.lang.Exception) {
            LogUtils2.logException(e)
        }
    }

    /**
     * A null message shows nothing.
     */
    override fun setFirstName(msg: String?) {
        msg?.let {
            Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * mutate() gives this field its own drawable state, so the tint does not spread to other views
     * that share the same background. showDatePicker and setEditable tint the same field the same
     * way.
     */
    override fun openCamera() {
        binding.profileIcon.txtPrefCellPhone.background.mutate().setColorFilter(ContextCompat.getColor(baseContext, R.color.gray_profile),
            PorterDuff.Mode.SRC_ATOP)
    }

    override fun setLastName(name: String?) {
        AvatarImageLoader.clearAvatarCache()
    }

    override fun showDatePicker() {
        binding.profileIcon.txtPrefCellPhone.background.mutate().setColorFilter(ContextCompat.getColor(baseContext, R.color.redError),
            PorterDuff.Mode.SRC_ATOP)
    }

    override fun setEditable(isEditable: Boolean) {

        // true selects the error colour and false the neutral gray.
        val resource = if(isEditable) R.color.edit_profile_error else R.color.gray_profile

        binding.profileIcon.txtPrefCellPhone.background.mutate().setColorFilter(ContextCompat.getColor(baseContext, resource),
            PorterDuff.Mode.SRC_ATOP)

    }

    /**
     * Each button dismisses the dialog before running its callback.
     */
    override fun showConfirm(onCancel: () -> Unit, onContinue: () -> Unit) {
        DialogUtils.showExitWithoutSavingDialog(
            this,
            { dialog, _ ->
                dialog.dismiss()
                onCancel.invoke()
            },
            { dialog, _ ->
                dialog.dismiss()
                onContinue.invoke()
            }
        )
    }

    override fun setDocument(doc: String?) {
        AvatarImageLoader.loadImageWithFallback(doc, binding.imgHeader, R.drawable.img_profile_header_fallback)
    }

    /**
     * Reports only whether the photo options sheet is expanded.
     */
    override fun isDirty(): Boolean {
        return mBottomSheetBehavior1.state == BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hideProgress() {
        binding.profileIcon.txtCellPhone.setErrorState(false)
    }

    /**
     * true loads the placeholder picture into the header and false loads the header fallback.
     */
    override fun setMarketingOptIn(addIcon: Boolean) {
        AvatarImageLoader.loadResourceImage(this,
            if (addIcon) R.drawable.profile_picture_placeholder else R.drawable.img_profile_header_fallback,
            binding.imgHeader)
    }

    /**
     * This and setPushEnabled both drive the same txtErrorCell view, so the later call decides its
     * visibility.
     */
    override fun setTermsAccepted(acceptTerms: Boolean) {
        setGoneIf(binding.profileIcon.txtErrorCell, !acceptTerms)
    }

    override fun setPushEnabled(isAgree: Boolean) {
        setGoneIf(binding.profileIcon.txtErrorCell, !isAgree)
    }

    /**
     * The given text goes into txtEmail.
     */
    override fun setCity(email: String) {
        binding.profileIcon.txtEmail.setText(email)
    }

    override fun close() {
        ImagePickerHelper.openGalleryPicker(this)
    }

    override fun onDeleteAccount() {
        showSnackbarMessage(R.string.addcard_comfirm_dialog_msg)
    }

    override fun createContentView(): ContentBinding {
        binding = MyProfileBinding.inflate(layoutInflater)
        return binding
    }

    override fun showLogoutDialog() {
        showSnackbarMessage(R.string.login_error_unknown)
    }

    /**
     * The given text goes into txtGender.
     */
    override fun setAddress(text: String) {
        binding.profileIcon.txtGender.setText(text)
    }

    override fun setNewsletter(show: Boolean) {
        setGoneIf(binding.profileIcon.txtPhoneErrorLbl, !show)

    }

    /**
     * Confirming dismisses the dialog and then asks the presenter to go back.
     */
    override fun setAvatarIndex(msg: Int) {
        DialogUtils.showConfirmMessageDialog(this, msg) { dialog, _ ->
            dialog.dismiss()
            presenter?.onBack()
        }
    }

    override fun showPhotoOptions() {
        makeVisible(binding.profileIcon.cbPoliciesWhatsapp)
        makeVisible(binding.profileIcon.whatsAppDivider)
    }

    /**
     * The confirm button calls the presenter's onSave.
     */
    override fun setMobile(stringMsg: String?) {
        DialogUtils.showSettingsDialog(this, stringMsg) { _, _ ->
            presenter?.onSave()
        }
    }

    override fun setBirthDate(avatarBitmap: String?) {
        AvatarImageLoader.loadImageWithFallback(avatarBitmap, binding.imgHeader, R.drawable.img_profile_header_fallback)
    }

    override fun setGenderVisible(show: Boolean) {
        setGoneIf(binding.cameraIcon.deleteLabel, !show)
    }

    override fun usesLoadingLayout(): Boolean {
        return true
    }

    /**
     * Text fields are trimmed except locality, which is sent as typed. The birth date comes from
     * dateOfBirth rather than from the displayed text.
     */
    override fun getUserData(): UserDataPatch {
        with(binding.profileIcon) {
            return UserDataBuilder()
                .withDoB(dateOfBirth)
                .withStreet(txtAddress.text.toString().trim())
                .withPostalCode(txtCP.text.toString().trim())
                .withStreetNumber(txtStreet.text.toString().trim())
                .withApartment(txtDepto.text.toString().trim())
                .withFloorNumber(txtFloorNumber.text.toString().trim())
                .closedNeighbourhood(cbCloseNeighborhood.isChecked)
                .withNeighbourhoodName(txtNeighborhoodName.text.toString().trim())
                .withBlock(txtBlock.text.toString().trim())
                .withLot(txtLote.text.toString().trim())
                .withMobilePrefix(txtPrefCellPhone.text.toString().trim())
                .withCellphone(txtCellPhone.getInputText().trim())
                .agreeEmailAds(cbPoliciesEmail.isChecked)
                .agreeWhatsappAds(cbPoliciesWhatsapp.isChecked)
                .agreePhoneAds(cbPoliciesPhone.isChecked)
                .withLocation(txtLocality.text.toString())
                .build()
        }
    }

    /**
     * Both neighbourhood containers are driven by the same flag, which showProfile takes from the
     * address's closed value.
     */
    override fun setLoadingState(isLoading: Boolean) {
        setGoneIf(binding.profileIcon.txtLytNeighborhoodName, !isLoading)
        setGoneIf(binding.profileIcon.containerNeighborhood, !isLoading)
    }

    override fun onAvatarChanged() {
        binding.profileIcon.txtCellPhone.setErrorState(true)
    }

    /**
     * The regex capitalizes each lowercase letter that starts a word: "san miguel" becomes "San
     * Miguel" and "o'higgins" becomes "O'Higgins". A null locality leaves the field unchanged.
     */
    override fun setField(strLocality: String?, allFieldsValid: Boolean) {
        strLocality?.replace(
            "\\b[a-z]".toRegex()
        ) { it.value.uppercase(Locale.ROOT) }?.let {
            binding.profileIcon.txtLocality.setText(it)
        }
        if (allFieldsValid) binding.profileIcon.txtPrefCellPhone.requestFocus()
    }

    override fun showFieldError(errorMsg: String?, isValid: Boolean) {
        binding.profileIcon.txtProvince.setText(errorMsg)
        if (isValid) binding.profileIcon.txtPrefCellPhone.requestFocus()
    }

    /**
     * Switches to read-only mode: it disables the editable fields, shows the edit FAB and puts
     * back the default title and white arrow. Any failure part-way is logged, which can leave the
     * screen partly switched.
     */
    override fun navigateBack() {
        try {
            setEnabledAll(*editableViews.toTypedArray(), enabled = false)

            //  set fab icon
            setFabStyle(binding.fabEdit, R.color.blueDarkProfile, R.drawable.ic_fab_edit)

            // set title
            binding.collapsingToolbar.apply {
                title = getString(R.string.mdp_title)
                val titleTextColor = ContextCompat.getColor(context, R.color.white)
                setExpandedTitleColor(titleTextColor)
                setCollapsedTitleTextColor(titleTextColor)
            }


            // set back arrow button color
            supportActionBar?.setHomeAsUpIndicator(VectorDrawableCompat.create(resources,
                R.drawable.ic_arrow_back_white, null))
            // Re-runs onCreateOptionsMenu so the camera item follows the presenter's current
            // isEnabled.
            invalidateOptionsMenu()

        } catch (e: java.lang.Exception) {
            LogUtils2.logException(e)
        }
    }

    /**
     * The edit-mode counterpart of navigateBack: it re-enables the same list, shows the green save
     * FAB and the edit title, but leaves the arrow as it is.
     */
    override fun restoreState() {
        setEnabledAll(*editableViews.toTypedArray())
        //  set fab icon
        setFabStyle(binding.fabEdit, R.color.light_green, R.drawable.ic_fab_save_vec)

        // set title
        binding.collapsingToolbar.title = getString(R.string.mdp_title_edicion)

        invalidateOptionsMenu()
    }

    /**
     * Lets the locality field take focus and sets its city hint.
     */
    override fun onSaveState() {
        with(binding.profileIcon) {
            with(txtLocality) {
                isFocusable = true
                isFocusableInTouchMode = true
            }
            txtLocalityLyt.hint = resources.getString(R.string.mdp_hint_city)
        }
    }

    /**
     * Toggles the photo sheet: an expanded sheet is hidden, and any other state is expanded.
     */
    override fun showSuccess() {
        mBottomSheetBehavior1.setState(if (mBottomSheetBehavior1.state == BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun showSaveError() {
        makeGone(binding.profileIcon.snackBarSuccess)
    }

    /**
     * setupListeners runs before collectEditableViews, so the editable list is filled only after
     * the presenter's refresh request has been made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHomeEnabled(true)
        setupListeners()
        collectEditableViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
         menuInflater.inflate(R.menu.my_profile_menu, menu)
        // If the presenter is null, the camera item keeps the visibility it was inflated with.
        menu.findItem(R.id.action_camera)?.apply{
            presenter?.let { setVisible(it.isEnabled) }
        }

        return true
    }

    /**
     * DatePicker months start at zero. For example, year 1990, month 2 and day 7 give fixedMonth 3
     * and the value "1990-03-07T00:00:00".
     */
    override fun onDateSet(datePicker: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {

        // Stored as yyyy-MM-ddT00:00:00
        var fixedMonth = monthOfYear
        fixedMonth += 1
        // The month and day are zero-padded by hand to two digits, so 11 stays "11" and 3 becomes
        // "03".
        dateOfBirth = when {
            fixedMonth < 10 -> "$year-0${fixedMonth}-"
            else -> "$year-$fixedMonth-"
        }

        dateOfBirth += if (dayOfMonth < 10) "0${dayOfMonth}T00:00:00" else "${dayOfMonth}T00:00:00"

        binding.profileIcon.txtBirthDate.setText(DateUtils.isoToLongDateSpaced(dateOfBirth))
    }

    /**
     * Home behaves like a back press, the camera action asks the presenter to reset, and other
     * items are not handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            R.id.action_camera -> {
                presenter?.onReset()
                true
            }
            else -> false
        }
    }

    /**
     * Fonts are applied on every resume, and the default title is set only when none is showing,
     * so an edit-mode title survives a pause.
     */
    override fun onResume() {
        super.onResume()

        val poppinsFont = FontManager.getRegular(baseContext)
        val poppinsFontBold = FontManager.getPoppinsBold(baseContext)

        binding.collapsingToolbar.setCollapsedTitleTypeface(poppinsFont)
        binding.collapsingToolbar.setExpandedTitleTypeface(poppinsFontBold)
        if (binding.collapsingToolbar.title.isNullOrEmpty()) binding.collapsingToolbar.title = getString(R.string.mdp_title)
    }
}
