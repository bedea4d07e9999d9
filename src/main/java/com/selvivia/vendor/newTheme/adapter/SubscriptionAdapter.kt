package com.selvivia.vendor.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.RawSubscriptionItemBinding
import com.selvivia.vendor.responses.AssociationListResponse
import java.util.Locale

/**
 * The associations the vendor is subscribed to: name, address and member count. It shows
 * searchList; search filters the full list and hands the matches to the OnAdapterItemClick set
 * with onSetUp, which builds a new adapter over them.
 */
class SubscriptionAdapter(
    var context: Context,
    var list: List<AssociationListResponse.AssociationList>,
    var searchList: List<AssociationListResponse.AssociationList>
) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {
    private var onAdapterItemClick: OnAdapterItemClick? = null

    interface OnAdapterItemClick {
        fun onClick(associationListSearch: List<AssociationListResponse.AssociationList>)
    }

    fun onSetUp(onAdapterItemClick: OnAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawSubscriptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = holder.id
        val item = searchList[position]
        id.tvSocietyName.text = item.societyName
        id.societyAddress.text = item.societyAddress
        // Primary plus sub members.
        val members = (item.totalPrimaryMembers?.trim()?.toIntOrNull() ?: 0) +
                (item.totalSubMembers?.trim()?.toIntOrNull() ?: 0)
        id.tvTotalUser.text = members.toString()
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    /**
     * Matches the association name or address, ignoring case. With matches the callback gets
     * them; with none the list is hidden and noData shown.
     */
    fun search(charSequence: CharSequence, noData: RelativeLayout, recyclerView: RecyclerView) {
        val query = charSequence.toString().trim().lowercase(Locale.ROOT)
        val matches = list.filter {
            query.isEmpty()
                    || (it.societyName ?: "").lowercase(Locale.ROOT).contains(query)
                    || (it.societyAddress ?: "").lowercase(Locale.ROOT).contains(query)
        }
        if (matches.isEmpty()) {
            recyclerView.visibility = View.GONE
            noData.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            noData.visibility = View.GONE
            onAdapterItemClick?.onClick(matches)
        }
    }

    class ViewHolder(val id: RawSubscriptionItemBinding) : RecyclerView.ViewHolder(id.root)
}
