package com.oblavia.driverapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same spacing (in pixels) around every item of a vertical list: on both sides, below
 * each item and above the first one, so the gaps between items equal the gaps at the edges.
 */
public class EqualSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Spacing in pixels, used unchanged for every side of every item.
     */
    private final int spacing;

    public EqualSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An item being removed has no adapter position (-1), so like every item after the first
        // it gets no top offset.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = spacing;
        outRect.right = spacing;
        // Only the first item gets a top gap. Each later item takes its gap from the bottom of the
        // one above, so every gap is one spacing, not two.
        outRect.top = position == 0 ? spacing : 0;
        outRect.bottom = spacing;
    }
}
