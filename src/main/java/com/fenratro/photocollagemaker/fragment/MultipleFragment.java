/*
 * Inflates the "multiple" category screen, starts its banner ad, then fills a list of 70 DummyItem
 * entries, each carrying one drawable from m1 to m70, the label "multiple" and empty strings as
 * the second and fourth arguments. The list is handed to DummyAdapter and shown in a two-column
 * grid. Everything happens inside onCreateView, so each new view gets its own list, adapter and
 * decoration, and the fields only ever point at the objects built for the most recent view.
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

public class MultipleFragment extends Fragment {

    /**
     * ARGB colour applied to the frame layout; nothing in this class assigns it, so unless code in
     * the same package sets it first it is 0, which Android treats as fully transparent.
     */
    int dummyColor;
    /**
     * Reassigned to a new list on every onCreateView, so repeated view creation never accumulates
     * entries.
     */
    ArrayList<DummyItem> dummyList;
    /**
     * Holds the adapter built for the most recent view; it is replaced along with the list.
     */
    DummyAdapter dummyAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to
        // container; container is still passed so the root's layout params resolve against it.
        View rootView = inflater.inflate(R.layout.fragment_multiple, container,
                false);

        // Needs an adView id in fragment_multiple, since findViewById would otherwise return null
        // and loadAd would throw; the ad request completes asynchronously.
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout_multiple);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView= rootView.findViewById(R.id.recycler_multiple);
        // Only temporary: the GridLayoutManager set just before setAdapter replaces it, so no item
        // is ever laid out as a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        // Declares that adapter content changes do not alter the RecyclerView's own bounds,
        // letting it skip a full relayout; set again with the same value further down.
        recyclerView.setHasFixedSize(true);
        // Up to 20 off-screen item views are kept for direct reuse before being handed to the
        // recycled pool.
        recyclerView.setItemViewCacheSize(20);
        // These two calls only affect how child views are rendered, not which items appear or in
        // what order.
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Entry order is grid order: mK sits at index K - 1, in row (K - 1) / 2 and column (K - 1)
        // % 2, so 70 entries fill exactly 35 rows with no half-empty last row.
        dummyList=new ArrayList<>();
        // Every entry here differs only in its drawable, which rises by one per line; what
        // DummyAdapter does with the two empty-string arguments is decided there, not here.
        dummyList.add(new DummyItem(R.drawable.m1, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m2, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m3, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m4, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m5, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m6, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m7, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m8, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m9, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m10, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m11, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m12, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m13, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m14, "", "multiple", ""));

        // m15 is index 14, so it starts row 7 in the left column.
        dummyList.add(new DummyItem(R.drawable.m15, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m16, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m17, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m18, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m19, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m20, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m21, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m22, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m23, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m24, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m25, "", "multiple", ""));

        // m26 is index 25, row 12, right column.
        dummyList.add(new DummyItem(R.drawable.m26, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m27, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m28, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m29, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m30, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m31, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m32, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m33, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m34, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m35, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m36, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m37, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m38, "", "multiple", ""));

        // m39 is index 38, so it opens row 19 in the left column.
        dummyList.add(new DummyItem(R.drawable.m39, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m40, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m41, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m42, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m43, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m44, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m45, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m46, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m47, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m48, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m49, "", "multiple", ""));

        // m50 is index 49, row 24, right column.
        dummyList.add(new DummyItem(R.drawable.m50, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m51, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m52, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m53, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m54, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m55, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m56, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m57, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m58, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m59, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m60, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m61, "", "multiple", ""));
        dummyList.add(new DummyItem(R.drawable.m62, "", "multiple", ""));

        // m63 is index 62, opening row 31 on the left.
        dummyList.add(new DummyItem(R.drawable.m63, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m64, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m65, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m66, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m67, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m68, "", "multiple", ""));

        dummyList.add(new DummyItem(R.drawable.m69, "", "multiple", ""));

        // m70 is index 69, the right cell of row 34, completing the final row next to m69.
        dummyList.add(new DummyItem(R.drawable.m70, "", "multiple", ""));


        // Built after the list is complete, so all 70 entries are present from the grid's first
        // layout pass.
        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // Must come before setAdapter: RecyclerView throws if stable ids change after the adapter
        // has observers.
        dummyAdapter.setHasStableIds(true);
        // Added to a freshly inflated RecyclerView, so decorations never pile up from earlier
        // views.
        recyclerView.addItemDecoration(new MarginDecoration(rootView.getContext()));
        recyclerView.setHasFixedSize(true);
        // Two spans per row; this is the manager that actually lays out the entries.
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 2));
        // Attaching the adapter last means the grid manager, decoration and stable-id setting are
        // all in place before the first layout.
        recyclerView.setAdapter(dummyAdapter);

        return rootView;

    }
}
