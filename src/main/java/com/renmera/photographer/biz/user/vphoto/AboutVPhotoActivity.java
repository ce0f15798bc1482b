/*
 * Shows the about screen with the installed version and lets the user tap the check row to ask the
 * presenter for an update. A null result opens a dialog saying the current version is the newest.
 * Any other result opens an update dialog titled with the update description, whose confirm button
 * opens a fixed download page in a browser.
 */
package com.renmera.photographer.biz.user.vphoto;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.launcher.NotifyDialog;
import com.renmera.photographer.biz.launcher.UpdateDialog;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.setting.UpdateModel;
import com.renmera.photographer.utils.AppInfo;

public class AboutVPhotoActivity extends BaseActivity<AboutVPhotoView, AboutVPhotoPresenter>
        implements AboutVPhotoView {

    @BindView(R.id.textViewVersion)
    TextView textViewVersion;
    @BindView(R.id.textViewNewVersion)
    TextView textViewNewVersion;
    @BindView(R.id.ll_check_parent)
    LinearLayout checkParent;

    @Override
    public void showExceptionMessage(String massage) {
        showMessage(massage);
    }

    @Override
    public void initView() {
        AppInfo info = AppInfo.createInstance(this);
        // Only the installed version is shown here; no update check runs until the check row is
        // tapped.
        textViewVersion.setText(info.getmProductVersion());
    }

    @Override
    public void getCheckSuccess(UpdateModel model) {
        // Null data from the service counts as already being up to date; unlike the settings
        // screen, a non-null model is not checked for an empty new version.
        if (model == null) {
            //当前已是最新版本
            NotifyDialog dialog = new NotifyDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.current_version_is_new));
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
        } else {
            showUpdateDialog(model, true);
        }
    }

    /**
     * canNotCancel is written into the dialog arguments; the one caller passes true.
     */
    private void showUpdateDialog(UpdateModel model, boolean canNotCancel) {
        UpdateDialog dialog = new UpdateDialog();
        Bundle bundle = new Bundle();
        // The dialog title is the update description from the service.
        bundle.putString("title", model.getNewDescripton());
        bundle.putString("left", getString(R.string.cancel));
        bundle.putString("right", getString(R.string.confirm));
        bundle.putBoolean("canNotCancel", canNotCancel);
        dialog.setArguments(bundle);
        // Cancel only dismisses; the confirm listener launches an ACTION_VIEW intent for the
        // download page and does not dismiss the dialog itself.
        dialog.setLeftListener(() -> {
            dialog.dismiss();
        });
        dialog.setRightListener(() -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_uri_browsers = Uri
                    .parse("http://a.app.qq.com/o/simple.jsp?pkgname=com.renmera.photographer");
            intent.setData(content_uri_browsers);
            startActivity(intent);
        });
        // The dialog class's simple name serves as the fragment tag.
        dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    @Override
    public AboutVPhotoPresenter createPresenter() {
        return new AboutVPhotoPresenter(AboutVPhotoActivity.this);
    }

    @Override
    public AboutVPhotoView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_about_vphoto;
    }

    @OnClick({R.id.textViewVersion, R.id.textViewNewVersion, R.id.ll_check_parent})
    public void onViewClicked(View view) {
        // All three bound views route here, but only the check row starts an update check; taps on
        // the two version text views fall to default.
        switch (view.getId()) {
            case R.id.ll_check_parent:
                AppInfo info = AppInfo.createInstance(AboutVPhotoActivity.this);
                // Each tap sends a new request; the answer comes back to getCheckSuccess or
                // showExceptionMessage.
                getPresenter().checkUpdate(info.getmProductVersion(), "1");

                break;
            default:
                break;
        }
    }
}
