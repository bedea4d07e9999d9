/*
 * Lists the clients of one product. Each row shows the client's name, active over total users,
 * address, and one logo shared by all rows. A row tap hands that row's client to the registered
 * OnAdapterItemClick.
 */
package com.selvivia.vendor.newTheme.subscriber.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.RawClientBinding
import com.selvivia.vendor.databinding.RawClientSmartsocBinding
import com.selvivia.vendor.responses.ProductResponse
import com.selvivia.vendor.utils.Tools

class ClientAdapter(
    var context: Context,
    var clientList: List<ProductResponse.Client>, var image: String
) : RecyclerView.Adapter<ClientAdapter.ViewHolder>() {
    /**
     * Holds only the last inflated row binding. Binding goes through each holder's id instead.
     */
    lateinit var id: RawClientBinding
    lateinit var idSoc: RawClientSmartsocBinding
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawClientBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // bind into the recycled holder's own views, not the last inflated ones
        val id = holder.id
        val clientData = clientList[position]
        id.clientName.setText(clientData.societyName)
        // This is string concatenation, so activeUser 3 and totalUser 10 display as 3/10.
        id.totalUser.setText(clientData.activeUser + "/" + clientData.totalUser)
        id.clientAddress.setText(clientData.societyAddress)
        // The image passed to the constructor is drawn in every row, whatever the client.
        Tools.displayImage(context, id.clientLogo, image);
        id.root.setOnClickListener {
            // If no listener has been set, the tap does nothing.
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

    class ViewHolder(val id: RawClientBinding) : RecyclerView.ViewHolder(id.root)


}
