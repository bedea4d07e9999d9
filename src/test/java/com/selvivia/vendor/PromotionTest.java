package com.selvivia.vendor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.paytm.pgsdk.TransactionManager;
import com.selvivia.vendor.bannerPlan.BannerPlanActivity;
import com.selvivia.vendor.myPlan.MyPlanActivity;
import com.selvivia.vendor.newTheme.RegistarationPlan.PaymentFatchDataActivity;
import com.selvivia.vendor.newTheme.activity.HomePageNewActivity;
import com.selvivia.vendor.responses.PaymentPayload;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;



/** Jobs 36 and 42: the banner plans on offer and a paid one's checkout; the vendor's own plan. */
public class PromotionTest extends AppTest {

    @After
    public void resetPaytm() {
        TransactionManager.answerPaidForTests(false);
        ShadowChoreographer.setPaused(false);
    }

    private static BannerPlanActivity openBannerPlans(HomePageNewActivity home) {
        home.openMenu("banner_plan");
        return next(home);
    }

    /** The list of the pager's page (0 My Plan, 1 Buy Plan), once its rows have loaded. */
    private static RecyclerView page(FragmentActivity screen, int position) {
        ViewPager2 pager = screen.findViewById(R.id.BannerPlanFragment_viewPager);
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        RecyclerView list = fragment.requireView().findViewById(R.id.ListBannerPlan);
        View progress = fragment.requireView().findViewById(R.id.progressBar);
        waitFor("page " + position + " to load", () -> progress.getVisibility() == View.GONE);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter rows = list.getAdapter();
        RecyclerView.ViewHolder holder = rows.createViewHolder(list, rows.getItemViewType(position));
        rows.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void bannerPlansListTheOffersAndAPaidOneGoesToPayment() {
        HomePageNewActivity home = logIn();
        BannerPlanActivity plans = openBannerPlans(home);
        Fragment myPlan = plans.getSupportFragmentManager().findFragmentByTag("f0");
        page(plans, 0);
        assertEquals(View.VISIBLE, myPlan.requireView().findViewById(R.id.linLayNoData).getVisibility());

        RecyclerView offers = page(plans, 1);
        assertEquals(3, offers.getAdapter().getItemCount());
        assertEquals("Home Banner - 7 Days", ((TextView) row(offers, 0).findViewById(R.id.tvPlanName)).getText().toString());

        // the free plan needs no payment
        row(offers, 2).findViewById(R.id.llpayNow).performClick();
        assertNull(shadowOf(plans).getNextStartedActivity());

        row(offers, 0).findViewById(R.id.llpayNow).performClick();
        Intent checkout = shadowOf(plans).getNextStartedActivity();
        assertEquals(PaymentFatchDataActivity.class.getName(), checkout.getComponent().getClassName());
        PaymentPayload payload = (PaymentPayload) checkout.getSerializableExtra("paymentPayload");
        assertEquals("banner_plans", payload.getPaymentForType());
        assertEquals("1", payload.getLocal_service_providers_plan_id());
        assertEquals("499.00", payload.getTransaction_amount());
    }

    @Test
    public void myPlanShowsTheRegistrationPlanAndItsInvoice() {
        HomePageNewActivity home = logIn();
        home.openMenu("my_plan");
        MyPlanActivity myPlan = next(home);
        RecyclerView list = myPlan.findViewById(R.id.rvPlanList);
        waitFor("my plan", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View planRow = row(list, 0);
        planRow.performClick();
        assertEquals(com.selvivia.vendor.newTheme.activity.offers.OffersActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        planRow.findViewById(R.id.btnInvoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(myPlan.getSupportFragmentManager().findFragmentByTag("invoiceDialog") != null);
    }

    @Test
    public void anExpiredPlanCannotPost() {
        server.vendor(vendorserver.VendorServer.DEMO_MOBILE).expired = true;
        HomePageNewActivity home = logIn();
        home.openMenu("my_plan");
        MyPlanActivity myPlan = next(home);
        RecyclerView list = myPlan.findViewById(R.id.rvPlanList);
        waitFor("my plan", () -> list.getAdapter() != null);
        row(list, 0).performClick();
        assertEquals("Your plan is expire", ShadowToast.getTextOfLatestToast());
    }
}
