/*
 * Edits an order's header text, up to MAX_INPUT_LENGTH characters, with a live preview and a
 * character counter. initView asks the presenter for the current text. getAlbumTitle stores that
 * text in mHeadContent and puts it in the field. The save button and saveData both go through
 * uploadData, which sends the field's text. The activity finishes once the presenter reports that
 * the update succeeded. checkContentChanged compares the field with mHeadContent to report whether
 * anything was edited.
 */
package com.renmera.photographer.biz.album.copywriting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.DifferSizeEditText;
import com.renmera.photographer.utils.PreUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class TopTitleActivity extends BaseActivity<TopTitleView, TopTitlePresenter> implements TopTitleView {

    /**
     * Longest header text allowed; the counter shows the current length over this limit, for
     * example 7/20.
     */
    public static final int MAX_INPUT_LENGTH = 20;
    @BindView(R.id.textViewPreviewText)
    TextView textViewPreviewText;
    @BindView(R.id.editTextPre)
    DifferSizeEditText editTextPre;
    @BindView(R.id.textView37)
    TextView textView37;
    @BindView(R.id.textViewReset)
    TextView textViewReset;
    @BindView(R.id.tv_note)
    TextView textViewNote;
    private String mType;
    private String mOrderId;
    /**
     * Text last loaded from the server. It stays null until getAlbumTitle runs, and
     * checkContentChanged treats null the same as empty.
     */
    private String mHeadContent;


    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        // The "type" extra picks the toolbar title.
        mType = getIntent().getStringExtra("type");
        // Uses an empty string when no order id is stored.
        mOrderId = PreUtil.getString(this, "orderId", "");
        VToolbar.setRightText(R.string.save);
        // For any other type, neither branch sets a title.
        if ("album".equals(mType)) {
            VToolbar.setTitle(getString(R.string.album_top_title));
        }
        if ("assemble_pager".equals(mType)) {
            VToolbar.setTitle(getString(R.string.assemble_pager_top_title));
        }
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                uploadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Every type edits the same header text (headContent), so every type saves it.
     */
    private void uploadData() {
        updateAlbum(VToolbar);
    }

    @Override
    public void onBackPressed() {
        super.showBackDialog();
    }

    @Override
    public void saveData() {
        uploadData();
    }

    @Override
    protected boolean checkContentChanged() {
        // Both empty counts as unchanged; otherwise any difference from mHeadContent counts as a
        // change. For example, a loaded "Spring" with "Spring!" in the field returns true, and a
        // null mHeadContent with "A" in the field returns true.
        if (TextUtils.isEmpty(mHeadContent) && TextUtils.isEmpty(editTextPre.getText().toString())) {
            return false;
        } else if (!TextUtils.isEmpty(mHeadContent)) {
            return !mHeadContent.equals(editTextPre.getText().toString());
        } else if (!TextUtils.isEmpty(editTextPre.getText().toString())) {
            return !editTextPre.getText().toString().equals(mHeadContent);
        }
        return false;
    }

    /**
     * 更新页眉标题
     */
    private void updateAlbum(View mView) {
        // The emitted view only triggers the request; the subscriber reads the field's current
        // text on the main thread when it runs.
        Observable.just(mView).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<View>() {
            @Override
            public void accept(View o) throws Exception {
                getPresenter().updateHeadTitle(mOrderId, editTextPre.getText().toString());
            }
        });
    }

    @Override
    public void initView() {
        editTextPre.setHint(R.string.top_gallery_copy);
        textViewPreviewText.setHint(R.string.top_gallery_copy);
        // The fetched text arrives later in getAlbumTitle, which fills the field and the preview.
        getPresenter().getCopy(mOrderId);
        // Attached after the hints are set. Text that getAlbumTitle puts in the field later also
        // passes through this watcher, which updates the counter and the preview.
        editTextPre.addTextChangedListener(mTextWatcher);
        showSoftKey(editTextPre, this);
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        return new int[]{R.id.editTextPre};
    }

    @Override
    public View[] filterViewByIds() {
        return new View[]{textViewNote, textView37, textViewPreviewText, textViewReset};
    }


    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_top_copy_writing;
    }

    @Override
    public TopTitlePresenter createPresenter() {
        return new TopTitlePresenter(this);
    }

    @Override
    public TopTitleView createView() {
        return this;
    }

    @OnClick(R.id.textViewReset)
    public void onViewClicked() {
        // Resets the field and the preview to the default copy; the watcher also updates the
        // counter for the new text.
        editTextPre.setText(R.string.top_gallery_copy);
        textViewPreviewText.setText(R.string.top_gallery_copy);
    }

    /**
     * 限制输入字数
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the whole text from the last onTextChanged; afterTextChanged uses its length for
        // the counter and the limit check.
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = editTextPre.getSelectionStart();
            editEnd = editTextPre.getSelectionEnd();
            textViewNote.setText(temp.length() + "/" + MAX_INPUT_LENGTH);
            // Past the limit, the range from one before the selection start to the selection end
            // is removed. For example, 21 characters with the caret at 21 delete the range 20 to
            // 21, leaving 20.
            if (temp.length() > MAX_INPUT_LENGTH) {
                showMessageInCenter("字数超过限制");
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                editTextPre.setText(s);
                editTextPre.setSelection(editEnd);
            }
            textViewPreviewText.setText(s);
        }
    };

    @Override
    public void updateAlbumTitle() {
        // The screen closes only after the server confirms the save; on failure
        // showExceptionMessage just shows the message and the screen stays open.
        finish();
    }

    @Override
    public void getAlbumTitle(String content) {
        mHeadContent = content;
        editTextPre.setText(mHeadContent);
        textViewPreviewText.setText(content);
        // Puts the caret after the last loaded character.
        editTextPre.setSelection(content.length());
    }
}
