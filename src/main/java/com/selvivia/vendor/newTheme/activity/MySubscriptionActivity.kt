/*
 * Loads the signed-in user's association list from the server and shows it in a searchable,
 * pull-to-refresh list. onCreate builds the view binding and a REST service from the stored base
 * URL, then calls getSubscription. getSubscription runs the request off the main thread, decodes
 * and parses the body on the UI thread, and hands a non-empty list to setRecyclerviewData. Search
 * text goes to the adapter, whose click callback calls setRecyclerviewData again with a filtered
 * list. The full list stays in associationList, so each rebuild can pair the filtered list with
 * the unfiltered one.
 */
package com.selvivia.vendor.newTheme.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvivia.vendor.R
import com.selvivia.vendor.databinding.ActivityMySubscriptionBinding
import com.selvivia.vendor.network.RestCall
import com.selvivia.vendor.network.RestClient
import com.selvivia.vendor.newTheme.adapter.SubscriptionAdapter
import com.selvivia.vendor.responses.AssociationListResponse
import com.selvivia.vendor.utils.GzipUtils
import com.selvivia.vendor.utils.PreferenceManager
import com.selvivia.vendor.utils.Tools
import com.selvivia.vendor.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber
import rx.schedulers.Schedulers

class MySubscriptionActivity : AppCompatActivity() {
    lateinit var id: ActivityMySubscriptionBinding;
    lateinit var subscriptionAdapter: SubscriptionAdapter;
    /**
     * Full list from the last successful load; passed as the unfiltered list whenever the adapter
     * callback rebuilds the view.
     */
    lateinit var associationList: List<AssociationListResponse.AssociationList>;

    var tools: Tools? = null;

    var preferenceManager: PreferenceManager? = null;
    var restCall: RestCall? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        id = ActivityMySubscriptionBinding.inflate(layoutInflater);
        setContentView(id.root);
        id.imgBack.setOnClickListener {
            onBackPressed();
        }
        preferenceManager = PreferenceManager(this);
        // Both the preference manager and its stored base URL must be non-null, or the double-bang
        // throws here before any request is made.
        val baseUrl = preferenceManager!!.baseUrl!!;
        restCall = RestClient.createService(RestCall::class.java, baseUrl)
        tools = Tools(this);

        id.rvSubscription.setHasFixedSize(true);
        id.rvSubscription.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        );
        // Stays hidden until setRecyclerviewData receives a non-empty list, so search is only
        // offered once there is something to filter.
        id.llSearchbar.visibility = View.GONE;
        getSubscription();

        id.swipe.setOnRefreshListener {
            // Clearing the text fires onTextChanged with an empty string, which resets the search
            // icons and shows the list again before the reload.
            id.etSearch.setText("");
            getSubscription();
            id.swipe.isRefreshing = true;
        }

        id.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only an empty field brings back the search icon.
                if (s.length < 1) {
                    id.imgCloseSearch.visibility = View.GONE;
                    id.imgSearchBar.visibility = View.VISIBLE;
                    findViewById<RelativeLayout>(R.id.relativeNoDataFound).visibility =
                        View.GONE;
                    findViewById<RecyclerView>(R.id.rvSubscription).visibility = View.VISIBLE;
                } else {
                    id.imgCloseSearch.visibility = View.VISIBLE;
                    id.imgSearchBar.visibility = View.GONE;
                }
                // The adapter exists only after the first non-empty load, and setText("") on
                // refresh calls this listener before then; the check keeps an early call from
                // touching the uninitialized property.
                if (this@MySubscriptionActivity::subscriptionAdapter.isInitialized) {
                    subscriptionAdapter.search(
                        s,
                        id.relativeNoDataFound,
                        id.rvSubscription
                    );
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        id.imgCloseSearch.setOnClickListener {
            id.etSearch.setText("");
            id.imgCloseSearch.visibility = View.GONE;
            // The empty text set above has already fired onTextChanged, so the list is restored;
            // this step only dismisses the keyboard.
            Tools.hideSoftKeyboard(this@MySubscriptionActivity);
        }
    }


    fun getSubscription() {
        tools!!.showLoading();
        // subscribeOn(io) and observeOn(newThread) deliver every callback off the main thread, so
        // each handler posts its view updates through runOnUiThread.
        restCall!!.get_assocation_list("get_assocation_list", preferenceManager!!.registeredUserId)?.subscribeOn(Schedulers.io())
            ?.observeOn(Schedulers.newThread())?.subscribe(object : Subscriber<String?>() {
                override fun onCompleted() {}
                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools!!.stopLoading();
                        id.swipe.isRefreshing = false;
                        // Every error shows the same toast and switches to the empty state,
                        // whatever Throwable arrived.
                        Tools.toast(this@MySubscriptionActivity, " No Internet Connection ", 1);
                        id.rvSubscription.visibility = View.GONE;
                        id.llSearchbar.visibility = View.GONE;
                        id.relativeNoDataFound.visibility = View.VISIBLE;
                    }
                }

                override fun onNext(response_api: String?) {
                    runOnUiThread {
                        // The body is passed through GzipUtils.decrypt before being parsed as
                        // JSON. A body that can't be decoded or parsed counts as no data.
                        val responses: AssociationListResponse? = try {
                            Gson().fromJson(
                                GzipUtils.decrypt(response_api),
                                AssociationListResponse::class.java
                            )
                        } catch (e: Exception) {
                            null
                        };
                        tools!!.stopLoading();
                        id.swipe.isRefreshing = false;
                        // Data is shown only when the status matches VariableBag.SUCSESS_CODE,
                        // compared without case, and the list has at least one entry; any other
                        // result, including an unparseable body, shows the no-data view.
                        if (responses != null && responses.status.equals(VariableBag.SUCSESS_CODE, ignoreCase = true) && responses.associationList.isNotEmpty()) {
                            associationList = responses.associationList!!;
                            // On the first load the same list is passed as both the search list
                            // and the full list.
                            setRecyclerviewData(responses.associationList!!, responses.associationList!!)
                        } else {
                            id.rvSubscription.visibility = View.GONE;
                            id.relativeNoDataFound.visibility = View.VISIBLE;
                            id.llSearchbar.visibility = View.GONE;
                        }
                    }
                }
            })
    }

    fun setRecyclerviewData(
        searchList: List<AssociationListResponse.AssociationList>,
        list: List<AssociationListResponse.AssociationList>
    ) {
        // An empty filtered list shows the no-data view. The search bar is left visible here, so
        // the user can change the query.
        if (searchList.size > 0) {
            id.llSearchbar.visibility = View.VISIBLE;
            id.rvSubscription.visibility = View.VISIBLE;
            id.relativeNoDataFound.visibility = View.GONE;
            // Each call creates a new adapter from the full list and the current search list,
            // replacing the one the text watcher uses.
            subscriptionAdapter = SubscriptionAdapter(this, list, searchList);
            id.rvSubscription.adapter = subscriptionAdapter;

            subscriptionAdapter.onSetUp(object : SubscriptionAdapter.OnAdapterItemClick {
                override fun onClick(associationListSearch: List<AssociationListResponse.AssociationList>) {
                    // The callback passes the field associationList rather than the adapter's
                    // list, so a filtered result never becomes the new base list.
                    setRecyclerviewData(associationListSearch, associationList);
                }
            });
        } else {
            id.rvSubscription.visibility = View.GONE;
            id.relativeNoDataFound.visibility = View.VISIBLE;
        }
    }
}
