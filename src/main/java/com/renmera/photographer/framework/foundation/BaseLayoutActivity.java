/*
 * Base activity that sets a shared shell layout and inserts the subclass's getLayoutResourceId
 * layout into its base_container LinearLayout. ButterKnife is bound to that inserted view and
 * unbound in onDestroy.
 */
package com.renmera.photographer.framework.foundation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;

public abstract class BaseLayoutActivity extends AppCompatActivity {
    public LinearLayout container;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baselayout);
        init();
    }

    private void init() {
        container = (LinearLayout) findViewById(R.id.base_container);
        // Inflated with the container as parent but not attached, so LinearLayout params apply.
        // addView then puts it at index 0, ahead of anything the shell layout already holds.
        View rootView = LayoutInflater.from(this).inflate(getLayoutResourceId(), container, false);
        container.addView(rootView, 0);//添加到第一个索引
        unbinder = ButterKnife.bind(this, rootView);
    }


    public abstract int getLayoutResourceId();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
