/*
 * Pages through a fixed list of prebuilt views and opens a full-screen image detail screen when
 * one is tapped. The views come from the constructor, and the image URL list is set separately
 * with setImageUrls. A tap passes the whole URL list and the tapped page index to
 * ImageDetailActivity, so the URL list is expected to line up with the views by position.
 */
package com.renmera.photographer.biz.product;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.biz.imagedetail.ImageDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> imageUrls;
    /**
     * Owned by the caller; the page count and each page's view both come from this list.
     */
    private List<View> views = null;

    public MyViewPagerAdapter(Context mContext,List<View> views) {
        this.views = views;
        this.mContext=mContext;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so identity is enough here.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The listener is attached on every instantiate; it captures this page's position for the
        // detail screen.
        views.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                goImageDetail(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    private void goImageDetail(int pos){
        // Until setImageUrls has been called, taps on a page do nothing.
        if(imageUrls!=null){
            Intent intent=new Intent(mContext, ImageDetailActivity.class);
            intent.putStringArrayListExtra("imageUrls", (ArrayList<String>) imageUrls);
            intent.putExtra("position",pos);
            mContext.startActivity(intent);
        }
    }
}
