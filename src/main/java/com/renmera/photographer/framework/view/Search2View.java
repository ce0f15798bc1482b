/*
 * Title-bar search content inflated into this full-width LinearLayout, built only from code since
 * it has just a Context constructor. Callers read or watch the query through getEditTextSearch and
 * attach the add action through setImageViewAddOnClick.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmera.photographer.R;

/**
 * 标题栏搜索框，右侧一个加号按钮
 */
public class Search2View extends LinearLayout {
    private EditText editTextSearch;
    private ImageView imageViewAdd;

    public Search2View(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.search2_view, this, true);
        editTextSearch = findViewById(R.id.et_search);
        imageViewAdd = findViewById(R.id.iv_search_add);
    }

    public EditText getEditTextSearch() {
        return editTextSearch;
    }

    public void setImageViewAddOnClick(OnClickListener listener) {
        imageViewAdd.setOnClickListener(listener);
    }
}
