/*
 * Full-screen image gallery that reads a list of image URLs and a start index from the launching
 * Intent, feeds the URLs to a ViewPager through MyPagerAdapter, and keeps a current/total page
 * counter in step with page changes. The presenter and view hooks only satisfy BaseActivity, and
 * all the work happens in initView.
 */
package com.renmera.photographer.biz.imagedetail;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity;

import java.util.ArrayList;

public class ImageDetailActivity extends BaseActivity<IImageDetailView, ImageDetailPresenter> implements IImageDetailView {

    /**
     * Set only from the Intent extra "imageUrls"; initView calls size() on it, so the launching
     * Intent must supply this list.
     */
    private ArrayList<String> imageUrls;
    private int mPosition;

    @Override
    public void showExceptionMessage(String message) {
    }

    @Override
    public void initView() {

        if(null != getIntent()){
            imageUrls = getIntent().getStringArrayListExtra("imageUrls");
            mPosition = getIntent().getIntExtra("position",0);
        }
        ViewPager mMypager = (ViewPager) findViewById(R.id.view_pager);
        Intent intent = getIntent();
        mMypager.setAdapter(new MyPagerAdapter(ImageDetailActivity.this, imageUrls));
        mMypager.setCurrentItem(intent.getIntExtra("mPosition", 0));
        tv_vp_num = (TextView) findViewById(R.id.tv_vp_num);
        // The counter starts as "1/N", and an empty list leaves the counter blank.
        if(imageUrls.size()>=1){
            tv_vp_num.setText("1"  + "/" + imageUrls.size());
        }else{
            tv_vp_num.setText("");
        }


        mMypager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based index to 1-based, so selecting index 2 of 5 images shows
                // "3/5".
                tv_vp_num.setText((position + 1) +"/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // The listener is registered before this call, so when mPosition differs from the current
        // page, onPageSelected fires and the counter follows; mPosition 3 gives "4/N".
        mMypager.setCurrentItem(mPosition);

    }

    private TextView tv_vp_num;
    @Override
    public ImageDetailPresenter createPresenter() {
        return new ImageDetailPresenter();
    }

    @Override
    public IImageDetailView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_image_detail;
    }
}
