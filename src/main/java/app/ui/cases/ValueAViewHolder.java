/*
 * A RecyclerView row holder that shows a ChecklistRow as a title and a value. create inflates
 * view_case_value_a_item, and the constructor binds both text views into a TwoTextBinding and
 * makes the whole row clickable. bind fills the two views from the row. Clicks reach the
 * ValueAListener as the row's adapter position.
 */
package app.ui.cases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bps.my.hafezlegalmanager.R;

import app.binding2.TwoTextBinding;

import app.checkout.model.ChecklistRow;

public final class ValueAViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final TwoTextBinding binding;
   public final ValueAViewHolder.ValueAListener listener;

   public ValueAViewHolder(View v, ValueAViewHolder.ValueAListener listener) {
      super(v);
      this.listener = listener;
      // Bind the child views; missingId tracks the view reported if a lookup fails
      int missingId = R.id.titleTextView;
      AppCompatTextView titleTextView = v.findViewById(R.id.titleTextView);
      if (titleTextView != null) {
         missingId = R.id.valueTextView;
         AppCompatTextView valueTextView = v.findViewById(R.id.valueTextView);
         if (valueTextView != null) {
            // The inflated root must be a LinearLayout, or this cast throws.
            this.binding = new TwoTextBinding((LinearLayout) v, titleTextView, valueTextView);
            v.setOnClickListener(this);
            return;
         }
      }
      // missingId names titleTextView when the title is absent, and valueTextView when only the
      // value view is missing.
      String resourceName = v.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void bind(ChecklistRow entity) {
      this.binding.titleTextView.setText(entity.title);
      // The value column shows the row's subtitle field, not a separate value field.
      this.binding.valueTextView.setText(entity.subtitle);
   }

   public static final ValueAViewHolder create(ViewGroup parent, ValueAViewHolder.ValueAListener listener) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_case_value_a_item, parent, false);
      return new ValueAViewHolder(v, listener);
   }

   @Override
   public void onClick(View v) {
      // The position may be RecyclerView.NO_POSITION (-1) for a removed row or while adapter
      // changes are pending, and it is passed on unchanged.
      this.listener.onValueAClick(this.getAdapterPosition());
   }

   public interface ValueAListener {
      void onValueAClick(int position);
   }
}
