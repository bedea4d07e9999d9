/*
 * Collects a vendor's bank account details from a form, checks them, and sends them to the server.
 * onCreate binds the views, builds the REST service from the stored base URL, fills the account
 * type spinner and wires the add button to checkValidation. Only when every check passes does
 * checkValidation call addBankAccountdata. The spinner listener keeps typename in step with the
 * chosen entry, and the submit reads that value along with the text fields. The reply is an
 * encoded string that is decoded with GzipUtils and parsed into CommonResponse, and a success
 * status closes the screen.
 */
package com.selvivia.vendor.newTheme.BankAcc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.ActivityBankAccountDetailsBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rx.Single
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BankAccountDetailsActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, and its root becomes the content view, so the findViewById lookups
     * below search this same view tree.
     */
    lateinit var id: ActivityBankAccountDetailsBinding

    lateinit var etHolderName : EditText
    lateinit var etAccountNumber : EditText
    lateinit var etIFSCCode: EditText
    lateinit var etSwiftCode: EditText
    lateinit var etother: EditText
    private lateinit var accountSpinner: Spinner

    private lateinit var call: RestCall
    var tools: Tools? = null


    private lateinit var preferenceManager: PreferenceManager

    lateinit var back: ImageView
    lateinit var titleName: TextView
    lateinit var addLayout: LinearLayout

    var fileToUploadPhoto: MultipartBody.Part? = null

    var waitResultForGallery: ActivityResultLauncher<Intent>? = null
    /**
     * Holds at most one path, because each accepted gallery result clears the list before adding
     * the returned path.
     */
    val filePaths = java.util.ArrayList<String>()
    /**
     * An empty value means no valid account type. Only the spinner listener sets it, and position
     * 0 maps to empty so validation rejects it.
     */
    private var typename:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityBankAccountDetailsBinding.inflate(layoutInflater)
        setContentView(id.root)
        preferenceManager = PreferenceManager(this)
        // The !! makes onCreate throw if no base URL has been stored, so the REST service is never
        // built without one.
        val baseEndUrl = preferenceManager.baseUrl!!
        call = RestClient.createService(RestCall::class.java, baseEndUrl)

        tools = Tools(this)
        titleName = findViewById(R.id.titleName)
        back = findViewById(R.id.imgBack)
        titleName.text = "Bank Account Details"
        accountSpinner = findViewById(R.id.accountSpinner)
        addLayout = findViewById(R.id.addLayout)
        etHolderName = findViewById(R.id.etHolderName)
        etAccountNumber = findViewById(R.id.etAccountNumber)
        etIFSCCode = findViewById(R.id.etIFSCCode)
        etSwiftCode = findViewById(R.id.etSwiftCode)
        etother = findViewById(R.id.etother)
        addLayout.setOnClickListener {
            checkValidation()
        }
        back.setOnClickListener {
            onBackPressed()
        }

        setAccountTypeData()


        // Registered during onCreate because the result API requires registration before the
        // activity starts. On an OK result with data, it reads the "onPhotoTaken" extra, and the
        // !! below throws if that extra is absent.
        waitResultForGallery = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data: Intent = result.data!!
                val photoUri: String? = data.getStringExtra("onPhotoTaken")

                filePaths.clear()
                filePaths.add(photoUri!!)

                val imgFile = File (photoUri)
            }
        }

    }

    // check all field validation
    private fun checkValidation() {
        // Each field is trimmed and must be longer than 2 characters, so "AB" fails and "ABC"
        // passes. Checks run in the order shown, and only the first failing field gets an error
        // and focus; later fields are not checked.
        if (etHolderName.text.toString().trim().isNotEmpty() && etHolderName.text.toString().trim().length>2){
            if (etAccountNumber.text.toString().trim().isNotEmpty() && etAccountNumber.text.toString().trim().length>2){
                // The bank name and branch fields have no property of their own, so they are
                // looked up again each time they are read.
                if (findViewById<EditText>(R.id.etBankName).text.toString().trim().isNotEmpty() && findViewById<EditText>(R.id.etBankName).text.toString().trim().length>2){ // bank name
                    if (findViewById<EditText>(R.id.etBankBranch).text.toString().trim().isNotEmpty() && findViewById<EditText>(R.id.etBankBranch).text.toString().trim().length>2){ // bank branch name
                        // Uses the same length rule, so the empty value from the placeholder
                        // position fails, and so would any type name of two characters or fewer.
                        if (typename.trim().isNotEmpty() && typename.trim().length>2){
                            // Unlike the other fields, the IFSC code only needs to be longer than
                            // 1 character.
                            if (etIFSCCode.text.toString().trim().isNotEmpty() && etIFSCCode.text.toString().trim().length>1){
                                addBankAccountdata()
                            }else{
                                etIFSCCode.error = "Enter IFSC Code"
                                etIFSCCode.requestFocus()
                            }
                        }else{
                            Tools.toast(this@BankAccountDetailsActivity, "Select Valid Account Type", 1)
                            accountSpinner.requestFocus()
                        }
                    }else{
                        findViewById<EditText>(R.id.etBankBranch).error = "Enter Branch Name"
                        findViewById<EditText>(R.id.etBankBranch).requestFocus()
                    }
                }else{
                    findViewById<EditText>(R.id.etBankName).error = "Enter valid Bank Name"
                    findViewById<EditText>(R.id.etBankName).requestFocus()
                }
            }else{
                etAccountNumber.error = "Enter valid Account Number"
                etAccountNumber.requestFocus()
            }
        }else{
            etHolderName.error = "Enter valid account holder name"
            etHolderName.requestFocus()
        }
    }

    private fun createRequestBody(s: String): RequestBody {
        return s.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Shows the loader, then sends the raw field text. Validation trimmed the values only for
     * checking, so surrounding spaces are still submitted. The registered user id uses !!, which
     * throws before any request is made if it is missing. The parent service provider id is read
     * from preferences.
     */
    private fun addBankAccountdata() {
        tools?.showLoading()

        val single: Single<String> = call.addBank(
            "addBank",
            preferenceManager.registeredUserId!!,
            etHolderName?.text.toString(),
            etAccountNumber?.text.toString(),
            typename,
            etIFSCCode?.text.toString(),
            findViewById<EditText>(R.id.etBankName).text.toString(),
            findViewById<EditText>(R.id.etBankBranch).text.toString(),
            etSwiftCode?.text.toString(),
            etother?.text.toString(),preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))!!

        // The request runs on the IO scheduler and results arrive on the main thread, so each
        // runOnUiThread block below runs at once.
        single.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String?>(){
                override fun onCompleted() {}

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        // The body is decoded before parsing. Either branch below uses message!!,
                        // which throws if the server omits a message.
                        val decryptedData = GzipUtils.decrypt(encData)
                        val gson = Gson()
                        val responseRegister = gson.fromJson(decryptedData, CommonResponse::class.java)
                        // The status is compared against the success code without regard to case.
                        // On success the activity finishes before the toast is shown. Otherwise
                        // the screen stays open with the entered data in place.
                        if (responseRegister.status.equals(VariableBag.SUCSESS_CODE, true)) {
                            finish()
                            Tools.toast(this@BankAccountDetailsActivity, responseRegister.message!!, 1)
                        }else{
                            Tools.toast(this@BankAccountDetailsActivity, responseRegister.message!!, 1)
                        }
                    }
                }

                // A failed call stops the loader and shows a message. The entered data stays in
                // place.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        e.printStackTrace()
                        Tools.toast(this@BankAccountDetailsActivity, "Unable to add bank account, please try again", 1)
                    }
                }

            })

    }

    private fun setAccountTypeData() {
        // Entries come from R.array.bank_acc_type, and the first entry is treated as a placeholder
        // rather than a real type.
        val accountsetting: Array<String> = resources.getStringArray(R.array.bank_acc_type)
        val adapterType = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, accountsetting)
        accountSpinner.adapter = adapterType
        accountSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>) {
            }

            // Selecting position 0 clears typename. Any other position stores the selected entry's
            // text, which is sent unchanged as the account type.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                if (position==0){
                    typename = ""
                }else{
                    typename = accountSpinner.selectedItem.toString()

                }
            }

        }
    }
}
