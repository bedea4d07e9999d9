/*
 * Lists the vendor's purchased festival pop-up plans in a RecyclerView, binding each entry of
 * planList into a raw_my_plan row. On each bind the row shows either an "Add Popup" or an "Edit
 * Popup" state depending on the pop-up id, and the banner button is hidden for expired plans. The
 * history and banner buttons start FestivalPopUpHistoryActivity or AddEditFestivalPopUpActivity
 * directly through context, passing their ids as string extras in a Bundle. Invoice taps go to the
 * listener set by setOnAdapterItemsClickListener.
 */
package com.selvivia.vendor.festivalPopUp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.selvivia.vendor.R
import com.selvivia.vendor.responses.MyFestivalPopUpPlanList
import com.selvivia.vendor.utils.FincasysTextView

class MyFestivalPopUpPlanAdapter(
    var context: Context,
    var planList: List<MyFestivalPopUpPlanList.FestivalPopUp>
) : RecyclerView.Adapter<MyFestivalPopUpPlanAdapter.ViewHolder>() {
    /**
     * Stays null until a listener is set, and invoice taps are ignored while it is null.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.raw_my_plan, parent, false)
        return ViewHolder(view)
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    /**
     * Both branches set the button text and both visibilities, because RecyclerView reuses row
     * views. Otherwise a row first bound to an edited popup would keep its status and history
     * views when rebound to a plan without one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An id of "0" means no popup has been created for this plan yet
        if (planList[position].local_service_provider_festival_pop_up_id == "0") {
            holder.btnBanner.text = "Add Popup"
            holder.lytStatus.visibility = View.GONE
            holder.btnhistory.visibility = View.GONE
        } else {
            holder.btnBanner.text = "Edit Popup"
            holder.lytStatus.visibility = View.VISIBLE
            holder.btnhistory.visibility = View.VISIBLE
            // In the add state the status layout is hidden instead, so any text left from a
            // previous binding is not shown.
            holder.txtLastStatus.text = planList[position].festival_pop_up_status
        }
        holder.tvPlanName.text = planList[position].planName
        holder.tvPlanDesc.text = planList[position].planDesc
        holder.PlanAmount.text = planList[position].planAmount
        holder.tVCurrencySymbol.text = planList[position].currencySymbol
        holder.txtStartDate.text = planList[position].tempLocalServiceProviderStartDate
        holder.txtEndDate.text = planList[position].tempLocalServiceProviderExpireDate
        // Hidden for every row, whatever the plan.
        holder.lytPost.visibility = View.GONE
        // The banner button is hidden only when isExpire equals "true" and is shown for any other
        // value.
        if (planList[position].isExpire.equals("true")) {
            holder.btnBanner.visibility = View.GONE
        } else {
            holder.btnBanner.visibility = View.VISIBLE
        }
        // History gets the pop-up id as well as the plan and transaction ids. The button is
        // visible only when that id is not "0".
        holder.btnhistory.setOnClickListener {
            val intent = Intent(context, FestivalPopUpHistoryActivity::class.java)
            val bundle = Bundle()
            bundle.putString("festival_pop_up_plan_id", planList[position].festivalPopUpPlanId)
            bundle.putString(
                "local_service_provider_transaction_id",
                planList[position].localServiceProviderTransactionId
            )
            bundle.putString(
                "local_service_provider_festival_pop_up_id",
                planList[position].local_service_provider_festival_pop_up_id
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // This passes the same plan and transaction ids as history but no pop-up id, so
        // AddEditFestivalPopUpActivity receives identical extras in both the add and edit states.
        holder.btnBanner.setOnClickListener {
            val intent = Intent(context, AddEditFestivalPopUpActivity::class.java)
            val bundle = Bundle()
            bundle.putString("festival_pop_up_plan_id", planList[position].festivalPopUpPlanId)
            bundle.putString(
                "local_service_provider_transaction_id",
                planList[position].localServiceProviderTransactionId
            )
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        // Unlike the two buttons that start activities, invoice handling is left to the host
        // through onViewMoreClick, with the position and plan from this bind.
        holder.btnInvoice.setOnClickListener {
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
     * Implemented by the host to handle invoice taps from any row.
     */
    interface OnAdapterItemClick {
        fun onViewMoreClick(
            position: Int,
            plan: MyFestivalPopUpPlanList.FestivalPopUp
        )
    }
}
