/*
 * Finds the activity's bound views by id in a source view, assigns them to its fields, and
 * attaches a debounced click listener to the add button that calls onViewClicked. unbind clears
 * those fields and the listener.
 */
package com.renmera.photographer.biz.active;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ActiveAgendaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActiveAgendaActivity target;

  private View view2131297269;

  @UiThread
  public ActiveAgendaActivity_ViewBinding(ActiveAgendaActivity target) {
    // With no source given, views are looked up in the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveAgendaActivity_ViewBinding(final ActiveAgendaActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing id or a wrong view type raises an error naming the field given here.
    target.mRvAgendaList = Utils.findRequiredViewAsType(source, R.id.rv_agenda_list, "field 'mRvAgendaList'", RecyclerView.class);
    target.mViewAgendaList = Utils.findRequiredViewAsType(source, R.id.view_agenda_list, "field 'mViewAgendaList'", CommonSettingView.class);
    target.mView = Utils.findRequiredView(source, R.id.divider01, "field 'mView'");
    view = Utils.findRequiredView(source, R.id.tv_add_agenda, "field 'mTvAdd' and method 'onViewClicked'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add_agenda, "field 'mTvAdd'", TextView.class);
    // Kept so that unbind can detach the add button's listener.
    view2131297269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ActiveAgendaActivity target = this.target;
    // The target is cleared on the first unbind, so a second call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAgendaList = null;
    target.mViewAgendaList = null;
    target.mView = null;
    target.mTvAdd = null;

    view2131297269.setOnClickListener(null);
    view2131297269 = null;

    super.unbind();
  }
}
