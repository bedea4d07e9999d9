/*
 * Shows festival pop-up plans in a RecyclerView, one raw_plan row per entry of planList, filling
 * each row's name, description, amount and currency symbol from that plan. The host registers a
 * listener through setOnAdapterItemsClickListener. Tapping a row's pay-now layout then reports the
 * row position and its plan to that listener, and does nothing while no listener is set because
 * the call is null-safe.
 */
package com.selvivia.vendor.festivalPopUp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.selvivia.vendor.R
import com.selvivia.vendor.responses.FestivalPopUpListResponse
import com.selvivia.vendor.utils.FincasysTextView

class FestivalPopUpPlanAdapter(
    var context: Context,
    var planList: List<FestivalPopUpListResponse.FestivalPopUpPlan>
) : RecyclerView.Adapter<FestivalPopUpPlanAdapter.ViewHolder>() {
    /**
     * Null until setOnAdapterItemsClickListener is called, and passing null there clears it again.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_plan, parent, false)
        return ViewHolder(view)
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlanName.text = planList[position].planName
        holder.tvPlanDesc.text = planList[position].planDesc
        holder.PlanAmount.text = planList[position].planAmount
        holder.tVCurrencySymbol.text = planList[position].currencySymbol
        // The click listener is replaced on every bind, so a recycled row reports the position and
        // plan it is currently bound to.
        holder.llpayNow.setOnClickListener {
            onAdapterItemClick?.onViewMoreClick(
                position,
                planList[position]
            )
        }
    }

    override fun getItemCount(): Int {
        // An empty planList gives a list with no rows.
        return planList.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvPlanName: FincasysTextView = itemView.findViewById(R.id.tvPlanName)
        internal val tvPlanDesc: FincasysTextView = itemView.findViewById(R.id.tvPlanDesc)
        internal val PlanAmount: FincasysTextView = itemView.findViewById(R.id.PlanAmount)
        internal val tVCurrencySymbol: FincasysTextView = itemView.findViewById(R.id.txtCurrencySymbol)
        internal val llpayNow: LinearLayout = itemView.findViewById(R.id.llpayNow)
    }

    interface OnAdapterItemClick {
        /**
         * This adapter always passes the list entry, so plan is never null.
         */
        fun onViewMoreClick(position: Int, plan: FestivalPopUpListResponse.FestivalPopUpPlan)
    }
}
