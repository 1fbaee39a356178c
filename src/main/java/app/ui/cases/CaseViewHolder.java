/*
 * A RecyclerView row holder for the case list. create inflates case_item, and the constructor
 * looks up the four text views and wraps them in a FourTextBinding. bind then fills the title,
 * subtitle, reference and formatted date. A tap anywhere on the row is passed to the CaseListener
 * as the row's adapter position.
 */
package app.ui.cases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import bps.my.hafezlegalmanager.R;

import app.binding2.FourTextBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
   public final FourTextBinding binding;
   public final CaseViewHolder.CaseListener listener;
   /**
    * The pattern with Locale.ENGLISH gives a two-digit day, the English short month name and a
    * four-digit year, whatever the device locale is. Each holder owns its own instance and uses it
    * only in bind.
    */
   public final SimpleDateFormat dateFormat;

   public CaseViewHolder(View v, CaseViewHolder.CaseListener listener) {
      super(v);
      this.listener = listener;
      // Bind the child views; missingId tracks the view reported if a lookup fails
      int missingId = R.id.dateTextView;
      AppCompatTextView dateTextView = v.findViewById(R.id.dateTextView);
      if (dateTextView != null) {
         missingId = R.id.refTextView;
         AppCompatTextView refTextView = v.findViewById(R.id.refTextView);
         if (refTextView != null) {
            missingId = R.id.subtitleTextView;
            AppCompatTextView subtitleTextView = v.findViewById(R.id.subtitleTextView);
            if (subtitleTextView != null) {
               missingId = R.id.titleTextView;
               AppCompatTextView titleTextView = v.findViewById(R.id.titleTextView);
               if (titleTextView != null) {
                  // The inflated root must be a RelativeLayout, otherwise this cast throws
                  // ClassCastException.
                  this.binding = new FourTextBinding((RelativeLayout) v, dateTextView, refTextView, subtitleTextView, titleTextView);
                  this.dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                  // The click listener is set only after every lookup has succeeded, so a holder
                  // whose constructor throws never takes clicks.
                  v.setOnClickListener(this);
                  return;
               }
            }
         }
      }
      // Reached when any lookup returns null. missingId then names the first view not found; for
      // example, if dateTextView exists but refTextView does not, the message names refTextView.
      String resourceName = v.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static final CaseViewHolder create(ViewGroup parent, CaseViewHolder.CaseListener listener) {
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.case_item, parent, false);
      return new CaseViewHolder(v, listener);
   }

   @Override
   public void onClick(View view) {
      // getAdapterPosition may be RecyclerView.NO_POSITION (-1) when the row was removed or
      // adapter changes are pending, and that value is passed on unchanged.
      this.listener.onCaseClick(this.getAdapterPosition());
   }

   public final void bind(String title, String subtitle, String ref, Date date) {
      this.binding.titleTextView.setText(title);
      this.binding.subtitleTextView.setText(subtitle);
      this.binding.refTextView.setText(ref);
      this.binding.dateTextView.setText(this.dateFormat.format(date));
   }

   public interface CaseListener {
      void onCaseClick(int position);
   }
}
