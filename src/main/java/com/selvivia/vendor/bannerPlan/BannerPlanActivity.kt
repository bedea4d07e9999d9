/*
 * Hosts a two-page swipe screen for banner plans: the first page shows MyBannerPlanFragment and
 * the second shows SelectBannerPlanFragment. onCreate sets the ViewPager2 adapter first, then
 * links the tab strip to it through TabLayoutMediator, which names each tab from its position.
 * Back presses step the pager one page left until the first page is reached, and only then close
 * the activity.
 */
package com.selvivia.vendor.bannerPlan

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class BannerPlanActivity : AppCompatActivity() {
    private lateinit var preferenceManager: PreferenceManager

    private lateinit var restCall: RestCall

    var tools: Tools? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_banner_plan)

        tools = Tools(this)

        preferenceManager = PreferenceManager(this)

        // The adapter must be set before setupTabLayout runs, because TabLayoutMediator.attach
        // throws IllegalStateException when the ViewPager2 has no adapter.
        setupViewPager()
        setupTabLayout()
        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }


    }

    private fun setupTabLayout() {


        TabLayoutMediator(findViewById<TabLayout>(R.id.tabs_banner_plan), findViewById<ViewPager2>(R.id.BannerPlanFragment_viewPager)) { tab, position ->

            if (position == 0) {
                tab.text = "My Plan"
            } else {
                tab.text = "Buy Plan"
            }

        }.attach()
    }

    private fun setupViewPager() {


        val adapter = ViewPagerAdapter(this, 2)
        findViewById<ViewPager2>(R.id.BannerPlanFragment_viewPager).adapter = adapter

    }


    override fun onBackPressed() {
        // Example: on page 1, the first back press moves to page 0, and a second press finishes
        // the activity.
        if (findViewById<ViewPager2>(R.id.BannerPlanFragment_viewPager).currentItem == 0) {
            // call the parent class's onBackPressed
            super.onBackPressed()
        } else {
            // go back to the previous page
            findViewById<ViewPager2>(R.id.BannerPlanFragment_viewPager).currentItem =
                findViewById<ViewPager2>(R.id.BannerPlanFragment_viewPager).currentItem - 1
        }
    }


    class ViewPagerAdapter(
        fragmentActivity: FragmentActivity,
        private var totalCount: Int
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return totalCount
        }

        /**
         * Positions past 1 fall back to MyBannerPlanFragment, which only matters if totalCount is
         * raised above 2.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    MyBannerPlanFragment()
                }
                1 -> {
                    SelectBannerPlanFragment()
                }
                else -> {
                    MyBannerPlanFragment()
                }
            }

        }
    }


}
