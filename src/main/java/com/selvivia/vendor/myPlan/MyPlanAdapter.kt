/*
 * Binds each registration plan to a raw_my_plan row, showing its name, description, amount with
 * currency symbol, start and end dates, and total and used post counts. Tapping a row opens
 * OffersActivity only when the plan is unexpired and may still post; otherwise a toast says why.
 * Invoice-button taps go to the OnAdapterItemClick listener that the host sets after construction.
 * The plan list is taken at construction, and the adapter itself does not change it.
 */
package com.selvivia.vendor.myPlan

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.newTheme.activity.offers.OffersActivity
import com.selvivia.vendor.responses.RegistrationPlanresponse
import com.selvivia.vendor.utils.FincasysTextView

class MyPlanAdapter(
	var context: Context,
	planList: List<RegistrationPlanresponse.RegistrationPlan>
) :
	RecyclerView.Adapter<MyPlanAdapter.ViewHolder>() {

	var planList: List<RegistrationPlanresponse.RegistrationPlan>

	/**
	 * Stays null until setOnAdapterItemsClickListener is called; invoice taps are ignored while it
	 * is null.
	 */
	private var onAdapterItemClick: OnAdapterItemClick? = null

	/**
	 * Receives the bound position and the plan at that position.
	 */
	interface OnAdapterItemClick {
		fun onViewMoreClick(position: Int, plan: RegistrationPlanresponse.RegistrationPlan)
	}

	init {
		this.planList = planList
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(parent.context)
			.inflate(R.layout.raw_my_plan, parent, false)
		return ViewHolder(view)
	}

	/**
	 * Passing null clears the listener, which turns invoice taps into no-ops.
	 */
	fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
		this.onAdapterItemClick = onAdapterItemClick
	}

	/**
	 * Fields are assigned directly as text, so they must already be display strings. Both click
	 * listeners are replaced on every bind, so a recycled row does not keep the previous plan's
	 * handlers.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.tvPlanName.text = planList[position].planName
		holder.tvPlanDesc.text = planList[position].planDesc
		holder.PlanAmount.text = planList[position].planAmount
		holder.tVCurrencySymbol.text = planList[position].currencySymbol
		holder.txtStartDate.text = planList[position].tempLocalServiceProviderStartDate
		holder.txtEndDate.text = planList[position].tempLocalServiceProviderExpireDate
		holder.txtTotalNoOfPost.text = planList[position].totalNoPostCount
		holder.txtUsedNoOfPost.text = planList[position].totalUsedNoPostCount

		holder.itemView.setOnClickListener {
			// Both flags are compared as exact strings, so null or any value other than "false"
			// counts as expired. For example, isExpire "false" with spCanPost "false" shows the
			// limit toast, while with spCanPost "true" it opens OffersActivity.
			if (planList[position].isExpire == "false") {
				if (planList[position].spCanPost == "true") {
					context.startActivity(Intent(context, OffersActivity::class.java))
				} else {
					Toast.makeText(context, "Your plan limit is exceed", Toast.LENGTH_LONG)
						.show()
				}
			} else {
				Toast.makeText(context, "Your plan is expire", Toast.LENGTH_LONG).show()

			}

		}

		holder.btnInvoice.setOnClickListener {
			if (null != onAdapterItemClick) {
				onAdapterItemClick!!.onViewMoreClick(position, planList[position])
			}
		}

	}

	override fun getItemCount(): Int {
		return planList.size
	}

	/**
	 * Looks up each row view once, when the holder is created. The currency property reads the
	 * view whose ID is txtCurrencySymbol.
	 */
	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		internal val tvPlanName: FincasysTextView = itemView.findViewById(R.id.tvPlanName)
		internal val tvPlanDesc: FincasysTextView = itemView.findViewById(R.id.tvPlanDesc)
		internal val PlanAmount: FincasysTextView = itemView.findViewById(R.id.PlanAmount)
		internal val txtStartDate: FincasysTextView = itemView.findViewById(R.id.txtStartDate)
		internal val txtEndDate: FincasysTextView = itemView.findViewById(R.id.txtEndDate)
		internal val txtTotalNoOfPost: FincasysTextView = itemView.findViewById(R.id.txtTotalNoOfPost)
		internal val txtUsedNoOfPost: FincasysTextView = itemView.findViewById(R.id.txtUsedNoOfPost)
		internal val tVCurrencySymbol: FincasysTextView = itemView.findViewById(R.id.txtCurrencySymbol)
		internal val btnInvoice: FincasysTextView = itemView.findViewById(R.id.btnInvoice)
	}
}
