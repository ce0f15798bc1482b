/*
 * Inflates a full-width search bar with a left view, a text field and a right view, and leaves all
 * behaviour to the caller. Click listeners for both side views and text watchers are passed
 * straight to the child views. getSearchKey returns the current text, and setText replaces it with
 * the cursor placed at the end.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.renmera.photographer.R;

/**
 * 标题栏搜索框：左侧返回，中间输入，右侧“搜索”文字
 */
public class SearchViewWithRightText extends LinearLayout {
    private View viewLeft;
    private EditText editTextSearch;
    private View viewRight;

    public SearchViewWithRightText(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.search_view_right_text, this, true);
        viewLeft = findViewById(R.id.iv_search_left);
        editTextSearch = findViewById(R.id.et_search);
        // The right view is looked up as a plain View, so any view type with that id works; only
        // click handling is attached to it.
        viewRight = findViewById(R.id.tv_search_right);
    }

    public EditText getEditTextSearch() {
        return editTextSearch;
    }

    public String getSearchKey() {
        return editTextSearch.getText().toString();
    }

    public void setText(String text) {
        editTextSearch.setText(text);
        // Setting the selection to length() puts the cursor after the last character; after "cat"
        // it sits at index 3.
        editTextSearch.setSelection(editTextSearch.length());
    }

    public void setLeftOnclick(OnClickListener listener) {
        viewLeft.setOnClickListener(listener);
    }

    public void setRightOnclick(OnClickListener listener) {
        viewRight.setOnClickListener(listener);
    }

    public void addEditTextWatcher(TextWatcher watcher) {
        // Watchers add up: each call adds another one and nothing here removes them.
        editTextSearch.addTextChangedListener(watcher);
    }
}
