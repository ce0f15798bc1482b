/*
 * Shows a horizontally looping image banner with dot indicators and optional titles, fed either
 * URLs loaded through PicassoImageLoader or drawable resource ids. Each multi-image load lays out
 * N real pages between two mirror pages: a copy of the last image at position 0 and a copy of the
 * first at position N+1. When the pager sits on a mirror, the next automatic advance or drag first
 * jumps without animation to its real twin. A background thread counts seconds and messages a
 * Handler that moves the pager on the UI thread, while the page-change callbacks keep prePic,
 * currentPosition, the dots and the title in step. A single image gets one static view with no
 * pager, and the ticker thread is interrupted when the view leaves the window.
 */
package com.renmera.photographer.framework.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.photographer.utils.StringUtils;
import com.renmera.vbox5app.repository.loader.PicassoImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环滚动viewpager ，最后一页滑动第二页自动跳转到第一页，第一页滑动到倒数第二页的时候自动跳转到最后一页
 *
 */
public class LooperViewPager extends LinearLayout implements ViewPager.OnPageChangeListener, Runnable {
    //图片填充
    public static final int IMAGE_FITXY = 0;
    //图片剧中
    public static final int IMAGE_CENTER_CROP = 1;
    //指示器显示在左边
    public static final int POINT_LEFT = 0;
    //指示器显示在中间
    public static final int POINT_CENTER = 1;
    //指示器显示在右边
    public static final int POINT_RIGHT = 2;

    /**
     * Replaced by a new ViewPager on every multi-image load; the previous one is dropped by
     * pagerLayout.removeAllViews().
     */
    private ViewPager viewPager;
    private MyViewPagerAdapter adapter;
    private LinearLayout group;
    private RelativeLayout pagerLayout;
    /**
     * Pages in pager order: mirror of last, the real images, mirror of first. The adapter holds
     * this same list, so changes show once notifyDataSetChanged() is called.
     */
    private List<View> pageViews;
    /**
     * One dot per real page, so its length is pageViews.size() - 2.
     */
    private ImageView[] imageViews;
    private TextView pageTextView;
    private String[] pageTexts;
    /**
     * Sources of the real pages; resource ids are stored as strings. Left empty after a
     * single-image load, which keeps run() from advancing.
     */
    private List<String> imageList;
    /**
     * Seconds left before the ticker advances a page; run() lowers it once per second while
     * auto-scroll is on, and it is reset to 5 after each advance or drag.
     */
    private volatile int scrollSeconds = 6;
    private int selectCicle;
    private int unselectCicle;
    // 当前（或下一个要滚动到的）页面位置
    private volatile int prePic;
    //是否自动滚动
    private volatile boolean isContinue;
    /**
     * Zero-based index of the real image on screen, reported to the click listener.
     */
    private int currentPosition = 0;
    private com.renmera.photographer.framework.view.banner.LooperViewPager.OnPagerClickLisenter pagerLisenter;
    private Context context;
    private int screenWidth;
    /**
     * Ticker thread running run(); null when none is running.
     */
    private Thread thread;

    public interface OnPagerClickLisenter {
        void onPagerClickLisenter(int position);
    }

    /**
     * Handles ticker messages on the looper of the thread that built the view. Example with N=3
     * (count 5): on position 4 it jumps to 1 and animates to 2; on position 3 with prePic 4 it
     * animates to 4.
     */
    private final Handler viewHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // On the trailing mirror, jump without animation to the first real page, then animate
            // on to the second.
            if (LooperViewPager.this.viewPager.getCurrentItem() == LooperViewPager.this.viewPager.getAdapter().getCount() - 1) {
                LooperViewPager.this.viewPager.setCurrentItem(1, false);
                prePic = 2;
            } else if (LooperViewPager.this.viewPager.getCurrentItem() == 0) {
                // On the leading mirror, jump without animation to its real twin (N), then
                // animate on to the trailing mirror.
                LooperViewPager.this.viewPager.setCurrentItem(LooperViewPager.this.viewPager.getAdapter().getCount() - 2, false);
                prePic = LooperViewPager.this.viewPager.getAdapter().getCount() - 1;
            }
            // Animated move; onPageSelected then stores the reached position in prePic.
            LooperViewPager.this.viewPager.setCurrentItem(prePic);
        }
    };

    public LooperViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Builds an empty pager and starts the ticker; content arrives later through one of the
        // initPageView overloads.
        initPageView();
    }

    private void initView() {
        screenWidth = ScreenUtil.getScreenWidth(context);
        //加载xml布局
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate only on the first call; later calls reuse the layout because pagerLayout is
        // already set.
        if (pagerLayout == null) inflater.inflate(R.layout.loop_viewpage, this);
        pageTextView = (TextView) findViewById(R.id.video_page_text);

        //获取控件实例
        pagerLayout = (RelativeLayout) findViewById(R.id.view_pager_content);
        group = (LinearLayout) findViewById(R.id.viewGroup);

        // A fresh pager each call, added into pagerLayout, which the loaders clear just before.
        viewPager = new ViewPager(context);
        pageViews = new ArrayList<View>();
        pagerLayout.addView(viewPager);
        // Only one ticker thread runs at a time, even though initPageView() calls
        // initView() again on every multi-image load.
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Builds a fresh pager, a new page list and a new adapter bound to that list, and resets
     * imageList. Called from the constructor and at the start of every multi-image load.
     */
    public void initPageView() {
        initView();
        imageList = new ArrayList<String>();
        adapter = new MyViewPagerAdapter(context, pageViews);
        viewPager.setAdapter(adapter);
    }

    /**
     * @param imageList:图片集合，
     * @param pageTexttList:图片标题集合
     * @param pageShowTitle:是否显示标题
     * @param defaultImg:默认图片
     */
    public void initPageView(List<String> imageList, List<String> pageTexttList, boolean pageShowTitle, int defaultImg) {
        //没有内容不显示
        if (imageList.isEmpty() || (pageShowTitle && pageTexttList.isEmpty())) return;

        // Clear old content while the old adapter is still bound, then drop the old pager or
        // single image from pagerLayout.
        this.imageList.removeAll(this.imageList);
        if (this.imageList.size() > 0) {
            this.imageList.removeAll(this.imageList);
        }
        this.pageViews.removeAll(this.pageViews);
        adapter.notifyDataSetChanged();
        pagerLayout.removeAllViews();

        if (imageList.size() == 1) {  //一张图片的时候不滚动
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            PicassoImageLoader.getInstance().displayImage(context, imageList.get(0), imageView, defaultImg);

            imageView.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (pagerLisenter != null) {
                        pagerLisenter.onPagerClickLisenter(0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Added straight into pagerLayout with no pager or dots; the ticker stays idle because
            // imageList was left empty.
            pagerLayout.addView(imageView);
            return;
        } else {
            // Rebuild pager, adapter and page list before filling them.
            initPageView();
        }
        // Pause the ticker so it cannot post while the page list is half built.
        isContinue = false;
        for (String url : imageList) {
            this.imageList.add(url);
        }

        // For an empty URL the leading mirror is a blank page. The dot count and position mapping
        // assume both mirrors exist.
        if (!TextUtils.isEmpty(this.imageList.get(this.imageList.size() - 1))) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            PicassoImageLoader.getInstance().displayImage(context, this.imageList.get(this.imageList.size() - 1), imageView, defaultImg);
            pageViews.add(imageView);
        } else {
            pageViews.add(new ImageView(context));
        }
        // Real pages at positions 1..N; a null or empty URL gives a blank page.
        for (int i = 0; i < this.imageList.size(); i++) {
            ImageView imageView = new ImageView(context);
            if (this.imageList.get(i) != null && !"".equals(this.imageList.get(i))){
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                PicassoImageLoader.getInstance().displayImage(context, this.imageList.get(i), imageView, defaultImg);
            }
            pageViews.add(imageView);
        }

        // Trailing mirror at position N+1, a copy of the first image.
        if (!TextUtils.isEmpty(this.imageList.get(0))) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            PicassoImageLoader.getInstance().displayImage(context, this.imageList.get(0), imageView, defaultImg);
            pageViews.add(imageView);
        } else {
            pageViews.add(new ImageView(context));
        }
        if (pageShowTitle) {
            pageTextView.setVisibility(VISIBLE);
            if (pageTexttList != null && pageTexttList.size() > 0) {
                pageTexts = new String[pageTexttList.size()];
                for (int i = 0; i < pageTexttList.size(); i++) {
                    pageTexts[i] = pageTexttList.get(i);
                }
                pageTextView.setText(pageTexts[0]);
            }
        } else {
            pageTextView.setVisibility(GONE);
        }

        // Start on position 1, the first real image, so a backward swipe can reach the leading
        // mirror.
        adapter.notifyDataSetChanged();
        prePic = 1;
        viewPager.setCurrentItem(prePic);
        initCirclePoint();
        // Replaces an empty first title with a space.
        if (pageShowTitle && !pageTexttList.isEmpty()) {
            if (pageTexts.length > 0) {
                String title = pageTexts[0];
                title = TextUtils.isEmpty(title) ? " " : title;
                pageTextView.setText(title);
            }
        }
        // Registered on the fresh pager, so each pager gets this listener once.
        viewPager.addOnPageChangeListener(this);
        ViewPageScrollAnim.controlViewPagerSpeed(viewPager);
        // Resume auto-scroll; the countdown continues from its current value.
        isContinue = true;
    }

    /**
     * Same layout as the URL loader but for drawable resource ids, with titles always hidden.
     */
    public void initPageView(List<Integer> imageResIds) {
        //没有内容不显示
        if (imageResIds.isEmpty()) return;

        imageList.removeAll(imageList);
        if (imageList.size() > 0) {
            imageList.removeAll(imageList);
        }
        pageViews.removeAll(pageViews);
        adapter.notifyDataSetChanged();
        pagerLayout.removeAllViews();

        if (imageResIds.size() == 1) {  //一张图片的时候不滚动
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imageResIds.get(0));

            imageView.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (pagerLisenter != null) {
                        pagerLisenter.onPagerClickLisenter(0);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            pagerLayout.addView(imageView);
            return;
        } else {
            initPageView();
        }
        isContinue = false;
        // Stored as strings so imageList serves both loaders; StringUtils.toInt turns them back
        // into ids.
        for (int resId: imageResIds) {
            imageList.add(String.valueOf(resId));
        }

        // String.valueOf never returns an empty string, so this mirror and the trailing one are
        // always added.
        if (!TextUtils.isEmpty(this.imageList.get(this.imageList.size() - 1))) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(StringUtils.toInt(imageList.get(imageList.size() - 1)));
            pageViews.add(imageView);
        }
        for (int i = 0; i < this.imageList.size(); i++) {
            ImageView imageView = new ImageView(context);
            if (this.imageList.get(i) != null && !"".equals(this.imageList.get(i))){
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setImageResource(StringUtils.toInt(imageList.get(i)));
            }
            pageViews.add(imageView);
        }

        if (!TextUtils.isEmpty(this.imageList.get(0))) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(StringUtils.toInt(imageList.get(0)));
            pageViews.add(imageView);
        }

        pageTextView.setVisibility(GONE);

        adapter.notifyDataSetChanged();
        prePic = 1;
        viewPager.setCurrentItem(prePic);
        initCirclePoint();
        viewPager.addOnPageChangeListener(this);
        ViewPageScrollAnim.controlViewPagerSpeed(viewPager);
        isContinue = true;
    }

    /**
     * Any value other than POINT_LEFT or POINT_CENTER puts the dots on the right.
     */
    public void setPointPosition(int position) {
        if (position == POINT_LEFT) {
            group.setGravity(Gravity.LEFT);
        } else if (position == POINT_CENTER) {
            group.setGravity(Gravity.CENTER);
        } else {
            group.setGravity(Gravity.RIGHT);
        }
    }

    /**
     * Width is fixed to the screen width; the height is given in dp and converted to px.
     */
    public void setLooperViewPagerHeight(int heightDpi) {
        pagerLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth,
                PxTransformer.dp2px(context, heightDpi)));
    }

    /**
     * Scale is width over height: a 1080 px screen with scale 2.0 gives a 540 px tall banner.
     */
    public void setLooperViewPagerScale(double scale) {
        pagerLayout.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth,
                (int) (screenWidth / scale)));
    }

    private void initCirclePoint() {
        //创建小圆点提示
        group.removeAllViews();
        // Skips the two mirror pages, so N real pages give N dots.
        imageViews = new ImageView[pageViews.size() - 2];
        for (int i = 0; i < pageViews.size() - 2; i++) {
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams params;
            //图片的实际高度需要尺寸的
            if (screenWidth < 720) {
                params = new LinearLayout.LayoutParams(5, 5);
                params.setMargins(5, 0, 5, 0);
            } else {
                params = new LinearLayout.LayoutParams(9, 9);
                params.setMargins(10, 0, 10, 0);
            }

            imageView.setLayoutParams(params);
            imageView.setPadding(5, 0, 5, 0);
            imageViews[i] = imageView;
            // Set on each pass; onPageSelected reuses these resources when moving the selection.
            selectCicle = R.mipmap.dot_selected_red;
            unselectCicle = R.mipmap.dot_unselected_gray;
            // First dot selected, matching the start on position 1.
            if (i == 0) {
                imageViews[i].setBackgroundResource(selectCicle);
            } else {
                imageViews[i].setBackgroundResource(unselectCicle);
            }
            group.addView(imageViews[i]);
        }
    }

    /**
     * Serves pageViews by position; the list is shared with LooperViewPager, so that class must
     * call notifyDataSetChanged() after changing it.
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private List<View> views = null;

        public MyViewPagerAdapter(Context context, List<View> views) {
            this.views = views;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes by position from the shared list, so the list must still hold that page.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so identity is the match.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // Reports currentPosition, the real index of the selected page, so a tap on a mirror
            // reports its real twin.
            views.get(position).setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    // With no images loaded, only the tap is tracked.
                    if (imageList == null || imageList.size() == 0) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (pagerLisenter != null) {
                        pagerLisenter.onPagerClickLisenter(currentPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Pages are inserted at index 0 of the container.
            container.addView(views.get(position), 0);
            return views.get(position);

        }

    }


    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            // A drag stops the ticker and restarts the countdown at 5.
            case ViewPager.SCROLL_STATE_DRAGGING:// 手势拖动中
                isContinue = false;
                scrollSeconds = 5;
                // On a mirror, jump silently to its real twin so the drag carries on across real
                // pages.
                if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                    viewPager.setCurrentItem(1, false);
                } else if (viewPager.getCurrentItem() == 0) {
                    viewPager.setCurrentItem(viewPager.getAdapter().getCount() - 2, false);
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:// 界面切换中
                // Settling resumes the ticker; idle leaves the flag as it is.
                isContinue = true;
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int pos) {
        if (pos > imageList.size()) {
            currentPosition = 0;
        } else if (pos < 1) {
            currentPosition = imageList.size() - 1;
        } else {
            currentPosition = pos - 1;
        }
        if (pageViews.size() < 2) {
            return;
        }
        // Trailing mirror lights the first dot, leading mirror the last, any other position the
        // dot at pos - 1.
        if (pos == pageViews.size() - 1) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i == 0) {
                    imageViews[i].setBackgroundResource(selectCicle);
                } else {
                    imageViews[i].setBackgroundResource(unselectCicle);
                }
            }
        } else if (pos == 0) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i == imageViews.length - 1) {
                    imageViews[i].setBackgroundResource(selectCicle);
                } else {
                    imageViews[i].setBackgroundResource(unselectCicle);
                }
            }
        } else {
            for (int i = 0; i < imageViews.length; i++) {
                if (pos - 1 == i) {
                    imageViews[i].setBackgroundResource(selectCicle);
                } else {
                    imageViews[i].setBackgroundResource(unselectCicle);
                }
            }
        }
        // The ticker resumes from wherever the user or the handler left the pager.
        prePic = pos;

        if (pageTextView.getVisibility() == VISIBLE && pageTexts.length > 0) {
            if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                pageTextView.setText(pageTexts[0]);
            } else if (viewPager.getCurrentItem() == 0) {
                pageTextView.setText(pageTexts[pageTexts.length - 1]);
            } else {
                // A space when there are fewer titles than images.
                pageTextView.setText(pos - 1 < pageTexts.length ? pageTexts[pos - 1] : " ");
            }
        }
    }

    /**
     * Null is ignored, so a set listener cannot be cleared through this method.
     */
    public void setOnPagerClickLisenter(com.renmera.photographer.framework.view.banner.LooperViewPager.OnPagerClickLisenter pagerLisenter) {
        if (pagerLisenter != null) {
            this.pagerLisenter = pagerLisenter;
        }
    }

    /**
     * Restarts the ticker after a detach has stopped it.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (thread == null) {
            thread = new Thread(this);
            thread.start();
        }
    }

    /**
     * Interrupting wakes the sleep in run(), which then returns; clearing the field lets a
     * reattach start a new thread, and removing queued messages stops page moves after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        viewHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Loops once a second. Counting down from 6, the first advance comes about 6 seconds after
     * auto-scroll turns on, then every 5 seconds, unless a drag resets the count.
     */
    @Override
    public void run() {
        while (true) {
            try {
                if (isContinue) {
                    if (imageList.size() > 1 && scrollSeconds == 0) {
                        // Wraps past the last position to 0; the handler overrides prePic whenever
                        // the pager sits on a mirror.
                        if (prePic == pageViews.size() - 1) {
                            prePic = 0;
                        } else {
                            prePic++;
                        }
                        // handleMessage ignores msg.what and reads prePic instead.
                        viewHandler.sendEmptyMessage(prePic);
                        scrollSeconds = 5;
                    }
                }
                Thread.sleep(1000);
                if (isContinue)
                    scrollSeconds--;
            } catch (InterruptedException e) {
                return;
            }
        }
    }

}
