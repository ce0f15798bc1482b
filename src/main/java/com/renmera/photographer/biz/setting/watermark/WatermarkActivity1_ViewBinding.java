/*
 * Connects the watermark editor's layout to the fields of WatermarkActivity1 and sends clicks on
 * its image, label, seek bar and add views to one handler, onViewClicked. The constructor needs
 * the layout already in place, because every lookup is required: an absent id or a view of the
 * wrong type throws an IllegalStateException naming the field. unbind reverses the work, clearing
 * the fields, then the listeners, then letting the base binding release its own.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.WaterView;

public class WatermarkActivity1_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private WatermarkActivity1 target;

  /**
   * Each of these holds a clicked view only so unbind can remove its listener; imageViewSelected
   * has no matching activity field and is reachable only through its holder.
   */
  private View imageView1Click;
  private View imageView2Click;
  private View imageView3Click;
  private View imageView4Click;
  private View imageView5Click;
  private View imageView6Click;
  private View imageView7Click;
  private View textViewSizeClick;
  private View seekBarSizeClick;
  private View textViewAlphaClick;
  private View seekBarAlphaClick;
  private View textViewUpMarginClick;
  private View seekBarUpMarginClick;
  private View textViewLeftMarginClick;
  private View seekBarLeftMarginClick;
  private View addView1Click;
  private View addView2Click;
  private View addView3Click;
  private View addView4Click;
  private View addView5Click;
  private View imageViewSelectedClick;

  /**
   * Uses the activity's decor view as the search root, so ids anywhere in its window are found.
   */
  @UiThread
  public WatermarkActivity1_ViewBinding(WatermarkActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatermarkActivity1_ViewBinding(final WatermarkActivity1 target, View source) {
    // The base binding runs first, so its views are bound before this class binds its own.
    super(target, source);

    this.target = target;

    // Bound without a click listener; the lookup throws if the id is absent or the view is not a
    // WaterView.
    target.waterView = Utils.findRequiredViewAsType(source, R.id.waterView, "field 'waterView'", WaterView.class);
    View view;
    // The view is found once and then cast, so the field and the click holder refer to the same
    // object.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1Click = view;
    // Clicks go through a debouncing listener that ignores taps arriving before the main thread
    // has re-enabled clicking after the previous one, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes on the clicked view itself, so onViewClicked receives the exact
        // view that was tapped.
        target.onViewClicked(p0);
      }
    });
    // imageView2 repeats the imageView1 pattern; only the id and the field differ.
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The imageView3 field is looked up under the setting_basic_iv_head id, so renaming that id in
    // the layout affects this field.
    view = Utils.findRequiredView(source, R.id.setting_basic_iv_head, "field 'imageView3' and method 'onViewClicked'");
    target.imageView3 = Utils.castView(view, R.id.setting_basic_iv_head, "field 'imageView3'", ImageView.class);
    imageView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'onViewClicked'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    imageView5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onViewClicked'");
    target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
    imageView6Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView7, "field 'imageView7' and method 'onViewClicked'");
    target.imageView7 = Utils.castView(view, R.id.imageView7, "field 'imageView7'", ImageView.class);
    imageView7Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text labels are clickable here too and share onViewClicked with the image views.
    view = Utils.findRequiredView(source, R.id.textViewSize, "field 'textViewSize' and method 'onViewClicked'");
    target.textViewSize = Utils.castView(view, R.id.textViewSize, "field 'textViewSize'", TextView.class);
    textViewSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This binding gives each seek bar only a click listener, the same handler the other views
    // use.
    view = Utils.findRequiredView(source, R.id.seekBarSize, "field 'seekBarSize' and method 'onViewClicked'");
    target.seekBarSize = Utils.castView(view, R.id.seekBarSize, "field 'seekBarSize'", SeekBar.class);
    seekBarSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The alpha label and seek bar follow the size pair, and the up-margin and left-margin pairs
    // below follow the same layout.
    view = Utils.findRequiredView(source, R.id.textViewAlpha, "field 'textViewAlpha' and method 'onViewClicked'");
    target.textViewAlpha = Utils.castView(view, R.id.textViewAlpha, "field 'textViewAlpha'", TextView.class);
    textViewAlphaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seekBarAlpha, "field 'seekBarAlpha' and method 'onViewClicked'");
    target.seekBarAlpha = Utils.castView(view, R.id.seekBarAlpha, "field 'seekBarAlpha'", SeekBar.class);
    seekBarAlphaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewUpMargin, "field 'textViewUpMargin' and method 'onViewClicked'");
    target.textViewUpMargin = Utils.castView(view, R.id.textViewUpMargin, "field 'textViewUpMargin'", TextView.class);
    textViewUpMarginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seekBarUpMargin, "field 'seekBarUpMargin' and method 'onViewClicked'");
    target.seekBarUpMargin = Utils.castView(view, R.id.seekBarUpMargin, "field 'seekBarUpMargin'", SeekBar.class);
    seekBarUpMarginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This left-margin label is a separate view from textLeftMargin, which is bound below under
    // the textView34 id.
    view = Utils.findRequiredView(source, R.id.textViewLeftMargin, "field 'textViewLeftMargin' and method 'onViewClicked'");
    target.textViewLeftMargin = Utils.castView(view, R.id.textViewLeftMargin, "field 'textViewLeftMargin'", TextView.class);
    textViewLeftMarginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seekBarLeftMargin, "field 'seekBarLeftMargin' and method 'onViewClicked'");
    target.seekBarLeftMargin = Utils.castView(view, R.id.seekBarLeftMargin, "field 'seekBarLeftMargin'", SeekBar.class);
    seekBarLeftMarginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five views are bound as fields only, with no click handling.
    target.parentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_logo_rect, "field 'parentConstraintLayout'", ConstraintLayout.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_water_mark, "field 'mSwitch'", CommonSettingView.class);
    // Kept as a plain View, so no type check is made for this field.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    // The up-margin caption is found under the textView33 id, and the left-margin caption on the
    // next line under textView34.
    target.textUpMargin = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textUpMargin'", TextView.class);
    target.textLeftMargin = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textLeftMargin'", TextView.class);
    // The five add views follow the same find, cast, store and listen sequence as the image views.
    view = Utils.findRequiredView(source, R.id.addView1, "field 'addView1' and method 'onViewClicked'");
    target.addView1 = Utils.castView(view, R.id.addView1, "field 'addView1'", ImageView.class);
    addView1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addView2, "field 'addView2' and method 'onViewClicked'");
    target.addView2 = Utils.castView(view, R.id.addView2, "field 'addView2'", ImageView.class);
    addView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addView3, "field 'addView3' and method 'onViewClicked'");
    target.addView3 = Utils.castView(view, R.id.addView3, "field 'addView3'", ImageView.class);
    addView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addView4, "field 'addView4' and method 'onViewClicked'");
    target.addView4 = Utils.castView(view, R.id.addView4, "field 'addView4'", ImageView.class);
    addView4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addView5 is the last view that gets both a field and a click listener.
    view = Utils.findRequiredView(source, R.id.addView5, "field 'addView5' and method 'onViewClicked'");
    target.addView5 = Utils.castView(view, R.id.addView5, "field 'addView5'", ImageView.class);
    addView5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its click; nothing is cast or stored on the activity, so this view may be
    // of any type.
    view = Utils.findRequiredView(source, R.id.imageViewSelected, "method 'onViewClicked'");
    imageViewSelectedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called at most once per binding: a second call throws because target has already been
   * cleared.
   */
  @Override
  public void unbind() {
    WatermarkActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the guard above reject any later call, even if a step below
    // fails.
    this.target = null;

    // Nulls every field the constructor set on the activity, releasing its references to the view
    // tree.
    target.waterView = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.textViewSize = null;
    target.seekBarSize = null;
    target.textViewAlpha = null;
    target.seekBarAlpha = null;
    target.textViewUpMargin = null;
    target.seekBarUpMargin = null;
    target.textViewLeftMargin = null;
    target.seekBarLeftMargin = null;
    target.parentConstraintLayout = null;
    target.mSwitch = null;
    target.mViewBg = null;
    target.textUpMargin = null;
    target.textLeftMargin = null;
    target.addView1 = null;
    target.addView2 = null;
    target.addView3 = null;
    target.addView4 = null;
    target.addView5 = null;

    // Detaching listeners from the stored views means the activity no longer receives clicks once
    // it is unbound.
    imageView1Click.setOnClickListener(null);
    imageView1Click = null;
    imageView2Click.setOnClickListener(null);
    imageView2Click = null;
    imageView3Click.setOnClickListener(null);
    imageView3Click = null;
    imageView4Click.setOnClickListener(null);
    imageView4Click = null;
    imageView5Click.setOnClickListener(null);
    imageView5Click = null;
    imageView6Click.setOnClickListener(null);
    imageView6Click = null;
    imageView7Click.setOnClickListener(null);
    imageView7Click = null;
    // Labels and seek bars lose their listeners in the same order in which they were wired.
    textViewSizeClick.setOnClickListener(null);
    textViewSizeClick = null;
    seekBarSizeClick.setOnClickListener(null);
    seekBarSizeClick = null;
    textViewAlphaClick.setOnClickListener(null);
    textViewAlphaClick = null;
    seekBarAlphaClick.setOnClickListener(null);
    seekBarAlphaClick = null;
    textViewUpMarginClick.setOnClickListener(null);
    textViewUpMarginClick = null;
    seekBarUpMarginClick.setOnClickListener(null);
    seekBarUpMarginClick = null;
    textViewLeftMarginClick.setOnClickListener(null);
    textViewLeftMarginClick = null;
    seekBarLeftMarginClick.setOnClickListener(null);
    seekBarLeftMarginClick = null;
    addView1Click.setOnClickListener(null);
    addView1Click = null;
    addView2Click.setOnClickListener(null);
    addView2Click = null;
    addView3Click.setOnClickListener(null);
    addView3Click = null;
    addView4Click.setOnClickListener(null);
    addView4Click = null;
    addView5Click.setOnClickListener(null);
    addView5Click = null;
    // The selected image view is detached here even though it never had an activity field.
    imageViewSelectedClick.setOnClickListener(null);
    imageViewSelectedClick = null;

    // The base binding is released last, after this class has dropped its own references.
    super.unbind();
  }
}
