/*
 * Binds a sectioned city list in which header rows show the section title with a drawable and the
 * gallery background, and city rows show the city name on white.
 */
package com.renmera.photographer.biz.city;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.model.city.SectionCity;

import java.util.List;

public class CityAdapter extends BaseSectionQuickAdapter<SectionCity, BaseViewHolder> {
    /**
     * Colours are read from this context, while the header drawable comes from the base adapter's
     * mContext.
     */
    Context context;

    public CityAdapter(int layoutResId, int sectionHeadResId, List<SectionCity> data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.context=context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionCity item) {
        Drawable drawable=mContext.getResources().getDrawable(R.drawable.renmen);
        // The drawable is placed on the left, with nothing passed for the right.
        helper.setTextWithDrawable(R.id.textViewCityHeader,item.header,drawable,null);
        helper.getView(R.id.parent).setBackgroundColor(context.getResources().getColor(R.color.gallery));
    }

    /**
     * item.t is the CityBean wrapped by a non-header SectionCity.
     */
    @Override
    protected void convert(BaseViewHolder helper, SectionCity item) {
        helper.setText(R.id.textViewCityName,item.t.getCityName());
        helper.getView(R.id.parent).setBackgroundColor(context.getResources().getColor(R.color.white));
    }
}
