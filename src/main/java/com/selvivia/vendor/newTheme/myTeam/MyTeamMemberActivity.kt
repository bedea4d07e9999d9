/*
 * Shows the signed-in user's team members in a list that can be filtered by text, with a dialog to
 * add a member and a confirmation step to delete one. onCreate binds the views, builds RestCall
 * from the stored base URL and starts the first load. Every load goes through GetTeamMemberSpCall,
 * which runs on the first load, on pull-to-refresh, after the add dialog reports back, and after
 * each delete response. Each response arrives as a string on a background thread, is passed
 * through GzipUtils.decrypt, is parsed with Gson, and is applied to the views on the UI thread.
 * Each successful load builds a new adapter, so any search text is applied again to the new one.
 */
package com.selvivia.vendor.newTheme.myTeam

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.selvivia.vendor.newTheme.myTeam.Response.GetMemberListResponse
import com.selvivia.vendor.newTheme.myTeam.Response.MemberDeleteListResponse
import com.selvivia.vendor.newTheme.myTeam.adapter.TeamAdapter
import com.selvivia.vendor.newTheme.myTeam.fragment.AddTeamMemberDialogFragment
import com.selvivia.vendor.utils.FincasysEditText
import com.selvivia.vendor.utils.FincasysTextView
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import rx.Single
import rx.Subscriber
import rx.schedulers.Schedulers

class MyTeamMemberActivity : AppCompatActivity() {
    var rcvTeamMember: RecyclerView? = null
    var imgMemberBack: ImageView? = null
    /**
     * Assigned in onCreate before the text watcher is attached, and read again in
     * GetTeamMemberSpCall to filter the newly loaded list.
     */
    private lateinit var etSearchMember: FincasysEditText
    var relativeNoDataFound: RelativeLayout? = null
    var imgSearchBar: ImageView? = null
    var imgCloseSearch: ImageView? = null
    var llSearchbar: RelativeLayout? = null
    var fabAddMember: FloatingActionButton? = null
    var refreshMember: SwipeRefreshLayout? = null
    var restCall: RestCall? = null
    var preferenceManager: PreferenceManager? = null
    /**
     * Stays null until the first successful load, and is replaced on every later one. The text
     * watcher checks it for null so that typing before data arrives does nothing.
     */
    var teamAdapter: TeamAdapter? = null
    var tools: Tools? = null
    private var tvNoDataFound: FincasysTextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_team_member)

        rcvTeamMember = findViewById(R.id.rcvTeamMember)
        imgMemberBack = findViewById(R.id.imgMemberBack)
        etSearchMember = findViewById(R.id.etSearchMember)
        relativeNoDataFound = findViewById(R.id.relativeNoDataFound)
        imgSearchBar = findViewById(R.id.imgSearchBar)
        imgCloseSearch = findViewById(R.id.imgCloseSearch)
        llSearchbar = findViewById(R.id.llSearchbar)
        fabAddMember = findViewById(R.id.fabAddMember)
        refreshMember = findViewById(R.id.refreshMember)
        tools = Tools(this)
        preferenceManager = PreferenceManager(this)
        // Built once per activity from the stored base URL. Both the load and delete calls use it.
        restCall = RestClient.createService(
            RestCall::class.java,
            preferenceManager!!.baseUrl!!
        )
        // The first load starts before the listeners are attached. Its result is posted with
        // runOnUiThread, so it cannot reach the views until onCreate has returned on the main
        // thread.
        GetTeamMemberSpCall()
        imgMemberBack!!.setOnClickListener {
            finish()
        }
        refreshMember!!.setOnRefreshListener {
            GetTeamMemberSpCall()
            // The swipe spinner is cleared at once instead of when the response arrives. The
            // loading indicator from tools covers the wait.
            refreshMember!!.isRefreshing = false
        }
        etSearchMember.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (teamAdapter != null) {
                    imgCloseSearch!!.visibility = View.VISIBLE
                    imgSearchBar!!.visibility = View.GONE
                    // The adapter gets the empty-state view and the list so it can switch between
                    // them itself when no member matches.
                    teamAdapter!!.search(charSequence, relativeNoDataFound, rcvTeamMember)

                }
                // Once the field is empty (a backspace of the last character, or the clear button)
                // the view swaps back to the search icon.
                if (charSequence.isEmpty()) {
                    imgCloseSearch!!.visibility = View.GONE
                    imgSearchBar!!.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }

        })
        imgCloseSearch!!.setOnClickListener {
            // Setting empty text fires onTextChanged. That runs the adapter search with an empty
            // query and restores the search icon before the next two lines run.
            etSearchMember.setText("")
            imgCloseSearch!!.visibility = View.GONE
            Tools.hideSoftKeyboard(this)

        }
        fabAddMember!!.setOnClickListener {

            val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
            // A new dialog is created on each tap. It is made non-cancelable, so it closes only
            // through its own controls.
            AddTeamMemberDialogFragment().apply {
                show(ft, "#tag")
                isCancelable = false
                setupInterface(object : AddTeamMemberDialogFragment.DataClick {
                    override fun dataClick() {
                        // Called by the dialog after a member is added, so the list reloads with
                        // the new entry.
                        GetTeamMemberSpCall()
                    }
                })
            }
        }
        //Anim
        rcvTeamMember!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Kotlin binds && tighter than ||, so this reads as dy > 0 || (dy < 0 && shown).
                // For example, dy = 12 always hides the button, while dy = -12 hides it only if it
                // is currently shown.
                if (dy > 0 || dy < 0 && fabAddMember!!.isShown) fabAddMember!!.hide()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The button comes back once scrolling stops, whatever the direction was.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) fabAddMember!!.show()
                super.onScrollStateChanged(recyclerView, newState)
            }
        })

    }

    /**
     * Only the positive button calls the delete request. The negative handler is empty, so
     * cancelling sends nothing.
     */
    fun getDialogDelete(member_id: String) {
        AwesomeDialog.build(this)
            .title(resources.getString(R.string.delete))
            .body(resources.getString(R.string.delete_single_message_member))
            .icon(R.drawable.ic_baseline_delete_24)
            .position(AwesomeDialog.POSITIONS.CENTER)
            .onPositive(
                resources.getString(R.string.delete), R.drawable.layout_rounded_red
            ) {
                DeleteTeamMemberSpCall(member_id)
            }.onNegative(resources.getString(R.string.cancel)) {
            }
    }

    /**
     * Shows the loading indicator and fetches the member list for the registered user id. Both
     * onError and onNext stop the indicator. onCompleted does nothing.
     */
    fun GetTeamMemberSpCall() {
        tools!!.showLoading()
        restCall!!.GetTeamMemberSp(
            "getTeamMemberSp",
            preferenceManager!!.registeredUserId
        )!!.subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                Schedulers.newThread()
            )
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        Log.e(
                            "API Error",
                            "Error: " + e.localizedMessage
                        )
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        tools!!.stopLoading()


                        val decyptres = GzipUtils.decrypt(encData)
                        val teamMemberDetailsResponse: GetMemberListResponse =
                            Gson().fromJson(
                                decyptres,
                                GetMemberListResponse::class.java
                            )
                        // The status is compared to VariableBag.SUCSESS_CODE ignoring case. Any
                        // other value goes to the else branch and shows the empty state.
                        if (teamMemberDetailsResponse.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                            rcvTeamMember!!.visibility = View.VISIBLE
                            relativeNoDataFound!!.visibility = View.GONE
                            llSearchbar!!.visibility = View.VISIBLE
                            // A new layout manager and a new adapter are attached on every
                            // successful load, replacing the old adapter with its filter state.
                            val linearLayoutManager = LinearLayoutManager(
                                this@MyTeamMemberActivity,
                                RecyclerView.VERTICAL,
                                false
                            )
                            rcvTeamMember!!.layoutManager = linearLayoutManager
                            teamAdapter = TeamAdapter(
                                this@MyTeamMemberActivity,
                                teamMemberDetailsResponse.teamMemberlist
                            )
                            rcvTeamMember!!.adapter = teamAdapter
                            val query = etSearchMember.text
                            // Puts the filter back after a reload. If "ra" is typed and a member
                            // is added, the rebuilt list still shows only the entries that match
                            // "ra".
                            if (!query.isNullOrEmpty()) {
                                teamAdapter!!.search(query, relativeNoDataFound, rcvTeamMember)
                            }
                            // The click interface is set after the adapter is attached, so a row
                            // tapped in between has no handler yet.
                            teamAdapter!!.setUpMemberInterface(object :
                                TeamAdapter.MemberInterface {
                                override fun onMemberClick(teamMember: GetMemberListResponse.TeamMember?) {

                                    // A member tap always asks for delete confirmation, using that
                                    // member's serviceProviderUsersId as the id to remove.
                                    getDialogDelete(teamMember!!.serviceProviderUsersId)
                                }

                            })

                        } else {
                            // On a failed status the search bar is hidden along with the list, so
                            // the user cannot filter an empty result.
                            relativeNoDataFound!!.visibility = View.VISIBLE
                            llSearchbar!!.visibility = View.GONE
                            rcvTeamMember!!.visibility = View.GONE
                        }
                    }
                }


            });
    }

    /**
     * Sends the delete request with the action name, the registered user id and the member id.
     * Unlike the load, it shows no loading indicator. On error it only logs, and the list is not
     * reloaded.
     */
    private fun DeleteTeamMemberSpCall(member_id: String) {
        restCall!!.DeleteTeamMemberSp(
            "deleteTeamMemberSp",
            preferenceManager!!.registeredUserId,
            member_id
        )!!.subscribeOn(
            Schedulers.io()
        )
            .observeOn(
                Schedulers.newThread()
            )
            .subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        Log.e(
                            "API Error",
                            "Error: " + e.localizedMessage
                        )
                    }
                }

                override fun onNext(encData: String?) {
                    runOnUiThread {
                        // Same decrypt-then-parse path as the load, but into
                        // MemberDeleteListResponse.
                        val decyptres = GzipUtils.decrypt(encData)
                        val teamMemberDetailsResponse: MemberDeleteListResponse =
                            Gson().fromJson(
                                decyptres,
                                MemberDeleteListResponse::class.java
                            )
                        // Both branches reload the list, so the status never changes what the user
                        // sees. The list simply shows whatever the server now holds.
                        if (teamMemberDetailsResponse.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                            GetTeamMemberSpCall()

                        } else {
                            GetTeamMemberSpCall()
                        }
                    }
                }


            });
    }


}
