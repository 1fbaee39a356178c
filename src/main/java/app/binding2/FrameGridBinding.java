/*
 * Pairs a FrameLayout root with the RecyclerView inside it. The constructor only stores the two
 * views the caller has already found.
 */
package app.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameGridBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView contentRecyclerView;

  public FrameGridBinding(@NonNull FrameLayout root, @NonNull RecyclerView contentRecyclerView) {
    this.root = root;
    this.contentRecyclerView = contentRecyclerView;
  }

}
