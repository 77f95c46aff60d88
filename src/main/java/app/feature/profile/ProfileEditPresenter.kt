/*
 * Shows and edits the user's profile and profile image. refresh starts three independent loads
 * (image, province list, profile data) whose callbacks fill presenter fields and update the view.
 * Clicks routed through onViewClicked toggle edit mode, open a province picker, or start camera or
 * gallery selection; the permission and activity results come back through
 * onRequestPermissionsResult and onActivityResult and lead to crop, base64 load and upload. Saving
 * validates the view's UserDataPatch one field at a time, then submits it and copies the saved
 * values into the stored user data. editMode, hasPhoto, selectedProvinceIndex and provinceResponse
 * are shared across these asynchronous callbacks, so province lookups only resolve once provinces
 * have loaded.
 */
package app.feature.profile

import android.app.Activity
import android.net.Uri
import app.arguments.Arguments
import app.arguments.ArgumentsBuilder
import app.build.FeatureFlag
import app.device.DeviceUtils
import app.model.TextHolder
import app.permission.PermissionsManager
import app.player.getStringResource
import app.player.hasPreference
import app.player.sendEvent
import app.player.trackScreen
import app.presentation.mapper.UserProfileMapper
import com.alretia.data.model.myprofile.GetUserImageRs
import com.alretia.data.model.myprofile.UserDataPatch
import com.alretia.data.model.myprofile.edit.CProvince
import com.alretia.data.model.myprofile.edit.CProvinceRs
import com.alretia.data.model.session.entity.UserDataEntity
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.utils.ImagePickerHelper
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.utils.Validator
import javax.inject.Inject
import profile.UserProfileUseCase
import wallet.Gender

/**
 * Acts both as the BasePresenter for ProfileEditView and as a SettingsView callback target. Most
 * view calls go through view?., so a callback that arrives with no view attached skips its UI
 * work.
 */
class ProfileEditPresenter @Inject constructor(
    private val myProfileUseCase: UserProfileUseCase,
    private val deviceUtils: DeviceUtils,
    private val permissionsManager: PermissionsManager,
) : BasePresenter<ProfileEditView>(), SettingsView {

    /**
     * Stays null until onProvincesLoaded gets a response with non-null data. enterEditMode,
     * selectProvince, showProvincePicker and submitPatch all read it.
     */
    private var provinceResponse: CProvinceRs? = null
    /**
     * Replaced only after an upload succeeds or when the profile image loads, so a failed upload
     * keeps the previous image.
     */
    private var imageBase64: String = ""
    /**
     * Index into provinceResponse.data. A value of -1 means no province is chosen, and
     * validatePatch reports that as a missing province.
     */
    private var selectedProvinceIndex: Int = -1
    private var editMode: Boolean = false
    /**
     * Read from the "modeComplete" navigation argument. When true, refresh opens in edit mode and
     * a successful save opens the main activity instead of staying on this screen.
     */
    private var completeFlow: Boolean = false
    /**
     * isValid returns this value, so it decides whether save is enabled.
     */
    private var hasPhoto: Boolean = false
    /**
     * Holds the camera output URI from launch until the camera result, which crops it. It is null
     * if openCamera returned no URI, and the camera result then does nothing.
     */
    private var photoUri: String? = null
    /**
     * The last loaded profile, which cancelEdit uses to restore the displayed values.
     */
    private var userEntity: UserDataEntity? = null
    /**
     * A snapshot of the view's data taken on entering edit mode. submitPatch sends it together
     * with the validated patch.
     */
    private var pendingPatch: UserDataPatch = UserDataPatch()
    /**
     * Mapped birthday from the last showUserData, or empty if mapping gave null. It is copied into
     * pendingPatch on submit.
     */
    private var birthday: String = ""


    init {
        // Hands the use case to the base presenter before any refresh can run.
        setDomainBase(myProfileUseCase)
    }

    override fun refresh() {
        view?.let { v ->
            v.onSaveState()
            // The flag is read before the loads start. If it triggers enterEditMode, this
            // refresh's provinces may not have arrived yet, so the patch's province code falls
            // back to empty unless an earlier load already set provinceResponse.
            completeFlow = v.getNavigationEvents().getBoolean("modeComplete")
            if (completeFlow) {
                enterEditMode()
            }
            if (hasPreference(FeatureFlag.IS_OPT_IN_WHATSAPP_ACTIVE)) v.showPhotoOptions()
            // The three loads are started independently, and their callbacks may complete in any
            // order.
            myProfileUseCase.loadUserImage { data, error -> onUserImageLoaded(data as GetUserImageRs?, error) }
            myProfileUseCase.loadProvinces { data, error -> onProvincesLoaded(data as CProvinceRs?, error) }
            myProfileUseCase.loadProfileData { data, error -> onUserDataLoaded(data as UserDataEntity?, error) }

            getInteractor().getUserData()?.address?.let { addr ->
                v.setField(addr.city, false)
            }
        }
    }

    /**
     * Traces: no view returns true. A dirty form is cleared and returns false. Otherwise
     * confirmDiscard decides: outside edit mode it returns false, so this returns true; in edit
     * mode it shows the confirm dialog and this returns false.
     */
    override fun isActive(): Boolean {
        val v = view ?: return true
        if (v.isDirty()) {
            view?.clearForm()
        } else if (confirmDiscard({ cancelEdit() }, { logEditContinue() }).not()) {
            return true
        }
        return false
    }

    override fun isValid() = hasPhoto
    override fun isEnabled() = editMode

    private fun enterEditMode() {
        view?.let { v ->
            editMode = true
            // Save is enabled only when a photo exists, because isValid mirrors hasPhoto.
            v.restoreState()
            v.setSaveEnabled(hasPhoto)

            val ud = v.getUserData()
            // getOrNull tolerates the -1 "no selection" index; for example, index -1 yields null
            // and the code becomes "".
            ud.address.province = (
                provinceResponse?.data?.getOrNull(selectedProvinceIndex)?.code ?: ""
            )
            pendingPatch = ud

            // Without a photo, opt-in follows isEnabled(), which is now true because editMode was
            // set above.
            if (hasPhoto.not()) {
                v.setMarketingOptIn(isEnabled())
            }
        }
    }

    private fun cancelEdit() {
        sendEvent(
            "edit_profile_incomplete", ArgumentsBuilder()
                .putString("screen_name", "profile_edit_screen")
                .putString("user_option", "exit")
        )
        // editMode is cleared before setMarketingOptIn below, so a user without a photo gets false
        // there.
        editMode = false
        view?.let { v ->
            v.setSaveEnabled(true)
            // Restores the last loaded profile, if any, so edits made in the view are dropped.
            userEntity?.let(::showUserData)
            v.navigateBack()
            if (hasPhoto.not()) {
                v.setMarketingOptIn(isEnabled())
            }
        }
    }

    private fun onUserDataLoaded(originalData: UserDataEntity?, error: Throwable?) {
        // Data and error are handled independently, so both can be applied in one callback.
        originalData?.let { original ->
            userEntity = original
            showUserData(original)
        }
        error?.let(LogUtils2::logException)
    }

    private fun showUserData(entity: UserDataEntity) {
        view?.let { v ->
            val mapped = UserProfileMapper().map(entity)
            this.birthday = mapped?.birthday ?: ""
            v.showProfile(mapped)
            mapped?.format()
            v.setAddress(genderToText(entity.gender))
            getInteractor()?.getLoginData()?.email?.let { email ->
                v.setCity(email)
            }

            // These are the same four flags that validateEdit clears; resetting them here removes
            // leftover validation marks when the profile is redisplayed.
            v.setPushEnabled(false)
            v.setTermsAccepted(false)
            v.setPhoneVisible(false)
            v.setEditable(false)
        }
    }

    /**
     * A null or unrecognised gender value yields an empty string.
     */
    private fun genderToText(gender: String?): String = when (gender) {
        Gender.F.value -> getStringResource(R.string.dec_gender_validation_feminine)
        Gender.M.value -> getStringResource(R.string.dec_gender_validation_masculine)
        Gender.X.value -> getStringResource(R.string.dec_gender_validation_no_binary)
        else -> ""
    }

    private fun toggleEditMode() {
        // In edit mode the same button saves: validateEdit either shows an error or submits the
        // patch.
        if (isEnabled()) {
            validateEdit()
            trackScreen(
                viewName = "profile_view_screen",
                eventName = "save_profile",
                paramKey = "screen_name",
                paramValue = "profile_edit_screen"
            )
        } else {
            enterEditMode()
            trackScreen(
                viewName = "profile_edit_screen",
                eventName = "edit_profile",
                paramKey = "screen_name",
                paramValue = "profile_view_screen"
            )
        }
    }

    private fun trackScreen(
        viewName: String,
        eventName: String,
        paramKey: String,
        paramValue: String
    ) {
        // Tracks the screen on the attached view and then sends the event with its single
        // parameter.
        view?.let { trackScreen(it, viewName) }
        sendEvent(
            eventName, ArgumentsBuilder()
                .putString(paramKey, paramValue)
        )
    }

    private fun onImagePicked(data: Arguments) {
        val imagePath = ImagePickerHelper.getCropOutputPath(data)
        view?.let { v ->
            v.setDocument(imagePath)
            v.errorHandler.post(
                TextHolder.TextHolderBuilder().withText(imagePath).build(),
            )
        }

        // The image is loaded and uploaded even when no view is attached; only the UI updates
        // above depend on the view.
        val baseImage64 = ImagePickerHelper.loadImageAsBase64(navigator, imagePath)
        uploadImage(baseImage64)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_REQUEST_CAMERA -> {
                when {
                    // Only the first grant result is checked, because checkPermission requests one
                    // permission at a time. Request codes not listed here are ignored.
                    permissionsManager.isGranted(grantResults, 0) -> createCameraUri()
                    else -> view?.setMobile(getStringResource(R.string.camera_permission_explanation))
                }
            }

            PERMISSION_REQUEST_GALLERY -> {
                when {
                    permissionsManager.isGranted(grantResults, 0) -> openGalleryPicker()
                    else -> view?.setMobile(getStringResource(R.string.media_permission_explanation))
                }
            }
        }
    }

    private fun createCameraUri() {
        view?.let { v ->
            v.showSuccess()
            val uri: Uri? = ImagePickerHelper.openCamera(v)
            photoUri = uri?.toString()
        }
    }

    private fun openGalleryPicker() {
        view?.let { v ->
            v.showSuccess()
            v.close()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Arguments?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results are ignored, including a cancelled camera or crop.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CROP -> {
                    data?.let { onImagePicked(it) }
                }

                // The camera result is matched by the same code used for the camera permission
                // request. The saved photoUri is passed on to cropping, and REQUEST_CROP results
                // then go to onImagePicked.
                PERMISSION_REQUEST_CAMERA -> {
                    photoUri?.let { ImagePickerHelper.cropImage(view, it) }
                }

                PROVINCES_PICKER_REQUEST -> {
                    selectProvince(data?.getParcelable(CITY_SELECTED))
                }
            }
        }
    }

    /**
     * Input that is not a CProvince, or arriving before provinces loaded, is ignored. Provinces
     * are matched by code; if none matches, the index becomes -1 and validation later reports a
     * missing province.
     */
    private fun selectProvince(item: Any?) {
        if (item is CProvince) {
            provinceResponse?.data?.let { data ->
                val provinceIndex = data.indexOfFirst { it.code == item.code }
                selectedProvinceIndex = provinceIndex
                if (provinceIndex != -1) {
                    view?.showFieldError(data[provinceIndex].name, true)
                }
            }
        }
    }

    /**
     * Shared failure handler for image upload and delete.
     */
    private fun onError(details: Throwable?) {
        view?.let { v ->
            v.dismissDialogs()
            v.showLogoutDialog()
            v.showSaveError()
        }
        details?.let(LogUtils2::logException)
    }

    private fun uploadImage(baseImage64: String) {
        // Nothing happens, and no error is shown, when there is no login data.
        getInteractor().getLoginData()?.let {
            view?.let { v -> v.refreshView() }
            myProfileUseCase.setDeviceInfo(deviceUtils.getDeviceInfo())
            // imageBase64 is only replaced in onSuccess, so the stored image changes only after
            // the server accepts it.
            myProfileUseCase.uploadUserImage(
                baseImage64,
                onSuccess = {
                    imageBase64 = baseImage64
                    onImageUpdated()
                },
                onError = { error -> onError(error) }
            )
        }
    }

    private fun onImageUpdated() {
        view?.let { v ->
            v.dismissDialogs()
            hasPhoto = true
            // hasPhoto is set first, so isValid() returns true here and save becomes enabled.
            v.setSaveEnabled(isValid())
            v.setLastName(imageBase64)
            v.setGenderVisible(true)

            sendEvent("profile_edited_image", null)
        }
    }

    /**
     * Runs when deleteUserImage2 from onBack succeeds. Clearing hasPhoto disables save and sets
     * opt-in from the current edit mode.
     */
    private fun onImageUploaded() {
        view?.let { v ->
            v.dismissDialogs()
            hasPhoto = false
            v.setSaveEnabled(isValid())
            v.setMarketingOptIn(isEnabled())
            v.setLastName(imageBase64)
            v.setGenderVisible(false)

            v.onDeleteAccount()

            postHideSpinner()

            sendEvent("profile_edited_image", null)
        }
    }

    private fun onUserImageLoaded(data: GetUserImageRs?, error: Throwable?) {
        // Nothing is stored when no view is attached, so imageBase64 and hasPhoto keep their old
        // values in that case.
        view?.let { v ->
            data?.let {
                // A null or empty image string counts as no photo and hides the section.
                if (data.data.isNullOrEmpty().not()) {
                    imageBase64 = data.data ?: ""
                    hasPhoto = true
                    v.setBirthDate(imageBase64)
                    v.setGenderVisible(true)
                } else {
                    v.setGenderVisible(false)
                }
            }
            error?.let { err ->
                LogUtils2.logException(err)
                v.setGenderVisible(false)
            }
        }
    }

    private fun onProvincesLoaded(response: CProvinceRs?, error: Throwable?) {
        // The response is kept only when its data is non-null, so a failed or empty load leaves
        // the earlier list in place.
        response?.data?.let {
            provinceResponse = response
            applyProvinceSelection()
        }
        error?.let(LogUtils2::logException)
    }

    private fun applyProvinceSelection() {
        provinceResponse?.data?.let { provinces ->
            if (provinces.isNotEmpty()) {
                val userProvinceCode = getInteractor().getUserData()?.address?.region
                // When several entries match, the last one wins. When none matches, the previous
                // selectedProvinceIndex is kept.
                provinces.forEachIndexed { index, item ->
                    if (item.code == userProvinceCode) selectedProvinceIndex = index
                }
                // For example, region "B" matching index 1 shows provinces[1].name. A blank region
                // shows "", and an unmatched index of -1 also falls back to "".
                view?.showFieldError(
                    if (userProvinceCode.isNullOrBlank()) ""
                    else provinces.getOrNull(selectedProvinceIndex)?.name ?: "",
                    false
                )
            }
        }
    }

    private fun showProvincePicker() {
        provinceResponse?.data?.let { list ->
            if (list.isEmpty()) return
            helper
                ?.openProvincesPicker(
                    list,
                    R.string.mdp_hint_province,
                    PROVINCES_PICKER_REQUEST
                )
        }
    }

    override fun onSave() {
        deviceUtils.hideKeyboard()
    }

    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.fabEdit -> toggleEditMode()
            R.id.txtProvince -> showProvincePicker()
            R.id.imgHeader -> onReset()
            // The callback runs at once if the permission is already held; otherwise the grant
            // arrives through onRequestPermissionsResult.
            R.id.txtGaleria -> checkPermission(
                "WRITE_EXTERNAL_STORAGE123",
                PERMISSION_REQUEST_GALLERY,
                this::openGalleryPicker,
            )

            R.id.txtCamera -> checkPermission(
                "CAMERA123",
                PERMISSION_REQUEST_CAMERA,
                this::createCameraUri,
            )

            R.id.txtDelete -> view?.setAvatarIndex(R.string.dialog_confirm_delete_saving)
            R.id.bs_camera_options -> view?.let {
                if (it.isDirty()) it.clearForm()
            }
        }
    }

    override fun onBack() {
        view?.let { v ->
            getInteractor().getLoginData()?.let {
                v.showSuccess()
                v.refreshView()
                myProfileUseCase.deleteUserImage2(
                    onSuccess = ::onImageUploaded,
                    onError = { error -> onError(error) }
                )
            }
        }
    }

    /**
     * Has an effect only in edit mode; outside it a header click does nothing.
     */
    override fun onReset() {
        if (isEnabled()) {
            view?.showSuccess()
        }
    }

    private fun logEditContinue() {
        sendEvent(
            "edit_profile_incomplete", ArgumentsBuilder()
                .putString("screen_name", "profile_edit_screen")
                .putString("user_option", "continue")
        )
    }

    /**
     * An empty type takes the first branch and sets newsletter to true; any other value sets it to
     * false.
     */
    override fun setPhone(type: String) {
        if (type.isEmpty()) {
            view?.showDatePicker()
            view?.setNewsletter(true)
        } else {
            view?.openCamera()
            view?.setNewsletter(false)
        }
    }

    override fun setEmail(type: String) {
        if (type.isEmpty()) {
            view?.onAvatarChanged()
            view?.setNewsletter(true)
        } else {
            view?.hideProgress()
            view?.setNewsletter(false)
        }
    }

    override fun setNotificationsEnabled(status: Boolean) {
        view?.setLoadingState(status)
    }


    /**
     * Clears all the flags that validatePatch may set, so only the outcome of this run stays
     * visible.
     */
    private fun validateEdit() {
        view?.apply {
            setPushEnabled(false)
            setTermsAccepted(false)
            setEditable(false)
            setPhoneVisible(false)
            setNewsletter(false)
            validatePatch(this, getUserData())
        }
    }

    /**
     * The first failing check wins, in the order written, and its message goes to setFirstName.
     * The phone checks set their own flags and return early. Example: area "11" with phone
     * "12345678" gives total 10 and submits, while phone "1234567" gives 9 and sets
     * setTermsAccepted(true).
     */
    private fun validatePatch(profileView: ProfileEditView, ud: UserDataPatch) {
        val cp = ud.address.postalCode
        val area = ud.address.mobileAreaCode
        val phone = ud.address.mobile
        val total = area.length.plus(phone.length)
        val errorRes = when {
            isBlank(ud.birthday) -> R.string.profile_detail_missing_birthdate
            isBlank(ud.address.street) -> R.string.profile_detail_missing_street
            isBlank(cp) -> R.string.profile_detail_missing_postal_code
            Validator.isAlphanumeric(cp).not() -> R.string.profile_detail_wrong_postal_code
            // Neighbourhood name, block and lot are required only for a closed neighbourhood.
            ud.address.closedNeighbourhood && isBlank(ud.address.neighborhoodName) ->
                R.string.profile_detail_missing_neighbor

            isBlank(ud.address.number) -> R.string.profile_detail_missing_street_number

            isBlank(ud.address.block) && ud.address.closedNeighbourhood ->
                R.string.profile_detail_missing_block

            ud.address.closedNeighbourhood && isBlank(ud.address.lot) ->
                R.string.profile_detail_missing_lot

            selectedProvinceIndex < 0 -> R.string.profile_detail_missing_province
            isBlank(ud.address.location) -> R.string.profile_detail_missing_city
            isBlank(area) || isBlank(phone) -> {
                profileView.setEditable(isBlank(area))
                profileView.setPhoneVisible(isBlank(phone))
                profileView.setNewsletter(true)
                return
            }

            total != 10 -> {
                profileView.setTermsAccepted(true)
                return
            }

            else -> {
                submitPatch(ud)
                return
            }
        }
        profileView.setFirstName(getStringResource(errorRes))
    }

    /**
     * validatePatch reaches this only with selectedProvinceIndex >= 0, and that index came from
     * the same list, so get does not go out of range. A null provinceResponse gives "".
     */
    private fun submitPatch(ud: UserDataPatch) {
        val address = ud.address
        address.province = (provinceResponse?.data?.get(selectedProvinceIndex)?.code ?: "")
        // The lot is cleared outside a closed neighbourhood so a value left from earlier is not
        // saved.
        if (address.closedNeighbourhood.not()) address.lot = ""
        if (address.floor.isEmpty()) address.floor = ""
        if (address.apartment.isEmpty()) address.apartment = ""

        view?.refreshView()
        // pendingPatch carries the birthday from the last showUserData, while ud carries the
        // edited values.
        myProfileUseCase.updateUserData(
            pendingPatch.apply { birthday = this@ProfileEditPresenter.birthday },
            ud,
            onSuccess = {
                editMode = false

                val entity = getInteractor().getUserData()?.apply {
                    birthDate = ud.birthday
                    with(this.address) {
                        region = ud.address.province
                        city = ud.address.location
                        isNeighborhood = ud.address.closedNeighbourhood
                        street = ud.address.street
                        house = ud.address.number
                        floor = ud.address.floor
                        apartmentNumber = ud.address.apartment
                        neighborhoodName = ud.address.neighborhoodName
                        postalCode = ud.address.postalCode
                        neighborhoodBlock = ud.address.block
                        neighborhoodLot = ud.address.lot
                        mobileAreaCode = ud.address.mobileAreaCode
                        mobile = ud.address.mobile
                    }
                    with(permissions) {
                        // A permission is stored as true if either of its two flags is set; for
                        // example, email false with advertsEmail true stores true.
                        advertsEmail = ud.permissions.email || ud.permissions.advertsEmail
                        advertsSms = ud.permissions.sms || ud.permissions.advertsSms
                        whatsApp = ud.permissions.whatsApp
                    }
                }
                getInteractor().saveUserData(entity)
                view?.let { v ->
                    v.dismissDialogs()
                    v.navigateBack()
                }
                if (completeFlow) helper?.openMainActivity() else {
                    view?.onDeleteAccount()
                    postHideSpinner()
                }
            },
            onError = { error: Throwable? ->
                view?.showLogoutDialog()
                postHideSpinner()
            }
        )
    }

    /**
     * Returns editMode, and only in edit mode shows the dialog; the view runs whichever callback
     * the user picks.
     */
    private fun confirmDiscard(
        cbPositive: () -> Unit,
        cbNegative: () -> Unit
    ): Boolean {
        if (editMode) {
            view?.showConfirm(cbPositive, cbNegative)
        }
        return editMode
    }

    private fun checkPermission(permission: String, requestCode: Int, cb: () -> Unit) {
        view?.let { v ->
            if (permissionsManager.hasPermission(v, permission).not()) permissionsManager.requestPermission(
                v,
                requestCode,
                permission
            )
            else cb()
        }
    }

    /**
     * After three seconds, calls showSaveError on whichever view is attached at that time, or does
     * nothing if none is attached.
     */
    private fun postHideSpinner() = RxUtils.scheduleSeconds(3) { view?.showSaveError() }

    private fun isBlank(value: String?): Boolean = Validator.isNullOrEmpty(value)

    /**
     * The request codes tell the permission and activity results apart; CITY_SELECTED is the key
     * under which the picker returns the chosen province parcelable.
     */
    private companion object Helpers {
        const val PERMISSION_REQUEST_CAMERA = 1
        const val PERMISSION_REQUEST_GALLERY = 2
        const val REQUEST_CROP = 69
        const val PROVINCES_PICKER_REQUEST = 212
        const val CITY_SELECTED = "cITYSelected54"
    }
}
