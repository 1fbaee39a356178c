/*
 * A RecyclerView holder for a section header that shows a ChecklistRow's title in
 * view_case_value_header_item. It sets no click listener, so header rows react to nothing.
 */
package app.ui.cases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bps.my.hafezlegalmanager.R;

import app.binding2.SingleTextBinding;

import app.checkout.model.ChecklistRow;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
   public final SingleTextBinding binding;

   public HeaderViewHolder(View v) {
      super(v);
      // Only one view is looked up, so a failure always reports titleTextView.
      AppCompatTextView titleTextView = v.findViewById(R.id.titleTextView);
      if (titleTextView == null) {
         String resourceName = v.getResources().getResourceName(R.id.titleTextView);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      this.binding = new SingleTextBinding((LinearLayout) v, titleTextView);
   }

   public final void bind(ChecklistRow entity) {
      this.binding.titleTextView.setText(entity.title);
   }

   public static final HeaderViewHolder create(ViewGroup parent) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_case_value_header_item, parent, false);
      return new HeaderViewHolder(v);
   }
}
