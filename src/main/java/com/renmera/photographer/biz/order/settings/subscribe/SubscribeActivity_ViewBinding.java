/*
 * Binds the views of SubscribeActivity's layout to its four annotated fields with ButterKnife, and
 * releases them on unbind. The one-argument constructor uses the activity window's decor view as
 * the root to search. The superclass binds its own views first, then this class fills the switch,
 * the input field and the two text views.
 */
package com.renmera.photographer.biz.order.settings.subscribe;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class SubscribeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
   */
  private SubscribeActivity target;

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeActivity_ViewBinding(SubscribeActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing from the
    // layout or the view has a different type.
    target.mGuideOrderSwitch = Utils.findRequiredViewAsType(source, R.id
            .view_guide_order,
        "field 'mGuideOrderSwitch'", CommonSettingView.class);
    target.mEtInputGuideEnter = Utils.findRequiredViewAsType(source,
        R.id.et_input_guide_enter, "field 'mEtInputGuideEnter'", EditText.class);
    target.mTv01 = Utils.findRequiredViewAsType(source, R.id.tv01, "field 'mTv01'",
        TextView.class);
    target.mTvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'mTvNote'",
        TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeActivity target = this.target;
    // A second unbind call fails here instead of clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuideOrderSwitch = null;
    target.mEtInputGuideEnter = null;
    target.mTv01 = null;
    target.mTvNote = null;

    // The superclass is unbound only after this class has released its own fields.
    super.unbind();
  }
}
