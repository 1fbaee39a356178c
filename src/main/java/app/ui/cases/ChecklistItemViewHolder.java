/*
 * A RecyclerView row holder for one checklist entry. create inflates view_case_checklist_item, the
 * constructor binds the checkbox and title, and bind copies an entry's title and checked flag into
 * them. The whole row is the click target and reports its adapter position to the
 * ChecklistListener. The checkbox therefore changes state only when bind is called again with
 * updated data.
 */
package app.ui.cases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bps.my.hafezlegalmanager.R;

import app.binding2.CheckBoxTextBinding;

import app.checkout.model.ChecklistEntry;

public final class ChecklistItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final CheckBoxTextBinding binding;
   public final ChecklistItemViewHolder.ChecklistListener listener;

   public ChecklistItemViewHolder(View v, ChecklistItemViewHolder.ChecklistListener listener) {
      super(v);
      this.listener = listener;
      // Bind the child views; missingId tracks the view reported if a lookup fails
      int missingId = R.id.completedCheckBox;
      AppCompatCheckBox completedCheckBox = v.findViewById(R.id.completedCheckBox);
      if (completedCheckBox != null) {
         missingId = R.id.titleTextView;
         AppCompatTextView titleTextView = v.findViewById(R.id.titleTextView);
         if (titleTextView != null) {
            // The inflated root must be a RelativeLayout, or this cast throws.
            this.binding = new CheckBoxTextBinding((RelativeLayout) v, completedCheckBox, titleTextView);
            v.setOnClickListener(this);
            // A non-clickable checkbox does not consume the tap or toggle itself, so touches on it
            // fall through to the row's click handler.
            this.binding.completedCheckBox.setClickable(false);
            return;
         }
      }
      // missingId names completedCheckBox if that view is absent, and otherwise titleTextView.
      String resourceName = v.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public final void bind(ChecklistEntry entity) {
      this.binding.titleTextView.setText(entity.title);
      this.binding.completedCheckBox.setChecked(entity.checked);
   }

   public static final ChecklistItemViewHolder create(ViewGroup parent, ChecklistItemViewHolder.ChecklistListener listener) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_case_checklist_item, parent, false);
      return new ChecklistItemViewHolder(v, listener);
   }

   @Override
   public void onClick(View v) {
      // The position may be RecyclerView.NO_POSITION (-1) if the row is gone or an adapter update
      // is pending, and it is forwarded as is.
      this.listener.onItemClick(this.getAdapterPosition());
   }

   public interface ChecklistListener {
      void onItemClick(int position);
   }
}
