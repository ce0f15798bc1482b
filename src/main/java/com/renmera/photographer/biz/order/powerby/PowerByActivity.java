/*
 * Edits an order's powered-by settings: an on/off switch, a text, and which of four numbered
 * markers shows that text. On start the presenter fetches the order detail, and
 * getOrderDetailsSuccess stores the loaded switch, text and position as the baseline and fills the
 * views. Typing and marker taps keep mCurrentPosition and the highlighted marker in step, and
 * checkContentChanged compares the current values against the baseline. The toolbar's right button
 * sends all three values through the presenter, and updateSuccess shows a message and closes the
 * screen.
 */
package com.renmera.photographer.biz.order.powerby;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.SwitchButton;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;
import com.renmera.photographer.utils.MyStringUtil;
import com.renmera.photographer.utils.PreUtil;

/**
 * Serves as its own PowerByView, since createView returns this, so presenter callbacks land on the
 * methods below.
 */
public class PowerByActivity extends BaseActivity<PowerByView, PowerByPresenter> implements PowerByView {


    @BindView(R.id.switchButtonPowerBy)
    SwitchButton switchButtonPowerBy;
    @BindView(R.id.editTextPowerLink)
    EditText editTextPowerLink;
    @BindView(R.id.textViewClear)
    TextView textViewClear;
    @BindView(R.id.textViewOne)
    TextView textViewOne;
    @BindView(R.id.textViewTwo)
    TextView textViewTwo;
    @BindView(R.id.textViewThree)
    TextView textViewThree;
    @BindView(R.id.textViewFour)
    TextView textViewFour;

    /**
     * Read from preferences in initView, with an empty string when no value is stored.
     */
    private String orderId;
    /**
     * Set only in getOrderDetailsSuccess; setTextViewPower reads it, so that method runs only
     * after loading.
     */
    private OrderExtendSettings orderExtendSettings;

    /**
     * Baseline values taken from the loaded order, against which checkContentChanged measures
     * edits.
     */
    private boolean mOldState;
    private String mOldContent;
    private int mOldPosition;
    /**
     * Marker chosen now, set to 1 to 4 by taps; it starts equal to mOldPosition after loading and
     * is the position sent on save.
     */
    private int mCurrentPosition;

    @Override
    protected boolean checkContentChanged() {
        // Any one of text, position or switch differing from the baseline counts as changed;
        // positions go through the text helper as strings, e.g. old 2 and current 3 compare "2"
        // with "3".
        return MyStringUtil.checkTextChanged(mOldContent, editTextPowerLink.getText().toString()) ||
                MyStringUtil.checkTextChanged("" + mOldPosition, "" + mCurrentPosition) ||
                switchButtonPowerBy.isChecked() != mOldState;
    }

    @Override
    protected void initToolbar() {
        super.initToolbarWithDialog();
        // The right toolbar button saves; the tracking call runs after saveData has started the
        // request.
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
    public void saveData() {
        final String content = editTextPowerLink.getText().toString();
        // The switch is sent as "1" or "0" and the position as its decimal text, e.g. marker 3
        // gives "3"; success comes back through updateSuccess.
        getPresenter().updateInfo(orderId, switchButtonPowerBy.isChecked() ? "1" : "0", String.valueOf(mCurrentPosition), content);
    }

    @Override
    public void onBackPressed() {
        // Back goes to showBackDialog instead of the default close.
        super.showBackDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loads the stored order values until they arrive, so returning to this screen keeps
        // unsaved edits.
        if (orderExtendSettings == null) {
            getPresenter().getOrderDetail(orderId);
        }
    }

    @Override
    public void initView() {
        orderId = PreUtil.getString(this, "orderId", "");


        editTextPowerLink.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit redraws the markers so the selected one shows the typed text as it
                // changes; with no valid position byPowerPosition gives null and every marker just
                // shows its number.
                setTextViewPowerByPosition(byPowerPosition(mCurrentPosition), editable.toString());
            }
        });

        // Left empty: the switch state is read only when saving and in checkContentChanged.
        switchButtonPowerBy.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton buttonView, boolean isChecked) {
            }
        });
    }

    /**
     * Maps 1 to 4 onto the four marker views; any other number yields null, which
     * setTextViewPowerByPosition treats as no selection.
     */
    private TextView byPowerPosition(int position) {
        switch (position) {
            case 1:
                return textViewOne;
            case 2:
                return textViewTwo;
            case 3:
                return textViewThree;
            case 4:
                return textViewFour;
        }
        return null;
    }

    /**
     * Shows the stored text on the marker for the given position; positions outside 1 to 4 leave
     * all markers untouched.
     */
    private void setTextViewPower(int position) {
        switch (position) {
            case 1:
                setTextViewPowerByPosition(textViewOne, orderExtendSettings.getPoweredContent());
                break;
            case 2:
                setTextViewPowerByPosition(textViewTwo, orderExtendSettings.getPoweredContent());
                break;
            case 3:
                setTextViewPowerByPosition(textViewThree, orderExtendSettings.getPoweredContent());
                break;
            case 4:
                setTextViewPowerByPosition(textViewFour, orderExtendSettings.getPoweredContent());
                break;
        }
    }

    // Resets all position markers, then shows the content in the selected one
    private void setTextViewPowerByPosition(TextView textView, String content) {
        textViewOne.setText("1");
        textViewOne.setBackgroundResource(R.drawable.circle);
        textViewOne.setTextColor(getResources().getColor(R.color.mine_shaft));

        textViewTwo.setText("2");
        textViewTwo.setBackgroundResource(R.drawable.circle);
        textViewTwo.setTextColor(getResources().getColor(R.color.mine_shaft));

        textViewThree.setText("3");
        textViewThree.setBackgroundResource(R.drawable.circle);
        textViewThree.setTextColor(getResources().getColor(R.color.mine_shaft));

        textViewFour.setText("4");
        textViewFour.setBackgroundResource(R.drawable.circle);
        textViewFour.setTextColor(getResources().getColor(R.color.mine_shaft));

        // The chosen marker loses its circle background and shows the content in white in place of
        // its number.
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
            textView.setText(content);
            textView.setBackground(null);
        }
    }

    @Override
    public PowerByPresenter createPresenter() {
        return new PowerByPresenter(this);
    }

    @Override
    public PowerByView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_power_by;
    }

    @Override
    public void updateSuccess() {
        showMessageInCenter(getString(R.string.save_success));
        // Closing right after the success message ends the screen, so no back dialog follows a
        // save.
        finish();
    }

    @Override
    public void updateSwitchSuccess() {
    }

    @Override
    public void getOrderDetailsSuccess(OrderDataModel orderDetailsSuccess) {
        orderExtendSettings = orderDetailsSuccess.getExtendSettings();
        // Current starts equal to old so a fresh load reads as unchanged.
        mOldPosition = orderExtendSettings.getPoweredPosition();
        mCurrentPosition = mOldPosition;

        setTextViewPower(mCurrentPosition);
        mOldContent = orderExtendSettings.getPoweredContent();
        // A missing stored text becomes a default text, which is also the baseline, so leaving it
        // untouched counts as unchanged.
        if (mOldContent == null) {
            mOldContent = "Vphoto";
        }
        // setText fires the text watcher, which redraws the selected marker with this text,
        // replacing what setTextViewPower drew.
        editTextPowerLink.setText(mOldContent);
        // Puts the cursor after the last character.
        editTextPowerLink.setSelection(mOldContent.length());
        mOldState = orderExtendSettings.getNeedPowered() == 1;
        switchButtonPowerBy.setChecked(orderExtendSettings.getNeedPowered() == 1);
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    /**
     * Taps on the switch reach this handler too but match no case.
     */
    @OnClick({R.id.switchButtonPowerBy, R.id.textViewClear, R.id.textViewOne, R.id.textViewTwo, R.id.textViewThree, R.id.textViewFour})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewClear:
                // Clearing also redraws through the watcher, so the selected marker shows empty
                // text; a save then leaves poweredContent out, since the presenter skips empty
                // values.
                editTextPowerLink.setText("");
                break;
            case R.id.textViewOne:
                // Each marker tap sets the position and redraws with the current field text, not
                // the stored text.
                mCurrentPosition = 1;
                setTextViewPowerByPosition(byPowerPosition(mCurrentPosition), editTextPowerLink.getText().toString());
                break;
            case R.id.textViewTwo:
                mCurrentPosition = 2;
                setTextViewPowerByPosition(byPowerPosition(mCurrentPosition), editTextPowerLink.getText().toString());
                break;
            case R.id.textViewThree:
                mCurrentPosition = 3;
                setTextViewPowerByPosition(byPowerPosition(mCurrentPosition), editTextPowerLink.getText().toString());
                break;
            case R.id.textViewFour:
                mCurrentPosition = 4;
                setTextViewPowerByPosition(byPowerPosition(mCurrentPosition), editTextPowerLink.getText().toString());
                break;
        }
    }
}
