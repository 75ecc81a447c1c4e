package com.app.make.money;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.make.money.ui.Recommend.RecommendFragment;
import com.app.make.money.ui.dashboard.DashboardFragment;

/**
 * Hosts the two screens: Recommend first, and a button for each screen to switch to it.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.recommend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh fragment, so switching back starts that screen anew.
                show(new RecommendFragment());
            }
        });
        findViewById(R.id.dashboard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show(new DashboardFragment());
            }
        });
        // A recreated activity gets its current screen back from the fragment manager.
        if (savedInstanceState == null) {
            show(new RecommendFragment());
        }
    }

    private void show(Fragment fragment) {
        // replace drops whatever screen is in the container; commit runs later on the main thread,
        // not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
