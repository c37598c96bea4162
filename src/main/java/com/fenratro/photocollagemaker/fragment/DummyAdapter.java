/*
 * Binds a list of DummyItem to a RecyclerView, one ImageView cell per item showing that item's
 * image drawable. Count and positions come straight from the list. The adapter keeps the caller's
 * list itself, not a copy of it.
 */
package com.fenratro.photocollagemaker.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenratro.photocollagemaker.R;

import java.util.ArrayList;

/**
 * Shows each design's thumbnail in a cell of its own, in list order.
 */
public class DummyAdapter extends RecyclerView.Adapter<DummyAdapter.ViewHolder> {

    ArrayList<DummyItem> dummyList;
    Context context;

    public DummyAdapter(ArrayList<DummyItem> dummyList, Context context) {
        this.dummyList = dummyList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs item_dummy's root to be an ImageView; attachToRoot is false because the
        // RecyclerView adds the cell to itself.
        return new ViewHolder((ImageView) LayoutInflater.from(context)
                .inflate(R.layout.item_dummy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A recycled cell that came from another position gets its image replaced here.
        holder.imageView.setImageResource(dummyList.get(position).image);
    }

    @Override
    public int getItemCount() {
        return dummyList.size();
    }

    /**
     * The list never changes under the adapter, so a position is a distinct, stable id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so binding sets the image without a view lookup.
         */
        ImageView imageView;

        ViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
