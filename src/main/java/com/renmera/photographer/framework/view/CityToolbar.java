/*
 * Title-bar content for the city list, inflated into this full-width LinearLayout. It has only a
 * Context constructor, so it is built in code, and callers attach the cancel action through
 * setViewCancelOnClickListener.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.renmera.photographer.R;

/**
 * 城市列表页的标题栏内容：标题加右侧“取消”
 */
public class CityToolbar extends LinearLayout {
    private View viewCancel;

    public CityToolbar(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(R.layout.city_toolbar, this, true);
        viewCancel = findViewById(R.id.tv_city_cancel);
    }

    public void setViewCancelOnClickListener(OnClickListener listener) {
        viewCancel.setOnClickListener(listener);
    }
}
