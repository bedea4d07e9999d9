// Stands in for the kotlin-android-extensions plugin's synthetic view properties of layout
// activity_app_notification_plan (the plugin is not available for this Kotlin version); each
// property looks its view up by the same id, as the plugin's generated code did.
package kotlinx.android.synthetic.main.activity_app_notification_plan

import android.app.Activity
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.selvivia.vendor.R

val Activity.imgBack: ImageView get() = findViewById(R.id.imgBack)
val Activity.tabs_app_notification_plan: TabLayout get() = findViewById(R.id.tabs_app_notification_plan)
val Activity.tabs_app_notification_plan_fragment_viewPager: ViewPager2
    get() = findViewById(R.id.tabs_app_notification_plan_fragment_viewPager)
