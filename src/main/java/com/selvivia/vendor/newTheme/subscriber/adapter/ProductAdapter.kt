/*
 * Shows a list of products. Each row holds the product name and a nested list of that product's
 * clients, and taps from both levels go to one listener that the host registers.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it from productList. A
 * product named "Fincasys" gets a vertical Client_smartsocAdapter, any other product gets a
 * horizontal ClientAdapter, and a product with no clients shows a no-data layout. Taps on "view
 * more" and on a nested client are passed to the registered OnAdapterItemClick with the product at
 * that position and its logo, and with no listener set they do nothing.
 */
package com.selvivia.vendor.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.RawProductBinding
import com.selvivia.vendor.responses.ProductResponse

class ProductAdapter(
    var context : Context,
    var productList : List<ProductResponse.Product>
) : RecyclerView.Adapter<ProductAdapter.ViewHolder>() {

    /**
     * Holds the binding from the latest onCreateViewHolder call and is overwritten for each new
     * row, so it does not follow the row being bound.
     */
    lateinit var id: RawProductBinding
    /**
     * Reassigned on every bind of a non-"Fincasys" product, so only the latest instance is kept
     * here while each row's RecyclerView keeps its own.
     */
    private lateinit var clientAdapter : ClientAdapter
    private lateinit var clientAdapterSmartSoc : Client_smartsocAdapter

    /**
     * Null until setOnAdapterItemsClickListener runs, and every callback checks it, so taps before
     * registration are dropped.
     */
    private var onAdapterItemClick : OnAdapterItemClick?= null

    interface OnAdapterItemClick{
        fun onViewMoreClick(position: Int, product: ProductResponse.Product)
        /**
         * logo is the product's appProductLogo, passed along with the product and the tapped
         * client.
         */
        fun onClick(product: ProductResponse.Product, client: ProductResponse.Client, logo: String)
    }

    /**
     * Can be called before or after binding, because the click lambdas read this field when
     * tapped, not when bound.
     */
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick){
        this.onAdapterItemClick = onAdapterItemClick
    }

    class ViewHolder(val id: RawProductBinding) : RecyclerView.ViewHolder(id.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Bind into the views of the holder being bound, not the last inflated one
        val id = holder.id
        id.productName.text = productList[position].appProductName

        id.tvViewMore.setOnClickListener {
            if(onAdapterItemClick !=null){
                onAdapterItemClick!!.onViewMoreClick(position, productList[position])
            }
        }

        // A null or empty client list shows noDataLayout instead of the nested list; every branch
        // sets both visibilities because a recycled holder keeps the state of its previous
        // product.
        if (productList[position].client != null && productList[position].client.size > 0){

            // Exact, case-sensitive comparison, so only the name "Fincasys" takes the vertical
            // branch; appProductName must be non-null or the !! throws.
            if(productList[position].appProductName!! != ("Fincasys")){
                id.rvClient.visibility =  View.VISIBLE
                id.noDataLayout.visibility = View.GONE

                // A new layout manager and adapter are created on every bind, replacing whatever a
                // recycled holder had.
                id.rvClient.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                clientAdapter = ClientAdapter(context, productList[position].client, productList[position].appProductLogo!!)
                id.rvClient.adapter = clientAdapter

                clientAdapter.setOnAdapterItemsClickListener(object : ClientAdapter.OnAdapterItemClick {
                    override fun onClick(client: ProductResponse.Client) {
                        if(onAdapterItemClick != null){
                            // position is the value captured at bind time, used to read the
                            // product back from productList when the client is tapped.
                            onAdapterItemClick!!.onClick(productList[position], client, productList[position].appProductLogo!!)
                        }
                    }
                })
            }else{
                id.rvClient.visibility =  View.VISIBLE
                id.noDataLayout.visibility = View.GONE

                id.rvClient.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                clientAdapterSmartSoc = Client_smartsocAdapter(context, productList[position].client, productList[position].appProductLogo!!)
                id.rvClient.adapter = clientAdapterSmartSoc

                clientAdapterSmartSoc.setOnAdapterItemsClickListener(object : Client_smartsocAdapter.OnAdapterItemClick {
                    override fun onClick(client: ProductResponse.Client) {
                        if(onAdapterItemClick != null){
                            onAdapterItemClick!!.onClick(productList[position], client, productList[position].appProductLogo!!)
                        }
                    }
                })
            }
        }else{
            id.rvClient.visibility =  View.GONE
            id.noDataLayout.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

}
