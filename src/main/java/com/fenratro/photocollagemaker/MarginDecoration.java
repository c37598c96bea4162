/*
 * Gives every grid cell the same margin on all four sides, read once in pixels from the
 * design_margin dimen when the decoration is made.
 */
package com.fenratro.photocollagemaker;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the design_margin dimen around each cell of a grid.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {

    private final int margin;

    public MarginDecoration(Context context) {
        margin = context.getResources().getDimensionPixelSize(R.dimen.design_margin);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        // Each cell adds its own offsets, so two neighbouring cells end up two margins apart.
        outRect.set(margin, margin, margin, margin);
    }
}
