/*
 * A horizontal stepper: a reduce image, a numeric EditText and an increase image, bound by
 * ButterKnife from the number_counter layout. The step, the bounds, the integer mode and the
 * starting text come from XML attributes before the view is built. Each click is throttled to one
 * per 500 ms. It checks the bound, tells ActionOperation which way it is about to go, rewrites the
 * text by one step and then reports the new text through OperationResult. Every text change, from
 * a click or a setter, passes through afterTextChanged, which enables or disables each button
 * against minValue and maxValue and forwards the value to ActionCallBack.
 */
package com.renmera.photographer.framework.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.ScreenUtil;

import io.reactivex.disposables.Disposable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

/**
 * 加减数字控件；
 */

public class NumberCounter extends LinearLayout implements TextWatcher {

    @BindView(R.id.reduce)
    ImageView reduce;
    @BindView(R.id.input_number)
    EditText inputNumber;
    @BindView(R.id.increase)
    ImageView increase;
    /**
     * Amount added or subtracted per step; in int style only its integer part is used, so 2.5
     * steps by 2.
     */
    private float perCount = 0.5f;
    /**
     * When true, arithmetic uses truncated ints and initView limits the field to digits; a later
     * setIntStyle changes the arithmetic but not the input type.
     */
    private boolean isIntStyle;
    /**
     * Direction codes passed to ActionOperation, OperationResult and correctValue; their signs
     * match the step direction.
     */
    public static final int ADD_OPERATION = 1;
    public static final int SUBTRACT_OPERATION = -1;
    /**
     * Bounds are inclusive: a value equal to minValue disables reduce, and a value equal to
     * maxValue disables increase.
     */
    private float minValue = 0.5f;
    private float maxValue = 99;
    /**
     * Starting text from the pre_value attribute, applied once in initView when non-empty.
     */
    private String pre_value;
    /**
     * Subscriptions returned by the two throttled click streams built in initView.
     */
    Disposable reduceDisposable;
    Disposable increaseDisposable;
    /**
     * Told the direction before a click changes the text.
     */
    private ActionOperation actionOperation;
    /**
     * Receives the text after every change that parses as a float.
     */
    private ActionCallBack actionCallBack;

    /**
     * Receives the new text and the direction after a click has changed it.
     */
    private OperationResult operationResult;

    public OperationResult getOperationResult() {
        return operationResult;
    }

    public void setOperationResult(OperationResult operationResult) {
        this.operationResult = operationResult;
    }

    public void setActionOperation(ActionOperation actionOperation) {
        this.actionOperation = actionOperation;
    }

    public void setActionCallBack(ActionCallBack actionCallBack) {
        this.actionCallBack = actionCallBack;
    }

    public NumberCounter(Context context) {
        this(context, null);
    }

    public NumberCounter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before initView because initView uses isIntStyle and pre_value; without
     * attrs the field defaults, which match the getFloat fallbacks, stay in place.
     */
    public NumberCounter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberCounter);
        }
        if (typedArray != null) {
            perCount = typedArray.getFloat(R.styleable.NumberCounter_perCount, 0.5f);
            minValue = typedArray.getFloat(R.styleable.NumberCounter_minValue, 0.5f);
            maxValue = typedArray.getFloat(R.styleable.NumberCounter_maxValue, 99f);
            isIntStyle = typedArray.getBoolean(R.styleable.NumberCounter_isIntStyle, false);
            pre_value = typedArray.getString(R.styleable.NumberCounter_pre_value);
            // The TypedArray goes back to the framework pool and must not be read after this.
            typedArray.recycle();
        }
        initView();
    }

    /**
     * Only the reduce button is re-evaluated; the text is not raised to the new minimum. Empty
     * text skips the check, but any other text must parse as a float, so a lone "." would throw
     * here.
     */
    public void setMinValue(float minValue) {

        this.minValue = minValue;
        if (TextUtils.isEmpty(inputNumber.getText())) {
            return;
        }
        if (Float.valueOf(inputNumber.getText().toString()).compareTo(this.minValue) <= 0) {
            reduce.setEnabled(false);
        } else {
            if (!reduce.isEnabled())
                reduce.setEnabled(true);
        }
    }

    /**
     * Besides re-evaluating increase, text above the new maximum is replaced by it: text 120 with
     * maxValue 99 becomes "99.0", passed through subZeroAndDot in int style. That setText runs
     * afterTextChanged, which then disables increase.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        if (TextUtils.isEmpty(inputNumber.getText())) {
            return;
        }
        if (Float.valueOf(inputNumber.getText().toString()).compareTo(maxValue) >= 0) {
            increase.setEnabled(false);
        } else {
            if (!increase.isEnabled()) {
                increase.setEnabled(true);
            }
        }
        if (Float.valueOf(inputNumber.getText().toString()) > maxValue) {
            if (isIntStyle) {
                inputNumber.setText(MoneyCalculateUtil.subZeroAndDot(String.valueOf(maxValue)));
            } else {
                inputNumber.setText(String.valueOf(maxValue));
            }
        }
    }


    /**
     * Takes effect on the next click or step call.
     */
    public void setPerCount(float perCount) {
        this.perCount = perCount;

    }

    @SuppressLint("CheckResult")
    private void initView() {

        // Inflating with attachToRoot true adds the layout's children to this LinearLayout, so
        // ButterKnife.bind(this) can find reduce, input_number and increase.
        LayoutInflater.from(getContext()).inflate(R.layout.number_counter, this, true);
        this.setOrientation(LinearLayout.HORIZONTAL);
        ButterKnife.bind(this);
        // throttleFirst lets the first click through and drops others for the next 500 ms, so
        // rapid taps step once.
        reduceDisposable = RxView.clicks(reduce).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {

                    // Empty text or a lone dot cannot be parsed, so the click is dropped before
                    // Float.valueOf runs.
                    if (TextUtils.isEmpty(inputNumber.getText()) || ".".equals(inputNumber.getText().toString())) return;
                    // At or below the minimum nothing changes and no listener is told.
                    if (Float.valueOf(inputNumber.getText().toString()).compareTo(minValue) <= 0) return;
                    if (actionOperation != null) {
                        actionOperation.intentOperation(SUBTRACT_OPERATION);
                    }
                    // Int style truncates both values: text 7 with perCount 2.5 gives 7 - 2 = 5.
                    // Otherwise, text 1 with perCount 0.5 passes 0.5 through subZeroAndDot, and
                    // the setText runs afterTextChanged, which disables reduce when minValue is
                    // 0.5, all before OperationResult runs.
                    if (isIntStyle) {
                        inputNumber.setText(String.valueOf(Float.valueOf(inputNumber.getText().toString()).intValue() - Float.valueOf(perCount).intValue()));
                    } else {
                        inputNumber.setText(String.valueOf(MoneyCalculateUtil.subZeroAndDot(Float.valueOf(inputNumber.getText().toString()) - perCount)));
                    }
                    if (operationResult != null) {
                        operationResult.result(inputNumber.getText().toString(), SUBTRACT_OPERATION);
                    }
                });
        increaseDisposable = RxView.clicks(increase).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    if (TextUtils.isEmpty(inputNumber.getText()) || ".".equals(inputNumber.getText().toString())) return;
                    // At or above the maximum the click is ignored, mirroring the reduce check.
                    if (Float.valueOf(inputNumber.getText().toString()).compareTo(maxValue) >= 0) return;

                    if (actionOperation != null) {
                        actionOperation.intentOperation(ADD_OPERATION);
                    }
                    if (isIntStyle) {
                        inputNumber.setText(String.valueOf(Float.valueOf(inputNumber.getText().toString()).intValue() + Float.valueOf(perCount).intValue()));
                    } else {
                        inputNumber.setText(String.valueOf(MoneyCalculateUtil.subZeroAndDot(Float.valueOf(inputNumber.getText().toString()) + perCount)));
                    }

                    if (operationResult != null) {
                        operationResult.result(inputNumber.getText().toString(), ADD_OPERATION);
                    }
                });
        inputNumber.getParent().requestChildFocus(reduce, inputNumber);
        inputNumber.addTextChangedListener(this);
        inputNumber.setOnKeyListener(onKeyListener);
        if (isIntStyle) {
            inputNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The watcher is already registered above, so this setText runs afterTextChanged.
        if (!TextUtils.isEmpty(pre_value)) {
            inputNumber.setText(pre_value);
        }
        // With no starting text the method stops here, so the button states keep their defaults
        // and the field stays focusable.
        if (TextUtils.isEmpty(inputNumber.getText())) {
            return;
        }
        if (Float.valueOf(inputNumber.getText().toString()).compareTo(minValue) <= 0) {
            reduce.setEnabled(false);
        } else {
            if (!reduce.isEnabled())
                reduce.setEnabled(true);
        }
        if (Float.valueOf(inputNumber.getText().toString()).compareTo(maxValue) >= 0) {
            increase.setEnabled(false);
        } else {
            if (!increase.isEnabled()) {
                increase.setEnabled(true);
            }
        }
        // With a starting value the field cannot take focus, so the number changes only through
        // the buttons or the setters.
        inputNumber.setFocusable(false);
        inputNumber.setFocusableInTouchMode(false);
    }


    /**
     * Steps up once with no bound check and without calling ActionOperation or OperationResult;
     * afterTextChanged still updates the buttons and ActionCallBack. The text must parse as a
     * float.
     */
    public void addPerCount() {
        if (isIntStyle) {
            inputNumber.setText(String.valueOf(Float.valueOf(inputNumber.getText().toString()).intValue() + Float.valueOf(perCount).intValue()));
        } else {
            inputNumber.setText(String.valueOf(MoneyCalculateUtil.subZeroAndDot(Float.valueOf(inputNumber.getText().toString()) + perCount)));
        }
    }

    /**
     * Skips only when the value equals minValue exactly, e.g. text 0.5 with minValue 0.5;
     * otherwise it steps down like a reduce click but without the click listeners.
     */
    public void subtractPerCount() {
        if (minValue == Float.valueOf(inputNumber.getText().toString())) return;
        if (isIntStyle) {
            inputNumber.setText(String.valueOf(Float.valueOf(inputNumber.getText().toString()).intValue() - Float.valueOf(perCount).intValue()));
        } else {
            inputNumber.setText(String.valueOf(MoneyCalculateUtil.subZeroAndDot(Float.valueOf(inputNumber.getText().toString()) - perCount)));

        }
    }

    public void setInputNumberEnable(boolean enable){

    }

    /**
     * A View holds one OnKeyListener, so this replaces the Enter handler set in initView.
     */
    public void setIOnKeyListener(View.OnKeyListener onKeyListener) {
        inputNumber.setOnKeyListener(onKeyListener);
    }

    public String getInputNumberValue() {
        return inputNumber.getText().toString();
    }

    /**
     * Extra watchers run alongside this class, which stays registered as a watcher.
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        inputNumber.addTextChangedListener(textWatcher);
    }

    public void removeTextWatcher(TextWatcher textWatcher) {
        inputNumber.removeTextChangedListener(textWatcher);
    }

    /**
     * Empty or null text is ignored, so this cannot clear the field.
     */
    public void setInputNumberText(String text) {
        if (TextUtils.isEmpty(text)) return;
        inputNumber.setText(text);
    }

    public void setIntStyle(boolean isIntStyle) {
        this.isIntStyle = isIntStyle;
    }

    /**
     * Source-only annotation that limits an int to the two direction codes.
     */
    @IntDef({ADD_OPERATION, SUBTRACT_OPERATION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationType {

    }

    public interface ActionOperation {
        void intentOperation(int type);
    }

    public interface ActionCallBack {
        void intentValue(String value);
    }

    /**
     * Undoes one step in the opposite direction: ADD_OPERATION calls subtractPerCount and
     * SUBTRACT_OPERATION calls addPerCount; any other value is ignored. Going through the step
     * methods means ActionOperation and OperationResult are not called again.
     */
    public void correctValue(int operate) {

        switch (operate) {
            case ADD_OPERATION:
                subtractPerCount();
                break;
            case SUBTRACT_OPERATION:
                addPerCount();
                break;
            default:
                break;
        }
    }

    public interface OperationResult {
        void result(String number, int operation);
    }

    /**
     * Consumes only the Enter key-down and hides the soft keyboard through ScreenUtil; other keys
     * return false so the EditText handles them.
     */
    private OnKeyListener onKeyListener = (v, keyCode, event) -> {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            ScreenUtil.hideSoftKey(getContext(), this);
            return true;
        }
        return false;
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text and text Float cannot parse, such as "." or "-", leave the buttons and
        // ActionCallBack untouched; the first parse only tests validity.
        if (TextUtils.isEmpty(s)) return;
        try {
            Float.valueOf(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        // With minValue 0.5 and maxValue 99, text 99 disables increase and enables reduce; text
        // 0.5 does the reverse.
        if (Float.valueOf(s.toString()).compareTo(minValue) <= 0) {
            reduce.setEnabled(false);
        } else {
            if (!reduce.isEnabled())
                reduce.setEnabled(true);
        }
        if (Float.valueOf(s.toString()).compareTo(maxValue) >= 0) {
            increase.setEnabled(false);
        } else {
            if (!increase.isEnabled()) {
                increase.setEnabled(true);
            }
        }

        // In int style the value goes through subZeroAndDot before the callback; otherwise the raw
        // text is passed on.
        if(actionCallBack!=null){
            if (isIntStyle) {
                actionCallBack.intentValue(MoneyCalculateUtil.subZeroAndDot(s.toString()));
            } else {
                actionCallBack.intentValue(s.toString());
            }
        }

    }
}
