/*
 * Shows the product list. onCreate builds the view binding, the loading helper, the REST service
 * and the preferences, then calls getProduct at once. getProduct requests products for the stored
 * language id on an io thread. The response body is passed through GzipUtils.decrypt, parsed by
 * Gson and handed to setData on the UI thread. setData fills the RecyclerView with a
 * ProductAdapter and wires its two callbacks. One opens ClientListActivity for a product, the
 * other opens ClientDetailsActivity for a client, and each passes ids through Intent extras.
 */
package com.selvivia.vendor.newTheme.subscriber

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvivia.vendor.databinding.ActivityProductListBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.subscriber.adapter.ProductAdapter
import com.selvivia.vendor.responses.ProductResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class ProductListActivity : AppCompatActivity() {

    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var productAdapter: ProductAdapter
    /**
     * Binding for the activity layout. It is assigned first in onCreate, so getProduct and setData
     * rely on onCreate having run before them.
     */
    lateinit var id: ActivityProductListBinding

    var tools: Tools? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityProductListBinding.inflate(layoutInflater)
        setContentView(id.root)
        tools = Tools(this)
        // The service is built against VariableBag.COMMON_URL_test and must exist before
        // getProduct runs, which is why getProduct is called only after this line.
        restCall = RestClient.createService(RestCall::class.java, VariableBag.COMMON_URL_test)
        preferenceManager = PreferenceManager(this)
        getProduct()
        id.imgBack.setOnClickListener {
            onBackPressed()
        }
    }

    fun getProduct() {
        tools?.showLoading()
        // The first argument names the server action, and the language id stored in preferences is
        // sent with it.
        restCall.getProduct("getProduct", preferenceManager.getLanguageId())?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // On failure only the loading indicator is dismissed. The list stays as it was and
                // no message is shown.
                override fun onError(throwable: Throwable) {
                    runOnUiThread {
                        tools?.stopLoading()
                    }
                }

                override fun onNext(responseBody: String) {
                    tools?.stopLoading()
                    // Parsing and setData touch views, so they run on the UI thread, because the
                    // subscriber itself is observed on a new background thread.
                    runOnUiThread {
                        val response = Gson().fromJson(
                            GzipUtils.decrypt(responseBody),
                            ProductResponse::class.java
                        )
                        // The status is compared case-sensitively with VariableBag.SUCSESS_CODE.
                        // Any other status leaves the screen without a list and gives no feedback.
                        if (response.status.equals(VariableBag.SUCSESS_CODE, false)) {
                            setData(response.product)
                        }
                    }
                }
            })

    }

    fun setData(product : ArrayList<ProductResponse.Product>){
        // An empty product list skips all setup, so the RecyclerView gets no adapter and no click
        // listeners are registered.
        if(product.size > 0){
            id.rvProduct.layoutManager = LinearLayoutManager(this)
            productAdapter = ProductAdapter(this, product)
            id.rvProduct.adapter =  productAdapter
            productAdapter.setOnAdapterItemsClickListener(object :
                ProductAdapter.OnAdapterItemClick{
                override fun onViewMoreClick(
                    position: Int,
                    product: ProductResponse.Product
                ) {
                    // productId and productName are the extras keys under which the opened
                    // activity receives the chosen product.
                    var bundle = Bundle()
                    bundle.putSerializable("productId", product.appProductId)
                    bundle.putSerializable("productName", product.appProductName)
                    val intent = Intent(this@ProductListActivity, ClientListActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

                override fun onClick(
                    product: ProductResponse.Product,
                    client: ProductResponse.Client,
                    logo: String
                ) {
                    // The logo string comes from the adapter's callback argument, not from the
                    // client object, and is forwarded unchanged with the client's societyId.
                    var bundle = Bundle()
                    bundle.putSerializable("societyId", client.societyId)
                    bundle.putSerializable("logo", logo)
                    val intent = Intent(this@ProductListActivity, ClientDetailsActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            })
        }
    }
}
