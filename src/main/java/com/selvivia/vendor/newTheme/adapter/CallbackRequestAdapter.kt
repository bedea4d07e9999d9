/*
 * Lists callback requests in a RecyclerView and lets the host filter them by text and react to row
 * actions. Two lists are kept: list holds every request, and callBackList holds what is shown and
 * what getItemCount and onBindViewHolder read. search rebuilds callBackList from list and switches
 * between the RecyclerView and an empty-state layout. Binding decides for each row which controls
 * appear from its action status; action and direction taps go back through CallbackListener, while
 * call and WhatsApp taps go to Tools.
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
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.CallbackRequestResponse
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.Tools
import com.mikhaellopez.circularimageview.CircularImageView
import com.paytm.pgsdk.Log
import java.util.Locale

class CallbackRequestAdapter(
    var context: Context,
    var callBackList: List<CallbackRequestResponse.Request>,
    var list: List<CallbackRequestResponse.Request>,
    val callbackListener: CallbackListener
) : RecyclerView.Adapter<CallbackRequestAdapter.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_row_callbackrequest, parent, false)
        return ViewHolder(view)
    }

    /**
     * Any exception, such as a null field hit by !!, is printed, and the shown list and view
     * visibility stay as they were when it was thrown.
     */
    fun search(
        charSequence: CharSequence,
        relativeLayout: LinearLayout,
        recyclerView: RecyclerView
    ) {
        try {

        // Characters up to and including space are trimmed from both ends and the rest is
        // lowercased with Locale.ROOT, so "  PEND " becomes "pend" and matches a status of
        // "Pending".
        val charSequence2 = charSequence.toString().trim { it <= ' ' }
        val lowerCase = charSequence2.lowercase(Locale.ROOT)
        // Blank input restores the full list and hides the empty-state layout.
        if (charSequence2.isEmpty()) {
            this.callBackList = list
            recyclerView.visibility = View.VISIBLE
            relativeLayout.visibility = View.GONE
            notifyDataSetChanged()
            return
        }
        val arrayList = ArrayList<CallbackRequestResponse.Request>()
        var flag = false
        // Matching always starts from the full list, so both narrowing and widening the query
        // work. A row matches when the query is a substring of its user name, society name,
        // status, request date or society address.
        for (list2 in list) {
            if (list2.userName!!.lowercase(Locale.ROOT).contains(lowerCase) || list2.societyName!!.lowercase(
                    Locale.ROOT
                ).contains(lowerCase)
                || list2.actionStatus!!.lowercase(Locale.ROOT).contains(lowerCase) || list2.requestDate!!.lowercase(
                    Locale.ROOT
                ).contains(lowerCase)
                || list2.society_address!!.lowercase(
                    Locale.ROOT
                ).contains(lowerCase)
            ) {
                flag = true
                arrayList.add(list2)
            }
        }
        if (flag) {
            this.callBackList = arrayList
            recyclerView.visibility = View.VISIBLE
            relativeLayout.visibility = View.GONE
        } else {
            // When nothing matches, callBackList is not reassigned; the RecyclerView is hidden and
            // the empty-state layout is shown.
            recyclerView.visibility = View.GONE
            relativeLayout.visibility = View.VISIBLE
        }
        notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.tvComplainUsername.setText(callBackList[position].userName)
        holder.tvSocietyName.setText(callBackList[position].societyName)
        // Any status other than pending, in any letter case, gets the changer appended; for
        // example "Complete" with change_by "Admin" shows "Complete  By  Admin".
        if (callBackList[position].actionStatus!!.lowercase(Locale.getDefault()) != "pending") {
            holder.tvStatus.setText(callBackList[position].actionStatus + "  By  " + callBackList[position].change_by)
        } else {
            holder.tvStatus.setText(callBackList[position].actionStatus)
        }

        holder.tvRequestDate.setText(callBackList[position].requestDate)
        holder.tvSocietyAddress.setText(callBackList[position].society_address)
        Log.e("asd", "asd  callBackList[position].actionStatus!! " + callBackList[position].actionStatus!!)
        // The select-action control is hidden for the rejected, not interested and complete
        // statuses, compared case-insensitively, and shown for every other status.
        if(callBackList[position].actionStatus!!.lowercase(Locale.getDefault()) == "rejected") {

            holder.tvSelectAction.visibility = View.GONE
        } else {
            if (callBackList[position].actionStatus!!.lowercase(Locale.getDefault())== "not interested"){
                holder.tvSelectAction.visibility = View.GONE
            }
            else{
                if(callBackList[position].actionStatus!!.lowercase(Locale.getDefault())== "complete"){
                    holder.tvSelectAction.visibility = View.GONE
                }
                else{
                    holder.tvSelectAction.visibility = View.VISIBLE
                }
            }
        }

        Tools.displayImageProfileCir(
            context,
            holder.circularImageView,
            callBackList[position].userProfilePic
        )

        // Directions are offered only while the status is going for service.
        if(callBackList[position].actionStatus!!.lowercase(Locale.getDefault()) == "going for service")
            holder.tvGetDirection.visibility = View.VISIBLE
        else
            holder.tvGetDirection.visibility = View.GONE

        // The requirement block is hidden when the description is blank after trimming, so
        // whitespace-only text shows nothing.
        if(callBackList[position].requirementDescription!!.trim() == "")
            holder.lytRequirement.visibility = View.GONE
        else{
            holder.lytRequirement.visibility = View.VISIBLE
            holder.tvRequirement.text = callBackList[position].requirementDescription
        }


        // Listeners are reattached on each bind and read callBackList at the bound position when
        // tapped; the action tap also passes the row's select-action view.
        holder.tvSelectAction.setOnClickListener { v: View ->
            callbackListener.onActionClick(
                position,
                holder.tvSelectAction,
                callBackList[position]
            )
        }
        holder.tvGetDirection.setOnClickListener { v: View ->
            callbackListener.onDirectionClick(
                position,
                callBackList[position]
            )
        }
        // Both contact buttons use the row's userMobile; WhatsApp also receives "Hello," as its
        // message argument.
        holder.btnCall.setOnClickListener { v: View? ->
            Tools.callDialer(
                context, callBackList[position].userMobile
            )
        }
        holder.btnWhatsApp.setOnClickListener {v:View ->
            Tools.openWhatsAppConversationUsingUri(this.context, callBackList[position].userMobile!!, "Hello,")
        }

        // This runs after the status checks above, so an exact, case-sensitive "Close" hides the
        // select action even though the lowercase checks would have shown it.
        if (callBackList[position].actionStatus != null && callBackList[position].actionStatus == "Close") {
            holder.tvSelectAction.visibility = View.GONE
        }
    }

    /**
     * Counts the shown list, so after a search the RecyclerView sees only matching rows.
     */
    override fun getItemCount(): Int {
        return this.callBackList.size
    }

    /**
     * Receives the taps the adapter does not handle itself, with the row position and the row's
     * request.
     */
    interface CallbackListener {
        fun onActionClick(
            position: Int,
            tvSelectAction: TextView,
            request: CallbackRequestResponse.Request
        )

        fun onDirectionClick(
            position: Int,
            request: CallbackRequestResponse.Request
        )
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvComplainUsername: TextView
        internal val tvSocietyName: TextView
        internal val tvSocietyAddress: TextView
        internal val tvStatus: TextView
        internal val tvSelectAction: TextView
        internal val tvGetDirection: TextView
        internal val tvRequestDate: TextView
        internal val btnCall: ImageView
        internal val btnWhatsApp: ImageView
        internal val circularImageView: CircularImageView
        internal val lytRequirement: LinearLayout
        internal val tvRequirement: FincasysTextView

        init {
            tvComplainUsername = itemView.findViewById(R.id.tvComplainUsername)
            tvSocietyName = itemView.findViewById(R.id.tvSocietyName)
            tvSocietyAddress = itemView.findViewById(R.id.tvSocietyAddress)
            tvStatus = itemView.findViewById(R.id.tvStatus)
            tvSelectAction = itemView.findViewById(R.id.tvSelectAction)
            tvGetDirection = itemView.findViewById(R.id.tvGetDirection)
            tvRequestDate = itemView.findViewById(R.id.tvRequestDate)
            btnCall = itemView.findViewById(R.id.btnCall)
            btnWhatsApp = itemView.findViewById(R.id.btnWhatsApp)
            circularImageView = itemView.findViewById(R.id.circularImageView)
            lytRequirement = itemView.findViewById(R.id.lytRequirement)
            tvRequirement = itemView.findViewById(R.id.tvRequirement)
        }
    }
}
