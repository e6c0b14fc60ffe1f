/*
 * Draws the line_divider drawable under each row that the RecyclerView currently shows. The line
 * spans the list's width inside its left and right padding.
 */
package com.oblavia.driverapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.oblavia.driverapp.R;

public class RecyclerItemDecorator extends RecyclerView.ItemDecoration {

    private Drawable drawable;

    public RecyclerItemDecorator(Context context) {
        drawable = context.getResources().getDrawable(R.drawable.line_divider);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, so it sits in the gap after the
            // row and not over the row's own content.
            int top = child.getBottom() + params.bottomMargin;
            // The line is as tall as the drawable's intrinsic height, with no extra spacing added
            // around it.
            int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            // The drawing runs in onDrawOver, so the line is painted after the rows and stays on
            // top of them.
            drawable.draw(c);
        }
    }
}
