/*
 * Shows a category of 26 "navidad" templates: it inflates the fragment_pet layout, starts a banner
 * ad, builds a DummyItem list whose asset paths run from frame/196 to frame/221 in step with
 * drawables navidad1 to navidad26, and shows it through DummyAdapter in a two-column grid. All
 * work is in onCreateView, so list, adapter and decoration are recreated whenever the view is.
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

public class NavidadFragment extends Fragment {

    /**
     * ARGB colour set on the frame layout; this class never assigns it, so unless set from
     * elsewhere in the package it is 0, which Android treats as fully transparent.
     */
    int dummyColor;
    /**
     * A new list is built on each onCreateView, so entries are never added twice.
     */
    ArrayList<DummyItem> dummyList;
    DummyAdapter dummyAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates fragment_pet, so the ids looked up below (adView, frame_layout_pet,
        // recycler_pet) must exist in that layout or findViewById returns null and the next call
        // throws.
        View rootView = inflater.inflate(R.layout.fragment_pet, container,
                false);
        // The ad loads asynchronously; the grid setup below does not wait for it.
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout_pet);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView= rootView.findViewById(R.id.recycler_pet);
        // Replaced by the two-column GridLayoutManager before the adapter is attached, so it never
        // lays out items.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 off-screen item views for reuse before they go to the recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // Entry order is grid order: index i lands in row i / 2, column i % 2, so 26 entries fill
        // exactly 13 rows.
        dummyList=new ArrayList<>();

        // The fourth string changes down the list as one, two, three, nine, four, thrteen, two,
        // one, so entries sharing a tag are only grouped where they are adjacent.
        dummyList.add(new DummyItem(R.drawable.navidad1, "assets://frame/196.webp", "navidad", "one"));
        dummyList.add(new DummyItem(R.drawable.navidad2, "assets://frame/197.webp", "navidad", "two"));
        dummyList.add(new DummyItem(R.drawable.navidad3, "assets://frame/198.webp", "navidad", "two"));
        dummyList.add(new DummyItem(R.drawable.navidad4, "assets://frame/199.webp", "navidad", "two"));
        dummyList.add(new DummyItem(R.drawable.navidad5, "assets://frame/200.webp", "navidad", "two"));
        dummyList.add(new DummyItem(R.drawable.navidad6, "assets://frame/201.webp", "navidad", "three"));
        dummyList.add(new DummyItem(R.drawable.navidad7, "assets://frame/202.webp", "navidad", "three"));
        // navidad8 is index 7, right column of row 3, and starts the five "nine" entries.
        dummyList.add(new DummyItem(R.drawable.navidad8, "assets://frame/203.webp", "navidad", "nine"));
        dummyList.add(new DummyItem(R.drawable.navidad9, "assets://frame/204.webp", "navidad", "nine"));

        dummyList.add(new DummyItem(R.drawable.navidad10, "assets://frame/205.webp", "navidad", "nine"));

        dummyList.add(new DummyItem(R.drawable.navidad11, "assets://frame/206.webp", "navidad", "nine"));

        dummyList.add(new DummyItem(R.drawable.navidad12, "assets://frame/207.webp", "navidad", "nine"));

        // The six "four" entries start at index 12, the left cell of row 6.
        dummyList.add(new DummyItem(R.drawable.navidad13, "assets://frame/208.webp", "navidad", "four"));

        dummyList.add(new DummyItem(R.drawable.navidad14, "assets://frame/209.webp", "navidad", "four"));

        dummyList.add(new DummyItem(R.drawable.navidad15, "assets://frame/210.webp", "navidad", "four"));

        dummyList.add(new DummyItem(R.drawable.navidad16, "assets://frame/211.webp", "navidad", "four"));

        dummyList.add(new DummyItem(R.drawable.navidad17, "assets://frame/212.webp", "navidad", "four"));

        dummyList.add(new DummyItem(R.drawable.navidad18, "assets://frame/213.webp", "navidad", "four"));

        // Tag spelled "thrteen" exactly as passed; it is a distinct string from every other tag in
        // these lists.
        dummyList.add(new DummyItem(R.drawable.navidad19, "assets://frame/214.webp", "navidad", "thrteen"));

        dummyList.add(new DummyItem(R.drawable.navidad20, "assets://frame/215.webp", "navidad", "thrteen"));

        dummyList.add(new DummyItem(R.drawable.navidad21, "assets://frame/216.webp", "navidad", "thrteen"));

        // navidad22 is index 21, the right cell of row 10, and returns to tag "two".
        dummyList.add(new DummyItem(R.drawable.navidad22, "assets://frame/217.webp", "navidad", "two"));

        dummyList.add(new DummyItem(R.drawable.navidad23, "assets://frame/218.webp", "navidad", "one"));

        dummyList.add(new DummyItem(R.drawable.navidad24, "assets://frame/219.webp", "navidad", "one"));

        dummyList.add(new DummyItem(R.drawable.navidad25, "assets://frame/220.webp", "navidad", "one"));
        // navidad26 is index 25, the right cell of row 12, completing the last row.
        dummyList.add(new DummyItem(R.drawable.navidad26, "assets://frame/221.webp", "navidad", "one"));




        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // Must precede setAdapter, since RecyclerView throws if stable ids change once the adapter
        // has observers.
        dummyAdapter.setHasStableIds(true);
        // Added to a freshly inflated RecyclerView, so margins do not accumulate across view
        // re-creations.
        recyclerView.addItemDecoration(new MarginDecoration(rootView.getContext()));
        recyclerView.setHasFixedSize(true);
        // Two spans per row; this manager is the one that lays out the entries.
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return rootView;

    }
}
