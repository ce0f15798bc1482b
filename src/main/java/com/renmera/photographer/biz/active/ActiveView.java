/*
 * Callbacks through which the presenter returns the results of changing the switch, deleting an
 * entry and loading the process list.
 */
package com.renmera.photographer.biz.active;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.relationship.VboxInfo;

import java.util.List;

interface ActiveView extends BaseView{

    /**
     * 修改成功
     * @param data
     */
    void updateSuccess(String data);

    /**
     * 删除成功
     */
    void removeSuccess();

    /**
     * 获取列表
     * @param data
     */
    void getList(List<VboxInfo> data);
}
