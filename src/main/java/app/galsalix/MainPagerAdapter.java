package app.galsalix;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dte.my.legalmanager.views.MainActivity;

/**
 * Pager adapter for the pages of [dte.my.legalmanager.views.MainActivity] that also keeps the
 * currently instantiated fragments by position.
 */
public abstract class MainPagerAdapter
        extends FragmentStatePagerAdapter {

    /**
     * This maps each position to the fragment last returned by instantiateItem. The entry is
     * removed in destroyItem, so destroyed pages are never returned.
     */
    public final SparseArray<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragments = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container,
                            int position,
                            Object object) {
        // The entry is removed first, so this map no longer holds the page even if a later step
        // throws.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An existing fragment at this position is reused as is. Only a missing one is taken from
        // the activity.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The fragment is recorded even when it was reused, so the map always reflects the current
        // page.
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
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
        return fragment;
    }
}
