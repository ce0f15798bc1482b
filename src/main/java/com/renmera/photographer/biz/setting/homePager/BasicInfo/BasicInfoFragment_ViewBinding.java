/*
 * Connects BasicInfoFragment's view fields to the views of an inflated layout and routes their
 * clicks back to the fragment. The constructor looks up each required view by id and casts it into
 * the matching field. For every view except the city text it also sets a debounced click listener
 * that calls onViewClicked. Each clicked view is also kept in a field of its own so unbind can
 * later remove its listener, and unbind may run only once.
 */
package com.renmera.photographer.biz.setting.homePager.BasicInfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields were filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private BasicInfoFragment target;

  /**
   * Views that got a click listener, held only so unbind can detach those listeners.
   */
  private View view2131297519;

  private View view2131297340;

  private View view2131296766;

  private View view2131297517;

  private View view2131297346;

  private View view2131297405;

  private View view2131297022;

  @UiThread
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the layout lacks the
    // id, so a layout change that drops one of these views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131297519 = view;
    // DebouncingOnClickListener drops taps that follow too closely after another, so a fast double
    // tap opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city text is bound without a click listener, matching its absence from the fragment's
    // OnClick ids.
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_detail_address, "field 'mTvAddress'", TextView.class);
    view2131297340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onViewClicked'");
    target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_discreption, "field 'mTvDescreption' and method 'onViewClicked'");
    target.mTvDescreption = Utils.castView(view, R.id.tv_discreption, "field 'mTvDescreption'", TextView.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_basic_iv_head, "field 'mIvHead' and method 'onViewClicked'");
    target.mIvHead = Utils.castView(view, R.id.setting_basic_iv_head, "field 'mIvHead'", ImageView.class);
    view2131297022 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment no longer holds views of a destroyed layout.
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvCity = null;
    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvDescreption = null;
    target.mIvHead = null;
    target.mIvShare = null;

    // Listeners are removed before the views are dropped, so no click reaches the fragment after
    // unbind.
    view2131297519.setOnClickListener(null);
    view2131297519 = null;
    view2131297340.setOnClickListener(null);
    view2131297340 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297022.setOnClickListener(null);
    view2131297022 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
  }
}
