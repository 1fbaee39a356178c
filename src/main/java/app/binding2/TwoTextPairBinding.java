package app.binding2;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title and value share a type; swapping constructor arguments compiles but shows text in the
 * wrong view.
 */
public final class TwoTextPairBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView valueTextView;

  public TwoTextPairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView valueTextView) {
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

}
