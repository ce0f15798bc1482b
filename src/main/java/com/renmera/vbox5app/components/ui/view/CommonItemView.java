/*
 * A settings-style row: inflates a layout holding a title, a value text and a bottom divider,
 * binds them with ButterKnife, then sets ConstraintLayout params in code. The title sits at the
 * top start, the divider spans the bottom, and the value is aligned to the end, level with the
 * title. Title, value and an optional trailing icon come from XML attributes, and the two setters
 * change the texts later. Inflation and binding must run before the attributes are read, because
 * that step writes into the bound views.
 */
package com.renmera.vbox5app.components.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renmera.photographer.R;

/**
 * 自定义添加每一项item控件
 */

public class CommonItemView extends ConstraintLayout {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.item_divider)
    View itemDivider;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewLayoutParams(context);
        initAttributeSet(context, attrs);
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        if (typedArray!=null){
            // Index 2 holds the title and index 3 the value; either is null when the attribute is
            // absent.
            String title=typedArray.getString(2);
            tvTitle.setText(title);
            String value=typedArray.getString(3);
            // -1 marks a missing icon. An icon gets its intrinsic bounds because
            // setCompoundDrawables draws nothing without bounds, and dimen8 separates it from the
            // text; without an icon, dimen5 end padding is used.
            int drawableId=typedArray.getResourceId(0,-1);
            if (drawableId!=-1){
                Drawable arrow=getResources().getDrawable(drawableId);
                arrow.setBounds(0,0,arrow.getIntrinsicWidth(),arrow.getIntrinsicHeight());
                tvValue.setCompoundDrawables(null,null,arrow,null);
                int padding=getResources().getDimensionPixelSize(R.dimen.dimen8);
                tvValue.setCompoundDrawablePadding(padding);
            }else {
                tvValue.setPadding(0,0,getResources().getDimensionPixelSize(R.dimen.dimen5),0);
            }
            tvValue.setText(value);
        }
        if (typedArray!=null){
            typedArray.recycle();
        }
    }

    private void initViewLayoutParams(Context context) {
        // attachToRoot true adds the layout's children to this view and returns this view, so
        // ButterKnife finds the ids inside it.
        View cusView=LayoutInflater.from(context).inflate(R.layout.common_v_layout,this,true);
        ButterKnife.bind(this,cusView);

        //为tvTitle设置布局参数
        LayoutParams params=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin=getResources().getDimensionPixelSize(R.dimen.dimen17);
        params.startToStart=LayoutParams.PARENT_ID;
        params.topToTop=LayoutParams.PARENT_ID;
        tvTitle.setLayoutParams(params);

        //itemDivider
        LayoutParams paramsDivider=new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dimen1));
        paramsDivider.endToEnd=LayoutParams.PARENT_ID;
        paramsDivider.startToStart=LayoutParams.PARENT_ID;
        paramsDivider.bottomToBottom=LayoutParams.PARENT_ID;
        itemDivider.setLayoutParams(paramsDivider);

        //tvValue
        LayoutParams paramsValue=new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Tying top and bottom to the title centres the value vertically on it; its end follows
        // the divider's end.
        paramsValue.bottomToBottom=R.id.tv_title;
        paramsValue.endToEnd=R.id.item_divider;
        paramsValue.topToTop=R.id.tv_title;
        tvValue.setLayoutParams(paramsValue);

        // The same dimen27 padding is applied at start and end, so the title and the divider both
        // sit inside it.
        setPadding(getResources().getDimensionPixelSize(R.dimen.dimen27),0,getResources().getDimensionPixelSize(R.dimen.dimen27),0);

        // Sets this row's own params to full width and dimen48 height.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getResources().getDimensionPixelSize(R.dimen.dimen48)));
    }

    public void setTvTitle(String title){
        tvTitle.setText(title);
    }

    public void setTvValue(String value){
        tvValue.setText(value);
    }
}
