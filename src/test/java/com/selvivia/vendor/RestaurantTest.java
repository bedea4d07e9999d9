/*
 * Robolectric tests that drive the restaurant screens against the in-process vendor server held in
 * the inherited server field, then check both the server's records and the views. Most tests start
 * from dashboard(), which logs in and waits for the dashboard's first load; tile() then opens a
 * screen from it. Actions on the UI finish asynchronously, so each step is followed by waitFor on
 * a server value and then on the reloaded view, in that order. The row, tab and dialog helpers
 * turn lists, ViewPager2 pages and dialog fragments into views the tests can read and tap.
 */
package com.selvivia.vendor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selvivia.vendor.newTheme.activity.HomeMenuKeys;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.restaurant.*;

import org.junit.Test;

import vendorserver.RestaurantApi;
import vendorserver.VendorServer;

/** The restaurant dashboard, its menu, orders, table bookings and table set-up. */
public class RestaurantTest extends AppTest {
    /**
     * Looked up on every call rather than cached, so each server query and check names the vendor
     * registered under DEMO_MOBILE.
     */
    private String vendorId() {
        return server.vendor(VendorServer.DEMO_MOBILE).id;
    }

    /** Logs in, opens the restaurant from home's menu key and waits for today's counts. */
    private RestaurantDashboardActivity dashboard() {
        HomePageNewActivity home = logIn();
        home.openMenu(HomeMenuKeys.RESTAURANT);
        RestaurantDashboardActivity dash = waitForNext(home);
        // The dashboard fills its counts after an asynchronous load. The test data holds one order
        // for today, so a total of "1" marks that the load has landed; reading any view before
        // this would race it.
        waitFor("the counts", () -> "1".contentEquals(((TextView) dash.findViewById(R.id.tvTotalOrder)).getText()));
        return dash;
    }

    /** Taps a dashboard tile and starts the screen it asks for. */
    private <T extends Activity> T tile(RestaurantDashboardActivity dash, int id) {
        // The click has to come first, so that the activity next() returns is the one this tile
        // started.
        dash.findViewById(id).performClick();
        return next(dash);
    }

    /** Lays the list out so its rows are views, and returns row i. */
    private static View row(RecyclerView list, int i) {
        // MeasureSpec value 0 is UNSPECIFIED, and the RecyclerView only creates child views once
        // it is laid out. Without this layout pass, getChildAt returns null. The 1000 by 4000 box
        // is tall enough to bind every row these tests look at.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    private static void waitForRows(RecyclerView list, int n) {
        // This checks the adapter's item count, not the child views, so a caller still needs row()
        // before it reads a row's contents.
        waitFor(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    private static View dialogView(androidx.fragment.app.FragmentActivity a, String tag) {
        // A dialog fragment is findable before its view exists, so both conditions are needed;
        // calling requireView any earlier would throw.
        waitFor("dialog " + tag, () -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag(tag).requireView();
    }

    /**
     * The pending count, the switch's initial checked state and the time-slot label all come from
     * the test data.
     */
    @Test public void theDashboardShowsTodayAndSwitchesTableBooking() {
        RestaurantDashboardActivity dash = dashboard();
        assertEquals("1", ((TextView) dash.findViewById(R.id.pendingCount)).getText().toString());
        assertEquals(View.VISIBLE, dash.findViewById(R.id.pendingCount).getVisibility());
        assertEquals("Add Time Slot", ((TextView) dash.findViewById(R.id.BtnTimeSlot)).getText().toString());
        SwitchMaterial booking = dash.findViewById(R.id.SwitchTableBooking);
        assertTrue(booking.isChecked());
        booking.performClick();
        // The server's flag is waited for before the switch, because the switch is re-read from
        // the server after the toggle rather than kept from the tap.
        waitFor("table booking off", () -> !server.restaurant().tableBookingOn(vendorId()));
        waitFor("the switch reloaded off", () -> !booking.isChecked());

        // Each tile id is paired here with the activity its click starts, whatever the id's own
        // name suggests.
        assertEquals(AddViewCategoryActivity.class, tile(dash, R.id.linMyRoutes).getClass());
        assertEquals(AddViewSubCategoryActivity.class, tile(dash, R.id.linAddRetailers).getClass());
        assertEquals(AddEditProductActivity.class, tile(dash, R.id.linDistributor).getClass());
        assertEquals(ProductCatalogActivity.class, tile(dash, R.id.linCatLog).getClass());
        assertEquals(UserOrdersActivity.class, tile(dash, R.id.linWorkSummary).getClass());
        assertEquals(com.selvivia.vendor.tableBooking.TableBookingActivity.class, tile(dash, R.id.linTableBook).getClass());
        assertEquals(TableTimeSlotActivity.class, tile(dash, R.id.BtnTimeSlot).getClass());
    }

    /** A toggle the server refuses puts the switch back where the server has it. */
    @Test public void aRefusedTableBookingToggleSwitchesBack() {
        RestaurantDashboardActivity dash = dashboard();
        SwitchMaterial booking = dash.findViewById(R.id.SwitchTableBooking);
        assertTrue(booking.isChecked());
        // With every session for the demo mobile ended, the toggle request fails. The test expects
        // a session-over toast, the flag left on at the server, and the switch returned to
        // checked.
        server.endSessions(VendorServer.DEMO_MOBILE);
        booking.performClick();
        waitForToast("Your session is over. Please log in again.");
        assertTrue(server.restaurant().tableBookingOn(vendorId()));
        assertTrue(booking.isChecked());
    }

    /** Each tile, tapped where it shows, names and opens its screen. */
    @Test public void eachDashboardTileTappedAtItsPlaceOpensTheScreenItNames() {
        RestaurantDashboardActivity dash = dashboard();
        // Each entry holds a tile's view id, the label its first child shows, and the activity
        // class its tap should start.
        Object[][] tiles = {
                {R.id.linMyRoutes, "Categories", AddViewCategoryActivity.class},
                {R.id.linAddRetailers, "Sub-categories", AddViewSubCategoryActivity.class},
                {R.id.linDistributor, "Products", AddEditProductActivity.class},
                {R.id.linCatLog, "Catalogue", ProductCatalogActivity.class},
                {R.id.linWorkSummary, "Orders", UserOrdersActivity.class},
                {R.id.linTableBook, "Table Bookings", com.selvivia.vendor.tableBooking.TableBookingActivity.class}};
        for (Object[] t : tiles) {
            android.view.ViewGroup tile = dash.findViewById((int) t[0]);
            assertEquals(t[1], ((TextView) tile.getChildAt(0)).getText().toString());
            tapOnScreen(tile);
            // getNextStartedActivity removes the intent it returns, so each iteration reads only
            // the intent its own tile started.
            assertEquals(((Class<?>) t[2]).getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The category list's add button and a row's edit and delete, each tapped where it shows. */
    @Test public void theCategoryListsAddEditAndDeleteAreTappedAtTheirPlaces() {
        // The test data gives this list one category, "Main Course".
        AddViewCategoryActivity cats = tile(dashboard(), R.id.linMyRoutes);
        RecyclerView list = cats.findViewById(R.id.recyTopCat);
        waitForRows(list, 1);
        tapOnScreen(cats.findViewById(R.id.fabAddCat));
        tapOnScreen(dialogView(cats, "showDialog").findViewById(R.id.tvCancel));
        // Waiting for the add dialog to be removed keeps the later edit dialog from opening on top
        // of it.
        waitFor("the add dialog closed", () -> cats.getSupportFragmentManager().findFragmentByTag("showDialog") == null);
        tapOnScreen(list.getChildAt(0).findViewById(R.id.ivEdit));
        assertEquals("Main Course", ((EditText) dialogView(cats, "editDialog").findViewById(R.id.etName)).getText().toString());
        ((DialogFragment) cats.getSupportFragmentManager().findFragmentByTag("editDialog")).dismiss();
        tapOnScreen(list.getChildAt(0).findViewById(R.id.ivDelete));
        // Delete asks for confirmation in a plain Dialog, not a tagged fragment, so it is found
        // through ShadowDialog.
        assertNotNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesButton));
    }

    @Test public void aCategoryIsAddedAndAnApprovedOneRenamedByRequest() {
        AddViewCategoryActivity cats = tile(dashboard(), R.id.linMyRoutes);
        RecyclerView list = cats.findViewById(R.id.recyTopCat);
        waitForRows(list, 1);
        cats.findViewById(R.id.fabAddCat).performClick();
        View add = dialogView(cats, "showDialog");
        ((EditText) add.findViewById(R.id.etName)).setText("Desserts");
        add.findViewById(R.id.tvSubmit).performClick();
        waitForRows(list, 2);
        // The new category is expected at index 1, after the seeded one, in the server's order.
        assertEquals("Desserts", server.restaurant().categories(vendorId()).get(1).get("restaurant_product_category_name"));
        assertEquals("Pending", ((TextView) row(list, 1).findViewById(R.id.tvStatus)).getText().toString());

        row(list, 0).findViewById(R.id.ivEdit).performClick();
        View edit = dialogView(cats, "editDialog");
        assertEquals("Main Course", ((EditText) edit.findViewById(R.id.etName)).getText().toString());
        ((EditText) edit.findViewById(R.id.etName)).setText("Mains");
        edit.findViewById(R.id.tvSubmit).performClick();
        // The seeded category is approved, so an edit only records a request: is_edit becomes true
        // while the stored name stays "Main Course" until approval.
        waitFor("the edit request", () -> Boolean.TRUE.equals(server.restaurant().categories(vendorId()).get(0).get("is_edit")));
        assertEquals("Main Course", server.restaurant().categories(vendorId()).get(0).get("restaurant_product_category_name"));
        waitFor("the row's note", () -> "Edit request sent".contentEquals(((TextView) row(list, 0).findViewById(R.id.tvEditStaus)).getText())
                && row(list, 0).findViewById(R.id.tvEditStaus).getVisibility() == View.VISIBLE);

        // After approval, a new activity is built so that its list loads from the server afresh.
        // The old list is not reloaded by approveAll.
        server.restaurant().approveAll(vendorId());
        AddViewCategoryActivity again = org.robolectric.Robolectric.buildActivity(AddViewCategoryActivity.class, new android.content.Intent()).setup().get();
        RecyclerView reloadedList = again.findViewById(R.id.recyTopCat);
        waitForRows(reloadedList, 2);
        // Once the request is approved, the row shows the requested name "Mains", and the added
        // "Desserts" row shows Approved.
        assertEquals("Mains", ((TextView) row(reloadedList, 0).findViewById(R.id.tvtitle)).getText().toString());
        assertEquals("Approved", ((TextView) row(reloadedList, 1).findViewById(R.id.tvStatus)).getText().toString());
    }

    @Test public void thePriceFilterRefusesTooManyDigitsAndAProductIsAdded() {
        AddEditProductActivity products = tile(dashboard(), R.id.linDistributor);
        RecyclerView list = products.findViewById(R.id.recyTopCat);
        // The test data holds three products.
        waitForRows(list, 3);
        products.findViewById(R.id.fabAddCat).performClick();
        View add = dialogView(products, "showDialog");
        EditText price = add.findViewById(R.id.etPrice);
        // Typing one character at a time runs the price filter on each keystroke. "12345" is kept,
        // "6" and "7" are refused as a sixth integer digit, ".", "8" and "9" are kept, and the
        // final "1" is refused as a third decimal, which leaves "12345.89".
        for (char c : "1234567.891".toCharArray()) price.append(String.valueOf(c));
        assertEquals("12345.89", price.getText().toString());
        // setText replaces the whole field with a value inside the filter's limits before the
        // submit.
        price.setText("45.5");
        ((EditText) add.findViewById(R.id.etName)).setText("Naan");
        ((EditText) add.findViewById(R.id.etVariant)).setText("Plain");
        add.findViewById(R.id.tvSubmit).performClick();
        waitForRows(list, 4);
        assertEquals(4, server.restaurant().products(vendorId()).size());
        // The price is checked by searching the products' text form, whatever key holds it.
        assertTrue(server.restaurant().products(vendorId()).toString().contains("45.5"));
    }

    /** The list of a ViewPager2 tab, once its fragment has a view. */
    private static RecyclerView tabList(androidx.fragment.app.FragmentActivity a, int tab) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which by
        // default equals the page position.
        waitFor("tab " + tab, () -> a.getSupportFragmentManager().findFragmentByTag("f" + tab) != null
                && a.getSupportFragmentManager().findFragmentByTag("f" + tab).getView() != null);
        return a.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView().findViewById(R.id.recyTopCat);
    }

    /** An emptied tab keeps its old adapter and shows its no-data layout instead. */
    private static void waitForNoData(androidx.fragment.app.FragmentActivity a, int tab) {
        // A count-based wait cannot see the tab empty, because its adapter keeps its old items.
        // The page's visibility flags show the emptied state instead.
        View page = a.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView();
        waitFor("tab " + tab + " empty", () -> page.findViewById(R.id.layoutNoData).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.recyTopCat).getVisibility() == View.GONE);
    }

    @Test public void anAcceptedOrderMovesToCurrent() {
        UserOrdersActivity orders = tile(dashboard(), R.id.linWorkSummary);
        RecyclerView fresh = tabList(orders, 0);
        waitForRows(fresh, 1);
        View order = row(fresh, 0);
        // The amount is the CURRENCY constant followed by the seeded order's total, 700.
        assertEquals(com.selvivia.vendor.utils.VariableBag.CURRENCY + "700", ((TextView) order.findViewById(R.id.tvOrderAmount)).getText().toString());
        assertEquals("Items (2)", ((TextView) order.findViewById(R.id.tvCount)).getText().toString());
        // The order number reads "#ORD_" plus 1000 plus the server id. substring(5) drops the
        // prefix, and subtracting 1000 recovers the id, so "#ORD_1007" gives "7".
        String id = String.valueOf(Integer.parseInt(((TextView) order.findViewById(R.id.tvOrderNo)).getText().toString().substring(5)) - 1000);
        // The order status is "0" while the order is new; the accept button moves it to "1".
        assertEquals("0", server.restaurant().orderStatus(id));
        order.findViewById(R.id.tvAccept).performClick();
        waitFor("the order accepted", () -> "1".equals(server.restaurant().orderStatus(id)));
        waitForNoData(orders, 0);
        ((androidx.viewpager2.widget.ViewPager2) orders.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView current = tabList(orders, 1);
        waitForRows(current, 1);
        assertEquals("#ORD_" + (1000 + Integer.parseInt(id)), ((TextView) row(current, 0).findViewById(R.id.tvOrderNo)).getText().toString());
    }

    @Test public void aBookingIsAcceptedAndANewOneArrives() {
        com.selvivia.vendor.tableBooking.TableBookingActivity bookings = tile(dashboard(), R.id.linTableBook);
        RecyclerView fresh = tabList(bookings, 0);
        waitForRows(fresh, 1);
        // Booking numbers use "#TBL_" plus 2000 plus the id, and are decoded the same way as order
        // numbers.
        String id = String.valueOf(Integer.parseInt(((TextView) row(fresh, 0).findViewById(R.id.tvOrderNo)).getText().toString().substring(5)) - 2000);
        assertEquals("0", server.restaurant().bookingStatus(id));
        row(fresh, 0).findViewById(R.id.tvAccept).performClick();
        waitFor("the booking accepted", () -> "1".equals(server.restaurant().bookingStatus(id)));
        waitForNoData(bookings, 0);

        // bookTable returns the new booking's id as a string. The open screen loaded before the
        // booking existed, so it is reached again through a fresh dashboard.
        String next = server.restaurant().bookTable(vendorId(), NEHA, java.time.LocalDate.now(), "07:00 PM", "08:00 PM", 3);
        com.selvivia.vendor.tableBooking.TableBookingActivity again = tile(reopenDashboard(bookings), R.id.linTableBook);
        RecyclerView list = tabList(again, 0);
        waitForRows(list, 1);
        assertEquals("#TBL_" + (2000 + Integer.parseInt(next)), ((TextView) row(list, 0).findViewById(R.id.tvOrderNo)).getText().toString());
    }

    /** The dashboard the given screen was opened from, started afresh as a back press would resume it. */
    private RestaurantDashboardActivity reopenDashboard(Activity from) {
        // Finishing the screen first leaves only the new dashboard, in the state a back press
        // would return to.
        from.finish();
        return (RestaurantDashboardActivity) start(new android.content.Intent(from, RestaurantDashboardActivity.class));
    }

    /**
     * Tapping the field opens a TimePickerDialog. updateTime sets the hour with zero minutes, and
     * the positive button writes the time into the field, so hour 18 gives "18:00".
     */
    private static void pickTime(Activity a, int field, int hour) {
        a.findViewById(field).performClick();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test public void theTableSetUpSavesItsSlots() {
        TableTimeSlotActivity setUp = tile(dashboard(), R.id.BtnTimeSlot);
        ((com.google.android.material.chip.Chip) setUp.findViewById(R.id.monday)).setChecked(true);
        ((EditText) setUp.findViewById(R.id.edtSeatingCapacity)).setText("10");
        ((EditText) setUp.findViewById(R.id.edtInterval)).setText("30");
        // Opening at 18:00 and closing at 20:00 with a 30-minute interval gives 120 / 30 = 4
        // slots, the count checked at the server and in the list.
        pickTime(setUp, R.id.edtStartTime, 18);
        pickTime(setUp, R.id.edtEndTime, 20);
        assertEquals("18:00", ((EditText) setUp.findViewById(R.id.edtStartTime)).getText().toString());
        setUp.findViewById(R.id.linLaySave).performClick();
        waitFor("the set-up saved", () -> server.restaurant().tableDetails(vendorId()) != null);
        // The key table_siting_capecity is spelled as the server stores it.
        assertEquals("10", server.restaurant().tableDetails(vendorId()).get("table_siting_capecity"));
        assertEquals(4, ((java.util.List<?>) server.restaurant().tableDetails(vendorId()).get("time_slot")).size());
        RecyclerView slots = setUp.findViewById(R.id.listTimeSlot);
        waitForRows(slots, 4);
    }

    @Test public void theCatalogueShowsTheApprovedMenu() {
        // Everything is approved before the catalogue opens, so the seeded category, sub-category
        // and three products all appear.
        server.restaurant().approveAll(vendorId());
        ProductCatalogActivity catalogue = tile(dashboard(), R.id.linCatLog);
        RecyclerView categories = catalogue.findViewById(R.id.recy_comment);
        waitForRows(categories, 1);
        View mainCourse = row(categories, 0);
        assertEquals("Main Course", ((TextView) mainCourse.findViewById(R.id.tvCategoryName)).getText().toString());
        // Categories, their sub-categories and their products each use a nested RecyclerView with
        // the same id, recySubCat. Their adapters are read directly once the parent row is bound.
        RecyclerView subs = mainCourse.findViewById(R.id.recySubCat);
        assertEquals(1, subs.getAdapter().getItemCount());
        View curries = row(subs, 0);
        assertEquals("Curries", ((TextView) curries.findViewById(R.id.tvCategoryName)).getText().toString());
        RecyclerView products = curries.findViewById(R.id.recySubCat);
        assertEquals(3, products.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, products.getVisibility());
        // a dish saved with is_veg "1" (the product dialog's Veg switch on) shows the veg mark, any other the non-veg mark
        java.util.List<java.util.Map<String, Object>> saved = server.restaurant().products(vendorId());
        int[] marks = new int[2];
        for (int i = 0; i < 2; i++) {
            // getCreatedFromResId gives the drawable resource the ImageView was set from, which is
            // compared with the expected veg or non-veg mark.
            marks[i] = shadowOf(((ImageView) row(products, i).findViewById(R.id.ivVeg)).getDrawable()).getCreatedFromResId();
            boolean veg = "1".equals(saved.get(i).get("is_veg"));
            assertEquals(veg ? R.drawable.ic_veg : R.drawable.ic_non_veg, marks[i]);
        }
        // The first two seeded products differ in is_veg, so both marks are expected to appear.
        assertNotEquals(marks[0], marks[1]);
        // Tapping the sub-category's header collapses its product list.
        curries.findViewById(R.id.linClick).performClick();
        assertEquals(View.GONE, products.getVisibility());
    }

    @Test public void aSubCategoryIsAddedRenamedAndSwitchedOff() {
        AddViewSubCategoryActivity subs = tile(dashboard(), R.id.linAddRetailers);
        RecyclerView list = subs.findViewById(R.id.recyTopCat);
        waitForRows(list, 1);
        subs.findViewById(R.id.fabAddCat).performClick();
        View add = dialogView(subs, "showDialog");
        // With one category in the test data, the add dialog shows "Main Course" as the parent.
        assertEquals("Main Course", ((TextView) add.findViewById(R.id.tvCatName)).getText().toString());
        ((EditText) add.findViewById(R.id.etName)).setText("Breads");
        add.findViewById(R.id.tvSubmit).performClick();
        waitForRows(list, 2);
        // the new one waits for approval: it has no switch and is renamed in place
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.switchActive).getVisibility());
        row(list, 1).findViewById(R.id.ivEdit).performClick();
        View edit = dialogView(subs, "editDialog");
        ((EditText) edit.findViewById(R.id.etName)).setText("Rotis");
        edit.findViewById(R.id.tvSubmit).performClick();
        // Because the new sub-category is unapproved, the rename is applied to the stored name
        // directly rather than kept as an edit request.
        waitFor("the rename", () -> "Rotis".equals(server.restaurant().subCategories(vendorId()).get(1).get("restaurant_product_sub_category_name"))
                && "Rotis".contentEquals(((TextView) row(list, 1).findViewById(R.id.tvtitle)).getText()));

        SwitchCompat curries = row(list, 0).findViewById(R.id.switchActive);
        assertTrue(curries.isChecked());
        curries.performClick();
        // A status of "1" means switched off. The switch is then checked again after the list
        // reloads from the server.
        waitFor("Curries off", () -> "1".equals(server.restaurant().subCategories(vendorId()).get(0).get("restaurant_product_sub_category_status")));
        waitFor("the switch reloaded off", () -> !((SwitchCompat) row(list, 0).findViewById(R.id.switchActive)).isChecked());
        // a rotation closes the add dialog, which has lost its category
        subs.findViewById(R.id.fabAddCat).performClick();
        dialogView(subs, "showDialog");
        // recreate returns the rebuilt activity, which is expected to have no add dialog.
        assertNull(recreate(subs).getSupportFragmentManager().findFragmentByTag("showDialog"));
    }

    /** Taps the row's delete and confirms it. */
    private static void deleteRow(View row) {
        row.findViewById(R.id.ivDelete).performClick();
        // The confirmation dialog is the latest one shown, so this must run right after the delete
        // tap.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
    }

    private static void waitForToast(String text) {
        // Only the most recent toast is compared, so an earlier matching toast followed by another
        // one does not count.
        waitFor("the message " + text, () -> text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test public void anApprovedCategoryKeepsOnePendingEditAndCannotLoseItsSubCategories() {
        AddViewCategoryActivity cats = tile(dashboard(), R.id.linMyRoutes);
        RecyclerView list = cats.findViewById(R.id.recyTopCat);
        waitForRows(list, 1);
        cats.findViewById(R.id.fabAddCat).performClick();
        View add = dialogView(cats, "showDialog");
        ((EditText) add.findViewById(R.id.etName)).setText("   ");
        // A name of only spaces is refused with an error on the field, and no request is sent.
        add.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Enter valid name", ((EditText) add.findViewById(R.id.etName)).getError().toString());
        add.findViewById(R.id.tvCancel).performClick();

        // a second edit opens with the pending name and replaces that request
        String editId = null;
        // The first pass asks to rename "Main Course" to "Mains". The second opens with the
        // pending "Mains" and asks for "Main Dishes", and the request id captured on the first
        // pass must stay the same, showing that the request was replaced rather than added.
        for (String[] names : new String[][]{{"Main Course", "Mains"}, {"Mains", "Main Dishes"}}) {
            row(list, 0).findViewById(R.id.ivEdit).performClick();
            View edit = dialogView(cats, "editDialog");
            assertEquals(names[0], ((EditText) edit.findViewById(R.id.etName)).getText().toString());
            ((EditText) edit.findViewById(R.id.etName)).setText(names[1]);
            // A new adapter instance marks that the list was reloaded after the submit, because
            // the row count does not change.
            RecyclerView.Adapter<?> before = list.getAdapter();
            edit.findViewById(R.id.tvSubmit).performClick();
            waitFor("the list reloaded", () -> list.getAdapter() != before);
            java.util.Map<String, Object> main = server.restaurant().categories(vendorId()).get(0);
            assertEquals(names[1], main.get("restaurant_edit_category_name"));
            assertEquals("Main Course", main.get("restaurant_product_category_name"));
            if (editId == null) editId = (String) main.get("restaurant_edit_category_id");
            assertEquals(editId, main.get("restaurant_edit_category_id"));
        }

        ((SwitchCompat) row(list, 0).findViewById(R.id.switchActive)).performClick();
        waitFor("the category off", () -> "1".equals(server.restaurant().categories(vendorId()).get(0).get("restaurant_product_category_status")));
        waitFor("the switch reloaded off", () -> !((SwitchCompat) row(list, 0).findViewById(R.id.switchActive)).isChecked());
        // The category still has a sub-category, so the delete is refused with a toast and the
        // server keeps one category.
        deleteRow(row(list, 0));
        waitForToast("Delete the sub-categories of this category first");
        assertEquals(1, server.restaurant().categories(vendorId()).size());
    }

    @Test public void aProductIsSwitchedOffAndItsPriceEditedWithinTheFilter() {
        AddEditProductActivity products = tile(dashboard(), R.id.linDistributor);
        RecyclerView list = products.findViewById(R.id.recyTopCat);
        waitForRows(list, 3);
        ((SwitchCompat) row(list, 0).findViewById(R.id.switchActive)).performClick();
        // A product status of "1" means switched off, as with categories and sub-categories.
        waitFor("the product off", () -> "1".equals(server.restaurant().products(vendorId()).get(0).get("restaurant_product_status")));
        waitFor("the switch reloaded off", () -> !((SwitchCompat) row(list, 0).findViewById(R.id.switchActive)).isChecked());

        row(list, 0).findViewById(R.id.ivEdit).performClick();
        View edit = dialogView(products, "editDialog");
        // Inserting into the Editable runs the price filter on each insert. "999" at 0 would make
        // six integer digits and ".051" would make three decimals, so both are refused. ".05" at 3
        // gives "220.05", "12" at 0 gives "12220.05", and "1" at 7 would give three decimals, so
        // it is refused.
        android.text.Editable price = ((EditText) edit.findViewById(R.id.etPrice)).getText();
        assertEquals("220", price.toString());
        price.insert(0, "999");
        price.insert(3, ".051");
        assertEquals("220", price.toString());
        price.insert(3, ".05");
        price.insert(0, "12");
        price.insert(7, "1");
        assertEquals("12220.05", price.toString());
        // A lone "." gets past the filter, but the submit refuses it with a toast.
        price.replace(0, price.length(), ".");
        edit.findViewById(R.id.tvSubmit).performClick();
        waitForToast("Enter valid price");
        price.replace(0, price.length(), "12220.05");
        edit.findViewById(R.id.tvSubmit).performClick();
        waitFor("the edit request", () -> Boolean.TRUE.equals(server.restaurant().products(vendorId()).get(0).get("is_edit")));
        // The new price is kept as an edit request, and the live price stays "220" until approval.
        assertEquals("12220.05", server.restaurant().products(vendorId()).get(0).get("restaurant_edit_product_price"));
        assertEquals("220", server.restaurant().products(vendorId()).get(0).get("restaurant_product_price"));
    }

    private static String idOf(View row, int base) {
        // The number is read after its five-character prefix; base is 1000 for orders and 2000 for
        // bookings.
        return String.valueOf(Integer.parseInt(((TextView) row.findViewById(R.id.tvOrderNo)).getText().toString().substring(5)) - base);
    }

    private static String statusOf(View row) {
        return ((TextView) row.findViewById(R.id.tvOrderStatus)).getText().toString();
    }

    /**
     * The customer used for the orders and bookings these tests place on the server.
     */
    private static final RestaurantApi.Customer NEHA = new RestaurantApi.Customer("Neha Shah", "Green Park Residency",
            "14 Ring Road, Bengaluru", "C", "1", "C-101");

    @Test public void anOrderIsRejectedOrTakenStepByStepToDelivery() {
        RestaurantDashboardActivity dash = dashboard();
        String product = (String) server.restaurant().products(vendorId()).get(0).get("restaurant_product_id");
        // placeOrder returns the new order's id. The order holds one unit of the first product.
        String second = server.restaurant().placeOrder(vendorId(), NEHA, java.util.Map.of(product, 1));
        UserOrdersActivity orders = tile(dash, R.id.linWorkSummary);
        RecyclerView fresh = tabList(orders, 0);
        waitForRows(fresh, 2);
        // The newer order appears first in the list, so row 1 is the seeded order.
        String first = idOf(row(fresh, 1), 1000);
        row(fresh, 1).findViewById(R.id.tvReject).performClick();
        // A rejected order gets status "5". The fresh tab then shrinks to the one remaining order.
        waitFor("the order rejected", () -> "5".equals(server.restaurant().orderStatus(first)));
        waitForRows(fresh, 1);
        row(fresh, 0).findViewById(R.id.tvAccept).performClick();
        waitFor("the order accepted", () -> "1".equals(server.restaurant().orderStatus(second)));

        ((androidx.viewpager2.widget.ViewPager2) orders.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView current = tabList(orders, 1);
        waitForRows(current, 1);
        // each step hides the buttons behind it: prepare, then dispatch, then deliver
        int[] steps = {R.id.tvPrepare, R.id.tvDispatch, R.id.tvDelever};
        // Prepare moves the order to status 2 and dispatch to 3. Each tapped button is expected to
        // hide while deliver stays visible; deliver is then tapped on its own and gives status 4.
        for (int i = 0; i < 2; i++) {
            int step = i;
            row(current, 0).findViewById(steps[step]).performClick();
            waitFor("status " + (step + 2), () -> String.valueOf(step + 2).equals(server.restaurant().orderStatus(second))
                    && row(current, 0).findViewById(steps[step]).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, row(current, 0).findViewById(R.id.tvDelever).getVisibility());
        }
        row(current, 0).findViewById(R.id.tvDelever).performClick();
        waitFor("the order delivered", () -> "4".equals(server.restaurant().orderStatus(second)));
        waitForNoData(orders, 1);

        ((androidx.viewpager2.widget.ViewPager2) orders.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        RecyclerView history = tabList(orders, 2);
        // The history holds three orders here, with the delivered one first and the rejected one
        // last.
        waitForRows(history, 3);
        assertEquals("Delivered", statusOf(row(history, 0)));
        assertEquals("Rejected", statusOf(row(history, 2)));
        for (int i = 0; i < 3; i++) {
            // Finished orders show neither the accept and reject buttons nor the step buttons.
            assertEquals(View.GONE, row(history, i).findViewById(R.id.linAcceptReject).getVisibility());
            assertEquals(View.GONE, row(history, i).findViewById(R.id.linBtnAction).getVisibility());
        }
    }

    @Test public void aBookingIsRejectedCompletedOrCancelled() {
        RestaurantDashboardActivity dash = dashboard();
        String mine = server.restaurant().bookTable(vendorId(), NEHA, java.time.LocalDate.now(), "08:00 PM", "09:00 PM", 2);
        com.selvivia.vendor.tableBooking.TableBookingActivity bookings = tile(dash, R.id.linTableBook);
        RecyclerView fresh = tabList(bookings, 0);
        waitForRows(fresh, 2);
        // The newly booked table is listed first, so row 1 is the older, seeded booking.
        String older = idOf(row(fresh, 1), 2000);
        row(fresh, 1).findViewById(R.id.tvReject).performClick();
        // For bookings, reject is "2", accept "1", complete "3" and cancel "4", unlike the order
        // codes.
        waitFor("the booking rejected", () -> "2".equals(server.restaurant().bookingStatus(older)));
        waitForRows(fresh, 1);
        row(fresh, 0).findViewById(R.id.tvAccept).performClick();
        waitFor("the booking accepted", () -> "1".equals(server.restaurant().bookingStatus(mine)));

        ((androidx.viewpager2.widget.ViewPager2) bookings.findViewById(R.id.viewPager)).setCurrentItem(1, false);
        RecyclerView current = tabList(bookings, 1);
        waitForRows(current, 2);
        // The current tab holds two bookings. Row 1 is captured by id before the list changes, and
        // is cancelled once the completed booking has left the tab.
        String tomorrow = idOf(row(current, 1), 2000);
        row(current, 0).findViewById(R.id.tvDelever).performClick();
        waitFor("the booking completed", () -> "3".equals(server.restaurant().bookingStatus(mine)));
        waitForRows(current, 1);
        row(current, 0).findViewById(R.id.tvCancel).performClick();
        waitFor("the booking cancelled", () -> "4".equals(server.restaurant().bookingStatus(tomorrow)));
        waitForNoData(bookings, 1);

        ((androidx.viewpager2.widget.ViewPager2) bookings.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        RecyclerView history = tabList(bookings, 2);
        waitForRows(history, 3);
        // The statuses are gathered into a set, so the history's row order does not affect the
        // check.
        java.util.Set<String> shown = new java.util.HashSet<>();
        for (int i = 0; i < 3; i++) {
            shown.add(statusOf(row(history, i)));
            assertEquals(View.GONE, row(history, i).findViewById(R.id.linAcceptReject).getVisibility());
            assertEquals(View.GONE, row(history, i).findViewById(R.id.linBtnAction).getVisibility());
        }
        assertEquals(java.util.Set.of("Rejected", "Completed", "Cancelled"), shown);
    }
}
