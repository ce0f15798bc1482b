/*
 * Pager adapter that builds one page view per image URL up front. Whenever the pager asks for a
 * page, it loads that URL into the page's ZoomImageView through PicassoImageLoader and then
 * attaches the page.
 */
package com.renmera.photographer.biz.imagedetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.image.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mDrawableUrls;
    private List<View> mViews;

    /**
     * Requires a non-null list, because size() is read here; the view list stays index-aligned
     * with the URL list.
     */
    public MyPagerAdapter(Context context, List<String> mDrawableUrls) {
        // 一开始就为每个图片地址创建一个页面并保存到集合中
        this.mDrawableUrls = mDrawableUrls;
        this.mViews = new ArrayList<>();
        View view;
        for (int i = 0; i < this.mDrawableUrls.size(); i++) {
            view = View.inflate(context, R.layout.item_pager_image, null);
            mViews.add(view);
        }
        mContext = context;
    }


    @Override
    public int getCount() {
        return mDrawableUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Reuses the prebuilt page instead of inflating a new one, so a page removed in
        // destroyItem comes back as the same View and its image is loaded again.
        View view = mViews.get(position);
        ZoomImageView mZoomImageView = (ZoomImageView) view.findViewById(R.id.zoom_image_view);
        PicassoImageLoader.getInstance().displayNetImage(mContext, mDrawableUrls.get(position), mZoomImageView);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page View itself as the
        // key.
        return view == object;
    }

}
