/*
 * Relative layout that swaps between an error panel and its normal content. Once setErrorLayout
 * has run, the panel is child 0 and any later children are content. Showing makes child 0 visible
 * and hides the rest, hiding does the opposite, and each switch resizes the panel to the content's
 * current size. The callback hears of each switch and of taps on the panel's reload view.
 */
package com.renmera.photographer.framework.view;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.renmera.photographer.R;

/**
 * 自定义异常页面,对一个普通的RelativeLayout进行封装，只需要将其设置为你ListView的直接父容器即可。
 * （适用于ListView只有在有数据和没有数据的时候才显示的情况）原理很简单，切换相应的视图显示与隐藏。
 */

public class ErrorView extends RelativeLayout {
    private OnErrorViewCallBack callBack;
    private int width;
    private int height;
    private Context context;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }

    public interface OnErrorViewCallBack {
        void onErrorViewHide();

        void onErrorViewShow();

        void onReloadClick();
    }


    public void setCallBack(OnErrorViewCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * 隐藏异常视图
     */
    public void hideErrorView() {
        // With fewer than two children there is no panel and content pair to switch, so nothing
        // changes and no callback fires.
        if (getChildCount() < 2)
            return;
        setChildView(false);
        if (callBack == null) return;
        callBack.onErrorViewHide();

    }

    /**
     * 显示异常视图
     */
    public void showErrorView() {
        if (getChildCount() < 2)
            return;
        setChildView(true);
        if (callBack == null) return;
        callBack.onErrorViewShow();

    }

    /**
     * 设置布局
     *
     * @param layoutRes
     */
    public void setErrorLayout(@LayoutRes int layoutRes) {
        // With more than one child, child 0 is taken as the previous panel and replaced; with one
        // child or none, the new panel is simply inserted in front.
        if (getChildCount() > 1)
            removeViewAt(0);
        addView(LayoutInflater.from(context).inflate(layoutRes, this, false), 0);
        // The new layout must contain a view with id reload, because the lookup result is used
        // without a null check.
        findViewById(R.id.reload).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null)
                    callBack.onReloadClick();
            }
        });

        // A new panel starts hidden, with the content shown.
        hideErrorView();
    }

    private void setChildView(boolean show) {

        for (int i = 0; i < getChildCount(); i++) {
            if (i == 0) {
                getChildAt(0).setVisibility(show ? VISIBLE : GONE);
            } else {
                getChildAt(i).setVisibility(show ? GONE : VISIBLE);
                // With several content children, the panel ends up with the size of the last one.
                width = getChildAt(i).getWidth();
                height = getChildAt(i).getHeight();
                setErrorViewSize(getChildAt(0), width, height);
            }
        }
    }

    private void setErrorViewSize(View view, int width, int height) {
        this.width = width;
        this.height = height;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            view.setLayoutParams(layoutParams);
        }
    }
}
