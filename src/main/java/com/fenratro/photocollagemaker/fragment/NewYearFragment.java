/*
 * Shows 24 "newyear" templates: it inflates the fragment_pet layout, starts a banner ad, builds a
 * DummyItem list in which each drawable yearN is paired with asset frame/N.webp and the tag "one",
 * and shows it through DummyAdapter in a two-column grid. All work runs in onCreateView, so each
 * created view gets its own list, adapter and decoration.
 */
package com.fenratro.photocollagemaker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenratro.photocollagemaker.MarginDecoration;
import com.fenratro.photocollagemaker.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class NewYearFragment extends Fragment {

    /**
     * ARGB colour applied to the frame layout; this class never assigns it, so unless code in the
     * same package sets it first it is 0, meaning fully transparent.
     */
    int dummyColor;
    /**
     * Rebuilt as a new list on each onCreateView, so entries never accumulate.
     */
    ArrayList<DummyItem> dummyList;
    DummyAdapter dummyAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Uses fragment_pet, so adView, frame_layout_pet and recycler_pet must be ids in that
        // layout; a missing one makes findViewById return null and the following call throw.
        View rootView = inflater.inflate(R.layout.fragment_pet, container,
                false);
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request completes asynchronously and does not delay the grid setup.
        mAdView.loadAd(adRequest);

        FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout_pet);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView= rootView.findViewById(R.id.recycler_pet);
        // Superseded by the GridLayoutManager set just before setAdapter, so no item is laid out
        // by it.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        recyclerView.setHasFixedSize(true);
        // Up to 20 off-screen item views are held for reuse before entering the recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Entry order is grid order: index i goes to row i / 2, column i % 2, so the 24 entries
        // fill exactly 12 rows.
        dummyList=new ArrayList<>();
        // Every entry uses category "newyear" and tag "one"; only the drawable and the matching
        // asset number change from line to line.
        dummyList.add(new DummyItem(R.drawable.year222, "assets://frame/222.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year223, "assets://frame/223.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year224, "assets://frame/224.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year225, "assets://frame/225.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year226, "assets://frame/226.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year227, "assets://frame/227.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year228, "assets://frame/228.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year229, "assets://frame/229.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year230, "assets://frame/230.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year231, "assets://frame/231.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year232, "assets://frame/232.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year233, "assets://frame/233.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year234, "assets://frame/234.webp", "newyear", "one"));

        // year236 is index 13, the right cell of row 6.
        dummyList.add(new DummyItem(R.drawable.year236, "assets://frame/236.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year237, "assets://frame/237.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year238, "assets://frame/238.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year239, "assets://frame/239.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year240, "assets://frame/240.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year241, "assets://frame/241.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year242, "assets://frame/242.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year243, "assets://frame/243.webp", "newyear", "one"));

        dummyList.add(new DummyItem(R.drawable.year244, "assets://frame/244.webp", "newyear", "one"));
        dummyList.add(new DummyItem(R.drawable.year245, "assets://frame/245.webp", "newyear", "one"));
        // year246 is index 23, the right cell of row 11, the last in the grid.
        dummyList.add(new DummyItem(R.drawable.year246, "assets://frame/246.webp", "newyear", "one"));



        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // Must run before setAdapter: RecyclerView throws if stable ids change once the adapter
        // has observers.
        dummyAdapter.setHasStableIds(true);
        // Added to a freshly inflated RecyclerView, so decorations never stack across views.
        recyclerView.addItemDecoration(new MarginDecoration(rootView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 2));
        // Attached last, so the two-column manager and decoration are in place for the first
        // layout pass.
        recyclerView.setAdapter(dummyAdapter);

        return rootView;

    }
}
