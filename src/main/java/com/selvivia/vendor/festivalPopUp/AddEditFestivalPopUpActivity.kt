/*
 * Lets a vendor create or edit a festival pop-up by choosing one image and filling in a name,
 * video URL, number and website, then sending everything as a multipart request. When the
 * launching intent has extras, the plan and transaction ids are read from them and the current
 * details are fetched to prefill the form, remember the old image name and mark a picture as
 * present. The browse button asks for permissions, then opens a one-image picker whose result
 * comes back through onActivityResult into filePathstemp. Saving stays blocked until flgPic is
 * true; AddPopUp then posts all fields and closes the screen when the status reports success.
 */
package com.selvivia.vendor.festivalPopUp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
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
import com.selvivia.vendor.responses.MyFestivalPopUpDetailsResponse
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

import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class AddEditFestivalPopUpActivity : AppCompatActivity() {
    private lateinit var restCall: RestCall

    private lateinit var preferenceManager: PreferenceManager

    var tools: Tools? = null

    /**
     * Gates the save button: set when the server already has an image for this pop-up or when the
     * user picks a new one, and never reset to false afterwards.
     */
    private var flgPic = false
    /**
     * Both ids start empty and are overwritten from intent extras; because they are built with a
     * string template, a missing extra key becomes the literal text "null" rather than staying
     * empty.
     */
    private var festival_pop_up_plan_id = ""
    private var local_service_provider_transaction_id = ""
    /**
     * Sent with every save; it holds the server's old image name after a successful detail fetch
     * and is empty for a new pop-up or a failed lookup.
     */
    private var oldFestivalPopUpImageName = ""

    /**
     * Holds at most one picked file path; onActivityResult replaces the whole list rather than
     * appending to it.
     */
    var filePathstemp: List<String> = ArrayList()

    /**
     * Request code given to the picker and checked again in onActivityResult to recognise its
     * result.
     */
    val pickPhoto = 111

    /**
     * Media type shared by every plain-text multipart part built in createRequestBody.
     */
    private val multiPartFormData = "text/plain"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_edit_festival_pop_up)

        tools = Tools(this)
        preferenceManager = PreferenceManager(this)

        val baseUrl = preferenceManager.baseUrl
        // The non-null assertion throws if no base URL has been stored in preferences.
        restCall = RestClient.createService(RestCall::class.java, baseUrl!!)

        // Details are loaded only when extras exist; without extras the ids stay empty and the
        // form opens blank in add mode.
        intent.extras?.let {
            festival_pop_up_plan_id = "${it.getString("festival_pop_up_plan_id")}"
            local_service_provider_transaction_id = "${it.getString("local_service_provider_transaction_id")}"

            getFestivalPopUpDetails()
        }


        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }

        findViewById<RelativeLayout>(R.id.browseCard).setOnClickListener {
            if (filePathstemp.isNotEmpty()) {
                filePathstemp.drop(0)
            }
            // Camera permission first, then storage and camera together before opening the picker
            Permissions.check(this, Manifest.permission.CAMERA, null, object : PermissionHandler() {
                override fun onGranted() {
                    Permissions.check(
                        this@AddEditFestivalPopUpActivity,
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ), null, null, object : PermissionHandler() {
                            override fun onGranted() {

                                // Restricts the picker to a single still image, with no video or
                                // GIFs, in portrait orientation.
                                val builder = FilePickerBuilder.getInstance().setMaxCount(1)
                                    .setActivityTitle("Select Photo")
                                    .enableVideoPicker(false)
                                    .showGifs(false)
                                    .showFolderView(true)
                                    .enableSelectAll(false)
                                    .enableImagePicker(true)
                                    .withOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT)

                                builder.pickPhoto(this@AddEditFestivalPopUpActivity, pickPhoto)

                            }
                        })
                }
            })
        }

        findViewById<LinearLayout>(R.id.lin_btn_festical_popUP).setOnClickListener {
            // In edit mode a successful detail fetch already sets flgPic, so an existing pop-up
            // can be saved without picking a new picture.
            if (!flgPic) {
                Toast.makeText(
                    this,
                    "Select photo to upload",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                AddPopUp()
            }

        }


    }


    /**
     * Loads the existing pop-up for the current plan and transaction ids and copies its fields
     * into the form, switching the screen into edit mode on success.
     */
    fun getFestivalPopUpDetails() {
        tools?.showLoading()

        val user_id = preferenceManager.registeredUserId
        val parentServiceProviderId = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)

        // The parent service provider id is force-unwrapped, so a missing preference value throws
        // before any request is sent.
        restCall.GetMyFestivalPopUpDetails(
            "GetMyFestivalPopUpDetails",
            local_service_provider_transaction_id, user_id,
            festival_pop_up_plan_id,
            parentServiceProviderId!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // A failure only hides the loader, which leaves the form blank and flgPic false,
                // so the user must pick a photo before saving.
                override fun onError(e: Throwable) {

                    runOnUiThread {
                        tools?.stopLoading()
                    }

                }

                override fun onNext(encData: String) {
                    // Results are observed on a new background thread, so every view update has to
                    // be posted back to the main thread here.
                    runOnUiThread {
                        tools?.stopLoading()
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            MyFestivalPopUpDetailsResponse::class.java
                        )
                        // Any status other than the success code leaves the fields untouched and
                        // falls through to clearing the old image name.
                        if (response.status.equals(VariableBag.SUCSESS_CODE)) {

                            Tools.displayImage(
                                this@AddEditFestivalPopUpActivity,
                                findViewById<ImageView>(R.id.cardImageView),
                                response.festivalPopUpImageName
                            )
                            findViewById<FincasysEditText>(R.id.etFestivalName).setText(
                                response.festivalName
                            )
                            findViewById<FincasysEditText>(R.id.etYoutubeUrl).setText(
                                response.festivalVideo
                            )
                            findViewById<FincasysEditText>(R.id.etMobileNo).setText(
                                response.festivalNumber
                            )
                            findViewById<FincasysEditText>(R.id.etCompanyWebsite).setText(
                                response.festivalUrl
                            )
                            findViewById<FincasysTextView>(R.id.bannerStaus).text =
                                "PopUp Status : " + response.festivalPopUpStatus
                            findViewById<FincasysTextView>(R.id.bannerStaus).visibility = View.VISIBLE

                            // If the response has no old image name, toString turns null into the
                            // text "null", and that text is what the next save will send.
                            oldFestivalPopUpImageName = response.oldFestivalPopUpImageName.toString()

                            flgPic = true

                            // The title and edit icon change only after a successful fetch, so a
                            // failed lookup keeps the screen looking like an add form.
                            findViewById<FincasysTextView>(R.id.txtAddFestivalPopUp).setText("EDIT FESTIVAL POPUP")
                            findViewById<ImageView>(R.id.img_edit).visibility = View.VISIBLE
                        } else {
                            oldFestivalPopUpImageName= ""
                        }
                    }

                }
            })
    }


    /**
     * Builds every multipart field from the current form and stored ids, trimming whitespace from
     * the text inputs, and submits them with the AddMyFestivalPopUp action name.
     */
    fun AddPopUp() {
        val festivalPopUp = createRequestBody("AddMyFestivalPopUp")
        val user_id = preferenceManager.registeredUserId
        val userId = createRequestBody(user_id!!)
        val festivalPopUpPlanId = createRequestBody(festival_pop_up_plan_id)
        val localServiceProviderTransactionId = createRequestBody(local_service_provider_transaction_id)

        val parentServiceProviderId = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        val srModelId = createRequestBody(parentServiceProviderId!!)

        val oldFestivalImageName = createRequestBody(oldFestivalPopUpImageName)

        val video_url = createRequestBody(findViewById<FincasysEditText>(R.id.etYoutubeUrl).text.toString().trim())
        val festivalNo =
            createRequestBody(findViewById<FincasysEditText>(R.id.etMobileNo).text.toString().trim())
        val website =
            createRequestBody(findViewById<FincasysEditText>(R.id.etCompanyWebsite).text.toString().trim())
        val festivalName =
            createRequestBody(findViewById<FincasysEditText>(R.id.etFestivalName).text.toString().trim())


        // The image part is attached only when a new file was picked; otherwise it is null and
        // only the old image name identifies the picture.
        val festivalImage = if (filePathstemp.isNotEmpty()) {
            val files = File(filePathstemp[0])
            val requestFile = files.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("festival_pop_up_image", files.name, requestFile)
        } else {
            null
        }


        tools?.showLoading()
        // This local value shadows the restCall field, so the lines below subscribe to the request
        // itself, not to the service.
        val restCall = restCall.AddMyFestivalPopUp(
            festivalPopUp, localServiceProviderTransactionId, userId,
            festivalPopUpPlanId, festivalImage, oldFestivalImageName, festivalName,
            website, festivalNo, video_url, srModelId
        )

        restCall.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // A network or parsing failure shows a generic retry message and keeps the screen
                // open with the user's input intact.
                override fun onError(e: Throwable) {

                    runOnUiThread {
                        tools?.stopLoading()
                        Toast.makeText(
                            this@AddEditFestivalPopUpActivity,
                            "Festival pop-up could not be saved. Please try again.",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        tools?.stopLoading()
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(encData),
                            CommonResponse::class.java
                        )
                        when {
                            // Only the success code closes the screen; any other status shows the
                            // server's message and leaves the form open for another attempt.
                            response.status.equals(VariableBag.SUCSESS_CODE) -> {
                                Toast.makeText(
                                    this@AddEditFestivalPopUpActivity,
                                    response.message,
                                    Toast.LENGTH_LONG
                                ).show()
                                finish()
                            }
                            else -> {
                                Toast.makeText(
                                    this@AddEditFestivalPopUpActivity,
                                    response.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                }
            })
    }

    /**
     * Wraps a string as a text/plain request body so each plain field travels as its own multipart
     * part.
     */
    private fun createRequestBody(s: String): RequestBody {
        return s.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results from other request codes are ignored, which keeps the
        // earlier selection and flgPic as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == pickPhoto) {
            // Both non-null assertions assume the picker always returns a non-empty
            // SELECTED_PHOTOS list; a null intent or an empty list would throw here.
            val photoPaths = data!!.getStringArrayListExtra("SELECTED_PHOTOS")
            filePathstemp = listOf(photoPaths!![0])
            if (filePathstemp.isNotEmpty()) {
                Tools.displayImage(
                    this,
                    findViewById<ImageView>(R.id.cardImageView),
                    filePathstemp[0]
                )
                flgPic = true
                // Marks this activity's result as OK for its caller as soon as a photo is picked,
                // even before the pop-up is saved.
                val result = Intent()
                setResult(Activity.RESULT_OK, result)
            }
        }

    }
}
