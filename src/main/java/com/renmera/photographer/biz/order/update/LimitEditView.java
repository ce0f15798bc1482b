/*
 * Compound text input built from the limit_input layout, made of a NumberLimitEditText and a count
 * label. setMaxCount sets the inner field's length limit and makes the label track the current
 * length against that limit. getText returns the trimmed contents. setAutoShowSoftKey focuses the
 * field and opens the keyboard shortly after a layout pass.
 */
package com.renmera.photographer.biz.order.update;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.NumberLimitEditText;
import com.renmera.photographer.utils.ScreenUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LimitEditView extends FrameLayout {

    private NumberLimitEditText mEditText;
    private TextView mTvCount;
    /**
     * Limit shown in the count label. It is replaced by each setMaxCount call.
     */
    private int mMaxLength = 20;
    private Context mContext;

    /**
     * The only constructor takes attributes, matching inflation from an XML layout.
     */
    public LimitEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void showCount(boolean isShow){
        mTvCount.setVisibility(isShow?VISIBLE:GONE);
    }

    private void initView(Context context) {
        this.mContext = context;
        // The layout is inflated without a parent and then added, so its root becomes a child of
        // this FrameLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.limit_input, null, false);
        addView(inflate);
        mEditText = inflate.findViewById(R.id.editText_limit);
        mTvCount = inflate.findViewById(R.id.tv_count);

        mEditText.setToastLog(mContext.getString(R.string.text_length_limit));
    }

    public void setMaxCount(int count) {
        this.mMaxLength = count;
        // The label reads like "12/80" for 12 characters against a limit of 80. The listener reads
        // mMaxLength each time it runs, so it always shows the latest limit.
        mEditText.setLengthChangedListener(new NumberLimitEditText.LengthChangedListener() {
            @Override
            public void changed(int length) {
                mTvCount.setText(length + "/" + mMaxLength);
            }
        });
        mEditText.setTextCount(mMaxLength);
    }

    public void setText(String text) {
        mEditText.setText(text);
        // The cursor moves to the end of the text. A null text fails here, because its length is
        // read.
        mEditText.setSelection(text.length());
    }

    public void setHintText(String hint) {
        mEditText.setHint(hint);
    }

    public void setHintText(int stringId) {
        mEditText.setHint(stringId);
    }

    public String getText() {
        // Leading and trailing whitespace is removed, so callers never see it.
        return mEditText.getText().toString().trim();
    }



    public void setAutoShowSoftKey(boolean showSoft) {
        if (showSoft) {
            mEditText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Waits 300 ms off the main thread and then continues on the main thread. Each
                    // layout pass that happens before the listener is removed starts its own
                    // timer.
                    Observable.timer(300, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            aLong -> {
                                if (mEditText != null) {
                                    mEditText.setFocusable(true);
                                    mEditText.setFocusableInTouchMode(true);
                                    ScreenUtil.showSoftKeyPan(mContext,mEditText);
                                    // Here `this` is the layout listener, so the first timer to
                                    // fire removes it and later layouts stop starting timers.
                                    mEditText.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                }
                            }
                    );

                }
            });
        }
    }
}
