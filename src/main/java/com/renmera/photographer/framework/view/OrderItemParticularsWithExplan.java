/*
 * A row with a left label, a right detail text, an explanation text and a divider, inflated from
 * order_particulars_explantion and bound with ButterKnife. The constructors read no attributes;
 * callers set the texts, sizes in sp and colors afterwards. setIntroText fills the explanation,
 * and unlike OrderItemParticulars there is no divider margin setter.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renmera.photographer.R;

public class OrderItemParticularsWithExplan extends RelativeLayout {
    @BindView(R.id.view_divider1)
    View viewDivider1;
    @BindView(R.id.textViewExpenditure)
    TextView textViewExpenditure;
    @BindView(R.id.textViewExpenditureParticulars)
    TextView textViewExpenditureParticulars;
    @BindView(R.id.textViewExpenditureExplain)
    TextView textViewExpenditureExplain;
    public OrderItemParticularsWithExplan(Context context) {
        this(context,null);
    }

    public OrderItemParticularsWithExplan(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OrderItemParticularsWithExplan(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot true makes the four bound views children of this layout so bind can find
        // them.
        LayoutInflater.from(getContext()).inflate(R.layout.order_particulars_explantion, this, true);
        ButterKnife.bind(this);
    }

    /**
     * The size is in scaled pixels for both size setters.
     */
    public void setTextViewExpenditureSize(float size){
        textViewExpenditure.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }

    public void setTextViewExpenditureParticularsSize(float size){
        textViewExpenditureParticulars.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    /**
     * Takes a color resource id, resolved through getResources(), not a raw color value.
     */
    public void setTextViewExpenditureColor(@ColorRes int color){
        textViewExpenditure.setTextColor(getResources().getColor(color));
    }
    public void setTextViewExpenditureParticularsColor(@ColorRes int color){
        textViewExpenditureParticulars.setTextColor(getResources().getColor(color));
    }
    /**
     * Fills the explanation text under the same view id the binding class looks up.
     */
    public void setIntroText(String text){
        textViewExpenditureExplain.setText(text);
    }

    public void setLeftTextContent(String text){
        textViewExpenditure.setText(text);
    }
    public void setRightTextContent(String text){
        textViewExpenditureParticulars.setText(text);
    }
}
