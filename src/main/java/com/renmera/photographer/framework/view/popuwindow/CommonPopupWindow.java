/*
 * A PopupWindow created only through its Builder. The Builder sets the content view and sizes it,
 * applies animation, focus and outside-touch flags, then passes the content view to an optional
 * callback for wiring up its children. When the window shows, the host activity's window alpha is
 * set to the chosen level, and dismiss sets it back to 1. Wrap-content sizes are replaced at build
 * time by the content's measured pixels.
 */
package com.renmera.photographer.framework.view.popuwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用 PopupWindow，用 Builder 创建。包裹内容的宽高在创建时量出实际像素，getWidth/getHeight 可直接用来算偏移。
 */
public class CommonPopupWindow extends PopupWindow {
    /**
     * Used to reach the host activity's window for dimming.
     */
    private final Context context;
    // 弹出时背景透明度，1 为不变暗
    private float backGroundLevel = 1f;

    /**
     * Receives the content view once, at the end of create, after sizing and setup.
     */
    public interface ViewInterface {
        /**
         * @param view        弹窗内容
         * @param layoutResId 内容的布局，setView(View) 时为 0
         */
        void getChildView(View view, int layoutResId);
    }

    /**
     * Private, so instances come only from Builder.create.
     */
    private CommonPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        setBackGroundAlpha(backGroundLevel);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        setBackGroundAlpha(backGroundLevel);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setBackGroundAlpha(1f);
    }

    /**
     * Only an Activity context has a window to change; with any other context, showing and
     * dismissing leave the screen as it is. Window alpha makes the whole activity window
     * translucent.
     */
    private void setBackGroundAlpha(float level) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = level;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int layoutResId;
        /**
         * WRAP_CONTENT is replaced by measured pixels in create; any other value passes through
         * unchanged.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface listener;
        private int animationStyle;
        private float backGroundLevel = 1f;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The two setView overloads replace each other: a layout id clears the view, and a view
         * resets the id to 0.
         */
        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            this.view = null;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            this.layoutResId = 0;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * @param level 0～1，弹出时界面的透明度
         */
        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            // A supplied view wins over a layout id; inflating without a parent means the root's
            // own layout_ attributes are not applied.
            View contentView = view != null ? view : LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(contentView);
            // Measuring with UNSPECIFIED specs gives the content's natural size; content measuring
            // 300 by 200 px with default sizes makes a 300 by 200 window.
            contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            popupWindow.setWidth(width == ViewGroup.LayoutParams.WRAP_CONTENT ? contentView.getMeasuredWidth() : width);
            popupWindow.setHeight(height == ViewGroup.LayoutParams.WRAP_CONTENT ? contentView.getMeasuredHeight() : height);
            if (animationStyle != 0) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            popupWindow.backGroundLevel = backGroundLevel;
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            // Focusable, so the popup receives key events such as back while it is shown.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(outsideTouchable);
            if (listener != null) {
                // layoutResId is 0 here when the content came from setView(View).
                listener.getChildView(contentView, layoutResId);
            }
            return popupWindow;
        }
    }
}
