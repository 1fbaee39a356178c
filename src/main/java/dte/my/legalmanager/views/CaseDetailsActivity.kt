/*
 * Loads one legal case from the local Realm database, picked by the id and type in the launching
 * intent, and shows it across three tabs. onCreate opens the Realm, puts three fragments into one
 * container, looks up either an OrderDetails or a RecurringOrderDetails by id, and builds label
 * and value rows from its fields. Those rows go to the general and customer fragments, and
 * checklist entries go to the checklist fragment. Tab changes then go through showTab, which shows
 * one fragment and hides the other two. The Realm instance is the shared state: it opens in
 * onCreate and closes in onDestroy, so every lookup must happen between them.
 */
package dte.my.legalmanager.views

import android.os.Bundle
import android.view.MenuItem
import app.binding2.TabContainerBinding
import app.galsalix.CaseDetailsChecklistFragment
import app.galsalix.CaseDetailsCustomerFragment
import app.galsalix.CaseDetailsGeneralFragment
import app.checkout.model.ChecklistEntry
import app.checkout.model.ChecklistRow
import app.checkout.model.OrderDetails
import app.checkout.model.RecurringOrderDetails
import app.legal.manager.util.TextFormatter
import app.net.StringCaseKt
import bps.my.hafezlegalmanager.R
import com.google.android.material.tabs.TabLayout
import io.realm.Realm
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity

/**
 * Show General, Customer and Checklist details in a tab
 */
class CaseDetailsActivity : AppCompatActivity() {
    /**
     * Intent extra keys and the one type value this activity checks. A caller must put both keys
     * as String extras, or onCreate loads nothing.
     */
    companion object {
        const val ARG_CASE_TYPE = "arg_case_type"
        const val ARG_CASE_ID = "arg_case_id"
        /**
         * Only this exact, case-sensitive value chooses the loan branch in onCreate. Every other
         * string goes to the RecurringOrderDetails lookup.
         */
        const val CASE_TYPE_LOAN = "loan"
    }

    /**
     * Set in onCreate before anything reads it. Reading it earlier throws Kotlin's
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabContainerBinding

    /**
     * Opened in onCreate and closed in onDestroy. Every query and every read of a result's fields
     * in this class happens inside onCreate, while the instance is open.
     */
    private lateinit var realm: Realm
    /**
     * Holds the raw type extra. It is set only when both extras are present, even if the id turns
     * out null. It stays null otherwise.
     */
    var caseType: String? = null

    /**
     * These are built when the activity object is constructed, so each new instance, including one
     * made by a recreate, gets fresh fragments with no rows. onCreate then fills them.
     */
    private val generalFragment = CaseDetailsGeneralFragment()
    private val customerFragment = CaseDetailsCustomerFragment()
    private val checklistFragment = CaseDetailsChecklistFragment()

    /**
     * The transition override comes after super.onBackPressed so that it applies to the exit that
     * call starts. Android reads overridePendingTransition only right after the activity finishes
     * or starts another.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
    }

    /**
     * Order matters here. The binding must be set before setContentView. The Realm must open
     * before the query. The fragments are added before their data is set. showTab(0) runs last, so
     * its transaction commits after the one that adds the fragments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TabContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This shows the Up arrow. Pressing it arrives in onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        realm = Realm.getDefaultInstance()

        // All three fragments share one container and start hidden in a single transaction.
        // Switching tabs then only toggles visibility, so each fragment and the rows it was given
        // stay in place. This transaction runs on every onCreate, and first removes the fragments
        // restored after a recreate, which hold no rows.
        supportFragmentManager.beginTransaction().apply {
            // The fragments list is read now, before any step of this transaction runs. So it
            // holds only fragments the manager already had, never the three being added next.
            supportFragmentManager.fragments.forEach { remove(it) }
            // All three are added to the same container id. The add order only changes their
            // drawing order, and showTab keeps just one of them visible.
            add(R.id.container, checklistFragment)
            add(R.id.container, generalFragment)
            add(R.id.container, customerFragment)
            hide(checklistFragment)
            hide(customerFragment)
            hide(generalFragment)
            commit()
        }
        // The listener runs only when the selected tab changes. That is why onCreate ends with an
        // explicit showTab(0) for the first tab.
        binding.tabsLayout.apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab is ignored. The tab's position goes straight to showTab, so the
                    // tab order in the layout must be general, customer, checklist.
                    tab?.let { showTab(it.position) }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // hasExtra only checks that the keys exist. A key holding a non-String value passes here
        // but yields null below.
        if (intent.hasExtra(ARG_CASE_TYPE) && intent.hasExtra(ARG_CASE_ID)) {
            // getStringExtra returns null when the extra is missing or is not a String. The null
            // check below then skips all loading.
            val id = intent.getStringExtra(ARG_CASE_ID)
            val type = intent.getStringExtra(ARG_CASE_TYPE)
            // This is stored before the null check, so caseType can be set even when no case
            // loads.
            caseType = type
            // If either value is null, the title is unchanged and no fragment gets data, yet
            // showTab(0) still shows the general tab.
            if (id != null && type != null) {
                // Only the exact value "loan" selects OrderDetails. Any other non-null type,
                // including an unknown one, is looked up as a RecurringOrderDetails.
                if (type == CASE_TYPE_LOAN) {
                    // Loan case
                    val order = realm.where(OrderDetails::class.java).equalTo("id", id)
                        .findFirst()
                    // findFirst returns null when no record has this id. Then the whole block is
                    // skipped and the three fragments stay without rows.
                    order?.let {
                        // The title is set only after a record is found. A missing id leaves the
                        // default title.
                        supportActionBar?.setTitle(R.string.title_loan_case_details)
                        // The pattern uses English month abbreviations whatever the device
                        // language is. It formats Open Date and both letter dates.
                        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        // The currency format of the Malay (Malaysia) locale. Both Purchase Price
                        // and Loan Amount use it, so the two show the same currency style.
                        val nf = NumberFormat.getCurrencyInstance(Locale("ms", "my"))
                        val items = arrayListOf<ChecklistRow>().apply {
                            // The reference is upper-cased with English rules, so "ab-12x" becomes
                            // "AB-12X" on any device locale.
                            add(
                                ChecklistRow(
                                    "Reference No",
                                    order.refNo.toUpperCase(Locale.ENGLISH),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // createdAt is formatted with no null check, unlike the two letter
                            // dates below.
                            add(
                                ChecklistRow(
                                    "Open Date",
                                    sdf.format(order.createdAt),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "File Type",
                                    order.fileType,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "SPA Lawyer",
                                    order.spaLawyer,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Vendor Lawyer",
                                    order.vendorLawyer,
                                    ChecklistRow.RowType.A
                                )
                            )
                            // Agent, Vendor Agent, Clerk, Manager and Facility Type go through
                            // TextFormatter.format. The other text fields are shown as stored.
                            add(
                                ChecklistRow(
                                    "Agent",
                                    TextFormatter.format(order.agent),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Vendor Agent",
                                    TextFormatter.format(order.vendorAgent),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Clerk",
                                    TextFormatter.format(order.clerk),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Manager",
                                    TextFormatter.format(order.manager),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // A HEADER row carries only a title. Its value is null, and it starts
                            // the group of rows that follows it.
                            add(
                                ChecklistRow(
                                    "Property Details",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Developer Name",
                                    order.developerName,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Project Name",
                                    order.projectName,
                                    ChecklistRow.RowType.A
                                )
                            )
                            // The loan branch labels the price Market Value, and the price passes
                            // through the same currency format as the loan amount.
                            add(
                                ChecklistRow(
                                    "Purchase Price / Market Value",
                                    nf.format(order.price),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // Rows from Geran No. through State use RowType.B. Address below goes
                            // back to RowType.A.
                            add(
                                ChecklistRow(
                                    "Geran No.",
                                    order.geranNo,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Lot No.",
                                    order.lotNo,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Tenure",
                                    order.tenure,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Title Type",
                                    order.title,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Encumbered",
                                    order.encumbered,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "State",
                                    order.state,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Address",
                                    order.address,
                                    ChecklistRow.RowType.A
                                )
                            )
                            // The Bank Details section exists only in the loan branch. Recurring
                            // cases have no bank fields.
                            add(
                                ChecklistRow(
                                    "Bank Details",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Bank Name",
                                    order.bankName,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Bank Reference",
                                    order.bankRef,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Branch",
                                    order.bankBranch,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Facility Type",
                                    TextFormatter.format(order.bankFacilityType),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // Formatted like the price. Unlike the letter dates, it has no null
                            // check.
                            add(
                                ChecklistRow(
                                    "Loan Amount",
                                    nf.format(order.bankLoanAmount),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // In the loan branch the banker is shown as stored. The recurring
                            // branch passes its banker through TextFormatter.format.
                            add(
                                ChecklistRow(
                                    "Banker",
                                    order.banker,
                                    ChecklistRow.RowType.A
                                )
                            )
                            // A null date becomes a null value, not formatted text. The row is
                            // still added, so the label always appears.
                            add(
                                ChecklistRow(
                                    "Letter Offer Date",
                                    order.letterOfferDate?.let { date -> sdf.format(date) },
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Letter Instruction Date",
                                    order.letterInstructionDate?.let { date ->
                                        sdf.format(
                                            date
                                        )
                                    },
                                    ChecklistRow.RowType.A
                                )
                            )
                        }
                        // The loan general list always has 29 rows: nine case rows, a Property
                        // Details header, three property rows, six RowType.B rows, Address, a Bank
                        // Details header and eight bank rows.
                        generalFragment.setData(items)

                        // Section headers are added even when their list is empty, so an empty
                        // group still shows its heading. Each person becomes one row, with the
                        // name as title and the NRIC as value.
                        val customers = arrayListOf<ChecklistRow>().apply {
                            add(
                                ChecklistRow(
                                    "Purchaser",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            // People are added in the order the list is stored, one row per
                            // person.
                            order.purchasers.forEach { customer ->
                                add(
                                    ChecklistRow(
                                        customer.name,
                                        customer.nric,
                                        ChecklistRow.RowType.A
                                    )
                                )
                            }

                            // Borrower is a section of the loan branch only. The recurring branch
                            // goes straight from Purchaser to Vendor.
                            add(
                                ChecklistRow(
                                    "Borrower",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            order.borrowers.forEach { customer ->
                                add(
                                    ChecklistRow(
                                        customer.name,
                                        customer.nric,
                                        ChecklistRow.RowType.A
                                    )
                                )
                            }

                            add(
                                ChecklistRow(
                                    "Vendor",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            order.vendors.forEach { customer ->
                                add(
                                    ChecklistRow(
                                        customer.name,
                                        customer.nric,
                                        ChecklistRow.RowType.A
                                    )
                                )
                            }

                        }
                        // Example: two purchasers, one borrower and no vendors give six rows. They
                        // are the Purchaser header, two people, the Borrower header, one person
                        // and the Vendor header.
                        customerFragment.setData(customers)

                        // The checklist holds one entry per stored group. A case with no groups
                        // gives an empty list, which is still handed to the fragment.
                        val checklist = arrayListOf<ChecklistEntry>().apply {
                            // Every group becomes one entry, in stored order. A group counts as
                            // done when it has remarks (its items are not empty). The title gets
                            // its first letter upper-cased with English rules.
                            order.checklists.forEach { group ->
                                add(
                                    ChecklistEntry(
                                        group.id,
                                        StringCaseKt.capitalize(group.groupName),
                                        group.items.isNotEmpty()
                                    )
                                )
                            }
                        }
                        // The checklist fragment takes its list through setItems, while the other
                        // two take theirs through setData.
                        checklistFragment.setItems(checklist)

                    }
                } else {
                    // SNP case
                    val snpOrder =
                        realm.where(RecurringOrderDetails::class.java)
                            .equalTo("id", id)
                            .findFirst()
                    // As in the loan branch, a missing id skips this block and leaves every
                    // fragment without data.
                    snpOrder?.let {
                        // This title is set only when a RecurringOrderDetails record is found. It
                        // is never set for a loan record.
                        supportActionBar?.setTitle(R.string.title_snp_case_details)
                        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                        val nf = NumberFormat.getCurrencyInstance(Locale("ms", "my"))
                        // The recurring general list always has 20 rows: nine case rows, a
                        // Property Details header, three property rows, six RowType.B rows and
                        // Address. It has no bank section.
                        val items = arrayListOf<ChecklistRow>().apply {
                            add(
                                ChecklistRow(
                                    "Reference No",
                                    snpOrder.refNo.toUpperCase(Locale.ENGLISH),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Open Date",
                                    sdf.format(snpOrder.createdAt),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "File Type",
                                    snpOrder.fileType,
                                    ChecklistRow.RowType.A
                                )
                            )
                            // Recurring cases have a single Lawyer row where loan cases have
                            // separate SPA Lawyer and Vendor Lawyer rows.
                            add(
                                ChecklistRow(
                                    "Lawyer",
                                    snpOrder.lawyer,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Agent",
                                    TextFormatter.format(snpOrder.agent),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Vendor Agent",
                                    TextFormatter.format(snpOrder.vendorAgent),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Clerk",
                                    TextFormatter.format(snpOrder.clerk),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Manager",
                                    TextFormatter.format(snpOrder.manager),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // Banker sits among the case rows here and goes through
                            // TextFormatter.format. In the loan branch it comes last in the bank
                            // section, shown as stored.
                            add(
                                ChecklistRow(
                                    "Banker",
                                    TextFormatter.format(snpOrder.banker),
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Property Details",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Developer Name",
                                    snpOrder.developerName,
                                    ChecklistRow.RowType.A
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Project Name",
                                    snpOrder.projectName,
                                    ChecklistRow.RowType.A
                                )
                            )
                            // SNP cases label the price Selling Value, where loan cases label it
                            // Market Value.
                            add(
                                ChecklistRow(
                                    "Purchase Price / Selling Value",
                                    nf.format(snpOrder.price),
                                    ChecklistRow.RowType.A
                                )
                            )
                            // As in the loan branch, the property identifiers from Geran No. to
                            // State use RowType.B.
                            add(
                                ChecklistRow(
                                    "Geran No.",
                                    snpOrder.geranNo,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Lot No.",
                                    snpOrder.lotNo,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Tenure",
                                    snpOrder.tenure,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Title Type",
                                    snpOrder.title,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Encumbered",
                                    snpOrder.encumbered,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "State",
                                    snpOrder.state,
                                    ChecklistRow.RowType.B
                                )
                            )
                            add(
                                ChecklistRow(
                                    "Address",
                                    snpOrder.address,
                                    ChecklistRow.RowType.A
                                )
                            )
                        }
                        // The general list is handed over only after it is fully built, so the
                        // fragment gets all 20 rows at once.
                        generalFragment.setData(items)

                        // Only two sections here, Purchaser then Vendor. Each header is added even
                        // when its list is empty.
                        val customers = arrayListOf<ChecklistRow>().apply {
                            add(
                                ChecklistRow(
                                    "Purchaser",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            // Each purchaser becomes one row, titled with the name and valued with
                            // the NRIC, in stored order.
                            snpOrder.purchasers.forEach { customer ->
                                add(
                                    ChecklistRow(
                                        customer.name,
                                        customer.nric,
                                        ChecklistRow.RowType.A
                                    )
                                )
                            }
                            add(
                                ChecklistRow(
                                    "Vendor",
                                    null,
                                    ChecklistRow.RowType.HEADER
                                )
                            )
                            snpOrder.vendors.forEach { customer ->
                                add(
                                    ChecklistRow(
                                        customer.name,
                                        customer.nric,
                                        ChecklistRow.RowType.A
                                    )
                                )
                            }

                        }
                        // Example: one purchaser and two vendors give five rows. They are the
                        // Purchaser header, one person, the Vendor header and two people.
                        customerFragment.setData(customers)

                        val checklist = arrayListOf<ChecklistEntry>().apply {
                            // The mapping is the same as in the loan branch. An entry is marked
                            // done when its group has at least one item, so a group with three
                            // items gives true and an empty group gives false.
                            snpOrder.checklists.forEach { group ->
                                add(
                                    ChecklistEntry(
                                        group.id,
                                        StringCaseKt.capitalize(group.groupName),
                                        group.items.isNotEmpty()
                                    )
                                )
                            }
                        }
                        checklistFragment.setItems(checklist)
                    }
                }

            }
        }
        // This runs on every path, including when no case loaded. Its transaction commits after
        // the add transaction above, so the fragments exist when it shows the general tab.
        showTab(0)
    }

    /**
     * Each call commits its own transaction, so the fragment states are updated shortly after it
     * returns, not right away. The fragments must already have been added by onCreate's
     * transaction.
     */
    private fun showTab(index: Int) {
        supportFragmentManager.beginTransaction().apply {
            // Position 0 is general, 1 is customer and 2 is checklist. Any other index matches no
            // branch, and the commit below then changes nothing.
            when (index) {
                0 -> {
                    show(generalFragment)
                    hide(customerFragment)
                    hide(checklistFragment)
                }
                1 -> {
                    show(customerFragment)
                    hide(generalFragment)
                    hide(checklistFragment)
                }
                2 -> {
                    show(checklistFragment)
                    hide(generalFragment)
                    hide(customerFragment)
                }
            }
            // commit schedules the transaction to run later. Transactions committed in a row run
            // in the order they were committed, so quick tab changes end on the last tab chosen.
            commit()
        }
    }


    /**
     * This closes the Realm opened in onCreate. After this no object read from it may be touched.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The rows handed to the fragments were built in onCreate while this instance was still
        // open.
        realm.close()
    }

    /**
     * Only the Up arrow is handled here. Every other item passes straight to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // finish comes before overridePendingTransition so the slide applies to this exit,
                // the same animation as a back press.
                finish()
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
            }
        }
        // The superclass result is returned for every item, including home after it finishes the
        // activity.
        return super.onOptionsItemSelected(item)
    }


}
