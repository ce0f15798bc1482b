/*
 * Builds a full-width search bar from a layout resource and keeps references to its left icon,
 * text field and right icon. Tapping the right icon empties the field. Callers read or watch input
 * through the exposed EditText, and may swap the right icon or hide the left one.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmera.photographer.R;

/**
 * 标题栏搜索框：左侧搜索图标，右侧图片按钮清空输入
 */
public class SearchViewWithRightImage extends LinearLayout {
    private ImageView imageViewLeft;
    private EditText editTextSearch;
    private ImageView imageViewRight;

    public SearchViewWithRightImage(Context context) {
        super(context);
        // Layout params are set before inflating, so the bar stretches to its parent's width and
        // wraps its own height.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.search_view_right_image, this, true);
        imageViewLeft = findViewById(R.id.iv_search_left);
        editTextSearch = findViewById(R.id.et_search);
        imageViewRight = findViewById(R.id.iv_search_right);
        // Clearing goes through setText, so any TextWatcher on the field sees the change to empty
        // text.
        imageViewRight.setOnClickListener(v -> editTextSearch.setText(""));
    }

    public EditText getEditTextSearch() {
        return editTextSearch;
    }

    public void setRightImageIcon(Drawable drawable) {
        imageViewRight.setImageDrawable(drawable);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE. With GONE the icon also gives up its space
     * in the row.
     */
    public void setLeftViewVisibility(int visibility) {
        imageViewLeft.setVisibility(visibility);
    }
}
