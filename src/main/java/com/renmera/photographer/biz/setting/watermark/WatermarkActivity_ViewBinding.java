/*
 * Connects WatermarkActivity's fields to the views under a root view and routes their clicks. The
 * constructor looks up each id in the root, casts the view to the field's type unless the field is
 * a plain View, and stores it on the activity; for 26 of these views it also attaches a debounced
 * listener that forwards to target.onViewClicked and keeps the view in a matching xClick field.
 * unbind undoes this in a fixed order: the activity fields are nulled, then each kept view loses
 * its listener, then the base binding unbinds. A binding can be released only once; a second
 * unbind throws.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.NumberSeekBar;
import com.renmera.photographer.framework.view.WaterView;

public class WatermarkActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which reads it, throws if it is already null, and
   * then clears it.
   */
  private WatermarkActivity target;
  /**
   * The xClick fields hold their own reference to each view that got a listener, because unbind
   * nulls the activity's fields before removing listeners and could not reach the views through
   * them.
   */
  private View addView1Click;
  private View addView2Click;
  private View addView3Click;
  private View addView4Click;
  private View addView5Click;
  private View textViewSizeClick;
  private View seekBarSizeClick;
  private View textViewAlphaClick;
  private View seekBarAlphaClick;
  private View textViewLeftMarginClick;
  private View seekBarLeftMarginClick;
  private View textViewUpMarginClick;
  private View seekBarUpMarginClick;
  private View imageView1Click;
  private View imageView2Click;
  private View imageView3Click;
  private View imageView4Click;
  private View imageView5Click;
  private View imageView6Click;
  private View imageView7Click;
  private View addViewClick;
  private View waterDelete1Click;
  private View waterDelete2Click;
  private View waterDelete3Click;
  private View waterDelete4Click;
  private View waterDelete5Click;

  @UiThread
  public WatermarkActivity_ViewBinding(WatermarkActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatermarkActivity_ViewBinding(final WatermarkActivity target, View source) {
    // The base binding is built first from the same root and binds whatever fields it owns before
    // any of this class's lookups run.
    super(target, source);

    this.target = target;

    // A scratch variable reused for every clickable view: it holds the found view long enough to
    // cast it into the field, keep it in an xClick field and attach the listener.
    View view;
    // mViewBg and the other plain View fields skip the cast; findRequiredView alone throws if the
    // id is not present under source.
    target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_water_mark, "field 'mSwitch'", CommonSettingView.class);
    target.addViewParent1 = Utils.findRequiredView(source, R.id.add_view1_parent, "field 'addViewParent1'");
    // The description names both the field and onViewClicked and appears in the exception message
    // when the id is missing, which shows which binding failed.
    view = Utils.findRequiredView(source, R.id.addView1, "field 'addView1' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if it
    // is some other type.
    target.addView1 = Utils.castView(view, R.id.addView1, "field 'addView1'", ImageView.class);
    addView1Click = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it through a posted runnable, so a second tap on any of these views before that
    // runnable runs is dropped instead of reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 26 listeners call the same onViewClicked, so that method has to tell the views apart
        // from p0, for instance by its id.
        target.onViewClicked(p0);
      }
    });
    // Each addViewParent is bound as a plain View with no listener; only the matching addView
    // image gets the click handler.
    target.addViewParent2 = Utils.findRequiredView(source, R.id.add_view2_parent, "field 'addViewParent2'");
    view = Utils.findRequiredView(source, R.id.addView2, "field 'addView2' and method 'onViewClicked'");
    target.addView2 = Utils.castView(view, R.id.addView2, "field 'addView2'", ImageView.class);
    addView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addViewParent3 = Utils.findRequiredView(source, R.id.add_view3_parent, "field 'addViewParent3'");
    view = Utils.findRequiredView(source, R.id.addView3, "field 'addView3' and method 'onViewClicked'");
    target.addView3 = Utils.castView(view, R.id.addView3, "field 'addView3'", ImageView.class);
    addView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addViewParent4 = Utils.findRequiredView(source, R.id.add_view4_parent, "field 'addViewParent4'");
    view = Utils.findRequiredView(source, R.id.addView4, "field 'addView4' and method 'onViewClicked'");
    target.addView4 = Utils.castView(view, R.id.addView4, "field 'addView4'", ImageView.class);
    addView4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addViewParent5 = Utils.findRequiredView(source, R.id.add_view5_parent, "field 'addViewParent5'");
    view = Utils.findRequiredView(source, R.id.addView5, "field 'addView5' and method 'onViewClicked'");
    target.addView5 = Utils.castView(view, R.id.addView5, "field 'addView5'", ImageView.class);
    addView5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // waterView is found and cast to WaterView but gets no listener, so this binding sends none of
    // its taps to onViewClicked.
    target.waterView = Utils.findRequiredViewAsType(source, R.id.waterView, "field 'waterView'", WaterView.class);
    // The size, alpha, left margin and up margin settings each bind a TextView and a
    // NumberSeekBar, both clickable, as four pairs from here on.
    view = Utils.findRequiredView(source, R.id.textViewSize, "field 'textViewSize' and method 'onViewClicked'");
    target.textViewSize = Utils.castView(view, R.id.textViewSize, "field 'textViewSize'", TextView.class);
    textViewSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click listener is attached to each NumberSeekBar; this binding sets no progress or
    // change listener, so value changes are not reported through it.
    view = Utils.findRequiredView(source, R.id.seekBarSize, "field 'seekBarSize' and method 'onViewClicked'");
    target.seekBarSize = Utils.castView(view, R.id.seekBarSize, "field 'seekBarSize'", NumberSeekBar.class);
    seekBarSizeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.seekBarAlpha = Utils.castView(view, R.id.seekBarAlpha, "field 'seekBarAlpha'", NumberSeekBar.class);
    seekBarAlphaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.seekBarLeftMargin = Utils.castView(view, R.id.seekBarLeftMargin, "field 'seekBarLeftMargin'", NumberSeekBar.class);
    seekBarLeftMarginClick = view;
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
    target.seekBarUpMargin = Utils.castView(view, R.id.seekBarUpMargin, "field 'seekBarUpMargin'", NumberSeekBar.class);
    seekBarUpMarginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the id differ: parentConstraintLayout is found by cl_logo_rect, and the
    // cast fails if the layout holds another view type under that id.
    target.parentConstraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_logo_rect, "field 'parentConstraintLayout'", ConstraintLayout.class);
    // imageView1 to imageView7 are seven ImageViews with the shared click listener; six of them
    // use ids that match their field names.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    imageView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imageView3 is the exception: it is found by setting_basic_iv_head, while its error message
    // still says imageView3, so a missing id is reported under that field name.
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
    // addView is a plain View field, so castView is not called and any view type under this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onViewClicked'");
    target.addView = view;
    addViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five water_delete ids map to waterDelete1 to waterDelete5, which are also plain Views
    // with no type check, each forwarding clicks like the others.
    view = Utils.findRequiredView(source, R.id.water_delete1, "field 'waterDelete1' and method 'onViewClicked'");
    target.waterDelete1 = view;
    waterDelete1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_delete2, "field 'waterDelete2' and method 'onViewClicked'");
    target.waterDelete2 = view;
    waterDelete2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_delete3, "field 'waterDelete3' and method 'onViewClicked'");
    target.waterDelete3 = view;
    waterDelete3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_delete4, "field 'waterDelete4' and method 'onViewClicked'");
    target.waterDelete4 = view;
    waterDelete4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last click binding; waterDelete5Click is the final view that unbind has to detach.
    view = Utils.findRequiredView(source, R.id.water_delete5, "field 'waterDelete5' and method 'onViewClicked'");
    target.waterDelete5 = view;
    waterDelete5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // textLeftMargin and textUpMargin are read from textView34 and textView33 without listeners;
    // they are separate fields from the clickable textViewLeftMargin and textViewUpMargin bound
    // above.
    target.textLeftMargin = Utils.findRequiredViewAsType(source, R.id.textView34, "field 'textLeftMargin'", TextView.class);
    target.textUpMargin = Utils.findRequiredViewAsType(source, R.id.textView33, "field 'textUpMargin'", TextView.class);
  }

  /**
   * Releases the bindings in three steps and does not change the views themselves beyond clearing
   * their click listeners.
   */
  @Override
  public void unbind() {
    WatermarkActivity target = this.target;
    // A second unbind throws here instead of running again with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work leaves the binding marked as released even if
    // a later step fails.
    this.target = null;

    // Every field the constructor set on the activity is nulled, including those bound without
    // listeners, so the activity no longer holds these views.
    target.mViewBg = null;
    target.mSwitch = null;
    target.addViewParent1 = null;
    target.addView1 = null;
    target.addViewParent2 = null;
    target.addView2 = null;
    target.addViewParent3 = null;
    target.addView3 = null;
    target.addViewParent4 = null;
    target.addView4 = null;
    target.addViewParent5 = null;
    target.addView5 = null;
    target.waterView = null;
    target.textViewSize = null;
    target.seekBarSize = null;
    target.textViewAlpha = null;
    target.seekBarAlpha = null;
    target.textViewLeftMargin = null;
    target.seekBarLeftMargin = null;
    target.textViewUpMargin = null;
    target.seekBarUpMargin = null;
    target.parentConstraintLayout = null;
    target.imageView1 = null;
    target.imageView2 = null;
    target.imageView3 = null;
    target.imageView4 = null;
    target.imageView5 = null;
    target.imageView6 = null;
    target.imageView7 = null;
    target.addView = null;
    target.waterDelete1 = null;
    target.waterDelete2 = null;
    target.waterDelete3 = null;
    target.waterDelete4 = null;
    target.waterDelete5 = null;
    target.textLeftMargin = null;
    target.textUpMargin = null;

    // Each listener is an anonymous class that holds target, so setting the view's listener to
    // null removes that link from the view back to the activity; the xClick field is then dropped
    // as well.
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
    textViewSizeClick.setOnClickListener(null);
    textViewSizeClick = null;
    seekBarSizeClick.setOnClickListener(null);
    seekBarSizeClick = null;
    textViewAlphaClick.setOnClickListener(null);
    textViewAlphaClick = null;
    seekBarAlphaClick.setOnClickListener(null);
    seekBarAlphaClick = null;
    textViewLeftMarginClick.setOnClickListener(null);
    textViewLeftMarginClick = null;
    seekBarLeftMarginClick.setOnClickListener(null);
    seekBarLeftMarginClick = null;
    textViewUpMarginClick.setOnClickListener(null);
    textViewUpMarginClick = null;
    seekBarUpMarginClick.setOnClickListener(null);
    seekBarUpMarginClick = null;
    // The order of these detach pairs does not matter, since each pair touches only its own view
    // and field.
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
    addViewClick.setOnClickListener(null);
    addViewClick = null;
    waterDelete1Click.setOnClickListener(null);
    waterDelete1Click = null;
    waterDelete2Click.setOnClickListener(null);
    waterDelete2Click = null;
    waterDelete3Click.setOnClickListener(null);
    waterDelete3Click = null;
    waterDelete4Click.setOnClickListener(null);
    waterDelete4Click = null;
    // This last pair completes the 26 listener removals, one for each listener set in the
    // constructor.
    waterDelete5Click.setOnClickListener(null);
    waterDelete5Click = null;

    // The base binding unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
