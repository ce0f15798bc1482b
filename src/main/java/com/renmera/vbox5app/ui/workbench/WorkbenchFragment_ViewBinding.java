/*
 * Butter Knife binding that looks up each annotated view of WorkbenchFragment in the inflated
 * layout and assigns it to the fragment's fields, then clears them again on unbind. The
 * constructor binds every field at once, and unbind may run only once per binding.
 */
package com.renmera.vbox5app.ui.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  @UiThread
  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted field name goes into that error message.
    target.tvEndShooting = Utils.findRequiredViewAsType(source, R.id.tv_end_shooting, "field 'tvEndShooting'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.work_bench_title = Utils.findRequiredViewAsType(source, R.id.work_bench_title, "field 'work_bench_title'", TextView.class);
    target.work_bench_vision = Utils.findRequiredViewAsType(source, R.id.work_bench_vision, "field 'work_bench_vision'", TextView.class);
    target.shooting_name = Utils.findRequiredViewAsType(source, R.id.shooting_name, "field 'shooting_name'", TextView.class);
    target.shooting_time = Utils.findRequiredViewAsType(source, R.id.shooting_time, "field 'shooting_time'", TextView.class);
    target.shooting_location = Utils.findRequiredViewAsType(source, R.id.shooting_location, "field 'shooting_location'", TextView.class);
    target.shooting_total_picture = Utils.findRequiredViewAsType(source, R.id.shooting_total_picture, "field 'shooting_total_picture'", TextView.class);
    target.original_picture_upload_percent = Utils.findRequiredViewAsType(source, R.id.original_picture_upload_percent, "field 'original_picture_upload_percent'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.goalbum = Utils.findRequiredViewAsType(source, R.id.goalbum, "field 'goalbum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkbenchFragment target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    // After this the fragment's view fields are null, which is why the fragment null-checks
    // several of them before use.
    target.tvEndShooting = null;
    target.recyclerView = null;
    target.work_bench_title = null;
    target.work_bench_vision = null;
    target.shooting_name = null;
    target.shooting_time = null;
    target.shooting_location = null;
    target.shooting_total_picture = null;
    target.original_picture_upload_percent = null;
    target.iv1 = null;
    target.goalbum = null;
  }
}
