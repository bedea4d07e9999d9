/*
 * Shows a list of banner plans in a RecyclerView, one raw_plan row per plan, filled with its name,
 * description, amount, currency symbol and post type. Taps on a row's pay-now area go to an
 * optional OnAdapterItemClick set through setOnAdapterItemsClickListener. With no listener set,
 * those taps do nothing. Rows are read by index straight from planList, so the row count is always
 * its size.
 */
package com.selvivia.vendor.bannerPlan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.BannerListResponse
import com.selvivia.vendor.utils.FincasysTextView

class BannerPlanAdapter(var context: Context, var planList: List<BannerListResponse.BannerPlan>) : RecyclerView.Adapter<BannerPlanAdapter.ViewHolder>() {

    /**
     * Stays null until setOnAdapterItemsClickListener is called. It is checked at tap time, so a
     * listener set after binding still receives taps.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    /**
     * Looks up each row's views once, when the row is inflated, so binding a recycled row does no
     * view searches.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvPlanName: FincasysTextView
        internal val tvPlanDesc: FincasysTextView
        internal val tvPlanFor: FincasysTextView
        internal val PlanAmount: FincasysTextView
        internal val tVCurrencySymbol: FincasysTextView
        internal val llpayNow: LinearLayout

        init {

            tvPlanName = itemView.findViewById(R.id.tvPlanName)
            tvPlanDesc = itemView.findViewById(R.id.tvPlanDesc)
            tvPlanFor = itemView.findViewById(R.id.tvPlanFor)
            PlanAmount = itemView.findViewById(R.id.PlanAmount)
            tVCurrencySymbol = itemView.findViewById(R.id.txtCurrencySymbol)
            llpayNow = itemView.findViewById(R.id.llpayNow)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerPlanAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_plan, parent, false)
        return ViewHolder(view)

    }

    fun setOnAdapterItemsClickListener(listener: OnAdapterItemClick?) {
        onAdapterItemClick = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        holder.tvPlanName.text = planList[pos].planName
        holder.tvPlanDesc.text = planList[pos].planDesc
        holder.PlanAmount.text =  planList[pos].planAmount
        holder.tVCurrencySymbol.text =  planList[pos].currencySymbol
        // Set on every bind because a recycled row keeps whatever visibility it had before.
        holder.tvPlanFor.visibility = View.VISIBLE
        holder.tvPlanFor.text = planList[pos].bannerPostTypeView

        // The lambda captures pos from this bind, so the callback gets the position and plan the
        // row showed when it was last bound.
        holder.llpayNow.setOnClickListener {
            if (onAdapterItemClick != null){
                onAdapterItemClick!!.onViewMoreClick(pos,planList[pos])
            }
        }
    }

    interface OnAdapterItemClick {
        fun onViewMoreClick(pos: Int, plan: BannerListResponse.BannerPlan)

    }

    /**
     * An empty planList gives zero rows, so nothing is bound or clickable.
     */
    override fun getItemCount(): Int {
        return planList.size
    }
}
