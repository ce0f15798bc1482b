/*
 * Single-field editor for one text property of an album, chosen by the "type" extra using the
 * BasicInfoTargs codes. initToolbar reads the albumId, type and msg extras, sets the title and
 * wires the save button. initView then uses those values to set the hint, the length limit and the
 * starting text. Saving sends the trimmed text through the matching presenter call, and on success
 * updateSuccess hands the text back to the caller and closes the screen.
 */
package com.renmera.photographer.biz.order.update;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;

public class CommonUpdateActivity extends BaseActivity<CommonUpdateView, CommonUpdatePresenter> implements CommonUpdateView {


    /**
     * Original text from the "msg" extra. It is both the starting text and the baseline that
     * checkContentChanged compares against.
     */
    String mInfo;
    @BindView(R.id.editText_common_update)
    LimitEditView editText;

    /**
     * Both default to 0 when the extra is missing, and a type of 0 equals TAG_TITLE.
     */
    private int albumId,mType;

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        albumId = getIntent().getIntExtra("albumId", 0);
        mType = getIntent().getIntExtra("type", 0);
        mInfo = getIntent().getStringExtra("msg");
        // The label showing the live length against the limit is hidden on this screen.
        editText.showCount(false);
        if (mType==BasicInfoTargs.TAG_ADDRESS) {
            VToolbar.setTitle(getString(R.string.location_details));
        } else if (mType==BasicInfoTargs.TAG_TITLE) {
            VToolbar.setTitle(getString(R.string.photography_themes));
        }else if (mType==BasicInfoTargs.TAG_DISCREPTION) {
            VToolbar.setTitle(getString(R.string.event_introduces));
        }else if (mType==BasicInfoTargs.TAG_TIME) {
            VToolbar.setTitle(getString(R.string.event_time));
        }else if (mType==BasicInfoTargs.TAG_NAME) {
            VToolbar.setTitle(getString(R.string.event_names));
        }else {
            VToolbar.setTitle(getString(R.string.event_names));
        }
        VToolbar.setRightText(R.string.save);
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });


    }

    @Override
    protected void saveData() {
        // Only the title may not be empty; other fields can be saved blank. Because getText trims,
        // input of only spaces also counts as empty here.
        if (TextUtils.isEmpty(editText.getText())&&mType==BasicInfoTargs.TAG_TITLE) {
            showMessage(getString(R.string.can_not_null));
            return;
        }
        if (mType==BasicInfoTargs.TAG_TITLE) {
            // albumId+"" turns the int into text, e.g. 42 becomes "42".
            getPresenter().updateOrderHeadTitle(albumId+"", editText.getText());
        }else if (mType==BasicInfoTargs.TAG_NAME) {
            getPresenter().updateOrderSubHeadTitle(albumId+"", editText.getText());
        }else if (mType==BasicInfoTargs.TAG_DISCREPTION) {
            getPresenter().updateOrderDiscreption(albumId+"", editText.getText());
        }else if (mType==BasicInfoTargs.TAG_TIME) {
            getPresenter().updateOrderTime(albumId+"", editText.getText());
        }else if (mType==BasicInfoTargs.TAG_ADDRESS) {
            getPresenter().updateOrderAddress(albumId+"",editText.getText() );
        }else {
            getPresenter().updateOrderHeadTitle(albumId+"", editText.getText());
        }
    }

    @Override
    protected boolean checkContentChanged() {
        // With no original text, the screen never reports a change.
        if (mInfo == null) return false;
        // getText trims, so the comparison uses the trimmed contents. For example, mInfo "Tea" and
        // typed "Tea " count as unchanged.
        return !mInfo.equals(editText.getText());
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.common_update;
    }

    @Override
    public void onBackPressed() {
        super.showBackDialog();

    }

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void updateSuccess() {
        Intent intent = new Intent();
        intent.putExtra("changeStr", editText.getText());
        // The caller receives the saved trimmed text under "changeStr" with result code 200.
        this.setResult(200, intent);
        finish();
    }


    @Override
    public void initView() {
        // initView relies on mType and mInfo already being read in initToolbar. The limits are 80
        // for address, title and name, 160 for description and 60 for time.
        if (mType==BasicInfoTargs.TAG_ADDRESS) {
            editText.setHintText(R.string.input_loaction_details);
            editText.setMaxCount(80);
        } else if (mType==BasicInfoTargs.TAG_TITLE) {
            editText.setHintText(R.string.input_shootTheme);
            editText.setMaxCount(80);
        }else if (mType==BasicInfoTargs.TAG_DISCREPTION) {
            editText.setHintText(R.string.input_discreptions);
            editText.setMaxCount(160);
        }else if (mType==BasicInfoTargs.TAG_TIME) {
            editText.setHintText(R.string.input_time);
            editText.setMaxCount(60);
        }else if (mType==BasicInfoTargs.TAG_NAME) {
            editText.setHintText(R.string.input_names);
            editText.setMaxCount(80);
        }else {
            editText.setHintText(R.string.input_names);
            editText.setMaxCount(80);
        }
        // The field starts with the trimmed original text, and LimitEditView.setText puts the
        // cursor at the end.
        editText.setText(mInfo.trim() + "");
        editText.setAutoShowSoftKey(true);
    }



    @Override
    public CommonUpdatePresenter createPresenter() {
        return new CommonUpdatePresenter(this);
    }

    @Override
    public CommonUpdateView createView() {
        return this;
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // editText_limit is the id of the inner edit field inside LimitEditView, not the wrapper
        // id editText_common_update.
        return new int[]{R.id.editText_limit};
    }
}
