/*
 * Holds the check box and title text view of one layout in final public fields. The constructor
 * does no lookup of its own, so callers pass in views they have already found.
 */
package app.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

public final class CheckBoxTextBinding {
  @NonNull
  public final AppCompatCheckBox completedCheckBox;

  @NonNull
  public final AppCompatTextView titleTextView;

  public CheckBoxTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox completedCheckBox, @NonNull AppCompatTextView titleTextView) {
    this.completedCheckBox = completedCheckBox;
    this.titleTextView = titleTextView;
  }

}
