/*
 * Adds the same gap on all four sides of every RecyclerView item. Neighbouring items therefore end
 * up 2 × spacing apart, while the outer edges get one spacing. The resource constructor first
 * converts the dimension to whole pixels.
 */
package com.pelvavex.application.Utility;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(Context context, int dimenResId) {
        this(context.getResources().getDimensionPixelSize(dimenResId));
    }

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        // rect.set overwrites whatever super placed in rect, so only spacing is used.
        rect.set(spacing, spacing, spacing, spacing);
    }
}
