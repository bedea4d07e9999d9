/*
 * A RecyclerView adapter that lists the user's plans as raw_my_plan rows, one per planList entry.
 * For each row it shows the plan details and dates and chooses between an add mode and an edit
 * mode for the notification. A notification id of "0" shows "Add Notification" and hides the
 * status and history; any other id shows "Edit Notification", the last status and the history
 * button. The history and add/edit buttons start activities straight from context with Bundle
 * extras. The invoice button goes through the optional listener instead.
 */
package com.selvivia.vendor.appNotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.MyAppNotificationPlanList
import com.selvivia.vendor.utils.FincasysTextView

class MyAppNotificationPlanAdapter(

    var context: Context,
    var planList: List<MyAppNotificationPlanList.AppNotificationPlan>
) :
    RecyclerView.Adapter<MyAppNotificationPlanAdapter.ViewHolder>() {
    /**
     * Only the invoice button uses this listener; the other buttons start activities themselves.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_my_plan, parent, false)
        return ViewHolder(view)
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is an exact string match: "0" gives add mode, and every other id, such as "12",
        // gives edit mode.
        if(planList[position].local_service_provider_app_notification_id == "0"){
              holder.btnBanner.text = "Add Notification"
            // Both branches set the same views, so a recycled holder never keeps the mode of the
            // row it showed before.
            holder.lytStatus.visibility = View.GONE
            holder.btnhistory.visibility = View.GONE

        }else{
            holder.btnBanner.text = "Edit Notification"
            holder.lytStatus.visibility = View.VISIBLE
            holder.btnhistory.visibility = View.VISIBLE
            // The status is written only in edit mode; in add mode its layout is hidden, so stale
            // text from a reused holder is never seen.
            holder.txtLastStatus.text = planList[position].app_notification_status

        }
        holder.tvPlanName.text = planList[position].planName
        holder.tvPlanDesc.text = planList[position].planDesc
        holder.PlanAmount.text = planList[position].planAmount
        holder.tVCurrencySymbol.text = planList[position].currencySymbol
        holder.txtStartDate.text = planList[position].tempLocalServiceProviderStartDate
        holder.txtEndDate.text = planList[position].tempLocalServiceProviderExpireDate
        // lytPost is hidden on every bind, whatever the plan data.
        holder.lytPost.visibility = View.GONE
        // The add/edit branch above sets only the button text, so this check alone decides whether
        // the button shows. Only the exact string "true" hides it; "false" or any other value
        // shows it.
        if(planList[position].isExpire == "true"){
            holder.btnBanner.visibility = View.GONE
        }else{
            holder.btnBanner.visibility = View.VISIBLE

        }
        // The history screen gets three extras: the plan id, the transaction id and the
        // notification id of this row.
        holder.btnhistory.setOnClickListener {
                           val intent = Intent(context, AppNotificationHistoryActivity::class.java)
               val bundle = Bundle()
                bundle.putString("app_notification_plan_id", planList[position].appNotificationPlanId)
                bundle.putString("local_service_provider_transaction_id",planList[position].localServiceProviderTransactionId)
                bundle.putString("local_service_provider_app_notification_id",planList[position].local_service_provider_app_notification_id)
                intent.putExtras(bundle)
                context.startActivity(intent)
        }
        // The add/edit screen gets only the plan id and the transaction id; the notification id is
        // not passed, unlike the history extras.
        holder.btnBanner.setOnClickListener {
               val intent = Intent(context, AddEditAppNotificationActivity::class.java)
               val bundle = Bundle()
                bundle.putString("app_notification_plan_id", planList[position].appNotificationPlanId)
                bundle.putString("local_service_provider_transaction_id",planList[position].localServiceProviderTransactionId)
            intent.putExtras(bundle)
            context.startActivity(intent)

        }
        // Invoice taps do nothing until a listener is set.
        holder.btnInvoice.setOnClickListener {
            onAdapterItemClick?.onViewMoreClick(position, planList[position])
        }
    }

    /**
     * The count is always planList.size, and every bind indexes planList by the same position.
     */
    override fun getItemCount(): Int {
        return planList.size
    }

    /**
     * The holder looks up all row views once; onBindViewHolder sets their text, visibility and
     * click listeners on each bind.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal val tvPlanName: FincasysTextView = itemView.findViewById(R.id.tvPlanName)
        internal val tvPlanDesc: FincasysTextView = itemView.findViewById(R.id.tvPlanDesc)
        internal val PlanAmount: FincasysTextView = itemView.findViewById(R.id.PlanAmount)
        internal val txtStartDate: FincasysTextView = itemView.findViewById(R.id.txtStartDate)
        internal val txtEndDate: FincasysTextView = itemView.findViewById(R.id.txtEndDate)
        internal val lytPost: LinearLayout = itemView.findViewById(R.id.lytPost)
         internal val tVCurrencySymbol: FincasysTextView = itemView.findViewById(R.id.txtCurrencySymbol)
        internal val btnInvoice: FincasysTextView = itemView.findViewById(R.id.btnInvoice)
        internal val btnBanner: FincasysTextView = itemView.findViewById(R.id.btnBanner)
        internal val btnhistory: FincasysTextView = itemView.findViewById(R.id.btnhistory)
        internal val lytStatus: LinearLayout = itemView.findViewById(R.id.lytStatus)
        internal val txtLastStatus: FincasysTextView = itemView.findViewById(R.id.txtLastStatus)


    }

    /**
     * Receives the tapped row's position and plan when its invoice button is pressed.
     */
    interface OnAdapterItemClick {
        fun onViewMoreClick(
            position: Int,
            appNotificationPlan: MyAppNotificationPlanList.AppNotificationPlan
        )
    }
}
