package com.selvivia.vendor.restaurant;

/**
 * The "Current Order" tab: NewOrderFragment's list and actions for the orders that are accepted
 * and not yet delivered (order list filter "1").
 */
public class CurrentOrderFragment extends NewOrderFragment {
    public CurrentOrderFragment() {
        position = "1";
    }
}
