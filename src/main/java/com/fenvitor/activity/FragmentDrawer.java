/*
 * Builds the navigation drawer's list from the nav_drawer_labels string array and passes taps on
 * to the host. The host must call setDrawerListener and setUp before the first tap, because
 * onItemClick uses drawerListener, mDrawerLayout and containerView, and only those two calls set
 * them. setUp must run once the fragment is attached, since it finds the drawer's view through
 * getActivity().
 */
package com.fenvitor.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenvitor.R;

/**
 * Navigation drawer listing the sections in the order of MainActivity.displayView. A tap hands the
 * tapped row and its position to the listener, then closes the drawer.
 */
public class FragmentDrawer extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * The drawer's own view, found by id in setUp. closeDrawer needs it to know which drawer to
     * close.
     */
    private View containerView;
    private DrawerLayout mDrawerLayout;
    private FragmentDrawerListener drawerListener;

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout's root is the ListView itself. Passing false leaves adding it to the
        // container to the fragment manager.
        ListView drawerList = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // Row positions follow the order of the labels array, and those positions are what the
        // listener receives.
        drawerList.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.nav_drawer_labels)));
        drawerList.setOnItemClickListener(this);
        return drawerList;
    }

    /** Ties a toggle on the toolbar to the drawer and keeps the drawer's view (fragmentId) for closing it. */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        // syncState sets the toolbar icon to match the drawer's current open or closed state,
        // rather than waiting for the next slide to update it.
        drawerToggle.syncState();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The listener runs before the drawer starts closing, so the new section is chosen while
        // the drawer is still sliding shut.
        drawerListener.onDrawerItemSelected(view, position);
        mDrawerLayout.closeDrawer(containerView);
    }
}
