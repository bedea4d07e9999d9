/*
 * Bottom sheet that lists attachment choices as rows and passes the chosen number to a callback.
 * onCreateView builds the list from the arguments each time: camera and file are always present,
 * and location and contact appear unless newInstance set their hide flags. The callback from setup
 * is read when a row is clicked, so it may be set before or after the sheet is shown; without it,
 * a tap does nothing.
 */
package com.selvivia.vendor.fireChat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.FragmentBottomsheetMenupickBinding
import com.selvivia.vendor.databinding.ItemMenuBinding

/**
 * The chat's attachment sheet: camera (0), file (1), location (2) and contact (3). A tap reports
 * the option's number to the listener given to setup; newInstance can leave out location and
 * contact.
 */
class AttachmentPickFragment : BottomSheetDialogFragment() {

    /**
     * Held only in memory, not in the arguments, so a recreated sheet has no listener until setup
     * is called again.
     */
    private var onPick: ((Int) -> Unit)? = null

    fun setup(onPick: (Int) -> Unit) {
        this.onPick = onPick
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomsheetMenupickBinding.inflate(inflater, container, false)
        val options = arrayListOf(0 to R.string.chat_attach_camera, 1 to R.string.chat_attach_file)
        // Missing arguments and a false flag both keep the row; only true hides it.
        if (arguments?.getBoolean(HIDE_LOCATION) != true) options.add(2 to R.string.chat_attach_location)
        if (arguments?.getBoolean(HIDE_CONTACT) != true) options.add(3 to R.string.chat_attach_contact)
        binding.recyView.layoutManager = LinearLayoutManager(context)
        binding.recyView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    ItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // Binds the recycled row view again on each call, because the holder keeps no
                // binding.
                val row = ItemMenuBinding.bind(holder.itemView)
                row.ivIcon.visibility = View.GONE
                row.tvTitle.setText(options[position].second)
                // position indexes the filtered list, so each row reports its option's own number;
                // for example, with location hidden, the third row reports 3 for contact. The
                // sheet does not dismiss itself after a pick.
                row.root.setOnClickListener { onPick?.invoke(options[position].first) }
            }

            override fun getItemCount() = options.size
        }
        binding.linearClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val HIDE_LOCATION = "hideLocation"
        private const val HIDE_CONTACT = "hideContact"

        fun newInstance(hideLocation: Boolean, hideContact: Boolean): AttachmentPickFragment {
            val fragment = AttachmentPickFragment()
            val args = Bundle()
            args.putBoolean(HIDE_LOCATION, hideLocation)
            args.putBoolean(HIDE_CONTACT, hideContact)
            fragment.arguments = args
            return fragment
        }
    }
}
