/*
 * The vendor's home screen: it shows the menu, side bar and slider stored under the
 * AppMenuResponse class name at once, then asks the server for a fresh menu that MenuSubscriber
 * applies. It also reloads the profile, stores it in preferences and redraws the header. If the
 * plan has expired it opens the renew sheet once, waiting for onPostResume when the fragment state
 * is already saved. Due reminders read from the Paper book are shown one dialog at a time. Every
 * menu and side-bar tap goes through openMenu, which maps a key from HomeMenuKeys to a screen or
 * dialog.
 */
package com.selvivia.vendor.newTheme.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import com.google.gson.Gson
import com.selvivia.vendor.BuildConfig
import com.selvivia.vendor.R
import com.selvivia.vendor.RegistredDevice.RegisteredDeviceListActivity
import com.selvivia.vendor.appNotification.AppNotificationPlanActivity
import com.selvivia.vendor.askPermission.Permissions
import com.selvivia.vendor.bannerPlan.BannerPlanActivity
import com.selvivia.vendor.databinding.ActivityHomePageNewBinding
import com.selvivia.vendor.databinding.AppBarMainLayoutBinding
import com.selvivia.vendor.databinding.RowBannerBinding
import com.selvivia.vendor.festivalPopUp.FestivalPopUpPlanActivity
import com.selvivia.vendor.myPlan.MyPlanActivity
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.Dialog_Logout
import com.selvivia.vendor.newTheme.SideBarAdapter
import com.selvivia.vendor.newTheme.adapter.HomeMenuAdapter
import com.selvivia.vendor.newTheme.fragment.AdvertismentDialogFragment
import com.selvivia.vendor.newTheme.BankAcc.BankAccountActivity
import com.selvivia.vendor.newTheme.myTeam.MyTeamMemberActivity
import com.selvivia.vendor.newTheme.reminder.AddReminderActivity
import com.selvivia.vendor.newTheme.reminder.ReminderActivity
import com.selvivia.vendor.newTheme.reminder.ReminderDialog
import com.selvivia.vendor.newTheme.subscriber.ProductListActivity
import com.selvivia.vendor.newTheme.wallet.WalletActivity
import com.selvivia.vendor.renewPlan.RenewPlanFragment
import com.selvivia.vendor.restaurant.RestaurantDashboardActivity
import com.selvivia.vendor.responses.AppMenuResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.responses.ReminderResponse
import com.selvivia.vendor.utils.Delegate
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import io.paperdb.Paper
import rx.Subscriber
import rx.schedulers.Schedulers
import java.io.FileOutputStream

/**
 * The home screen: the menu grid, side bar and slider of getAppMenu (applied by MenuSubscriber),
 * the profile header and unread badge, the renew sheet when the plan has expired, and the due
 * reminders one after another. The push service refreshes it through Delegate.HomePageNewActivity.
 * No view or preference is touched before onCreate, so a bare instance can serve as a
 * LifecycleOwner.
 */
class HomePageNewActivity : AppCompatActivity() {

    /**
     * Null until onCreate; every method reads it with !!, so none of them may run before onCreate.
     */
    var preferenceManager: PreferenceManager? = null
    /**
     * Holds the cached menu first and later the server's; the span lookup, setSidebar and
     * SetMenuAdapter all read it, and the last two use !! on it.
     */
    var appMenuResponse: AppMenuResponse? = null
    lateinit var activityMainLayout: RelativeLayout
    /**
     * Due reminders, with the one on screen at index 0; it is null before onCreate, and
     * showReminder then does nothing.
     */
    var reminderList: MutableList<ReminderResponse.Reminder>? = null

    private lateinit var binding: ActivityHomePageNewBinding
    private lateinit var appBar: AppBarMainLayoutBinding
    private lateinit var restCall: RestCall
    /**
     * Set by showRenew, so each instance of this screen offers the renewal at most once, however
     * many profile replies come in.
     */
    private var renewShown = false
    /**
     * A profile reply that found the fragment state already saved; onPostResume shows it and
     * clears it.
     */
    private var pendingRenew: LoginResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomePageNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The app bar is an included layout, so it is bound through its root id; the !! throws if
        // the layout lacks that id.
        appBar = AppBarMainLayoutBinding.bind(findViewById<View>(R.id.activityMainLayout)!!)
        activityMainLayout = appBar.activityMainLayout
        // Registers this screen for push refreshes; onDestroy clears the registration only while
        // it still points here.
        Delegate.HomePageNewActivity = this
        preferenceManager = PreferenceManager(this)
        // Must be built before setMenu and callProfileData below, since both use the lateinit
        // restCall.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager!!.getBaseUrl())

        // The sign-in buttons are for a visitor; this screen is reached only after login.
        appBar.linLayLogin.visibility = View.GONE
        appBar.linLayBottomLogin.visibility = View.GONE
        appBar.menuSide.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        appBar.relNotification.setOnClickListener { openMenu(HomeMenuKeys.NOTIFICATIONS) }
        appBar.btnOffer.setOnClickListener { openMenu(HomeMenuKeys.VIEW_TIMELINE) }
        binding.llProfile.setOnClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            openMenu(HomeMenuKeys.MY_PROFILE)
        }
        binding.tvDrowerVersion.text = getString(R.string.home_version, BuildConfig.VERSION_NAME)
        binding.tvPoweredBy.text = getString(R.string.home_powered_by)

        // Three columns; the lookup reads the current appMenuResponse at layout time, so a new
        // menu changes the spans without building a new manager.
        val grid = GridLayoutManager(this, MENU_COLUMNS)
        grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val menu = appMenuResponse?.appMenu?.getOrNull(position)
                // A menu item HomeMenuAdapter calls single takes the whole row of 3 cells; any
                // other item, or a position past the list, takes 1 cell.
                return if (menu != null && HomeMenuAdapter.isSingle(menu)) MENU_COLUMNS else 1
            }
        }
        appBar.rvMenu.layoutManager = grid
        binding.ListSideMenu.layoutManager = LinearLayoutManager(this)

        // Uses the login stored by an earlier session, so the header is filled before any reply
        // arrives.
        setProfileHeader()
        // The last menu is shown at once; setMenu replaces it with the server's.
        val cached = preferenceManager!!.getObject(
            AppMenuResponse::class.java.simpleName, AppMenuResponse::class.java
        )
        if (cached != null) {
            appMenuResponse = cached
            // Each part is built only when the cached menu has entries for it; SetMenuAdapter's !!
            // is safe here because appMenuResponse was just set.
            if (!cached.sideBar.isNullOrEmpty()) setSidebar()
            if (!cached.slider.isNullOrEmpty()) setUpBanner(cached)
            if (!cached.appMenu.isNullOrEmpty()) SetMenuAdapter()
        }
        setMenu()
        callProfileData(true)

        // Paper must be initialised before the book is read on the next line.
        Paper.init(this)
        val stored = Paper.book().read<List<ReminderResponse.Reminder>>("ReminderResponse")
        // Keeps only reminders with isReminderMe set that AddReminderActivity.isDue accepts; a
        // missing book entry gives an empty list, not null.
        reminderList = stored?.filter { it.isReminderMe && AddReminderActivity.isDue(it) }?.toMutableList() ?: mutableListOf()
        showReminder()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another screen refreshes only the menu; the profile is loaded once, in
        // onCreate.
        setMenu()
    }

    override fun onPostResume() {
        super.onPostResume()
        val pending = pendingRenew ?: return
        // Cleared first, so a second resume cannot show the same reply again.
        pendingRenew = null
        if (!renewShown && !isFinishing) showRenew(pending)
    }

    private fun showRenew(response: LoginResponse) {
        // Set before the sheet is shown, so a reply that arrives while it opens cannot open a
        // second one; a null message becomes "" and a null plan list becomes empty.
        renewShown = true
        RenewPlanFragment(response.expire_message ?: "", response.planList ?: ArrayList())
            .show(supportFragmentManager, "RenewPlanFragment")
    }

    override fun onDestroy() {
        // A newer instance may have registered itself already; clearing it then would cut that
        // instance off from push refreshes.
        if (Delegate.HomePageNewActivity === this) {
            Delegate.HomePageNewActivity = null
        }
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /** Fetches the menu again; MenuSubscriber applies it. */
    fun setMenu() {
        // Sends the user id, version code and FCM token, with "" when there is no token; no
        // observeOn follows, so this call does not move MenuSubscriber's callbacks to the main
        // thread.
        restCall.getHomeMenu(
            "getAppMenu",
            "android",
            preferenceManager!!.getRegisteredUserId(),
            BuildConfig.VERSION_CODE.toString(),
            preferenceManager!!.getFCMToken() ?: ""
        )
            .subscribeOn(Schedulers.io())
            .subscribe(MenuSubscriber(this))
    }

    fun setSidebar() {
        // Needs appMenuResponse to be set first.
        val adapter = SideBarAdapter(this, appMenuResponse!!.sideBar)
        adapter.setOnAdapterItemsClickListener(object : SideBarAdapter.OnAdapterItemClick {
            override fun onViewMoreClick(position: Int, plan: AppMenuResponse.SideBar) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // The analytics call is sent before the screen opens and does not wait for a
                // reply.
                addMenuAnalytics(plan.vendor_side_bar_menu_id)
                openMenu(plan.side_bar_click_action)
            }
        })
        binding.ListSideMenu.adapter = adapter
    }

    fun setUpBanner(appMenuResponse: AppMenuResponse) {
        val slides = appMenuResponse.slider
        appBar.cardSlider.visibility = View.VISIBLE
        appBar.viewPager.adapter = SliderAdapter(slides)
        appBar.indicator.attachTo(appBar.viewPager)
        // Page dots appear only with two or more slides; with one slide they are hidden.
        appBar.linearLayoutIndicator.visibility = if (slides.size > 1) View.VISIBLE else View.GONE
        appBar.viewPager.resumeAutoScroll()
    }

    fun SetMenuAdapter() {
        val response = appMenuResponse!!
        // A grid tap records the item's appMenuId and then opens its click key, the same steps as
        // a side-bar tap.
        appBar.rvMenu.adapter = HomeMenuAdapter(this, response.appMenu) { menu ->
            addMenuAnalytics(menu.appMenuId)
            openMenu(menu.appMenuClick)
        }
        // The server sends the count as text: " 4 " shows the badge with 4, while null, blank or
        // non-numeric text counts as 0 and hides it.
        val unread = response.unreadNotification?.trim()?.toIntOrNull() ?: 0
        appBar.notificationCount.visibility = if (unread > 0) View.VISIBLE else View.GONE
        appBar.notificationCount.text = unread.toString()
        // Chat is closed to a vendor whose menu has no chat entry.
        preferenceManager!!.setKeyValueBoolean(
            VariableBag.MENU_CHAT,
            response.appMenu.none { it.appMenuClick == HomeMenuKeys.CHAT }
        )
    }

    /**
     * Opens the screen of a menu or side-bar click key (HomeMenuKeys). A screen joins this list
     * when its part of the app is built: each later part adds its key's branch here. Until then
     * its key falls to the else branch, which says so.
     */
    fun openMenu(key: String?) {
        // Keys match by exact, case-sensitive string; every key in HomeMenuKeys.ALL has a branch,
        // so only null or other strings reach the else branch.
        when (key) {
            HomeMenuKeys.RESTAURANT -> startActivity(Intent(this, RestaurantDashboardActivity::class.java))
            // Logout opens a confirmation dialog instead of a new screen.
            HomeMenuKeys.LOGOUT -> Dialog_Logout().show(supportFragmentManager, "Dialog_Logout")
            HomeMenuKeys.MY_PROFILE -> startActivity(Intent(this, MyProfileActivity::class.java))
            HomeMenuKeys.REGISTERED_DEVICES -> startActivity(Intent(this, RegisteredDeviceListActivity::class.java))
            HomeMenuKeys.SHARE_APP -> {
                // The picture is written to the app's own folder, which needs a permission only
                // before Android 10.
                val permissions = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE) else arrayOf()
                // The empty array is passed on Android 10 and later; SidebarPermissionHandler gets
                // this activity for the sharing that follows.
                Permissions.check(this, permissions, null, null, SidebarPermissionHandler(this))
            }
            HomeMenuKeys.VIEW_TIMELINE -> startActivity(Intent(this, com.selvivia.vendor.newTheme.activity.offers.OffersActivity::class.java))
            HomeMenuKeys.BANNER_PLAN -> startActivity(Intent(this, BannerPlanActivity::class.java))
            HomeMenuKeys.FESTIVAL_POPUP_PLAN -> startActivity(Intent(this, FestivalPopUpPlanActivity::class.java))
            HomeMenuKeys.APP_NOTIFICATION_PLAN -> startActivity(Intent(this, AppNotificationPlanActivity::class.java))
            HomeMenuKeys.MY_PLAN -> startActivity(Intent(this, MyPlanActivity::class.java))
            HomeMenuKeys.REMINDER -> startActivity(Intent(this, ReminderActivity::class.java))
            HomeMenuKeys.MY_TEAM -> startActivity(Intent(this, MyTeamMemberActivity::class.java))
            HomeMenuKeys.BANK_ACCOUNT -> startActivity(Intent(this, BankAccountActivity::class.java))
            HomeMenuKeys.WALLET -> startActivity(Intent(this, WalletActivity::class.java))
            HomeMenuKeys.PRODUCTS -> startActivity(Intent(this, ProductListActivity::class.java))
            HomeMenuKeys.MY_SUBSCRIPTION -> startActivity(Intent(this, MySubscriptionActivity::class.java))
            HomeMenuKeys.MY_ACTIVITY -> startActivity(Intent(this, MyActivity::class.java))
            // The chat screen is told, through "sentTo", who the chat is with.
            HomeMenuKeys.CHAT -> startActivity(Intent(this, com.selvivia.vendor.fireChat.FireChatViewActivity::class.java).putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT))
            HomeMenuKeys.BUSINESS_CARD -> startActivity(Intent(this, com.selvivia.vendor.businessCard.BusinessCardActivity::class.java))
            HomeMenuKeys.VISITING_CARD -> startActivity(Intent(this, AddVisitingCardNewActivity::class.java))
            HomeMenuKeys.SEASONAL_GREETINGS -> startActivity(Intent(this, SeasonalGreetingsActivity::class.java))
            HomeMenuKeys.CALL_REQUEST -> startActivity(Intent(this, CallBackRequestNewActivity::class.java))
            HomeMenuKeys.COMPLAIN -> startActivity(Intent(this, ReportsAndComplainsActivity::class.java))
            HomeMenuKeys.RATING -> startActivity(Intent(this, com.selvivia.vendor.activity.AllRatingActivity::class.java))
            HomeMenuKeys.NOTIFICATIONS -> startActivity(Intent(this, NotificationsActivity::class.java))
            HomeMenuKeys.CONTACT_US -> startActivity(Intent(this, ContactUsNewActivity::class.java))
            HomeMenuKeys.CUSTOM_NOTIFICATION -> startActivity(Intent(this, CustomNotificationActivity::class.java))
            // The member list takes its title as an extra.
            HomeMenuKeys.MEMBERS -> startActivity(Intent(this, com.selvivia.vendor.MemberDetails.AllMembers.NewViewAllMembersActivity::class.java).putExtra("title", getString(R.string.members_title)))
            else -> Tools.toast(this, getString(R.string.home_menu_not_available), VariableBag.ERROR)
        }
    }

    private fun addMenuAnalytics(menuId: String?) {
        // ANDROID_ID can come back null, and "" is then sent in its place.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        restCall.addMenuAnalytics(
            "addVendorMenuAnalytics",
            menuId ?: "",
            preferenceManager!!.getRegisteredUserId(),
            "android",
            deviceId
        )
            .subscribeOn(Schedulers.io())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onNext(encData: String) {}
            })
    }

    /**
     * Reloads the profile; with showLoader the progress bar runs meanwhile. A success stores it,
     * the values other screens read from preferences and the vendor's own chat record, refreshes
     * the header, and offers the renewal once when the plan has expired.
     */
    fun callProfileData(showLoader: Boolean) {
        // The bar is hidden again on both success and error, but not when the stream completes
        // without a value.
        if (showLoader) binding.psBar.visibility = View.VISIBLE
        val pm = preferenceManager!!
        // Sends device and app details and the parent service provider id stored by the last
        // successful profile load.
        restCall.getProfileDetails(
            "getProfileDetailsNew",
            pm.getRegisteredUserId(),
            "android",
            BuildConfig.VERSION_CODE.toString(),
            BuildConfig.VERSION_NAME,
            Build.MANUFACTURER + " - " + Build.MODEL,
            pm.getFCMToken() ?: "",
            Build.VERSION.RELEASE,
            pm.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread { binding.psBar.visibility = View.GONE }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        binding.psBar.visibility = View.GONE
                        // The reply text is first decrypted with GzipUtils and then parsed as a
                        // LoginResponse.
                        val response = Gson().fromJson(GzipUtils.decrypt(encData), LoginResponse::class.java)
                        // The status arrives as text and is compared with VariableBag.SUCCESS
                        // converted to text; any other status leaves stored data and the header
                        // unchanged.
                        if (response != null && response.status == VariableBag.SUCCESS.toString()) {
                            storeProfile(response)
                            setProfileHeader()
                            if (response.is_expire == true && !renewShown && !isFinishing) {
                                // Showing a dialog after the state is saved throws, so the reply
                                // is kept in pendingRenew for onPostResume.
                                if (supportFragmentManager.isStateSaved) pendingRenew = response else showRenew(response)
                            }
                        }
                    }
                }
            })
    }

    private fun storeProfile(response: LoginResponse) {
        val pm = preferenceManager!!
        // The device's session id (child_id) comes with the login; a profile reply may lack it.
        val childId = response.child_id ?: pm.getObject(
            LoginResponse::class.java.simpleName, LoginResponse::class.java
        )?.child_id
        // When neither the reply nor the stored login has one, CHILD_ID keeps its old value.
        if (childId != null) pm.setKeyValueString(VariableBag.CHILD_ID, childId)
        pm.setObject(LoginResponse::class.java.simpleName, response)
        pm.setKeyValueString("profile", response.contactPersonProfile)
        pm.setKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID, response.parent_service_provider_users_id)
        // A missing is_expire is stored as false.
        pm.setKeyValueBoolean(VariableBag.IS_EXPIRE, response.is_expire == true)
        pm.setKeyValueString(VariableBag.VENDOR_MOBILE, response.serviceProviderPhone)
        pm.setKeyValueString(VariableBag.VENDOR_EMAIL, response.serviceProviderEmail)
        pm.setKeyValueString(VariableBag.VENDOR_COUNTRY_CODE, response.country_code)
        // the price prefix of the restaurant lists
        pm.setKeyValueString(VariableBag.CURRENCY, VariableBag.CURRENCY)
        // The same values are stored again under the plain keys other screens read: "userProfile"
        // repeats "profile", and "firstName", "email" and "mobile" repeat the contact name, email
        // and phone.
        pm.setKeyValueString("company_name", response.serviceProviderName)
        pm.setKeyValueString("contact_person_name", response.contact_person_name)
        pm.setKeyValueString("company_logo", response.service_provider_user_image)
        pm.setKeyValueString("userProfile", response.contactPersonProfile)
        pm.setKeyValueString("firstName", response.contact_person_name)
        pm.setKeyValueString("email", response.serviceProviderEmail)
        pm.setKeyValueString("mobile", response.serviceProviderPhone)
        // the vendor's own chat record, with the token the login stored
        MyProfileActivity.upDateDataFireBase(pm, response)
    }

    private fun setProfileHeader() {
        // Without a stored login the header keeps its layout defaults.
        val login = preferenceManager!!.getObject(
            LoginResponse::class.java.simpleName, LoginResponse::class.java
        ) ?: return
        binding.tvUserName.text = login.contact_person_name
        binding.tvBlockName.text = login.serviceProviderName
        Tools.displayImageProfile(this, binding.userProfile, login.contactPersonProfile)
        appBar.tvName.text = login.serviceProviderName
        Tools.displayImage(this, appBar.imageCompanyLogo, login.service_provider_user_image)
    }

    /** Shares the app: its text (SHARE_APP_CONTENT) with the picture. Called from any thread. */
    fun onClickApp(bitmap: Bitmap) {
        // Any failure in writing the file or building the share intent is caught and printed, and
        // nothing is shared.
        runOnUiThread {
            try {
                val file = Tools.getOutputMediaFile(this)
                // Written at JPEG quality 100; use closes the stream even when compress throws.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(this, VariableBag.AUTHORITY, file)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/*"
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    preferenceManager!!.getKeyValueString(VariableBag.SHARE_APP_CONTENT)
                )
                // Lets the app the user picks read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, getString(R.string.home_share_with)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the first due reminder; ReminderClickListener removes it on any answer and calls this
     * again for the next one.
     */
    fun showReminder() {
        val list = reminderList ?: return
        // While the state is saved, no dialog is shown; this method does not queue the reminder.
        if (list.isEmpty() || isFinishing || supportFragmentManager.isStateSaved) return
        val dialog = ReminderDialog(list[0].reminderText)
        // Index 0 tells the listener which list entry this dialog stands for.
        dialog.setOnClickListener(ReminderClickListener(dialog, this, 0))
        dialog.show(supportFragmentManager, "ReminderDialog")
    }

    /**
     * Builds one page per slide; the page root is its own key object, so isViewFromObject compares
     * by identity.
     */
    private inner class SliderAdapter(private val slides: List<AppMenuResponse.Slider>) : PagerAdapter() {
        override fun getCount(): Int = slides.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val row = RowBannerBinding.inflate(layoutInflater, container, false)
            Tools.displayImageBanner(this@HomePageNewActivity, row.imageView, slides[position].sliderImageName)
            row.imageView.setOnClickListener {
                // A slide tap opens that slide in the advert dialog.
                AdvertismentDialogFragment(slides[position])
                    .show(supportFragmentManager, "AdvertismentDialogFragment")
            }
            container.addView(row.root)
            return row.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    companion object {
        /**
         * Grid column count, also used as the span of a single item so it fills the row.
         */
        private const val MENU_COLUMNS = 3
    }
}
