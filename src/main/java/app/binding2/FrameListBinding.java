/*
 * Keeps a FrameLayout root and its content RecyclerView together as final fields. Both views come
 * from the caller and are assigned unchanged.
 */
package app.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameListBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView contentRecyclerView;

  public FrameListBinding(@NonNull FrameLayout root, @NonNull RecyclerView contentRecyclerView) {
    this.root = root;
    this.contentRecyclerView = contentRecyclerView;
  }

}
