/*
 * Builds a Toast whose view is a rounded, coloured TextView in place of the system style. The
 * three public functions differ only in the colour and the built-in Android icon they pass to
 * make, and each one defaults to a short duration. make sizes the padding, corner radius and icon
 * gap in dp by multiplying each value by the screen density.
 */
package com.selvivia.vendor.toast

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.TextView
import android.widget.Toast

/**
 * Coloured toasts: red for errors, green for success, blue for information, each with an icon
 * unless withIcon is false. The caller shows the returned toast.
 */
object KToasty {

    fun error(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        make(context, message, duration, withIcon, Color.parseColor("#D50000"), android.R.drawable.ic_delete)

    fun success(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        make(context, message, duration, withIcon, Color.parseColor("#388E3C"), android.R.drawable.checkbox_on_background)

    fun info(context: Context, message: CharSequence?, duration: Int = Toast.LENGTH_SHORT, withIcon: Boolean = true): Toast =
        make(context, message, duration, withIcon, Color.parseColor("#3F51B5"), android.R.drawable.ic_dialog_info)

    @Suppress("DEPRECATION")
    private fun make(context: Context, message: CharSequence?, duration: Int, withIcon: Boolean, color: Int, icon: Int): Toast {
        // A null message becomes empty text, so makeText and the view both receive a non-null
        // value.
        val text = message ?: ""
        val toast = Toast.makeText(context, text, duration)
        val density = context.resources.displayMetrics.density
        val view = TextView(context)
        view.text = text
        view.setTextColor(Color.WHITE)
        view.gravity = Gravity.CENTER_VERTICAL
        // At density 2.0, this gives 32 pixels of padding at the sides and 20 at the top and
        // bottom, and the corner radius below is 48 pixels.
        view.setPadding((16 * density).toInt(), (10 * density).toInt(), (16 * density).toInt(), (10 * density).toInt())
        view.background = GradientDrawable().apply {
            setColor(color)
            cornerRadius = 24 * density
        }
        if (withIcon) {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            view.compoundDrawablePadding = (8 * density).toInt()
        }
        // setView is deprecated, which is why the annotation suppresses the warning. This view
        // replaces the one makeText created, which is why the text is set on both.
        toast.view = view
        return toast
    }
}
