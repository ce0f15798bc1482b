/*
 * Callbacks through which PersonAllotPresenter delivers the member list, the current user's id and
 * the remaining invitation-code count to the screen.
 */
package com.renmera.photographer.biz.setting.personAllot;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.setting.PhotographerValidModel;

import java.util.List;

public interface PersonAllotView extends BaseView{
    void getPhotographerValid(List<PhotographerValidModel> list);

    void getPgInfoByToken(int id);

    /**
     * 剩余可生成邀请码
     */
    void getMayGenerateNum(int times);
}
