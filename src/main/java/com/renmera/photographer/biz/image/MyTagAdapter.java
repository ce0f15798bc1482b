/*
 * Adapter that turns each TaglibListBean into a TextView showing its tag name for a TagFlowLayout.
 * The flow layout calls getView for each position of the list passed to the constructor.
 */
package com.renmera.photographer.biz.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renmera.photographer.R;
import com.renmera.photographer.model.order.imageClassify.TaglibListBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagAdapter extends TagAdapter<TaglibListBean> {
    private final LayoutInflater mLayoutInflater;

    public MyTagAdapter(List<TaglibListBean> datas, Context context) {
        super(datas);
        // The inflater comes from the given context and is reused for every tag view.
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(FlowLayout parent, int position, TaglibListBean taglibListBean) {
        // R.layout.tv must have a TextView root for this cast to work. Inflating with no parent
        // means the root's layout_ attributes from that file are not applied.
        TextView tv = (TextView) mLayoutInflater.inflate(R.layout.tv,null,false);
        tv.setText(taglibListBean.getTagName());
        return tv;
    }
}
