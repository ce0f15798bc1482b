/*
 * Shows a two-row list of password options and opens a different password screen for each row. The
 * rows are built from string resources in mockData and drawn by SettingsItemAdapter. A tap on the
 * row itself and a tap on its name text or arrow icon both reach the same position switch, so row
 * 0 opens ChangePasswordActivity and row 1 opens UpdatePasswordBySMSCodeActivity. The activity is
 * its own PasswordView, and its PasswordPresenter adds no behaviour.
 */
package com.renmera.photographer.biz.user.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.user.password.ChangePasswordActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 密码
 */
public class PasswordServiceActivity extends BaseActivity<PasswordView, PasswordPresenter>
        implements PasswordView {
    /**
     * Filled in by PasswordServiceActivity_ViewBinding from the layout, and set back to null by
     * its unbind.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    SettingsItemAdapter settingsItemAdapter;

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }
    /**
     * Both click listeners depend on this order: index 0 must stay the old-password entry and
     * index 1 the phone entry, or taps open the wrong screen.
     */
    private List<SettingsItem> mockData() {
        List<SettingsItem> items = new ArrayList<>();
        SettingsItem item;

        item = new SettingsItem();
        item.setName(getString(R.string.user_old_password_v));
        items.add(item);

        item = new SettingsItem();
        item.setName(getString(R.string.user_phone_v));
        items.add(item);

        return items;
    }

    @Override
    public void initView() {

        // recyclerView must already be bound when this runs, otherwise the calls below throw a
        // NullPointerException.
        settingsItemAdapter = new SettingsItemAdapter(R.layout.item_settings, mockData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingsItemAdapter);

        // Handles taps on the parts of the row outside its registered child views.
        settingsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    changePassword();
                } else if (position == 1) {
                    changePasswordBySMSCode();
                }
            }
        });
        // Handles taps on textViewName and imageViewMore, which the adapter registers as child
        // views. Those taps are consumed by the child views and do not reach the row listener
        // above, so the same position switch is repeated here.
        settingsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    changePassword();
                } else if (position == 1) {
                    changePasswordBySMSCode();
                }
            }
        });
    }

    private void changePasswordBySMSCode() {
        Intent intent = new Intent(PasswordServiceActivity.this, UpdatePasswordBySMSCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("resetPassword", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //    修改密码
    private void changePassword() {
        startActivity(new Intent(PasswordServiceActivity.this, ChangePasswordActivity.class));
    }

    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenter();
    }

    @Override
    public PasswordView createView() {
        // The activity itself is the view the presenter reports to.
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_password_service;
    }
}
