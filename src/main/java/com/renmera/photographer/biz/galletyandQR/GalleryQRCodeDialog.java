/*
 * Shows a QR code for one album URL in a dialog with the BottomDialog style and lets the user save
 * it. newInstance stores the URL in the arguments and shows the dialog at once. onActivityCreated
 * reads the URL back, encodes it into a 400 by 400 bitmap with QRUtils, and wires the save and
 * close buttons. Saving writes that bitmap under the external storage root, which is why the
 * activity checks storage permission before opening the dialog.
 */
package com.renmera.photographer.biz.galletyandQR;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.QRUtils;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.io.File;

/**
 * @Title: GalleryQRCodeDialog
 * @Package com.renmera.photographer.biz.galletyandQR
 */

public class GalleryQRCodeDialog extends DialogFragment {

    /**
     * Inflated once and reused if onCreateView runs again for this instance.
     */
    private View view;
    private ImageView iv_qrcode;
    private ImageView iv_cancle;
    private TextView tv_save;

    private String albumUrl;
    /**
     * Kept so saveImage2Phone writes the same image that is shown.
     */
    private Bitmap bitmap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    /**
     * Returns nothing, so callers hold no reference; the dialog is registered in the fragment
     * manager under the tag GalleryQRCodeDialog.
     */
    public static void newInstance(FragmentManager fragmentManager, String url) {
        GalleryQRCodeDialog instance = new GalleryQRCodeDialog();
        Bundle args = new Bundle();
        args.putString("album", url);
        instance.setArguments(args);
        instance.show(fragmentManager, "GalleryQRCodeDialog");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, which happens
        // after onCreateView, so the title bar is removed here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (view == null) {
            view = inflater.inflate(R.layout.dialog_gallery_arcode, container, false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are looked up here because view is only set by onCreateView, which runs first.
        iv_qrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
        iv_cancle = (ImageView) view.findViewById(R.id.iv_cancle);
        tv_save = (TextView) view.findViewById(R.id.btn_save);

        Bundle bundle = getArguments();
        if (bundle != null) {
            albumUrl = bundle.getString("album");
        }

        // A null result leaves the image view as laid out.
        bitmap = QRUtils.generateBitmap(albumUrl, 400, 400);
        if (bitmap != null) {
            iv_qrcode.setImageBitmap(bitmap);
        }

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveImage2Phone();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    private void saveImage2Phone() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // When saving fails the dialog stays open and no message is shown.
        if (QRUtils.saveImageToGallery(getActivity(), bitmap, file.getAbsolutePath())) {
            dismiss();
            ToastUtil.show(getActivity(), "保存成功");
        }
    }

}
