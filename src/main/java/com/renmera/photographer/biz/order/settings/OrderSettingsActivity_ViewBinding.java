/*
 * Binds views from an OrderSettingsActivity layout to that activity's fields and sends clicks on
 * most of them to its one onViewClicked method, then undoes it all in unbind. The constructor
 * walks the layout under a root view in a fixed order. For each id it looks the view up, casts it
 * to the field's type and stores it on the activity. For 77 of the 80 views it also attaches a
 * debouncing click listener and keeps the view in a private ClickView field. unbind clears the
 * activity's fields, detaches every listener through those kept views and then calls the base
 * binding's unbind; the target field links the two phases.
 */
package com.renmera.photographer.biz.order.settings;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.VToolbar;

/**
 * Each instance serves one activity for one bind–unbind cycle. The parent binding gets the same
 * target and root before any field here is set, and its unbind runs only after everything here is
 * cleared. This gives a strict nesting: base set up first and torn down last.
 */
public class OrderSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled as the first state change in unbind, so it is non-null
   * exactly while the bindings are live. unbind treats a null value here as proof that it has
   * already run.
   */
  private OrderSettingsActivity target;

  /**
   * Each ClickView field holds the same View object that received a listener in the constructor.
   * unbind clears the activity's own fields before it detaches listeners, so these private copies
   * are the only way left to reach those views. The 77 ClickView fields map one to one onto the 77
   * listeners set below.
   */
  private View textViewVersionClickView;

  private View imageView1ClickView;

  private View textViewTitleClickView;

  private View textView14ClickView;

  private View imageViewTitleMoreClickView;

  private View lineLayoutTitleClickView;

  /**
   * The three divider views are plain View fields on the activity and are clickable here like
   * every other row. Their ClickView fields therefore hold the same object as the activity field,
   * with no narrower type involved.
   */
  private View viewDivider1ClickView;

  private View lineLayoutDateClickView;

  private View viewDivider2ClickView;

  private View textViewWhichCityClickView;

  private View lineLayoutCityClickView;

  private View viewDivider3ClickView;

  private View textViewWhichCityDetailsClickView;

  private View lineLayoutCityDetailsClickView;

  private View llGroupingGalleryClickView;

  private View llClassifyGalleryClickView;

  private View imageView4ClickView;

  private View llLiveGalleryClickView;

  private View imageViewClickView;

  private View imageView5ClickView;

  private View llMultipleGalleryClickView;

  private View imageViewCoverClickView;

  private View imageViewCoverMoreClickView;

  private View llCoverGalleryClickView;

  private View imageViewWatermarkClickView;

  private View imageViewWatermarkMoreClickView;

  private View llWatermarkGalleryClickView;

  private View imageViewBannerClickView;

  private View imageViewBannerMoreClickView;

  private View llBannerGalleryClickView;

  private View imageViewTopOrBottomClickView;

  private View imageViewTopOrBottomMoreClickView;

  private View llTopBottomGalleryClickView;

  private View llHideBrandClickView;

  private View imageViewTopTitleClickView;

  private View imageViewTopTitleMoreClickView;

  private View llTopTitleGalleryClickView;

  private View imageViewFooterClickView;

  private View imageViewFooterMoreClickView;

  private View textViewFooterSwitchClickView;

  private View llFooterGalleryClickView;

  private View imageViewPoweredByClickView;

  private View imageViewPoweredByMoreClickView;

  private View llPoweredByGalleryClickView;

  private View imageViewShareAndIconClickView;

  private View imageViewShareAndIconMoreClickView;

  private View llShareTextIconGalleryClickView;

  private View imageViewMarketingAlertClickView;

  private View llMarketingToolsClickView;

  private View imageViewDateInClickView;

  private View imageViewDateInMoreClickView;

  private View textViewDateSwitchClickView;

  private View llDateInClickView;

  private View imageViewActiveClickView;

  private View imageViewActiveInfoMoreClickView;

  private View llActiveInfoClickView;

  private View imageViewHostInfoClickView;

  private View imageViewHostInfoMoreClickView;

  private View llHostInfoClickView;

  private View imageViewPhotoTakenClickView;

  private View imageViewPhotoTakenMoreClickView;

  private View llPhotoTakenInfoClickView;

  private View imageViewVisitorClickView;

  private View imageViewVisitorMoreClickView;

  private View llVisitorInfoClickView;

  private View llPersonnelAssignmentClickView;

  private View imageViewPhotographerClickView;

  private View imageViewPhotographerMoreClickView;

  private View llPhotographerClickView;

  private View imageViewDigitalPhotographerClickView;

  private View imageViewDigitalPhotographerMoreClickView;

  private View llDigitalPhotographerClickView;

  private View imageViewRelationClickView;

  private View imageViewRelationMoreClickView;

  private View llRelationClickView;

  /**
   * The last two ClickView fields belong to views bound after the only two fields that get no
   * listener (imageView13 and textView43). Keep the order here in step with the constructor so
   * that adding or removing a view stays easy to audit.
   */
  private View spinnerHourClickView;

  private View spinnerYearClickView;

  /**
   * Convenience form for an activity whose content is already set. It searches the whole window
   * from the decor view, so it must run after setContentView has inflated the layout. If it runs
   * earlier, the first lookup (VToolbar) finds nothing and throws before any field is assigned.
   */
  @UiThread
  public OrderSettingsActivity_ViewBinding(OrderSettingsActivity target) {
    // The window's decor view is the topmost view of the activity, so every id in the content
    // layout lies somewhere beneath it and is reachable by findViewById.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. Lookups search only beneath source, so a different root confines binding to
   * that subtree. The steps run strictly in order. If one id is missing or has the wrong type, an
   * IllegalStateException stops construction part way: earlier fields and listeners stay assigned,
   * and no binding object is returned that could later unbind them.
   */
  @UiThread
  public OrderSettingsActivity_ViewBinding(final OrderSettingsActivity target, View source) {
    // Must be the first statement; it lets the base binding do its setup with the same target and
    // root before this class touches any field.
    super(target, source);

    // Kept so unbind can reach the activity later. The anonymous listeners below capture the final
    // parameter target directly, not this field, so clearing this field alone would not stop them
    // calling into the activity.
    this.target = target;

    // One local reused for every clickable view. Each block assigns it, casts it, records it and
    // attaches the listener before the next block overwrites it, so no block may read it after
    // that.
    View view;
    // findRequiredViewAsType is lookup and cast in one call, with no listener. That is why
    // VToolbar has no ClickView field and unbind only nulls it. If the view is missing or not a
    // VToolbar, the quoted description appears in the thrown exception.
    target.VToolbar = Utils.findRequiredViewAsType(source, R.id.VToolbar, "field 'VToolbar'", VToolbar.class);
    // The description names both uses, the field and onViewClicked, so a missing textViewVersion
    // id produces an error that shows which binding needed it. findRequiredView fails when
    // findViewById under source returns null, instead of returning null to the caller.
    view = Utils.findRequiredView(source, R.id.textViewVersion, "field 'textViewVersion' and method 'onViewClicked'");
    // castView checks that the found view is assignable to TextView. It throws
    // IllegalStateException naming the field if the layout declares some other class. Any subclass
    // of TextView passes.
    target.textViewVersion = Utils.castView(view, R.id.textViewVersion, "field 'textViewVersion'", TextView.class);
    // Recorded before the listener is attached. unbind only needs the reference to exist, but this
    // order matches every block below.
    textViewVersionClickView = view;
    // DebouncingOnClickListener wraps the plain click callback. After one click reaches doClick,
    // further clicks are dropped until a re-enable posted to the main thread runs. The flag behind
    // this is shared by all such listeners, so a quick tap on two different rows here delivers
    // only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every one of the 77 listeners calls this same method with the view that was tapped.
        // onViewClicked can only tell the sources apart by that view, for example by its id. A new
        // clickable view added here reaches the same method, and whatever that method does with
        // its id decides what happens.
        target.onViewClicked(clickedView);
      }
    });
    // Same lookup, cast and listener pattern as textViewVersion, but the cast target is ImageView.
    // If the layout changes imageView1 to another widget type, both the field type and this class
    // argument must change, or castView throws at bind time.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onViewClicked'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    imageView1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // textViewTitle is clickable in its own right. Android delivers a tap to the innermost
    // clickable view, so a tap on this text reaches onViewClicked with this view, not with the
    // surrounding title row.
    view = Utils.findRequiredView(source, R.id.textViewTitle, "field 'textViewTitle' and method 'onViewClicked'");
    target.textViewTitle = Utils.castView(view, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    textViewTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // textView14 is bound to a TextView field with a listener. Its description string repeats the
    // field name so any lookup failure names it exactly.
    view = Utils.findRequiredView(source, R.id.textView14, "field 'textView14' and method 'onViewClicked'");
    target.textView14 = Utils.castView(view, R.id.textView14, "field 'textView14'", TextView.class);
    textView14ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imageViewTitleMore and the title row below both report to onViewClicked. Which of them
    // arrives depends on where the user taps, since setting a listener also makes the view
    // clickable.
    view = Utils.findRequiredView(source, R.id.imageViewTitleMore, "field 'imageViewTitleMore' and method 'onViewClicked'");
    target.imageViewTitleMore = Utils.castView(view, R.id.imageViewTitleMore, "field 'imageViewTitleMore'", ImageView.class);
    imageViewTitleMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The resource id uses snake_case, line_layout_title, while the field is lineLayoutTitle. The
    // binding links them explicitly, so renaming either side means editing the id, the field and
    // both description strings here.
    view = Utils.findRequiredView(source, R.id.line_layout_title, "field 'lineLayoutTitle' and method 'onViewClicked'");
    target.lineLayoutTitle = Utils.castView(view, R.id.line_layout_title, "field 'lineLayoutTitle'", ConstraintLayout.class);
    lineLayoutTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Dividers are stored as plain View, so there is no castView step and any widget class with
    // this id is accepted. Only a missing id can make this block fail.
    view = Utils.findRequiredView(source, R.id.view_divider1, "field 'viewDivider1' and method 'onViewClicked'");
    target.viewDivider1 = view;
    viewDivider1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // lineLayoutDate is cast to ConstraintLayout while the city rows below are cast to
    // LinearLayout. Each cast must match the root element class of that row in the layout, or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.line_layout_date, "field 'lineLayoutDate' and method 'onViewClicked'");
    target.lineLayoutDate = Utils.castView(view, R.id.line_layout_date, "field 'lineLayoutDate'", ConstraintLayout.class);
    lineLayoutDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Second divider, same shape as view_divider1: plain View, no type check, still given a
    // debouncing listener routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_divider2, "field 'viewDivider2' and method 'onViewClicked'");
    target.viewDivider2 = view;
    viewDivider2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // textViewWhichCity sits inside lineLayoutCity. Both get listeners, so taps on the text and
    // taps elsewhere in the row reach onViewClicked as two different views.
    view = Utils.findRequiredView(source, R.id.textViewWhichCity, "field 'textViewWhichCity' and method 'onViewClicked'");
    target.textViewWhichCity = Utils.castView(view, R.id.textViewWhichCity, "field 'textViewWhichCity'", TextView.class);
    textViewWhichCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // LinearLayout cast: the city row must stay a LinearLayout, or a subclass of it, in the layout
    // to bind.
    view = Utils.findRequiredView(source, R.id.line_layout_city, "field 'lineLayoutCity' and method 'onViewClicked'");
    target.lineLayoutCity = Utils.castView(view, R.id.line_layout_city, "field 'lineLayoutCity'", LinearLayout.class);
    lineLayoutCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Third and last divider. All three divider views get the same listener treatment as the
    // content views.
    view = Utils.findRequiredView(source, R.id.view_divider3, "field 'viewDivider3' and method 'onViewClicked'");
    target.viewDivider3 = view;
    viewDivider3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Pairs with lineLayoutCityDetails below in the same way textViewWhichCity pairs with
    // lineLayoutCity: inner text and outer row, both clickable.
    view = Utils.findRequiredView(source, R.id.textViewWhichCityDetails, "field 'textViewWhichCityDetails' and method 'onViewClicked'");
    target.textViewWhichCityDetails = Utils.castView(view, R.id.textViewWhichCityDetails, "field 'textViewWhichCityDetails'", TextView.class);
    textViewWhichCityDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Cast to LinearLayout like the other city row. The two city rows are the only containers in
    // this class bound as LinearLayout apart from llClassifyGallery.
    view = Utils.findRequiredView(source, R.id.line_layout_city_details, "field 'lineLayoutCityDetails' and method 'onViewClicked'");
    target.lineLayoutCityDetails = Utils.castView(view, R.id.line_layout_city_details, "field 'lineLayoutCityDetails'", LinearLayout.class);
    lineLayoutCityDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as ConstraintLayout regardless of the ll prefix in its name. The cast class, not the
    // name, has to agree with the layout.
    view = Utils.findRequiredView(source, R.id.ll_grouping_gallery, "field 'llGroupingGallery' and method 'onViewClicked'");
    target.llGroupingGallery = Utils.castView(view, R.id.ll_grouping_gallery, "field 'llGroupingGallery'", ConstraintLayout.class);
    llGroupingGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The resource id is view_classify_gallery but the field is llClassifyGallery, and the cast is
    // LinearLayout. Searching the layout for the field name will not find this view; use the id.
    view = Utils.findRequiredView(source, R.id.view_classify_gallery, "field 'llClassifyGallery' and method 'onViewClicked'");
    target.llClassifyGallery = Utils.castView(view, R.id.view_classify_gallery, "field 'llClassifyGallery'", LinearLayout.class);
    llClassifyGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imageView4 gets no companion More view or differently named container next to it. It is
    // bound and routed to onViewClicked exactly like the others.
    view = Utils.findRequiredView(source, R.id.imageView4, "field 'imageView4' and method 'onViewClicked'");
    target.imageView4 = Utils.castView(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    imageView4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // ConstraintLayout container for the live gallery row; a tap that no clickable child consumes
    // arrives at onViewClicked as this view.
    view = Utils.findRequiredView(source, R.id.ll_live_gallery, "field 'llLiveGallery' and method 'onViewClicked'");
    target.llLiveGallery = Utils.castView(view, R.id.ll_live_gallery, "field 'llLiveGallery'", ConstraintLayout.class);
    llLiveGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound from the plain id imageView to a field of the same name. Like imageView1, imageView4
    // and imageView5, it is an ImageView with a listener.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // imageView5 precedes the multiple gallery container and shares the same click handler.
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'imageView5' and method 'onViewClicked'");
    target.imageView5 = Utils.castView(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    imageView5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // llMultipleGallery closes this run of single-image rows. From the cover row on, most rows
    // bind an image, a More image and a container.
    view = Utils.findRequiredView(source, R.id.ll_multiple_gallery, "field 'llMultipleGallery' and method 'onViewClicked'");
    target.llMultipleGallery = Utils.castView(view, R.id.ll_multiple_gallery, "field 'llMultipleGallery'", ConstraintLayout.class);
    llMultipleGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Start of a repeated triple: imageViewCover, imageViewCoverMore and the cover container all
    // get listeners. Because child views consume their own taps, onViewClicked sees one of three
    // different views for the same row, depending on where the finger lands.
    view = Utils.findRequiredView(source, R.id.imageViewCover, "field 'imageViewCover' and method 'onViewClicked'");
    target.imageViewCover = Utils.castView(view, R.id.imageViewCover, "field 'imageViewCover'", ImageView.class);
    imageViewCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The More image of the cover triple. Like every More image in this class, it is cast to
    // ImageView and given its own listener.
    view = Utils.findRequiredView(source, R.id.imageViewCoverMore, "field 'imageViewCoverMore' and method 'onViewClicked'");
    target.imageViewCoverMore = Utils.castView(view, R.id.imageViewCoverMore, "field 'imageViewCoverMore'", ImageView.class);
    imageViewCoverMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id is view_album_cover but the field is llCoverGallery. The id and field names differ,
    // so both must be kept in step by hand when either is renamed.
    view = Utils.findRequiredView(source, R.id.view_album_cover, "field 'llCoverGallery' and method 'onViewClicked'");
    target.llCoverGallery = Utils.castView(view, R.id.view_album_cover, "field 'llCoverGallery'", ConstraintLayout.class);
    llCoverGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Watermark triple begins; same three-view pattern as the cover row.
    view = Utils.findRequiredView(source, R.id.imageViewWatermark, "field 'imageViewWatermark' and method 'onViewClicked'");
    target.imageViewWatermark = Utils.castView(view, R.id.imageViewWatermark, "field 'imageViewWatermark'", ImageView.class);
    imageViewWatermarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Watermark More image, routed to onViewClicked like its sibling.
    view = Utils.findRequiredView(source, R.id.imageViewWatermarkMore, "field 'imageViewWatermarkMore' and method 'onViewClicked'");
    target.imageViewWatermarkMore = Utils.castView(view, R.id.imageViewWatermarkMore, "field 'imageViewWatermarkMore'", ImageView.class);
    imageViewWatermarkMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id view_watermark binds to field llWatermarkGallery, cast to ConstraintLayout; another
    // case where the id and field names differ.
    view = Utils.findRequiredView(source, R.id.view_watermark, "field 'llWatermarkGallery' and method 'onViewClicked'");
    target.llWatermarkGallery = Utils.castView(view, R.id.view_watermark, "field 'llWatermarkGallery'", ConstraintLayout.class);
    llWatermarkGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Banner triple begins with the banner image.
    view = Utils.findRequiredView(source, R.id.imageViewBanner, "field 'imageViewBanner' and method 'onViewClicked'");
    target.imageViewBanner = Utils.castView(view, R.id.imageViewBanner, "field 'imageViewBanner'", ImageView.class);
    imageViewBannerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Banner More image, same debouncing listener as all others.
    view = Utils.findRequiredView(source, R.id.imageViewBannerMore, "field 'imageViewBannerMore' and method 'onViewClicked'");
    target.imageViewBannerMore = Utils.castView(view, R.id.imageViewBannerMore, "field 'imageViewBannerMore'", ImageView.class);
    imageViewBannerMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id view_banner binds to llBannerGallery as a ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.view_banner, "field 'llBannerGallery' and method 'onViewClicked'");
    target.llBannerGallery = Utils.castView(view, R.id.view_banner, "field 'llBannerGallery'", ConstraintLayout.class);
    llBannerGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Top-or-bottom triple begins; image first, More image next, container last, matching the
    // order of the ClickView fields.
    view = Utils.findRequiredView(source, R.id.imageViewTopOrBottom, "field 'imageViewTopOrBottom' and method 'onViewClicked'");
    target.imageViewTopOrBottom = Utils.castView(view, R.id.imageViewTopOrBottom, "field 'imageViewTopOrBottom'", ImageView.class);
    imageViewTopOrBottomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the top-or-bottom row.
    view = Utils.findRequiredView(source, R.id.imageViewTopOrBottomMore, "field 'imageViewTopOrBottomMore' and method 'onViewClicked'");
    target.imageViewTopOrBottomMore = Utils.castView(view, R.id.imageViewTopOrBottomMore, "field 'imageViewTopOrBottomMore'", ImageView.class);
    imageViewTopOrBottomMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The id view_top_image feeds the field llTopBottomGallery. The field name and resource id do
    // not share a stem, so search by id when tracing this row in the layout.
    view = Utils.findRequiredView(source, R.id.view_top_image, "field 'llTopBottomGallery' and method 'onViewClicked'");
    target.llTopBottomGallery = Utils.castView(view, R.id.view_top_image, "field 'llTopBottomGallery'", ConstraintLayout.class);
    llTopBottomGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A container with no image or More view bound beside it. Taps anywhere inside it reach
    // onViewClicked as this ConstraintLayout unless some other clickable child takes them.
    view = Utils.findRequiredView(source, R.id.ll_hide_brand, "field 'llHideBrand' and method 'onViewClicked'");
    target.llHideBrand = Utils.castView(view, R.id.ll_hide_brand, "field 'llHideBrand'", ConstraintLayout.class);
    llHideBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Top title triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewTopTitle, "field 'imageViewTopTitle' and method 'onViewClicked'");
    target.imageViewTopTitle = Utils.castView(view, R.id.imageViewTopTitle, "field 'imageViewTopTitle'", ImageView.class);
    imageViewTopTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the top title row.
    view = Utils.findRequiredView(source, R.id.imageViewTopTitleMore, "field 'imageViewTopTitleMore' and method 'onViewClicked'");
    target.imageViewTopTitleMore = Utils.castView(view, R.id.imageViewTopTitleMore, "field 'imageViewTopTitleMore'", ImageView.class);
    imageViewTopTitleMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container for the top title row, cast to ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.ll_top_title_gallery, "field 'llTopTitleGallery' and method 'onViewClicked'");
    target.llTopTitleGallery = Utils.castView(view, R.id.ll_top_title_gallery, "field 'llTopTitleGallery'", ConstraintLayout.class);
    llTopTitleGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Footer group begins. Unlike the other triples, it binds four clickable views, adding
    // textViewFooterSwitch.
    view = Utils.findRequiredView(source, R.id.imageViewFooter, "field 'imageViewFooter' and method 'onViewClicked'");
    target.imageViewFooter = Utils.castView(view, R.id.imageViewFooter, "field 'imageViewFooter'", ImageView.class);
    imageViewFooterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the footer group.
    view = Utils.findRequiredView(source, R.id.imageViewFooterMore, "field 'imageViewFooterMore' and method 'onViewClicked'");
    target.imageViewFooterMore = Utils.castView(view, R.id.imageViewFooterMore, "field 'imageViewFooterMore'", ImageView.class);
    imageViewFooterMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A TextView inside the footer group with its own listener. It is the third clickable view of
    // that group before the container.
    view = Utils.findRequiredView(source, R.id.textViewFooterSwitch, "field 'textViewFooterSwitch' and method 'onViewClicked'");
    target.textViewFooterSwitch = Utils.castView(view, R.id.textViewFooterSwitch, "field 'textViewFooterSwitch'", TextView.class);
    textViewFooterSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Footer container, last of the four footer bindings.
    view = Utils.findRequiredView(source, R.id.ll_footer_gallery, "field 'llFooterGallery' and method 'onViewClicked'");
    target.llFooterGallery = Utils.castView(view, R.id.ll_footer_gallery, "field 'llFooterGallery'", ConstraintLayout.class);
    llFooterGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Powered-by triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewPoweredBy, "field 'imageViewPoweredBy' and method 'onViewClicked'");
    target.imageViewPoweredBy = Utils.castView(view, R.id.imageViewPoweredBy, "field 'imageViewPoweredBy'", ImageView.class);
    imageViewPoweredByClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the powered-by row.
    view = Utils.findRequiredView(source, R.id.imageViewPoweredByMore, "field 'imageViewPoweredByMore' and method 'onViewClicked'");
    target.imageViewPoweredByMore = Utils.castView(view, R.id.imageViewPoweredByMore, "field 'imageViewPoweredByMore'", ImageView.class);
    imageViewPoweredByMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Powered-by container, cast to ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.ll_powered_by_gallery, "field 'llPoweredByGallery' and method 'onViewClicked'");
    target.llPoweredByGallery = Utils.castView(view, R.id.ll_powered_by_gallery, "field 'llPoweredByGallery'", ConstraintLayout.class);
    llPoweredByGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Share text and icon triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewShareAndIcon, "field 'imageViewShareAndIcon' and method 'onViewClicked'");
    target.imageViewShareAndIcon = Utils.castView(view, R.id.imageViewShareAndIcon, "field 'imageViewShareAndIcon'", ImageView.class);
    imageViewShareAndIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the share row.
    view = Utils.findRequiredView(source, R.id.imageViewShareAndIconMore, "field 'imageViewShareAndIconMore' and method 'onViewClicked'");
    target.imageViewShareAndIconMore = Utils.castView(view, R.id.imageViewShareAndIconMore, "field 'imageViewShareAndIconMore'", ImageView.class);
    imageViewShareAndIconMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Container for the share row; the resource id and field use the same stem here, unlike the
    // cover, watermark, banner and top rows.
    view = Utils.findRequiredView(source, R.id.ll_share_text_icon_gallery, "field 'llShareTextIconGallery' and method 'onViewClicked'");
    target.llShareTextIconGallery = Utils.castView(view, R.id.ll_share_text_icon_gallery, "field 'llShareTextIconGallery'", ConstraintLayout.class);
    llShareTextIconGalleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Marketing row binds only one image and its container, with no More image.
    view = Utils.findRequiredView(source, R.id.imageViewMarketingAlert, "field 'imageViewMarketingAlert' and method 'onViewClicked'");
    target.imageViewMarketingAlert = Utils.castView(view, R.id.imageViewMarketingAlert, "field 'imageViewMarketingAlert'", ImageView.class);
    imageViewMarketingAlertClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Marketing tools container, second of the two marketing bindings.
    view = Utils.findRequiredView(source, R.id.ll_marketing_tools, "field 'llMarketingTools' and method 'onViewClicked'");
    target.llMarketingTools = Utils.castView(view, R.id.ll_marketing_tools, "field 'llMarketingTools'", ConstraintLayout.class);
    llMarketingToolsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Date-in group begins. Like the footer group, it has four clickable views: image, More image,
    // switch text and container.
    view = Utils.findRequiredView(source, R.id.imageViewDateIn, "field 'imageViewDateIn' and method 'onViewClicked'");
    target.imageViewDateIn = Utils.castView(view, R.id.imageViewDateIn, "field 'imageViewDateIn'", ImageView.class);
    imageViewDateInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the date-in group.
    view = Utils.findRequiredView(source, R.id.imageViewDateInMore, "field 'imageViewDateInMore' and method 'onViewClicked'");
    target.imageViewDateInMore = Utils.castView(view, R.id.imageViewDateInMore, "field 'imageViewDateInMore'", ImageView.class);
    imageViewDateInMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Switch text for the date-in group, bound as a TextView with its own listener.
    view = Utils.findRequiredView(source, R.id.textViewDateSwitch, "field 'textViewDateSwitch' and method 'onViewClicked'");
    target.textViewDateSwitch = Utils.castView(view, R.id.textViewDateSwitch, "field 'textViewDateSwitch'", TextView.class);
    textViewDateSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Date-in container, last of its four views.
    view = Utils.findRequiredView(source, R.id.ll_date_in, "field 'llDateIn' and method 'onViewClicked'");
    target.llDateIn = Utils.castView(view, R.id.ll_date_in, "field 'llDateIn'", ConstraintLayout.class);
    llDateInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Active info triple begins; image field imageViewActive, More field imageViewActiveInfoMore.
    view = Utils.findRequiredView(source, R.id.imageViewActive, "field 'imageViewActive' and method 'onViewClicked'");
    target.imageViewActive = Utils.castView(view, R.id.imageViewActive, "field 'imageViewActive'", ImageView.class);
    imageViewActiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the active info row.
    view = Utils.findRequiredView(source, R.id.imageViewActiveInfoMore, "field 'imageViewActiveInfoMore' and method 'onViewClicked'");
    target.imageViewActiveInfoMore = Utils.castView(view, R.id.imageViewActiveInfoMore, "field 'imageViewActiveInfoMore'", ImageView.class);
    imageViewActiveInfoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Active info container.
    view = Utils.findRequiredView(source, R.id.ll_active_info, "field 'llActiveInfo' and method 'onViewClicked'");
    target.llActiveInfo = Utils.castView(view, R.id.ll_active_info, "field 'llActiveInfo'", ConstraintLayout.class);
    llActiveInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Host info triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewHostInfo, "field 'imageViewHostInfo' and method 'onViewClicked'");
    target.imageViewHostInfo = Utils.castView(view, R.id.imageViewHostInfo, "field 'imageViewHostInfo'", ImageView.class);
    imageViewHostInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the host info row.
    view = Utils.findRequiredView(source, R.id.imageViewHostInfoMore, "field 'imageViewHostInfoMore' and method 'onViewClicked'");
    target.imageViewHostInfoMore = Utils.castView(view, R.id.imageViewHostInfoMore, "field 'imageViewHostInfoMore'", ImageView.class);
    imageViewHostInfoMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Host info container.
    view = Utils.findRequiredView(source, R.id.ll_host_info, "field 'llHostInfo' and method 'onViewClicked'");
    target.llHostInfo = Utils.castView(view, R.id.ll_host_info, "field 'llHostInfo'", ConstraintLayout.class);
    llHostInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Photo taken triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewPhotoTaken, "field 'imageViewPhotoTaken' and method 'onViewClicked'");
    target.imageViewPhotoTaken = Utils.castView(view, R.id.imageViewPhotoTaken, "field 'imageViewPhotoTaken'", ImageView.class);
    imageViewPhotoTakenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the photo taken row.
    view = Utils.findRequiredView(source, R.id.imageViewPhotoTakenMore, "field 'imageViewPhotoTakenMore' and method 'onViewClicked'");
    target.imageViewPhotoTakenMore = Utils.castView(view, R.id.imageViewPhotoTakenMore, "field 'imageViewPhotoTakenMore'", ImageView.class);
    imageViewPhotoTakenMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Photo taken container.
    view = Utils.findRequiredView(source, R.id.ll_photo_taken_info, "field 'llPhotoTakenInfo' and method 'onViewClicked'");
    target.llPhotoTakenInfo = Utils.castView(view, R.id.ll_photo_taken_info, "field 'llPhotoTakenInfo'", ConstraintLayout.class);
    llPhotoTakenInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Visitor triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewVisitor, "field 'imageViewVisitor' and method 'onViewClicked'");
    target.imageViewVisitor = Utils.castView(view, R.id.imageViewVisitor, "field 'imageViewVisitor'", ImageView.class);
    imageViewVisitorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the visitor row.
    view = Utils.findRequiredView(source, R.id.imageViewVisitorMore, "field 'imageViewVisitorMore' and method 'onViewClicked'");
    target.imageViewVisitorMore = Utils.castView(view, R.id.imageViewVisitorMore, "field 'imageViewVisitorMore'", ImageView.class);
    imageViewVisitorMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Visitor container.
    view = Utils.findRequiredView(source, R.id.ll_visitor_info, "field 'llVisitorInfo' and method 'onViewClicked'");
    target.llVisitorInfo = Utils.castView(view, R.id.ll_visitor_info, "field 'llVisitorInfo'", ConstraintLayout.class);
    llVisitorInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Personnel assignment container, bound alone with no image pair. The photographer, digital
    // photographer and relation triples follow it.
    view = Utils.findRequiredView(source, R.id.ll_personnel_assignment, "field 'llPersonnelAssignment' and method 'onViewClicked'");
    target.llPersonnelAssignment = Utils.castView(view, R.id.ll_personnel_assignment, "field 'llPersonnelAssignment'", ConstraintLayout.class);
    llPersonnelAssignmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Photographer triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewPhotographer, "field 'imageViewPhotographer' and method 'onViewClicked'");
    target.imageViewPhotographer = Utils.castView(view, R.id.imageViewPhotographer, "field 'imageViewPhotographer'", ImageView.class);
    imageViewPhotographerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the photographer row.
    view = Utils.findRequiredView(source, R.id.imageViewPhotographerMore, "field 'imageViewPhotographerMore' and method 'onViewClicked'");
    target.imageViewPhotographerMore = Utils.castView(view, R.id.imageViewPhotographerMore, "field 'imageViewPhotographerMore'", ImageView.class);
    imageViewPhotographerMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Photographer container.
    view = Utils.findRequiredView(source, R.id.ll_photographer, "field 'llPhotographer' and method 'onViewClicked'");
    target.llPhotographer = Utils.castView(view, R.id.ll_photographer, "field 'llPhotographer'", ConstraintLayout.class);
    llPhotographerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Digital photographer triple begins.
    view = Utils.findRequiredView(source, R.id.imageViewDigitalPhotographer, "field 'imageViewDigitalPhotographer' and method 'onViewClicked'");
    target.imageViewDigitalPhotographer = Utils.castView(view, R.id.imageViewDigitalPhotographer, "field 'imageViewDigitalPhotographer'", ImageView.class);
    imageViewDigitalPhotographerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the digital photographer row.
    view = Utils.findRequiredView(source, R.id.imageViewDigitalPhotographerMore, "field 'imageViewDigitalPhotographerMore' and method 'onViewClicked'");
    target.imageViewDigitalPhotographerMore = Utils.castView(view, R.id.imageViewDigitalPhotographerMore, "field 'imageViewDigitalPhotographerMore'", ImageView.class);
    imageViewDigitalPhotographerMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Digital photographer container.
    view = Utils.findRequiredView(source, R.id.ll_digital_photographer, "field 'llDigitalPhotographer' and method 'onViewClicked'");
    target.llDigitalPhotographer = Utils.castView(view, R.id.ll_digital_photographer, "field 'llDigitalPhotographer'", ConstraintLayout.class);
    llDigitalPhotographerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Relation triple begins, the last triple in the binding order.
    view = Utils.findRequiredView(source, R.id.imageViewRelation, "field 'imageViewRelation' and method 'onViewClicked'");
    target.imageViewRelation = Utils.castView(view, R.id.imageViewRelation, "field 'imageViewRelation'", ImageView.class);
    imageViewRelationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // More image for the relation row.
    view = Utils.findRequiredView(source, R.id.imageViewRelationMore, "field 'imageViewRelationMore' and method 'onViewClicked'");
    target.imageViewRelationMore = Utils.castView(view, R.id.imageViewRelationMore, "field 'imageViewRelationMore'", ImageView.class);
    imageViewRelationMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Relation container, last of the triples.
    view = Utils.findRequiredView(source, R.id.ll_relation, "field 'llRelation' and method 'onViewClicked'");
    target.llRelation = Utils.castView(view, R.id.ll_relation, "field 'llRelation'", ConstraintLayout.class);
    llRelationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound without a listener through findRequiredViewAsType, so there is no ClickView field for
    // it. It must still exist in the layout, or binding throws here after all earlier listeners
    // are already attached.
    target.imageView13 = Utils.findRequiredViewAsType(source, R.id.imageView13, "field 'imageView13'", ImageView.class);
    // Second field bound without a listener; unbind only nulls it on the activity.
    target.textView43 = Utils.findRequiredViewAsType(source, R.id.textView43, "field 'textView43'", TextView.class);
    // Cast to TextView with a click listener, so this view behaves as a tappable text view that
    // reports to onViewClicked.
    view = Utils.findRequiredView(source, R.id.spinnerHour, "field 'spinnerHour' and method 'onViewClicked'");
    target.spinnerHour = Utils.castView(view, R.id.spinnerHour, "field 'spinnerHour'", TextView.class);
    spinnerHourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Final binding step. Once this block runs, all 80 activity fields are set and all 77
    // listeners are attached.
    view = Utils.findRequiredView(source, R.id.spinnerYear, "field 'spinnerYear' and method 'onViewClicked'");
    target.spinnerYear = Utils.castView(view, R.id.spinnerYear, "field 'spinnerYear'", TextView.class);
    spinnerYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Undoes the constructor in three phases: null the activity's 80 fields, detach and forget the
   * 77 listeners, then let the base class clean up. The first call succeeds and any later call
   * throws, because target is cleared before any other work.
   */
  @Override
  public void unbind() {
    // A local copy lets the field be cleared at once while the method still writes through to the
    // activity.
    OrderSettingsActivity target = this.target;
    // Guards against double unbind: after a successful call target is null, so a second call fails
    // fast instead of running setOnClickListener on already nulled ClickView fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the "already cleared" check holds even if a later step
    // throws.
    this.target = null;

    // From here on, the activity's view fields are null. Code in the activity that touches them
    // after unbind gets a NullPointerException, so unbind must come after the last use.
    target.VToolbar = null;
    target.textViewVersion = null;
    target.imageView1 = null;
    target.textViewTitle = null;
    target.textView14 = null;
    target.imageViewTitleMore = null;
    target.lineLayoutTitle = null;
    target.viewDivider1 = null;
    target.lineLayoutDate = null;
    target.viewDivider2 = null;
    target.textViewWhichCity = null;
    target.lineLayoutCity = null;
    target.viewDivider3 = null;
    target.textViewWhichCityDetails = null;
    target.lineLayoutCityDetails = null;
    target.llGroupingGallery = null;
    target.llClassifyGallery = null;
    target.imageView4 = null;
    target.llLiveGallery = null;
    target.imageView = null;
    target.imageView5 = null;
    target.llMultipleGallery = null;
    target.imageViewCover = null;
    target.imageViewCoverMore = null;
    target.llCoverGallery = null;
    target.imageViewWatermark = null;
    target.imageViewWatermarkMore = null;
    target.llWatermarkGallery = null;
    target.imageViewBanner = null;
    target.imageViewBannerMore = null;
    target.llBannerGallery = null;
    target.imageViewTopOrBottom = null;
    target.imageViewTopOrBottomMore = null;
    target.llTopBottomGallery = null;
    target.llHideBrand = null;
    target.imageViewTopTitle = null;
    target.imageViewTopTitleMore = null;
    target.llTopTitleGallery = null;
    target.imageViewFooter = null;
    target.imageViewFooterMore = null;
    target.textViewFooterSwitch = null;
    target.llFooterGallery = null;
    target.imageViewPoweredBy = null;
    target.imageViewPoweredByMore = null;
    target.llPoweredByGallery = null;
    target.imageViewShareAndIcon = null;
    target.imageViewShareAndIconMore = null;
    target.llShareTextIconGallery = null;
    target.imageViewMarketingAlert = null;
    target.llMarketingTools = null;
    target.imageViewDateIn = null;
    target.imageViewDateInMore = null;
    target.textViewDateSwitch = null;
    target.llDateIn = null;
    target.imageViewActive = null;
    target.imageViewActiveInfoMore = null;
    target.llActiveInfo = null;
    target.imageViewHostInfo = null;
    target.imageViewHostInfoMore = null;
    target.llHostInfo = null;
    target.imageViewPhotoTaken = null;
    target.imageViewPhotoTakenMore = null;
    target.llPhotoTakenInfo = null;
    target.imageViewVisitor = null;
    target.imageViewVisitorMore = null;
    target.llVisitorInfo = null;
    target.llPersonnelAssignment = null;
    target.imageViewPhotographer = null;
    target.imageViewPhotographerMore = null;
    target.llPhotographer = null;
    target.imageViewDigitalPhotographer = null;
    target.imageViewDigitalPhotographerMore = null;
    target.llDigitalPhotographer = null;
    target.imageViewRelation = null;
    target.imageViewRelationMore = null;
    target.llRelation = null;
    // imageView13 and textView43 are nulled here but have no listener step below, matching the
    // constructor, which attached none to them.
    target.imageView13 = null;
    target.textView43 = null;
    target.spinnerHour = null;
    target.spinnerYear = null;

    // Detaching the listener breaks the chain view to listener to activity, since each anonymous
    // listener captured the final target parameter. The kept ClickView reference is used because
    // the activity field for this view was nulled above.
    textViewVersionClickView.setOnClickListener(null);
    textViewVersionClickView = null;
    imageView1ClickView.setOnClickListener(null);
    imageView1ClickView = null;
    textViewTitleClickView.setOnClickListener(null);
    textViewTitleClickView = null;
    textView14ClickView.setOnClickListener(null);
    textView14ClickView = null;
    imageViewTitleMoreClickView.setOnClickListener(null);
    imageViewTitleMoreClickView = null;
    lineLayoutTitleClickView.setOnClickListener(null);
    lineLayoutTitleClickView = null;
    viewDivider1ClickView.setOnClickListener(null);
    viewDivider1ClickView = null;
    lineLayoutDateClickView.setOnClickListener(null);
    lineLayoutDateClickView = null;
    viewDivider2ClickView.setOnClickListener(null);
    viewDivider2ClickView = null;
    textViewWhichCityClickView.setOnClickListener(null);
    textViewWhichCityClickView = null;
    lineLayoutCityClickView.setOnClickListener(null);
    lineLayoutCityClickView = null;
    viewDivider3ClickView.setOnClickListener(null);
    viewDivider3ClickView = null;
    textViewWhichCityDetailsClickView.setOnClickListener(null);
    textViewWhichCityDetailsClickView = null;
    lineLayoutCityDetailsClickView.setOnClickListener(null);
    lineLayoutCityDetailsClickView = null;
    llGroupingGalleryClickView.setOnClickListener(null);
    llGroupingGalleryClickView = null;
    llClassifyGalleryClickView.setOnClickListener(null);
    llClassifyGalleryClickView = null;
    imageView4ClickView.setOnClickListener(null);
    imageView4ClickView = null;
    llLiveGalleryClickView.setOnClickListener(null);
    llLiveGalleryClickView = null;
    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    imageView5ClickView.setOnClickListener(null);
    imageView5ClickView = null;
    llMultipleGalleryClickView.setOnClickListener(null);
    llMultipleGalleryClickView = null;
    imageViewCoverClickView.setOnClickListener(null);
    imageViewCoverClickView = null;
    imageViewCoverMoreClickView.setOnClickListener(null);
    imageViewCoverMoreClickView = null;
    llCoverGalleryClickView.setOnClickListener(null);
    llCoverGalleryClickView = null;
    imageViewWatermarkClickView.setOnClickListener(null);
    imageViewWatermarkClickView = null;
    imageViewWatermarkMoreClickView.setOnClickListener(null);
    imageViewWatermarkMoreClickView = null;
    llWatermarkGalleryClickView.setOnClickListener(null);
    llWatermarkGalleryClickView = null;
    imageViewBannerClickView.setOnClickListener(null);
    imageViewBannerClickView = null;
    imageViewBannerMoreClickView.setOnClickListener(null);
    imageViewBannerMoreClickView = null;
    llBannerGalleryClickView.setOnClickListener(null);
    llBannerGalleryClickView = null;
    imageViewTopOrBottomClickView.setOnClickListener(null);
    imageViewTopOrBottomClickView = null;
    imageViewTopOrBottomMoreClickView.setOnClickListener(null);
    imageViewTopOrBottomMoreClickView = null;
    llTopBottomGalleryClickView.setOnClickListener(null);
    llTopBottomGalleryClickView = null;
    llHideBrandClickView.setOnClickListener(null);
    llHideBrandClickView = null;
    imageViewTopTitleClickView.setOnClickListener(null);
    imageViewTopTitleClickView = null;
    imageViewTopTitleMoreClickView.setOnClickListener(null);
    imageViewTopTitleMoreClickView = null;
    llTopTitleGalleryClickView.setOnClickListener(null);
    llTopTitleGalleryClickView = null;
    imageViewFooterClickView.setOnClickListener(null);
    imageViewFooterClickView = null;
    imageViewFooterMoreClickView.setOnClickListener(null);
    imageViewFooterMoreClickView = null;
    textViewFooterSwitchClickView.setOnClickListener(null);
    textViewFooterSwitchClickView = null;
    llFooterGalleryClickView.setOnClickListener(null);
    llFooterGalleryClickView = null;
    imageViewPoweredByClickView.setOnClickListener(null);
    imageViewPoweredByClickView = null;
    imageViewPoweredByMoreClickView.setOnClickListener(null);
    imageViewPoweredByMoreClickView = null;
    llPoweredByGalleryClickView.setOnClickListener(null);
    llPoweredByGalleryClickView = null;
    imageViewShareAndIconClickView.setOnClickListener(null);
    imageViewShareAndIconClickView = null;
    imageViewShareAndIconMoreClickView.setOnClickListener(null);
    imageViewShareAndIconMoreClickView = null;
    llShareTextIconGalleryClickView.setOnClickListener(null);
    llShareTextIconGalleryClickView = null;
    imageViewMarketingAlertClickView.setOnClickListener(null);
    imageViewMarketingAlertClickView = null;
    llMarketingToolsClickView.setOnClickListener(null);
    llMarketingToolsClickView = null;
    imageViewDateInClickView.setOnClickListener(null);
    imageViewDateInClickView = null;
    imageViewDateInMoreClickView.setOnClickListener(null);
    imageViewDateInMoreClickView = null;
    textViewDateSwitchClickView.setOnClickListener(null);
    textViewDateSwitchClickView = null;
    llDateInClickView.setOnClickListener(null);
    llDateInClickView = null;
    imageViewActiveClickView.setOnClickListener(null);
    imageViewActiveClickView = null;
    imageViewActiveInfoMoreClickView.setOnClickListener(null);
    imageViewActiveInfoMoreClickView = null;
    llActiveInfoClickView.setOnClickListener(null);
    llActiveInfoClickView = null;
    imageViewHostInfoClickView.setOnClickListener(null);
    imageViewHostInfoClickView = null;
    imageViewHostInfoMoreClickView.setOnClickListener(null);
    imageViewHostInfoMoreClickView = null;
    llHostInfoClickView.setOnClickListener(null);
    llHostInfoClickView = null;
    imageViewPhotoTakenClickView.setOnClickListener(null);
    imageViewPhotoTakenClickView = null;
    imageViewPhotoTakenMoreClickView.setOnClickListener(null);
    imageViewPhotoTakenMoreClickView = null;
    llPhotoTakenInfoClickView.setOnClickListener(null);
    llPhotoTakenInfoClickView = null;
    imageViewVisitorClickView.setOnClickListener(null);
    imageViewVisitorClickView = null;
    imageViewVisitorMoreClickView.setOnClickListener(null);
    imageViewVisitorMoreClickView = null;
    llVisitorInfoClickView.setOnClickListener(null);
    llVisitorInfoClickView = null;
    llPersonnelAssignmentClickView.setOnClickListener(null);
    llPersonnelAssignmentClickView = null;
    imageViewPhotographerClickView.setOnClickListener(null);
    imageViewPhotographerClickView = null;
    imageViewPhotographerMoreClickView.setOnClickListener(null);
    imageViewPhotographerMoreClickView = null;
    llPhotographerClickView.setOnClickListener(null);
    llPhotographerClickView = null;
    imageViewDigitalPhotographerClickView.setOnClickListener(null);
    imageViewDigitalPhotographerClickView = null;
    imageViewDigitalPhotographerMoreClickView.setOnClickListener(null);
    imageViewDigitalPhotographerMoreClickView = null;
    llDigitalPhotographerClickView.setOnClickListener(null);
    llDigitalPhotographerClickView = null;
    imageViewRelationClickView.setOnClickListener(null);
    imageViewRelationClickView = null;
    imageViewRelationMoreClickView.setOnClickListener(null);
    imageViewRelationMoreClickView = null;
    llRelationClickView.setOnClickListener(null);
    llRelationClickView = null;
    // The last two listener removals, for spinnerHour and spinnerYear. After these, none of the 77
    // views kept in ClickView fields holds a listener from this class.
    spinnerHourClickView.setOnClickListener(null);
    spinnerHourClickView = null;
    spinnerYearClickView.setOnClickListener(null);
    spinnerYearClickView = null;

    // Runs last so the base binding is torn down after this class, the reverse of the constructor,
    // where super ran first.
    super.unbind();
  }
}
