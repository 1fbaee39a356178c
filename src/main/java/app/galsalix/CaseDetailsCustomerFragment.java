/*
 * Shows the Customer tab of a case as a vertical list of mixed rows. setData replaces the
 * adapter's list. The adapter picks a holder for each item: header, A and B holders come from
 * ChecklistRow.rowType, and a checklist holder serves anything else. Tapping an A or B row passes
 * its subtitle on as an NRIC and opens the customer details screen, which slides in from the
 * right. The adapter is created once with the fragment and outlives its views, while binding
 * exists only between onCreateView and onDestroyView.
 */
package app.galsalix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FrameListBinding;
import app.ui.cases.ChecklistItemViewHolder;
import app.ui.cases.HeaderViewHolder;
import app.ui.cases.ValueAViewHolder;
import app.ui.cases.ValueBViewHolder;
import app.checkout.model.ChecklistEntry;
import app.checkout.model.ChecklistRow;

import bps.my.hafezlegalmanager.R;

import dte.my.legalmanager.views.CaseDetailsCustomerDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Customer tab of the case details.
 */
public final class CaseDetailsCustomerFragment extends Fragment {

    /**
     * Null outside the view's lifetime, so every use goes through Objects.requireNonNull.
     */
    public FrameListBinding binding;
    /**
     * Kept across view recreation, so data set while no view exists is still shown once
     * onViewCreated attaches the adapter again.
     */
    public final CaseAdapter adapter;

    public CaseDetailsCustomerFragment() {
        adapter = new CaseAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_details_customer,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.contentRecyclerView);
        // Fails at once with the resource name when the layout lacks contentRecyclerView, rather
        // than leaving a broken binding.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.contentRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the layout's root to be a FrameLayout, otherwise it throws
        // ClassCastException.
        binding = new FrameListBinding((FrameLayout) view, recyclerView);
        return Objects.requireNonNull(binding).root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every requireNonNull(binding) throws until the view is inflated again, so
        // callers must not touch binding between onDestroyView and the next onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // Declares that adapter changes never alter the RecyclerView's own size, so it need not
        // re-measure itself on each update.
        Objects.requireNonNull(binding)
                .contentRecyclerView
                .setHasFixedSize(true);

        Objects.requireNonNull(binding)
                .contentRecyclerView
                .setLayoutManager(new LinearLayoutManager(getActivity()));

        Objects.requireNonNull(binding)
                .contentRecyclerView
                .setAdapter(adapter);

        // This throws when getActivity() is null, while openCaseDetails only skips the animation in
        // that case.
        DividerItemDecoration itemDecoration =
                new DividerItemDecoration(Objects.requireNonNull(getActivity()), RecyclerView.VERTICAL);

        Objects.requireNonNull(binding)
                .contentRecyclerView
                .addItemDecoration(itemDecoration);
    }

    /**
     * Set data to this fragment.
     *
     * @param data data used by the fragment
     */
    public void setData(List<? extends Object> data) {
        // Clearing and then copying means the adapter keeps its own list, and later changes to the
        // caller's list are not shown until setData runs again. notifyDataSetChanged redraws every
        // row because no per-item diff is computed.
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Acts as the click listener for every holder it creates, so holder clicks arrive as positions
     * into data.
     */
    public final class CaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements ChecklistItemViewHolder.ChecklistListener,
            ValueAViewHolder.ValueAListener,
            ValueBViewHolder.ValueBListener {

        public final ArrayList<Object> data;
        /**
         * Any distinct values work as long as getItemViewType, onCreateViewHolder and
         * onBindViewHolder agree on them.
         */
        public final int viewTypeHeader = 100;
        public final int viewTypeFirst = 200;
        public final int viewTypeSecond = 300;
        public final int viewTypeFooter = 400;

        public CaseAdapter() {
            data = new ArrayList<>();
        }

        @Override
        public int getItemViewType(int position) {
            Object item = data.get(position);

            // Example: a ChecklistRow of rowType B maps to 300. A ChecklistEntry is not a
            // ChecklistRow, so it falls through to 400.
            if (item instanceof ChecklistRow) {
                switch (((ChecklistRow) item).rowType) {
                    case A:
                        return viewTypeFirst;

                    case B:
                        return viewTypeSecond;

                    case HEADER:
                        return viewTypeHeader;
                }
            }

            return viewTypeFooter;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every type other than 100, 200 or 300 gets a ChecklistItemViewHolder, so that holder
            // serves the 400 type.
            if (viewType == viewTypeHeader) {
                return HeaderViewHolder.create(parent);
            } else if (viewType == viewTypeFirst) {
                return ValueAViewHolder.create(parent, this);
            } else if (viewType == viewTypeSecond) {
                return ValueBViewHolder.create(parent, this);
            } else {
                return ChecklistItemViewHolder.create(parent, this);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Each cast relies on getItemViewType returning the matching type for this position. A
            // non-row item must be a ChecklistEntry, or this throws ClassCastException.
            Object item = data.get(position);
            if (item instanceof ChecklistRow) {
                ChecklistRow row = (ChecklistRow) item;

                switch (row.rowType) {
                    case A:
                        ((ValueAViewHolder) holder).bind(row);
                        break;

                    case B:
                        ((ValueBViewHolder) holder).bind(row);
                        break;

                    case HEADER:
                        ((HeaderViewHolder) holder).bind(row);
                        break;
                }
            } else {
                ((ChecklistItemViewHolder) holder).bind((ChecklistEntry) item);
            }
        }

        /**
         * Taps on checklist items have no effect in this tab.
         */
        @Override
        public void onItemClick(int index) {
        }

        @Override
        public void onValueAClick(int index) {
            // index must be a valid position in data, or get throws IndexOutOfBoundsException.
            Object item = data.get(index);

            if (item instanceof ChecklistRow) {
                String nric = ((ChecklistRow) item).subtitle;
                // The row's subtitle is used as the NRIC, and a row with a null subtitle does
                // nothing when tapped.
                if (nric != null) openCaseDetails(nric);
            }
        }

        @Override
        public void onValueBClick(int index) {
            // B rows behave exactly like A rows: both open the same details screen, keyed by the
            // subtitle.
            Object item = data.get(index);

            if (item instanceof ChecklistRow) {
                String nric = ((ChecklistRow) item).subtitle;
                if (nric != null) openCaseDetails(nric);
            }
        }
    }

    private void openCaseDetails(String nric) {
        // The fragment must be attached when a row is tapped, because the Intent needs the
        // activity as its context.
        Intent intent = new Intent(Objects.requireNonNull(getActivity()), CaseDetailsCustomerDetailsActivity.class);
        // Any screen that reads this extra must use the same key string.
        intent.putExtra("arg_selected_nric", nric);
        startActivity(intent);
        // getActivity() is read again here. A null result only skips the slide animation.
        Activity activity = getActivity();
        if (activity != null) {
            // Called right after startActivity, so these animations apply to that transition: the
            // new screen enters from the right and the old one leaves to the left.
            activity.overridePendingTransition(
                    R.anim.slide_from_right, R.anim.slide_to_left
            );
        }
    }

}
