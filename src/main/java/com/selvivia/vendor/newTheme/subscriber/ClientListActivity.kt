/*
 * Shows the clients tied to one product in a two-column grid. onCreate reads productId and
 * productName from the launching intent, sets up the REST service and preferences, then calls
 * getClient, which requests the list on an io thread. The reply is handled on the UI thread:
 * GzipUtils.decrypt turns it into JSON, Gson parses it into ClientResponse, and only a success
 * status hands the list to setClientData, which builds the adapter.
 */
package com.selvivia.vendor.newTheme.subscriber

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.selvivia.vendor.databinding.ActivityClientListBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.subscriber.adapter.ClientListAdapter
import com.selvivia.vendor.responses.ClientResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class ClientListActivity : AppCompatActivity() {
    /**
     * Sent as the product argument of the request. It is assigned only when the intent carries
     * extras, so getClient needs those extras to run.
     */
    lateinit var productId: String
    lateinit var productName: String
    private lateinit var id: ActivityClientListBinding
    private lateinit var clientListAdapter: ClientListAdapter
    private lateinit var restCall: RestCall
    var tools: Tools? = null
    private lateinit var preferenceManager: PreferenceManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityClientListBinding.inflate(layoutInflater)
        setContentView(id.root)

        val bundle = intent.extras
        if (bundle != null) {
            productId = bundle.getString("productId", "")
            productName = bundle.getString("productName", "")
        }
        tools = Tools(this)
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)

        id.imgBack.setOnClickListener {
            onBackPressed()
        }
        // Runs last so that restCall, preferenceManager and tools are already assigned when the
        // request is built.
        getClient()

    }

    fun getClient() {
        tools?.showLoading()
        val data = restCall.getClientListByProduct(
            "getClientListByProduct",
            preferenceManager.languageId,
            productId
        )
        // Callbacks arrive on a new background thread, so each one switches to runOnUiThread
        // before touching the loader or views.
        data?.subscribeOn(Schedulers.io())?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                // A failure only hides the loader, and the grid keeps whatever it showed before.
                override fun onError(e: Throwable?) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(encResponse: String?) {
                    runOnUiThread {
                        tools?.stopLoading()
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(encResponse),
                            ClientResponse::class.java
                        )
                        // Any other status leaves the loader hidden and the grid unchanged.
                        if (response.status.equals(VariableBag.SUCSESS_CODE)) {
                            setClientData(response.client)
                        }
                    }
                }
            })
    }

    fun setClientData(clientList: List<ClientResponse.Client>) {
        if (clientList.isNotEmpty()) {
            // Both branches set the same two-column grid, so productName does not change the
            // layout. An empty list sets no adapter at all.
            if (productName.equals("Fincasys")) {
                id.rvClient.layoutManager = GridLayoutManager(this, 2)
                clientListAdapter = ClientListAdapter(this, clientList)
                id.rvClient.adapter = clientListAdapter
            } else {
                id.rvClient.layoutManager = GridLayoutManager(this, 2)
                clientListAdapter = ClientListAdapter(this, clientList)
                id.rvClient.adapter = clientListAdapter
            }
        }

    }
}
