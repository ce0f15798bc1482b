/*
 * A FrameLayout that inflates a purchase row layout and configures it from SetMealItemView XML
 * attributes. Each constructor reads the attributes first, then inflates the layout and looks up
 * the children, then applies the values, so setViews can rely on both steps. Children keep the
 * state the layout gives them and change visibility only where an attribute asks for it. After
 * construction, only the deadline text, the remaining-count text and the purchase click listener
 * can be changed.
 */
package com.renmera.photographer.biz.user.purchase.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmera.photographer.R;

public class ItemView extends FrameLayout {
    private TextView tvLeftTxt;
    private TextView tvType;
    private TextView tvDeadLine;
    private TextView tvRemain;
    private TextView tvRemainTimes;
    private ImageView ivGoOrgan;
    private TextView tvPurchase;
    private View viewStart;
    private View viewEnd;

    /**
     * These are attribute values kept from readAttributes for setViews, and type and remainTimes
     * use -1 to mean not set.
     */
    private String leftText;
    private int remainTimes;
    private boolean purchase;
    private boolean goOrgan;
    private boolean start;
    private boolean end;
    private boolean fontBold;

    private int type;
    private String deadLine;

    public ItemView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);

    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    private void initViews(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        getViews(context);
        setViews();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every read returns its default,
        // so setViews changes nothing.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.SetMealItemView);

        type = t.getInteger(R.styleable.SetMealItemView_type, -1);
        deadLine = t.getString(R.styleable.SetMealItemView_deadLine);
        leftText = t.getString(R.styleable.SetMealItemView_leftText);
        remainTimes = t.getInteger(R.styleable.SetMealItemView_remainTimes, -1);
        purchase = t.getBoolean(R.styleable.SetMealItemView_purchase, false);
        goOrgan = t.getBoolean(R.styleable.SetMealItemView_goOrgan, false);
        start = t.getBoolean(R.styleable.SetMealItemView_start, false);
        end = t.getBoolean(R.styleable.SetMealItemView_end, false);
        fontBold = t.getBoolean(R.styleable.SetMealItemView_fontBold, false);
        // The TypedArray is recycled only after every value has been copied out, because it cannot
        // be read afterwards.
        t.recycle();
    }

    private void getViews(Context context) {
        // Inflating with a null parent drops the layout root's layout_ attributes, so addView
        // gives it FrameLayout default params.
        View view = LayoutInflater.from(context).inflate(R.layout.common_purchase_item, null, false);
        this.addView(view);
        tvLeftTxt = view.findViewById(R.id.tv_left_text);
        tvType = view.findViewById(R.id.tv_type);
        tvDeadLine = view.findViewById(R.id.tv_deadLine);
        ivGoOrgan = view.findViewById(R.id.iv_go_organ);
        tvPurchase = view.findViewById(R.id.tv_purchase);
        tvRemain = view.findViewById(R.id.tv_reamain);
        tvRemainTimes = view.findViewById(R.id.tv_reamainTimes);
        viewStart = view.findViewById(R.id.view_start);
        viewEnd = view.findViewById(R.id.view_end);
    }

    private void setViews() {
        if (!TextUtils.isEmpty(leftText)) {
            tvLeftTxt.setText(leftText);
        }

        // For example, type 1 sets the second edition label and shows it, while type -1 leaves the
        // view as the layout defines it.
        if (type != -1) {
            tvType.setText(getCurrentType(type));
            tvType.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(deadLine)) {
            tvDeadLine.setText(deadLine);
            tvDeadLine.setVisibility(VISIBLE);
        }

        if (goOrgan) {
            ivGoOrgan.setVisibility(VISIBLE);
        }

        if (purchase) {
            tvPurchase.setVisibility(VISIBLE);
        }

        // A remainTimes of 3 shows "3次" and makes both the label and the count visible. A value of
        // 0 is shown too, since only -1 is skipped.
        if (remainTimes != -1) {
            tvRemainTimes.setText(remainTimes + "次");
            tvRemain.setVisibility(VISIBLE);
            tvRemainTimes.setVisibility(VISIBLE);
        }

        // A true start or end flag hides the matching view rather than showing it.
        if (start) {
            viewStart.setVisibility(GONE);
        }

        if (end) {
            viewEnd.setVisibility(GONE);
        }

        // Bold applies to the deadline text and the left text together.
        if (fontBold) {
            tvDeadLine.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvLeftTxt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    public void setDeadLine(String deadLine) {
        // Visibility is not touched here, because setViews makes this view visible only when the
        // deadLine attribute is non-empty.
        tvDeadLine.setText(deadLine);
    }

    public void setRemainTimes(int remainTimes) {
        // Only the text changes, so the count stays hidden unless the remainTimes attribute was
        // set.
        tvRemainTimes.setText(remainTimes + "次");
    }

    public void setPurchaseListener(View.OnClickListener listener) {
        tvPurchase.setOnClickListener(listener);
    }

    /**
     * Maps 0, 1 and 2 to three edition labels, and any other value gives an empty string.
     */
    private String getCurrentType(int type) {
        String currentType = "";
        switch (type) {
            case 0:
                currentType = "体验版";

                break;
            case 1:
                currentType = "基础版";

                break;
            case 2:
                currentType = "营销版";

                break;
        }

        return currentType;
    }

}
