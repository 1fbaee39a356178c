/*
 * Wraps the single title text view of a LinearLayout-rooted layout. Of the two constructor
 * arguments, only the text view is kept.
 */
package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class SingleTextBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  public SingleTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleTextView) {
    this.titleTextView = titleTextView;
  }

}
