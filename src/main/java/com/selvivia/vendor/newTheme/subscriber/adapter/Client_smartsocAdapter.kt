package com.selvivia.vendor.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.RawClientSmartsocBinding
import com.selvivia.vendor.responses.ProductResponse

/**
 * The vertical client list of the "Fincasys" product: name, address and "active/total" users per
 * society. The row has no logo; logo is the product's, kept for the caller's click handling.
 */
class Client_smartsocAdapter(
    var context: Context,
    var clientList: List<ProductResponse.Client>, var logo: String
) : RecyclerView.Adapter<Client_smartsocAdapter.ViewHolder>() {
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawClientSmartsocBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = holder.id
        val clientData = clientList[position]
        id.clientName.text = clientData.societyName
        id.clientAddress.text = clientData.societyAddress
        id.tvTotalUser.text = clientData.activeUser + "/" + clientData.totalUser
        id.root.setOnClickListener {
            onAdapterItemClick?.onClick(clientData)
        }
    }

    override fun getItemCount(): Int {
        return clientList.size
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    interface OnAdapterItemClick {
        fun onClick(client: ProductResponse.Client)
    }

    class ViewHolder(val id: RawClientSmartsocBinding) : RecyclerView.ViewHolder(id.root)
}
