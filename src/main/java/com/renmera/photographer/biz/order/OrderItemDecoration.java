/*
 * Item decoration for the order list that sets up an anti-aliased fill paint in the concrete
 * colour. onDraw reads the parent's padding, width and child count but draws nothing itself.
 * getItemOffsets keeps the superclass offsets.
 */
package com.renmera.photographer.biz.order;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renmera.photographer.R;

public class OrderItemDecoration extends RecyclerView.ItemDecoration {
    private Paint paint;
    private Context context;
    private Drawable mDivider;

    public OrderItemDecoration(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // The colour is looked up once here, from the context passed to the constructor.
        paint.setColor(this.context.getResources().getColor(R.color.concrete));
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        parent.getPaddingLeft();
        parent.getMeasuredWidth();
        parent.getPaddingRight();
        parent.getChildCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
    }
}
