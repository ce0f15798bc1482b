/*
 * A horizontal row that inflates an icon and a line of text into itself, shows an optional left
 * icon read from an XML attribute, and toggles the icon's selected state when it is tapped. The
 * constructors read the attribute before initView runs, because initView applies it only after the
 * child views are bound. Callers then change the text, the text color or the selected state
 * through the public setters.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renmera.photographer.R;

public class LeftDrawableTextView extends LinearLayout {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.content)
    TextView textViewContent;

    /**
     * Null when the view is built in code or the attribute is absent; the inflated image then
     * keeps what the layout gives it.
     */
    private Drawable leftDrawable;

    public LeftDrawableTextView(Context context) {
        this(context,null);
    }

    public LeftDrawableTextView(Context context, AttributeSet attrs) {
        // Passes the platform text view style as the default style attribute, which the
        // three-argument constructor hands to LinearLayout.
        this(context, attrs,android.R.attr.textViewStyle);
    }

    public LeftDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = null;
        if (attrs != null) {
            // Without attrs there is nothing to read, so typedArray stays null and no drawable is
            // loaded.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.Left_drawable);
        }

        if (typedArray != null) {
            leftDrawable = typedArray.getDrawable(R.styleable.Left_drawable_leftDrawable);
            typedArray.recycle();
        }
        initView();
    }

    private void initView() {
        // Attaching to this makes the layout's children children of the row, so the ids bound
        // below are found inside this view.
        LayoutInflater.from(getContext()).inflate(R.layout.left_drawable_layout,this,true);
        // Full width, a fixed height from the dim120 dimension, and vertical centering; together
        // with the dim32 left padding this sizes the row.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.dim120));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(getResources().getDimensionPixelSize(R.dimen.dim32), 0, 0, 0);
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER_VERTICAL);

        // Must follow the inflate, because binding looks the image and text up by id.
        ButterKnife.bind(this);

        if (leftDrawable != null) {
            imageView.setImageDrawable(leftDrawable);
        }

    }

    public void setTextContent(String textContent) {
        textViewContent.setText(textContent);
    }

    public void setTextContentColor(@ColorRes int color) {
        // color is a resource id, not a color value, so it is resolved through the resources
        // first.
        textViewContent.setTextColor(getResources().getColor(color));
    }

    public void setTextContent( @StringRes int resId) {
        textViewContent.setText(resId);
    }

    @OnClick({R.id.imageView, R.id.content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                // A tap flips the state, so a selected icon becomes unselected and the reverse;
                // taps on the text are received but do nothing.
                if (imageView.isSelected()) {
                    imageView.setSelected(false);
                } else {
                    imageView.setSelected(true);
                }
                break;
            case R.id.content:
                break;
        }
    }

    public void setSelectedState(boolean isSelected) {
        // Sets the state directly, for callers that force it instead of toggling.
        imageView.setSelected(isSelected);
    }
}
