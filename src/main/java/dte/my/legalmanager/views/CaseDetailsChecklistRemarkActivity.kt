/*
 * Lists the items of one checklist group whose id and case type arrive as intent extras. onCreate
 * reads the group from Realm and copies each item into a three-string array of name, description
 * and formatted date. It closes Realm before the adapter exists, so binding only touches those
 * arrays.
 */
package dte.my.legalmanager.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecyclerBinding
import app.binding2.ThreeTextBinding
import app.checkout.model.OrderGroup
import app.checkout.model.RecurringGroup
import bps.my.hafezlegalmanager.R
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The remarks of one checklist group: remark, clerk and date per row.
 */
class CaseDetailsChecklistRemarkActivity : AppCompatActivity() {

    private class RemarkHolder(row: View, val binding: ThreeTextBinding) : RecyclerView.ViewHolder(row)

    private lateinit var binding: RecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_recycler, null)
        binding = RecyclerBinding(view as RelativeLayout, view.findViewById(R.id.contentRecyclerView))
        setContentView(binding.rootView)

        val id = intent.getStringExtra("arg_checklist_id")
        // Two-digit day, English short month and four-digit year, so the month name ignores the
        // device language.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
        val realm = Realm.getDefaultInstance()
        // Only the loan constant selects OrderGroup; any other value, including a missing extra,
        // selects RecurringGroup. An id with no matching group yields null, not an empty list.
        val remarks = if (intent.getStringExtra("arg_checklist_type") == CaseDetailsActivity.CASE_TYPE_LOAN)
            realm.where(OrderGroup::class.java).equalTo("id", id).findFirst()?.items
                ?.map { arrayOf(it.itemName, it.description, sdf.format(it.createdAt)) }
        else
            realm.where(RecurringGroup::class.java).equalTo("id", id).findFirst()?.items
                ?.map { arrayOf(it.itemName, it.description, sdf.format(it.createdAt)) }
        // Managed Realm objects cannot be read once the Realm closes, which is why the map above
        // turns each item into plain strings first.
        realm.close()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RemarkHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkHolder {
                val row = LayoutInflater.from(parent.context).inflate(R.layout.view_remark_item, parent, false)
                return RemarkHolder(row, ThreeTextBinding(row as LinearLayout, row.findViewById(R.id.titleTextView),
                    row.findViewById(R.id.subtitleTextView), row.findViewById(R.id.valueTextView)))
            }

            override fun onBindViewHolder(holder: RemarkHolder, position: Int) {
                val remark = remarks!![position]
                holder.binding.titleText.text = remark[0]
                holder.binding.subtitleText.text = remark[1]
                holder.binding.valueText.text = remark[2]
            }

            // A null list, from an unknown group id, reports zero rows, so the !! in
            // onBindViewHolder never meets null.
            override fun getItemCount() = remarks?.size ?: 0
        }
    }
}
