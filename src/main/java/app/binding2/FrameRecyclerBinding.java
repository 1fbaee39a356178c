/*
 * Groups a FrameLayout root with a content RecyclerView. The constructor does no lookup or
 * checking, and it stores both caller-supplied views in final public fields.
 */
package app.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameRecyclerBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView contentRecyclerView;

  public FrameRecyclerBinding(@NonNull FrameLayout root, @NonNull RecyclerView contentRecyclerView) {
    this.root = root;
    this.contentRecyclerView = contentRecyclerView;
  }


}
