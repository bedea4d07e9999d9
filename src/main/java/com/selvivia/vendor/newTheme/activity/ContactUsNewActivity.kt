/*
 * An Android screen that shows support contact details and sends a feedback message with at most
 * one attachment. On start it fills the contact fields from a ContactUsResponse cached in
 * PreferenceManager, then fetches a fresh copy that replaces both the cache and the fields.
 * Choosing an attachment passes through a camera permission check and then a storage permission
 * check before the file picker opens. The picker's result comes back to onActivityResult under
 * request code 111, which stores the path and sets flgPic. Submitting checks the subject and
 * message, builds multipart parts from the stored login data and, if flgPic is set, a file part; a
 * success status clears the form.
 */
package com.selvivia.vendor.newTheme.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.selvivia.vendor.BuildConfig
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.filepicker.FilePickerBuilder
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.ContactUsResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.FincasysEditText
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rx.Subscriber
import rx.schedulers.Schedulers

class ContactUsNewActivity : AppCompatActivity() {
    var tools: Tools? = null
    private lateinit var preferenceManager: PreferenceManager
    private lateinit var restCall: RestCall
    /**
     * Stays null until a contact response has been cached, and SetData must only run once it is
     * non-null.
     */
    private var contactUsResponse: ContactUsResponse? = null
    private lateinit var loginResponse: LoginResponse
    private lateinit var titleName: TextView
    private lateinit var back: ImageView

    private lateinit var tvContactNo: FincasysTextView
    private lateinit var tvTime: TextView
    private lateinit var tvEmailId: FincasysTextView
    private lateinit var etSubject: FincasysEditText
    private lateinit var etDescription: FincasysEditText
    private lateinit var imgChooseFile: ImageView
    private lateinit var tvChooseFile: FincasysTextView
    private lateinit var submitLayout: LinearLayout

    var isFileSelected = false
    /**
     * Holds at most one picked path, set in onActivityResult; the submit step reads index 0 only
     * when flgPic is true.
     */
    var filePathstemp: List<String> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us2)

        preferenceManager = PreferenceManager(this)
        val baseUrl = preferenceManager.baseUrl
        // The !! throws if no base URL has been saved in preferences.
        restCall = RestClient.createService(RestCall::class.java, baseUrl!!)

        tools = Tools(this)
        // A stored login is required here: the !! throws without one, and the submit step reads
        // the name, email, phone and country code from it.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class
                .simpleName, LoginResponse::class.java
        )!!
        contactUsResponse = preferenceManager.getObject(
            ContactUsResponse::class.java.name,
            ContactUsResponse::class.java
        )
        titleName = findViewById(R.id.titleName)
        back = findViewById(R.id.imgBack)

        tvContactNo = findViewById(R.id.tvContactNo)
        tvEmailId = findViewById(R.id.tvEmailId)
        etSubject = findViewById(R.id.etSubject)
        etDescription = findViewById(R.id.etDescription)
        tvTime = findViewById(R.id.tvTime)
        imgChooseFile = findViewById(R.id.imgChooseFile)
        tvChooseFile = findViewById(R.id.tvChooseFile)
        submitLayout = findViewById(R.id.submitLayout)

        back.setOnClickListener { onBackPressed() }


        titleName.text = "Contact Us"

        // Showing the cached copy first fills the screen before the network call returns, and
        // keeps it filled if that call fails.
        if (contactUsResponse != null) {
            SetData()
        }

        GetContactUsCall()

        submitLayout.setOnClickListener {
            contactsFincasysBtnFeedBackSave()
        }

        imgChooseFile.setOnClickListener {
            contactsFincasysIvAttachFile()
        }

    }

    private fun SetData() {
        tvContactNo.text = contactUsResponse!!.fincasysMobile
        tvTime.text = contactUsResponse!!.availbleTime
        tvEmailId.text = contactUsResponse!!.fincasysEmail

    }


    private fun GetContactUsCall() {

        // Results are observed on a new background thread, so every callback switches to the UI
        // thread with runOnUiThread before it touches views.
        restCall.getContactUs("contacts_us", preferenceManager.registeredUserId)
            ?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    runOnUiThread { Tools.toast(this@ContactUsNewActivity, " No Internet Connection ", 1) }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        // The payload is decrypted with GzipUtils and parsed, then cached under
                        // the same class-name key that onCreate reads, so the next launch shows
                        // this data at once.
                        contactUsResponse =
                            Gson().fromJson(GzipUtils.decrypt(encData), ContactUsResponse::class.java)
                        preferenceManager.setObject(
                            ContactUsResponse::class.java.name,
                            contactUsResponse
                        )
                        SetData()
                    }
                }
            })
    }

    fun contactsFincasysIvAttachFile() {
        // The picker opens only if CAMERA and then both storage permissions are granted; no
        // handler is given for refusal, so declining does nothing here.
        Permissions.check(
            this,
            Manifest.permission.CAMERA,
            null,
            object : PermissionHandler() {
                override fun onGranted() {

                    Permissions.check(
                        this@ContactUsNewActivity,
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        null,
                        null,
                        object : PermissionHandler() {
                            override fun onGranted() {

                                // With the max count at 1, at most one path can come back; the
                                // request code 111 must match the check in onActivityResult.
                                FilePickerBuilder.getInstance()
                                    .setMaxCount(1)
                                    .setActivityTitle("Select Photo")
                                    .enableVideoPicker(true)
                                    .showGifs(false)
                                    .showFolderView(true)
                                    .enableSelectAll(false)
                                    .enableImagePicker(true)
                                    .withOrientation(12)
                                    .pickPhoto(this@ContactUsNewActivity, 111)

                            }

                        })
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 111 && resultCode == RESULT_OK) {
            try {
                // Only the first selected path is kept. A missing intent or a missing
                // SELECTED_PHOTOS extra throws here, and the catch below absorbs it, which leaves
                // the earlier selection unchanged.
                filePathstemp = listOf(
                    data!!.getStringArrayListExtra("SELECTED_PHOTOS")!!.get(
                        0
                    )
                )
                if (filePathstemp.size > 0) {
                    // show only the file name of the picked path
                    val temp = filePathstemp.toString()
                    val filePath = temp.substring(0, temp.length - 1)
                    val paths = filePath.split("/".toRegex(), 1000).toTypedArray()
                    tvChooseFile.text = "" + paths[paths.size - 1]

                    isFileSelected = true
                    // The submit step checks flgPic, not isFileSelected, when it decides whether
                    // to add the file part.
                    flgPic = true

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private var flgPic = false

    /**
     * This is the media type for every plain-text form field built by createRequestBody.
     */
    private val multiPartFormData = "text/plain"

    private fun createRequestBody(data: String): RequestBody {
        return data.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }


    //creating feedback
    fun contactsFincasysBtnFeedBackSave() {

        // isNullOrBlank already covers an empty field, so validation stops at the first empty or
        // whitespace-only field and shows its toast.
        if (etSubject.text.isNullOrBlank() || etSubject.text?.length == 0) {
            Tools.toast(this, "Please enter subject", Toast.LENGTH_SHORT)
            return
        }
        if (etDescription.text.isNullOrBlank() || etDescription.text?.length == 0) {
            Tools.toast(this, "Please enter message", Toast.LENGTH_SHORT)
            return
        }

        // The loading indicator shown here is stopped in both onNext and onError.
        tools!!.showLoading()
        val task = createRequestBody("send_feedback_sp")
        // Each login field is force-unwrapped, so a null country code, name, email or phone throws
        // before the request is sent.
        val serviceProviderCountryCode = createRequestBody(loginResponse.country_code!!)

        val subject = createRequestBody(etSubject.text.toString())
        val description = createRequestBody(etDescription.text.toString())
        val serviceProviderName = createRequestBody(loginResponse.serviceProviderName!!)
        val serviceProviderEmail = createRequestBody(loginResponse.serviceProviderEmail!!)
        val serviceProviderContactNo = createRequestBody(loginResponse.serviceProviderPhone!!)
        // The app's version code, sent as the app_version_code part.
        val appVersionCode = createRequestBody(BuildConfig.VERSION_CODE.toString())
        // This part carries Build.BRAND, the device brand, and it is passed where send_feedback
        // takes its regId argument.
        val regId = createRequestBody(Build.BRAND + "")

        var attachment: MultipartBody.Part? = null
        // When no file has been picked, attachment stays null and a null part is passed. Otherwise
        // the file is sent under the form name "attachment" with its own file name.
        if (flgPic) {
            val file = File(filePathstemp[0])
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            attachment = MultipartBody.Part
                .createFormData(
                    "attachment", file.name,
                    requestBody
                )

        }

        // The parts are passed by position, so this order has to match the parameter order of
        // send_feedback.
        restCall.send_feedback(
            task,
            serviceProviderCountryCode,
            serviceProviderName,
            serviceProviderEmail,
            serviceProviderContactNo,
            subject,
            description,
            regId,
            appVersionCode,
            attachment
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        Tools.toast(
                            this@ContactUsNewActivity,
                            getString(R.string.check_internet_connection),
                            2
                        )
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        val updateStatusResponse =
                            Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse::class.java)
                        tools!!.stopLoading()
                        // The server message is shown with the success style whatever the returned
                        // status is, and a null message throws on the !!.
                        KToasty.success(
                            this@ContactUsNewActivity,
                            updateStatusResponse.message!!,
                            Toast.LENGTH_SHORT,
                            true
                        )
                            .show()
                        // The form resets only when status equals VariableBag.SUCCESS as a string.
                        // Resetting flgPic stops the same file from being sent again with the next
                        // message.
                        if (updateStatusResponse.status == VariableBag.SUCCESS.toString()) {

                            etDescription.text!!.clear()
                            etSubject.text!!.clear()
                            tvChooseFile.text = "Please select attachment file"
                            isFileSelected=false
                            flgPic = false
                        }
                    }
                }
            })


    }

}
