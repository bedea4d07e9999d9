/*
 * Shows the signed-in user's bank accounts in a list loaded from the server, and lets them add,
 * view, edit, share or delete an entry. onCreate builds the REST service from the stored base URL,
 * wires the buttons and swipe-to-refresh, then calls getBankAccountdata. That method fetches the
 * list, decodes it with GzipUtils.decrypt and Gson, and passes a successful result to
 * setAccountList. setAccountList builds a new adapter whose callbacks open other screens, build a
 * share text or confirm a delete through deleteAccount, which reloads the list on success. Results
 * arrive off the main thread, so every view change is wrapped in runOnUiThread.
 */
package com.selvivia.vendor.newTheme.BankAcc

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selvivia.vendor.R
import com.selvivia.vendor.dialog.AwesomeDialog
import com.selvivia.vendor.dialog.body
import com.selvivia.vendor.dialog.icon
import com.selvivia.vendor.dialog.onNegative
import com.selvivia.vendor.dialog.onPositive
import com.selvivia.vendor.dialog.position
import com.selvivia.vendor.dialog.title
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.responses.BankAccResponse
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Shareable
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson

import rx.Subscriber
import rx.schedulers.Schedulers

class BankAccountActivity : AppCompatActivity() {
    lateinit var titleName: TextView
    /**
     * Assigned only in setAccountList when the response holds at least one account, so it stays
     * uninitialised if no account has loaded yet.
     */
    lateinit var bankAccAdapter: BankAccAdapter
    private lateinit var noDataLayout: LinearLayout
    lateinit var back: ImageView
    private lateinit var tvNoData: TextView
    private lateinit var preferenceManager:PreferenceManager
    private lateinit var call: RestCall
    private lateinit var swipe: SwipeRefreshLayout
    private lateinit var addAccount: LinearLayout
    /**
     * Nullable, so every loading call goes through a safe call.
     */
    var tools: Tools? = null

    private lateinit var linearLayoutManager: LinearLayoutManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bank_account)

        preferenceManager = PreferenceManager(this)
        // Throws if no base URL has been stored, before any view is bound.
        val baseurl=preferenceManager.baseUrl!!
        call = RestClient.createService(RestCall::class.java,baseurl)

        tools = Tools(this)
        titleName = findViewById(R.id.titleName)
        addAccount = findViewById(R.id.addAccount)
        back = findViewById(R.id.imgBack)
        noDataLayout = findViewById(R.id.nodataLayout)
        tvNoData = findViewById(R.id.tvNoData)
        swipe = findViewById(R.id.swipe)

        titleName.text = "My Bank Account"

        addAccount.setOnClickListener {
            startActivity(Intent(this@BankAccountActivity, BankAccountDetailsActivity::class.java))
        }

        back.setOnClickListener {
            onBackPressed()
        }

        swipe.setOnRefreshListener {
            // Refreshes without the blocking loader, because the swipe spinner already shows
            // progress.
            getBankAccountdata(false)
        }

        getBankAccountdata(true)

    }
    /**
     * isLoading decides whether the full-screen loader is shown and later stopped; swipe-driven
     * and resume reloads pass false so only the swipe spinner is involved.
     */
    private fun getBankAccountdata( isLoading: Boolean) {
        if (isLoading)
            tools?.showLoading()
        // The registered user id must be present or this throws; the parent provider id is sent as
        // a third argument.
        val call2 = call.getBankList("getBankList",preferenceManager.registeredUserId!!, preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))

        // Work runs on the io scheduler and callbacks are delivered on a new non-main thread,
        // which is why each callback posts its view changes with runOnUiThread.
        call2?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {

                // Any failure, including a parse or server error surfaced as an exception, shows
                // the empty state and the same connectivity toast.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        if (isLoading)
                            tools?.stopLoading()
                        swipe.isRefreshing = false
                        tvNoData.text = "No Data Available!"
                        noDataLayout.visibility = View.VISIBLE
                        findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.GONE
                        Tools.toast(this@BankAccountActivity, " No Internet Connection ", 1)

                    }
                }

                override fun onCompleted() {}

                override fun onNext(encData: String) {
                    runOnUiThread {
                        // Decryption and JSON parsing run inside the UI-thread block, on the main
                        // thread.
                        val decData = GzipUtils.decrypt(encData)
                        val gson = Gson()
                        val data = gson.fromJson<BankAccResponse>(decData, BankAccResponse::class.java)

                        if (isLoading)
                            tools?.stopLoading()
                        swipe.isRefreshing=false
                        // Success is decided by comparing the status string with
                        // VariableBag.SUCCESS turned into a string; any other status shows the
                        // empty state.
                        if (data.status == VariableBag.SUCCESS.toString()) {
                            noDataLayout.visibility = View.GONE
                            findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.VISIBLE
                            setAccountList(data)

                        } else {
                            noDataLayout.visibility = View.VISIBLE
                            tvNoData.text = "No Data Available!"
                            findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.GONE
                        }
                    }
                }
            })
    }


    /**
     * Builds a new layout manager and adapter on every successful load, replacing whatever the
     * RecyclerView showed before.
     */
    private fun setAccountList(data: BankAccResponse) {
        // A null or empty list takes the else branch, which shows the empty layout without setting
        // the tvNoData text.
        if (data.list != null && data.list.size > 0) {
            linearLayoutManager = LinearLayoutManager(this@BankAccountActivity, RecyclerView.VERTICAL, false)
            val recycler_view_holidays = findViewById<View>(R.id.accountRecyclerview) as RecyclerView
            recycler_view_holidays.layoutManager = linearLayoutManager
            bankAccAdapter = BankAccAdapter(this@BankAccountActivity, data.list, object : BankAccAdapter.OnClickListener {
                override fun onEditClick(position: Int, bankListResponse: BankAccResponse.ListData) {
                    val intent = Intent(this@BankAccountActivity, AddEditBankAccountActivity::class.java)
                    val bundle = Bundle()
                    // The item goes in under the key "bItem", so ListData must be Serializable for
                    // Bundle.putSerializable.
                    bundle.putSerializable("bItem", bankListResponse)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                override fun onDeleteClick(position: Int, bankListResponse: BankAccResponse.ListData) {
                    // Only the positive button triggers deletion; the negative handler is empty.
                    AwesomeDialog.build(this@BankAccountActivity)
                        .title(resources.getString(R.string.delete))
                        .body(resources.getString(R.string.message_delete))
                        .icon(R.drawable.ic_baseline_delete_24)
                        .position(AwesomeDialog.POSITIONS.CENTER)
                        .onPositive(resources.getString(R.string.delete),R.drawable.layout_rounded_red) {
                            deleteAccount(bankListResponse)
                        }
                        .onNegative(resources.getString(R.string.cancel)) {

                        }
                }


                override fun onShareClick(position: Int, bankListResponse: BankAccResponse.ListData) {
                    // Builds one line per non-empty field, each ending with a newline; for
                    // example, a bank name of ABC and an account number of 123 with all other
                    // fields empty give "Bank Name: ABC\nAccount Number: 123\n".
                    var message = ""

                    if(bankListResponse.bankName!=null && bankListResponse.bankName.isNotEmpty())
                    message += "Bank Name: ${bankListResponse.bankName}\n"
                    if(bankListResponse.bankBranch!=null && bankListResponse.bankBranch.isNotEmpty())
                    message = "${message}Bank Branch: ${bankListResponse.bankBranch}".trimIndent() + "\n"

                    if(bankListResponse.accountHolder!=null && bankListResponse.accountHolder.isNotEmpty())
                    message = "${message}Holder Name: ${bankListResponse.accountHolder}".trimIndent() + "\n"

                    if(bankListResponse.accountNumber!=null && bankListResponse.accountNumber.isNotEmpty())
                    message = "${message}Account Number: ${bankListResponse.accountNumber}".trimIndent() + "\n"

                    if(bankListResponse.accountType!=null && bankListResponse.accountType.isNotEmpty())
                    message = "${message}Account Type: ${bankListResponse.accountType} ".trimIndent() + "\n"

                    if(bankListResponse.ifscCode!=null && bankListResponse.ifscCode.isNotEmpty())
                    // The IFSC code is uppercased before it is added.
                    message = "${message}IFSC Code: ${bankListResponse.ifscCode.uppercase()} ".trimIndent() + "\n"

                    if(bankListResponse.swiftCode!=null && bankListResponse.swiftCode.isNotEmpty())
                    message = "${message}SWIFT Code: ${bankListResponse.swiftCode}".trimIndent() + "\n"

                    // The assembled text is handed to Shareable for sharing; if every field is
                    // empty the message is an empty string.
                    Shareable.Builder(this@BankAccountActivity)
                        .message(message)
                        .socialChannel(0)
                        .build()
                        .share()
                }

                // A plain row tap opens the read-only detail screen with the same "bItem" extra
                // used by the edit screen.
                override fun onClick(position: Int, bankListResponse: BankAccResponse.ListData) {
                    val intent = Intent(this@BankAccountActivity, ViewBankDataActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("bItem", bankListResponse)
                    intent.putExtras(bundle)
                    startActivity(intent)

                }
            })
            findViewById<RecyclerView>(R.id.accountRecyclerview).adapter = bankAccAdapter
        } else {
            noDataLayout.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.accountRecyclerview).visibility = View.GONE
        }
    }

    /**
     * Requires a non-null bankId and registered user id, otherwise it throws before any request is
     * sent.
     */
    fun deleteAccount(listItem: BankAccResponse.ListData) {
        tools?.showLoading()
        val call2 = call.deleteBank("deleteBank",listItem.bankId!!,preferenceManager.registeredUserId!!,preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID))

        call2?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() { }

                // Stops the loader, logs the error message and shows the connectivity toast; the
                // list is left as it was.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                        Tools.log("error", "onError: " + e.localizedMessage)
                        Tools.toast(this@BankAccountActivity, " No Internet Connection ", 1)
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        tools?.stopLoading()
                        // Turns on the swipe spinner before the reload below; that reload turns it
                        // off again in both of its callbacks.
                        swipe.isRefreshing = true
                        val decData = GzipUtils.decrypt(encData)
                        val gson = Gson()
                        val data = gson.fromJson<CommonResponse>(decData, CommonResponse::class.java)
                        if (data.status == VariableBag.SUCCESS.toString()) {
                            // Reloads with the blocking loader only when the server reports
                            // success.
                            getBankAccountdata(true)
                        }
                    }
                }
            })
    }

    /**
     * Reloads each time the screen becomes visible, so additions or edits made in the screens
     * started from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        getBankAccountdata(false)
    }
}
