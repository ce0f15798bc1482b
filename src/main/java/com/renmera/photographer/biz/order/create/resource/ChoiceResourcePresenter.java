/*
 * Loads the photographer choices for the order being built and passes them to ChoiceResourceView.
 * The constructor starts a chain: first the current user's profile is fetched into cameramenSelf,
 * and only then is the member list requested, so the user's own entry can be placed first. Region
 * price packages and basic order info are separate requests started through public methods. Each
 * request goes through ScheduleTransformer with the stored context, and any failure sends its
 * message to showExceptionMessage.
 */
package com.renmera.photographer.biz.order.create.resource;

import android.annotation.SuppressLint;
import android.content.Context;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.relationship.member.YearMemberPresenter;
import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.vbox5app.components.convert.BizException;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.photographer.model.relationship.GetYearPackageMemberImp;
import com.renmera.photographer.model.relationship.YearMember;
import com.renmera.photographer.model.setting.PhotographerValidImpl;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择摄影师
 */
class ChoiceResourcePresenter extends BasePresenter<ChoiceResourceView> {
    /**
     * Set after a successful type "3" member load; once it is true, getPackageSize returns at
     * once. A type "2" load never sets it, so repeated calls fetch again.
     */
    private boolean isFirstGetData;
    private Context context;
    private GetYearPackageMemberImp getYearPackageMemberImp;
    private PhotographerValidImpl photographerValid;
    /**
     * Entry for the current user, built in getSelfInfo. It stays null until that request succeeds,
     * and getPackageSize fails while it is null.
     */
    private Cameramen cameramenSelf;
    ChoiceResourcePresenter(Context context) {
        this.context = context;
        getYearPackageMemberImp = new GetYearPackageMemberImp();
        photographerValid = new PhotographerValidImpl();
        // Starting the profile request here means getPackageSize is first reached from its success
        // callback, when cameramenSelf is already set.
        getSelfInfo();
    }
    /**
     * 下单类型：TYPE_H_12 为 "3"，其余为 "2"
     */
    private String getNewOrderType() {
        // Read from the shared order on every call, so a change of order type between calls
        // changes both the businessVersion sent and the branch getPackageSize takes.
        String action = OrderFactoryActivity.getAppOrder().getNewOrderType();
        String orderType = "";
        switch (action) {
            case "TYPE_H_11":
                orderType = "2";
                break;
            case "TYPE_H_12":
                orderType = "3";
                break;
            default:
                orderType = "2";
                break;
        }
        return orderType;
    }

    /**
     * 获取个人信息
     */
    @SuppressLint("CheckResult")
    private void getSelfInfo() {
        Map<String, String> map = new HashMap<>();
        // On success the profile fields are copied into a new Cameramen marked as a non-platform
        // year member, and the member list is requested next. On failure the member list is never
        // requested.
        photographerValid.getPgInfoByToken(map).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(model -> {
            cameramenSelf = new Cameramen();
            // The current user goes first under a fixed label.
            cameramenSelf.setPhotographerName("我自己");
            cameramenSelf.setPhotographerId(model.getData().getPgInfo().getPhotographerId());
            cameramenSelf.setPhotographerPhone(model.getData().getPgInfo().getPhotographerPhone());
            cameramenSelf.setPhotographerPhoto(model.getData().getPgInfo().getPhotographerPhoto());
            cameramenSelf.setItemType(Cameramen.TYPE_YEAR_MEMBER);
            cameramenSelf.setPlatform(false);
            getPackageSize();
        }, throwable -> {
            getView().showExceptionMessage(throwable.getMessage());
        });
    }

    /**
     * 获取资源池人员接口
     */
    @SuppressLint("CheckResult")
    public void getPackageSize() {
        if (isFirstGetData) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        // businessVersion is either "2" or "3", since those are the only values getNewOrderType
        // returns.
        map.put("businessVersion", getNewOrderType());
        getYearPackageMemberImp.executeGetMember(map)
                .compose(ScheduleTransformer.ScheduleTransForm(context))
                .subscribe(new Consumer<ResponseModel<YearMemberPresenter.Bean>>() {
                    @Override
                    public void accept(ResponseModel<YearMemberPresenter.Bean> responseModel) throws Exception {
                        // An exception thrown inside the success callback is passed by RxJava to
                        // the error consumer below, so the screen shows "get self id fail".
                        if (cameramenSelf == null) {
                            throw new BizException("get self id fail");
                        }
                        ArrayList<Cameramen> list = new ArrayList<>();
                        // Type "2" shows only the user's own entry and ignores the list from the
                        // server.
                        if (getNewOrderType().equals("2")) {
                            list.add(cameramenSelf);
                            getView().getCameramenSuccess(list);
                        } else if (getNewOrderType().equals("3")) {
                            list.add(cameramenSelf);
                            // Type "3" puts the user first, then adds each returned member as a
                            // non-platform year member; a null list leaves only the user. For
                            // example, two members give a list of three.
                            if (responseModel.getData().getList() != null) {
                                for (YearMember yearMember : responseModel.getData().getList()) {
                                    Cameramen cameramen = new Cameramen();
                                    cameramen.setPhotographerPhoto(yearMember.getPhotographerPhoto());
                                    cameramen.setPhotographerPhone(yearMember.getPhotographerPhone());
                                    cameramen.setPhotographerId(yearMember.getPhotographerId());
                                    cameramen.setPhotographerName(yearMember.getPhotographerName());
                                    cameramen.setPlatform(false);
                                    cameramen.setItemType(Cameramen.TYPE_YEAR_MEMBER);
                                    list.add(cameramen);
                                }
                            }

                            getView().getCameramenSuccess(list);
                            // Set only after the list is delivered, so a failed request leaves
                            // later calls free to retry.
                            isFirstGetData = true;
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }

    /**
     * 获取套餐
     */
    @SuppressLint("CheckResult")
    public void getPricePackageByRegion(String cityCode) {
        Map<String, String> map = new HashMap<>();
        map.put("cityCode", cityCode);
        // Sorts the returned items into levels 1, 2 and 3 and marks each one as a platform general
        // item. Items of any other level are dropped.
        getYearPackageMemberImp.executeGetPackageByRegion(map).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(model -> {
            List<Cameramen> resultList = new ArrayList<>();
            List<Cameramen> data1 = new ArrayList<>();
            List<Cameramen> data2 = new ArrayList<>();
            List<Cameramen> data3 = new ArrayList<>();
            for (Cameramen cameramen : model.getData().getList()) {
                if (cameramen.getLevel() == 1) {
                    cameramen.setItemType(Cameramen.GENERAL_ITEM);
                    cameramen.setPlatform(true);
                    data1.add(cameramen);
                }
                if (cameramen.getLevel() == 2) {
                    cameramen.setItemType(Cameramen.GENERAL_ITEM);
                    cameramen.setPlatform(true);
                    data2.add(cameramen);
                }
                if (cameramen.getLevel() == 3) {
                    cameramen.setItemType(Cameramen.GENERAL_ITEM);
                    cameramen.setPlatform(true);
                    data3.add(cameramen);
                }
            }
            // Each non-empty level becomes a section: a header row of item type 1 named from a
            // string resource, then that level's items. Levels 1 and 2 are followed by a
            // broken-line row, level 3 is not. For example, levels [1, 3, 1] give header, L1, L1,
            // line, header, L3.
            if (data1.size() > 0) {
                Cameramen cameramenItemTitel = new Cameramen();
                cameramenItemTitel.setSubGroupHead(true);
                cameramenItemTitel.setItemType(1);
                cameramenItemTitel.setSubGroupHeadName(context.getString(R.string.major_cost));
                cameramenItemTitel.setPlatform(true);
                resultList.add(cameramenItemTitel);
                resultList.addAll(data1);
                Cameramen cameramen5 = new Cameramen(Cameramen.TYPE_TITLE_BROKEN_LINE);
                resultList.add(cameramen5);
            }
            if (data2.size() > 0) {
                Cameramen cameramenItemTitel = new Cameramen();
                cameramenItemTitel.setSubGroupHead(true);
                cameramenItemTitel.setItemType(1);
                cameramenItemTitel.setPlatform(true);
                cameramenItemTitel.setSubGroupHeadName(context.getString(R.string.senior_cost));
                resultList.add(cameramenItemTitel);
                resultList.addAll(data2);
                Cameramen cameramen5 = new Cameramen(Cameramen.TYPE_TITLE_BROKEN_LINE);
                resultList.add(cameramen5);
            }
            if (data3.size() > 0) {
                Cameramen cameramenItemTitel = new Cameramen();
                cameramenItemTitel.setSubGroupHead(true);
                cameramenItemTitel.setItemType(1);
                cameramenItemTitel.setPlatform(true);
                cameramenItemTitel.setSubGroupHeadName(context.getString(R.string.chief_cost));
                resultList.add(cameramenItemTitel);
                resultList.addAll(data3);
            }
            // Delivered even when empty, in which case the view gets an empty list.
            getView().getPricePackageSuccess(resultList);
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }

    @SuppressLint("CheckResult")
    public void getBasicInfo(String orderCityCode) {
        Map<String, String> map = new HashMap<>();
        map.put("orderCityCode", orderCityCode);
        // Passes the response data through unchanged; this request does not depend on
        // cameramenSelf.
        getYearPackageMemberImp.executeGetBasicInfo(map).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<BasicInfo>>() {
            @Override
            public void accept(ResponseModel<BasicInfo> model) throws Exception {
                getView().getBasicInfoSuccess(model.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                getView().showExceptionMessage(throwable.getMessage());
            }
        });
    }
}
