/*
 * Connects JoinOrderActivity's code input and confirm button to their layout views and routes
 * confirm clicks to onViewClicked. The button view is also kept in its own field, so unbind can
 * detach the click listener after the activity's fields have been nulled.
 */
package com.renmera.photographer.biz.order.join;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.inputNumber.CodeInput;

public class JoinOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private JoinOrderActivity target;

    private View tvConfirmJoinView;

    @UiThread
    public JoinOrderActivity_ViewBinding(JoinOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JoinOrderActivity_ViewBinding(final JoinOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mInputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'mInputNumber'", CodeInput.class);
        // One lookup serves both the field and the click method, so the error message names both
        // if the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_confirm_join, "field 'tvConfirmJoin' and method 'onViewClicked'");
        target.tvConfirmJoin = Utils.castView(view, R.id.tv_confirm_join, "field 'tvConfirmJoin'", TextView.class);
        tvConfirmJoinView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a double tap sends the code once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        JoinOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mInputNumber = null;
        target.tvConfirmJoin = null;

        tvConfirmJoinView.setOnClickListener(null);
        tvConfirmJoinView = null;

        super.unbind();
    }
}
