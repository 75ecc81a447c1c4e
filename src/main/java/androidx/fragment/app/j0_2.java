package androidx.fragment.app;

import android.view.View;

/**
 * View binding of a fragment layout: the root, the view above the list (a banner or a refresh
 * layout) and the list itself.
 */
public class j0_2 {
    public final View m;
    public final View n;
    public final View o;

    public j0_2(View m, View n, View o) {
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
