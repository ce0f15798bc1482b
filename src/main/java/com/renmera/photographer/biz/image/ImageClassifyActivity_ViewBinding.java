/*
 * Binds ImageClassifyActivity's views by id and connects the delete and send views to its
 * onViewClicked handler through debouncing click listeners. Each listener passes on the clicked
 * view, so the handler can switch on its id. unbind clears every bound field and both listeners,
 * and it may run only once.
 */
package com.renmera.photographer.biz.image;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ImageClassifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ImageClassifyActivity target;

  /**
   * tvDeleteView and tvSendView keep the clickable views so unbind can detach their listeners.
   */
  private View tvDeleteView;

  private View tvSendView;

  @UiThread
  public ImageClassifyActivity_ViewBinding(ImageClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageClassifyActivity_ViewBinding(final ImageClassifyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFbTag = Utils.findRequiredViewAsType(source, R.id.fb_tag, "field 'mFbTag'", TagFlowLayout.class);
    target.mEtTag = Utils.findRequiredViewAsType(source, R.id.et_tag, "field 'mEtTag'", AppCompatEditText.class);
    target.mLayoutBottomInput = Utils.findRequiredViewAsType(source, R.id.layout_bottom_input, "field 'mLayoutBottomInput'", LinearLayout.class);
    // One lookup serves both the mTvDelete field and the click handler; castView then checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onViewClicked'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSvTag = Utils.findRequiredViewAsType(source, R.id.sv_tag, "field 'mSvTag'", ScrollView.class);
    // Same pattern as tv_delete: the send view is both a field and a click source for the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'onViewClicked'");
    target.mTvSend = Utils.castView(view, R.id.tv_send, "field 'mTvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageClassifyActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFbTag = null;
    target.mEtTag = null;
    target.mLayoutBottomInput = null;
    target.mTvDelete = null;
    target.mSvTag = null;
    target.mTvSend = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;

    // The base class's bindings are released last, after this class's own.
    super.unbind();
  }
}
