/*
 * Shows loan cases page by page, as a list backed by the activity's Realm store. loadPage asks the
 * server for a page number. On the main thread, the reply updates the page counters and gives
 * loadCases the page's ids, which turns them into stored OrderDetails rows in the adapter. The
 * counters and the loading flag are shared by onResume, pull-to-refresh, the scroll listener and
 * the reply callback. Submitting a search opens SearchResultsActivity, and tapping a row opens
 * CaseDetailsActivity; both are tagged "loan".
 */
package app.galsalix

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding2.SwipeStatusBinding
import app.checkout.model.OrderDetails
import app.listing.PaginationParser.PaginationCallback
import app.listing.PaginationParser.PaginationData
import app.listing.PaginationResponseHandler
import app.net.ErrorType
import app.ui.cases.CaseViewHolder

import bps.my.hafezlegalmanager.R

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import dte.my.legalmanager.views.CaseDetailsActivity
import dte.my.legalmanager.views.MainActivity
import dte.my.legalmanager.views.SearchResultsActivity
import dte.my.legalmanager.views.StatusView

import io.realm.Sort

import java.util.ArrayList
import java.util.Locale

import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request

class LoanCaseTabFragment : Fragment() {

    private lateinit var searchView: SearchView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: CaseAdapter
    /**
     * Non-null only between onCreateView and onDestroyView. Every binding!! below relies on that;
     * the reply callback returns when it is null.
     */
    private var binding: SwipeStatusBinding? = null
    /**
     * currentPage is the page number last confirmed by a reply (0 before any request). lastPage is
     * the reply's totalPages (0 while unknown).
     */
    private var currentPage: Int = 0
    private var lastPage: Int = 0
    // true while a page request is out, so that scrolling asks for the next page only once
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is made here rather than with the view, so its rows survive onDestroyView
        // and are shown again when the view is recreated.
        adapter = CaseAdapter()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never called and the search item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_loan_case_tab, container, false)
        binding = SwipeStatusBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so binding is set. It asks for page 1 the first time and
        // repeats the current page after returning from another screen.
        loadPage(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as MainActivity
        layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding!!.contentRecyclerView.setHasFixedSize(true)
        binding!!.contentRecyclerView.layoutManager = layoutManager
        binding!!.contentRecyclerView.adapter = adapter

        binding!!.contentSwipeRefresh.setOnRefreshListener {
            // Resetting to 0 makes loadPage(false) ask for page 1 and marks lastPage as unknown
            // again; the page 1 reply then clears the old rows.
            currentPage = 0
            lastPage = 0
            loadPage(false)
        }

        val divider = DividerItemDecoration(activity, RecyclerView.VERTICAL)
        binding!!.contentRecyclerView.addItemDecoration(divider)

        // load the next page when the list is scrolled close to its end
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Fires when the last visible row is exactly four from the end, e.g. position 16
                // of 20 rows. It fires again on every scroll event there, and the loading flag
                // blocks repeat requests.
                if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 4)
                    loadPage(true)
            }
        }
        binding!!.contentRecyclerView.addOnScrollListener(scrollListener)

        // Shows the list rather than a status before anything has loaded.
        showStatus(null)

        // Fills the list from stored cases at once, before any server reply.
        loadCases(null)
    }

    /**
     * With ids from a page reply, adds those stored cases to the list. With null, shows up to 20
     * stored cases in their place.
     */
    private fun loadCases(cachedCases: Set<String>?) {
        val activity = activity as MainActivity
        val realm = activity.realm
        if (cachedCases != null) {
            val addList: MutableList<OrderDetails?> = ArrayList()
            for (c in cachedCases) {
                // An id with no stored OrderDetails is skipped, so a page can add fewer rows than
                // it has ids.
                val kase: OrderDetails? = realm.where(OrderDetails::class.java).equalTo("id", c).findFirst()
                if (kase != null)
                    addList.add(kase)
            }

            // Only the rows of this page are sorted newest first; later pages are appended after
            // earlier ones.
            val sortedAddList = addList.sortedWith(CaseDateComparator<OrderDetails?>())
            // A page asked for again (on resume) replaces its own rows instead of listing them twice.
            adapter.cases.removeAll { cachedCases.contains(it?.id) }

            // The reply sets currentPage before calling here, so this tests the page just
            // received.
            val isFirstPage: Boolean = currentPage == 1

            if (isFirstPage)
                // Page 1 drops everything, including the stored cases shown by loadCases(null) and
                // the rows of older pages after a refresh.
                adapter.cases.clear()
            adapter.cases.addAll(sortedAddList)

            adapter.notifyDataSetChanged()
        }
        else {
            // all stored cases, newest first
            // Without ids the list shows stored cases, newest openDate first, replacing whatever
            // was shown.
            val results = realm.where(OrderDetails::class.java).findAll().sort("openDate", Sort.DESCENDING)

            val sortedAddList = mutableListOf<OrderDetails?>()

            val MAX_SDK_RECORDS = 20

            // Keeps the 20 newest, e.g. 35 stored gives positions 0 to 19 and 12 stored gives all
            // 12.
            if (results.size > MAX_SDK_RECORDS)
                for (i in 0 until MAX_SDK_RECORDS) {
                    val r: OrderDetails? = results[i]
                    if (r != null)
                        sortedAddList.add(r)
                }
            else
                sortedAddList.addAll(results)

            adapter.cases.clear()
            adapter.cases.addAll(sortedAddList)

            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_loan_case_tab, menu)
        // searchView is set only here, so it must not be read before the menu is created.
        searchView = menu.findItem(R.id.action_search).actionView as SearchView

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                val intent = Intent(activity, SearchResultsActivity::class.java)
                intent.putExtra("arg_case_type", "loan")
                intent.putExtra("arg_query", query)
                startActivity(intent)
                activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                // Returning false lets SearchView carry on with its default handling after the new
                // screen starts.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    /**
     * true asks for currentPage + 1 unless lastPage is known and already reached, or a request is
     * still out. false repeats currentPage, or page 1 when it is 0. Only a reply moves the counter
     * on, so a next page that failed is asked for again.
     */
    private fun loadPage(isSubsequentPage: Boolean) {
        var pageNumber: Int
        if (isSubsequentPage) {
            // && binds tighter than ||, so this reads as loading || (lastPage != 0 && currentPage
            // == lastPage); e.g. currentPage 3 with lastPage 3 stops, while lastPage 0 goes on.
            if (loading || lastPage != 0 && currentPage == lastPage)
                return
            else
                pageNumber = currentPage + 1
        } else {
            pageNumber = currentPage
            if (currentPage == 0)
                // The prefix increment moves currentPage to 1 before any reply, so the request and
                // later checks both see page 1.
                pageNumber = ++currentPage
        }

        // The loading status covers the list only while it is empty; otherwise the rows stay
        // visible during the request.
        if (adapter.isEmpty)
            showStatus(StatusView.Status.LOADING)
        else
            showStatus(null)

        val activity = activity as MainActivity

        // Set before the network check; the offline path calls the callback directly, which clears
        // the flag again on the main thread.
        loading = true
        val callback = object : PaginationCallback {
            override fun onResult(success: Boolean, errorType: ErrorType?, data: PaginationData?) {
                // The reply can arrive on an OkHttp thread, so the flag and the views are only
                // touched from the main thread.
                activity.runOnUiThread(Runnable {
                    // Cleared before the binding check, so a reply that arrives after the view is
                    // gone does not block later requests.
                    loading = false
                    if (binding == null)
                        return@Runnable
                    binding!!.contentSwipeRefresh.isRefreshing = false
                    if (success && data != null) {
                        lastPage = data.totalPages
                        currentPage = data.currentPage

                        loadCases(data.dataIds)

                        if (adapter.isEmpty)
                            showStatus(StatusView.Status.NO_RECORDS)
                        else
                            showStatus(null)
                        return@Runnable
                    }

                    // When rows are already shown, a failure leaves them in place with no status.
                    if (!adapter.isEmpty)
                        return@Runnable

                    // A failure without an errorType leaves whatever status is already showing.
                    if (errorType == null)
                        return@Runnable

                    // WAN_FAIL shows the network status; any other error type shows the server
                    // status.
                    val state = if (errorType == ErrorType.WAN_FAIL)
                        StatusView.Status.WAN
                    else
                        StatusView.Status.SERVER

                    showStatus(state)
                })
            }
        }

        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            callback.onResult(false, ErrorType.WAN_FAIL, null)
        } else {
            // The !! throws if no access_token is stored in the "legalsuperadmin.session"
            // preferences.
            val token = activity.getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE).getString("access_token", null)!!
            // the server is chosen by the application id
            val baseUrl = if ("com.example.firmb" == "com.example.firma")
                "https://firma.example/api/manager/"
            else if ("com.example.firmb" == "com.example.firmb")
                "https://firmb.example/api/manager/"
            else
                ""
            // E.g. pageNumber 2 gives the base followed by "v3/loan/page/2".
            val url = baseUrl + "v3/" + "loan/page/" + pageNumber

            val headersBuilder = Headers.Builder()
            headersBuilder.add("Accept", "application/json")
            headersBuilder.add("Authorization", "Bearer " + token)
            val headers = headersBuilder.build()
            val requestBuilder = Request.Builder()
            requestBuilder.url(url)
            requestBuilder.headers(headers)
            val request = requestBuilder.build()
            // The handler is given the same callback the offline branch uses, so both paths end in
            // the runOnUiThread block.
            FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), PaginationResponseHandler(callback))
        }
    }

    /**
     * Exactly one of the status view and the list is visible; null means the list. INVISIBLE keeps
     * both in the layout.
     */
    private fun showStatus(status: StatusView.Status?) {
        binding!!.statusView.setStatus(status)
        if (status == null) {
            binding!!.statusView.visibility = View.INVISIBLE
            binding!!.contentRecyclerView.visibility = View.VISIBLE
        } else {
            binding!!.statusView.visibility = View.VISIBLE
            binding!!.contentRecyclerView.visibility = View.INVISIBLE
        }

    }

    private inner class CaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CaseViewHolder.CaseListener {
        /**
         * Every element is read with !!, so a null entry would throw on bind or on click.
         */
        internal val cases: ArrayList<OrderDetails?> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return CaseViewHolder.create(parent, this)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            // Tenure is lowercased with Locale.ENGLISH so the text does not depend on device
            // locale, e.g. Turkish dotless i.
            val loanCase = cases[position]

            (viewHolder as CaseViewHolder).bind(loanCase!!.firstItemName, loanCase.admin, loanCase.tenure.toLowerCase(Locale.ENGLISH), loanCase.openDate)
        }

        override fun onCaseClick(index: Int) {
            // The index from CaseViewHolder is used directly as a position in cases.
            val loanCase = cases[index]!!
            val intent = Intent(activity, CaseDetailsActivity::class.java)
            intent.putExtra("arg_case_id", loanCase.id)
            intent.putExtra("arg_case_type", "loan")
            startActivity(intent)
            // activity?. skips the transition when the fragment is no longer attached.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        override fun getItemCount(): Int {
            return cases.size
        }

        /**
         * Used by loadPage and its reply to pick between the loading, no-records and error
         * statuses.
         */
        val isEmpty: Boolean
            get() = cases.isEmpty()
    }

}
