package com.selvivia.vendor.newTheme.subscriber.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.RawPackageBinding
import com.selvivia.vendor.responses.PackageResponse

/**
 * The wallet packages: name and points per row. With selectable, a tap reports the row; the
 * caller marks it with setSelected, which highlights it.
 */
class PackageAdapter(
    var context: Context,
    var selectable: Boolean,
    var packageList: ArrayList<PackageResponse.Package>
) : RecyclerView.Adapter<PackageAdapter.ViewHolder>() {
    private var onAdapterItemClick: OnAdapterItemClick? = null
    private var selectedPosition = RecyclerView.NO_POSITION
    private var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RawPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val id = holder.id
        val item = packageList[position]
        id.packageName.text = item.wallletPackageName
        id.tvPoint.text = item.wallletPackagePoint
        // A package has points only, no price.
        id.cardAmount.visibility = View.GONE
        val selected = position == selectedPosition
        id.llCardView.setBackgroundColor(
            ContextCompat.getColor(context, if (selected) R.color.colorPrimaryLight7 else android.R.color.white)
        )
        id.llExpand.visibility = if (selected && expanded) View.VISIBLE else View.GONE
        id.root.setOnClickListener {
            if (selectable) onAdapterItemClick?.onClick(holder.bindingAdapterPosition, item)
        }
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    /**
     * Highlights the row at position (and no other); expand also opens its detail section.
     */
    fun setSelected(position: Int, expand: Boolean) {
        selectedPosition = position
        expanded = expand
        notifyDataSetChanged()
    }

    fun setOnAdapterItemsClickListener(onAdapterItemClick: OnAdapterItemClick?) {
        this.onAdapterItemClick = onAdapterItemClick
    }

    interface OnAdapterItemClick {
        fun onClick(position: Int, packageList: PackageResponse.Package)
    }

    class ViewHolder(val id: RawPackageBinding) : RecyclerView.ViewHolder(id.root)
}
