/*
 * Runs one server search for the query and case type given as extras and shows the matching cases
 * from the local Realm. Only the id set of the response is used here: showResults looks each id up
 * in Realm, skips ids with no local row, and copies the rest into Row values for the adapter.
 * showStatus makes either the status view or the list visible, never both. The Realm opened in
 * onCreate stays open until onDestroy because showResults queries it after the reply arrives.
 */
package dte.my.legalmanager.views

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.StatusRecyclerBinding
import app.checkout.model.OrderDetails
import app.checkout.model.RecurringOrderDetails
import app.galsalix.DividerItemDecoration
import app.listing.ListingPageCallback
import app.listing.ListingResponseParser
import app.listing.ListingSummaryCallback
import app.listing.PaginationParser
import app.net.ErrorType
import app.ui.cases.CaseViewHolder
import bps.my.hafezlegalmanager.R
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.realm.Realm
import java.util.Date
import java.util.Locale
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loan or SNP cases matching the query, asked from the server; a tap opens the case's details.
 */
class SearchResultsActivity : AppCompatActivity(), CaseViewHolder.CaseListener {

    /**
     * Plain copies of what a row shows, so binding never reads Realm objects.
     */
    private class Row(val id: String, val title: String?, val subtitle: String, val ref: String, val date: Date)

    private lateinit var binding: StatusRecyclerBinding
    private lateinit var realm: Realm
    private var caseType: String? = null
    private val rows = ArrayList<Row>()
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CaseViewHolder.create(parent, this@SearchResultsActivity)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The ref is lower-cased with the English locale, so the result does not depend on the
            // device language.
            val row = rows[position]
            (holder as CaseViewHolder).bind(row.title, row.subtitle, row.ref.toLowerCase(Locale.ENGLISH), row.date)
        }

        override fun getItemCount() = rows.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        realm = Realm.getDefaultInstance()

        val view = layoutInflater.inflate(R.layout.activity_search_results, null)
        binding = StatusRecyclerBinding(view as RelativeLayout, view.findViewById(R.id.contentRecyclerView), view.findViewById(R.id.statusView))
        setContentView(binding.rootView)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, RecyclerView.VERTICAL))

        caseType = intent.getStringExtra("arg_case_type")
        // A missing query becomes an empty string, which is still sent as the query parameter.
        search(intent.getStringExtra("arg_query").orEmpty())
    }

    override fun onDestroy() {
        super.onDestroy()
        realm.close()
    }

    private fun search(query: String) {
        showStatus(StatusView.Status.LOADING)
        val activeNetworkInfo = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Offline, no request is made and showResults gets WAN_FAIL directly, which shows the WAN
        // status.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
            showResults(false, ErrorType.WAN_FAIL, null)
            return
        }
        // The !! throws if no access token is stored in the session preferences, so the screen
        // expects a signed-in user.
        val token = getSharedPreferences("legalsuperadmin.session", Context.MODE_PRIVATE).getString("access_token", null)!!
        // addQueryParameter encodes the query, so spaces or an ampersand in it stay one parameter
        // value; toHttpUrl throws if the joined string is not a valid URL.
        val url = (LoginActivity.BASE_URL + "v3/" + caseType + "/search").toHttpUrl().newBuilder()
            .addQueryParameter("query", query)
            .build()
        val request = Request.Builder()
            .url(url)
            .headers(Headers.Builder().add("Accept", "application/json").add("Authorization", "Bearer $token").build())
            .build()
        // Loan results are parsed as loan pages, anything else as SNP pages, as the case lists do.
        val callback = if (caseType == CaseDetailsActivity.CASE_TYPE_LOAN)
            // The enqueued call completes off the main thread, so each result is handed to
            // runOnUiThread before any view changes.
            ListingPageCallback(PaginationParser.PaginationCallback { success, errorType, data ->
                runOnUiThread { showResults(success, errorType, data?.dataIds) }
            })
        else
            ListingSummaryCallback(ListingResponseParser.ListingCallback { success, errorType, data ->
                runOnUiThread { showResults(success, errorType, data?.dataIds) }
            })
        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request), callback)
    }

    private fun showResults(success: Boolean, errorType: ErrorType?, ids: Set<String>?) {
        if (!success || ids == null) {
            // WAN appears only for WAN_FAIL; every other error type, null included, shows SERVER.
            showStatus(if (errorType == ErrorType.WAN_FAIL) StatusView.Status.WAN else StatusView.Status.SERVER)
            return
        }
        // Rows follow the set's iteration order and skip unknown ids, so three ids with one
        // missing locally give two rows.
        rows.clear()
        for (id in ids) {
            if (caseType == CaseDetailsActivity.CASE_TYPE_LOAN) {
                realm.where(OrderDetails::class.java).equalTo("id", id).findFirst()
                    ?.let { rows.add(Row(it.id, it.firstItemName, it.admin, it.tenure, it.openDate)) }
            } else {
                realm.where(RecurringOrderDetails::class.java).equalTo("id", id).findFirst()
                    ?.let { rows.add(Row(it.id, it.firstItemName, it.admin, it.tenure, it.openDate)) }
            }
        }
        adapter.notifyDataSetChanged()
        // A successful but empty result shows NO_RECORDS; null hides the status view and shows the
        // list.
        showStatus(if (rows.isEmpty()) StatusView.Status.NO_RECORDS else null)
    }

    private fun showStatus(status: StatusView.Status?) {
        binding.statusView.setStatus(status)
        // INVISIBLE, not GONE, so the hidden view keeps its space in the layout.
        binding.statusView.visibility = if (status == null) View.INVISIBLE else View.VISIBLE
        binding.recyclerView.visibility = if (status == null) View.VISIBLE else View.INVISIBLE
    }

    override fun onCaseClick(position: Int) {
        val intent = Intent(this, CaseDetailsActivity::class.java)
        // The details screen gets this row's id with the caseType that ran the search.
        intent.putExtra(CaseDetailsActivity.ARG_CASE_ID, rows[position].id)
        intent.putExtra(CaseDetailsActivity.ARG_CASE_TYPE, caseType)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }
}
