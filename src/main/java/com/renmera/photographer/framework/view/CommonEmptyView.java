/*
 * Builds an empty-state panel from an icon and a line of text. It inflates the layout into itself,
 * binds the three child views, then replaces the icon's and the text's constraints in code so that
 * the text sits under the icon. Callers change the picture and the message through the setters
 * after construction.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renmera.photographer.R;

/**
 * 公用空页面，包括图标，文字
 */

public class CommonEmptyView extends ConstraintLayout {
    private Unbinder bind;

    public CommonEmptyView(Context context) {
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors end here, so every instance inflates its children and sets their
     * constraints once.
     */
    public CommonEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the inflated children directly to this layout, so they exist before ButterKnife
        // looks them up.
        LayoutInflater.from(context).inflate(R.layout.common_empty_view, this, true);
        // Must run before the lines below, because they use the bound fields, which are null until
        // binding.
        bind = ButterKnife.bind(this);
        // These params replace whatever constraints the icon had in the XML layout.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topToBottom = guideline7.getId();
        // The icon is centered horizontally just below guideline7.
        layoutParams.startToStart = LayoutParams.PARENT_ID;
        layoutParams.endToEnd = LayoutParams.PARENT_ID;
        imageViewEmptyIcon.setLayoutParams(layoutParams);
        LayoutParams textLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The text hangs below the icon and is centered on the icon's start and end edges rather
        // than on the parent, with a dim40 top margin as the gap.
        textLayoutParams.topToBottom = imageViewEmptyIcon.getId();
        textLayoutParams.startToStart = imageViewEmptyIcon.getId();
        textLayoutParams.endToEnd = imageViewEmptyIcon.getId();
        textLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.dim40);
        textViewEmptyText.setLayoutParams(textLayoutParams);
    }

    @BindView(R.id.guideline7)
    Guideline guideline7;
    @BindView(R.id.imageViewEmptyIcon)
    ImageView imageViewEmptyIcon;
    @BindView(R.id.textViewEmptyText)
    TextView textViewEmptyText;

    public void setImageViewEmptyIcon(@DrawableRes int resId) {
        imageViewEmptyIcon.setImageResource(resId);
    }

    public void setTextViewEmptyText(String text) {
        textViewEmptyText.setText(text);
    }

    public void setTextViewEmptyText(@StringRes int resId) {
        textViewEmptyText.setText(resId);
    }

}
