/*
 * Extends the support Toolbar so that the title and extra left and right views are separate child
 * views placed by gravity, rather than the built-in title. Children whose params are generated
 * here default to CENTER. Left views get LEFT|CENTER_VERTICAL and right views get
 * RIGHT|CENTER_VERTICAL. Each side's TextView or ImageView is created and added on its first set
 * call, then reused. Title appearance and color are stored in fields so a title view created later
 * can pick them up. Some gravity adjustments are posted to run after attachment, when layout
 * params and inner Toolbar views exist.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmera.photographer.R;

import java.lang.reflect.Field;

public class VToolbar extends Toolbar {
    private ImageView leftImageView;
    private ImageView rightImageView;
    private TextView leftTextView;
    private TextView rightTextView;
    /**
     * A style resource id and a color for the title view. 0 means unset, and the title view is
     * then left unstyled.
     */
    private int mTitleTextAppearance;
    private int mTitleTextColor;


    public VToolbar(Context context) {
        super(context);
        // The one- and two-argument constructors use toolbarStyle as the default style attribute.
        // The three-argument one passes through the caller's attribute.
        resolveAttribute(context,null,R.attr.toolbarStyle);
    }

    public VToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        resolveAttribute(context,attrs,R.attr.toolbarStyle);
    }

    public VToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resolveAttribute(context,attrs,defStyleAttr);
    }

    private void resolveAttribute(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final Context mContext = getContext();
        // Reads from the Toolbar styleable with no default style resource. Only
        // titleTextAppearance is taken from it here.
        TypedArray a = mContext.obtainStyledAttributes(attrs,R.styleable.Toolbar,defStyleAttr,0);
        int titleTextAppearance = a.getResourceId(R.styleable.Toolbar_titleTextAppearance,0);
        if(titleTextAppearance != 0 ){
            setTitleTextAppearance(mContext,titleTextAppearance);
        }
        // The stored color is reapplied only when it is already nonzero at this point.
        if(mTitleTextColor!= 0){
            setTitleTextColor(mTitleTextColor);
        }
        // The TypedArray must be recycled after reading and is not used again.
        a.recycle();
        // Posted because layout params are only assigned once a parent adds this view. When that
        // parent supplies Toolbar.LayoutParams, this toolbar is centered inside it.
        post(new Runnable() {
            @Override
            public void run() {
                if(getLayoutParams() instanceof LayoutParams){
                    Log.v(VToolbar.class.getName(),"is Toolbar.LayoutParams");
                    ((LayoutParams) getLayoutParams()).gravity = Gravity.CENTER;
                }
            }
        });
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        super.setNavigationOnClickListener(listener);
    }

    /**
     * mTitleText backs getTitle. setTitle never calls super, so the base Toolbar's own title view
     * is not used through this path.
     */
    private CharSequence mTitleText;
    private TextView mTitleTextView;

    @Override
    public CharSequence getTitle() {
        return mTitleText;
    }

    @Override
    public void setTitle(CharSequence title) {
        // A non-empty title creates the title TextView on first use (single line, ending
        // ellipsized) and attaches it as a centered child. An empty or null title detaches it.
        if(!TextUtils.isEmpty(title)){
            if(mTitleTextView == null){
                final Context context = getContext();
                mTitleTextView = new TextView(context);
                mTitleTextView.setSingleLine();
                mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
                if(mTitleTextAppearance != 0){
                    mTitleTextView.setTextAppearance(context,mTitleTextAppearance);
                }
                if(mTitleTextColor != 0){
                    mTitleTextView.setTextColor(mTitleTextColor);
                }
            }
            // Re-adds the view when it was removed by an earlier empty title.
            if(mTitleTextView.getParent() != this){
                addCenterView(mTitleTextView);
            }
        }else if(mTitleTextView !=null && mTitleTextView.getParent() == this){
            removeView(mTitleTextView);
        }
        // The text is set even for an empty title, so a detached view holds the empty value.
        if(mTitleTextView !=null){
            mTitleTextView.setText(title);
        }
        mTitleText = title;
    }

    /**
     * Params are chosen in three cases. Null params get the CENTER default. Incompatible params
     * are converted and forced to CENTER. Params that are already Toolbar params are kept with
     * their own gravity.
     */
    public void addCenterView(View view) {
        final LayoutParams lp;
        final ViewGroup.LayoutParams src = view.getLayoutParams();
        if(src ==null){
            lp = generateDefaultLayoutParams();
        }else if(!checkLayoutParams(src)){
            lp = generateLayoutParams(src);
        }else{
            lp = (LayoutParams) src;
        }
        addView(view,lp);
    }

    public void setRightText(int resId) {
        setRightText(getContext().getString(resId));
    }

    public View getRightView(){
        return rightTextView;
    }

    /**
     * Sets the listener on both the right text and the right image, whichever exist.
     */
    public void setRightOnClickView(OnClickListener listener){
        if(rightTextView != null){
            rightTextView.setOnClickListener(listener);
        }
        if(rightImageView != null){
            rightImageView.setOnClickListener(listener);
        }
    }

    public void setLeftImageView(@DrawableRes int res){
        if (leftImageView == null) {
            leftImageView = new ImageView(getContext());
            addLeftView(leftImageView);
        }
        leftImageView.setImageResource(res);
    }

    private void addLeftView(View v) {
        final LayoutParams lp;
        final ViewGroup.LayoutParams src = v.getLayoutParams();
        if(src ==null){
            lp = generateDefaultLayoutParamsLeft();
        }else if(!checkLayoutParams(src)){
            lp = generateLayoutParamsLeft(src);
        }else{
            lp = (LayoutParams) src;
        }
        // Applies a fixed 30 px left margin, overwriting any margins on params supplied by the
        // view itself.
        lp.setMargins(30,0,0,0);
        addView(v,lp);

    }

    /**
     * Throws when setRightText has never created the right text view.
     */
    public void setRightTextVisible(int visible){
        if(rightTextView == null) throw new NullPointerException("right textView is null should call setLeftText first ");
        rightTextView.setVisibility(visible);
    }

    public void setLeftText(CharSequence text) {
        if(leftTextView == null){
            leftTextView = new TextView(getContext());
            // The left text is 16sp with 4/4/10/4 px padding and the toolbar_txt color, set once
            // at creation.
            leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            leftTextView.setPadding(4,4,10,4);
            leftTextView.setTextColor(getResources().getColor(R.color.toolbar_txt));
            addLeftView(leftTextView);
        }
        leftTextView.setText(text);
    }

    public TextView getLeftText(){
        if(leftTextView == null) throw new NullPointerException("left textView is null should call setLeftText first ");
        return leftTextView;
    }

    /**
     * Picks the most specific Toolbar.LayoutParams copy constructor so margins and other fields
     * carry over, then forces left-and-vertically-centered gravity.
     */
    protected LayoutParams generateLayoutParamsLeft(ViewGroup.LayoutParams p) {
        LayoutParams result;
        if (p instanceof LayoutParams) {
            result = new LayoutParams((LayoutParams) p);
        } else if (p instanceof ActionBar.LayoutParams) {
            result = new LayoutParams((ActionBar.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            result = new LayoutParams((MarginLayoutParams) p);
        } else {
            result = new LayoutParams(p);
        }
        result.gravity = Gravity.LEFT| Gravity.CENTER_VERTICAL;
        return result;
    }

    protected LayoutParams generateDefaultLayoutParamsLeft() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.LEFT| Gravity.CENTER_VERTICAL;
        return lp;
    }

    /**
     * The image view takes precedence over the text view here, while getLeftView below prefers the
     * text view.
     */
    public void setLeftOnClickView(OnClickListener listener) {
        if(leftImageView != null){
            leftImageView.setOnClickListener(listener);
        }else if (leftTextView !=null){
            leftTextView.setOnClickListener(listener);
        }
    }

    public void setRightImageView(@DrawableRes int res){
        if(rightImageView == null){
            rightImageView = new ImageView(getContext());
            addRightView(rightImageView);
        }
        rightImageView.setImageResource(res);
    }
    public void setRightText(CharSequence text) {
        if(rightTextView == null) {
            rightTextView = new TextView(getContext());
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The right text is 16sp with the mine_shaft color. setRightTextColor can change that
            // color later.
            rightTextView.setTextColor(getResources().getColor(R.color.mine_shaft));
            addRightView(rightTextView);
        }
        rightTextView.setText(text);
    }

    public void removeLeftView(){
        if(leftImageView != null) {
            removeView(leftImageView);
        }
        if(leftTextView != null) {
            removeView(leftTextView);
        }
    }

    public View getLeftView(){
        View view = null;
        if(leftTextView != null) {
            view = leftTextView;
        }
        else if(leftImageView != null) {
            view = leftImageView;
        }
        return view;
    }

    public void setRightTextColor(int color) {
        // The argument is a color resource id, resolved through getResources, not a color value.
        if(rightTextView == null) throw new NullPointerException("right tv_city is null should call setRightText first ");
        rightTextView.setTextColor(getResources().getColor(color));
    }

    private void addRightView(View rightView) {
        final LayoutParams lp;
        final ViewGroup.LayoutParams src = rightView.getLayoutParams();
        if(src ==null){
            lp = generateDefaultLayoutParamsRight();
        }else if(!checkLayoutParams(src)){
            lp = generateLayoutParamsRight(src);
        }else{
            lp = (LayoutParams) src;
        }
        // The right margin is dim32 converted to pixels, overwriting any existing margins on the
        // params.
        lp.setMargins(0,0,getResources().getDimensionPixelSize(R.dimen.dim32),0);
        addView(rightView,lp);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams layoutParams = new LayoutParams(getContext(),attrs);
        layoutParams.gravity = Gravity.CENTER;
        return layoutParams;
    }

    protected LayoutParams generateLayoutParamsRight(ViewGroup.LayoutParams p) {
        LayoutParams result;
        if (p instanceof LayoutParams) {
            result = new LayoutParams((LayoutParams) p);
        } else if (p instanceof ActionBar.LayoutParams) {
            result = new LayoutParams((ActionBar.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            result = new LayoutParams((MarginLayoutParams) p);
        } else {
            result = new LayoutParams(p);
        }
        result.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        return result;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {

        LayoutParams result;
        if (p instanceof LayoutParams) {
            result = new LayoutParams((LayoutParams) p);
        } else if (p instanceof ActionBar.LayoutParams) {
            result = new LayoutParams((ActionBar.LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            result = new LayoutParams((MarginLayoutParams) p);
        } else {
            result = new LayoutParams(p);
        }
        result.gravity = Gravity.CENTER;
        return result;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        return lp;
    }

    protected LayoutParams generateDefaultLayoutParamsRight() {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        return lp;
    }

    @Override
    public void setTitleTextAppearance(Context context, @StyleRes int resId) {
        this.mTitleTextAppearance = resId;
        if(mTitleTextView != null){
            mTitleTextView.setTextAppearance(context,resId);
        }
    }

    @Override
    public void setTitleTextColor(@ColorInt int color) {
        this.mTitleTextColor = color;
        if(mTitleTextView != null){
            mTitleTextView.setTextColor(color);
        }
    }

    @Override
    public void setNavigationIcon(@Nullable Drawable icon) {
        // After the base class sets the icon, centering of the navigation button and menu view is
        // scheduled.
        super.setNavigationIcon(icon);
        setGravityCenter();
    }

    public void setGravityCenter() {
        // Posted so the base class's navigation and menu views exist and have layout params when
        // they are adjusted.
        this.post(()-> {setCenter("mNavButtonView");setCenter("mMenuView");});
    }

    private void setCenter(String target) {
        try {
            // getDeclaredField only sees fields declared on that exact class, so the lookup
            // targets the direct superclass of the runtime class.
            Class clazz = getClass().getSuperclass();
            Field field = clazz.getDeclaredField(target);
            field.setAccessible(true);
            Object object = field.get(this);
            // A field that is still null, such as a menu view not yet created, is skipped without
            // change.
            if(object == null) return;
            if(object instanceof View){
                View view = (View) object;
                ViewGroup.LayoutParams layoutParams = (view).getLayoutParams();
                // Toolbar.LayoutParams extends ActionBar.LayoutParams, so Toolbar's own params
                // pass this check. setLayoutParams reapplies them so the new gravity takes effect.
                if(layoutParams instanceof ActionBar.LayoutParams){
                    ((ActionBar.LayoutParams) layoutParams).gravity = Gravity.CENTER;
                    (view).setLayoutParams(layoutParams);
                }

            }
        } catch (NoSuchFieldException e) {
            // A missing field or denied access is only logged, and the view keeps its previous
            // gravity.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
