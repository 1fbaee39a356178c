/*
 * Shows a case's checklist as a vertical list that mixes header rows, two kinds of value rows and
 * checkable entries, and opens a remark screen when a checked entry is tapped. The fragment
 * inflates its layout into a binding, then attaches a layout manager, the adapter and dividers
 * once the view exists. Callers push data through setItems, which replaces the adapter's whole
 * list. The adapter picks a view holder from each item's class and row type, and it also receives
 * the holders' click callbacks.
 */
package app.galsalix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FrameRecyclerBinding
import app.checkout.model.ChecklistEntry
import app.checkout.model.ChecklistRow
import app.ui.cases.ChecklistItemViewHolder
import app.ui.cases.HeaderViewHolder
import app.ui.cases.ValueAViewHolder
import app.ui.cases.ValueBViewHolder
import bps.my.hafezlegalmanager.R
import dte.my.legalmanager.views.CaseDetailsActivity
import dte.my.legalmanager.views.CaseDetailsChecklistRemarkActivity

class CaseDetailsChecklistFragment : Fragment() {
    var binding: FrameRecyclerBinding? = null
    /**
     * Created with the fragment rather than the view, so its items survive the view being
     * destroyed and rebuilt, and setItems works even before a view exists.
     */
    val adapter = ChecklistAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_case_details_checklist, container, false)
        // A missing list view fails at once with the resource name in the message.
        val contentRecyclerView = view.findViewById<RecyclerView>(R.id.contentRecyclerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.contentRecyclerView)
            )
        // The cast requires the layout's root to be a FrameLayout, or a ClassCastException is
        // thrown here.
        binding = FrameRecyclerBinding(view as FrameLayout, contentRecyclerView)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null until the next onCreateView, so any binding!! in between
        // throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding!!.contentRecyclerView){
            setHasFixedSize(true)
            // activity!! throws if the fragment is not attached to an activity.
            layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
            // The qualified this is needed because inside with, a bare adapter means the
            // RecyclerView's own property.
            adapter = this@CaseDetailsChecklistFragment.adapter
            addItemDecoration(DividerItemDecoration(activity!!, RecyclerView.VERTICAL))
        }
    }

    /**
     * Each element must be a ChecklistRow or a ChecklistEntry, because onBindViewHolder casts
     * anything that is not a ChecklistRow to ChecklistEntry.
     */
    fun setItems(data: List<Any>) {
        adapter.items.clear()
        adapter.items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    inner class ChecklistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        ChecklistItemViewHolder.ChecklistListener, ValueAViewHolder.ValueAListener, ValueBViewHolder.ValueBListener {

        val items = ArrayList<Any>()

        val sectionViewType = 100
        val checkViewType = 200
        val remarkViewType = 300
        val checklistViewType = 400

        /**
         * A ChecklistRow with rowType B gives 300, and any item that is not a ChecklistRow gives
         * 400.
         */
        override fun getItemViewType(position: Int): Int {
            val item = this.items[position]
            return if (item is ChecklistRow) {
                when (item.rowType) {
                    ChecklistRow.RowType.HEADER -> sectionViewType
                    ChecklistRow.RowType.A -> checkViewType
                    ChecklistRow.RowType.B -> remarkViewType
                }
            } else {
                checklistViewType
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * getItemViewType only returns these four codes, and each code is paired with the holder
         * class that onBindViewHolder later casts to.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                sectionViewType -> HeaderViewHolder.create(parent)
                checkViewType -> ValueAViewHolder.create(parent, this)
                remarkViewType -> ValueBViewHolder.create(parent, this)
                checklistViewType -> ChecklistItemViewHolder.create(parent, this)
                else -> ChecklistItemViewHolder.create(parent, this)
            }
        }

        /**
         * The casts hold only while the item at a position has the same kind it had when its view
         * type was chosen.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = this.items[position]
            if (item is ChecklistRow) {
                when (item.rowType) {
                    ChecklistRow.RowType.HEADER -> {
                        (holder as HeaderViewHolder).bind(item)
                    }

                    ChecklistRow.RowType.A -> {
                        (holder as ValueAViewHolder).bind(item)
                    }

                    ChecklistRow.RowType.B -> {
                        (holder as ValueBViewHolder).bind(item)
                    }
                }
            } else {
                (holder as ChecklistItemViewHolder).bind(item as ChecklistEntry)
            }
        }

        // Opens the remark screen for checked checklist entries.
        override fun onItemClick(position: Int) {
            // Header and value rows, and unchecked entries, do nothing when tapped.
            val checklist = items[position]
            if (checklist is ChecklistEntry) {
                if (checklist.checked) {
                    // The host activity must be a CaseDetailsActivity, because its caseType is
                    // passed on as the second extra.
                    val activity = this@CaseDetailsChecklistFragment.activity as CaseDetailsActivity
                    val intent = Intent(context, CaseDetailsChecklistRemarkActivity::class.java).apply {
                        this.putExtra("arg_checklist_id", checklist.checklistId)
                        this.putExtra("arg_checklist_type", activity.caseType)
                    }
                    startActivity(intent)
                    // Setting the transition right after startActivity makes the new screen slide
                    // in from the right.
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
                }
            }
        }

        override fun onValueBClick(position: Int) {
        }

        override fun onValueAClick(position: Int) {
        }
    }
}
