/*
 * Looks up one CustomerDetails row by the NRIC passed as an intent extra and shows five labelled
 * values from it as type-A ChecklistRow items drawn by ValueAViewHolder.
 */
package dte.my.legalmanager.views

import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecyclerHolderBinding
import app.checkout.model.ChecklistRow
import app.checkout.model.CustomerDetails
import app.ui.cases.ValueAViewHolder
import bps.my.hafezlegalmanager.R
import io.realm.Realm

/**
 * One customer's name, NRIC, email, contact and address.
 */
class CaseDetailsCustomerDetailsActivity : AppCompatActivity() {

    private lateinit var binding: RecyclerHolderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_recycler, null)
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        binding = RecyclerHolderBinding(view as RelativeLayout, view.findViewById(R.id.contentRecyclerView))
        setContentView(binding.rootView)

        val realm = Realm.getDefaultInstance()
        // findFirst returns the first match only, so further rows with the same NRIC are never
        // shown.
        val customer = realm.where(CustomerDetails::class.java)
            .equalTo("nric", intent.getStringExtra("arg_selected_nric")).findFirst()
        realm.close()
        // An NRIC with no match gives an empty list, so the screen shows no rows instead of
        // failing.
        val rows = if (customer == null) emptyList() else listOf(
            ChecklistRow("Name", customer.name, ChecklistRow.RowType.A),
            ChecklistRow("NRIC", customer.nric, ChecklistRow.RowType.A),
            ChecklistRow("Email", customer.email, ChecklistRow.RowType.A),
            ChecklistRow("Contact", customer.contact, ChecklistRow.RowType.A),
            ChecklistRow("Address", customer.address, ChecklistRow.RowType.A)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<ValueAViewHolder>() {
            // The click listener is an empty lambda, so tapping a row does nothing.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ValueAViewHolder.create(parent) { }

            // Rows never change after onCreate, so position indexes a fixed list of zero or five
            // items.
            override fun onBindViewHolder(holder: ValueAViewHolder, position: Int) = holder.bind(rows[position])

            override fun getItemCount() = rows.size
        }
    }
}
