/*
 * Loads the signed-in user's wallet transactions from the server and lists them, or shows a
 * no-data layout. onCreate builds the binding, the RestCall service and the preferences, then
 * calls getWalletDetails, which reads the language and registered user id and subscribes to the
 * request. The reply is an encoded string that GzipUtils.decrypt decodes, Gson parses into a
 * WalletResponse, and, on the success status, setData turns into a RecyclerView list. The
 * subscription is stored so onDestroy can cancel it.
 */
package com.selvivia.vendor.newTheme.wallet

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.databinding.ActivityWalletBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.wallet.adapter.WalletAdapter
import com.selvivia.vendor.responses.WalletResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class WalletActivity : AppCompatActivity() {
    private lateinit var id: ActivityWalletBinding
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    /**
     * Nullable, and every loading call uses ?., so a null instance just skips the indicator.
     */
    var tools: Tools? = null

    lateinit var walletAdaper: WalletAdapter
    /**
     * Kept only so onDestroy can cancel a request that is still running.
     */
    private var walletSubscription: Subscription? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(id.root)

        tools = Tools(this)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)

        // Must stay after restCall and preferenceManager are assigned, since getWalletDetails
        // reads both.
        getWalletDetails()
    }

    override fun onDestroy() {
        // Unsubscribing before teardown stops onNext and onError from touching the views of a
        // destroyed activity.
        walletSubscription?.unsubscribe()
        super.onDestroy()
    }


    fun getWalletDetails() {
        tools?.showLoading()
        val lang = preferenceManager.languageId
        val register_user_id= preferenceManager.registeredUserId

        // Because of the ?. chain, a null return from getWalletDetails means no request,
        // walletSubscription stays null and the loading indicator stays shown.
        walletSubscription = restCall.getWalletDetails("getWalletDetails", lang, register_user_id)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // Any network or stream error hides the list and shows llNoData, with no retry.
                override fun onError(e: Throwable) {
                    runOnUiThread(Runnable {
                        tools?.stopLoading()
                        id.llNoData.visibility = View.VISIBLE
                        id.rvWallet.visibility = View.GONE
                    })
                }

                override fun onNext(encData: String?) {

                    runOnUiThread(Runnable {
                        // Decoding and JSON parsing run inside the UI-thread runnable, not on the
                        // background thread.
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(encData),WalletResponse::class.java)

                        tools?.stopLoading()

                        // Any status other than VariableBag.SUCSESS_CODE shows the no-data layout;
                        // on success transactions must be non-null or the !! throws.
                        if (response.status.equals(VariableBag.SUCSESS_CODE)) {
                            setData(response.transactions!!)
                        } else {
                            id.llNoData.visibility = View.VISIBLE
                            id.rvWallet.visibility = View.GONE
                        }
                    })


                }
            })
    }


    /**
     * An empty list shows llNoData, and a non-empty one gets a new vertical layout manager and a
     * new WalletAdapter on each call, replacing any earlier one.
     */
    fun setData(transactionList: List<WalletResponse.Transactions>) {
        if(transactionList.size > 0){
            id.llNoData.visibility = View.GONE
            id.rvWallet.visibility = View.VISIBLE

            id.rvWallet.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            walletAdaper = WalletAdapter(this,transactionList!!)
            id.rvWallet.adapter = walletAdaper
        }else{
            id.llNoData.visibility = View.VISIBLE
            id.rvWallet.visibility = View.GONE
        }
    }
}
