/*
 * Shows the General tab of a case as a vertical list. It uses the same mix of ChecklistRow and
 * ChecklistEntry items and the same view-type mapping as the Customer tab. setData replaces the
 * adapter's list and redraws it. The adapter lives as long as the fragment, while binding exists
 * only between onCreateView and onDestroyView. Rows here are display-only, because every click
 * callback is empty.
 */
package app.galsalix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FrameGridBinding;
import app.ui.cases.ChecklistItemViewHolder;
import app.ui.cases.HeaderViewHolder;
import app.ui.cases.ValueAViewHolder;
import app.ui.cases.ValueBViewHolder;
import app.checkout.model.ChecklistEntry;
import app.checkout.model.ChecklistRow;

import bps.my.hafezlegalmanager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The General tab of the case details.
 */
public final class CaseDetailsGeneralFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any access outside that window throws
     * from requireNonNull.
     */
    public FrameGridBinding binding;
    /**
     * Created with the fragment and reused for each new view, so data set earlier stays visible.
     */
    public final GeneralCaseAdapter adapter;

    public CaseDetailsGeneralFragment() {
        adapter = new GeneralCaseAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_case_details_general,
                container, false);
        RecyclerView recyclerView = view.findViewById(R.id.contentRecyclerView);
        // Fails at once with the resource name when the layout has no contentRecyclerView.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.contentRecyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root view must be a FrameLayout, or this cast throws ClassCastException.
        binding = new FrameGridBinding((FrameLayout) view, recyclerView);
        return Objects.requireNonNull(binding).root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view tree be released while the fragment object stays
        // alive, for example on a back stack.
        binding = null;
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        // This may only run while a view exists; each step throws once onDestroyView has cleared
        // binding.
        Objects.requireNonNull(binding).contentRecyclerView.setHasFixedSize(true);

        Objects.requireNonNull(binding)
                .contentRecyclerView
                .setLayoutManager(new LinearLayoutManager(getActivity()));

        Objects.requireNonNull(binding)
                .contentRecyclerView
                .setAdapter(adapter);

        // This throws if getActivity() is null at this point.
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
        // Copies the caller's items into the adapter's own list, then redraws every row, since no
        // per-item diff is computed.
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public final class GeneralCaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements ChecklistItemViewHolder.ChecklistListener,
            ValueAViewHolder.ValueAListener,
            ValueBViewHolder.ValueBListener {

        public final ArrayList<Object> data;
        /**
         * The four codes only need to be distinct and to agree across getItemViewType,
         * onCreateViewHolder and onBindViewHolder.
         */
        public final int viewTypeHeader = 100;
        public final int viewTypeFirst = 200;
        public final int viewTypeSecond = 300;
        public final int viewTypeFooter = 400;

        public GeneralCaseAdapter() {
            data = new ArrayList<>();
        }

        @Override
        public int getItemViewType(int position) {
            Object item = data.get(position);

            // Example: a ChecklistRow of rowType HEADER yields 100, while a ChecklistEntry yields
            // 400 and gets the checklist holder.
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
            // The holders that take a listener receive this adapter, and its click methods below
            // do nothing.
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
            // Each holder cast must match the type getItemViewType gave this position. Non-row
            // items must be ChecklistEntry instances.
            Object item = data.get(position);

            if (item instanceof ChecklistRow) {
                // Each holder cast must match the view type that getItemViewType gave this
                // position.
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
         * All three click handlers are empty, so tapping any row in this tab has no effect.
         */
        @Override
        public void onItemClick(int index) {
        }

        @Override
        public void onValueAClick(int index) {
        }

        @Override
        public void onValueBClick(int index) {
        }
    }
}
