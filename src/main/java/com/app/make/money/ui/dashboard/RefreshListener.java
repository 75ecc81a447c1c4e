/*
 * Answers each pull-to-refresh gesture by starting a new thread running RefreshDelayRunnable,
 * which later turns the spinner off through the stored layout.
 */
package com.app.make.money.ui.dashboard;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SwipeRefreshLayout refreshLayout;

    public RefreshListener(DashboardFragment fragment, SwipeRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onRefresh() {
        new Thread(new RefreshDelayRunnable(this)).start();
    }
}
