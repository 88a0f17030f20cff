/*
 * Backs a ViewPager with fragments that the subclass's getItem creates on demand, and keeps their
 * state when they are paged out. instantiateItem and destroyItem queue adds and removes on one
 * shared FragmentTransaction, which finishUpdate commits and runs, so ViewPager's
 * instantiate/destroy-then-finish call order must hold. When a fragment is removed, its instance
 * state is saved per position and handed to the next fragment built for that position. saveState
 * and restoreState carry both those states and the live fragments across the adapter's own save
 * and restore.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class SavedFragmentPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    private FragmentTransaction currentTransaction = null;
    /**
     * Maps position to the Fragment.SavedState captured when a page is destroyed; entries stay
     * until restoreState clears them.
     */
    private Map savedStates = new HashMap();
    /**
     * Maps position to live fragment. A destroyed page keeps its key with a null value, which
     * instantiateItem treats like an absent entry.
     */
    private Map fragments = new HashMap();
    private Fragment currentFragment = null;

    public SavedFragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        
        Fragment fragment;
        // A live fragment for this position is reused as-is, without being added to the
        // transaction again.
        if (fragments.containsKey(position)) {
            fragment = (Fragment) fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }
        // The transaction is opened lazily and shared by every add and remove until finishUpdate
        // commits it.
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        fragment = getItem(position);
        // A fragment built fresh by getItem is seeded with the state its predecessor at this
        // position saved in destroyItem.
        if (savedStates.containsKey(position)) {
            Fragment.SavedState savedState = (Fragment.SavedState) savedStates
                    .get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }
        // New pages start hidden from the menu and user; setPrimaryItem flips these flags for the
        // page that becomes current.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        fragments.put(position, fragment);
        currentTransaction.add(container.getId(), fragment);

        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // State is saved before the removal is queued, while the fragment is still attached to the
        // manager.
        savedStates.put(position, fragmentManager.saveFragmentInstanceState(fragment));
        fragments.put(position, null);
        currentTransaction.remove(fragment);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false);
                currentFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Committing with state loss allowed avoids an exception when the host has already
            // saved its state. Executing pending transactions at once attaches the queued
            // fragments before ViewPager matches views to them.
            currentTransaction.commitAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page belongs to a fragment only when it is that fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // keys: "s" + position for saved states, "f" + position for live fragments
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            Set<Integer> positions = savedStates.keySet();
            for (int position : positions) {
                state.putParcelable("s" + position, (Parcelable) savedStates.get(position));
            }
        }
        Set<Integer> positions = fragments.keySet();
        for (int position : positions) {
            Fragment fragment = (Fragment) fragments.get(position);
            if (fragment != null) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + position;
                fragmentManager.putFragment(state, key, fragment);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Saved states are rebuilt in a first pass over the "s" keys, and live fragments in a
        // second pass over the "f" keys. The text after the prefix letter is parsed back into the
        // position, so "f3" restores position 3.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            savedStates.clear();
            fragments.clear();
            Iterable<String> keys = bundle.keySet();
            for (String key : keys) {
                if (key.startsWith("s")) {
                    int position = Integer.parseInt(key.substring(1));
                    savedStates.put(position, (Fragment.SavedState) bundle.getParcelable(key));
                }
            }
            keys = bundle.keySet();
            for (String key : keys) {
                if (key.startsWith("f")) {
                    int position = Integer.parseInt(key.substring(1));
                    Fragment fragment = fragmentManager.getFragment(bundle, key);
                    if (fragment != null) {
                        // Restored fragments stay hidden from the menu until setPrimaryItem shows
                        // the current one again.
                        fragment.setMenuVisibility(false);
                        fragments.put(position, fragment);
                    }
                }
            }
        }
    }
}
