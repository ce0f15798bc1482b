/*
 * Callbacks that ImageClassifyPresenter uses to deliver the data of each tag request; each is
 * named after the request it answers.
 */
package com.renmera.photographer.biz.image;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.order.imageClassify.GetTagDetailBean;
import com.renmera.photographer.model.order.imageClassify.RemoveTagBean;
import com.renmera.photographer.model.order.imageClassify.SaveTagBean;

/**
 * Description: 标签分类界面
 */

public interface ImageClassifyView extends BaseView {
    void getTagDetail(GetTagDetailBean getTagDetailBean);
    void saveTag(SaveTagBean saveTagBean);
    void removeTags(RemoveTagBean removeTagBean);

    /**
     * ImageClassifyActivity logs the throwable here with its stack trace.
     */
    void msg(Throwable throwable);
}
