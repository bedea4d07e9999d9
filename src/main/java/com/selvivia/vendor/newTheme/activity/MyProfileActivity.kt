/*
 * Shows the signed-in vendor's profile and lets the vendor share it, change the profile photo or
 * visiting card, delete the card or delete the account. onCreate finds the views, wires click
 * handlers, registers four result launchers and starts callProfileData. A successful fetch is
 * cached in PreferenceManager, and setData then fills every view from that cached copy. Most
 * handlers share the lateinit loginResponse, which holds that cached profile. Each of the five
 * network methods subscribes on an IO scheduler, receives on a new thread and switches back with
 * runOnUiThread before touching views; replies pass through GzipUtils.decrypt and Gson.
 */
package com.selvivia.vendor.newTheme.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selvivia.vendor.R
import com.selvivia.vendor.activity.CropResultActivity
import com.selvivia.vendor.activity.LoginActivity
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.fireChat.model.MembersData
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.adapter.CategoryProfileAdapter
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.toast.KToasty
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Shareable
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.mikhaellopez.circularimageview.CircularImageView

import io.paperdb.Paper

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyProfileActivity : AppCompatActivity() {
    /**
     * Built once in onCreate by RestClient.createService against the base URL stored in
     * preferences; every server call in this class goes through it.
     */
    private lateinit var restCall: RestCall
    /**
     * Nullable only in its type: onCreate sets it before any handler can run, and the later !! and
     * ?. uses rely on that.
     */
    var tools: Tools? = null
    private var langaugecode: String? = null
    /**
     * Read once in onCreate and sent only by deleteVisitingCard; the other calls read the
     * registered user id from preferences again when they run.
     */
    private var serviceProviderUserId: String? = null
    lateinit var preferenceManager: PreferenceManager
    private lateinit var tvSPMobileNumber: TextView
    private lateinit var tvSPWhatsappNumber: TextView
    private lateinit var loginResponse: LoginResponse
    private var facebook: String? = null
    private var intagram: String? = null
    private var linkedin: String? = null
    private var youtube: String? = null
    private var twitter: String? = null

    private lateinit var linProfilePhotoChange: LinearLayout

    private lateinit var imgBack: ImageView
    private lateinit var imgLogo: ImageView
    private lateinit var imgShare: ImageView
    private lateinit var ivShareWhatsapp: ImageView
    private lateinit var linLayEdit: LinearLayout
    private lateinit var layoutChooseImage: ImageView
    private lateinit var circularImageView: CircularImageView
    private lateinit var rvCategory: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var categoryAdapter: CategoryProfileAdapter
    private lateinit var iv_visiting_card: ImageView
    private lateinit var ivshareVisitingCard: ImageView
    private lateinit var ivDeleteVisitingCard: ImageView
    private lateinit var ivEditVisitingCard: ImageView
    private lateinit var card_visiting_card: CardView
    /**
     * Null until the Firebase token task delivers a value. callProfileData sends "" in its place,
     * so a fetch that starts before the token arrives goes out with an empty token.
     */
    private var fcmToken: String? = null
    var isImage_Selected: Boolean = false
    /**
     * Set to true by the visiting-card crop callback just before callUpdateVisitingCard. That
     * method attaches the cropped file only while this is true; otherwise it sends no file part.
     */
    private var flagPic: Boolean = false
    private lateinit var mainLayout: LinearLayout
    /**
     * Set by the profile-photo crop callback. Only onResume reads it and clears it.
     */
    var isImageSelected: Boolean = false
    private lateinit var iv_share: ImageView
    private lateinit var cardBroucher: LinearLayout
    private lateinit var cardIDProof: LinearLayout
    private lateinit var cardLocationProof: LinearLayout

    /**
     * registerForActivityResult throws once the activity has reached STARTED, so all four
     * launchers are registered inside onCreate. Each photo launcher hands a path to
     * CropResultActivity, and the matching crop launcher uploads the cropped result.
     */
    var waitResultForPhoto: ActivityResultLauncher<Intent>? = null
    var waitResultForCrop: ActivityResultLauncher<Intent>? = null
    var waitResultForVisitingCardPhoto: ActivityResultLauncher<Intent>? = null
    var waitResultForVisitingCarCrop: ActivityResultLauncher<Intent>? = null
    private lateinit var tvDeleteAccount: TextView
    private val PICK_IMAGE_MULTIPLE = 132
    private val PICK_IMAGE_CROP = 133
    var isCardAdded: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_profile)
        // Must come first: the base URL, the user id, the language and the cached profile below
        // are all read from it.
        preferenceManager = PreferenceManager(this)
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl)
        tools = Tools(this)
        langaugecode = preferenceManager.currentLanguage
        serviceProviderUserId = preferenceManager.registeredUserId
        // Paper must be initialised before upDateDataFireBase writes "userData" with Paper.book()
        // in its success listener.
        Paper.init(this)
        // loginResponse is lateinit and gets a value here only when a cached LoginResponse exists.
        // Until then, or until setData runs, any read of it throws
        // UninitializedPropertyAccessException. That includes the share buttons.
        if (preferenceManager.getObject(LoginResponse::class.java.simpleName, LoginResponse::class.java) != null) {
            loginResponse = preferenceManager.getObject(LoginResponse::class.java.simpleName, LoginResponse::class.java) as LoginResponse
        }

        // Get token
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener { token ->
                if (!TextUtils.isEmpty(token)) {
                    // When the task succeeds, both this listener and the complete listener below
                    // run. The token is then stored and the chat record written twice, though only
                    // this path checks that the token is non-empty.
                    fcmToken = token
                    preferenceManager.setKeyValueString("token", token)
                    upDateDataFireBase()
                }
            }
            .addOnFailureListener { e ->

            }.addOnCanceledListener {

            }.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The complete listener runs for every outcome, so task.result is read only
                    // after isSuccessful confirms there is a value.
                    fcmToken = task.result
                    preferenceManager.setKeyValueString("token", task.result)
                    upDateDataFireBase()
                    Log.v("TAG", "This is the token : received")
                }
            }


        imgBack = findViewById(R.id.imgBack)
        imgLogo = findViewById(R.id.imgLogo)
        linLayEdit = findViewById(R.id.linLayEdit)
        layoutChooseImage = findViewById(R.id.layoutChooseImage)
        circularImageView = findViewById(R.id.circularImageView)
        ivshareVisitingCard = findViewById(R.id.ivshareVisitingCard)
        ivDeleteVisitingCard = findViewById(R.id.ivDeleteVisitingCard)
        rvCategory = findViewById(R.id.rvCategory)
        tvSPMobileNumber = findViewById(R.id.tvSPMobileNumber)
        tvSPWhatsappNumber = findViewById(R.id.tvSPWhatsappNumber)
        imgShare = findViewById(R.id.imgShare)
        ivShareWhatsapp = findViewById(R.id.ivShareWhatsapp)
        iv_visiting_card = findViewById(R.id.iv_visiting_card)
        card_visiting_card = findViewById(R.id.card_visiting_card)
        ivEditVisitingCard = findViewById(R.id.ivEditVisitingCard)
        linProfilePhotoChange = findViewById(R.id.linProfilePhotoChange)
        mainLayout = findViewById(R.id.mainLayout)
        iv_share = findViewById<ImageView>(R.id.iv_share)
        cardBroucher = findViewById(R.id.cardBroucher)
        cardIDProof = findViewById(R.id.cardIDProof)
        cardLocationProof = findViewById(R.id.cardLocationProof)
        tvDeleteAccount = findViewById(R.id.tvDeleteAccount)
        // The content stays hidden until a fetch answers. callProfileData's onNext makes it
        // visible, and its onError hides it again.
        mainLayout.setVisibility(View.GONE)


        imgBack.setOnClickListener { onBackPressed() }

        linLayEdit.setOnClickListener {
            // Request code pickData (222). When the edit screen closes, onResume runs
            // callProfileData again unless isImageSelected is set, and that refetch is what brings
            // the edits onto this screen.
            startActivityForResult(Intent(this, EditProfileActivity::class.java), pickData)
        }

        // The reply is posted back with runOnUiThread from a background thread, so setData runs
        // after onCreate returns. Until then loginResponse holds only the cached copy, if one
        // exists.
        callProfileData()
        ivshareVisitingCard.setOnClickListener {
            if (loginResponse.getVisiting_card() != null) {
                // Sets a VM policy with no checks enabled for the whole process. The bitmap of the
                // card view is then written to imagePath, and onShareClick attaches that file, so
                // saveBitmap must run first. If getBitmapFromView returns null, the !! throws.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val bitmap = tools!!.getBitmapFromView(iv_visiting_card)!!
                saveBitmap(bitmap)
                onShareClick(true)

            }
        }
        ivDeleteVisitingCard.setOnClickListener {
            // Runs without a confirmation dialog; deleteVisitingCard calls the server straight
            // away.
            deleteVisitingCard()
        }
        waitResultForPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // The picker screen returns a file path in "onPhotoTaken", which is passed on as
                // "urlPic" to CropResultActivity. The lambda reads waitResultForCrop only when a
                // result arrives, and by then the launcher below has been registered.
                val data = result.data
                val path = data!!.getStringExtra("onPhotoTaken")
                val intent = Intent(this, CropResultActivity::class.java)
                intent.putExtra("urlPic", path)
                waitResultForCrop?.launch(intent)
            }
        }
        waitResultForCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                filePathstemp.drop(0)
                val data = result.data
                // CropResultActivity returns the cropped file path in "img". filePathstemp is
                // replaced by a list holding just that path, so callUpdateProfile's [0] reads this
                // crop.
                val uri = data!!.getStringExtra("img")
                filePathstemp = listOf(uri) as List<String>
                if (!filePathstemp.isEmpty()) {
                    // The preview is shown before the upload. isImageSelected makes the next
                    // onResume skip its refetch, and flgPic makes callUpdateProfile attach the
                    // file.
                    Tools.displayImageBanner(this, circularImageView, filePathstemp[0])
                    isImageSelected = true
                    flgPic = true
                    callUpdateProfile()
                }
            }
        }


        waitResultForVisitingCardPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Same hand-off as the profile photo, but the crop result goes to
                // waitResultForVisitingCarCrop.
                val data = result.data
                val path = data!!.getStringExtra("onPhotoTaken")
                val intent = Intent(this, CropResultActivity::class.java)
                intent.putExtra("urlPic", path)
                waitResultForVisitingCarCrop?.launch(intent)
            }
        }
        waitResultForVisitingCarCrop = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                filePathstempVisitingCard.drop(0)
                val data = result.data
                // The cropped card path replaces filePathstempVisitingCard as a list holding just
                // that path. callUpdateVisitingCard uploads it, and on success Glide loads it
                // again.
                val uri = data!!.getStringExtra("img")
                filePathstempVisitingCard = listOf(uri) as List<String>
                if (!filePathstempVisitingCard.isEmpty()) {
                    // Unlike the profile crop, this path does not set isImageSelected, so the
                    // onResume that follows still calls callProfileData.
                    Tools.displayImageBanner(this, iv_visiting_card, filePathstempVisitingCard[0])
                    isImage_Selected = true
                    flagPic = true
                    callUpdateVisitingCard()
                }
            }
        }




        linProfilePhotoChange.setOnClickListener {
            // Permissions.check receives the camera and storage permissions, the rationale string
            // and ProfilePhotoChooser, which is handed to it as the handler.
            val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val message = getString(R.string.storege_per)
            Permissions.check(this, permissions, message, null, ProfilePhotoChooser(this))
        }

        ivEditVisitingCard.setOnClickListener {
            // Same permission check as the profile photo, with VisitingCardPhotoChooser as the
            // handler.
            val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val message = getString(R.string.storege_per)
            Permissions.check(this, permissions, message, null, VisitingCardPhotoChooser(this))
        }

        tvDeleteAccount.setOnClickListener {
            // setCancelable(false) means the dialog can be closed only through Cancel or Delete,
            // and only Delete reaches the server.
            AlertDialog.Builder(this)
                .setTitle("Delete Account")
                .setMessage("Are you sure want to delete an account?")
                .setCancelable(false)
                .setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton("Delete") { dialog, which ->
                    dialog.dismiss()
                    callApiDeleteAccount()
                }.show()

        }


        // The layout manager is attached here, while the adapter is attached later in setData.
        // Because setData runs only after onCreate returns, the manager is always in place first.
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCategory.layoutManager = linearLayoutManager

    }

    private val pickPhoto = 111
    /**
     * Request code given to startActivityForResult for EditProfileActivity.
     */
    private val pickData = 222
    /**
     * Read only by UpdateVisitingCard. It starts as "", and while it stays null or empty no file
     * part is attached.
     */
    var SelectedVisitingcardPath: String? = ""
    private fun callApiDeleteAccount() {
        // Sends the "DeleteAccount" tag and the registered user id. Every error shows the same "No
        // Internet Connection" toast, and a non-success status only stops the loader.
        tools!!.showLoading()
        restCall!!.deleteAccount("DeleteAccount", preferenceManager.registeredUserId)
            ?.subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.schedulers.Schedulers.newThread())
            ?.subscribe(object : rx.Subscriber<String?>() {

                override fun onCompleted() {}

                override fun onError(e: Throwable?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        Tools.toast(this@MyProfileActivity, " No Internet Connection ", 1)

                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        // The body is decrypted, parsed into CommonResponse and cast from Gson's
                        // untyped result.
                        val response = Gson().fromJson<Any>(GzipUtils.decrypt(encData), CommonResponse::class.java) as CommonResponse
                        // The status string is compared with VariableBag.SUCCESS converted to
                        // text. UpdateVisitingCard and deleteVisitingCard compare with
                        // VariableBag.SUCSESS_CODE instead.
                        if (response.status == VariableBag.SUCCESS.toString()) {
                            // All stored preferences are wiped, including the cached
                            // LoginResponse, the token and the "profile" key.
                            preferenceManager.clearPreferences()
                            val intent = Intent(this@MyProfileActivity, LoginActivity::class.java)
                            // NEW_TASK together with CLEAR_TASK empties the current task before
                            // LoginActivity starts, so Back cannot return to this profile.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)

                        }
                    }
                }

            })

    }

    private fun callProfileData() {
        // Sends nine values in order: the tag, the user id, "android", "-1", "", a device label,
        // the token or "", the OS release and the stored parent service provider id. For a
        // manufacturer M and model X, the label is "M - X".
        tools!!.showLoading()
        restCall
            .getProfileDetails("getProfileDetailsNew", preferenceManager.registeredUserId, "android", "-1", "", "${Build.MANUFACTURER + " - " + Build.MODEL}", fcmToken ?: "", "${Build.VERSION.RELEASE}", preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
            ?.subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.schedulers.Schedulers.newThread())
            ?.subscribe(object : rx.Subscriber<String?>() {
                override fun onCompleted() {}
                override fun onError(throwable: Throwable?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        mainLayout.visibility = View.GONE

                        tools!!.stopLoading()

                        Tools.toast(this@MyProfileActivity, " No Internet Connection ", 1)

                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        // The layout is shown before the status check, so a non-success reply
                        // leaves it visible with whatever the last setData call, or the layout
                        // itself, put there.
                        mainLayout.visibility = View.VISIBLE
                        val response = Gson().fromJson<Any>(GzipUtils.decrypt(encData), LoginResponse::class.java) as LoginResponse
                        if (response.status == VariableBag.SUCCESS.toString()) {
                            preferenceManager.setKeyValueString("profile", response.getContactPersonProfile());
                            // The whole response is cached under the key "LoginResponse" (the
                            // class's simple name). setData then reads it back from preferences,
                            // so the screen always shows the cached copy, and the next onCreate
                            // finds it there.
                            preferenceManager.setObject(LoginResponse::class.java.simpleName, response)
                            setData()
                        }
                    }
                }

            })
    }


    /**
     * Rebuilds the screen from the cached LoginResponse. Assigning loginResponse here also lets
     * the private upDateDataFireBase pass its isInitialized check from now on.
     */
    private fun setData() {
        loginResponse = preferenceManager.getObject(LoginResponse::class.java.simpleName, LoginResponse::class.java) as LoginResponse

        // For each social link, null or "" shows the disabled icon; otherwise the enabled icon is
        // shown and a click handler is attached. Clicking an empty stored value does nothing.
        if (loginResponse.getFacebook_link() != null) {
            if (loginResponse.getFacebook_link() != "") {
                facebook = loginResponse.getFacebook_link()
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_facebook), R.drawable.enable_facebook)
                val imgFacebook = findViewById<ImageView>(R.id.img_facebook)
                imgFacebook.setOnClickListener {
                    try {

                        if (facebook!!.length == 0) {
                            return@setOnClickListener
                        }
                        if (facebook != null && facebook!!.contains("facebook.com")) {

                            if (Tools.isValidUrl(facebook!!)) {
                                if (facebook!!.contains("https:")) {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebook)))
                                } else {
                                    facebook = "https://" + facebook
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(facebook)))
                                }
                            }
                        } else {
                            try {
                                val applicationInfo = packageManager.getPackageInfo("com.facebook.katana", 0)
                                val url = "https://www.facebook.com/" + facebook
                                val facebookIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=" + url));
                                startActivity(facebookIntent)
                            } catch (e: Exception) {
                                // Web fallback. If nothing can handle the URL, startActivity
                                // throws ActivityNotFoundException and the "app_not_installed"
                                // text is shown as a toast.
                                try {
                                    val url = "https://facebook.com/" + facebook
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(url)
                                    startActivity(intent)
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                    Toast.makeText(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show()
                                }
                            }

                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_facebook), R.drawable.disable_facebook)
            }
        } else {
            Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_facebook), R.drawable.disable_facebook)
        }

        if (loginResponse.getInstagram_link() != null) {
            if (loginResponse.getInstagram_link() != "") {
                // Same first branch as Facebook, with "instagram.com".
                intagram = loginResponse.getInstagram_link()
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_insta), R.drawable.enable_instagram)
                val imgInsta = findViewById<ImageView>(R.id.img_insta)
                imgInsta.setOnClickListener {
                    try {
                        if (intagram!!.length != 0) {
                            if (intagram!!.contains("instagram.com")) {
                                if (Tools.isValidUrl(intagram!!)) {
                                    if (intagram!!.contains("https:")) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intagram)))
                                    } else {
                                        intagram = "https://" + intagram
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(intagram)))
                                    }
                                }
                            } else {
                                val uri = Uri.parse("https://instagram.com/_u/" + intagram)
                                val likeIng = Intent(Intent.ACTION_VIEW, uri)

                                likeIng.setPackage("com.instagram.android")

                                try {
                                    startActivity(likeIng)
                                } catch (e: ActivityNotFoundException) {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + intagram)));
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_insta), R.drawable.disable_instagram)

            }
        } else {
            Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_insta), R.drawable.disable_instagram)

        }


        if (loginResponse.getLinked_in_link() != null) {
            if (loginResponse.getLinked_in_link() != "") {
                // Same first branch as Facebook, with "linkedin.com".
                linkedin = loginResponse.getLinked_in_link()
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_linkedIn), R.drawable.enable_linkedin)

                val imgLinkedIn = findViewById<ImageView>(R.id.img_linkedIn)
                imgLinkedIn.setOnClickListener {
                    try {
                        if (linkedin!!.length != 0) {
                            if (linkedin!!.contains("linkedin.com")) {
                                if (Tools.isValidUrl(linkedin!!)) {
                                    if (linkedin!!.contains("https:")) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)))
                                    } else {
                                        linkedin = "https://" + linkedin
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkedin)))
                                    }
                                }
                            } else {
                                val uri = "https://www.linkedin.com/in/$linkedin"
                                val pm: PackageManager = getPackageManager()
                                val app_installed: Boolean
                                app_installed = if (isPackageInstalled(pm, "com.linkedin.android")) {

                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://$linkedin"))
                                        intent.setPackage("com.linkedin.android")
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                        startActivity(intent)
                                    }
                                    true
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    startActivity(intent)
                                    false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show()
                    }

                }
            } else {
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_linkedIn), R.drawable.disable_linkedin)
            }
        } else {
            Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_linkedIn), R.drawable.disable_linkedin)
        }


        if (loginResponse.getYoutube_link() != null) {
            if (loginResponse.getYoutube_link() != "") {
                youtube = loginResponse.getYoutube_link()
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_youtube), R.drawable.youtube)

                val imgYoutube = findViewById<ImageView>(R.id.img_youtube)
                imgYoutube.setOnClickListener {

                    try {
                        if (youtube!!.length != 0) {
                            if (youtube!!.contains("youtube.com") || youtube!!.contains("youtu.be")) {
                                if (Tools.isValidUrl(youtube!!)) {
                                    if (youtube!!.contains("https:")) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtube)))
                                    } else {
                                        youtube = "https://" + youtube
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(youtube)))
                                    }
                                }
                            } else {
                                val uri = "https://youtube.com/$youtube"
                                val pm: PackageManager = getPackageManager()
                                val app_installed: Boolean
                                app_installed = if (isPackageInstalled(pm, "com.google.android.youtube")) {
                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("youtube://$youtube"))
                                        intent.setPackage("com.google.android.youtube")
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                        startActivity(intent)
                                    }
                                    true
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    startActivity(intent)
                                    false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show()
                    }


                }
            } else {
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_youtube), R.drawable.disable_youtube)
            }
        } else {
            Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_youtube), R.drawable.disable_youtube)
        }

        if (loginResponse.getTwitter_link() != null) {
            if (loginResponse.getTwitter_link() != "") {
                twitter = loginResponse.getTwitter_link()
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_twitter), R.drawable.enable_twitter)

                val imgTwitter = findViewById<ImageView>(R.id.img_twitter)
                imgTwitter.setOnClickListener {
                    try {
                        if (twitter!!.length != 0) {
                            if (twitter!!.contains("twitter.com")) {
                                if (Tools.isValidUrl(twitter!!)) {
                                    if (twitter!!.contains("https:")) {
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitter)))
                                    } else {
                                        twitter = "https://" + twitter
                                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(twitter)))
                                    }
                                }
                            } else {
                                val uri = "https://twitter.com/$twitter"
                                val pm: PackageManager = getPackageManager()
                                val app_installed: Boolean
                                app_installed = if (isPackageInstalled(pm, "com.twitter.android")) {
                                    try {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("linkedin://$twitter"))
                                        intent.setPackage("com.twitter.android")
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(intent)
                                    } catch (e: Exception) {
                                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                        startActivity(intent)
                                    }
                                    true
                                } else {
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                                    startActivity(intent)
                                    false
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(this, preferenceManager.getJSONKeyStringObject("app_not_installed"), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_twitter), R.drawable.disable_twitter)
            }
        } else {
            Tools.displayImageOriginal(this, findViewById<ImageView>(R.id.img_twitter), R.drawable.disable_twitter)
        }


        // The "profile" key is written again from the cached object, and the circular image at the
        // end of this method loads from that key.
        preferenceManager.setKeyValueString("profile", loginResponse.getContactPersonProfile());
        if (loginResponse.getService_provider_user_image() != null) {
            // The logo uses the server image URL when one is present; otherwise it shows the
            // bundled transparent logo.
            Tools.displayImage(this, imgLogo, loginResponse.getService_provider_user_image())
        } else {
            imgLogo.setImageResource(R.drawable.logo_transparent)
        }
        var tvSPName = findViewById<FincasysTextView>(R.id.tvSPName)


        tvSPName.text = loginResponse.getContact_person_name()


        var tvSPEmailId = findViewById<FincasysTextView>(R.id.tvSPEmailId)


        tvSPEmailId.text = loginResponse.getServiceProviderEmail()

        var tvSPAddress = findViewById<FincasysTextView>(R.id.tvSPAddress)


        tvSPAddress.text = loginResponse.getServiceProviderAddress()

        var tvSPTiming = findViewById<FincasysTextView>(R.id.tvSPTiming)


        tvSPTiming.text = loginResponse.getOpeningTimeView()

        tvSPWhatsappNumber.text = loginResponse.getServiceProviderWhatsappCode()
        Log.e("abc", "${loginResponse.getServiceProviderWhatsapp()}")
        Log.e("abcd", "${loginResponse.getServiceProviderWhatsappCode()}")
        Log.e("abce", "${loginResponse.getServiceProviderWhatsappCountryCode()}")
        // Only an empty string counts as missing here. A null code goes to the else branch and
        // leaves the text blank with the share icon visible.
        if (loginResponse.getServiceProviderWhatsappCode() == "") {
            tvSPWhatsappNumber.text = "No data available"
            ivShareWhatsapp.visibility = View.GONE
        } else {
            ivShareWhatsapp.visibility = View.VISIBLE
            tvSPWhatsappNumber.text = loginResponse.getServiceProviderWhatsappCode()
        }



        // Shown as "<country code> <phone>"; for example, code 1 with phone 5550100 shows "1
        // 5550100". The share icon is visible only in this branch.
        if (loginResponse.getServiceProviderPhone() != null && !loginResponse.getServiceProviderPhone().equals("")) {
            tvSPMobileNumber.text = "${loginResponse.getCountry_code()} ${loginResponse.getServiceProviderPhone()}"
            imgShare.visibility = View.VISIBLE
        } else {
            imgShare.visibility = View.GONE
            tvSPMobileNumber.text = "No data available"
        }
        imgShare.setOnClickListener {
            // Sends plain text "Mobile No : <phone>" through the system chooser.
            if (!loginResponse.getServiceProviderPhone().toString().equals("")) {
                var mobileNumber = loginResponse.getServiceProviderPhone()
                val shareIntent = Intent(Intent.ACTION_SEND)
                val shareBody = "Mobile No : $mobileNumber"
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(shareIntent, "Choose Application to share"))

            }
        }
        ivShareWhatsapp.setOnClickListener {

            // The share reads getServiceProviderWhatsapp, while the label above shows
            // getServiceProviderWhatsappCode.
            if (!loginResponse.getServiceProviderWhatsapp().toString().equals("")) {
                var mobileNumber = loginResponse.getServiceProviderWhatsapp()
                val shareIntent = Intent(Intent.ACTION_SEND)
                val shareBody = "Whatsapp No : $mobileNumber"
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                startActivity(Intent.createChooser(shareIntent, "Choose Application to share"))
            }
        }

        // In this and the next three blocks, only an empty string shows "No data available".
        if (loginResponse.getWork_description().toString() == "") {
            val tvworkDesc = findViewById<FincasysTextView>(R.id.txt_workDesc)
            tvworkDesc.text = "No data available"
        } else {
            val tvworkDesc = findViewById<FincasysTextView>(R.id.txt_workDesc)
            tvworkDesc.text = loginResponse.getWork_description()

        }

        if (loginResponse.getSp_webiste().toString() == "") {
            val tvwebsite = findViewById<FincasysTextView>(R.id.tvwebsite)
            tvwebsite.text = "No data available"
        } else {
            val tvwebsite = findViewById<FincasysTextView>(R.id.tvwebsite)
            tvwebsite.text = loginResponse.getSp_webiste()

        }

        if (loginResponse.getServiceProviderName().toString() == "") {
            val tvUserName = findViewById<FincasysTextView>(R.id.tvUserName)
            tvUserName.text = "No data available"
        } else {
            val tvUserName = findViewById<FincasysTextView>(R.id.tvUserName)
            tvUserName.text = loginResponse.getServiceProviderName()

        }

        if (loginResponse.getGst_no().toString() == "") {
            val tvGstno = findViewById<FincasysTextView>(R.id.tvGstno)
            tvGstno.text = "No data available"
        } else {
            val tvGstno = findViewById<FincasysTextView>(R.id.tvGstno)
            // The GST number is upper-cased with the device's default locale.
            tvGstno.text = loginResponse.getGst_no().toString().uppercase(Locale.getDefault())

        }

        // Visibility of card
        if (loginResponse.getVisiting_card() != null) {
            // When a card URL exists, it is shown and stored under "visiting_card"; otherwise the
            // card is hidden.
            if (loginResponse.getVisiting_card() != "") {
                card_visiting_card.visibility = View.VISIBLE
                Tools.displayImageBanner(this, iv_visiting_card, loginResponse.getVisiting_card())
                preferenceManager.setKeyValueString("visiting_card", loginResponse.getVisiting_card());
                Log.e("loginResponse", "" + loginResponse.getVisiting_card())
            } else {
                card_visiting_card.visibility = View.GONE
                Log.e("loginResponse", "" + loginResponse.getVisiting_card())
            }
        } else {
            card_visiting_card.visibility = View.GONE
            Log.e("loginResponse", "" + loginResponse.getVisiting_card())
        }
        if (loginResponse.getBrochure_profile() == null || loginResponse.getBrochure_profile() == "") {
            // The three document cards below are hidden when their path is null or empty. Nothing
            // in this method sets them back to VISIBLE.
            cardBroucher.visibility = View.GONE
        }
        if (loginResponse.getIdProof() == null || loginResponse.getIdProof() == "") {
            cardIDProof.visibility = View.GONE
        }
        if (loginResponse.getLocationProof() == null || loginResponse.getLocationProof() == "") {
            cardLocationProof.visibility = View.GONE
        }

        iv_share.setOnClickListener {
            // With no visiting card, text details are shared through Shareable. With a card, the
            // card view is saved as a JPEG and shared as an image with the address and map link.
            // Exceptions are only printed.
            try {
                if (loginResponse.getVisiting_card().isNullOrEmpty()) {
                    var lat_lng = try {
                        if (loginResponse.getServiceProviderLatitude().trim().toString().length > 0) {
                            "http://maps.google.com/maps?q=loc:" + loginResponse.getServiceProviderLatitude() + "," + loginResponse.getServiceProviderLongitude()
                        } else {
                            ""
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    val shareable = Shareable.Builder(this)
                            .message("Vendor : ${loginResponse.getServiceProviderName()}\n" +
                                    "Name   : ${loginResponse.getContact_person_name()}\n" +
                                    "Mobile : ${loginResponse.getServiceProviderPhone()}\n" +
                                    "Email  : ${loginResponse.getServiceProviderEmail()}\n" +
                                    "Address : ${loginResponse.getServiceProviderAddress()}" +
                                    "\n\n" + lat_lng)
                            .socialChannel(0)
                            .build()
                    shareable.share()

                } else {
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                    val bitmap = tools!!.getBitmapFromView(iv_visiting_card)!!
                    saveBitmap(bitmap)
                    onShareClick(false)

                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        Log.e("##", "" + loginResponse.getBrochure_profile())
        Log.e("##ID", "" + loginResponse.getIdProof())
        Log.e("##L", "" + loginResponse.getLocationProof())

        cardBroucher.setOnClickListener {
            // Clicks can only reach cards left visible above, whose paths passed the null-or-empty
            // check, so the !! never meets null here.
            val path = loginResponse.getBrochure_profile()
            openFile(path!!)
        }
        cardIDProof.setOnClickListener {
            val path = loginResponse.getIdProof()
            openFile(path!!)
        }
        cardLocationProof.setOnClickListener {
            val path = loginResponse.getLocationProof()
            openFile(path!!)
        }

        // An adapter is created only for a non-empty category list. A null or empty list leaves
        // any adapter set by an earlier call in place.
        if (loginResponse.getSpCategory() != null) {
            if (loginResponse.getSpCategory()!!.size > 0) {
                rvCategory.adapter = CategoryProfileAdapter(this, loginResponse.getSpCategory())
            }
        }
        if (loginResponse.getTotalRatings().toInt() > 2) {
            val tvTotalRatingCount = findViewById<FincasysTextView>(R.id.tvTotalRatingCount)
            tvTotalRatingCount.text = "${loginResponse.getTotalRatings()} ${getString(R.string.ratenreview)}"
        } else {
            val tvTotalRatingCount = findViewById<FincasysTextView>(R.id.tvTotalRatingCount)
            tvTotalRatingCount.text = "${loginResponse.getTotalRatings()} ${getString(R.string.ratenreview)}"
        }

        val ratingBar = findViewById<RatingBar>(R.id.rating)
        ratingBar.rating = loginResponse.getAverageRating().toFloat()
        // Loads the circular profile image from the "profile" key written above. After a
        // successful photo upload, that key holds the server's new image URL.
        Tools.displayImageBanner(this, circularImageView, preferenceManager.getKeyValueString("profile"))
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find. On Android 11 and
     * later, this includes packages hidden from this app by package visibility rules.
     */
    private fun isPackageInstalled(pm: PackageManager, string: String): Boolean {
        return try {
            pm.getPackageInfo(string, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Opens the URL with ACTION_VIEW. Any failure, including no app able to handle it, is
     * swallowed silently with no message.
     */
    fun openFile(url: String) {

        try {

            var intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            intent.setData(Uri.parse(url))

            startActivity(intent)
        } catch (e: Exception) {

        }
    }

    /**
     * Wraps a plain string as a text/plain request body for the multipart calls.
     */
    private fun createRequestBody(parameter: String): RequestBody {
        return parameter.toRequestBody(multiPartFormData.toMediaTypeOrNull())
    }

    //Update Profile
    var filePathstemp: List<String> = ArrayList()
    var filePathstempVisitingCard: List<String> = ArrayList()
    private val multiPartFormData = "text/plain"
    /**
     * Written by saveBitmap and read by onShareClick, which calls imagePath!!, so a save must
     * happen before each share.
     */
    private var imagePath: File? = null
    /**
     * Set to true by the profile crop callback; when false, callUpdateProfile sends no image part.
     */
    private var flgPic = false
    private fun callUpdateProfile() {

        // Sends a multipart request with the "updateProfilePicture" tag, the user id and, when
        // flgPic is set, the cropped file as "contact_person_profile". The photo launcher is the
        // only caller.
        tools?.showLoading()
        val tag = createRequestBody("updateProfilePicture")
        val serviceProviderUserId = createRequestBody(preferenceManager.getRegisteredUserId())
        var userImage: MultipartBody.Part? = null
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        if (flgPic) {
            if (userImage == null) {
                if (filePathstemp != null) {
                    // Uses the single path the crop callback stored, so the file uploaded is
                    // always the latest crop.
                    val tempFile = File(filePathstemp[0])
                    val requestBody = tempFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    userImage = MultipartBody.Part.createFormData("contact_person_profile", tempFile.name, requestBody)
                }
            }
        }

        restCall!!.updateProfilePicture(tag!!, serviceProviderUserId!!, userImage)
            ?.subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.schedulers.Schedulers.newThread())
            ?.subscribe(object : rx.Subscriber<String?>() {

                override fun onCompleted() {}
                override fun onError(throwable: Throwable?) {
                    runOnUiThread {
                        // A network error only prints the stack trace and stops the loader, with
                        // no message to the user.
                        throwable!!.printStackTrace()
                        tools?.stopLoading()
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        Log.e("ToastOne", "tag->" + tag)
                        Log.e("ToastOne", "ToastOne->" + serviceProviderUserId)
                        Log.e("ToastOne", "ToastOne->" + userImage)
                        tools?.stopLoading()
                        val response = Gson().fromJson<Any>(GzipUtils.decrypt(encData), CommonResponse::class.java) as CommonResponse
                        if (response.status == VariableBag.SUCCESS.toString()) {
                            // On success, the server's image URL replaces the local preview, and
                            // the same URL goes into "profile" so later setData calls show it.
                            preferenceManager.setKeyValueString("profile", response.getServiceProviderUserImage());
                            Tools.displayImageBanner(this@MyProfileActivity, circularImageView, response.getServiceProviderUserImage())
                            KToasty.success(this@MyProfileActivity, response.message, Toast.LENGTH_SHORT, true).show()
                            Log.e("ToastOne", "ToastOne->" + response.message)
                        } else {
                            KToasty.error(this@MyProfileActivity, response.message, Toast.LENGTH_SHORT, true).show()
                            Log.e("ToastOne", "ToastTwo->" + response.message)
                        }
                    }
                }
            })
    }

    private fun callUpdateVisitingCard() {

        // Same as callUpdateProfile, plus the parent service provider id part and the
        // "visiting_card" file name. loginResponse is not refreshed here.
        tools?.showLoading()
        val tag = createRequestBody("uploadVisitingcard")
        val serviceProviderUserId = createRequestBody(preferenceManager.getRegisteredUserId())
        val keyPSPUserId = createRequestBody(preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
        var visiting_card: MultipartBody.Part? = null
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        if (flagPic) {
            if (visiting_card == null) {
                if (filePathstempVisitingCard != null) {
                    val tempFile = File(filePathstempVisitingCard[0])
                    val requestBody = tempFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    visiting_card = MultipartBody.Part.createFormData("visiting_card", tempFile.name, requestBody)
                }
            }
        }


        restCall!!.uploadVisitingcard(tag, serviceProviderUserId, visiting_card, keyPSPUserId)
            ?.subscribeOn(rx.schedulers.Schedulers.io())
            ?.observeOn(rx.schedulers.Schedulers.newThread())
            ?.subscribe(object : rx.Subscriber<String?>() {

                override fun onCompleted() {}
                override fun onError(throwable: Throwable?) {
                    runOnUiThread {
                        throwable!!.printStackTrace()
                        tools?.stopLoading()
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        val response = Gson().fromJson<Any>(GzipUtils.decrypt(encData), CommonResponse::class.java) as CommonResponse
                        if (response.status == VariableBag.SUCCESS.toString()) {
                            // On success, the card view is loaded from the local cropped file, not
                            // from a server URL.
                            Glide.with(this@MyProfileActivity)
                                    .load(filePathstempVisitingCard[0])
                                    .into(iv_visiting_card)
                            KToasty.success(this@MyProfileActivity, response.message, Toast.LENGTH_SHORT, true).show()
                            Log.e("ToastOne", "ToastOne->" + response.message)
                        } else {
                            KToasty.error(this@MyProfileActivity, response.message, Toast.LENGTH_SHORT, true).show()
                            Log.e("ToastOne", "ToastTwo->" + response.message)
                        }
                    }
                }
            })
    }


    fun saveBitmap(bitmap: Bitmap) {
        // Tools.getOutputMediaFile creates a new file for each save. If writing fails, the error
        // is only logged and imagePath still points to the new file.
        imagePath = Tools.getOutputMediaFile(this)
        try {
            val fos = FileOutputStream(imagePath)
            // JPEG at quality 90.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            Tools.log("GREC", e.message)
        }
    }

    fun onShareClick(isFromCamera: Boolean) {
        // true comes from the card's own share button and sends name, contact, phone and email.
        // false comes from the profile share and also adds the address and map link.
        if (isFromCamera) {
            val textMsg = "\nVendor : ${loginResponse.getServiceProviderName()}\n" + "Name : ${loginResponse.getContact_person_name()}\n" + "Mobile No. : ${loginResponse.getServiceProviderPhone()}\n" + "Email ID : ${loginResponse.getServiceProviderEmail()}" + "\n"
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, textMsg)
            val outputFileUri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Android N and later need a content URI from FileProvider. The authority string
                // must match a provider this app declares, and getUriForFile throws if imagePath
                // lies outside that provider's configured paths.
                outputFileUri = FileProvider.getUriForFile(
                        this@MyProfileActivity, "com.selvivia.vendor.droidninja.filepicker.provider",
                        imagePath!!
                )
            } else {
                outputFileUri = Uri.fromFile(imagePath)
            }
            intent.putExtra(Intent.EXTRA_STREAM, outputFileUri)
            // Lets the receiving app read the content URI without holding storage permission.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            startActivity(Intent.createChooser(intent, "Share with"))
        } else {
            var lat_lng = ""
            try {
                // The map link uses the same format as the text-only share in setData; a blank
                // latitude or an exception leaves lat_lng as "".
                if (loginResponse.getServiceProviderLatitude().trim().toString().length > 0) lat_lng = "http://maps.google.com/maps?q=loc:" + loginResponse.getServiceProviderLatitude() + "," + loginResponse.getServiceProviderLongitude()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            val textMsg = "\nVendor : ${loginResponse.getServiceProviderName()}\n" + "Name : ${loginResponse.getContact_person_name()}\n" + "Mobile No. : ${loginResponse.getServiceProviderPhone()}\n" + "Email ID : ${loginResponse.getServiceProviderEmail()}" + "\nAddress : ${loginResponse.getServiceProviderAddress()}\n\n" + lat_lng
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.putExtra(Intent.EXTRA_TEXT, textMsg)
            val outputFileUri: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                outputFileUri = FileProvider.getUriForFile(
                        this@MyProfileActivity, "com.selvivia.vendor.droidninja.filepicker.provider",
                        imagePath!!
                )
            } else {
                outputFileUri = Uri.fromFile(imagePath)
            }
            intent.putExtra(Intent.EXTRA_STREAM, outputFileUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, "Share with"))
        }


    }

    // Update Visiting Card
    fun UpdateVisitingCard() {
        // Uploads SelectedVisitingcardPath without the parent id part. It compares against
        // VariableBag.SUCSESS_CODE, and on success it refetches the whole profile instead of
        // loading the file locally.
        tools!!.showLoading()
        val tag = createRequestBody("uploadVisitingcard")
        val serviceProviderUserId = createRequestBody(preferenceManager.getRegisteredUserId())
        var userImage: MultipartBody.Part? = null
        if (SelectedVisitingcardPath != null && SelectedVisitingcardPath != "") {
            val tempFile = File(SelectedVisitingcardPath)
            val requestBody = tempFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            userImage = MultipartBody.Part.createFormData("visiting_card", tempFile.name, requestBody)
        }
        restCall!!.uploadVisitingcard(tag, serviceProviderUserId, userImage)
                ?.subscribeOn(rx.schedulers.Schedulers.io())
                ?.observeOn(rx.schedulers.Schedulers.newThread())
                ?.subscribe(object : rx.Subscriber<String?>() {

                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {
                        runOnUiThread {
                            tools!!.stopLoading()
                            Tools.toast(this@MyProfileActivity, e!!.localizedMessage, 1)

                        }
                    }

                    override fun onNext(encData: String?) {
                        runOnUiThread {
                            tools?.stopLoading()
                            val response = Gson().fromJson<Any>(GzipUtils.decrypt(encData), CommonResponse::class.java) as CommonResponse
                            if (response.status == VariableBag.SUCSESS_CODE) {
                                callProfileData()
                                Tools.toast(this@MyProfileActivity, response.message, 1)
                            } else {

                                Tools.toast(this@MyProfileActivity, response.message, 1)
                            }

                        }
                    }

                })


    }


    /**
     * Android calls onResume right after onCreate, so a fresh launch fetches the profile twice.
     * After a cropped profile photo sets isImageSelected, the next resume skips this reload and
     * clears the flag, which keeps the local preview from being replaced by the cached image.
     */
    override fun onResume() {
        super.onResume()
        if (!isImageSelected) {
            callProfileData()
        } else {
            isImageSelected = false
        }
    }

    fun deleteVisitingCard() {
        val userId = serviceProviderUserId
        // Sends the user id read in onCreate and the stored parent service provider id. No loader
        // is shown first, yet both callbacks call stopLoading.
        restCall!!.deleteVisitingCard("deleteVisitingCard", userId, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))
                ?.subscribeOn(rx.schedulers.Schedulers.io())
                ?.observeOn(rx.schedulers.Schedulers.newThread())
                ?.subscribe(object : rx.Subscriber<String?>() {

                    override fun onCompleted() {}
                    override fun onError(e: Throwable?) {
                        runOnUiThread {
                            tools!!.stopLoading()
                            Tools.toast(this@MyProfileActivity, e!!.localizedMessage, 1)

                        }
                    }

                    override fun onNext(encData: String?) {
                        runOnUiThread {
                            tools!!.stopLoading()
                            val response = Gson().fromJson<Any>(GzipUtils.decrypt(encData), CommonResponse::class.java) as CommonResponse
                            if (response.status == VariableBag.SUCSESS_CODE) {
                                callProfileData()
                                Tools.toast(this@MyProfileActivity, response.message, 1)
                                // Cleared after callProfileData starts, but that fetch's setData
                                // runs later. Because setData writes "visiting_card" only for a
                                // non-empty card, the cleared value stays once the card is gone.
                                preferenceManager.setKeyValueString("visiting_card", "");

                            } else {

                                Tools.toast(this@MyProfileActivity, response.message, 1)
                            }

                        }
                    }

                })
    }

    private fun upDateDataFireBase() {
        // The token listeners can fire before any profile is cached; until loginResponse is set,
        // nothing is written to Firestore. setData does not call this itself, so the write waits
        // for a later token callback.
        if (::loginResponse.isInitialized) upDateDataFireBase(preferenceManager, loginResponse)
    }

    companion object {
        /**
         * Keeps the vendor's own chat record, which the chat screen reads from Paper "userData"; the
         * home screen keeps it too once it has stored the profile. set() replaces the whole document
         * keyed by the chat user id in "SP_Service_Provider". Fields not listed here are dropped.
         */
        fun upDateDataFireBase(preferenceManager: PreferenceManager, loginResponse: LoginResponse) {
            val db = FirebaseFirestore.getInstance()
            // lastSeen is the device's local time formatted as "yyyy-MM-dd HH:mm:ss" with the
            // default locale.
            val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            val memberData = MembersData()
            memberData.userChatId = preferenceManager.getChatUserId()
            memberData.userId = preferenceManager.getRegisteredUserId()
            memberData.userMobile = loginResponse.getServiceProviderPhone()
            memberData.userBlockName = VariableBag.PREF_NAME
            // userBlockName and userType both get the same VariableBag.PREF_NAME value.
            memberData.userType = VariableBag.PREF_NAME
            // The token is read from preferences, so it must have been stored under "token"
            // beforehand, as the listeners in onCreate do.
            memberData.userToken = preferenceManager.getKeyValueString("token")
            memberData.userName = loginResponse.getServiceProviderName()
            memberData.lastSeen = currentDateTime
            memberData.isOnline = true
            db
                .collection("SP_Service_Provider")
                .document(preferenceManager.getChatUserId())
                .set(memberData)
                .addOnSuccessListener { documentReference ->
                    Log.e("##", "User Created/Updated")
                    // The local "userData" copy is written only after the Firestore write
                    // succeeds; on failure it keeps its earlier value.
                    Paper.book().write("userData", memberData)
                }
                .addOnFailureListener { e ->
                    Log.e("##", "Error adding document" + e.localizedMessage)
                }
        }
    }
}
