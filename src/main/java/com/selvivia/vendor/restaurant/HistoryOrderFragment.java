package com.selvivia.vendor.restaurant;

/**
 * The "Order History" tab: NewOrderFragment's list for the delivered and rejected orders (order
 * list filter "2"). Their rows show no action buttons.
 */
public class HistoryOrderFragment extends NewOrderFragment {
    public HistoryOrderFragment() {
        position = "2";
    }
}
