/*
 * Shows an album's QR code and share links for the album id stored in preferences. initView wires
 * the buttons and the list, then asks the presenter for the links. The presenter answers through
 * getGalleryQRAndUrlSuccess, which turns the result into five rows whose position equals their
 * type. Row and button taps read datas by fixed index. Row 0 opens the QR dialog after a storage
 * permission check, other rows open the in-app browser, and the copy actions put one link or four
 * links on the clipboard. The adapter is built on datas, so rows appear once datas is filled and
 * notifyDataSetChanged runs.
 */
package com.renmera.photographer.biz.galletyandQR;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.model.galleryandQR.GalleryAndQRCodeBean;
import com.renmera.photographer.model.galleryandQR.GalleryAndQRCodeResultBean;
import com.renmera.photographer.utils.MyRecyclerviewItemDecoration;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title: GalleryAndQRCodeActivity
 * @Package com.renmera.photographer.biz.galletyandQR
 * @Description: 获取相册二维码和相册链接
 */

public class GalleryAndQRCodeActivity extends BaseActivity<IGalleryAndQRCodeView, GalleryAndQRCodePresenter> implements IGalleryAndQRCodeView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_copy_url)
    TextView tv_copy_url;
    @BindView(R.id.tv_go_gallery)
    TextView tv_go_gallery;

    private GalleryAndQRCodeAdapter adapter;
    /**
     * The adapter is built on this list, and the click handlers read it by index, so they work on
     * the same rows.
     */
    private List<GalleryAndQRCodeBean> datas;

    /**
     * Read once in initView and sent as is; an empty string is used when no album id was stored.
     */
    private String albumId;


    @Override
    public GalleryAndQRCodePresenter createPresenter() {
        return new GalleryAndQRCodePresenter(this);
    }

    @Override
    public IGalleryAndQRCodeView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_galley_qr_code;
    }

    @Override
    public void initView() {

        datas = new ArrayList<>();
        albumId = PreUtil.getString(this, "albumId", "");

        if (tv_copy_url != null) {
            tv_copy_url.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Before the result arrives datas is empty, so the tap does nothing.
                    // copyAllGalleryUrl then checks again, this time for a fifth row.
                    if (datas != null && datas.size() > 3) {
                        copyAllGalleryUrl();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        if (tv_go_gallery != null) {
            tv_go_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (datas != null && datas.size() > 0) {
                        // Row 0 carries the main album URL, the same one as row 1, so this opens
                        // the album in the in-app browser.
                        goToGalleryLink(datas.get(0).getUrl());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);

        recyclerView.addItemDecoration(new MyRecyclerviewItemDecoration(GalleryAndQRCodeActivity.this, 0, 2, getResources().getColor(R.color.colorE3E3E3)));

        adapter = new GalleryAndQRCodeAdapter(this, R.layout.item_gallery_qrcode, datas);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The three label views share one handler. At position 0 they open the QR dialog.
                // At position 3, for example, they open datas.get(3), the 2560px link with logo,
                // in the browser.
                switch (view.getId()) {
                    case R.id.tv_url1:
                    case R.id.tv_url2:
                    case R.id.tv_url3:
                        if (position == 0) {
                            showQRCodeDialog();
                        } else {
                            if (datas != null && datas.size() > position) {
                                goToGalleryLink(datas.get(position).getUrl());
                            }
                        }
                        break;
                    case R.id.tv_copy:
                        // Guards the index read; copyGalleryUrl then rejects a null or empty URL
                        // with the failure toast.
                        if (datas != null && datas.size() > position) {
                            copyGalleryUrl(datas.get(position).getUrl());
                        }
                        break;
                }

            }
        });

        // Runs last, after the adapter is attached, so the success callback fills a list that is
        // already on screen.
        getPresenter().getGalleryAndQRCode(albumId);
    }


    /**
     * On failure the list stays empty, so every handler that checks datas.size() ignores taps.
     */
    @Override
    public void getFail() {

    }

    /**
     * Builds five rows, each with type i at position i. Rows 0 and 1 both carry photoAlbumUrl, for
     * the QR entry and the plain link. Row 2 carries the selected-photos link, and rows 3 and 4
     * the 2560px links with and without logo. Rows are appended rather than replaced, so a second
     * call would add five more.
     */
    @Override
    public void getGalleryQRAndUrlSuccess(GalleryAndQRCodeResultBean resultBean) {
        for (int i = 0; i < 5; i++) {
            GalleryAndQRCodeBean bean = new GalleryAndQRCodeBean();
            bean.setType(i);
            if (i == 0 || i == 1) {
                bean.setUrl(resultBean.getPhotoAlbumUrl());
            }
            if (i == 2) {
                bean.setUrl(resultBean.getPhotoAlbumUrlSelected());
            }
            if (i == 3) {
                bean.setUrl(resultBean.getOri2560ExistLogoUrl());
            }
            if (i == 4) {
                bean.setUrl(resultBean.getOri2560NoExistLogoUrl());
            }
            datas.add(bean);
        }
        adapter.notifyDataSetChanged();
    }

    //复制所有四个url
    private void copyAllGalleryUrl() {
        StringBuilder builder = new StringBuilder();
        // Needs all five rows. Indexes 1 to 4 supply the four links, each after its label and
        // separated by CRLF blank lines. Row 0 is skipped because it repeats row 1's URL.
        if (datas != null && datas.size() > 4) {
            builder.append("相册链接:").append(datas.get(1).getUrl()).append("\r\n\r\n")
                    .append("直传模式链接:").append(datas.get(2).getUrl()).append("\r\n\r\n")
                    .append("原图已修(2560px)带水印相册链接:").append(datas.get(3).getUrl()).append("\r\n\r\n")
                    .append("原图已修(2560px)不带水印相册链接:").append(datas.get(4).getUrl()).append("\r\n");
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(builder);
            ToastUtil.showCenter(this, "复制成功");
        } else {
            ToastUtil.showCenter(this, "复制失败");
        }

    }

    //弹窗显示二维码
    private void showQRCodeDialog() {
        // checkPermission and the dialog read datas.get(0), so the list must not be empty.
        if (datas != null && datas.size() > 0) {
            checkPermission();
        }
    }

    //检查读写SD卡权限
    private void checkPermission() {
        // Runtime permission checks exist only from API 23, so older devices get the dialog
        // directly. Storage access matters because the dialog can save the QR image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkWriteExternalStoragePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int checkReadExternalStoragePermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED
                    || checkReadExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // Request code 300 is matched in onRequestPermissionsResult, which opens the
                // dialog once the user grants access.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 300);
            } else {
                GalleryQRCodeDialog.newInstance(GalleryAndQRCodeActivity.this.getSupportFragmentManager(), datas.get(0).getUrl());
            }
        } else {
            GalleryQRCodeDialog.newInstance(GalleryAndQRCodeActivity.this.getSupportFragmentManager(), datas.get(0).getUrl());
        }
    }

    //权限请求回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, which is write storage, is checked. A denial or any other request
        // code shows the denied toast.
        if (requestCode == 300 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GalleryQRCodeDialog.newInstance(this.getSupportFragmentManager(), datas.get(0).getUrl());
        } else {
            ToastUtil.show(this, "权限被拒绝,无法保存");
        }
    }

    //复制单个url
    private void copyGalleryUrl(String url) {
        // A null or empty URL copies nothing and shows the failure toast.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showCenter(this, "复制失败");
        } else {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(url);
            ToastUtil.showCenter(this, "复制成功");
        }
    }

    //前往相册链接
    public void goToGalleryLink(String url) {
        ToastUtil.showCenter(this, "加载中,请稍后...");
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("loadUrl", url);
        startActivityForResult(intent, 10001);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears any toast still showing, such as the loading toast from goToGalleryLink, once the
        // browser covers this screen.
        ToastUtil.cancel();
    }

    @Override
    public void showExceptionMessage(String errorMessage) {

    }
}
