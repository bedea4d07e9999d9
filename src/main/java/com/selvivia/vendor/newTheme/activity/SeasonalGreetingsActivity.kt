/*
 * Fetches the seasonal greetings list from the server and shows it in a searchable list, where
 * tapping an image opens CreateGreetingsActivity. onCreate binds the views and builds the
 * RestCall, Tools and PreferenceManager helpers, then calls getSeasonalGreeting once at start and
 * again on each swipe-to-refresh. getSeasonalGreeting subscribes on the io scheduler and receives
 * on a new thread. Each callback moves to the UI thread to decode the payload, parse it with Gson,
 * and then either install a new GreetingsAdapter or show the no-data layout. The search watcher
 * filters only once an adapter exists, and onDestroy unsubscribes the stored request.
 */
package com.selvivia.vendor.newTheme.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.selvivia.vendor.R
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.adapter.GreetingsAdapter
import com.selvivia.vendor.responses.SeasonalGreeatingNewResponse
import com.selvivia.vendor.utils.FincasysEditText
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.Subscription
import rx.schedulers.Schedulers

class SeasonalGreetingsActivity : AppCompatActivity() {

    /**
     * Stays null until the first successful, non-empty response, so typing before then changes no
     * list.
     */
    private var greetingsAdapter: GreetingsAdapter? = null

    private lateinit var swipe: SwipeRefreshLayout
    var restCall: RestCall? = null
    var tools: Tools? = null

    private lateinit var imgBack: ImageView
    private lateinit var rvGreetings: RecyclerView
    private lateinit var relativeNoDataFound: RelativeLayout
    var preferenceManager: PreferenceManager? = null
    private lateinit var etSearch: FincasysEditText
    private lateinit var imgCloseSearch: ImageView
    private lateinit var imgSearchBar: ImageView
    private lateinit var llSearchbar: RelativeLayout
    /**
     * Holds only the latest request, because each getSeasonalGreeting call overwrites it;
     * onDestroy can unsubscribe only that one.
     */
    private var subscription: Subscription? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seasonal_greetings)


        imgBack = findViewById(R.id.imgBack)
        rvGreetings = findViewById(R.id.rvGreetings)
        swipe = findViewById(R.id.swipe)
        relativeNoDataFound = findViewById(R.id.relativeNoDataFound)
        etSearch = findViewById(R.id.etSearch)
        imgCloseSearch = findViewById(R.id.imgCloseSearch)
        imgSearchBar = findViewById(R.id.imgSearchBar)
        llSearchbar = findViewById(R.id.llSearchbar)

        imgBack.setOnClickListener { onBackPressed() }

        preferenceManager = PreferenceManager(this)
        restCall =
            RestClient.createService(RestCall::class.java, VariableBag.MASTER_URL)
        tools = Tools(this)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvGreetings.setHasFixedSize(true)
        rvGreetings.layoutManager = layoutManager

        // Must come after restCall, tools and preferenceManager are assigned, because
        // getSeasonalGreeting dereferences all three with !!.
        getSeasonalGreeting()

        swipe.setOnRefreshListener { this.getSeasonalGreeting() }



        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                if (greetingsAdapter != null) {
                    imgCloseSearch.visibility = View.VISIBLE
                    imgSearchBar.visibility = View.GONE
                    greetingsAdapter!!.search(
                        charSequence,
                        relativeNoDataFound,
                        rvGreetings
                    )

                }
                // count is the number of characters this edit inserted, not the text length. An
                // edit that inserts nothing, such as a deletion, therefore brings back the search
                // icon.
                if (count < 1) {
                    imgCloseSearch.visibility = View.GONE
                    imgSearchBar.visibility = View.VISIBLE

                }

            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        // Setting empty text fires onTextChanged with count 0, which passes empty text to the
        // adapter's search and restores the search icon.
        imgCloseSearch.setOnClickListener {
            etSearch.setText("")
            imgCloseSearch.visibility = View.GONE
            Tools.hideSoftKeyboard(this)
        }

    }



    fun getSeasonalGreeting() {
        // Every callback path below calls stopLoading, so the indicator and the swipe spinner
        // clear on success, empty data and failure alike.
        tools!!.showLoading()
        subscription = restCall!!.GetNewGreetings("getSeasonalGreetings", preferenceManager!!.registeredUserId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                // Any error, not only a network one, shows the same toast and hides the list and
                // the search bar.
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        swipe.isRefreshing = false
                        Tools.toast(this@SeasonalGreetingsActivity, " No Internet Connection ", 1)
                        rvGreetings.visibility = View.GONE
                        llSearchbar.visibility = View.GONE
                        relativeNoDataFound.visibility = View.VISIBLE
                    }
                }

                override fun onNext(encData: String) {
                    runOnUiThread {
                        tools!!.stopLoading()
                        swipe.isRefreshing = false
                        // The response body is encoded; GzipUtils.decrypt turns it into the JSON
                        // text that Gson parses next.
                        val str = GzipUtils.decrypt(encData)

                        val response = Gson().fromJson(str, SeasonalGreeatingNewResponse::class.java)
                        // The status is compared with VariableBag.SUCSESS_CODE ignoring case. Any
                        // other status takes the same no-data branch as an empty list.
                        if (response.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true)) {
                            if (response.seasonalGreetings != null && response.seasonalGreetings.size > 0) {
                                rvGreetings.visibility = View.VISIBLE
                                llSearchbar.visibility = View.VISIBLE
                                relativeNoDataFound.visibility = View.GONE

                                // list and arrayList refer to the same response list, so the
                                // adapter gets one list twice.
                                val list = response.seasonalGreetings
                                val arrayList = response.seasonalGreetings
                                // Every successful refresh builds a new adapter, so text already
                                // in the search box is not applied to the new list until it
                                // changes.
                                greetingsAdapter =
                                    GreetingsAdapter(this@SeasonalGreetingsActivity, list, arrayList)
                                rvGreetings.adapter = greetingsAdapter
                                greetingsAdapter!!.SetUpInterface(object : GreetingsAdapter.MainGreetingClick{
                                    // The tapped position and its ImageArray go to
                                    // CreateGreetingsActivity under the keys "pos" and
                                    // "ImageArray". putSerializable requires that ImageArray is
                                    // Serializable.
                                    override fun MainClick(pos: Int, imageArrays: SeasonalGreeatingNewResponse.ImageArray) {
                                        val intent = Intent(this@SeasonalGreetingsActivity, CreateGreetingsActivity::class.java)
                                        val bundle = Bundle()
                                        bundle.putInt("pos", pos)
                                        bundle.putSerializable("ImageArray", imageArrays)
                                        intent.putExtras(bundle)
                                        startActivity(intent)
                                    }

                                })

                            }else{
                                rvGreetings.visibility = View.GONE
                                llSearchbar.visibility = View.GONE
                                relativeNoDataFound.visibility = View.VISIBLE
                            }

                        } else {
                            rvGreetings.visibility = View.GONE
                            llSearchbar.visibility = View.GONE
                            relativeNoDataFound.visibility = View.VISIBLE
                        }

                    }

                }
            })


    }

    override fun onDestroy() {
        // Unsubscribing before super.onDestroy stops further callbacks for the latest request.
        subscription?.unsubscribe()
        super.onDestroy()
    }
}
