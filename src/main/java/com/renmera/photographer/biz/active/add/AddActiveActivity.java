/*
 * Screen for entering a time range and a title and saving them through AddActivePresenter, either
 * as a new entry or as an edit of the VboxInfo passed in the "bean" extra. initView fills the
 * fields and records their starting values, and checkContentChanged compares against those. The
 * time comes only from RangeTimePickerDialog, whose listener writes mTime. saveData validates the
 * input and calls the presenter, which reports back through updateSuccess or showExceptionMessage.
 */
package com.renmera.photographer.biz.active.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.relationship.VboxInfo;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;

public class AddActiveActivity extends BaseActivity<AddActiveView, AddActivePresenter> implements AddActiveView {


    @BindView(R.id.textViewTime)
    TextView textViewTime;
    @BindView(R.id.editTextTheme)
    EditText editTextTheme;
    /**
     * Created on the first tap and reused afterwards, so its listener is set only once.
     */
    private RangeTimePickerDialog mTimePickerDialog;
    private String mOrderId;
    private String mTime;
    private String mTitle;
    private VboxInfo vboxInfo;
    /**
     * Starting time and title, kept as the baseline for checkContentChanged; both stay null when
     * no bean was passed.
     */
    private String mOldTime;
    private String mOldTitle;
    /**
     * Stays null for a new entry, so the presenter sends no activityId.
     */
    private String mId;

    @Override
    public AddActiveView createView() {
        return this;
    }

    @Override
    public AddActivePresenter createPresenter() {
        return new AddActivePresenter(this);
    }

    @Override
    public void showExceptionMessage(String msg) {
        showMessage(msg);
    }

    @Override
    public void initView() {
        // Falls back to "" when no order id is stored.
        mOrderId = PreUtil.getString(this, "orderId", "");
        // A failed extra read is only logged, which leaves vboxInfo null and the screen opens
        // empty as for a new entry.
        try {
            vboxInfo = getIntent().getParcelableExtra("bean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (vboxInfo != null) {
            mTime = vboxInfo.getTimeOrPersonName();
            mTitle = vboxInfo.getContentOrTitle();
            textViewTime.setText(mTime);
            editTextTheme.setText(mTitle);
            // Puts the cursor after the prefilled title.
            editTextTheme.setSelection(mTitle.length());
            mId = vboxInfo.getId();
            mOldTime = mTime;
            mOldTitle = mTitle;
        }


    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_add_active;
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        VToolbar.setTitle(R.string.add_process);
        // The toolbar's right action is the save action.
        VToolbar.setRightOnClickView(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
    }

    @Override
    protected boolean checkContentChanged() {
        String title = editTextTheme.getText().toString();
        // Reports a change when either the picked time or the edited title differs from its
        // starting value; a missing starting title counts as "".
        return MyStringUtil.checkTextChanged(mTime, mOldTime)
                || MyStringUtil.checkTextChanged(mOldTitle == null ? "" : mOldTitle, title);
    }

    @Override
    public void saveData() {
        // The title is trimmed, so a title of only spaces counts as empty.
        mTitle = editTextTheme.getText().toString().trim();
        // Time is checked before title, so with both missing only the time prompt shows.
        if (TextUtils.isEmpty(mTime)) {
            showMessage("请选择时间");
            return;
        }
        if (TextUtils.isEmpty(mTitle)) {
            showMessage("请输入标题");
            return;
        }

        showMessage(getString(R.string.saving));
        // The screen stays open until updateSuccess closes it; on failure it stays open and shows
        // the error.
        getPresenter().update(mOrderId, mTime, mTitle, mId);
    }

    @Override
    public void updateSuccess() {
        showMessage(getString(R.string.save_success));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through the base confirm dialog instead of closing at once.
        super.showBackDialog();
    }

    @OnClick(R.id.textView24)
    public void onViewClicked() {
        if (mTimePickerDialog == null) {
            mTimePickerDialog = new RangeTimePickerDialog();
            mTimePickerDialog.setPickTimeListener(new RangeTimePickerDialog.PickTimeListener() {
                @Override
                public void time(String time) {
                    mTime = time;
                    textViewTime.setText(time);
                }
            });
        }
        // Guards against showing the same fragment instance twice, for example after a fast second
        // tap.
        if (!mTimePickerDialog.isAdded()) {
            Bundle bundle = new Bundle();
            String[] params = new String[4];
            // For example "09:30-17:45" gives {"09","30","17","45"}; with no time yet all four
            // stay null and the dialog shows "00" for each.
            if (mTime != null) {
                // mTime has the form "HH:mm-HH:mm"
                String[] split = mTime.split("-");
                params[0] = split[0].split(":")[0];
                params[1] = split[0].split(":")[1];
                params[2] = split[1].split(":")[0];
                params[3] = split[1].split(":")[1];
            }
            // The dialog reads this array under the key "params" when its pickers are built.
            bundle.putStringArray("params", params);
            mTimePickerDialog.setArguments(bundle);
            mTimePickerDialog.show(getSupportFragmentManager(), "RangeTimePickerDialog");
        }


    }
}
