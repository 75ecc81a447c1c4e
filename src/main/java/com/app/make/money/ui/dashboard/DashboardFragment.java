/*
 * Builds a dashboard screen by inflating a layout that holds a pull-to-refresh container and a
 * scrolling list, checking that both child views exist, and wrapping them in a binding object that
 * is kept until the view is destroyed. The list gets a vertical linear layout, divider lines and
 * an adapter filled with a fixed set of entries. A pull gesture goes to RefreshListener, which
 * starts a background thread that turns the spinner off after about a second. If either child view
 * is missing, view creation fails with an exception naming the missing ID.
 */
package com.app.make.money.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.make.money.R;
import com.app.make.money.ui.FragmentBinding;

import adapters.DashboardAdapter;
import models.DashboardItem;
import viewmodels.DashboardViewModel;
import androidx.viewbinding.ViewBindings;

public class DashboardFragment extends Fragment {

    /**
     * Set only when both child views are found; it is null before onCreateView and again after
     * onDestroyView.
     */
    public FragmentBinding binding;
    /**
     * Replaced with a new adapter each time the view is created, and filled in onCreateView.
     */
    public DashboardAdapter adapter;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        new ViewModelProvider(this).get(DashboardViewModel.class);
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Tracks which lookup is in progress, so the exception below names the view that was not
        // found; if the refresh layout is found but the list is not, the message names
        // recycler_view.
        int missingId = R.id.mSwipeRefreshLayout;
        SwipeRefreshLayout layout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.mSwipeRefreshLayout);
        if (layout != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                // The root view is cast to ConstraintLayout here, so the layout's top element must
                // be one or this line throws a ClassCastException.
                binding = new FragmentBinding((ConstraintLayout) view, layout, recyclerView);
                ConstraintLayout root = (ConstraintLayout) binding.root;

                // list view
                RecyclerView list = (RecyclerView) binding.recyclerView;
                adapter = new DashboardAdapter(getContext());
                list.setAdapter(adapter);
                // The divider orientation is VERTICAL to match this layout manager's default
                // vertical orientation, giving a line between stacked rows.
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

                SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) binding.firstChild;
                mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.blue_FF2196F3));
                // The listener keeps the refresh layout so the delayed runnable can reach it later
                // and stop the spinner.
                RefreshListener refreshListener = new RefreshListener(this, mSwipeRefreshLayout);
                // A pull only shows the indicator for about a second; nothing in the refresh path
                // touches the adapter, so the list contents stay the same.
                mSwipeRefreshLayout.setOnRefreshListener(refreshListener);

                try {
                    // Clearing first means the list holds exactly the entries added below,
                    // whatever the adapter held before.
                    adapter.items.clear();
                    // 52 entries follow, cycling through pic1 to pic4 thirteen times, and every
                    // one uses the app name as its text.
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic1.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic2.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic3.png"));
                    adapter.items.add(new DashboardItem(getString(R.string.app_name), "mmo/pic4.png"));
                    // The items were changed directly rather than through per-item notifications,
                    // so the whole list must be told to rebind; without this the RecyclerView
                    // could keep showing stale rows.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // The failure is only logged and the view is still returned, so the list may
                    // hold only some entries and may not have been notified.
                    e.printStackTrace();
                }

                return root;
            }
        }
        // A required child view is missing from the inflated layout
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/entry form, so the message reads like
        // "Missing required view with ID: <package>:id/recycler_view".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here to release the old
        // view tree; code must not use it again until onCreateView runs.
        binding = null;
    }
}
