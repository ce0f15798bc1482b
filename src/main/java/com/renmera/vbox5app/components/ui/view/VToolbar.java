/*
 * Extends the support Toolbar so that its title, navigation button and menu are centered, and so
 * extra text or image views can be pinned to its left and right edges. The title is drawn by a
 * TextView of its own, created by the first non-empty setTitle. The title appearance and color are
 * kept in fields, so a title view created later still picks them up. Every layout-param generator
 * here sets a gravity: center by default, left or right for the side views. Side views are created
 * lazily, and the left and right text getters and setters throw until setLeftText or setRightText
 * has created their view.
 */
package com.renmera.vbox5app.components.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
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

import com.blanke.xsocket.R;

import java.lang.reflect.Field;

public class VToolbar extends Toolbar {
  private TextView mTitleTextView;
  private CharSequence mTitleText;
  private int mTitleTextAppearance;
  private int mTitleTextColor;
  private TextView rightTextView;
  private TextView leftTextView;
  private ImageView rightImageView;//右边图片
  private ImageView leftImageView;//左边图片

  public VToolbar(Context context) {
    super(context);
    resolveAttribute(context, null, R.attr.toolbarStyle);
  }

  public VToolbar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    resolveAttribute(context, attrs, R.attr.toolbarStyle);
  }

  public VToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    resolveAttribute(context, attrs, defStyleAttr);
  }

  /**
   * Reads the title text appearance at index 27 of the Toolbar styleable and routes it through the
   * overridden setter, which stores it in the field. The lookup uses getContext() rather than the
   * context argument.
   */
  private void resolveAttribute(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    Context mContext = getContext();
    TypedArray a =
        mContext.obtainStyledAttributes(attrs, com.renmera.photographer.R.styleable.Toolbar, defStyleAttr, 0);
    int mTitleTextAppearance = a.getResourceId(27, 0);
    if (mTitleTextAppearance != 0) {
      setTitleTextAppearance(mContext, mTitleTextAppearance);
    }

    // Re-applies any color already stored in the field, so the color also reaches a title view if
    // one exists.
    if (this.mTitleTextColor != 0) {
      setTitleTextColor(this.mTitleTextColor);
    }
    a.recycle();
    //重置gravity
    this.post(new Runnable() {
      @Override public void run() {
        if (getLayoutParams() instanceof Toolbar.LayoutParams) {
          Log.v(VToolbar.class.getName(), "is Toolbar.LayoutParams");
          ((Toolbar.LayoutParams) getLayoutParams()).gravity = Gravity.CENTER;
        }
      }
    });
  }

  /**
   * Returns the text last passed to setTitle, which may be null or empty; this class never sets
   * the superclass title.
   */
  @Override public CharSequence getTitle() {
    return this.mTitleText;
  }

  @Override public void setTitle(CharSequence title) {
    // A non-empty title creates the TextView once and attaches it if needed. An empty or null
    // title detaches the view but keeps the object for reuse. Example: setTitle("A") then
    // setTitle("") leaves the view detached holding "", and getTitle returns "".
    if (!TextUtils.isEmpty(title)) {
      if (this.mTitleTextView == null) {
        Context context = this.getContext();
        this.mTitleTextView = new TextView(context);
        this.mTitleTextView.setSingleLine();
        this.mTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
        // The appearance is applied before the color, so a stored color overrides the color from
        // the appearance.
        if (this.mTitleTextAppearance != 0) {
          this.mTitleTextView.setTextAppearance(context, this.mTitleTextAppearance);
        }

        if (this.mTitleTextColor != 0) {
          this.mTitleTextView.setTextColor(this.mTitleTextColor);
        }
      }

      // The parent check avoids adding the view twice, which ViewGroup.addView would reject with
      // an exception.
      if (this.mTitleTextView.getParent() != this) {
        addCenterView(this.mTitleTextView);
      }
    } else if (this.mTitleTextView != null && this.mTitleTextView.getParent() == this) {
      removeView(this.mTitleTextView);
    }

    if (this.mTitleTextView != null) {
      this.mTitleTextView.setText(title);
    }

    this.mTitleText = title;
  }

  public void addCenterView(View v) {
    // Existing Toolbar params are reused as they are, keeping their own gravity. Missing or
    // foreign params go through the generators below, which set CENTER.
    ViewGroup.LayoutParams vlp = v.getLayoutParams();

    Toolbar.LayoutParams lp;
    if (vlp == null) {
      lp = this.generateDefaultLayoutParams();
    } else if (!this.checkLayoutParams(vlp)) {
      lp = this.generateLayoutParams(vlp);
    } else {
      lp = (Toolbar.LayoutParams) vlp;
    }

    this.addView(v, lp);
  }

  public void setRightText(@StringRes int res) {
    setRightText(this.getContext().getString(res));
  }

  /**
   * The listener is set only on the right views that exist now and is not remembered, so a right
   * view created afterwards has no listener.
   */
  public void setRightOnClickView(OnClickListener onClickListener) {
    if (rightTextView != null) {
      rightTextView.setOnClickListener(onClickListener);
    }
    if (rightImageView != null) {
      rightImageView.setOnClickListener(onClickListener);
    }
  }

  /**
   * The view is created and attached only on the first call; later calls just swap the drawable.
   * Padding values are raw pixels.
   */
  public void setRightImageView(@DrawableRes int resId) {
    if (this.rightImageView == null) {
      this.rightImageView = new ImageView(this.getContext());
      this.rightImageView.setPadding(10, 4, 4, 4);
      this.addRightView(this.rightImageView);
    }
    this.rightImageView.setImageResource(resId);
  }

  public void setLeftImageView(@DrawableRes int resId) {
    if (this.leftImageView == null) {
      this.leftImageView = new ImageView(this.getContext());
      this.addLeftView(this.leftImageView);
    }
    this.leftImageView.setImageResource(resId);
  }

  public void setLeftOnClickView(OnClickListener onClickListener) {
    // The image wins: when both left views exist, the text view gets no listener.
    if (leftImageView != null) {
      leftImageView.setOnClickListener(onClickListener);
    } else if (leftTextView != null) {
      leftTextView.setOnClickListener(onClickListener);
    }
  }

  public void setRightText(CharSequence title) {
    if (this.rightTextView == null) {
      this.rightTextView = new TextView(this.getContext());
      // Text size is in sp and padding in raw pixels. The text color comes from a color resource
      // and is set once, when the view is created.
      this.rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      this.rightTextView.setPadding(10, 4, 4, 4);
      this.rightTextView.setTextColor(getResources().getColor(com.renmera.photographer.R.color.toolbar_txt));
      this.addRightView(this.rightTextView);
    }
    this.rightTextView.setText(title);
  }

  public void setLeftText(CharSequence title) {
    if (this.leftTextView == null) {
      this.leftTextView = new TextView(this.getContext());
      this.leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
      this.leftTextView.setPadding(4, 4, 10, 4);
      this.leftTextView.setTextColor(getResources().getColor(com.renmera.photographer.R.color.toolbar_txt));
      this.addLeftView(this.leftTextView);
    }
    this.leftTextView.setText(title);
  }

  public TextView getLeftText() {
    if (this.leftTextView != null) {
      return this.leftTextView;
    } else {
      throw new NullPointerException("left textView is null should call setLeftText first ");
    }
  }

  /**
   * color is a color resource id resolved here, unlike setTitleTextColor, which takes a color
   * value.
   */
  public void setLeftTextColor(int color) {
    if (this.leftTextView != null) {
      this.leftTextView.setTextColor(getResources().getColor(color));
    } else {
      throw new NullPointerException("left textView is null should call setLeftText first ");
    }
  }

  /**
   * 设置左边的textView 是否可见
   * @param visibility
   */
  public void setLeftTextVisible(int visibility) {
    if (this.leftTextView != null) {
      this.leftTextView.setVisibility(visibility);
    } else {
      throw new NullPointerException("left textView is null should call setLeftText first ");
    }
  }

  public void setRightTextVisible(int visibility) {
    if (this.rightTextView != null) {
      this.rightTextView.setVisibility(visibility);
    } else {
      throw new NullPointerException("right textView is null should call setLeftText first ");
    }
  }

  public void setRightTextColor(int color) {
    if (this.rightTextView != null) {
      this.rightTextView.setTextColor(getResources().getColor(color));
    } else {
      throw new NullPointerException("right textView is null should call setRightText first ");
    }
  }

  private void addRightView(View v) {
    ViewGroup.LayoutParams vlp = v.getLayoutParams();

    Toolbar.LayoutParams lp;
    if (vlp == null) {
      lp = this.generateDefaultLayoutParamsRight();
    } else if (!this.checkLayoutParams(vlp)) {
      lp = this.generateLayoutParamsRight(vlp);
    } else {
      lp = (Toolbar.LayoutParams) vlp;
    }
    // These fixed margins replace any margins the view's own params had: 28 px on the right and 2
    // px at the bottom.
    lp.setMargins(0, 0, 28, 2);
    this.addView(v, lp);
  }

  private void addLeftView(View v) {
    ViewGroup.LayoutParams vlp = v.getLayoutParams();

    Toolbar.LayoutParams lp;
    if (vlp == null) {
      lp = this.generateDefaultLayoutParamsLeft();
    } else if (!this.checkLayoutParams(vlp)) {
      lp = this.generateLayoutParamsLeft(vlp);
    } else {
      lp = (Toolbar.LayoutParams) vlp;
    }
    // Only a 30 px left margin is set; the other three margins are zeroed.
    lp.setMargins(30, 0, 0, 0);
    this.addView(v, lp);
  }

  /**
   * Used when children are inflated from XML. Any layout_gravity read from the attributes is
   * overwritten with CENTER.
   */
  @Override public Toolbar.LayoutParams generateLayoutParams(AttributeSet attrs) {
    Toolbar.LayoutParams lp = new Toolbar.LayoutParams(this.getContext(), attrs);
    lp.gravity = Gravity.CENTER;
    return lp;
  }

  protected Toolbar.LayoutParams generateLayoutParamsRight(ViewGroup.LayoutParams p) {
    Toolbar.LayoutParams result;
    // The checks run from the most specific class down, because a Toolbar.LayoutParams is also an
    // ActionBar.LayoutParams and a MarginLayoutParams. Copying through the narrowest match keeps
    // margins and other fields before the gravity is replaced.
    if (p instanceof Toolbar.LayoutParams) {
      result = new Toolbar.LayoutParams((Toolbar.LayoutParams) p);
    } else if (p instanceof ActionBar.LayoutParams) {
      result = new Toolbar.LayoutParams((ActionBar.LayoutParams) p);
    } else if (p instanceof ViewGroup.MarginLayoutParams) {
      result = new Toolbar.LayoutParams((ViewGroup.MarginLayoutParams) p);
    } else {
      result = new Toolbar.LayoutParams(p);
    }
    result.gravity = Gravity.RIGHT | Gravity.CENTER;//修改位置
    return result;
  }

  protected Toolbar.LayoutParams generateLayoutParamsLeft(ViewGroup.LayoutParams p) {
    Toolbar.LayoutParams result;
    if (p instanceof Toolbar.LayoutParams) {
      result = new Toolbar.LayoutParams((Toolbar.LayoutParams) p);
    } else if (p instanceof ActionBar.LayoutParams) {
      result = new Toolbar.LayoutParams((ActionBar.LayoutParams) p);
    } else if (p instanceof ViewGroup.MarginLayoutParams) {
      result = new Toolbar.LayoutParams((ViewGroup.MarginLayoutParams) p);
    } else {
      result = new Toolbar.LayoutParams(p);
    }
    result.gravity = Gravity.LEFT | Gravity.CENTER;//修改位置
    return result;
  }

  /**
   * Same copy as the side variants, ending with CENTER gravity. It is used whenever a child's
   * params fail checkLayoutParams, including those from addCenterView.
   */
  @Override protected Toolbar.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    Toolbar.LayoutParams result;
    if (p instanceof Toolbar.LayoutParams) {
      result = new Toolbar.LayoutParams((Toolbar.LayoutParams) p);
    } else if (p instanceof ActionBar.LayoutParams) {
      result = new Toolbar.LayoutParams((ActionBar.LayoutParams) p);
    } else if (p instanceof ViewGroup.MarginLayoutParams) {
      result = new Toolbar.LayoutParams((ViewGroup.MarginLayoutParams) p);
    } else {
      result = new Toolbar.LayoutParams(p);
    }
    result.gravity = Gravity.CENTER;//修改位置
    return result;
  }

  /**
   * Used when a child is added without params, including views passed to addCenterView that have
   * none.
   */
  @Override protected Toolbar.LayoutParams generateDefaultLayoutParams() {
    Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.CENTER;
    return lp;
  }

  protected Toolbar.LayoutParams generateDefaultLayoutParamsRight() {
    Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.RIGHT | Gravity.CENTER;//修改位置
    return lp;
  }

  protected Toolbar.LayoutParams generateDefaultLayoutParamsLeft() {
    Toolbar.LayoutParams lp = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.LEFT | Gravity.CENTER;//修改位置
    return lp;
  }

  /**
   * Does not call the superclass, so only this class's title view gets the appearance. The value
   * is kept for a title view created later; 0 counts as unset.
   */
  @Override public void setTitleTextAppearance(Context context, @StyleRes int resId) {
    this.mTitleTextAppearance = resId;
    if (this.mTitleTextView != null) {
      this.mTitleTextView.setTextAppearance(context, resId);
    }
  }

  /**
   * Follows the same storage rule as the appearance. Because 0 counts as unset, a fully
   * transparent color (0) is never applied to a title view created later.
   */
  @Override public void setTitleTextColor(@ColorInt int color) {
    this.mTitleTextColor = color;
    if (this.mTitleTextView != null) {
      this.mTitleTextView.setTextColor(color);
    }
  }

  /**
   * The navigation button exists only after the superclass call, so centering is queued
   * afterwards.
   */
  @Override public void setNavigationIcon(@Nullable Drawable icon) {
    super.setNavigationIcon(icon);
    setGravityCenter();
  }

  public void setGravityCenter() {
    // Posted so it runs after the current message, once the superclass has added the button and
    // menu views.
    post(() -> {
      //导航按钮和菜单居中
      setCenter("mNavButtonView");
      setCenter("mMenuView");
    });
  }

  private void setCenter(String fieldName) {
    try {
      // The field is looked up one class above the runtime class, so it is found in Toolbar only
      // when the instance is exactly a VToolbar. In a further subclass the lookup throws
      // NoSuchFieldException, which, like an access failure, is only printed.
      Field field = getClass().getSuperclass().getDeclaredField(fieldName);
      field.setAccessible(true);
      Object obj = field.get(this);
      // A field that is still null, such as a menu never created, leaves nothing to center.
      if (obj == null) return;
      if (obj instanceof View) {
        View navIcon = (View) obj;
        ViewGroup.LayoutParams lp = navIcon.getLayoutParams();
        // Only ActionBar.LayoutParams carry a gravity here, and Toolbar.LayoutParams pass this
        // check too. Setting the params again requests a new layout with the changed gravity.
        if (lp instanceof ActionBar.LayoutParams) {
          ((ActionBar.LayoutParams) lp).gravity = Gravity.CENTER;
          navIcon.setLayoutParams(lp);
        }
      }
    } catch (NoSuchFieldException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
  }
}
