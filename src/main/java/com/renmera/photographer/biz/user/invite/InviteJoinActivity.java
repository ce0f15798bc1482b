/*
 * Shows an invite card with a rounded background, a circular user avatar and a QR code for the
 * invite link, and lets the user save the card as an image. initView reads the avatar URL and
 * photographer id from the launching intent and fills the three image views. The save button goes
 * through a storage-permission check to the presenter, which writes layoutInvite to a file under
 * SAVE_FILE_NAME. When the presenter reports success through saveSuccess, the file is announced to
 * the media scanner and the screen closes.
 */
package com.renmera.photographer.biz.user.invite;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.photographer.framework.image.loader.RoundedTransformation;
import com.renmera.photographer.framework.permission.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 邀请加入
 *
 */
public class InviteJoinActivity extends BaseActivity<InviteView, InvitePresenter> implements InviteView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.layout_invite)
    ConstraintLayout layoutInvite;
    @BindView(R.id.tv_save_file)
    TextView tvSaveFile;

    /**
     * Default name for the saved card. The field is static, so once initImageSource replaces it
     * with a timestamp name, the new value stays for later instances in the same process.
     */
    public static String SAVE_FILE_NAME="vphoto_invite.png";

    /**
     * Base invite link; initImageSource appends the photographer id to it before the link is
     * encoded into the QR code.
     */
    public String INVITE_URL="https://gallery.example/h5zm?ID=";


    @Override
    public InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
    }

    @SuppressLint("CheckResult")
    private void saveFileWithCheckPermission() {

        List<String> permissions = new ArrayList<>();
        // Only read access is checked. If it is already granted, the list stays empty and the card
        // is saved at once without a prompt.
        int storage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (storage != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (permissions.size() > 0) {
            String[] permissionArr = new String[permissions.size()];
            permissionArr = permissions.toArray(permissionArr);
            RxPermissions rxPermissions = new RxPermissions(this);
            // The result is observed on the main thread, so save2File and showExceptionMessage run
            // on the UI thread. A denial shows a message and nothing is saved.
            rxPermissions.request(permissionArr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(granted -> {
                        if (granted) {
                            save2File();
                        } else {
                            showExceptionMessage(getString(R.string.permission_denied));
                        }
                    });

        } else {
            save2File();
        }

    }

    @SuppressLint("CheckResult")
    private void save2File() {
        // The presenter receives the layout itself, so the saved image is whatever layoutInvite
        // currently displays.
        showMessage(getString(R.string.saving));
        getPresenter().saveView2File(SAVE_FILE_NAME, layoutInvite);
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {

        tvSaveFile.setVisibility(View.INVISIBLE);
        initImageSource();
        tvSaveFile.setVisibility(View.VISIBLE);


    }


    /**
     * 初始化图片数据
     */
    private void initImageSource() {

        // Either extra may be absent. A missing icon falls back to a bundled avatar, and a missing
        // id keeps the default file name and the bare INVITE_URL.
        String userIcon = getIntent().getStringExtra("iconUrl");
        String photographerId=getIntent().getStringExtra("photographerId");

        if (!TextUtils.isEmpty(photographerId)){
            // Example: an id of 42 makes the link INVITE_URL followed by 42, and the file name
            // becomes the current time in milliseconds plus ".png".
            SAVE_FILE_NAME=System.currentTimeMillis()+".png";
            INVITE_URL=INVITE_URL+photographerId;
        }

        Picasso.with(this)
                .load(R.drawable.invite_join_bg)
                .transform(new RoundedTransformation(getResources().getDimensionPixelSize(R.dimen.dim14), 0))
                .into(ivBg);

        if (!TextUtils.isEmpty(userIcon)) {
            // The remote avatar bypasses the memory cache, is resized to a dim120 square,
            // center-cropped and made circular. The placeholder shows until the download finishes.
            Picasso.with(this)
                    .load(userIcon)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .resize(getResources().getDimensionPixelSize(R.dimen.dim120), getResources().getDimensionPixelSize(R.dimen.dim120))
                    .placeholder(R.drawable.user_icon)
                    .centerCrop()
                    .transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dim120), 0))
                    .into(ivIcon);
        } else {
            Picasso.with(this)
                    .load(R.drawable.user_icon_v)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .resize(getResources().getDimensionPixelSize(R.dimen.dim120), getResources().getDimensionPixelSize(R.dimen.dim120))
                    .centerCrop()
                    .transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dim120), 0))
                    .into(ivIcon);
        }


        // The QR bitmap is built synchronously from the final INVITE_URL at dim160 by dim160, so
        // it must come after the id is appended above.
        Bitmap bitmap = CodeUtils.createImage(INVITE_URL, getResources().getDimensionPixelSize(R.dimen.dim160), getResources().getDimensionPixelSize(R.dimen.dim160), null);
        ivQrCode.setImageBitmap(bitmap);

    }

    @Override
    public InviteView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_invite_join;
    }


    /**
     * Butter Knife binds this to the save text, and each tap starts a new permission check and
     * save.
     */
    @OnClick(R.id.tv_save_file)
    public void onViewClicked() {
        saveFileWithCheckPermission();
    }

    @Override
    public void saveSuccess(File file) {
        // The scan-file broadcast makes the saved image appear in the gallery. The activity then
        // finishes, so the toast is the only confirmation left on screen.
        Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
        InviteJoinActivity.this.sendBroadcast(localIntent);
        showMessage(getString(R.string.save_success_look_album));
        finish();
    }
}
