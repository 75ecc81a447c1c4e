/*
 * Inflates fragment_home, looks up its banner and recycler view, and fills both with fixed
 * content: a five-slide image carousel with a circle indicator, and a vertical list of 52
 * recommendation rows. All setup happens in one pass of onCreateView, which stores the binding and
 * adapter in fields so they can be reached later. onDestroyView clears the binding again, so it is
 * non-null only while the view exists. If either required child view is missing from the layout,
 * onCreateView throws instead of returning a view.
 */
package com.app.make.money.ui.Recommend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.make.money.R;
import com.app.make.money.ui.FragmentBinding;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import adapters.RecommendAdapter;
import models.BannerItem;
import models.RecommendItem;
import viewmodels.RecommendViewModel;

public class RecommendFragment extends Fragment {
    // View binding of fragment_home: its first child is the banner
    public FragmentBinding binding;
    /**
     * Replaced by a new adapter on every onCreateView, so it always belongs to the current view's
     * list.
     */
    public RecommendAdapter adapter;

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Fetches the view model scoped to this fragment, creating it on the first call for this
        // owner. The instance is not kept in a field.
        new ViewModelProvider(this).get(RecommendViewModel.class);
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // Tracks which lookup is under way so the exception below names the right ID: it starts as
        // the banner, and becomes the recycler view only once the banner has been found.
        int missingId = R.id.banner;
        // Returns null when no matching view is found, which drops through to the exception at the
        // end.
        Banner banner = (Banner) ViewBindings.findChildViewById(view, R.id.banner);
        if (banner != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                // The binding is built only after both lookups succeed. The cast assumes the
                // layout's root is a RelativeLayout; any other root type would throw
                // ClassCastException here.
                this.binding = new FragmentBinding((RelativeLayout) view, banner, recyclerView);
                RelativeLayout root = (RelativeLayout) this.binding.root;
                // Five entries that all show the same drawable. The list is passed straight to the
                // banner adapter below, so its size is the slide count the indicator shows.
                ArrayList<BannerItem> bannerItems = new ArrayList<>();
                Integer bannerImage = Integer.valueOf(R.drawable.banner);
                bannerItems.add(new BannerItem(bannerImage, null, 1));
                bannerItems.add(new BannerItem(bannerImage, null, 1));
                bannerItems.add(new BannerItem(bannerImage, null, 1));
                bannerItems.add(new BannerItem(bannerImage, null, 1));
                bannerItems.add(new BannerItem(bannerImage, null, 1));
                ((Banner) this.binding.firstChild).setAdapter(new BannerImageAdapter<BannerItem>(bannerItems) {
                    // Called by the banner library for each slide. It shows the item's drawable
                    // resource; the other BannerItem fields are not read here.
                    @Override // com.youth.banner.adapter.IViewHolder
                    public void onBindView(BannerImageHolder bannerImageHolder, BannerItem bannerItem, int position, int size) {
                        // The lifecycle observer chained after this adapter ties the banner to the
                        // fragment's lifecycle, and the CircleIndicator draws one dot per slide.
                        bannerImageHolder.imageView.setImageResource(bannerItem.imageRes);
                    }
                }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getContext()));
                // The adapter is assigned to the field and set on the list in one expression. A
                // LinearLayoutManager with no extra arguments lays rows out vertically.
                RecyclerView list = (RecyclerView) this.binding.recyclerView;
                list.setAdapter(this.adapter = new RecommendAdapter(getContext()));
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                // Any exception while filling the list is only printed. The method then goes on to
                // return the view, with the list possibly half filled.
                try {
                    // Clearing first makes the list hold exactly the rows added below, even if the
                    // adapter started with entries.
                    this.adapter.items.clear();
                    // Fifty-two rows follow in 13 repeats of a four-row cycle, each titled with
                    // the app name. In each row the first picture number runs 1 to 4 and the
                    // second is its mirror, 5 minus the first. For example, row index 5 is cycle
                    // position 1, giving pic2 and pic3.
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic1.png", "mmo/pic4.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic2.png", "mmo/pic3.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic3.png", "mmo/pic2.png"));
                    this.adapter.addItem(new RecommendItem(getString(R.string.app_name), "mmo/pic4.png", "mmo/pic1.png"));
                    // One full refresh after all 52 additions makes the RecyclerView rebind every
                    // visible row from the filled list.
                    this.adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns the binding's root, which is the same view that was inflated above.
                return root;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the tracked ID into its
        // full resource name, so the message names the banner or the recycler view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Runs when the fragment's view is torn down, which may happen while the fragment itself stays
     * alive.
     */
    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy. Until
        // the next onCreateView the field is null, so any code that reads it in between will get a
        // NullPointerException.
        this.binding = null;
    }
}
