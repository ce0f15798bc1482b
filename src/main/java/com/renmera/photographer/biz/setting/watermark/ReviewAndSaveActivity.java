/*
 * Shows a local image file in an ImageView and offers two actions: uploading watermark settings
 * passed as JSON in the launching intent, or copying the image into the phone's gallery. initView
 * reads both intent extras. A click then goes to the presenter, which reports back through
 * loadSucusess or showExceptionMessage; both of these re-enable the save button that the click
 * disabled.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.vbox5app.components.utils.ToastUtil;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc :预览并保存
 */
public class ReviewAndSaveActivity extends BaseActivity<ReviewAndSaveView, ReviewAndSavePresenter> implements ReviewAndSaveView {
    String filePath = "";
    @BindView(R.id.big_img)
    ImageView bitImg;
    @BindView(R.id.save_setting)
    View saveSetting;
    /**
     * Stays null when the params extra fails to parse, and then a tap on save does nothing.
     */
    JSONObject params;

    @Override
    public ReviewAndSavePresenter createPresenter() {
        return new ReviewAndSavePresenter(this);
    }

    @Override
    public void initView() {
        filePath = getIntent().getStringExtra("img_url");
        String tag = getIntent().getStringExtra("params");
        try {
            params=new JSONObject(tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Picasso.with(this).load(new File(filePath)).into(bitImg);

    }


    @OnClick({R.id.save_setting, R.id.download_img})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.save_setting:
                if (params != null) {
                    ToastUtil.show(this, getString(R.string.loading));
                    // Disabled so repeated taps cannot start parallel uploads; both presenter
                    // callbacks turn it back on.
                    saveSetting.setEnabled(false);
                    getPresenter().updateLogos(params);
                }
                break;
            case R.id.download_img:
                getPresenter().saveImageToGallery(this, filePath);
                break;
        }
    }

    @Override
    public void loadSucusess() {
        saveSetting.setEnabled(true);
        ToastUtil.show(this, R.string.save_success);
        // Hands the launching screen result code 500 before closing.
        setResult(500);
        finish();
    }

    @Override
    public void showExceptionMessage(String exceptionMessage) {
        saveSetting.setEnabled(true);
    }

    @Override
    public ReviewAndSaveView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_review_and_save;
    }
}
