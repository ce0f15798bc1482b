/*
 * Screen where the user turns the order's guide-entry switch on or off and edits its URL, then
 * saves both to the server. initView reads the order id from preferences and asks the presenter
 * for the order detail. getSubscribeInfo fills the switch and text field and keeps those loaded
 * values in mOldState and mOldUrl. checkContentChanged compares the current input against them.
 * Saving goes through the presenter's updateFlow; on success the screen shows a message and
 * closes.
 */
package com.renmera.photographer.biz.order.settings.subscribe;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;

/**
 * 设置页-导流预约
 */

public class SubscribeActivity extends BaseActivity<SubscribeView, SubscribePresenter>
        implements SubscribeView {
    @BindView(R.id.view_guide_order)
    CommonSettingView mGuideOrderSwitch;
    @BindView(R.id.et_input_guide_enter)
    EditText mEtInputGuideEnter;
    @BindView(R.id.tv01)
    TextView mTv01;
    @BindView(R.id.tv_note)
    TextView mTvNote;

    /**
     * Read from preferences in initView and used for both the load and the save request.
     */
    private String mOrderId;
    /**
     * The URL as loaded from the server; checkContentChanged compares it with the current input.
     */
    private String mOldUrl;
    /**
     * Whether the switch was on when the order was loaded.
     */
    private boolean mOldState;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public void initView() {
        // If no order id is stored, this is "" and that empty id is still sent to the presenter.
        mOrderId = PreUtil.getString(this, "orderId", "");
        // Toggling the switch only shows or hides the URL field; nothing is sent until saveData
        // runs.
        mGuideOrderSwitch.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean checkState) {
                setState(checkState);
            }
        });
        getPresenter().getGuide(mOrderId);
    }

    private void setState(boolean checkState) {
        // INVISIBLE hides the field but keeps its space in the layout.
        int visible = checkState ? View.VISIBLE : View.INVISIBLE;
        mEtInputGuideEnter.setVisibility(visible);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void getSubscribeInfo(OrderDataModel model) {
        if (model == null) {
            // A null model leaves the switch and field at their layout defaults and leaves mOldUrl
            // null.
            return;
        }

        mGuideOrderSwitch.setSwitchState(model.getExtendSettings().getFlowButton());
        // Only a flow button value of 1 counts as on; any other value is treated as off.
        mOldState = model.getExtendSettings().getFlowButton() == 1;
        setState(mOldState);
        mOldUrl = model.getExtendSettings().getFlowUrl();
        mEtInputGuideEnter.setText(mOldUrl);
        if (!TextUtils.isEmpty(mOldUrl)) {
            // Moves the cursor to the end of the loaded URL.
            mEtInputGuideEnter.setSelection(mOldUrl.length());
        }
    }

    @Override
    public void updateSwitchSuccess() {

    }

    @Override
    public void updateSuccess() {
        showMessage(getString(R.string.save_success));
        // The screen closes right after a successful save.
        finish();
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        VToolbar.setTitle("导流预约");
        VToolbar.setRightOnClickView(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                saveData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean checkContentChanged() {
        String inputUrl = mEtInputGuideEnter.getText().toString();
        // Example: loaded with the switch on and an empty URL, then the user turns the switch off;
        // the URL is unchanged but true != false, so this returns true.
        return MyStringUtil.checkTextChanged(mOldUrl, inputUrl)
                || mOldState != mGuideOrderSwitch.getSwitchSate();
    }

    @Override
    public void onBackPressed() {
        super.showBackDialog();
    }

    @Override
    public void saveData() {
        // When the switch is on, the URL may not be blank. When it is off, an empty URL is
        // accepted.
        if (mGuideOrderSwitch.getSwitchSate() && TextUtils.isEmpty(
                mEtInputGuideEnter.getText().toString().trim())) {
            showMessage("请输入导流预约入口");
            return;
        }
        // The switch goes out as "1" or "0" and the URL is trimmed. Whitespace-only input is
        // rejected by the check above when the switch is on.
        getPresenter().updateFlow(mOrderId, mGuideOrderSwitch.getSwitchSate() ? "1" : "0",
                mEtInputGuideEnter.getText().toString().trim());
    }

    @Override
    public int[] hideSoftByEditViewIds() {
        // The one EditText listed for soft-keyboard hiding.
        return new int[]{R.id.et_input_guide_enter};
    }

    @Override
    public SubscribePresenter createPresenter() {
        return new SubscribePresenter(this);
    }

    @Override
    public SubscribeView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_subscribe;
    }

}
