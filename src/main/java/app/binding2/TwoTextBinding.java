package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title and value share a type, so swapped constructor arguments compile but fill the wrong
 * view.
 */
public final class TwoTextBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  public TwoTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView valueTextView) {
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

}
