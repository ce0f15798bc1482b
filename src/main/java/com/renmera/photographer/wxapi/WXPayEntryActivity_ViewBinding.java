/*
 * Binds the payment screen's views to fields of the activity, routes their clicks to its
 * onViewClicked handler, and undoes all of it in unbind. The constructor looks up each required
 * view under the root view, casts it into the target's field, keeps its own reference to each
 * clickable view, and attaches a debouncing click listener. unbind clears the target's fields,
 * detaches those listeners, and then lets the base binding clear its own. The header container is
 * bound but gets no listener.
 */
package com.renmera.photographer.wxapi;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class WXPayEntryActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private WXPayEntryActivity target;

  /**
   * These view references are held apart from the target's fields so unbind can still detach each
   * click listener after the fields are nulled.
   */
  private View aliImagePayView;

  private View aliTextPayView;

  private View wechatImagePayView;

  private View wechatTextPayView;

  private View startPayButtonView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // Uses the activity's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(final WXPayEntryActivity target, View source) {
    // The base binding receives the same target and root before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imageViewSelectAliPay, "field 'imageViewSelectAliPay' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and otherwise fails with the field
    // description.
    target.imageViewSelectAliPay = Utils.castView(view, R.id.imageViewSelectAliPay, "field 'imageViewSelectAliPay'", ImageView.class);
    aliImagePayView = view;
    // The debouncing listener suppresses rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can tell the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewAliPay, "field 'textViewAliPay' and method 'onViewClicked'");
    target.textViewAliPay = Utils.castView(view, R.id.textViewAliPay, "field 'textViewAliPay'", TextView.class);
    aliTextPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewSelectWechatPay, "field 'imageViewSelectWechatPay' and method 'onViewClicked'");
    target.imageViewSelectWechatPay = Utils.castView(view, R.id.imageViewSelectWechatPay, "field 'imageViewSelectWechatPay'", ImageView.class);
    wechatImagePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewWechatPay, "field 'textViewWechatPay' and method 'onViewClicked'");
    target.textViewWechatPay = Utils.castView(view, R.id.textViewWechatPay, "field 'textViewWechatPay'", TextView.class);
    wechatTextPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start button is a TextView but is bound and clicked the same way as the payment option
    // views.
    view = Utils.findRequiredView(source, R.id.textViewStartPay, "field 'textViewStartPay' and method 'onViewClicked'");
    target.textViewStartPay = Utils.castView(view, R.id.textViewStartPay, "field 'textViewStartPay'", TextView.class);
    startPayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast, since this view needs no listener
    // or extra reference.
    target.head_container = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'head_container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // A second unbind call throws here because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewSelectAliPay = null;
    target.textViewAliPay = null;
    target.imageViewSelectWechatPay = null;
    target.textViewWechatPay = null;
    target.textViewStartPay = null;
    target.head_container = null;

    // Each listener captures the activity, so removing it from the retained views drops that
    // reference.
    aliImagePayView.setOnClickListener(null);
    aliImagePayView = null;
    aliTextPayView.setOnClickListener(null);
    aliTextPayView = null;
    wechatImagePayView.setOnClickListener(null);
    wechatImagePayView = null;
    wechatTextPayView.setOnClickListener(null);
    wechatTextPayView = null;
    startPayButtonView.setOnClickListener(null);
    startPayButtonView = null;

    // The base binding is unbound last, after this class's own fields are cleared.
    super.unbind();
  }
}
