/*
 * Lets a provider create or edit an app notification with a title, description and one image, then
 * sends it as a multipart request. onCreate reads the plan and transaction ids from the intent
 * extras and, when extras exist, loads any existing notification so that its text, image and old
 * image name prefill the form. The photo picker opens after camera and storage permissions are
 * granted and returns through onActivityResult, which stores the path and sets flgPic. Submitting
 * is blocked until flgPic is true; AddBanner then posts the fields and the file, and a success
 * status closes the screen.
 */
package com.selvivia.vendor.appNotification

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.selvivia.vendor.R
import com.selvivia.vendor.askPermission.PermissionHandler
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.filepicker.FilePickerBuilder
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.MyAppNotificationDetailsResponse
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

class AddEditAppNotificationActivity : AppCompatActivity() {
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    var tools: Tools? = null

    /**
     * Ids from the intent extras; both requests send them exactly as stored here.
     */
    private var app_notification_plan_id: String = ""
    private var local_service_provider_transaction_id: String = ""
    /**
     * Image name returned by the details call; AddBanner sends it back, and it is reset to empty
     * when the details call reports a non-success status.
     */
    private var old_app_notification_image: String = ""

    /**
     * True once an image exists, either picked here or loaded from an existing notification; the
     * submit button checks it before calling AddBanner.
     */
    private var flgPic: Boolean = false
    /**
     * Paths from the picker; only the first entry is uploaded.
     */
    var filePathstemp: List<String> = ArrayList<String>()
    val pickPhoto = 111
    /**
     * Media type for every plain-text field built by createRequestBody.
     */
    private val multiPartFormData = "text/plain"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_app_notification)

        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        var url = preferenceManager.baseUrl
        // The base URL comes from preferences, and the !! requires it to be stored before this
        // screen opens.
        restCall = RestClient.createService(RestCall::class.java, url!!)

        var getBundleData = intent.extras
        if (getBundleData != null) {
            // The string templates turn a missing extra into the text "null" rather than a Kotlin
            // null.
            app_notification_plan_id = "${getBundleData.getString("app_notification_plan_id")}"
            local_service_provider_transaction_id = "${getBundleData.getString("local_service_provider_transaction_id")}"

            // Runs only when extras are present; a matching notification on the server puts the
            // screen into edit mode.
            getBannerDetails()
        }

        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.browseCard).setOnClickListener {
            if (filePathstemp != null && filePathstemp.size > 0) {
                filePathstemp.drop(0)
            }

            // Camera permission is checked first, then camera and storage together; the picker
            // opens only after both checks are granted.
            Permissions.check(this, Manifest.permission.CAMERA, null, object : PermissionHandler() {
                override fun onGranted() {
                    Permissions.check(this@AddEditAppNotificationActivity, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), null,
                            null, object : PermissionHandler() {
                        override fun onGranted() {
                            // The picker allows one still image, with no videos or GIFs and with
                            // folder view shown.
                            val builder = FilePickerBuilder.getInstance()
                                    .setMaxCount(1)
                                    .setActivityTitle("Select Photo")
                                    .enableVideoPicker(false)
                                    .showGifs(false)
                                    .showFolderView(true)
                                    .enableSelectAll(false)
                                    .enableImagePicker(true)
                                    .withOrientation(12)
                            // The result comes back through onActivityResult under the pickPhoto
                            // request code.
                            builder.pickPhoto(this@AddEditAppNotificationActivity, pickPhoto)
                        }
                    })
                }
            })
        }

        findViewById<LinearLayout>(R.id.lin_btn_notification).setOnClickListener {
            // flgPic is also true after an existing notification loads, so it can be resubmitted
            // without picking a new image.
            if (!flgPic) {
                Toast.makeText(this, "Select photo to upload", Toast.LENGTH_LONG).show()
            } else {
                AddBanner()
            }
        }

    }

    /**
     * Builds each form field as a text/plain part and posts them with the optional image file. The
     * registered user id and the parent service provider id must already be in preferences, since
     * both use !!.
     */
    fun AddBanner() {
        val functionValue = createRequestBody("AddAppNotification")
        val userId = createRequestBody(preferenceManager.registeredUserId!!)
        val appNotificationPlanId = createRequestBody(app_notification_plan_id)
        val localServiceProviderTransactionId = createRequestBody(local_service_provider_transaction_id)
        val oldAppNotificationImage = createRequestBody(old_app_notification_image)
        val parentServiceProviderId = createRequestBody(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!)
        val appNotificationTitle = createRequestBody(findViewById<FincasysEditText>(R.id.etTitle).text.toString().trim())
        val appNotificationDesc = createRequestBody(findViewById<FincasysEditText>(R.id.etDescription).text.toString().trim())

        // With no new pick, the file part stays null and only the old image name identifies the
        // image.
        var multiFilename: MultipartBody.Part? = null
        if (filePathstemp != null && filePathstemp.isNotEmpty()) {
            val profileUploadFile = File(filePathstemp.get(0))
            // The file is sent as multipart/form-data under the field name app_notification_image,
            // using the file's own name.
            var profileUploadBody = profileUploadFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            multiFilename = MultipartBody.Part.createFormData("app_notification_image", profileUploadFile.name, profileUploadBody)
        }

        tools?.showLoading()
        restCall.AddAppNotification(functionValue, localServiceProviderTransactionId, userId,
                appNotificationPlanId, multiFilename, oldAppNotificationImage, appNotificationTitle,
                appNotificationDesc, parentServiceProviderId)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        // A failed request hides the loader and shows a message; the
                        // screen stays open.
                        runOnUiThread {
                            tools?.stopLoading()
                            Toast.makeText(this@AddEditAppNotificationActivity, "Something went wrong, please try again", Toast.LENGTH_LONG).show()
                        }
                    }

                    override fun onNext(encData: String) {
                        runOnUiThread {
                            tools?.stopLoading()
                            // The response goes through GzipUtils.decrypt and is parsed as
                            // CommonResponse; only a status equal to VariableBag.SUCSESS_CODE
                            // closes the screen, otherwise the server message is shown and the
                            // form stays open.
                            val decData = GzipUtils.decrypt(encData)
                            var resultResponse = Gson().fromJson(decData, CommonResponse::class.java)
                            if (resultResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                                Toast.makeText(this@AddEditAppNotificationActivity, resultResponse.message, Toast.LENGTH_LONG).show()
                                finish()
                            } else {
                                Toast.makeText(this@AddEditAppNotificationActivity, resultResponse.message, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                })
    }

    /**
     * Wraps a string as a text/plain RequestBody; an empty string still produces a part, just with
     * empty content.
     */
    private fun createRequestBody(s: String): RequestBody {
        return s.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }

    /**
     * Fetches the notification for the current plan and transaction ids and, on success, switches
     * the form into edit mode.
     */
    fun getBannerDetails() {
        tools?.showLoading()
        val local_service_provider_transaction_id = local_service_provider_transaction_id
        val user_id = preferenceManager.registeredUserId
        val app_notification_plan_id = app_notification_plan_id
        val parent_service_provider_id = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        restCall.GetMyAppNotificationDetails("GetMyAppNotificationDetails", local_service_provider_transaction_id,
                user_id, app_notification_plan_id, parent_service_provider_id)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}

                    override fun onError(e: Throwable) {
                        // On failure only the loader is hidden; the form stays in add mode with
                        // empty fields.
                        runOnUiThread { tools?.stopLoading() }
                    }

                    override fun onNext(response: String) {
                        runOnUiThread {
                            tools?.stopLoading()
                            val dataDict = GzipUtils.decrypt(response)
                            var resultResponse = Gson().fromJson(dataDict, MyAppNotificationDetailsResponse::class.java)
                            // On success the image, title, description and status are shown, the
                            // old image name is kept for AddBanner, flgPic is set so submit works
                            // without a new pick, and the labels change to edit wording.
                            if (resultResponse.status.equals(VariableBag.SUCSESS_CODE)) {
                                Tools.displayImage(this@AddEditAppNotificationActivity, findViewById<ImageView>(R.id.cardImageView), resultResponse.appNotificationImage)
                                findViewById<FincasysEditText>(R.id.etTitle).setText(resultResponse.appNotificationTitle)
                                findViewById<FincasysEditText>(R.id.etDescription).setText(resultResponse.appNotificationDesc)
                                findViewById<FincasysTextView>(R.id.bannerStaus).text = "App Notification Status : ${resultResponse.appNotificationStatus}"
                                findViewById<FincasysTextView>(R.id.bannerStaus).visibility = View.VISIBLE
                                old_app_notification_image = "${resultResponse.oldAppNotificationImage}"
                                flgPic = true
                                findViewById<FincasysTextView>(R.id.txtAddNotification).text = "EDIT THIS NOTIFICATION"
                                findViewById<ImageView>(R.id.img_edit).visibility = View.VISIBLE
                            } else {
                                // Nothing is prefilled in this case and an empty old image name is
                                // sent on submit.
                                old_app_notification_image = ""
                            }
                        }
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK is handled; a cancelled picker leaves the previous choice and flgPic
            // unchanged.
            pickPhoto -> if (resultCode == Activity.RESULT_OK) {
                // Expects data with a non-empty SELECTED_PHOTOS list; its first path replaces any
                // earlier pick.
                val filePath = data!!.getStringArrayListExtra("SELECTED_PHOTOS")
                filePathstemp = listOf(filePath!![0])
                if (filePathstemp.size > 0) {
                    Tools.displayImage(this, findViewById<ImageView>(R.id.cardImageView), filePathstemp[0])
                    flgPic = true
                    // Sets an empty RESULT_OK for the caller, while the screen stays open until
                    // submit or back.
                    val resultIntent = Intent()
                    setResult(Activity.RESULT_OK, resultIntent)
                }
            }
        }
    }


}
