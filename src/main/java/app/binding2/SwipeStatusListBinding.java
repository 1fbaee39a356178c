/*
 * Holds a RelativeLayout root with a RecyclerView, the SwipeRefreshLayout around it and a
 * StatusView, all as final public fields.
 */
package app.binding2;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dte.my.legalmanager.views.StatusView;

public final class SwipeStatusListBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRefresh;

  @NonNull
  public final StatusView statusView;

  /**
   * No lookup happens here. Each argument must already be the matching child, since nothing checks
   * them beyond their declared types.
   */
  public SwipeStatusListBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView contentRecyclerView, @NonNull SwipeRefreshLayout contentSwipeRefresh,
      @NonNull StatusView statusView) {
    this.root = root;
    this.contentRecyclerView = contentRecyclerView;
    this.contentSwipeRefresh = contentSwipeRefresh;
    this.statusView = statusView;
  }

}
