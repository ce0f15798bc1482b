/*
 * Callback contract through which the presenter delivers a fetched VBox list.
 */
package com.renmera.photographer.biz.user.myvbox;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;

public interface MyVBoxListView extends BaseView {
    void loadSuccess(MyVBoxListBean data);
}
