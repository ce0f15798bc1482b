/*
 * Edits the WeChat share settings of one order: a title prefix and a share image, both shown in a
 * live preview. initToolbar reads the order id, and initView sends it to the presenter, whose
 * order detail fills the edit field, the preview and the baseline used to detect changes. Images
 * come back through onActivityResult, either as a material id whose URL is then fetched or, for
 * request 10024, as a local JPEG that must match the required size. Saving checks the length, then
 * uploads either the file or only the text and ids, and the success callback closes the screen.
 */
package com.renmera.photographer.biz.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.http.Constants;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.AddView;
import com.renmera.photographer.framework.view.DifferSizeEditText;
import com.renmera.photographer.framework.view.MaterialLibraryWithGalleryDialog;
import com.renmera.photographer.model.album.UploadShareImageBean;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;
import com.renmera.photographer.utils.CameraUtil;
import com.renmera.photographer.utils.ImageUtil;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

public class WeChatShareActivity extends BaseActivity<WeChatShareView, WeChatSharePresenter> implements WeChatShareView, TextWatcher {


    /**
     * Limit on the prefix length: saveData refuses longer trimmed text, while afterTextChanged
     * only warns.
     */
    private static final int MAX_LEN = 40;
    @BindView(R.id.editTextPre)
    DifferSizeEditText editTextPre;             //指定的前缀
    @BindView(R.id.addView)
    AddView addView;                    //指定的logo图片
    @BindView(R.id.textViewInput)
    TextView textViewInput;         //预览标题中的标题
    @BindView(R.id.imageViewSelected)
    ImageView imageViewSelected;    //预览的Logo图片

    /**
     * Path of a local JPEG that passed the format and size checks. When it is non-empty, saving
     * uploads the file and the screen counts as changed.
     */
    private String mSelectPicPath;
    /**
     * Id chosen from the material library; passed to both presenter save calls.
     */
    private String mMaterialId;
    private String mOrderId;
    /**
     * Document title loaded from the order; checkContentChanged compares the current text against
     * it.
     */
    private String mOldContent;
    /**
     * True until the first afterTextChanged call, so the cursor jumps to the end only once.
     */
    private boolean firstSetText = true;

    @BindView(R.id.viewDivider1)
    View mViewDivider1;
    @BindView(R.id.textView35)
    TextView mTextView35;
    @BindView(R.id.imageView11)
    ImageView mImageView11;
    @BindView(R.id.textView41)
    TextView mTextView41;
    @BindView(R.id.imageView12)
    ImageView mImageView12;
    @BindView(R.id.textView42)
    TextView mTextView42;
    @BindView(R.id.parentPanel)
    ConstraintLayout mParentPanel;
    @BindView(R.id.textView1)
    TextView mTextView1;
    @BindView(R.id.textView36)
    TextView mTextView36;
    @BindView(R.id.textView39)
    TextView mTextView39;
    @BindView(R.id.textView40)
    TextView mTextView40;

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_wechat_share;
    }

    @Override
    public WeChatSharePresenter createPresenter() {
        return new WeChatSharePresenter(this);
    }

    @Override
    public WeChatShareView createView() {
        return this;
    }

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void initView() {
        editTextPre.setDifferHintAndText(12);
        // Registered here so each edit, including the setText from the loaded order, reaches
        // afterTextChanged.
        editTextPre.addTextChangedListener(this);
        // mOrderId is set only in initToolbar; if neither the extra nor the preference exists it
        // is "".
        getPresenter().getOrderDetail(mOrderId);
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        // An intent extra wins; otherwise the id stored under the "orderId" preference is used,
        // with "" as the default.
        mOrderId = getIntent().hasExtra("orderId") ? getIntent().getStringExtra("orderId") : PreUtil.getString(this, "orderId", "");
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected boolean checkContentChanged() {
        // Any chosen file counts as a change even when the text is untouched; a material id alone
        // does not.
        if (!TextUtils.isEmpty(mSelectPicPath)) {
            return true;
        }
        return MyStringUtil.checkTextChanged(mOldContent, editTextPre.getText().toString());
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.editTextPre};
    }

    @Override
    public void saveData() {
        String textContent = "";
        // Whitespace is trimmed, so "  abc " is saved as "abc" and a blank field is saved as "".
        if (editTextPre.getText().toString().trim().length() > 0) {
            textContent = editTextPre.getText().toString().trim();
        }
        // With a 41-character trimmed prefix nothing is sent and only the limit message shows.
        if (textContent.length() > MAX_LEN) {
            showMessage(getString(R.string.wechat_share_limit));
            return;
        }
        showMessage(getString(R.string.saving));
        // A local file goes up as multipart; otherwise only the material id and text are sent.
        if (!TextUtils.isEmpty(mSelectPicPath)) {
            getPresenter().setUploadShareImageWithFile(mSelectPicPath, mOrderId, mMaterialId, textContent);
        } else {
            getPresenter().uploadShareImageWithText(mMaterialId, mOrderId, textContent);
        }
    }

    @Override
    public void onBackPressed() {
        super.showBackDialog();
    }

    //当点击了下拉框返回时
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick keeps the current choice. A new one replaces both the file and the id.
        if (resultCode != RESULT_OK) {
            return;
        }
        // A new result drops any earlier file, so picking from the library after the gallery
        // leaves no file to upload.
        mSelectPicPath = null;
        try {
            // A null data Intent throws here and resets the id to "". A result without this extra
            // gives null.
            mMaterialId = data.getStringExtra("materialId");       //收到了更新选择的素材Id
            if (!TextUtils.isEmpty(mMaterialId)) {
                // Fetches the picture URL so the preview shows the chosen material.
                getPresenter().getUrlByMaterialId(mMaterialId);
            }
        } catch (NullPointerException e) {
            mMaterialId = "";
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The materialId lookup above also runs for this request, so a gallery pick usually leaves
        // mMaterialId null.
        if (requestCode == 10024) {
            try {
                mSelectPicPath = CameraUtil.getSelectPicPath(this, data.getData());
                int[] size = ImageUtil.readPicSize(mSelectPicPath);
                String format = ImageUtil.readPicFormat(mSelectPicPath);
                // Matches case-insensitively on "jpeg" or "jpg" in the read format; any other
                // format clears the path.
                if (format.toLowerCase().contains("jpeg") || format.toLowerCase().contains("jpg")) {
                } else {
                    showMessage(getString(R.string.please_select_jpg));
                    mSelectPicPath = null;
                    return;
                }
                // Width is checked first, then height, each within 5 pixels of
                // Constants.weChatShare. A width off by 5 passes; off by 6 it fails and the height
                // is never checked.
                if (Math.abs(Constants.weChatShare - size[0]) > 5) {
                    showMessage(getString(R.string.pic_standard_width,Constants.weChatShare));
                    mSelectPicPath = null;
                    return;
                } else if (Math.abs(Constants.weChatShare - size[1]) > 5) {
                    showMessage(getString(R.string.pic_standard_height,Constants.weChatShare));
                    mSelectPicPath = null;
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                mSelectPicPath = null;
                return;
            }
            // The preview changes only after every check has passed.
            if (mSelectPicPath != null) {
                PicassoImageLoader.getInstance().displayImage(this, mSelectPicPath, imageViewSelected);
            }
        }
    }

    @Override
    public void uploadWithMaterialIdSuccess(UploadShareImageBean bean) {
        // Both presenter save paths report success through this callback.
        showMessage(getString(R.string.save_success));
        finish();
    }

    @Override
    public void uploadWithFileSuccess(UploadShareImageBean bean) {
        finish();
    }

    @Override
    public void getOrderDetailsSuccess(OrderDataModel bean) {
        // With no detail or no extended settings the form stays empty and mOldContent stays null,
        // so any typed text counts as a change.
        if (bean == null){
            return;
        }
        OrderExtendSettings extendSettings = bean.getExtendSettings();
        if (extendSettings == null){
            return;
        }
        mTextView42.setText(bean.getDetail().getHeadTitle());
        if (!TextUtils.isEmpty(extendSettings.getSharePicUrl())) {
            PicassoImageLoader.getInstance().displayNetImage(this, extendSettings.getSharePicUrl(), imageViewSelected);
        }
        // Set before setText so the baseline is ready when the watcher fires.
        mOldContent = extendSettings.getDocumentTitle();
        textViewInput.setText(mOldContent);
        // Fires afterTextChanged, which copies the title into the preview again and moves the
        // cursor to its end.
        editTextPre.setText(mOldContent);
    }

    @Override
    public void getLogoUrlSuccess(String picUrl) {
        // An empty URL keeps the current preview.
        if (TextUtils.isEmpty(picUrl)){
            return;
        }
        PicassoImageLoader.getInstance().displayNetImage(this,picUrl,imageViewSelected);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps the preview title in step with every edit.
        textViewInput.setText(s);
        if (firstSetText) {
            firstSetText = false;
            editTextPre.setSelection(s.length());
        }

        // Measures the untrimmed text and only warns; the text stays, and saveData enforces the
        // limit.
        if (s.length() > MAX_LEN) {
            showMessage(getString(R.string.wechat_share_limit));
            return;
        }
        // Once the length is back within MAX_LEN, the current toast, such as the limit warning, is
        // cancelled.
        ToastUtil.cancel();
    }

    @OnClick({R.id.addView, R.id.textView39})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addView:
                // Opens the material picker for type "5"; its choice comes back through
                // onActivityResult.
                MaterialLibraryWithGalleryDialog dialog = new MaterialLibraryWithGalleryDialog();
                Bundle b = new Bundle();
                b.putString("materialtype", "5");
                dialog.setArguments(b);
                //注意 需要传入的是getSupportFragmentManager()
                dialog.show(getSupportFragmentManager(), "weChatShare");
                break;
            case R.id.textView39:
                // Fills in the stock text. The watcher also mirrors it, and a later check against
                // the limit applies.
                editTextPre.setText(R.string.wechat_share_gallery_copy);
                textViewInput.setText(R.string.wechat_share_gallery_copy);
                break;
        }
    }
}
