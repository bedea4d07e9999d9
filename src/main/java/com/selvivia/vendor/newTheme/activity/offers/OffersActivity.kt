/*
 * Shows offers in two swipeable pages, approved first and pending second, with a tab strip above
 * them. onCreate inflates the layout, gives the ViewPager2 its two-page adapter, and then links
 * the tabs to it. Back presses step one page left before the screen closes.
 */
package com.selvivia.vendor.newTheme.activity.offers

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

class OffersActivity : AppCompatActivity() {
    private lateinit var preferenceManager: PreferenceManager
    lateinit var tools: Tools
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offers)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        // The adapter must be set before the mediator attaches in setupTabLayout, because
        // TabLayoutMediator.attach throws when the ViewPager2 has no adapter.
        setupViewPager()
        setupTabLayout()
        val imgBack: ImageView = findViewById(R.id.imgBack)
        imgBack.setOnClickListener {
            finish()
        }
    }

    private fun setupTabLayout() {
        val tabLayout: TabLayout = findViewById(R.id.tabs_banner_plan)
        val viewPager2: ViewPager2 = findViewById(R.id.OfferFragment_viewPager)

        // Tab titles come from the page position: 0 gets the approved label and every other
        // position gets the pending label.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            if (position == 0) {
                tab.text = "Approved Offers"
            } else {
                tab.text = "Pending Offers"
            }
        }.attach()
    }

    private fun setupViewPager() {
        val viewPager = findViewById<ViewPager2>(R.id.OfferFragment_viewPager)
        // Two pages, matching the two fragments built in createFragment.
        val adapter = ViewPagerAdapter(this, 2)
        viewPager.adapter = adapter

    }

    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager2>(R.id.OfferFragment_viewPager)
        // On page 1 the first back press returns to page 0; only a press on page 0 runs the normal
        // back behaviour and closes the activity.
        if(viewPager.currentItem == 0){
            super.onBackPressed()
        }
        else
            viewPager.setCurrentItem(viewPager.currentItem - 1)
    }

    class ViewPagerAdapter(fragmentActivity: FragmentActivity, private var totalCount : Int) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return totalCount
        }

        override fun createFragment(position: Int): Fragment {
            // Any position past 1 falls back to the approved fragment.
            return when (position) {
                0 -> ApproveOfferFragment()
                1 -> PendingOfferFragment()
                else -> ApproveOfferFragment()

            }
        }
    }
}
