/*
 * A bottom sheet with three actions: open a web material library, pick from the device gallery, or
 * cancel. The library action reads the user token, builds a page address that carries a material
 * type taken from the hosting activity or the arguments, and starts a browser activity for a
 * result. The gallery action asks for storage read permission first. bindView must run before any
 * click, since it creates both the unbinder and the permission helper that the handlers use.
 */
package com.renmera.photographer.framework.view;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.active.visitor.add.AddVisitorActivity;
import com.renmera.photographer.biz.gallery.footer.FooterActivity;
import com.renmera.photographer.biz.setting.banner.AlbumBannerActivity;
import com.renmera.photographer.biz.setting.cover.CoverActivity;
import com.renmera.photographer.biz.setting.topAndBottomPicture.TopAndBottomPictureActivity;
import com.renmera.photographer.biz.setting.watermark.WatermarkActivity;
import com.renmera.photographer.biz.user.UserStorageManager;
import com.renmera.photographer.biz.wechat.WeChatShareActivity;
import com.renmera.photographer.framework.permission.RxPermissions;
import com.renmera.photographer.utils.CameraUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.net.URLEncoder;

public class MaterialLibraryWithGalleryDialog extends BaseBottomDialog {

    /**
     * Passed to startActivityForResult on the hosting activity, so that activity, not this
     * fragment, receives the result and must check this code.
     */
    public static final int REQUEST_CODE_COMMON_WEB = 10001;
    /**
     * Set in bindView and released in onDestroyView; unbinding detaches the three click listeners.
     */
    Unbinder unbinder;
    private RxPermissions rxPermissions;

    public MaterialLibraryWithGalleryDialog() {
    }

    @Override
    public void getDialogSizeWithLocation() {
        // Full width, content height, pinned to the bottom with a slide animation style and half
        // dimming behind it.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomDialogWithAni);
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;


        window.setAttributes(lp);
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        // Built from the hosting activity, so it exists only after the view is bound.
        rxPermissions = new RxPermissions(getActivity());
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_material_library_with_gallery;
    }

    @Override
    public boolean getCancelOutside() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.textViewMaterialLibrary, R.id.textViewGallery, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewMaterialLibrary:
                // The token is read on the calling thread, because just receives an already
                // computed value; subscribeOn moves only the emission, and observeOn returns the
                // callback to the main thread, where the activity can be started.
                Observable.just(UserStorageManager.getManager().getToken(Realm.getDefaultInstance()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            Intent commonWeb = new Intent(getActivity(), BrowserActivity.class);
                            // Material type follows the hosting screen unless given in the arguments
                            String materialType = "1";
                            // For example, a dialog shown from WatermarkActivity with no arguments
                            // ends with "2"; an activity missing from this chain keeps the
                            // starting "1".
                            if (getActivity() instanceof AlbumBannerActivity) {
                                materialType = "1";
                            } else if (getActivity() instanceof WatermarkActivity) {
                                materialType = "2";
                            } else if (getActivity() instanceof CoverActivity) {
                                materialType = "3";
                            } else if (getActivity() instanceof FooterActivity) {
                                materialType = "4";
                            } else  if (getActivity() instanceof WeChatShareActivity) {
                                materialType = "5";
                            } else  if (getActivity() instanceof TopAndBottomPictureActivity) {
                                materialType = "6";
                            } else if (getActivity() instanceof AddVisitorActivity) {
                                materialType = "7";
                            }
                            if (getArguments() != null) {
                                // Any arguments bundle wins over the activity check and supplies
                                // the "materialtype" string.
                                materialType = getArguments().getString("materialtype");
                            }
                            // Only the return address is URL-encoded, because it is nested as a
                            // query value; the type and the token are appended as they are. The
                            // checked encoding exception is allowed here because the subscriber
                            // callback may throw.
                            commonWeb.putExtra("loadUrl",
                                    "https://resource.vendor.example/index.html?returnurl="
                                            .concat(URLEncoder.encode("http://localhost:8092/#/setlogo/101234/{materialId}",
                                                    "UTF-8"))
                                            .concat("&materialtype=".concat(materialType).concat("&token=").concat(s)));

                            getActivity().startActivityForResult(commonWeb, REQUEST_CODE_COMMON_WEB);
                            // Dismissed after starting, so the sheet is closed when the browser
                            // returns.
                            dismiss();
                        });
                break;
            case R.id.textViewGallery:
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            // A refusal leaves the dialog open and does nothing else.
                            if (granted) {
                                CameraUtil.getInstance().goAlbumViewActivity(getActivity());
                                dismiss();
                            }
                        });

                break;
            case R.id.btn_cancel:
                dismiss();

                break;
        }
    }
}
