/*
 * Hosts a two-tab ViewPager2 with "My Plan" (MyFestivalPopUpPlanFragment) at position 0 and "Buy
 * Plan" (SelectFestivalPopUpFragment) at position 1. onCreate sets the pager adapter before
 * TabLayoutMediator is attached, because attaching needs the adapter to be present. Back presses
 * step the pager back one page and leave the activity only from the first page.
 */
package com.selvivia.vendor.festivalPopUp

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.selvivia.vendor.R
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FestivalPopUpPlanActivity : AppCompatActivity() {
    private var preferenceManager: PreferenceManager? = null
    var tools: Tools? = null

    /**
     * The page count comes from the caller; setupViewPager passes 2.
     */
    class ViewPagerAdapter(fragmentActivity: FragmentActivity, private var totalCount: Int) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return totalCount
        }

        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> return MyFestivalPopUpPlanFragment()
                1 -> return SelectFestivalPopUpFragment()
            }
            // Any position other than 0 or 1 falls back to the My Plan fragment, so a count above
            // 2 would repeat it.
            return MyFestivalPopUpPlanFragment()
        }
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_festival_pop_up_plan)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        // Must run before setupTabLayout, since TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter yet.
        setupViewPager()
        setupTabLayout()

        findViewById<ImageView>(R.id.imgBack).setOnClickListener{
            finish()
        }
    }

    private fun setupTabLayout() {
        // Links the tabs to the pager and sets each tab's title by position.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabs_festivalPopUp_plan),
            findViewById<ViewPager2>(R.id.tabs_festivalPopUp_plan_fragment_viewPager)
        ) { tab, position ->
            if (position == 0) {
                tab.text = "My Plan"
            } else {
                // Every position except 0 gets this title; with two pages that is only position 1.
                tab.text = "Buy Plan"
            }
        }.attach()
    }

    private fun setupViewPager() {
        val adapter =
            ViewPagerAdapter(this,  2)
        findViewById<ViewPager2>(R.id.tabs_festivalPopUp_plan_fragment_viewPager).adapter = adapter
    }

    override fun onBackPressed() {
        val viewPager =
            findViewById<ViewPager2>(R.id.tabs_festivalPopUp_plan_fragment_viewPager)
        // On page 1, back moves to page 0; a second back then reaches the default handling, which
        // closes the activity.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

}
