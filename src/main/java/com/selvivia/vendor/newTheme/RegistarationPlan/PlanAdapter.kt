/*
 * Shows a list of plans in a RecyclerView, one raw_plan row per entry, filling in the name,
 * description, amount and currency symbol from the plan at that position. One optional listener,
 * set through setOnAdapterItemsClickListener, receives taps on a row's pay-now area together with
 * the position and the plan. Until a listener is set, those taps do nothing.
 */
package com.selvivia.vendor.newTheme.RegistarationPlan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.NewPlanListResponse
import com.selvivia.vendor.utils.FincasysTextView

class PlanAdapter(
    var context: Context,
    var planList: List<NewPlanListResponse.Plan>
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

    /**
     * Null until setOnAdapterItemsClickListener runs. The click lambda reads it at tap time, so a
     * listener set after rows are bound still receives taps.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    interface OnAdapterItemClick {
        fun onViewMoreClick(position: Int, plan: NewPlanListResponse.Plan)
    }

    /**
     * Looks up each row view once per inflated row so that binding does not repeat the
     * findViewById calls. Every id must exist in raw_plan, because each property is non-null.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal val tvPlanName: FincasysTextView = itemView.findViewById(R.id.tvPlanName)
        internal val tvPlanDesc: FincasysTextView = itemView.findViewById(R.id.tvPlanDesc)
        internal val PlanAmount: FincasysTextView = itemView.findViewById(R.id.PlanAmount)
        internal val tVCurrencySymbol: FincasysTextView = itemView.findViewById(R.id.txtCurrencySymbol)
        internal val llpayNow: LinearLayout = itemView.findViewById(R.id.llpayNow)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.raw_plan, parent, false
        )
        return ViewHolder(view)
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPlanName.text = planList.get(position).planName
        holder.tvPlanDesc.text = planList.get(position).planDesc
        holder.PlanAmount.text = planList.get(position).planAmount
        holder.tVCurrencySymbol.text = planList.get(position).currency_symbol

        // The handler is set again on every bind, so a recycled row drops the handler of the plan
        // it showed before.
        holder.llpayNow.setOnClickListener {
            onAdapterItemClick?.onViewMoreClick(position, planList[position])
        }
    }

    override fun getItemCount(): Int {
        // The count follows planList directly, so an empty list produces no rows.
        return planList.size
    }
}
