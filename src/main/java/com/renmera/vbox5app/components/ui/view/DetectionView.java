/*
 * Builds one detection row by inflating a layout into this ConstraintLayout and binding its five
 * child views. It then replaces each child's layout params in code and applies the XML attributes.
 * The status view iv1 sits at the top-start corner, with the title vertically centered beside it.
 * The picture iv2 follows the title, the result text sits under the title, and a thin divider
 * hangs below iv1. After construction, callers update the row through detectionResult and the
 * setters.
 */
package com.renmera.vbox5app.components.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renmera.photographer.R;

public class DetectionView extends ConstraintLayout {
  @BindView(R.id.iv1) CircleAndDotProgressView iv1; //状态图标
  @BindView(R.id.tv_title) TextView tvTitle; //检测的item标题
  @BindView(R.id.iv2) ImageView iv2; //检测图片
  @BindView(R.id.tv_detection_result) TextView tvDetectionResult; //检测结果文本
  @BindView(R.id.item_v_divider_one) View itemVDividerOne; //竖直分割线

  public DetectionView(Context context) {
    this(context, null);
  }

  public DetectionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The layout must be inflated and bound before the attributes are applied, because
   * initAttributeSet writes into the bound fields, which stay null until ButterKnife.bind has run.
   */
  public DetectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViewLayoutParams(context);
    initAttributeSet(context, attrs);
  }

  private void initAttributeSet(Context context, AttributeSet attrs) {
    // Attributes are read by fixed index into the DetectionView styleable: 2 is the title, 3 the
    // title color, 5 the divider color, 0 the picture resource and 4 the divider flag. Adding or
    // removing attributes in that styleable can shift these indices.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DetectionView);
    if (typedArray != null) {
      String title = typedArray.getString(2);
      // When a color attribute is absent, its fallback comes from a color resource.
      int titleTextColor = typedArray.getColor(3,
          getResources().getColor(R.color.color_CCCCCC));
      int dottedLineBackground = typedArray.getColor(5,
          getResources().getColor(R.color.color_F2F2F2));
      int detectionDrawableId = typedArray.getResourceId(0, -1);
      boolean dottedLineShow = typedArray.getBoolean(4, false);
      //属性为true时分割线不可见
      itemVDividerOne.setVisibility(!dottedLineShow ? VISIBLE : INVISIBLE);
      tvTitle.setText(title);
      tvTitle.setTextColor(titleTextColor);
      itemVDividerOne.setBackgroundColor(dottedLineBackground);
      iv2.setImageResource(detectionDrawableId);
    }

    if (typedArray != null) {
      typedArray.recycle();
    }
  }

  private void initViewLayoutParams(Context context) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // With attachToRoot true, inflate returns this view itself, so binding searches the children
    // just added to it. Every bound id must exist in view_detection, or binding throws.
    ButterKnife.bind(this, layoutInflater.inflate(R.layout.view_detection, this, true));

    //设置iv1 图标布局参数
    LayoutParams iv1Params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen33),
        getResources().getDimensionPixelSize(R.dimen.dimen33));
    iv1.setLayoutParams(iv1Params);

    //设置标题textView 的布局参数
    LayoutParams tvTitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    // Tying both the top and the bottom to iv1 centers the title vertically on it.
    tvTitleParams.bottomToBottom = R.id.iv1;
    tvTitleParams.leftToRight = R.id.iv1;
    tvTitleParams.topToTop = R.id.iv1;
    tvTitleParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dimen37));
    tvTitle.setLayoutParams(tvTitleParams);

    //设置结果 图标布局参数
    LayoutParams iv2Params = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen21),
        getResources().getDimensionPixelSize(R.dimen.dimen21));
    iv2Params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dimen14));
    iv2Params.bottomToBottom = R.id.tv_title;
    // Same pattern on the title: iv2 sits just after the title's end and is centered on its
    // height. CENTER_INSIDE with adjusted bounds scales a larger drawable down into the fixed
    // square without cropping it.
    iv2Params.startToEnd = R.id.tv_title;
    iv2Params.topToTop = R.id.tv_title;
    iv2.setAdjustViewBounds(true);
    iv2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    iv2.setLayoutParams(iv2Params);
    //设置布局参数结果 textView 布局参数
    LayoutParams tvDetectionResultParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    tvDetectionResultParams.startToStart = R.id.tv_title;
    tvDetectionResultParams.topToBottom = R.id.tv_title;
    tvDetectionResult.setLayoutParams(tvDetectionResultParams);

    //设置分割线的布局参数
    LayoutParams itemVDividerOneParams = new LayoutParams(getResources().getDimensionPixelSize(R.dimen.dimen2),
        getResources().getDimensionPixelSize(R.dimen.dimen35));
    // Tying both the start and the end to iv1 centers the divider horizontally under it.
    itemVDividerOneParams.topToBottom = R.id.iv1;
    itemVDividerOneParams.startToStart = R.id.iv1;
    itemVDividerOneParams.endToEnd = R.id.iv1;
    itemVDividerOneParams.topMargin = getResources().getDimensionPixelSize(R.dimen.dimen12);
    itemVDividerOne.setLayoutParams(itemVDividerOneParams);
  }

  /**
   * 设置检测结果
   */
  public void detectionResult(boolean result) {
    // Only the status view receives the result; the title, picture and result text stay as they
    // are.
    iv1.detectionResult(result);
  }

  @Override protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
  }

  public void setNextIcon(boolean next) {
  }

  public void setDetectionDrawableID(@DrawableRes int detectionDrawableID) {
    iv2.setImageResource(detectionDrawableID);
  }

  /**
   * Takes a color resource id, unlike the color value read from XML in initAttributeSet.
   */
  public void setItemVDividerOneBackground(@ColorRes int itemVDividerOneBackground) {
    itemVDividerOne.setBackgroundResource(itemVDividerOneBackground);
  }

  /**
   * The resource string is parsed as HTML, so markup in it is rendered as styling. The String
   * overload below sets its text literally.
   */
  public void setTvDetectionResult(@StringRes int detectResultId) {
    String source = getResources().getString(detectResultId);

    tvDetectionResult.setText(Html.fromHtml(source));
  }

  public void setTvDetectionResult(String detectResult) {
    tvDetectionResult.setText(detectResult);
  }

  public void setTvTitle(@StringRes int tvTitleText) {
    tvTitle.setText(tvTitleText);
  }

  /**
   * Takes a resolved color value, not a resource id.
   */
  public void setTvTitleColor(int tvTitleColor) {
    tvTitle.setTextColor(tvTitleColor);
  }
}
