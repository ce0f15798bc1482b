/*
 * Fills each card in a list from a NewHomeBean. The price, title and content text are set first.
 * The bean's type then picks a rounded background image and how the price is shown. Types 1 and 2
 * show the price in their own colors, and type 3 hides it. Any other type skips the switch, so its
 * background and price visibility stay as the recycled holder left them.
 */
package com.renmera.photographer.biz.main.newhome;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.image.loader.RoundTransform;

import java.util.List;

public class NewHomeAdapter extends BaseQuickAdapter<NewHomeBean, BaseViewHolder> {

    /**
     * Used both to load the background drawables and to resolve price colors.
     */
    private Context mContext;

    public NewHomeAdapter(int layoutResId, @Nullable List<NewHomeBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewHomeBean item) {
        // Price text is set for every type, including type 3, which then hides it.
        helper.setText(R.id.tv_price, item.getPrice());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        final ImageView iv_bg = helper.getView(R.id.iv_bg);
        // There is no default branch, so a type outside 1 to 3 changes nothing after the text
        // lines.
        switch (item.getType()) {
            case 1:
                // Each background is drawn with a RoundTransform(3), so all three card types get
                // the same corner rounding.
                PicassoImageLoader.getInstance().displayRoundImageFromXml(mContext,R.drawable.taocan_1_bg,iv_bg,new RoundTransform(3));
                TextView tv_price =  helper.getView(R.id.tv_price);
                tv_price.setTextColor(mContext.getResources().getColor(R.color.color_603BF2));
                // Visibility is set back to visible because a holder recycled from a type-3 card
                // would still have the price hidden.
                tv_price.setVisibility(View.VISIBLE);
                break;
            case 2:
                PicassoImageLoader.getInstance().displayRoundImageFromXml(mContext,R.drawable.taocan_2_bg,iv_bg,new RoundTransform(3));
                TextView tv_price2 =  helper.getView(R.id.tv_price);
                tv_price2.setTextColor(mContext.getResources().getColor(R.color.color_D07CA1));
                tv_price2.setVisibility(View.VISIBLE);
                break;
            case 3:
                PicassoImageLoader.getInstance().displayRoundImageFromXml(mContext,R.drawable.taocan_3_bg,iv_bg,new RoundTransform(3));
                TextView tv_price3 =  helper.getView(R.id.tv_price);
                // Type 3 keeps its price text but hides the view, so that card has no price line.
                tv_price3.setVisibility(View.GONE);
                break;
        }
    }
}
