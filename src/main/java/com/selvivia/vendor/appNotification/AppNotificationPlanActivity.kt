/*
 * Hosts two tabs, "My Plan" and "Buy Plan", over a ViewPager2. Each page is created by
 * ViewPagerAdapter. onCreate sets the pager's adapter before linking the tabs, because
 * TabLayoutMediator.attach throws when the pager has no adapter. The back key steps the pager back
 * one page at a time and only closes the screen from the first page.
 */
package com.selvivia.vendor.appNotification

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvivia.vendor.R
import com.selvivia.vendor.bannerPlan.MyBannerPlanFragment
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.android.synthetic.main.activity_app_notification_plan.*

class AppNotificationPlanActivity : AppCompatActivity() {

    private var restCall: RestCall? = null
    var tools: Tools? = null
    private lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_notification_plan)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        setupViewPager()
        setupTabLayout()
        imgBack.setOnClickListener {
            finish()
        }
    }

    // Tab labels are chosen by position: 0 gets "My Plan", and any other position gets "Buy Plan".
    private fun setupTabLayout() {
        TabLayoutMediator(
            tabs_app_notification_plan,
            tabs_app_notification_plan_fragment_viewPager
        ) { tab, position ->
            if (position == 0) {
                tab.text = "My Plan"
            } else {
                tab.text = "Buy Plan"
            }
        }.attach()
    }

    private fun setupViewPager() {
        // A count of 2 means only positions 0 and 1 are ever requested, so createFragment never
        // reaches its else branch.
        val pagerAdapter = ViewPagerAdapter(this, 2)
        tabs_app_notification_plan_fragment_viewPager.adapter = pagerAdapter
    }

    override fun onBackPressed() {
        // Example: on the Buy Plan page (item 1), back moves to item 0, and a second back finishes
        // the activity.
        if (tabs_app_notification_plan_fragment_viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            tabs_app_notification_plan_fragment_viewPager.currentItem =
                tabs_app_notification_plan_fragment_viewPager.currentItem - 1
        }
    }

    // Builds page fragments on demand and reports a fixed page count passed in by the caller.
    class ViewPagerAdapter(
        fragmentActivity: FragmentActivity,
        private val totalCount: Int
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return totalCount
        }

        /**
         * FragmentStateAdapter needs a new instance on each call, which each branch here returns.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    MyAppNotificationPlanFragment()
                }
                1 -> {
                    SelectAppNotificationPlanFragment()
                }
                else -> {
                    MyBannerPlanFragment()
                }
            }
        }
    }
}
