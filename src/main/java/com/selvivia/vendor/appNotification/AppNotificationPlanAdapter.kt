/*
 * A RecyclerView adapter that shows one raw_plan row per entry in planList, with the plan's name,
 * description, amount and currency symbol. A tap on a row's pay-now area goes to the listener set
 * through setOnAdapterItemsClickListener, along with the row position and its plan. With no
 * listener set, taps do nothing.
 */
package com.selvivia.vendor.appNotification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.AppNotificationListResponse
import com.selvivia.vendor.utils.FincasysTextView

class AppNotificationPlanAdapter(

    var context: Context,
    var planList: List<AppNotificationListResponse.AppNotificationPlan>
) :
    RecyclerView.Adapter<AppNotificationPlanAdapter.ViewHolder>() {
    /**
     * Stays null until setOnAdapterItemsClickListener is called, and the safe call in the click
     * lambda makes taps a no-op meanwhile.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_plan, parent, false)
        return ViewHolder(view)
    }

    /**
     * It is safe to set the listener after rows are bound, because each click lambda reads this
     * field at tap time, not at bind time.
     */
    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlanName.text = planList[position].planName
        holder.tvPlanDesc.text = planList[position].planDesc
        holder.PlanAmount.text = planList[position].planAmount
        holder.tVCurrencySymbol.text = planList[position].currencySymbol
        // The lambda keeps the position from this bind, but it looks up planList only when the row
        // is tapped.
        holder.llpayNow.setOnClickListener {
            onAdapterItemClick?.onViewMoreClick(position, planList[position])
        }

    }

    /**
     * RecyclerView rereads this count only after a notify call, so replacing planList alone does
     * not resize the list.
     */
    override fun getItemCount(): Int {
        return planList.size
    }

    /**
     * Views are looked up once per holder, so rebinding a recycled row only sets text and
     * listeners.
     */
    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        internal val tvPlanName: FincasysTextView = itemView.findViewById(R.id.tvPlanName)
        internal val tvPlanDesc: FincasysTextView = itemView.findViewById(R.id.tvPlanDesc)
        internal val PlanAmount: FincasysTextView = itemView.findViewById(R.id.PlanAmount)
        internal val tVCurrencySymbol: FincasysTextView = itemView.findViewById(R.id.txtCurrencySymbol)
        internal val llpayNow: LinearLayout = itemView.findViewById(R.id.llpayNow)


    }

    interface OnAdapterItemClick {
        fun onViewMoreClick(
            position: Int,
            appNotificationPlan: AppNotificationListResponse.AppNotificationPlan
        )
    }
}
