/*
 * Shows the vendor's pending offer posts in a snapping list and lets the vendor add, edit and
 * delete them through RestCall. Each full reload goes through initCode, which first fetches the
 * registration plan, stores its expiry and posting flags, and only then calls Getfeed for the
 * first page. atLast callbacks from OffersFeedAdapter call lodeMore to append further pages at a
 * growing offset kept in loadMoreSize. Add and edit uploads share multipart request-body fields,
 * and each reloads through initCode once the server answers. Replies observed on a new thread are
 * moved to the UI thread, and most handlers drop them once the fragment is no longer added;
 * callDelete observes on the main thread instead.
 */
package com.selvivia.vendor.newTheme.activity.offers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.selvivia.vendor.R
import com.selvivia.vendor.dialog.AwesomeDialog
import com.selvivia.vendor.dialog.body
import com.selvivia.vendor.dialog.icon
import com.selvivia.vendor.dialog.onNegative
import com.selvivia.vendor.dialog.onPositive
import com.selvivia.vendor.dialog.position
import com.selvivia.vendor.dialog.title
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.activity.createPostOffers.EditCreatePostOffersActivity
import com.selvivia.vendor.responses.CommonResponse
import com.selvivia.vendor.responses.FeedResponse
import com.selvivia.vendor.responses.LoginResponse
import com.selvivia.vendor.responses.RegistrationPlanresponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.selvivia.vendor.utils.snappysmoothscroller.SnapType
import com.selvivia.vendor.utils.snappysmoothscroller.SnappyLinearLayoutManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PendingOfferFragment : Fragment() {
    lateinit var tools: Tools
    /**
     * Plan flags copied as strings from the first registration plan in initCode. The add button
     * treats any isExpire other than "false" as expired and allows posting only when spCanPost is
     * exactly "true". Both start as "false", so a tap before the first plan reply shows the
     * plan-limit toast.
     */
    var isExpire = "false"
    var spCanPost = "false"
    /**
     * One id serves both the notification builder and the channel created on API 26 and above, so
     * notifications built from mBuilder belong to that channel.
     */
    private val NOTIFICATION_CHANNEL_ID = "10001"
    private val id = 1
    private lateinit var restCall: RestCall
    private lateinit var preferenceManager: PreferenceManager
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    private lateinit var loginResponse: LoginResponse
    private lateinit var view: View
    private lateinit var rvOffers: RecyclerView
    private lateinit var floatingBtn: FloatingActionButton
    private lateinit var adapter: OffersFeedAdapter
    private lateinit var swipeOffers: SwipeRefreshLayout
    /**
     * Row offset sent to GetPendingTimeline. A full reload resets it to 0, and it rises by 10
     * before each appended page, so the sequence is 0, then 10, then 20.
     */
    private var loadMoreSize = 0
    private lateinit var layoutNoData: LinearLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var snappyLinearLayoutManager: SnappyLinearLayoutManager
    /**
     * Multipart fields shared by the add and edit uploads. parts is cleared before each upload;
     * the other fields keep the value they were last given until reassigned.
     */
    var parts: MultipartBody.Part? = null
    var oldPic: RequestBody? = null
    var cardColour: RequestBody? = null
    var textColour: RequestBody? = null
    var feedId: RequestBody? = null
    var parent_id: RequestBody? = null
    /**
     * Kept so onDestroyView can unregister the same instance that onCreateView registered.
     */
    private var notificationReceiver: NotificationReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(R.layout.fragment_pending_offer, container, false)

        preferenceManager = PreferenceManager(requireContext())
        tools = Tools(requireContext())

        // The service is built for the stored base URL; the !! makes a missing base URL throw
        // while the view is being created.
        restCall = RestClient.createService(RestCall::class.java, preferenceManager.baseUrl!!)
        // The !! throws if no login object was saved under the LoginResponse class name.
        loginResponse = preferenceManager.getObject(
            LoginResponse::class.java.simpleName,
            LoginResponse::class.java
        )!!
        rvOffers = view.findViewById(R.id.rvOffers)
        floatingBtn = view.findViewById(R.id.floatingBtn)
        swipeOffers = view.findViewById(R.id.swipeOffers)
        layoutNoData = view.findViewById(R.id.layoutNoData)
        progressBar = view.findViewById(R.id.progressBar)
        snappyLinearLayoutManager = SnappyLinearLayoutManager(requireContext())
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER)
        snappyLinearLayoutManager.setSnapInterpolator(DecelerateInterpolator())
        rvOffers.layoutManager = snappyLinearLayoutManager

        // A pull reloads plan and feed without the blocking loader (isLoading false) and resets
        // the offset (v false).
        swipeOffers.setOnRefreshListener {
            initCode(0, false, false)
            // The spinner is hidden after a fixed 2.5 seconds, whether or not the reload has
            // finished. The listener runs on the main thread, so myLooper returns the main looper
            // here.
            Handler(Looper.myLooper()!!).postDelayed({ swipeOffers.isRefreshing = false }, 2500)
        }

          floatingBtn.setOnClickListener {
            // Expiry is checked first, so an expired plan shows the expiry toast even when
            // spCanPost is "true".
            if (!isExpire.equals("false")) {
                Toast.makeText(requireContext(), "Your plan is expire", Toast.LENGTH_LONG).show()
            } else if (spCanPost.equals("true")) {
                val photoPicker = ChooseOffersFeedTypeFragment()
                photoPicker.show(childFragmentManager, "Choose")
                // Only a true answer from the type picker opens the upload dialog; false does
                // nothing here.
                photoPicker.SetUpInterface { show ->
                        if (show) {
                            val dialogA = UploadOffersFeedDialogFragment("",0,true,null)
                            dialogA.show(this@PendingOfferFragment.childFragmentManager,"dialog")
                            dialogA.isCancelable = true
                            // Called by the dialog with the chosen files, message, date and
                            // approval days. Each value is sent as a text/plain multipart part.
                            dialogA.setUpInterface { pos, filePaths, postmsg, isNew, newsfeeds, date, days ->
                                    val uploadDateBody = date.toRequestBody("text/plain".toMediaTypeOrNull())
                                    // Throws if no registered user id is stored, before any
                                    // request is sent.
                                    val userIdBody = preferenceManager.registeredUserId!!.toRequestBody("text/plain".toMediaTypeOrNull())
                                    val approvalDaysBody = days.toRequestBody("text/plain".toMediaTypeOrNull())
                                    val feedMsgBody = postmsg.toRequestBody("text/plain".toMediaTypeOrNull())
                                    val feedTypeBody = "0".toRequestBody("text/plain".toMediaTypeOrNull())
                                    val actionBody: RequestBody
                                    val sb = StringBuilder()
                                    parent_id = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!.toRequestBody("text/plain".toMediaTypeOrNull())

                                    // isNew chooses the server action. Only the edit branch sets
                                    // feedId, which it takes from the feed the dialog passes back.
                                    if (isNew) {
                                        actionBody = "AddTimelineNew".toRequestBody("text/plain".toMediaTypeOrNull())
                                    } else {
                                        actionBody = "editFeed".toRequestBody("text/plain".toMediaTypeOrNull())
                                        feedId = newsfeeds.feedId.toRequestBody("text/plain".toMediaTypeOrNull())
                                        try {
                                            if (sb.toString().isNotEmpty() && sb.toString().length > 0) {
                                                oldPic = sb.substring(0, sb.length - 1).toRequestBody("text/plain".toMediaTypeOrNull())
                                            }

                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    parts = null
                                    if (filePaths != null) {
                                        // Only the first selected item is uploaded, under form
                                        // field "feed_pic".
                                        parts = prepareFilePart("feed_pic", filePaths[0].url)
                                    }
                                    // The blocking loader is shown before subscribing; both
                                    // onError and onNext stop it.
                                    tools.showLoading()

                                   // A null Observable from the service skips the request
                                   // entirely.
                                   val de = restCall.addFeedPost(actionBody, userIdBody, feedTypeBody, parts,
                                        feedMsgBody, uploadDateBody, approvalDaysBody,oldPic,cardColour,textColour,feedId,parent_id
                                    )
                                    if (de != null) {
                                        // Work runs on the IO scheduler and results arrive on a
                                        // new thread, so every UI change below is posted with
                                        // runOnUiThread.
                                        de.subscribeOn(Schedulers.io())
                                            ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                                                override fun onCompleted() {

                                                }
                                                override fun onError(e: Throwable) {
                                                    activity?.runOnUiThread {
                                                        // Once the fragment is detached, activity is null or
                                                        // isAdded is false, and the reply is dropped. This
                                                        // avoids touching views or calling requireContext,
                                                        // which would throw.
                                                        if (!isAdded) return@runOnUiThread
                                                        tools.stopLoading()
                                                        Tools.toast( requireContext(), " No Internet Connection ", 1)
                                                    }
                                                }
                                                override fun onNext(t: String) {
                                                    activity?.runOnUiThread {
                                                        if (!isAdded) return@runOnUiThread
                                                        tools.stopLoading()
                                                        // The body goes through GzipUtils.decrypt before
                                                        // Gson maps it to CommonResponse. The server message
                                                        // is shown whatever the status.
                                                        val response = Gson().fromJson(GzipUtils.decrypt(t), CommonResponse::class.java)
                                                        Toast.makeText(requireContext(), "" + (response.message ?: ""), Toast.LENGTH_SHORT).show()
                                                        // Any parsed reply reloads the list from offset 0
                                                        // without the blocking loader.
                                                        initCode(0, false, false)
                                                    }
                                                }
                                            })
                                    }

                            }
                        }
                }
            } else {
                Toast.makeText(requireContext(), "Your plan limit is exceed", Toast.LENGTH_LONG).show()
            }

        }
        // Channel setup runs on every onCreateView. On API 26 and above, a channel must exist for
        // the id before notifications built with it are shown.
        mNotifyManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        mBuilder = NotificationCompat.Builder(requireContext(), NOTIFICATION_CHANNEL_ID)
        if (Build.VERSION.SDK_INT >= 26) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Android reads the pattern as alternating off and on durations in milliseconds, so it
            // starts with a 100 ms pause.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400)
            mBuilder!!.setChannelId(NOTIFICATION_CHANNEL_ID)
                mNotifyManager!!.createNotificationChannel(notificationChannel)
            }

        // enabled_notification_listeners holds the enabled listener components as one string. A
        // plain substring test on the package name picks the log line, and nothing else depends on
        // it.
        val listeners: String? = Settings.Secure.getString(
            requireContext().getContentResolver(),
            "enabled_notification_listeners"
        )
        val pkgName: String = requireActivity().getPackageName()
        if (listeners != null && listeners.contains(pkgName)) {
            Log.i("ACC", "Have Notification access")
        } else {
            Log.i("ACC", "Dont Have Notification access")
        }

            // The receiver is registered against the activity, not the fragment, so onDestroyView
            // must unregister it from that activity.
            val receiver = NotificationReceiver()
            notificationReceiver = receiver
            val filter = IntentFilter().apply {
                addAction("com.selvivia.vendor")
            }
        // On API 26 and above the receiver is registered as exported, so any broadcast with action
        // "com.selvivia.vendor" reaches it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
        } else {
            requireActivity().registerReceiver(receiver, filter)
        }

            return view
    }
    /**
     * Wraps the file at a local filesystem path as a multipart/form-data part under partName,
     * using the file's own name as the filename. The path is not checked here. OkHttp opens the
     * file only when the body is written, so a missing file fails during the upload.
     */
    private fun prepareFilePart(partName: String, fileUri: String): MultipartBody.Part {
        val file = File(fileUri)

        val requestFile: RequestBody = RequestBody.create(
            "multipart/form-data".toMediaTypeOrNull(),
            file
        )
        return MultipartBody.Part.createFormData(partName, file.name, requestFile)
    }


   /**
    * Full reload: fetches the registration plan, stores isExpire and spCanPost, then requests the
    * feed. When v is false, loadMoreSize resets to 0, so the load starts from the first page. When
    * isLoading is true, the blocking loader is shown; the plan reply stops it, and Getfeed stops
    * it again on its own reply. For example, onResume passes (0, false, true): offset 0, loader
    * shown.
    */
   internal fun initCode(pos: Int, v: Boolean, isLoading: Boolean) {
        if (!v) {
            loadMoreSize = 0
        }
        if (isLoading) {
            tools.showLoading()
        }

        // The parent service provider id must be stored; the !! throws otherwise.
        val registrationPlanresponseObserv = restCall.getMyRegistrationRenewPlan("getMyRegistrationRenewPlan",
            preferenceManager.registeredUserId,preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!
        )
        if (registrationPlanresponseObserv != null) {
            registrationPlanresponseObserv.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            tools.stopLoading()
                            Tools.toast( requireContext(), "No Internet Connection ", 1)
                        }
                    }

                    override fun onNext(t: String) {
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            tools.stopLoading()
                            val registrationPlanresponse: RegistrationPlanresponse =
                                Gson().fromJson(GzipUtils.decrypt(t), RegistrationPlanresponse::class.java)
                            // On success with an empty plan list, neither flag changes and no feed
                            // request is made, so the list keeps its previous content.
                            if (registrationPlanresponse.status == VariableBag.SUCSESS_CODE) {
                                if (registrationPlanresponse.registrationPlanList.size > 0) {
                                    // Only the first plan in the list is read.
                                    val registrationPlan = registrationPlanresponse.registrationPlanList[0]

                                    isExpire = registrationPlan.isExpire
                                    spCanPost = registrationPlan.spCanPost

                                    // Chaining the call here keeps plan and feed in order: the
                                    // feed is fetched only after a successful plan reply has set
                                    // the flags.
                                    Getfeed( isLoading)

                                }
                            } else {
                                // Any non-success status shows the server message and closes the
                                // host activity; the !! throws if that message is null.
                                Tools.toast(requireContext(),registrationPlanresponse.message!!,1)
                                requireActivity().finish()
                            }
                        }
                    }
                })
        }
    }


    /**
     * Loads the page at the current loadMoreSize and replaces the whole list. A new
     * OffersFeedAdapter is built from the reply, so pages that lodeMore appended earlier are
     * dropped. Success shows the list; a non-success status or a network error shows the empty
     * layout instead. isLoading decides whether this reply also stops the blocking loader.
     */
    private fun Getfeed(isLoading: Boolean) {
        val de = restCall.getFeed("GetPendingTimeline", "android", preferenceManager.registeredUserId,loadMoreSize,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
        if (de != null) {
            de.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {

                    }
                    override fun onError(e: Throwable) {
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            if (isLoading) {
                                tools.stopLoading()
                            }
                            rvOffers.visibility = View.GONE
                            layoutNoData.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            Tools.toast(requireContext(), " No Internet Connection ", 1)

                        }
                    }

                    override fun onNext(t: String) {
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            val response: FeedResponse = Gson().fromJson(GzipUtils.decrypt(t), FeedResponse::class.java)
                            if (isLoading) {
                                tools.stopLoading()
                            }
                            if (response.status == VariableBag.SUCSESS_CODE) {
                                rvOffers.visibility = View.VISIBLE
                                layoutNoData.visibility = View.GONE
                                progressBar.visibility = View.GONE
                                adapter = OffersFeedAdapter(response, requireContext())
                                rvOffers.adapter = adapter
                                // This must follow the adapter assignment, since setListner binds
                                // callbacks to the adapter field that was just replaced.
                                setListner()
                            } else {
                                rvOffers.visibility = View.GONE
                                layoutNoData.visibility = View.VISIBLE
                                progressBar.visibility = View.GONE
                            }
                        }
                    }
                })
        }
    }
    /**
     * Binds the delete, edit and paging callbacks to the current adapter. Getfeed calls it after
     * building each new adapter, so every adapter gets the callbacks.
     */
    private fun setListner() {
        adapter.setUpInterface(object :OffersFeedAdapter.FeedInterface{
            override fun delete(feedResponse: FeedResponse.Feed?, pos: Int) {
                // Delete and edit read the stored IS_EXPIRE preference, not the isExpire field
                // filled by initCode, so the two checks can differ.
                if (!preferenceManager.getKeyValueBoolean(VariableBag.IS_EXPIRE)) {
                    AwesomeDialog.build( requireActivity())
                        .title(resources.getString(R.string.delete))
                        .body(resources.getString(R.string.message_delete)).icon(R.drawable.logo_transparent)
                        .position(AwesomeDialog.POSITIONS.CENTER)
                        .onPositive(resources.getString(R.string.yes)) {
                            // Runs only on the Yes button; the !! throws if the adapter passed a
                            // null feed.
                            callDelete(feedResponse!!.serviceProviderTimelineId, pos)
                        }
                        .onNegative(resources.getString(R.string.no)) {

                        }
                } else {
                    Toast.makeText(requireContext(), "Your plan is expire", Toast.LENGTH_LONG).show()
                }
            }

            override fun edit(newsfeed: FeedResponse.Feed?, pos: Int) {
                if (!preferenceManager.getKeyValueBoolean(VariableBag.IS_EXPIRE)) {
                    // Only an is_card value of exactly false opens the edit dialog. True or null,
                    // including a null newsfeed, goes to EditCreatePostOffersActivity.
                    if (newsfeed?.is_card == false) {
                        val dialogA = EditUploadOffersFeedDialogFragment("",0,false,newsfeed)
                        dialogA.show(this@PendingOfferFragment.childFragmentManager,"dialog")
                        dialogA.isCancelable = true
                        // Follows the same upload flow as adding, but the callback also reports
                        // whether the image selection changed.
                        dialogA.setUpInterface { position, filePaths, postmsg, isNew, newsfeeds, date, days, updatedSelected ->
                                val uploadDateBody = date.toRequestBody("text/plain".toMediaTypeOrNull())
                                val userIdBody = preferenceManager.registeredUserId!!.toRequestBody("text/plain".toMediaTypeOrNull())
                                val approvalDaysBody = days.toRequestBody("text/plain".toMediaTypeOrNull())
                                val feedMsgBody = postmsg.toRequestBody("text/plain".toMediaTypeOrNull())
                                val feedTypeBody = "0".toRequestBody("text/plain".toMediaTypeOrNull())
                                val actionBody: RequestBody
                                val sb = StringBuilder()
                                if (isNew) {
                                    actionBody = "AddTimelineNew".toRequestBody("text/plain".toMediaTypeOrNull())
                                } else {
                                    actionBody = "EditTimeline".toRequestBody("text/plain".toMediaTypeOrNull())
                                    // Here the dialog returns the feed id as a string, which is
                                    // used directly as feedId.
                                    feedId = newsfeeds.toRequestBody("text/plain".toMediaTypeOrNull())
                                    try {
                                        if (sb.toString().isNotEmpty() && sb.toString().length > 0) {
                                            oldPic = sb.substring(0, sb.length - 1).toRequestBody("text/plain".toMediaTypeOrNull())
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // A file part is sent only when the image selection was changed
                                // in the dialog; otherwise none, not the previous upload's.
                                parts = null
                                if (updatedSelected) {
                                    if (filePaths != null) {
                                     parts = prepareFilePart("feed_pic", filePaths[0].url)
                                    }
                                }

                                parent_id = preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)!!.toRequestBody("text/plain".toMediaTypeOrNull())
                                tools.showLoading()

                               val de = restCall.editFeedPost(actionBody, userIdBody, feedTypeBody, parts,
                                    feedMsgBody, uploadDateBody, approvalDaysBody,oldPic,cardColour,textColour,feedId,feedId,parent_id
                                )
                                if (de != null) {
                                    de.subscribeOn(Schedulers.io())
                                        ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                                            override fun onCompleted() {

                                            }
                                            override fun onError(e: Throwable) {
                                                // Errors are shown only while the fragment is
                                                // visible; otherwise the handler returns without
                                                // touching the UI.
                                                if(isVisible) {
                                                    requireActivity().runOnUiThread {
                                                        tools.stopLoading()
                                                        Tools.toast(
                                                            requireContext(),
                                                            " No Internet Connection ",
                                                            1
                                                        )
                                                    }
                                                }
                                            }
                                            override fun onNext(t: String) {
                                                activity?.runOnUiThread {
                                                    if (!isAdded) return@runOnUiThread
                                                    tools.stopLoading()
                                                    val response = Gson().fromJson(GzipUtils.decrypt(t), CommonResponse::class.java)
                                                    Toast.makeText(requireContext(), "" + (response.message ?: ""), Toast.LENGTH_SHORT).show()
                                                    initCode(0, false, false)
                                                }
                                            }
                                        })
                                }
                        }
                    }
                    else {
                        // Card posts are edited in a separate activity; the feed object goes into
                        // the extras as a Serializable under "timelineResponse".
                        val intent = Intent(requireActivity(), EditCreatePostOffersActivity::class.java)
                        val bundle = Bundle()
                        bundle.putSerializable("timelineResponse", newsfeed)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                } else {
                    Toast.makeText(requireContext(), "Your plan is expire", Toast.LENGTH_LONG).show()
                }
            }


            // Called by the adapter; only limit and total decide whether another page is
            // requested. Example: limit 10 and total 25 raise the offset from 0 to 10 and fetch
            // that page. Once limit is no longer below total, nothing is fetched.
            override fun atLast(
                isLast: Boolean,
                pos: Int,
                feedCount: String,
                total: Int,
                pos1SErver: Int,
                limit: Int
            ) {
                if (limit < total) {
                    // The field is raised before the call, so the field and the lodeMore argument
                    // hold the same new offset.
                    loadMoreSize += 10
                    lodeMore(loadMoreSize, pos,pos1SErver)

                }
            }

        })
    }

    /**
     * Appends the page at the given offset through upEnddData. A non-success
     * status leaves the list unchanged.
     */
    private fun lodeMore(loadMoreSize: Int, pos: Int,posServer:Int) {
        // Same request as Getfeed, but with the passed offset, and the reply is appended rather
        // than replacing the adapter.
        val de = restCall.getFeed("GetPendingTimeline", "android", preferenceManager.registeredUserId,loadMoreSize,
            preferenceManager.getKeyValueString(VariableBag.PARENT_SERVICE_PROVIDER_ID)
        )
        if (de != null) {
            de.subscribeOn(Schedulers.io())
                ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {

                    }
                    override fun onError(e: Throwable) {
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            tools.stopLoading()
                            Tools.toast(requireContext(), " No Internet Connection ", 1)
                        }
                    }

                    override fun onNext(t: String) {
                        activity?.runOnUiThread {
                            if (!isAdded) return@runOnUiThread
                            val response: FeedResponse = Gson().fromJson(GzipUtils.decrypt(t), FeedResponse::class.java)
                            tools.stopLoading()
                            if (response.status == VariableBag.SUCSESS_CODE) {
                                adapter.upEnddData(response, pos)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Deletes depth-first: a directory's children are removed before the directory itself, since a
     * non-empty directory cannot be deleted. The result of each delete is ignored.
     */
    private fun deleteRecursive(fileOrDirectory: File){
        if (fileOrDirectory.isDirectory) {
            for (child in fileOrDirectory.listFiles()) {
                deleteRecursive(child)
            }
        }
        fileOrDirectory.delete()
    }



    /**
     * Sends deleteFeed for one timeline id and, on a success status, reloads from the first page
     * because v is false. Results are observed on the Android main thread, so the handlers touch
     * views without runOnUiThread and without an isAdded check.
     */
    internal fun callDelete(feedId: String, pos: Int){
        val populatedInvestopediaV1Call = restCall.deleteFeed("deleteFeed",feedId,preferenceManager.registeredUserId)
        if (populatedInvestopediaV1Call != null) {
            populatedInvestopediaV1Call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : Subscriber<String>() {
                    override fun onCompleted() {}
                    override fun onError(e: Throwable) {
                        tools.stopLoading()

                    }
                    override fun onNext(t: String) {
                        val response: CommonResponse = Gson().fromJson(GzipUtils.decrypt(t), CommonResponse::class.java)
                        tools.stopLoading()
                        if (response.status == VariableBag.SUCSESS_CODE) {
                                initCode(pos,false,false)

                        }
                    }
                })
        }
    }

    /**
     * Reads the "not_key" extra and compares it with "REMOVED" after trimming spaces and control
     * characters. An intent without extras gives a null key.
     */
    class NotificationReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            val notificationKey= intent.extras?.getString("not_key")
            Log.i("NotificationReceiver","NotificationReceiver onReceive : "+notificationKey)
            // Example: a key of "  REMOVED\n" trims to "REMOVED" and matches. "removed" does not
            // match, since the comparison is case-sensitive.
            if (notificationKey != null && notificationKey.trim{ it <= ' '}.contentEquals("REMOVED")) {

            }
        }

    }

    /**
     * Each return to the fragment stops any leftover loader, then does a full reload from offset 0
     * with the blocking loader shown, so the list is refetched even if nothing changed.
     */
    override fun onResume() {
        super.onResume()
        tools.stopLoading()
        initCode(0,false,true)
    }

    override fun onDestroyView() {
        // Clearing the field after unregistering keeps a second call from unregistering the same
        // receiver again, which would throw IllegalArgumentException.
        notificationReceiver?.let { requireActivity().unregisterReceiver(it) }
        notificationReceiver = null
        super.onDestroyView()
    }


}
