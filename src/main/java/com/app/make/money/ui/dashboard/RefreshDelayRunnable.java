package com.app.make.money.ui.dashboard;

/**
 * Sleeps about one second, then turns off the refresh indicator.
 */
public class RefreshDelayRunnable implements Runnable {

    public final RefreshListener listener;

    public RefreshDelayRunnable(RefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Waits one second, then stops the refresh indicator
        synchronized (this) {
            try {
                // Nothing calls notify on this object, so the wait ends only at the timeout or on
                // an interrupt.
                wait(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Runs even after an interrupt, so the indicator is always turned off; handed to the
        // layout's own thread, since a view is touched only on the thread that owns it.
        listener.refreshLayout.post(() -> listener.refreshLayout.setRefreshing(false));
    }
}
