/*
 * Shows wallet transactions as rows in a RecyclerView. Each row gets a background color that
 * alternates by position, an arrow and a DR or CR suffix chosen from the transaction type, and the
 * date, remark and closing balance.
 */
package com.selvivia.vendor.newTheme.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.RawWalletBinding
import com.selvivia.vendor.responses.WalletResponse

class WalletAdapter(
    context: Context,
    walletList: List<WalletResponse.Transactions>
) :
    RecyclerView.Adapter<WalletAdapter.ViewHolder>() {
    /**
     * This field is overwritten by every onCreateViewHolder call. Binding always goes through the
     * holder's own binding, never this field.
     */
    private lateinit var id: RawWalletBinding

    var context: Context = context
    var walletList: List<WalletResponse.Transactions> = walletList
    lateinit var colorlistBg: ArrayList<Int>


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        id = RawWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(id)
    }

    /**
     * The two-color list is rebuilt on every bind. position % 2 picks the color, so position 3
     * gives index 1 (grey10) and position 4 gives index 0.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = walletList[position]


        //----------------------Alternate row background color--------------------------
        colorlistBg = ArrayList()
        colorlistBg.add(R.color.colorPrimaryLight7)
        colorlistBg.add(R.color.grey10)
        holder.id.llMainLayout.setBackgroundColor(
            context.getColor(
                colorlistBg[position % 2]
            )
        )

        // Only an exact "Debit" gets the down arrow and DR. Any other value falls through to the
        // up arrow and CR.
        if (item.transactionType.equals("Debit")) {
            holder.id.imgArrow.setImageResource(R.drawable.ic_down_arrow)
            holder.id.amount.text = "${item.transactionAmount} DR"
        } else {
            holder.id.imgArrow.setImageResource(R.drawable.ic_up_arrow)
            holder.id.amount.text = "${item.transactionAmount} CR"
        }
        holder.id.tvDate.text = item.transactionDate
        holder.id.tvRemark.text = item.remark
        holder.id.totalAmount.text = item.closingBalance

    }

    override fun getItemCount(): Int {
        return walletList.size
    }


    /**
     * Keeps its row's binding, so recycled views are updated through the binding they were
     * inflated with.
     */
    class ViewHolder(var id: RawWalletBinding) : RecyclerView.ViewHolder(id.root)
}
