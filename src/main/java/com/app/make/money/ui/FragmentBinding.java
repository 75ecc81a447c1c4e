package com.app.make.money.ui;

import android.view.View;

/**
 * View binding of a fragment layout: the root, its first child (the banner, or the refresh layout
 * around the list) and the list itself.
 */
public class FragmentBinding {
    /**
     * All three are plain View, so callers must cast to the widget type they use.
     */
    public final View root;
    public final View firstChild;
    public final View recyclerView;

    public FragmentBinding(View root, View firstChild, View recyclerView) {
        this.root = root;
        this.firstChild = firstChild;
        this.recyclerView = recyclerView;
    }
}
