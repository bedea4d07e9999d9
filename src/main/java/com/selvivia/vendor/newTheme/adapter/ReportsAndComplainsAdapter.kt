/*
 * Shows complaints as rows in a RecyclerView. onCreateViewHolder inflates item_row_complain,
 * onBindViewHolder fills each row from complainList by position, and getItemCount counts
 * complainList, so whatever search assigns to complainList is what appears. search also switches
 * the recycler and the caller's no-data view between visible and gone. A tap on a row's direction
 * text goes to the CallbackListener, while the call and WhatsApp buttons go straight to Tools with
 * the complainant's mobile number.
 */
package com.selvivia.vendor.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikhaellopez.circularimageview.CircularImageView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.ComplainResponse
import com.selvivia.vendor.utils.Tools
import java.util.Locale

/**
 * complainList is what is displayed; list is the full set that search filters from and restores
 * (the same form as CallbackRequestAdapter).
 */
class ReportsAndComplainsAdapter(
    var context: Context,
    var complainList: List<ComplainResponse.Complain>,
    var list: List<ComplainResponse.Complain>,
    val callbackListener: CallbackListener
) : RecyclerView.Adapter<ReportsAndComplainsAdapter.ViewHolder>() {

    /**
     * Each row is inflated with attachToRoot false because the RecyclerView adds the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_complain, parent, false)
        return ViewHolder(view)
    }

    /**
     * Matches a case-insensitive substring of the trimmed query against user name, society name,
     * title, date and society address. A blank query restores the full list. With no match, the
     * recycler is hidden and noData shown, while complainList keeps its previous contents.
     */
    fun search(charSequence: CharSequence, noData: LinearLayout, recyclerView: RecyclerView) {
        // The query is lowercased with Locale.ROOT, and each field is lowercased the same way, so
        // matching does not depend on the device language. For example, " Ram " becomes "ram".
        val query = charSequence.toString().trim().lowercase(Locale.ROOT)
        if (query.isEmpty()) {
            // complainList now refers to the same list object as list, not a copy of it.
            complainList = list
            recyclerView.visibility = View.VISIBLE
            noData.visibility = View.GONE
            notifyDataSetChanged()
            return
        }
        // A null field gives null here, and `== true` turns that into false, so a complaint with a
        // null user name can still match on its title. The query "ram" matches a user name of
        // "Ramesh".
        val found = list.filter { c ->
            listOf(c.userName, c.societyName, c.complainTitle, c.complainDate, c.societyAddress)
                .any { it?.lowercase(Locale.ROOT)?.contains(query) == true }
        }
        // Only a non-empty result replaces complainList, so the rows behind the hidden recycler
        // stay as they were.
        if (found.isNotEmpty()) {
            complainList = found
            recyclerView.visibility = View.VISIBLE
            noData.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            noData.visibility = View.VISIBLE
        }
        // This runs on both branches, so every visible row is rebound after each search.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position comes from the current complainList, so the row shows the filtered list
        // after a search.
        val complain = complainList[position]
        holder.tvComplainUsername.text = complain.userName
        holder.tvSocietyName.text = complain.societyName
        holder.tvSocietyAddress.text = complain.societyAddress
        holder.tvComplainTitle.text = complain.complainTitle
        holder.tvComplainDescription.text = complain.complainDescription
        holder.tvComplainDate.text = complain.complainDate
        // The profile picture is loaded into the round image view on every bind, because a
        // recycled row still holds the previous picture.
        Tools.displayImageProfileCir(context, holder.circularImageView, complain.userProfilePic)
        // The listener keeps the position and complaint from this bind. Because
        // notifyDataSetChanged rebinds the rows, these values are replaced after a search.
        holder.tvGetDirection.setOnClickListener { callbackListener.onDirectionClick(position, complain) }
        // The mobile number is passed to the dialer as it is, even when it is null.
        holder.btnCall.setOnClickListener { Tools.callDialer(context, complain.userMobile) }
        holder.btnWhatsApp.setOnClickListener {
            // A null mobile number is sent as an empty string. The chat opens with "Hello," as its
            // starting text.
            Tools.openWhatsAppConversationUsingUri(context, complain.userMobile ?: "", "Hello,")
        }
    }

    override fun getItemCount(): Int {
        // This counts the displayed list, not the full list.
        return complainList.size
    }

    interface CallbackListener {
        /**
         * position is the index in complainList, which after a search differs from the index in
         * list.
         */
        fun onDirectionClick(position: Int, request: ComplainResponse.Complain)
    }

    /**
     * The row's views are looked up once, when the holder is created, and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvComplainUsername: TextView = itemView.findViewById(R.id.tvComplainUsername)
        internal val tvSocietyName: TextView = itemView.findViewById(R.id.tvSocietyName)
        internal val tvSocietyAddress: TextView = itemView.findViewById(R.id.tvSocietyAddress)
        internal val tvComplainTitle: TextView = itemView.findViewById(R.id.tvComplainTitle)
        internal val tvComplainDescription: TextView = itemView.findViewById(R.id.tvComplainDescription)
        internal val tvComplainDate: TextView = itemView.findViewById(R.id.tvComplainDate)
        internal val tvGetDirection: TextView = itemView.findViewById(R.id.tvGetDirection)
        internal val btnCall: ImageView = itemView.findViewById(R.id.btnCall)
        internal val btnWhatsApp: ImageView = itemView.findViewById(R.id.btnWhatsApp)
        internal val circularImageView: CircularImageView = itemView.findViewById(R.id.circularImageView)
    }
}
