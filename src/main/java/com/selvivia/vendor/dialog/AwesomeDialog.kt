/*
 * Builds a titleless, full-width Dialog with a transparent window from AwesomeDilaogBinding's
 * layout and shows it. Dialog extension functions then fill in its title, body, icon, position and
 * buttons by finding views inside that content. Because build has already called setContentView,
 * each extension finds its view; on a Dialog with other content, the !! lookups throw
 * NullPointerException. Each extension returns the same Dialog, so the calls can chain in any
 * order.
 */
package com.selvivia.vendor.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.AwesomeDilaogBinding

/**
 * A confirmation dialog built by chaining: AwesomeDialog.build(activity).title(..).body(..)
 * .icon(..).position(..).onPositive(..) {..}.onNegative(..) {..}. build shows the dialog at once;
 * each later call fills in its part. A button appears only once onPositive/onNegative names it,
 * and either button closes the dialog after running its action.
 */
class AwesomeDialog {

    enum class POSITIONS {
        CENTER, BOTTOM
    }

    companion object {
        fun build(context: Activity): Dialog {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(AwesomeDilaogBinding.inflate(context.layoutInflater).root)
            // With a transparent window background only the layout's own drawing shows; setLayout
            // then spans the window across the full width and sizes its height to the content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
            return dialog
        }
    }
}

fun Dialog.title(title: String): Dialog {
    findViewById<TextView>(R.id.title)!!.text = title
    return this
}

fun Dialog.body(body: String): Dialog {
    findViewById<TextView>(R.id.subHeading)!!.text = body
    return this
}

fun Dialog.icon(@DrawableRes icon: Int): Dialog {
    val image = findViewById<ImageView>(R.id.image)!!
    image.setImageResource(icon)
    image.visibility = View.VISIBLE
    return this
}

fun Dialog.position(position: AwesomeDialog.POSITIONS): Dialog {
    // Any value other than BOTTOM, which here is only CENTER, centers the window; nothing happens
    // if the dialog has no window.
    window?.setGravity(if (position == AwesomeDialog.POSITIONS.BOTTOM) Gravity.BOTTOM else Gravity.CENTER)
    return this
}

fun Dialog.onPositive(text: String, buttonBackground: Int? = null, action: () -> Unit): Dialog {
    val button = findViewById<TextView>(R.id.yesButton)!!
    button.text = text
    // A null background keeps the button's drawable from the layout; otherwise this resource
    // replaces it.
    buttonBackground?.let { button.setBackgroundResource(it) }
    button.visibility = View.VISIBLE
    // A click runs action first and then dismisses, so the action can still read the dialog's
    // views. Calling onPositive again replaces the earlier listener.
    button.setOnClickListener {
        action()
        dismiss()
    }
    return this
}

fun Dialog.onNegative(text: String, action: () -> Unit): Dialog {
    val button = findViewById<TextView>(R.id.noButton)!!
    button.text = text
    button.visibility = View.VISIBLE
    button.setOnClickListener {
        action()
        dismiss()
    }
    return this
}
