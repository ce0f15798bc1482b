/*
 * Binds the cover screen's layout views into CoverActivity fields and sends clicks on three of
 * them to the activity's onViewClicked. unbind later reverses the binding. The constructor looks
 * up each view by id under the source view and fails at once if a required id is missing. It keeps
 * its own references to the clickable views so their listeners can be removed afterwards. Call
 * unbind at most once after construction: it clears the activity fields, detaches the listeners
 * and then lets the base binding clean up.
 */
package com.renmera.photographer.biz.setting.cover;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class CoverActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; it is set to null there, which is how a
     * second unbind is detected.
     */
    private CoverActivity target;

    /**
     * Kept apart from the activity field because unbind nulls the activity fields before it
     * removes the listeners, and it still needs the view at that point.
     */
    private View addViewClickTarget;

    private View verticalTitleClickTarget;

    private View crossTitleClickTarget;

    @UiThread
    public CoverActivity_ViewBinding(CoverActivity target) {
        // Uses the window's decor view as the lookup root, so ids anywhere in the activity's view
        // tree are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoverActivity_ViewBinding(final CoverActivity target, View source) {
        // The base binding runs first and binds whatever the base activity layer declares, before
        // this class fills in its own fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws, quoting this description, if the id is absent, so a layout
        // without it fails at bind time rather than with a null field later.
        view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onViewClicked'");
        target.addView = view;
        addViewClickTarget = view;
        // The debouncing listener ignores repeat clicks until the previous one has been handled;
        // all three clickable views share onViewClicked, which must tell them apart by the passed
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.redIndicator = Utils.findRequiredView(source, R.id.red_indicator, "field 'redIndicator'");
        target.imageViewGalleryCover = Utils.findRequiredViewAsType(source, R.id.imageViewGalleryCover, "field 'imageViewGalleryCover'", ImageView.class);
        target.verticalTextSize = Utils.findRequiredView(source, R.id.vertical_text_size, "field 'verticalTextSize'");
        target.verticalTextType = Utils.findRequiredView(source, R.id.vertical_text_type, "field 'verticalTextType'");
        target.imageViewGalleryCross = Utils.findRequiredViewAsType(source, R.id.imageViewGalleryCross, "field 'imageViewGalleryCross'", ImageView.class);
        target.crossTextSize = Utils.findRequiredView(source, R.id.cross_text_size, "field 'crossTextSize'");
        target.crossTextType = Utils.findRequiredView(source, R.id.cross_text_type, "field 'crossTextType'");
        view = Utils.findRequiredView(source, R.id.vertical_title, "field 'verticalTitle' and method 'onViewClicked'");
        // castView checks that the view found above is a TextView and throws with the field
        // description otherwise; that same view object is also kept as the click target.
        target.verticalTitle = Utils.castView(view, R.id.vertical_title, "field 'verticalTitle'", TextView.class);
        verticalTitleClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cross_title, "field 'crossTitle' and method 'onViewClicked'");
        target.crossTitle = Utils.castView(view, R.id.cross_title, "field 'crossTitle'", TextView.class);
        crossTitleClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoverActivity target = this.target;
        // A second unbind fails here instead of dereferencing a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addView = null;
        target.redIndicator = null;
        target.imageViewGalleryCover = null;
        target.verticalTextSize = null;
        target.verticalTextType = null;
        target.imageViewGalleryCross = null;
        target.crossTextSize = null;
        target.crossTextType = null;
        target.verticalTitle = null;
        target.crossTitle = null;

        // The listeners are detached because the anonymous listeners capture the activity.
        addViewClickTarget.setOnClickListener(null);
        addViewClickTarget = null;
        verticalTitleClickTarget.setOnClickListener(null);
        verticalTitleClickTarget = null;
        crossTitleClickTarget.setOnClickListener(null);
        crossTitleClickTarget = null;

        // The base binding is cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
