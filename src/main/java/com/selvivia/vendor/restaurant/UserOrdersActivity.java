/*
 * setCurrentPage reloads the two order tabs other than the given index by calling getCallOrders on
 * them. The pager adapter hands back the activity's own fragment fields rather than building new
 * ones. So the fields must hold their final instances before the adapter is set.
 */
package com.selvivia.vendor.restaurant;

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

/**
 * Hosts three order tabs (new, current, history) in a ViewPager2 linked to a TabLayout. Each
 * fragment is created once in onCreate and handed to the pager, or taken back from the fragment
 * manager when the pager restores it after recreation.
 */
public class UserOrdersActivity extends BaseActivityClass {

    ImageView imgBack;
    FincasysTextView titleName;
    ViewPager2 viewPager;
    /**
     * These three exact objects are what the pager shows and what setCurrentPage refreshes.
     */
    NewOrderFragment newOrderFragment;
    CurrentOrderFragment currentOrderFragment;
    HistoryOrderFragment historyOrderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleName = findViewById(R.id.titleName);
        imgBack = findViewById(R.id.imgBack);
        titleName.setText("Received Orders");

        imgBack.setOnClickListener(v -> finish());

        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);

        // New instances come first so every field is non-null on a first launch; the loop then
        // swaps in any instances the fragment manager restored. If two restored fragments share a
        // type, the later one in the list wins.
        newOrderFragment = new NewOrderFragment();
        currentOrderFragment = new CurrentOrderFragment();
        historyOrderFragment = new HistoryOrderFragment();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CurrentOrderFragment)
                currentOrderFragment = (CurrentOrderFragment) fragment;
            else if (fragment instanceof HistoryOrderFragment)
                historyOrderFragment = (HistoryOrderFragment) fragment;
            else if (fragment instanceof NewOrderFragment)
                newOrderFragment = (NewOrderFragment) fragment;
        }

        // Must follow the loop, because createFragment returns whatever the three fields hold when
        // the pager asks.
        viewPager.setAdapter(new ViewPagerAdapter(this));
        // With three pages and a limit of 3, every page stays within the offscreen range. So all
        // three fragments are created and kept, not just the visible one.
        viewPager.setOffscreenPageLimit(3);
        // Tab titles follow createFragment's order; any position from 2 upward is labelled "Order
        // History".
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0)
                tab.setText("New Order");
            else if (position == 1)
                tab.setText("Current Order");
            else
                tab.setText("Order History");
        }).attach();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_user_orders;
    }

    /**
     * current is the page to leave alone, and the other two reload. For example, current = 1
     * reloads the new-order and history tabs. Any value other than 0 or 1 falls to the last
     * branch, as if it were 2. The null checks cover calls made before onCreate has assigned the
     * fields.
     */
    public void setCurrentPage(int current) {
        if (current == 0) {
            if (currentOrderFragment != null)
                currentOrderFragment.getCallOrders();
            if (historyOrderFragment != null)
                historyOrderFragment.getCallOrders();
        } else if (current == 1) {
            if (newOrderFragment != null)
                newOrderFragment.getCallOrders();
            if (historyOrderFragment != null)
                historyOrderFragment.getCallOrders();
        } else {
            if (currentOrderFragment != null)
                currentOrderFragment.getCallOrders();
            if (newOrderFragment != null)
                newOrderFragment.getCallOrders();
        }
    }

    public class ViewPagerAdapter extends FragmentStateAdapter {

        /**
         * Must stay equal to the number of distinct pages createFragment and the tab labels
         * handle.
         */
        private static final int CARD_ITEM_SIZE = 3;

        public ViewPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the existing instance instead of a new one; positions of 2 or more all
            // return the history fragment.
            if (position == 0)
                return newOrderFragment;
            else if (position == 1)
                return currentOrderFragment;
            else
                return historyOrderFragment;
        }

        @Override
        public int getItemCount() {
            return CARD_ITEM_SIZE;
        }
    }
}
