// Stands in for the kotlin-android-extensions plugin's synthetic view properties of layout
// activity_app_notification_history (the plugin is not available for this Kotlin version); each
// property looks its view up by the same id, as the plugin's generated code did.
package kotlinx.android.synthetic.main.activity_app_notification_history

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R

val Activity.imgBack: ImageView get() = findViewById(R.id.imgBack)
val Activity.ListAppNotificationHistory: RecyclerView get() = findViewById(R.id.ListAppNotificationHistory)
val Activity.progress_bar: ProgressBar get() = findViewById(R.id.progress_bar)
val Activity.linLayNoData: LinearLayout get() = findViewById(R.id.linLayNoData)
