/*
 * Links the activity's annotated fields to views in its layout and routes clicks on ten of them to
 * onViewClicked. The constructor looks up each view by id and casts it into the matching field of
 * target. For each clickable view it also keeps a private reference and attaches a debouncing
 * listener. unbind reverses this in order: it clears target's fields, detaches every listener,
 * drops the references and then lets the base binding clean up its own, and a second unbind
 * throws.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.VToolbar;

public class AssemblePagerActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null here afterwards marks the binding as cleared.
   */
  private AssemblePagerActivity target;

  /**
   * Each of these fields keeps one clickable view, so unbind can still reach it to remove its
   * listener after target's fields are nulled.
   */
  private View view2131297632;

  private View view2131297625;

  private View view2131297456;

  private View view2131297626;

  private View view2131297620;

  private View view2131297616;

  private View view2131297619;

  private View view2131297655;

  private View view2131297628;

  private View view2131297629;

  @UiThread
  public AssemblePagerActivity_ViewBinding(AssemblePagerActivity target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssemblePagerActivity_ViewBinding(final AssemblePagerActivity target, View source) {
    // The base binding handles the fields declared in the base activity before this class binds
    // its own.
    super(target, source);

    this.target = target;

    View view;
    // Fails with a message naming mVToolbar if the id is absent or the view is not a VToolbar. It
    // has no click handler, so no reference is kept.
    target.mVToolbar = Utils.findRequiredViewAsType(source, R.id.VToolbar, "field 'mVToolbar'", VToolbar.class);
    target.mViewAssemblePager = Utils.findRequiredViewAsType(source, R.id.view_assemble_pager, "field 'mViewAssemblePager'", CommonSettingView.class);
    // Finding and casting are split so that the same View can both fill the field and be stored
    // for listener removal. The description names both the field and the click method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.view_connect_album, "field 'mViewConnectAlbum' and method 'onViewClicked'");
    target.mViewConnectAlbum = Utils.castView(view, R.id.view_connect_album, "field 'mViewConnectAlbum'", CommonSettingView.class);
    view2131297632 = view;
    // The debouncing listener drops clicks that arrive before the main thread has finished
    // handling the previous one, so a quick double tap starts one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passing the clicked view on lets onViewClicked pick its branch by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_assemble_top, "field 'mViewAssembleTop' and method 'onViewClicked'");
    target.mViewAssembleTop = Utils.castView(view, R.id.view_assemble_top, "field 'mViewAssembleTop'", CommonSettingView.class);
    view2131297625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The divider only fills a field and has no click handler.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    view = Utils.findRequiredView(source, R.id.tv_preview, "field 'mTvPreview' and method 'onViewClicked'");
    // The preview is cast to TextView; every other clickable row is a CommonSettingView.
    target.mTvPreview = Utils.castView(view, R.id.tv_preview, "field 'mTvPreview'", TextView.class);
    view2131297456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_banner, "field 'mViewBanner' and method 'onViewClicked'");
    target.mViewBanner = Utils.castView(view, R.id.view_banner, "field 'mViewBanner'", CommonSettingView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_active_time, "field 'mViewActiveTime' and method 'onViewClicked'");
    target.mViewActiveTime = Utils.castView(view, R.id.view_active_time, "field 'mViewActiveTime'", CommonSettingView.class);
    view2131297620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_active_address, "field 'mViewActiveAddress' and method 'onViewClicked'");
    target.mViewActiveAddress = Utils.castView(view, R.id.view_active_address, "field 'mViewActiveAddress'", CommonSettingView.class);
    view2131297616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_active_intro, "field 'mViewActiveIntro' and method 'onViewClicked'");
    target.mViewActiveIntro = Utils.castView(view, R.id.view_active_intro, "field 'mViewActiveIntro'", CommonSettingView.class);
    view2131297619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_title_set, "field 'mViewTitleSet' and method 'onViewClicked'");
    target.mViewTitleSet = Utils.castView(view, R.id.view_title_set, "field 'mViewTitleSet'", CommonSettingView.class);
    view2131297655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom_ad, "field 'mViewBottomAd' and method 'onViewClicked'");
    target.mViewBottomAd = Utils.castView(view, R.id.view_bottom_ad, "field 'mViewBottomAd'", CommonSettingView.class);
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bottom_powered, "field 'mViewBottomPowered' and method 'onViewClicked'");
    target.mViewBottomPowered = Utils.castView(view, R.id.view_bottom_powered, "field 'mViewBottomPowered'", CommonSettingView.class);
    view2131297629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AssemblePagerActivity target = this.target;
    // A second call fails here with a clear message instead of on a null view reference further
    // down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips for any later call.
    this.target = null;

    // Nulling the fields leaves the activity holding no views after unbinding.
    target.mVToolbar = null;
    target.mViewAssemblePager = null;
    target.mViewConnectAlbum = null;
    target.mViewAssembleTop = null;
    target.mViewDivider = null;
    target.mTvPreview = null;
    target.mViewBanner = null;
    target.mViewActiveTime = null;
    target.mViewActiveAddress = null;
    target.mViewActiveIntro = null;
    target.mViewTitleSet = null;
    target.mViewBottomAd = null;
    target.mViewBottomPowered = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target.
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297625.setOnClickListener(null);
    view2131297625 = null;
    view2131297456.setOnClickListener(null);
    view2131297456 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
    view2131297620.setOnClickListener(null);
    view2131297620 = null;
    view2131297616.setOnClickListener(null);
    view2131297616 = null;
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
    view2131297655.setOnClickListener(null);
    view2131297655 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
    view2131297629.setOnClickListener(null);
    view2131297629 = null;

    // The base binding runs last, after this class has released everything it set up.
    super.unbind();
  }
}
