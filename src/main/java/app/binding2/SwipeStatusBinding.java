/*
 * Binds a RelativeLayout root to its RecyclerView, SwipeRefreshLayout and StatusView. The static
 * bind method looks up each child by ID in a fixed order. It returns a binding only when all three
 * exist; otherwise it stops at the first absent view and throws an exception naming that view's
 * ID.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bps.my.hafezlegalmanager.R;

import dte.my.legalmanager.views.StatusView;

public final class SwipeStatusBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRefresh;

  @NonNull
  public final StatusView statusView;

  public SwipeStatusBinding(@NonNull RelativeLayout root,
      @NonNull RecyclerView contentRecyclerView, @NonNull SwipeRefreshLayout contentSwipeRefresh,
      @NonNull StatusView statusView) {
    this.root = root;
    this.contentRecyclerView = contentRecyclerView;
    this.contentSwipeRefresh = contentSwipeRefresh;
    this.statusView = statusView;
  }

  @NonNull
  public static SwipeStatusBinding bind(@NonNull View view) {
    // missingId always names the lookup in progress, so a null result falls out of the nested
    // checks with the first absent view's ID. For example, a found RecyclerView with no refresh
    // layout leaves missingId at contentSwipeRefresh.
    int missingId = R.id.contentRecyclerView;
    RecyclerView contentRecyclerView = view.findViewById(R.id.contentRecyclerView);
    if (contentRecyclerView != null) {
      missingId = R.id.contentSwipeRefresh;
      SwipeRefreshLayout contentSwipeRefresh =
          view.findViewById(R.id.contentSwipeRefresh);
      if (contentSwipeRefresh != null) {
        missingId = R.id.statusView;
        StatusView statusView = view.findViewById(R.id.statusView);
        if (statusView != null) {
          return new SwipeStatusBinding((RelativeLayout) view, contentRecyclerView,
              contentSwipeRefresh, statusView);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
