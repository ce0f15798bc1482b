/*
 * An item decoration with no overrides, so it adds no offsets and draws nothing.
 */
package com.renmera.photographer.biz.relationship.member;

import android.support.v7.widget.RecyclerView;

class LxDecoration extends RecyclerView.ItemDecoration {
    public LxDecoration() {}
}
