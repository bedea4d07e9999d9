/*
 * Files picked for the profile are held as MultipartBody.Part fields until the next save. Each
 * document has its own launchers, and their callbacks fill one field and set its label. The logo
 * and the map place return through onActivityResult, under pickPhoto and pickPlace. save checks
 * the form and either goes through changeMobile or calls callEditProfile directly; callEditProfile
 * reads every field from the views at send time. Both network calls hand their results to the UI
 * thread before touching views.
 */
package com.selvivia.vendor.newTheme.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.databinding.ActivityEditProfileBinding
import com.selvivia.vendor.fragment.OTPFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.placePicker.SelectPlaceActivity
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.Subscriber
import rx.schedulers.Schedulers
import java.io.File

/**
 * Edits the business profile that MyProfileActivity shows (started for a result; MyProfile
 * reloads the profile when it resumes). The form starts from the cached LoginResponse. Save sends
 * editProfile with the typed values and any newly chosen logo, visiting card, ID proof, location
 * proof or brochure. A changed login mobile number is confirmed first: changeMobile sends a code
 * and OTPFragment verifies it before the rest is saved.
 */
class EditProfileActivity : AppCompatActivity() {
    private lateinit var binding: ActivityEditProfileBinding
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    private lateinit var tools: Tools
    /**
     * The cached login profile. When it is null the form starts empty, and save treats any typed
     * mobile number as changed.
     */
    private var profile: LoginResponse? = null

    // Launched by the Add*Permission helpers once their permission is granted.
    var waitResultForPhotoAddress: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryAddress: ActivityResultLauncher<Intent>? = null
    var waitResultForFileAddress: ActivityResultLauncher<Intent>? = null
    var waitResultForPhotoBrochure: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryBrochure: ActivityResultLauncher<Intent>? = null
    var waitResultForFileBrochure: ActivityResultLauncher<Intent>? = null
    var waitResultForPhotoID: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryID: ActivityResultLauncher<Intent>? = null
    var waitResultForFileID: ActivityResultLauncher<Intent>? = null
    var waitResultForPhotoVisitingCard: ActivityResultLauncher<Intent>? = null
    var waitResultForGalleryVisitingCard: ActivityResultLauncher<Intent>? = null

    /**
     * Whether photos picked for a document are to be turned into a PDF. The file pickers clear it
     * before a pick; nothing here sets it, since a document's photo is sent as it is.
     */
    var docConvertPDF = false

    /** Request code of the logo pick (SetListenersPhotoPermission). */
    val pickPhoto = 111
    /**
     * Request code of the map picker; its result fills latitude and longitude, and the address
     * when one is returned.
     */
    private val pickPlace = 112

    // The files the next save sends, one per editProfile file part; null sends none.
    private var logoPart: MultipartBody.Part? = null
    /**
     * A part stays set after a failed save, so saving again resends the same file; a new pick
     * replaces it.
     */
    private var visitingCardPart: MultipartBody.Part? = null
    private var idProofPart: MultipartBody.Part? = null
    private var locationProofPart: MultipartBody.Part? = null
    private var brochurePart: MultipartBody.Part? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        preferenceManager = PreferenceManager(this)
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl)
        tools = Tools(this)
        profile = preferenceManager.getObject(LoginResponse::class.java.simpleName, LoginResponse::class.java)
        setData()

        // Launchers are registered in onCreate because registerForActivityResult must be called
        // before the activity starts. The camera and gallery launchers of one document share the
        // same handling.
        waitResultForPhotoAddress = photoLauncher(binding.tvLocationProof) { locationProofPart = filePart("location_proof", it) }
        waitResultForGalleryAddress = photoLauncher(binding.tvLocationProof) { locationProofPart = filePart("location_proof", it) }
        // File launchers receive a ready-made part, so its form field name is set where that part
        // is built. The photo launchers name their own parts: location_proof, brochure_profile,
        // id_proof and visiting_card.
        waitResultForFileAddress = fileLauncher(binding.tvLocationProof) { locationProofPart = it }
        waitResultForPhotoBrochure = photoLauncher(binding.tvbrochureProfile) { brochurePart = filePart("brochure_profile", it) }
        waitResultForGalleryBrochure = photoLauncher(binding.tvbrochureProfile) { brochurePart = filePart("brochure_profile", it) }
        waitResultForFileBrochure = fileLauncher(binding.tvbrochureProfile) { brochurePart = it }
        waitResultForPhotoID = photoLauncher(binding.tvIDProof) { idProofPart = filePart("id_proof", it) }
        waitResultForGalleryID = photoLauncher(binding.tvIDProof) { idProofPart = filePart("id_proof", it) }
        waitResultForFileID = fileLauncher(binding.tvIDProof) { idProofPart = it }
        waitResultForPhotoVisitingCard = photoLauncher(binding.tvVisitingCard) { visitingCardPart = filePart("visiting_card", it) }
        waitResultForGalleryVisitingCard = photoLauncher(binding.tvVisitingCard) { visitingCardPart = filePart("visiting_card", it) }

        binding.imgBack.setOnClickListener { finish() }
        binding.layoutChooseLogo.setOnClickListener {
            Permissions.check(this, STORAGE, getString(R.string.storege_per), null, SetListenersPhotoPermission(this))
        }
        binding.btnChooseIdProof.setOnClickListener {
            chooseDocument({ d -> AddIdProofCameraPermission(d, this) }, { d -> AddIdProofGalleryPermission(d, this) },
                { d -> AddIdProofFilePermission(d, this) })
        }
        binding.btnChooseLocationProof.setOnClickListener {
            chooseDocument({ d -> AddAddressCameraPermission(d, this) }, { d -> AddAddressGalleryPermission(d, this) },
                { d -> AddAddressFilePermission(d, this) })
        }
        binding.btnChoosebrochureProfile.setOnClickListener {
            chooseDocument({ d -> AddBrochureCameraPermission(d, this) }, { d -> AddBrochureGalleryPermission(d, this) },
                { d -> AddBrochureFilePermission(d, this) })
        }
        // The visiting card passes null for the file option, so its dialog offers only camera,
        // gallery and cancel.
        binding.btnVisitingCard.setOnClickListener {
            chooseDocument({ d -> AddVisitingCardCameraPermission(d, this) }, { d -> AddVisitingCardGalleryPermission(d, this) }, null)
        }
        binding.imgMap.setOnClickListener {
            // The result comes back through onActivityResult under pickPlace, not through a
            // launcher.
            startActivityForResult(Intent(this, SelectPlaceActivity::class.java), pickPlace)
        }
        binding.btnLogin.setOnClickListener { save() }
    }

    private fun setData() {
        // Without a cached profile nothing is filled in.
        val p = profile ?: return
        binding.edtSPName.setText(p.serviceProviderName)
        binding.edtContactPersonName.setText(p.contact_person_name)
        binding.edtWebsite.setText(p.sp_webiste)
        binding.edtSPWorkDesc.setText(p.work_description)
        binding.countryCode.setCountryForPhoneCode(p.country_code)
        binding.edtSPMobileNumber.setText(p.serviceProviderPhone)
        binding.whatsappCountryCode.setCountryForPhoneCode(p.serviceProviderWhatsappCountryCode)
        binding.edtSPWhatsappNumber.setText(p.serviceProviderWhatsapp)
        binding.edtSPEmailID.setText(p.serviceProviderEmail)
        binding.edtSPAddress.setText(p.serviceProviderAddress)
        binding.edtSPLatitude.setText(p.serviceProviderLatitude)
        binding.edtSPLongitude.setText(p.serviceProviderLongitude)
        binding.edtSPZipCode.setText(p.serviceProviderZipcode)
        binding.edtStartTime.setText(p.openTime)
        binding.edtEndTime.setText(p.closeTime)
        binding.edtGSTNumber.setText(p.gst_no)
        binding.socialLinksFragmentEtFacebookLink.setText(p.facebook_link)
        binding.socialLinksFragmentEtInstagramLink.setText(p.instagram_link)
        binding.socialLinksFragmentEtLinkedInLink.setText(p.linked_in_link)
        binding.socialLinksFragmentEtYoutube.setText(p.youtube_link)
        binding.socialLinksFragmentEtTwitter.setText(p.twitter_link)
        Tools.displayImage(this, binding.circularImageViewLogo, p.service_provider_user_image)
        binding.tvIDProof.text = fileName(p.idProof)
        binding.tvLocationProof.text = fileName(p.locationProof)
        binding.tvbrochureProfile.text = fileName(p.brochure_profile)
        binding.tvVisitingCard.text = fileName(p.visiting_card)
    }

    /**
     * Shows only the last part of a stored URL, so ".../docs/id.pdf" becomes "id.pdf". A value
     * without '/' is shown whole, and null gives an empty label.
     */
    private fun fileName(url: String?): String = url?.substringAfterLast('/') ?: ""

    /** Take Photo / Choose From Gallery / Choose File (documents only) / Cancel. */
    private fun chooseDocument(
        camera: (DialogInterface) -> PermissionHandler,
        gallery: (DialogInterface) -> PermissionHandler,
        file: ((DialogInterface) -> PermissionHandler)?
    ) {
        // The choice is matched by its text below, so these labels and the when branches must stay
        // identical. "Choose File" is listed only when file is not null, which is what allows
        // file!! there.
        val options = if (file != null) arrayOf("Take Photo", "Choose From Gallery", "Choose File", "Cancel")
        else arrayOf("Take Photo", "Choose From Gallery", "Cancel")
        AlertDialog.Builder(this)
            .setTitle(preferenceManager.getJSONKeyStringObject("select_option"))
            .setItems(options) { dialog, which ->
                when (options[which]) {
                    "Take Photo" -> Permissions.check(this, CAMERA_STORAGE, getString(R.string.camera_storege_per), null, camera(dialog))
                    "Choose From Gallery" -> Permissions.check(this, STORAGE, getString(R.string.storege_per), null, gallery(dialog))
                    "Choose File" -> Permissions.check(this, STORAGE, getString(R.string.storege_per), null, file!!(dialog))
                    else -> dialog.dismiss()
                }
            }.show()
    }

    /**
     * ClickImageActivity's result: the first picture ("onPhotoTaken"). One editProfile part holds
     * one file, so of the photos the gallery lets the user pick (up to four) the first is sent.
     */
    private fun photoLauncher(label: TextView, picked: (File) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val path = result.data?.getStringExtra("onPhotoTaken")
            // A cancelled pick, or a result without the path, changes nothing, so an earlier pick
            // of that document stays.
            if (result.resultCode == RESULT_OK && path != null) {
                picked(File(path))
                label.text = File(path).name
            }
        }

    /** PickFileActivity's result: the part it left in VariableBag.partsFilePick, and its path. */
    private fun fileLauncher(label: TextView, picked: (MultipartBody.Part) -> Unit): ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val part = VariableBag.partsFilePick
            // The part is read from the shared VariableBag.partsFilePick when the result arrives.
            // A cancel, or no part, leaves the earlier pick.
            if (result.resultCode == RESULT_OK && part != null) {
                picked(part)
                // A missing filePath gives an empty label while the part is still kept.
                label.text = File(result.data?.getStringExtra("filePath") ?: "").name
            }
        }

    /**
     * The file is sent under its own name with the multipart/form-data type; name is the form
     * field it goes in.
     */
    private fun filePart(name: String, file: File): MultipartBody.Part =
        MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))

    /**
     * Every text value of editProfile goes as a text/plain part.
     */
    private fun text(value: String): RequestBody = value.toRequestBody("text/plain".toMediaTypeOrNull())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or missing data is ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) return
        if (requestCode == pickPhoto) {
            // Only the first of SELECTED_PHOTOS is used; an empty or absent list leaves the logo
            // as it was.
            val path = data.getStringArrayListExtra("SELECTED_PHOTOS")?.firstOrNull() ?: return
            logoPart = filePart("service_provider_user_image", File(path))
            Tools.displayImage(this, binding.circularImageViewLogo, path)
        } else if (requestCode == pickPlace) {
            binding.edtSPLatitude.setText(data.getStringExtra("latitude"))
            binding.edtSPLongitude.setText(data.getStringExtra("longitude"))
            val address = data.getStringExtra("address")
            // An empty address keeps what the field had. Latitude and longitude are always
            // replaced, and become empty if they are missing.
            if (!address.isNullOrEmpty()) binding.edtSPAddress.setText(address)
        }
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty.
     */
    private fun value(view: TextView) = view.text.toString().trim()

    private fun save() {
        // Checked in this order: the first empty field gets the error and the focus, and save
        // stops there.
        val required = listOf(binding.edtSPName, binding.edtContactPersonName, binding.edtSPMobileNumber)
        for (field in required) {
            if (value(field).isEmpty()) {
                field.error = getString(R.string.profile_required)
                field.requestFocus()
                return
            }
        }
        val email = value(binding.edtSPEmailID)
        // Email is optional; only a non-empty value is checked against the platform pattern.
        if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.edtSPEmailID.error = getString(R.string.profile_invalid_email)
            binding.edtSPEmailID.requestFocus()
            return
        }
        val mobile = value(binding.edtSPMobileNumber)
        val code = binding.countryCode.selectedCountryCodeWithPlus
        // The typed number and the picker's code with its plus sign are compared with the cached
        // profile. A change in either one, such as the same number under another country, goes
        // through the code check first.
        if (mobile != profile?.serviceProviderPhone || code != profile?.country_code) {
            changeMobile(mobile, code)
        } else {
            callEditProfile()
        }
    }

    /** Sends a code to the new number; OTPFragment checks it, and only then is the profile saved. */
    private fun changeMobile(mobile: String, code: String) {
        tools.showLoading()
        // Subscribed on the io scheduler and observed on a new thread, so each callback switches
        // to the UI thread before touching views.
        restCall.changeMobile("changeMobile", preferenceManager.registeredUserId, code, "yes", mobile, false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}

                // Every failure of the call shows the same connection message.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.stopLoading()
                        Tools.toast(this@EditProfileActivity, " No Internet Connection ", VariableBag.ERROR)
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        tools.stopLoading()
                        // The response string is passed through GzipUtils.decrypt and then parsed
                        // as a CommonResponse.
                        val response = Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse::class.java)
                        if (response.status == VariableBag.SUCSESS_CODE) {
                            val otp = OTPFragment(false, object : OTPFragment.CallbackListener {
                                override fun onOTPReceived(data: Boolean) {
                                    // Only a verified code (true) saves; false sends nothing and
                                    // leaves the form open.
                                    if (data) callEditProfile()
                                }
                            }, mobile, code, preferenceManager.getKeyValueString("token"), preferenceManager.currentLanguage)
                            otp.show(supportFragmentManager, "OTPFragment")
                        } else {
                            Tools.toast(this@EditProfileActivity, response.message, VariableBag.ERROR)
                        }
                    }
                }
            })
    }

    private fun callEditProfile() {
        tools.showLoading()
        // Values are read from the views at this moment, so edits made while the code was being
        // checked are the ones sent.
        restCall.editProfile(
            text("editProfile"),
            text(preferenceManager.registeredUserId),
            text(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)),
            text(value(binding.edtSPName)),
            text(value(binding.edtContactPersonName)),
            text(value(binding.edtWebsite)),
            text(value(binding.edtSPWorkDesc)),
            text(value(binding.edtSPMobileNumber)),
            text(binding.whatsappCountryCode.selectedCountryCodeWithPlus),
            text(value(binding.edtSPWhatsappNumber)),
            text(value(binding.edtSPEmailID)),
            text(value(binding.edtSPAddress)),
            text(value(binding.edtSPZipCode)),
            text(value(binding.edtSPLatitude)),
            text(value(binding.edtSPLongitude)),
            text(value(binding.edtStartTime)),
            text(value(binding.edtEndTime)),
            text(value(binding.edtGSTNumber)),
            text(value(binding.socialLinksFragmentEtFacebookLink)),
            text(value(binding.socialLinksFragmentEtInstagramLink)),
            text(value(binding.socialLinksFragmentEtLinkedInLink)),
            text(value(binding.socialLinksFragmentEtYoutube)),
            text(value(binding.socialLinksFragmentEtTwitter)),
            idProofPart,
            brochurePart,
            logoPart,
            visitingCardPart,
            locationProofPart
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.stopLoading()
                        Tools.toast(this@EditProfileActivity, " No Internet Connection ", VariableBag.ERROR)
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        tools.stopLoading()
                        val response = Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse::class.java)
                        if (response.status == VariableBag.SUCSESS_CODE) {
                            Toast.makeText(this@EditProfileActivity, response.message, Toast.LENGTH_SHORT).show()
                            // RESULT_OK tells the caller that the profile was saved.
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            Tools.toast(this@EditProfileActivity, response.message, VariableBag.ERROR)
                        }
                    }
                }
            })
    }

    private companion object {
        val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        /**
         * Every pick asks for the storage permissions; taking a photo asks for the camera as well.
         */
        val CAMERA_STORAGE = arrayOf(Manifest.permission.CAMERA) + STORAGE
    }
}
