/*
 * Hosts the three table-booking tabs (New, Current, History) in a ViewPager2 linked to a
 * TabLayout. onCreate keeps one instance of each fragment in a field, reusing any the pager
 * restored after recreation, and the adapter returns these instances. When one tab changes a
 * booking status, it calls setCurrentPage with its own index, and the activity reloads the other
 * two tabs through their getCallOrders.
 */
package com.selvivia.vendor.tableBooking;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selvivia.vendor.R;
import com.selvivia.vendor.utils.BaseActivityClass;
import com.selvivia.vendor.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TableBookingActivity extends BaseActivityClass {

    ImageView imgBack;
    FincasysTextView titleName;
    NewTableBookingFragment newTableBookingFragment;
    CurrentTableBookingFragment currentTableBookingFragment;
    HistoryTableBookingFragment historyTableBookingFragment;
    ViewPager2 viewPager;

    @Override
    protected int getContentView() {
        return R.layout.activity_table_booking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleName = findViewById(R.id.titleName);
        imgBack = findViewById(R.id.imgBack);
        titleName.setText("Received Table Booking");
        imgBack.setOnClickListener(view -> finish());
        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        // The pager hands out these same instances, so setCurrentPage calls into the fragments
        // actually shown.
        // After recreation the pager restores its own fragments under tags "f" + position, so reuse
        // those.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f0");
        newTableBookingFragment = restored instanceof NewTableBookingFragment ? (NewTableBookingFragment) restored : new NewTableBookingFragment();
        restored = getSupportFragmentManager().findFragmentByTag("f1");
        currentTableBookingFragment = restored instanceof CurrentTableBookingFragment ? (CurrentTableBookingFragment) restored : new CurrentTableBookingFragment();
        restored = getSupportFragmentManager().findFragmentByTag("f2");
        historyTableBookingFragment = restored instanceof HistoryTableBookingFragment ? (HistoryTableBookingFragment) restored : new HistoryTableBookingFragment();
        viewPager.setAdapter(new TableBookingActivity.ViewPagerAdapter(this));
        // A limit of 3 lets the pager keep all three pages once built, so a fragment's views are
        // still there when setCurrentPage reloads it from another tab.
        viewPager.setOffscreenPageLimit(3);
        // Labels follow the adapter order: 0 is New, 1 is Current, and any other index is History.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText("New Booking");
            } else if (position == 1) {
                tab.setText("Current Booking");
            } else {
                tab.setText("Booking History");
            }
        }).attach();
    }

    /**
     * Does not switch the shown page; it reloads the two tabs other than page. For example, page 0
     * reloads Current and History, page 1 reloads New and History, and 2 or any other value
     * reloads Current and New.
     */
    public void setCurrentPage(int page) {
        if (page == 0) {
            if (currentTableBookingFragment != null) {
                currentTableBookingFragment.getCallOrders();
            }

            if (historyTableBookingFragment != null) {
                historyTableBookingFragment.getCallOrders();
            }

        } else if (page == 1) {

            if (newTableBookingFragment != null) {
                newTableBookingFragment.getCallOrders();
            }

            if (historyTableBookingFragment != null) {
                historyTableBookingFragment.getCallOrders();
            }

        } else {

            if (currentTableBookingFragment != null) {
                currentTableBookingFragment.getCallOrders();
            }

            if (newTableBookingFragment != null) {
                newTableBookingFragment.getCallOrders();
            }


        }

    }

    /**
     * createFragment hands back the activity's field for the requested index and never builds a
     * fresh object.
     */
    public class ViewPagerAdapter extends FragmentStateAdapter {
        private static final int CARD_ITEM_SIZE = 3;

        public ViewPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Indexes 0 and 1 map to New and Current, and every other index returns History.
            if (position == 0)
                return newTableBookingFragment;
            else if (position == 1)
                return currentTableBookingFragment;
            else
                return historyTableBookingFragment;
        }

        @Override
        public int getItemCount() {
            // Three pages, matching the three tab labels set in onCreate.
            return CARD_ITEM_SIZE;
        }
    }
}
