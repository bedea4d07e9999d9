/*
 * Binds a list of BankAccResponse.ListData to RawBankDetailsBinding rows. Each icon tap and each
 * row tap goes to the one OnClickListener given at construction, with the bound position and item.
 */
package com.selvivia.vendor.newTheme.BankAcc

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.databinding.RawBankDetailsBinding
import com.selvivia.vendor.responses.BankAccResponse

/**
 * One row per bank account: bank name and account type, with edit, delete and share icons. A tap
 * on the row itself opens the account.
 */
class BankAccAdapter(
    var context: Context,
    var bankList: List<BankAccResponse.ListData>,
    private val onClickListener: OnClickListener
) : RecyclerView.Adapter<BankAccAdapter.ViewHolder>() {

    interface OnClickListener {
        fun onEditClick(position: Int, bankListResponse: BankAccResponse.ListData)
        fun onDeleteClick(position: Int, bankListResponse: BankAccResponse.ListData)
        fun onShareClick(position: Int, bankListResponse: BankAccResponse.ListData)
        fun onClick(position: Int, bankListResponse: BankAccResponse.ListData)
    }

    class ViewHolder(val id: RawBankDetailsBinding) : RecyclerView.ViewHolder(id.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawBankDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = holder.id
        val item = bankList[position]
        id.bankName.text = item.bankName
        id.accountType.text = item.accountType
        // Each bind replaces the listeners of a recycled row, so a tap reports the item the row
        // shows now, not one it held before.
        id.accEdit.setOnClickListener { onClickListener.onEditClick(position, item) }
        id.accDelete.setOnClickListener { onClickListener.onDeleteClick(position, item) }
        id.accShare.setOnClickListener { onClickListener.onShareClick(position, item) }
        id.root.setOnClickListener { onClickListener.onClick(position, item) }
    }

    override fun getItemCount(): Int {
        // Reads bankList each time, so assigning a new list to the public property and then
        // calling a notify method is enough to show it.
        return bankList.size
    }
}
