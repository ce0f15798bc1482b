/*
 * Shows the user settings screen: a two-row list whose taps open the password screen or the about
 * screen, plus an exit button that logs out after the user confirms. initView builds the list,
 * then asks the presenter for an update check with the installed version. If the result carries a
 * non-empty new version, getCheckSuccess replaces row 1 with a copy that shows a red dot. Row
 * meaning comes only from the order mockData adds items, so the click handlers and the row-1
 * replacement all depend on that order.
 */
package com.renmera.photographer.biz.user.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.login.LoginActivity;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.biz.user.vphoto.AboutVPhotoActivity;
import com.renmera.photographer.framework.foundation.AppManager;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.setting.UpdateModel;
import com.renmera.photographer.utils.AppInfo;
import com.renmera.photographer.utils.PreUtil;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class UserSettingsActivity extends BaseActivity<UserSettingsView, UserSettingsPresenter> implements UserSettingsView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textViewExit)
    TextView textViewExit;

    /**
     * Assigned in initView before checkUpdate is called, so the update callback started there
     * finds it set.
     */
    SettingsItemAdapter settingsItemAdapter;

    @Override
    public void showExceptionMessage(String massage) {
        showMessage(massage);
    }

    @Override
    public void initView() {
        settingsItemAdapter = new SettingsItemAdapter(R.layout.item_settings, mockData());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(settingsItemAdapter);
        settingsItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the account row and 1 the about row, matching mockData's order;
                // any other position does nothing.
                if (position == 0) {
                    changePassword();
                } else if (position == 1) {
                    aboutVPhotos();
                }
            }
        });
        // Clicks on child views inside a row are routed by the same position rules as whole-row
        // clicks.
        settingsItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    changePassword();
                } else if (position == 1) {
                    aboutVPhotos();
                }
            }
        });
        AppInfo info = AppInfo.createInstance(UserSettingsActivity.this);
        // The second argument is sent as appType; the answer arrives asynchronously in
        // getCheckSuccess or showExceptionMessage.
        getPresenter().checkUpdate(info.getmProductVersion(), "1");
    }

    /**
     * 关于VPhotos
     */
    private void aboutVPhotos() {
        Intent intent = new Intent(this, AboutVPhotoActivity.class);
        startActivity(intent);
    }

    /**
     * 修改密码
     */
    private void changePassword() {

        Intent passwordService = new Intent(this, PasswordServiceActivity.class);
        Bundle bundle = new Bundle();
        // Passes resetPassword set to true as an extra to the started screen.
        bundle.putBoolean("resetPassword", true);
        passwordService.putExtras(bundle);
        startActivity(passwordService);
    }

    /**
     * 设置列表
     */
    private List<SettingsItem> mockData() {
        // Order matters: index 0 is the account row and index 1 the about row, which the click
        // handlers and getCheckSuccess address by position.
        List<SettingsItem> itemList = new ArrayList<>();

        SettingsItem item = new SettingsItem();
        item.setName(getString(R.string.account));
        itemList.add(item);

        SettingsItem itemAbout = new SettingsItem();
        itemAbout.setName(getString(R.string.about_vphotos));
        itemList.add(itemAbout);

        return itemList;
    }

    @Override
    public void getCheckSuccess(UpdateModel model) {
        // A null model or an empty new-version string leaves the list unchanged, so the about row
        // shows no red dot.
        if (model == null) {
            return;
        }
        if (TextUtils.isEmpty(model.getNewVersion())) {
            return;
        }
        // A fresh item replaces the about row rather than changing the old one, so it repeats the
        // same name to keep the row text unchanged.
        SettingsItem item = new SettingsItem();
        item.setName(getString(R.string.about_vphotos));
        item.setShowRedPot(true);


        // Index 1 relies on the list from mockData still having at least two rows, otherwise set
        // throws; notifyItemChanged then redraws only that position.
        settingsItemAdapter.getData().set(1, item);
        settingsItemAdapter.notifyItemChanged(1, item);
    }

    @Override
    public UserSettingsPresenter createPresenter() {
        return new UserSettingsPresenter(this);
    }

    @Override
    public UserSettingsView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_user_settings;
    }

    @OnClick(R.id.textViewExit)
    public void onViewClicked() {
        showExitDialog();
    }

    private void showExitDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("left", getString(R.string.cancel));
        bundle.putString("right", getString(R.string.exit));
        bundle.putString("title", getString(R.string.confirm_logout));
        // The callback runs only when the user confirms. It clears the login flag and the stored
        // token, starts the login screen, then asks AppManager to finish all activities.
        showBackDialog(bundle, () -> {
            PreUtil.putBoolean(UserSettingsActivity.this, "_is_login", false);
            UserStorageManager.getManager().clearToken(Realm.getDefaultInstance());
            Intent login = new Intent(this, LoginActivity.class);
            // Login is started before finishAllActivity runs, so it is already launched when the
            // current screens close.
            startActivity(login);
            AppManager.getAppManager().finishAllActivity();
        });
    }

}
