/*
 * Builds a screen for one category of picture templates: it inflates a layout, starts a banner ad
 * load, fills a list of DummyItem entries in a fixed order and shows them through DummyAdapter in
 * a two-column grid. All work happens in onCreateView, which runs each time the fragment's view is
 * created, so the list, adapter and decoration are rebuilt on every pass and nothing is carried
 * over between views.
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

public class InfantilFragment extends Fragment {

    /**
     * ARGB colour painted on the frame layout; nothing in this class assigns it, so unless code in
     * the same package sets it first it is 0, which Android reads as fully transparent.
     */
    int dummyColor;
    /**
     * Backing data for the adapter, replaced by a new list on each onCreateView, so creating the
     * view again never appends duplicate entries.
     */
    ArrayList<DummyItem> dummyList;
    DummyAdapter dummyAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the root's layout params resolve.
        View rootView = inflater.inflate(R.layout.fragment_infantil, container,
                false);
        // findViewById returns null if fragment_infantil has no adView id, and loadAd would then
        // throw; the ad loads asynchronously and does not hold up the grid setup below.
        AdView mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout_infantil);
        frameLayout.setBackgroundColor(dummyColor);

        RecyclerView recyclerView= rootView.findViewById(R.id.recycler_infantil);
        // This linear manager is replaced by the two-column GridLayoutManager set before the
        // adapter is attached, so it never lays out any item.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getBaseContext()));
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 scrolled-off item views ready for reuse before they drop into the shared
        // recycled pool.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // List order is grid order: with two columns, entry i sits in row i / 2, column i % 2, so
        // the 25 entries fill 13 rows and infantil25 sits alone in the left cell of the last row.
        dummyList=new ArrayList<>();
        // Each entry pairs a drawable with an asset path, the category label and a fourth string
        // tag; this first block of 16 uses the tag "one".
        dummyList.add(new DummyItem(R.drawable.infantil1, "assets://frame/161.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil2, "assets://frame/160.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil3, "assets://frame/154.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil4, "assets://frame/156.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil5, "assets://frame/158.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil6, "assets://frame/159.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil7, "assets://frame/162.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil8, "assets://frame/157.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil9, "assets://frame/163.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil10, "assets://frame/165.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil11, "assets://frame/164.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil12, "assets://frame/153.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil13, "assets://frame/168.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil14, "assets://frame/169.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil15, "assets://frame/167.webp", "infantil", "one"));
        dummyList.add(new DummyItem(R.drawable.infantil16, "assets://frame/166.webp", "infantil", "one"));


        // The next eight entries use tag "two"; the first six point under multiple/ rather than
        // frame/, and infantil24 points at a .png file instead of .webp.
        dummyList.add(new DummyItem(R.drawable.infantil17, "assets://multiple/39.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil18, "assets://multiple/40.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil19, "assets://multiple/42.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil20, "assets://multiple/43.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil21, "assets://multiple/38.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil22, "assets://multiple/44.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil23, "assets://frame/120.webp", "infantil", "two"));
        dummyList.add(new DummyItem(R.drawable.infantil24, "assets://frame/121.png", "infantil", "two"));

        // The only entry tagged "ten"; it is index 24, so it lands in row 12, left column.
        dummyList.add(new DummyItem(R.drawable.infantil25, "assets://frame/111.webp", "infantil", "ten"));




        dummyAdapter = new DummyAdapter(dummyList, getContext());
        // Must run before setAdapter: RecyclerView throws if stable ids are changed once the
        // adapter has registered observers, which happens on attachment.
        dummyAdapter.setHasStableIds(true);
        // The decoration goes onto a freshly inflated RecyclerView each time, so margins do not
        // stack across view re-creations.
        recyclerView.addItemDecoration(new MarginDecoration(rootView.getContext()));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(rootView.getContext(), 2));
        recyclerView.setAdapter(dummyAdapter);

        return rootView;

    }
}
