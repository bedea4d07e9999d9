/*
 * Binds each Notification to a raw_notification row and forwards row taps and delete taps, with
 * the position and the item, to the OnClickListener given at construction. The adapter only
 * reports the taps; opening or deleting is left to the listener.
 */
package com.selvivia.vendor.newTheme.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.responses.NotificationResponse.Notification
import com.selvivia.vendor.utils.FincasysTextView

/**
 * The inbox rows: title, description and date of each notification. A tap on the row opens the
 * screen of its menu_click and the bin icon asks to delete it; both go to the listener, which
 * NotificationsActivity implements.
 */
class NotificationsAdapter(
    var context: Context,
    var notifications: List<Notification>,
    val onClickListener: OnClickListener
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raw_notification, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from notifications at bind time; because it is a var, a new list can be swapped
        // in, after which the adapter must be notified to redraw.
        val notification = notifications[position]
        holder.tvNotificationTitle.text = notification.notificationTitle
        holder.tvNotificationDescription.text = notification.notificationDescription
        holder.tvNotificationDate.text = notification.notificationDate
        // The listener gets the position captured when this row was bound, together with the
        // Notification itself.
        holder.relNotification.setOnClickListener {
            onClickListener.onNotificationClick(position, notification)
        }
        holder.imgDeleteNotification.setOnClickListener {
            onClickListener.onDeleteClick(position, notification)
        }
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Both callbacks receive the bound position and the notification, so the listener can act on
     * either the list index or the item.
     */
    interface OnClickListener {
        fun onDeleteClick(position: Int, notification: Notification)

        fun onNotificationClick(position: Int, notification: Notification)
    }

    /**
     * Each view is looked up once when the holder is created and reused on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal val relNotification: RelativeLayout = itemView.findViewById(R.id.relNotification)
        internal val tvNotificationTitle: FincasysTextView = itemView.findViewById(R.id.tvNotificationTitle)
        internal val tvNotificationDescription: FincasysTextView =
            itemView.findViewById(R.id.tvNotificationDescription)
        internal val tvNotificationDate: FincasysTextView = itemView.findViewById(R.id.tvNotificationDate)
        internal val imgDeleteNotification: ImageView = itemView.findViewById(R.id.imgDeleteNotification)
    }
}
