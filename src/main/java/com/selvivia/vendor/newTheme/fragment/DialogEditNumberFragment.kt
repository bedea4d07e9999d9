/*
 * Shows a full-screen dialog that collects a mobile number and passes the trimmed value to a
 * listener supplied by the caller. The caller must call onSetUp before the user taps Send, because
 * onItemClick is lateinit. onViewCreated sets the dialog texts and wires the Send and close
 * buttons. Send checks the input and either flags the field or hands the number on and closes the
 * dialog.
 */
package com.selvivia.vendor.newTheme.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.FragmentDialogEditNumberBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools

class DialogEditNumberFragment  : DialogFragment() {
    var tools: Tools? = null
    private var preferenceManager: PreferenceManager? = null

    lateinit var id: FragmentDialogEditNumberBinding
    private var restCall: RestCall? = null
    /**
     * This is assigned only through onSetUp; tapping Send with a non-empty number before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: OnItemClick

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = DialogFragment.STYLE_NORMAL
        val theme: Int = R.style.full_screen_dialog
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        id = FragmentDialogEditNumberBinding.inflate(inflater, container, false)
        return id.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        preferenceManager = PreferenceManager(requireContext())
        id.tvTitle.setText("Share Visiting Card")
        id.editNumber.setHint("Enter Mobile Number")
        id.llSend.setHint("Share")

        id.llSend.setOnClickListener {
            // Trimming first means input made only of spaces, such as "   ", counts as empty and
            // gets the error instead of being sent.
            if(id.editNumber.text.toString().trim().length ==0){
                id.editNumber.setError("Enter Mobile Number")
                id.editNumber.requestFocus()
            }else{
                // The listener gets the trimmed string, so " 98765 " arrives as "98765", and the
                // dialog closes right after the callback returns.
                onItemClick.onSendClick(id.editNumber.text.toString().trim())
                dismiss()
            }

        }

        id.imgClose.setOnClickListener {
           dismiss()
        }
    }

    fun onSetUp(onItemClick: OnItemClick){
        this.onItemClick=onItemClick
    }

    interface OnItemClick {
        fun onSendClick(number:String)
    }

}
