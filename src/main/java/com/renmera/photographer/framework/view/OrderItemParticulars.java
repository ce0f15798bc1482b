/*
 * A row with a left label, a right detail text and a divider, inflated from order_particulars and
 * bound with ButterKnife. The constructors read no attributes. Callers set the texts, sizes in sp,
 * colors from color resources and the divider's left margin after construction.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renmera.photographer.R;

public class OrderItemParticulars extends RelativeLayout {
   @BindView(R.id.view_divider1)
    View viewDivider1;
    @BindView(R.id.textViewExpenditure)
    TextView textViewExpenditure;
    @BindView(R.id.textViewExpenditureParticulars)
    TextView textViewExpenditureParticulars;
    /**
     * Divider layout params, fetched again on each setViewDividerLeftMargin call.
     */
    MarginLayoutParams forViewDivider1;
    public OrderItemParticulars(Context context) {
        this(context,null);
    }

    public OrderItemParticulars(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderItemParticulars(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot true makes the inflated views children of this layout, which bind needs in
        // order to find them.
        LayoutInflater.from(getContext()).inflate(R.layout.order_particulars, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The size is in scaled pixels, so 14 means 14sp.
     */
    public void setTextViewExpenditureSize(float size){
        textViewExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    public void setTextViewExpenditureParticularsSize(float size){
        textViewExpenditureParticulars.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    /**
     * Takes a color resource id, not a color value, and resolves it through getResources().
     */
    public void setTextViewExpenditureColor(@ColorRes int color){
        textViewExpenditure.setTextColor(getResources().getColor(color));
    }
    public void setTextViewExpenditureParticularsColor(@ColorRes int color){
        textViewExpenditureParticulars.setTextColor(getResources().getColor(color));
    }
    /**
     * The cast needs the divider's layout params to be margin params; they are set back on the
     * divider so the new margin takes effect.
     */
    public void setViewDividerLeftMargin(int leftMargin){
        forViewDivider1 = (MarginLayoutParams) viewDivider1.getLayoutParams();
        forViewDivider1.leftMargin=leftMargin;
        viewDivider1.setLayoutParams(forViewDivider1);
    }

    public void setLeftTextContent(String text){
        textViewExpenditure.setText(text);
    }
    public void setRightTextContent(String text){
        textViewExpenditureParticulars.setText(text);
    }
}
