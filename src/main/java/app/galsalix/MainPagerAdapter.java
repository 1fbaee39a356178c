package app.galsalix;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import d.l.a.r;

import dte.my.legalmanager.views.MainActivity;

import java.util.Objects;

/**
 * Pager adapter for the pages of [dte.my.legalmanager.views.MainActivity] that also keeps the
 * currently instantiated fragments by position.
 */
public abstract class MainPagerAdapter
        extends r {

    /**
     * This maps each position to the fragment last returned by d. The entry is removed in a, so
     * destroyed pages are never returned.
     */
    public final SparseArray<Fragment> fragments;

    public MainPagerAdapter(d.l.a.j_2 fragmentManager) {
        super(fragmentManager, 1);
        fragments = new SparseArray<>();
    }

    @Override
    public void a(ViewGroup container,
                  int position,
                  Object object) {
        // The entry is removed first, so this map no longer holds the page even if a later step
        // throws.
        fragments.remove(position);
        Fragment fragment = (Fragment) object;
        if (d_5 == null) {
            d.l.a.k_2 manager = (d.l.a.k_2) b_3;
            Objects.requireNonNull(manager);
            d_5 = new d.l.a.a(manager);
        }
        // e_3 is padded with nulls so that set(position) cannot go out of bounds.
        while (e_3.size() <= position) {
            e_3.add(null);
        }
        Fragment.d_2 savedState;
        if (fragment.A()) {
            d.l.a.k_2 manager = (d.l.a.k_2) b_3;
            Objects.requireNonNull(manager);
            if (fragment.u != manager) {
                manager.v0(new IllegalStateException("Fragment " + fragment
                        + " is not currently in the FragmentManager"));
                throw null;
            }
            // State is saved only when fragment.d_5 is positive and the manager returns a bundle.
            // Otherwise null is stored for this position.
            if (fragment.d_5 > 0) {
                Bundle bundle = manager.p0(fragment);
                if (bundle != null) {
                    savedState = new Fragment.d_2(bundle);
                } else {
                    savedState = null;
                }
            } else {
                savedState = null;
            }
        } else {
            savedState = null;
        }
        // e_3 and f are both indexed by position, so the two lists stay aligned.
        e_3.set(position, savedState);
        f.set(position, null);
        d_5.e(fragment);
        if (fragment == g) {
            g = null;
        }
    }

    @Override
    public Object d(ViewGroup container, int position) {
        Fragment fragment;
        // An existing fragment at this position is reused as is. Only a missing one is taken from
        // the activity.
        if (f.size() <= position || (fragment = f.get(position)) == null) {
            if (d_5 == null) {
                d.l.a.k_2 manager = (d.l.a.k_2) b_3;
                Objects.requireNonNull(manager);
                d_5 = new d.l.a.a(manager);
            }
            // Page fragments are held by the hosting activity
            MainActivity activity = ((MainActivity.PageAdapter) this).activity;
            // Positions 0 and 1 get their own fragments. Every other position gets
            // thirdPageFragment, so pages beyond the third share one instance.
            if (position != 0) {
                if (position != 1) {
                    fragment = activity.thirdPageFragment;
                } else {
                    fragment = activity.secondPageFragment;
                }
            } else {
                fragment = activity.firstPageFragment;
            }
            if (e_3.size() > position) {
                Fragment.d_2 savedState = e_3.get(position);
                if (savedState != null) {
                    // Saved state cannot be restored into a fragment that is already added.
                    if (fragment.u != null) {
                        throw new IllegalStateException("Fragment already added");
                    }
                    Bundle state = savedState.d;
                    fragment.e_3 = state == null ? null : state;
                }
            }
            // f is padded so that set(position) cannot go out of bounds.
            while (f.size() <= position) {
                f.add(null);
            }
            fragment.e0(false);
            if (c == 0) {
                fragment.h0(false);
            }
            f.set(position, fragment);
            d_5.b(container.getId(), fragment);
            if (c == 1) {
                d_5.f(fragment, d.o.d_2.b.STARTED);
            }
        }
        // The fragment is recorded even when it was reused, so the map always reflects the current
        // page.
        fragments.put(position, fragment);
        return fragment;
    }
}
