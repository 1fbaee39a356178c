/*
 * Shows a paged list of "snp" case records: the server's reply for a page gives record ids, and
 * the matching records are read from the activity's Realm database and shown newest first.
 * fetchPage sends the request, or reports a network failure at once. Its callback moves to the UI
 * thread, copies the server's page numbers into currentPage and totalPages, and hands the page's
 * ids to loadCases, which merges those records into the adapter's list. onViewCreated fills the
 * list from the local database before any reply arrives, and resume, pull-to-refresh and scrolling
 * near the end of the list all call fetchPage. The loading flag and the two page counters are
 * state shared between fetchPage and its callback.
 */
package app.galsalix

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding2.SwipeStatusListBinding
import app.ui.cases.CaseViewHolder
import app.checkout.model.RecurringOrderDetails
import app.listing.ListingResponseParser.ListingCallback
import app.listing.ListingResponseParser.PaginationData
import app.listing.ListingDetailCallback
import app.net.ErrorType
import bps.my.hafezlegalmanager.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import dte.my.legalmanager.views.CaseDetailsActivity
import dte.my.legalmanager.views.MainActivity
import dte.my.legalmanager.views.SearchResultsActivity
import dte.my.legalmanager.views.StatusView
import io.realm.Sort
import java.util.Locale
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class SnpCaseFragment : Fragment() {

    private var binding: SwipeStatusListBinding? = null
    /**
     * Created once in onCreate rather than with the view, so its rows stay while the view is
     * destroyed and rebuilt.
     */
    private lateinit var adapter: CaseAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var  searchView:SearchView

    //listing data
    private var currentPage = 0
    /**
     * Zero in both counters means no page has been received yet; fetchPage turns currentPage 0
     * into page 1 before asking.
     */
    private var totalPages = 0
    // true while a page request is out, so that scrolling asks for the next page only once
    private var loading = false

    /**
     * Fragment Methods
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = CaseAdapter()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each required view is looked up in turn; the first one that is absent ends the method
        // with an exception naming its resource, so binding is set only when all three exist.
        val view = inflater.inflate(R.layout.fragment_snp_case_tab, container, false)
        // id of the first required view that is missing
        var missingId = R.id.contentRecyclerView
        val contentRecyclerView = view.findViewById<RecyclerView>(R.id.contentRecyclerView)
        if (contentRecyclerView != null) {
            missingId = R.id.contentSwipeRefresh
            val contentSwipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.contentSwipeRefresh)
            if (contentSwipeRefresh != null) {
                missingId = R.id.statusView
                val statusView = view.findViewById<StatusView>(R.id.statusView)
                if (statusView != null) {
                    binding = SwipeStatusListBinding(view as RelativeLayout, contentRecyclerView,
                            contentSwipeRefresh, statusView)
                    return binding!!.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks arriving after this see a null binding and stop before touching views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // This is not a load-more call, so it asks for currentPage itself: page 1 on the first
        // resume, and afterwards the last page number the server returned, whose rows are
        // refreshed.
        fetchPage()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu is not called and the search box never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the fragment is hosted by any activity other than MainActivity;
        // loadCases and fetchPage rely on the same cast.
        val ctx = activity as MainActivity

        layoutManager = LinearLayoutManager(ctx)

        //recycler view
        binding!!.contentRecyclerView.setHasFixedSize(true)
        binding!!.contentRecyclerView.layoutManager = layoutManager
        binding!!.contentRecyclerView.adapter = adapter

        //swipe refresh
        binding!!.contentSwipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // With both counters at zero, fetchPage(false) starts again from page 1, and
                // loadCases then clears the list when that page's reply comes.
                currentPage = 0
                totalPages = 0
                fetchPage(false)
            }
        })

        //recyclerview setup
        val divider = DividerItemDecoration(ctx, RecyclerView.VERTICAL)
        binding!!.contentRecyclerView.addItemDecoration(divider)
        val onScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 rows the next page is asked for when position 16 is the last
                // one visible; the check is an exact match, and the loading flag keeps repeated
                // scroll events to one request.
                if (lastVisiblePos == adapter.itemCount - 4) {
                    fetchPage(true)
                }
            }
        }
        binding!!.contentRecyclerView.addOnScrollListener(onScrollListener)

        //initial state
        showStatus(null)
        // Shows the stored records straight away, before the server has replied.
        loadCases(null)
    }

    private fun loadCases(dataIds: Set<String>?) {
        val ctx = activity as MainActivity
        val realm = ctx.realm

        // With no ids, the list becomes the newest stored records, capped at 20.
        if (dataIds == null) {
            val results = realm.where(RecurringOrderDetails::class.java)
                    .findAll()
                    .sort("openDate", Sort.DESCENDING)

            val temp = ArrayList<RecurringOrderDetails>()
            // Example: 35 stored records gives indexes 0 to 19, the 20 newest; 12 stored records
            // are all taken.
            if (results.size > 20) {
                for (i in 0..19) {
                    val caseItem = results.get(i)
                    if (caseItem != null) {
                        temp.add(caseItem)
                    }
                }
            } else {
                temp.addAll(results)
            }

            adapter.items.clear()
            adapter.items.addAll(temp)
            adapter.notifyDataSetChanged()

        } else {
            val temp = ArrayList<RecurringOrderDetails>()
            // Ids with no matching local record are skipped silently.
            for (dataId in dataIds) {
                val query = realm.where(RecurringOrderDetails::class.java).equalTo("id", dataId)
                val caseData = query.findFirst()
                if (caseData != null) {
                    temp.add(caseData)
                }
            }
            // Sorting covers only this page's records; they are appended after the rows already
            // listed.
            val sorted = temp.sortedWith(DescendingDateComparator<RecurringOrderDetails>())
            // A page asked for again (on resume) replaces its own rows instead of listing them twice.
            adapter.items.removeAll { dataIds.contains(it.id) }
            // currentPage already holds the server's page number here, so a reply for page 1
            // replaces the whole list, including the local preview and rows from later pages.
            if (currentPage == 1) {
                adapter.items.clear()
            }
            adapter.items.addAll(sorted)
            adapter.notifyDataSetChanged()
        }


    }

    private fun showStatus(status: StatusView.Status?) {
        // The status view and the list swap visibility; a null status shows the list.
        binding!!.statusView.setStatus(status)
        if (status == null) {
            binding!!.statusView.visibility = View.INVISIBLE
            binding!!.contentRecyclerView.visibility = View.VISIBLE
        } else {
            binding!!.statusView.visibility = View.VISIBLE
            binding!!.contentRecyclerView.visibility = View.INVISIBLE
        }
    }

    private fun fetchPage(loadMore: Boolean = false) {

        if (loadMore) {
            // Once the total is known, stops loading more after the last page. A total of zero
            // means it is still unknown. Nothing more is asked for while a request is out.
            if (loading || totalPages != 0 && currentPage == totalPages) {
                return
            }
        } else {
            // A plain fetch only moves the counter from 0 to 1; otherwise it asks for the current
            // page again.
            if (currentPage == 0) {
                currentPage++
            }
        }

        // The loading status is shown only when there is nothing to display; existing rows stay
        // visible during the request.
        if (adapter.isEmpty()) {
            showStatus(StatusView.Status.LOADING)
        } else {
            showStatus(null)
        }

        val ctx = activity as MainActivity
        // Cleared only by the callback, so a reply or an offline result must arrive before the
        // next load-more can start.
        loading = true
        val callback = object : ListingCallback {

            override fun onResult(success: Boolean, errorType: ErrorType?,
                                  data: PaginationData?) {
                // The reply can come on a background thread, while views and the shared counters
                // are changed only on the UI thread.
                ctx.runOnUiThread(object : Runnable {
                    override fun run() {
                        loading = false
                        // The page's view may be gone by the time the reply comes.
                        if (binding == null) {
                            return
                        }
                        // The pull-to-refresh spinner stops whatever the result.
                        binding!!.contentSwipeRefresh.isRefreshing = false
                        if (success && data != null) {
                            // The server's page numbers become the counters.
                            totalPages = data.totalPages
                            currentPage = data.currentPage

                            loadCases(data.dataIds)

                            if (adapter.isEmpty()) {
                                showStatus(StatusView.Status.NO_RECORDS)
                            } else if (!adapter.isEmpty()) {
                                showStatus(null)
                            }
                        } else if (adapter.isEmpty() && errorType != null) {
                            if (errorType == ErrorType.WAN_FAIL) {
                                showStatus(StatusView.Status.WAN)
                            } else {
                                showStatus(StatusView.Status.SERVER)
                            }
                        }
                    }
                })
            }
        }

        val net = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = net.activeNetworkInfo
        if (netInfo == null || !netInfo.isConnected) {
            // When offline, no request is made; the callback still runs the same UI-thread path,
            // which resets loading and may show the network status.
            callback.onResult(false, ErrorType.WAN_FAIL, null)
        } else {

            val sharedPref = ctx.getSharedPreferences("legalsuperadmin.session",
                    android.content.Context.MODE_PRIVATE)
            // A stored access token is required: the !! throws when the preference is absent. The
            // token is sent as a bearer token.
            val token = sharedPref.getString("access_token", null)!!

            // base url chosen by application id
            var baseUrl = ""
            if ("example.app.two" == "example.app.one") {
                baseUrl = "https://tenant-one.example/api/manager/"
            } else if ("example.app.two" == "example.app.two") {
                baseUrl = "https://tenant-two.example/api/manager/"
            }
            // Only a reply moves currentPage on, so a next page that failed is asked for again.
            val pagination = if (loadMore) currentPage + 1 else currentPage
            // Example: currentPage 2 and a load-more call give a path ending in snp/page/3.
            val url = baseUrl + "v3/" + "snp/page/" + pagination

            val headers = Headers.Builder()
            headers.add("Accept", "application/json")
            headers.add("Authorization", "Bearer $token")

            val request = Request.Builder()
                    .url(url)
                    .headers(headers.build())
                    .build()

            // A new client is built for every request.
            val client = OkHttpClient.Builder().build()
            val onlineCall = client.newCall(request)
            val detailCallback = ListingDetailCallback(callback)
            // The call runs asynchronously; its result reaches the listing callback through
            // ListingDetailCallback.
            FirebasePerfOkHttpClient.enqueue(onlineCall, detailCallback)
        }

    }



    /**
     * Case Adapter
     */
    internal inner class CaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
            CaseViewHolder.CaseListener {

        /**
         * Rows in display order; adapter positions index straight into this list, and only
         * loadCases changes it.
         */
        var items = ArrayList<RecurringOrderDetails>()

        override fun onCaseClick(position: Int) {
            val caseData = items.get(position)
            val i = Intent(activity, CaseDetailsActivity::class.java)
            // The details screen receives the case id and the "snp" type.
            i.putExtra("arg_case_id", caseData.id)
            i.putExtra("arg_case_type", "snp")
            startActivity(i)
            activity?.let { ctx -> ctx.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left) }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val caseData = items.get(position)
            (holder as CaseViewHolder).bind(caseData.firstItemName,caseData.admin,
                    caseData.tenure.toLowerCase(Locale.ENGLISH),
                    caseData.openDate)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The adapter passes itself as the listener, so taps on a row reach onCaseClick with
            // that row's position.
            return CaseViewHolder.create(parent, this)
        }

        fun isEmpty(): Boolean {
            return items.isEmpty()
        }

    }



    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_snp_case_tab, menu)
        val searchItem = menu.findItem(R.id.action_search)

        // Assumes the menu item's action view is a SearchView; any other type fails the cast.
        searchView = searchItem.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                // A submitted query opens the search results screen with the query and the "snp"
                // type.
                val i = Intent(activity, SearchResultsActivity::class.java)
                i.putExtra("arg_case_type", "snp")
                i.putExtra("arg_query", query)
                startActivity(i)
                activity?.let { ctx -> ctx.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left) }

                // Returning false leaves the SearchView free to carry out its default action after
                // the results screen has been started.
                return false

            }

            override fun onQueryTextChange(query: String): Boolean {

                // Typing does nothing until the query is submitted.
                return false
            }
        })
    }

}
