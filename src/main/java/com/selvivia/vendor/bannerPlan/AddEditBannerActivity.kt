/*
 * Lets a vendor create or edit the banner tied to a banner plan. When the activity is started with
 * extras, getBannerDetails loads the existing banner and fills the form. It also records the old
 * image name and sets flgPic, so the user can submit without picking a new photo. The browse card
 * runs two permission checks, one after the other, and then opens a single-image picker;
 * onActivityResult stores the chosen path in filePathstemp. Submitting calls AddBanner, which
 * sends every field as a multipart text part plus the optional image. Each response string is
 * decrypted with GzipUtils and parsed with Gson on the UI thread.
 */
package com.selvivia.vendor.bannerPlan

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
import com.selvivia.vendor.responses.MyBannerDetailsResponse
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

class AddEditBannerActivity : AppCompatActivity() {

    private lateinit var restCall: RestCall
    /**
     * Read from the launching intent and sent with both the details request and the save request.
     */
    private var banner_plan_id: String = ""
    var tools: Tools? = null
    private var local_service_provider_transaction_id: String = ""
    /**
     * Filled from the details response and sent back by AddBanner; it is reset to an empty string
     * when the details request does not return the success code.
     */
    private var old_banner_image_name: String = ""
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Becomes true once an existing banner has loaded or a new photo has been picked; the submit
     * button refuses to call AddBanner while it is false.
     */
    private var flgPic: Boolean = false
    /**
     * Holds at most one path, because onActivityResult replaces it with a one-element list; while
     * it is empty, AddBanner sends no image part.
     */
    var filePathstemp: List<String> = ArrayList()
    /**
     * Request code that onActivityResult uses to recognise results from the file picker.
     */
    private val pickPhoto: Int = 111
    /**
     * Media type given to every plain text part built by createRequestBody.
     */
    private val multiPartFormData = "text/plain"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_banner)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        val extras = intent.extras
        if (extras != null) {
            // Calling toString on a missing extra produces the text "null" rather than a Kotlin
            // null, so this field is never null.
            banner_plan_id = extras.getString("banner_plan_id").toString()
            local_service_provider_transaction_id = extras.getString("local_service_provider_transaction_id").toString()
            // Details are fetched only when extras exist; without extras the form starts empty and
            // the user must pick a photo before saving.
            getBannerDetails()
        }
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<RelativeLayout>(R.id.browseCard).setOnClickListener {
            if (filePathstemp.size > 0)
                filePathstemp.drop(0)

            // Only camera permission is checked first; the nested check then asks for storage and
            // camera together, and the picker opens only after that second grant.
            Permissions.check(this /*context*/, Manifest.permission.CAMERA/*permission*/, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        Permissions.check(this@AddEditBannerActivity,
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            ), null,
                            null,
                            object : PermissionHandler() {
                                override fun onGranted() {
                                    // The picker allows one image, with no videos or GIFs; its
                                    // result comes back through onActivityResult with the
                                    // pickPhoto request code.
                                    FilePickerBuilder.getInstance().setMaxCount(1)
                                        .setActivityTitle("Select Photo")
                                        .enableVideoPicker(false)
                                        .showGifs(false)
                                        .showFolderView(true)
                                        .enableSelectAll(false)
                                        .enableImagePicker(true)
                                        .withOrientation(12)
                                        .pickPhoto(
                                            this@AddEditBannerActivity,
                                            pickPhoto
                                        )

                                }
                            })
                    }
                })
        }

        findViewById<LinearLayout>(R.id.lin_visit_card).setOnClickListener {
            // flgPic stands in for "an image exists", whether it came from the server or from the
            // picker.
            if (!flgPic) {
                Toast.makeText(this, "Select photo to upload", Toast.LENGTH_LONG).show()
            } else {
                AddBanner()
            }


        }
    }

    /**
     * Builds one text part per form field and an optional file part, then posts them through
     * RestCall.AddMyBanner while a loader is shown.
     */
    fun AddBanner() {

        val action_name = createRequestBody("AddMyBanner")
        // The !! here and on the parent service id throw before any request is sent if either
        // preference is missing.
        val registered_user_id = createRequestBody(preferenceManager.registeredUserId!!)
        val banner_plan_id = createRequestBody(banner_plan_id)
        val local_service_provider_transaction_id = createRequestBody(local_service_provider_transaction_id)
        val old_banner_image_name = createRequestBody(old_banner_image_name)
        var parent_service_id = createRequestBody(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!)
        var banner_about = createRequestBody(findViewById<FincasysEditText>(R.id.etOfffer).text.toString().trim())
        var banner_youtube_url = createRequestBody(findViewById<FincasysEditText>(R.id.etYoutubeUrl).text.toString().trim())
        var banner_page_mobile = createRequestBody(findViewById<FincasysEditText>(R.id.etMobileNo).text.toString().trim())
        var banner_page_url = createRequestBody(findViewById<FincasysEditText>(R.id.etCompanyWebsite).text.toString().trim())

        var bannerImageView: MultipartBody.Part? = null;

        // When an existing banner is edited without picking a new photo, no file part is sent, and
        // only old_banner_image_name refers to the current image.
        if (filePathstemp.isNotEmpty()) {
            val bannerImage_prd = File(filePathstemp.get(0))
            val reqFile = bannerImage_prd.asRequestBody("multipart/form-data".toMediaTypeOrNull());

            // The file travels under the form field name banner_image, using the file's own name
            // as the filename.
            bannerImageView = MultipartBody.Part.createFormData("banner_image", bannerImage_prd.name, reqFile)

        }


        tools?.showLoading()
        restCall.AddMyBanner(
            action_name, local_service_provider_transaction_id,
            registered_user_id,
            banner_plan_id,
            banner_about, bannerImageView,
            old_banner_image_name, banner_youtube_url, banner_page_url, banner_page_mobile
            , parent_service_id
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onNext(s: String?) {
                    runOnUiThread(java.lang.Runnable {
                        tools?.stopLoading()
                        // The raw response must be decrypted before Gson can parse it as JSON.
                        val decryptedString = GzipUtils.decrypt(s)
                        var response: CommonResponse = Gson().fromJson<CommonResponse>(
                            decryptedString,
                            CommonResponse::class.java
                        )
                        // On success the message is shown and the screen closes; on any other
                        // status the message is shown and the form stays open so the user can
                        // retry.
                        if (response.status == VariableBag.SUCSESS_CODE) {
                            Toast.makeText(this@AddEditBannerActivity, response.message, Toast.LENGTH_LONG)
                                .show()
                            finish()
                        } else {
                            Toast.makeText(this@AddEditBannerActivity, response.message, Toast.LENGTH_LONG)
                                .show()
                        }
                    })
                }

                override fun onCompleted() {

                }

                // Network or parse errors dismiss the loader and tell the user the banner was not saved.
                override fun onError(throwable: Throwable) {
                    runOnUiThread(java.lang.Runnable {
                        tools?.stopLoading()
                        Toast.makeText(this@AddEditBannerActivity, "Banner not saved, please try again", Toast.LENGTH_LONG)
                            .show()
                    })
                }
            })
    }


    /**
     * Wraps a string as a text/plain request body for one multipart field.
     */
    private fun createRequestBody(s: String): RequestBody {
        return s.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }


    /**
     * Loads the saved banner for this plan and transaction, then switches the screen into edit
     * mode when the server answers with the success code.
     */
    fun getBannerDetails() {
        tools?.showLoading()
        restCall.GetMyBannerDetails(
            "GetMyBannerDetails", local_service_provider_transaction_id,
            preferenceManager.registeredUserId,
            banner_plan_id, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        )?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onNext(s: String?) {
                    runOnUiThread(java.lang.Runnable {
                        tools?.stopLoading()
                        val decryptedString = GzipUtils.decrypt(s)
                        var response: MyBannerDetailsResponse = Gson().fromJson<MyBannerDetailsResponse>(
                            decryptedString,
                            MyBannerDetailsResponse::class.java
                        )
                        // Success fills the image and text fields and shows the status line. It
                        // sets flgPic so that saving works without a new photo, and relabels the
                        // button and shows the edit icon.
                        if (response.status == VariableBag.SUCSESS_CODE) {
                            Tools.displayImage(this@AddEditBannerActivity, findViewById<ImageView>(R.id.cardImageView), response.bannerImageName)
                            findViewById<FincasysEditText>(R.id.etYoutubeUrl).setText(response.bannerYoutubeUrl)
                            findViewById<FincasysEditText>(R.id.etMobileNo).setText(response.bannerPageMobile)
                            findViewById<FincasysEditText>(R.id.etCompanyWebsite).setText(response.bannerPageUrl)
                            findViewById<FincasysEditText>(R.id.etOfffer).setText(response.bannerAbout)
                            findViewById<FincasysTextView>(R.id.bannerStaus).setText("Banner Status : " + response.bannerStatus)
                            findViewById<FincasysTextView>(R.id.bannerStaus).visibility = View.VISIBLE
                            old_banner_image_name = response.oldBannerImageName.toString()
                            flgPic = true
                            findViewById<FincasysTextView>(R.id.activityBusinessCardBtnVisitCard).setText("EDIT THIS BANNER")
                            findViewById<ImageView>(R.id.img_edit).visibility = View.VISIBLE
                        } else {
                            old_banner_image_name = ""
                        }
                    })
                }

                override fun onCompleted() {

                }

                // A failed details request only hides the loader, so the form stays in its empty,
                // add-new state.
                override fun onError(throwable: Throwable) {
                    runOnUiThread(java.lang.Runnable { tools?.stopLoading() })
                }
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code, or a cancelled pick, leaves the current selection untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == pickPhoto) {
            // Only the first entry of the picker's SELECTED_PHOTOS list is kept; the !! operators
            // throw if the intent or that extra is absent.
            filePathstemp = listOf(data!!.getStringArrayListExtra("SELECTED_PHOTOS")!![0])
            if (filePathstemp.size > 0) {
                Tools.displayImage(this@AddEditBannerActivity, findViewById<ImageView>(R.id.cardImageView), filePathstemp[0])
                flgPic = true
                // RESULT_OK is reported to the caller as soon as a photo is chosen, before any
                // upload takes place.
                setResult(Activity.RESULT_OK, Intent())
            }
        }


    }

}
