package app.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class FourTextBinding {
  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView firstText;

  /**
   * Arguments run fourth, second, third, first, matching the field order rather than the
   * numbering; all share one type, so swapped arguments still compile.
   */
  public FourTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView fourthText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView firstText) {
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstText = firstText;
  }

}
