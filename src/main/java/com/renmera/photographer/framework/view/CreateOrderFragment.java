/*
 * Small popup near the top-right corner that offers two choices: create an order or join one. Each
 * choice starts its activity and then dismisses the popup. Views are bound in bindView and
 * released in onDestroyView.
 */
package com.renmera.photographer.framework.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.pre.PreCreateOrderActivity;
import com.renmera.photographer.biz.order.join.JoinOrderActivity;

public class CreateOrderFragment extends BaseBottomDialog {
    private Unbinder unbinder;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_create_order;
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }

    @Override
    public void getDialogSizeWithLocation() {
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Wrap-content size, pinned to the top-right corner by gravity; with RIGHT gravity, x is
        // the inset from the right edge, so both insets are dim70.
        params.dimAmount = getDimAmount();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.x = getResources().getDimensionPixelSize(R.dimen.dim70);
        params.y = getResources().getDimensionPixelSize(R.dimen.dim70);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        window.setAttributes(params);
    }

    @Override
    public void bindView(View view) {
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // bindView must have run before this, since unbinder is used without a null check.
        unbinder.unbind();
    }

    @BindView(R.id.textViewCreate)
    TextView textViewCreate;
    @BindView(R.id.textViewJoin)
    TextView textViewJoin;

    @OnClick({R.id.textViewCreate, R.id.textViewJoin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textViewCreate:
                Intent intent1 = new Intent(getActivity(), PreCreateOrderActivity.class);
                startActivity(intent1);
                // The new screen slides in with bottom_in while the current one gets no exit
                // animation.
                getActivity().overridePendingTransition(R.anim.bottom_in, 0);
                dismiss();
                break;
            case R.id.textViewJoin:
                Intent intent2 = new Intent(getActivity(), JoinOrderActivity.class);
                // Join uses the default transition.
                startActivity(intent2);
                dismiss();
                break;
        }
    }
}
