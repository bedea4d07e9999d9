/*
 * Lists the vendor's purchased banner plans, one raw_my_plan row each, with dates, price and a
 * status section. Each bind picks add or edit mode from the banner id and hides the banner button
 * on expired plans. The history and add/edit buttons start activities directly through the
 * adapter's context, passing plan ids as string extras. Only the invoice button goes through the
 * optional OnAdapterItemClick listener. Every visibility is set on each bind, so recycled rows
 * never keep the state of an earlier plan.
 */
package com.selvivia.vendor.bannerPlan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.MyBannerPlanListResponse
import com.selvivia.vendor.utils.FincasysTextView

class MyBannerPlanAdapter(var context: Context, var planList: List<MyBannerPlanListResponse.BannerPlan>) : RecyclerView.Adapter<MyBannerPlanAdapter.ViewHolder>() {

    /**
     * Receives invoice taps only. When it is null, the invoice button does nothing.
     */
    private var onAdapterItemClick: OnAdapterItemClick? = null

    /**
     * Holds the row's text fields, its three buttons and the post and status sections, found once
     * per inflated row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val tvPlanName: FincasysTextView
        internal val tvPlanDesc: FincasysTextView
        internal val tvPlanFor: FincasysTextView
        internal val PlanAmount: FincasysTextView
        internal val txtStartDate: FincasysTextView
        internal val txtEndDate: FincasysTextView
        internal val tVCurrencySymbol: FincasysTextView
        internal val btnInvoice: FincasysTextView
        internal val btnBanner: FincasysTextView
        internal val btnhistory: FincasysTextView
        internal val lytPost: LinearLayout
        internal val lytStatus: LinearLayout
        internal val txtLastStatus: FincasysTextView

        init {

            tvPlanName = itemView.findViewById(R.id.tvPlanName)
            tvPlanDesc = itemView.findViewById(R.id.tvPlanDesc)
            tvPlanFor = itemView.findViewById(R.id.tvPlanFor)
            PlanAmount = itemView.findViewById(R.id.PlanAmount)
            txtStartDate = itemView.findViewById(R.id.txtStartDate)
            txtEndDate = itemView.findViewById(R.id.txtEndDate)
            lytPost = itemView.findViewById(R.id.lytPost)
            lytStatus = itemView.findViewById(R.id.lytStatus)
            txtLastStatus = itemView.findViewById(R.id.txtLastStatus)
            tVCurrencySymbol = itemView.findViewById(R.id.txtCurrencySymbol)
            btnInvoice = itemView.findViewById(R.id.btnInvoice)
            btnBanner = itemView.findViewById(R.id.btnBanner)
            btnhistory = itemView.findViewById(R.id.btnhistory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyBannerPlanAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.raw_my_plan, parent, false)
        return ViewHolder(view)
    }

    fun setOnAdapterItemsClickListener(listener: OnAdapterItemClick?) {
        onAdapterItemClick = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
        // A banner id of "0" means no banner exists for the plan yet. The row then offers "Add
        // Banner" and hides the status and history. Any other id, for example "12", shows "Edit
        // Banner", the last banner_status and the history button.
        if (planList[pos].local_service_provider_banner_id == "0"){
            holder.btnBanner.text = "Add Banner"
            holder.lytStatus.visibility = View.GONE
            holder.btnhistory.visibility = View.GONE
        }else{
            holder.btnBanner.text = "Edit Banner"
            holder.lytStatus.visibility = View.VISIBLE
            holder.btnhistory.visibility = View.VISIBLE
            holder.txtLastStatus.text = planList[pos].banner_status
        }


        holder.tvPlanName.text = planList[pos].planName
        holder.tvPlanDesc.text = planList[pos].planDesc
        holder.PlanAmount.text =  planList[pos].planAmount
        holder.tVCurrencySymbol.text =  planList[pos].currencySymbol
        holder.txtStartDate.text =  planList[pos].tempLocalServiceProviderStartDate
        holder.txtEndDate.text = planList[pos].tempLocalServiceProviderExpireDate
        holder.tvPlanFor.visibility = View.VISIBLE
        holder.tvPlanFor.text = planList[pos].bannerPostTypeView
        // The post section is hidden for every plan in this list.
        holder.lytPost.visibility = View.GONE

        // isExpire is compared as a string. Only the exact value "true" hides the banner button,
        // and any other value shows it.
        if (planList[pos].isExpire == "true"){
            holder.btnBanner.visibility = View.GONE
        }else{
            holder.btnBanner.visibility = View.VISIBLE
        }

        // Sends the plan, transaction and banner ids to BannerHistoryActivity. The button is
        // visible only when a banner exists.
        holder.btnhistory.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(context, BannerHistoryActivity::class.java)
            bundle.putString("banner_plan_id", planList[pos].bannerPlanId)
            bundle.putString("local_service_provider_transaction_id", planList[pos].localServiceProviderTransactionId)
            bundle.putString("local_service_provider_banner_id", planList[pos].local_service_provider_banner_id)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Add and edit both open AddEditBannerActivity with the plan and transaction ids. No
        // banner id is passed, so this extra does not tell the two modes apart.
        holder.btnBanner.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(context, AddEditBannerActivity::class.java)
            bundle.putString("banner_plan_id", planList[pos].bannerPlanId)
            bundle.putString("local_service_provider_transaction_id", planList[pos].localServiceProviderTransactionId)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Reports the plan through the listener callback. It shares onViewMoreClick even though
        // the tap here is on the invoice button.
        holder.btnInvoice.setOnClickListener {
            if (onAdapterItemClick != null){
                onAdapterItemClick!!.onViewMoreClick(pos,planList[pos])
            }
        }
    }

    /**
     * The host implements this to handle invoice taps. It receives the bound position and its
     * plan.
     */
    interface OnAdapterItemClick {
        fun onViewMoreClick(pos: Int, plan: MyBannerPlanListResponse.BannerPlan)
    }

    /**
     * The row count follows planList, which is read by index on every bind and click.
     */
    override fun getItemCount(): Int {
        return planList.size
    }
}
