/*
 * Callbacks through which the presenter delivers subscription pages and the results of status
 * updates to the fragment.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.mysubscribe.MySubscribeBean;

public interface MySubscribeListView extends BaseView {
    void loadSuccess(MySubscribeBean mySubscribeBean, int pageSize);

    void loadMoreSuccess(MySubscribeBean mySubscribeBean, int pageSize, int pageIndex);

    void loadMoreFail(String message);

    void updateSuccess();

    void updateFail(String message);
}
