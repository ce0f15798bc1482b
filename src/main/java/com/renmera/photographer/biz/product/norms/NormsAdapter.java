/*
 * Renders a sectioned list of product specifications. Header rows show the group title in a fixed
 * grey, and each content row shows that specification's tags in a TagFlowLayout limited to one
 * selection. The inner MyTagAdapter styles each tag by its check status. Picking a tag passes the
 * row's position and the tag's index to the TagChangerListener, unless the tag has check status 1.
 * The listener decides what a change does; this adapter only reports it.
 */
package com.renmera.photographer.biz.product.norms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class NormsAdapter extends BaseSectionQuickAdapter<NormsBean,BaseViewHolder> {
    private Context mContext;
    private TagChangerListener listener;

    public NormsAdapter(int layoutResId, int sectionHeadResId, List<NormsBean> data, Context context,
                        TagChangerListener changerListener) {
        super(layoutResId, sectionHeadResId, data);
        this.mContext = context;
        this.listener = changerListener;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NormsBean item) {
        TextView view = helper.getView(R.id.tv_content);
        view.setText(item.header);
        view.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NormsBean item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tag_flowlayout);
        List<String> tags_name = new ArrayList<>();
        for (int i = 0 ;i< item.t.getTags().size();i++){
            tags_name.add(item.t.getTags().get(i).getName());
        }
        tagFlowLayout.setMargin(10);
        tagFlowLayout.setFirstCanSelect(true);

        // A new tag adapter is built on every bind, so the tags are restyled from their current
        // check status each time the row is shown or rebound.
        MyTagAdapter adapter = new MyTagAdapter(item.t.getTags());
        tagFlowLayout.setAdapter(adapter);
        // With at most one selection allowed, the set passed to onSelected holds either no index
        // or exactly one.
        tagFlowLayout.setMaxSelectCount(1);

        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                int count = selectPosSet.size();
                List<Integer> lists = new ArrayList<Integer>(selectPosSet);
                // An empty set, as after deselecting, is ignored; otherwise the first and only
                // index is the chosen tag.
                if (listener != null && lists != null && lists.size() > 0){
                    // tags with check status 1 are not selectable
                    if (item.t.getTags().get(lists.get(0)).getCheckStatus() == 1 ){
                        return;
                    }
                    // The position comes from the holder and counts section header rows too; for
                    // example, the first spec under the first header reports 1. tagIndex indexes
                    // item.t.getTags().
                    listener.tagChange(helper.getPosition(), lists.get(0));
                }
            }
        });
    }
    /**
     * Inflates one TextView per tag and colours it by check status. Status 0 uses color_333333 on
     * shape_tag_bg_grey_full, 1 uses colorAAAAAA on the same grey shape, and 2 uses color_EA111C
     * on shape_tag_bg_red_full. Any other status keeps the inflated layout's own look.
     */
    private class MyTagAdapter extends TagAdapter<SpecificationsBean.TagBean>{

        public MyTagAdapter(List<SpecificationsBean.TagBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SpecificationsBean.TagBean o) {
            TextView inflate = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_product_detail_product_tagflow, null);
            inflate.setText(o.getName());
            switch (o.getCheckStatus()){
                case 0:
                    inflate.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    inflate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tag_bg_grey_full));
                    break;
                case 1:
                    inflate.setTextColor(mContext.getResources().getColor(R.color.colorAAAAAA));
                    inflate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tag_bg_grey_full));
                    break;
                case 2:
                    inflate.setTextColor(mContext.getResources().getColor(R.color.color_EA111C));
                    inflate.setBackground(mContext.getResources().getDrawable(R.drawable.shape_tag_bg_red_full));
                    break;
            }
            return inflate;
        }
    }
    /**
     * Receives the row position and tag index whenever the user picks a tag whose check status is
     * not 1.
     */
    public interface TagChangerListener{
        void tagChange(int position, int tagIndex);
    }
}
