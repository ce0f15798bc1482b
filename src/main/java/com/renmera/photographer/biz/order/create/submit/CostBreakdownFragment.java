/*
 * Builds the itemized cost list shown while an order is being created. It works from the static
 * per-location choices in dataMap, the pricing in the host OrderFactoryActivity's BasicInfo, and
 * the purchased packages fetched by zipping two presenter requests. Each updateItem clears
 * dataList, and createItemData then appends rows and sums totalPrice. The rows go to the adapter
 * with selectedPackageIndex, and a TotalPrice carrying the order price, paramsMap and finalPrice
 * is posted on the RxBus "totalPrice" topic. Clicking a package row rewrites purchaseType,
 * usePackageType and purchaseId in paramsMap and rebuilds the list. initView must run before any
 * rebuild, because it creates dataList, costAdapter and the shared separator rows.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.launcher.NotifyDialog;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.order.create.buy.BuyActivity;
import com.renmera.photographer.biz.order.details.market_version.CommonItemModel;
import com.renmera.photographer.biz.order.details.market_version.cost_detail.CostAdapter;
import com.renmera.photographer.biz.order.pay.alter.AlterOfPriceActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.order.OrderType;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel.Bean;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.photographer.model.relationship.LocaleChoiceData;
import com.renmera.photographer.model.relationship.YearMember;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.NumberUtil;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CostBreakdownFragment extends BaseFragment<CostBreakdownView, CostBreakdownPresenter> implements CostBreakdownView {

    /**
     * Receives a linear layout manager and costAdapter in initView; every row of the cost list is
     * drawn here.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Stored in onAttach and cast by getMyActivity, so the host must be an OrderFactoryActivity or
     * the cast throws ClassCastException.
     */
    private Activity activity;
    CostAdapter costAdapter;
    /**
     * The one list instance given to the adapter, cleared and refilled on each rebuild; the click
     * handler indexes it by the adapter's position.
     */
    private ArrayList<CommonItemModel> dataList;
    /**
     * Package rows from the latest analyzePackage call, searched by getLastRadioIndex to find
     * lastRadio again after a rebuild.
     */
    private List<CommonItemModel> commonRadioItemModelList;
    /**
     * When null, createItemData returns at once, so updateItem hands the adapter an empty list.
     */
    public static Map<Long, LocaleChoiceData> dataMap;
    /**
     * Replaced by the "alterPrice" result of AlterOfPriceActivity; getOrderServiceFee and
     * getNeedPayValueStr parse it with Double.valueOf, so it must stay numeric.
     */
    private String finalPrice = "0";    //最终价格
    /**
     * Reset to 0 at the start of each build and raised by every fee added; the order service fee
     * is kept out of it.
     */
    private double totalPrice;      //价值
    /**
     * Overwritten by each price getter as actualTotalMachineCount times the single camera price,
     * acting as a floor for the prices they return.
     */
    private double baseEquipmentPrice;
    private BasicInfo basicInfo;
    /**
     * Null until the first network response, and analyzePackage then yields only the buy row.
     */
    PurchaseGoodsZip purchaseGoodsZip;
    /**
     * Upload parameters for package use: purchaseType ("1" count card, "2" yearly, "3" none),
     * usePackageType and purchaseId. It stays null until the first network response, and
     * createItemData bills single machines while it is null. The same map object is passed in
     * every TotalPrice post.
     */
    private Map<String, String> paramsMap;

    /**
     * The package row clicked last, or the first count-card row picked in analyzePackage;
     * getLastRadioIndex matches it by purchased good id.
     */
    private CommonItemModel lastRadio;
    /**
     * Remaining uses of the count card matching the order's edition; if several match, the last
     * one in the list wins.
     */
    private int remainTimes;
    private int radioIndex;
    /**
     * Machine count: self photographers plus selected cameramen over all locations, recounted on
     * each build.
     */
    private int totalCameramenCount;
    /**
     * Set at the end of initView and cleared in onDestroy, so setUserVisibleHint does not fetch
     * before the view exists.
     */
    private boolean isInit;     //判断是否初始化
    /**
     * Snapshot of totalCameramenCount taken during the build; the price getters and analyzePackage
     * use it.
     */
    private int actualTotalMachineCount;
    /**
     * Separator rows (types 2, 4 and 7) shared by reference; the same instance can appear in
     * dataList more than once.
     */
    private CommonItemModel solid_line;
    private CommonItemModel broken_line;
    private Disposable visibleDisposable;
    private CommonItemModel section;

    /**
     * The fragment acts as its own view for the presenter.
     */
    @Override
    public CostBreakdownView createView() {
        return this;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * Casts the stored host on each call; the host must be an OrderFactoryActivity.
     */
    private OrderFactoryActivity getMyActivity() {
        return (OrderFactoryActivity) activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        updateItem();
        // Each "isVisibleToUser" message rebuilds from the state already held, without a network
        // fetch, and its content is ignored. The subscription is disposed in onDestroyView, so no
        // rebuild runs once the view is gone.
        visibleDisposable = RxBus.get().register("isVisibleToUser", String.class).subscribe(
                message -> {
                    updateItem();
                }
        );
    }

    @Override
    public void onDestroyView() {
        if (visibleDisposable != null) {
            visibleDisposable.dispose();
            visibleDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every start refetches packages, and the response handler ends in updateItem.
        getPurchaseGoodListFromNet();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing this stops later visibility changes from starting fetches for a destroyed
        // fragment.
        isInit = false;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_cost_breakdown;
    }

    @Override
    public CostBreakdownPresenter createPresenter() {
        return new CostBreakdownPresenter(getContext());
    }

    @Override
    public void showExceptionMessage(String s) {
        showTost(s);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible after initView, packages are fetched again.
        if (isInit && isVisibleToUser) {
            getPurchaseGoodListFromNet();
        }
    }

    private void updateItem() {
        // Network callbacks and bus messages can arrive after detachment, and getString in
        // createItemData needs an attached fragment.
        if (!isAdded()) {
            return;
        }
        // createItemData only appends, so the old rows must go first.
        dataList.clear();
        createItemData();
        // selectedPackageIndex is computed inside createItemData, so it has to be passed after that
        // call.
        costAdapter.setNewData(dataList, selectedPackageIndex);
        // Listeners get the order price without the service fee, plus the live paramsMap and
        // finalPrice.
        RxBus.get().post("totalPrice", new TotalPrice(getOrderPrice(), paramsMap, finalPrice));
    }

    //订单价值判断
    public String getOrderPrice() {
        // Returns the larger of totalPrice and the equipment floor. Example: 3 machines at 200
        // give 600, which beats a totalPrice of 450, so the result is "600".
        baseEquipmentPrice = actualTotalMachineCount * basicInfo.getSingleCameraPrice();
        return MoneyCalculateUtil.subZeroAndDot(Math.max(totalPrice, baseEquipmentPrice));
    }

    //获取默认选中项
    public int getLastRadioIndex() {
        // Gives the offset of lastRadio among the package rows, matched by purchased good id, or 0
        // when nothing matches so the first package row is chosen. Count-card rows use the goods
        // name as id, so rows with equal names resolve to the first.
        if (commonRadioItemModelList != null && commonRadioItemModelList.size() > 0) {
            for (int i = 0; i < commonRadioItemModelList.size(); i++) {
                String itemId = commonRadioItemModelList.get(i).getPurchasedGoodId();
                if (!TextUtils.isEmpty(itemId) && lastRadio != null && itemId.equals(lastRadio.getPurchasedGoodId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Appends rows in display order: the photographer section, management fee, device cost with
     * package deduction, package rows, retouching (digital) section, order service fee, sum and
     * amount to pay. totalPrice is summed along the way.
     */
    private void createItemData() {
        if (dataMap == null) {
            return;
        }
        // Pricing is reread from the host on every build.
        basicInfo = getMyActivity().getData();//添加成本数据
        totalPrice = 0;//之前计算数据清空
        CommonItemModel commonItemModel = new CommonItemModel();
        commonItemModel.setCurrentType(0);
        commonItemModel.setCurrentTitle(getString(R.string.pv_cost));
        dataList.add(commonItemModel);
        // Adds the photographer-service subtitle at most once, and only when some location has a
        // positive cameraman count.
        addTitle();//将包含约拍摄影师标题的东西分出去
        double sTcost = 0; //商家摄影师的总费用
        List<CommonItemModel> cameramenItemList = new ArrayList<>();//商家摄影师费用
        List<CommonItemModel> digitalItemList = new ArrayList<>();//数字化service费用
        List<CommonItemModel> cameramenItem = new ArrayList<>();//单个场地的摄影师费用
        int vpDigitalPeopleNum = 0;//虚拟数字化人数
        // Zeroed here so each build counts machines from scratch.
        totalCameramenCount = 0;
        int selfDigitalPeopleNum = 0;//商家数字化人数
        // For each location: its photographers and cameramen are counted, its digital headcounts
        // are summed, its cameraman rows are placed and its VP digital row is collected.
        for (LocaleChoiceData i : dataMap.values()) {//商家摄影师
            // Self photographers add machines but get no fee row.
            totalCameramenCount = totalCameramenCount + i.getSelfPhotographerList().size();//累计摄影师人数
            boolean isFullDay = i.isFullDay();//判断是否为全天
            // The digital headcounts are strings; a non-numeric value makes Integer.parseInt throw
            // NumberFormatException and the build stops.
            if (Integer.parseInt(i.getVpDigitalMan()) > 0) {
                vpDigitalPeopleNum = vpDigitalPeopleNum + Integer.parseInt(i.getVpDigitalMan());
            }
            if (Integer.parseInt(i.getSelfDigitalMan()) > 0) {
                selfDigitalPeopleNum = selfDigitalPeopleNum + Integer.parseInt(i.getSelfDigitalMan());
            }
            // Reused for every location, so it is emptied before that location's rows are
            // collected.
            cameramenItem.clear();
            for (String key : i.getCameramenSelectedCount().keySet()) {
                if (i.getCameramenSelectedCount().get(key) > 0) {
                    Cameramen cameramenBean = i.getBean().get(key);
                    CommonItemModel cameramenCommonItem = new CommonItemModel();
                    cameramenCommonItem.setCurrentType(6);
                    // The title is the level label from getLevelfromType followed by vpLevel.
                    cameramenCommonItem.setCurrentTitle(getLevelfromType(cameramenBean.getLevel()) + cameramenBean.getVpLevel());
                    cameramenCommonItem.setFullDay(isFullDay);
                    // Full-day rows show price and count; half-day rows also show the half-day
                    // rate that scales the amount.
                    if (isFullDay) {
                        cameramenCommonItem.setCurrentMiddle(
                                getString(R.string.monetary_unit_params_2,
                                        MoneyCalculateUtil.subZeroAndDot(cameramenBean.getBasicSettlePrice()),//摄影师的费用
                                        String.valueOf(i.getCameramenSelectedCount().get(key))));
                    } else {
                        cameramenCommonItem.setCurrentMiddle(
                                getString(R.string.unit_with_count_rate,
                                        MoneyCalculateUtil.subZeroAndDot(cameramenBean.getBasicSettlePrice()),
                                        String.valueOf(i.getCameramenSelectedCount().get(key)),
                                        MoneyCalculateUtil.subZeroAndDot(basicInfo.getPhotographerHalfDayFeeRate())));
                    }
                    // Selected cameramen add to the same machine count as self photographers.
                    totalCameramenCount = totalCameramenCount + i.getCameramenSelectedCount().get(key);
                    // Example: 2 cameramen at 300 cost 600 for a full day, or 300 for a half day
                    // at a rate of 0.5.
                    double cameratemenTotalPrice = getPhotographerTotalPrice(i.getCameramenSelectedCount().get(key),
                            cameramenBean.getBasicSettlePrice(), isFullDay);
                    cameramenCommonItem.setCurrentRight(getString(R.string.rmb,
                            MoneyCalculateUtil.subZeroAndDot(cameratemenTotalPrice)));
                    // sTcost gathers only cameraman fees, across all locations, as the base of the
                    // management fee.
                    sTcost = sTcost + cameratemenTotalPrice;
                    totalPrice = totalPrice + cameratemenTotalPrice;
                    cameramenItemList.add(cameramenCommonItem);//总的摄影师费用
                    cameramenItem.add(cameramenCommonItem);//单一摄影师费用
                }
            }
            //最后添加到item中去
            dataList.addAll(cameramenItem);
            // The VP digital fee is added to totalPrice now, although its row is only placed after
            // the self digital row.
            if (Integer.valueOf(i.getVpDigitalMan()) > 0) {//VP数字化人数大于0时添加数字化服务费
                CommonItemModel digitalServiceFeeBean = new CommonItemModel();//VP数字化服务费
                digitalServiceFeeBean.setCurrentType(1); //显示成本的类型
                digitalServiceFeeBean.setCurrentTitle(getString(R.string.vp_digital));//标题
                digitalServiceFeeBean.setFullDay(isFullDay);//是否为全天
                if (isFullDay) {//中间价格
                    digitalServiceFeeBean.setCurrentMiddle(
                            getString(R.string.unit_with_count,
                                    MoneyCalculateUtil.subZeroAndDot(basicInfo.getDigitalServiceFee()),
                                    i.getVpDigitalMan()));
                } else {
                    digitalServiceFeeBean.setCurrentMiddle(
                            getString(R.string.unit_with_count_rate,
                                    MoneyCalculateUtil.subZeroAndDot(basicInfo.getDigitalServiceFee()),
                                    i.getVpDigitalMan(),
                                    String.valueOf(basicInfo.getDigitalHalfDayFeeRate())));
                }
                // Example: fee 50 for 2 people is 100 for a full day, or 50 at a half-day rate of
                // 0.5.
                double digtalServiceprice = getDigitalTotalPrice(Integer.valueOf(i.getVpDigitalMan()), basicInfo.getDigitalServiceFee(), isFullDay);
                digitalServiceFeeBean.setCurrentRight(
                        getString(R.string.rmb,
                                MoneyCalculateUtil.subZeroAndDot(String.valueOf(digtalServiceprice))));
                digitalItemList.add(digitalServiceFeeBean);
                totalPrice = totalPrice + digtalServiceprice;
            }
        }
        dataList.add(solid_line);
        //添加管理费在这儿
        if (sTcost > 0) { //商家摄影师费用大于0的时候，则添加商家管理费用
            CommonItemModel managerFeeBean = new CommonItemModel();//商家管理费用
            managerFeeBean.setCurrentType(1);
            managerFeeBean.setCurrentTitle(getString(R.string.appoint_manage_cost));
            managerFeeBean.setManageFee(true);
            managerFeeBean.setCurrentMiddle(getString(R.string.ten_percent));
            managerFeeBean.setCurrentRight(
                    getString(R.string.rmb, MoneyCalculateUtil.subZeroAndDot(String.valueOf(sTcost * 0.1))));
            totalPrice = totalPrice + sTcost * (basicInfo.getPhotographerFeeRate());
            dataList.add(managerFeeBean);
            dataList.add(solid_line);
        }
        CommonItemModel drbuteOfDeviceBean = new CommonItemModel();//标题栏"设备分摊费"
        drbuteOfDeviceBean.setCurrentType(1);
        drbuteOfDeviceBean.setCurrentTitle(getString(R.string.use_cost));
        dataList.add(drbuteOfDeviceBean);
        //设备投入费用=机器台数*基础费
        CommonItemModel machineNumBean = new CommonItemModel(6);
        double oneCameraPrice;
        // The per-camera price depends on the order edition: the basic price for the basic
        // edition, the marketing price otherwise.
        if (OrderFactoryActivity.getAppOrder().getNewOrderType().equalsIgnoreCase(OrderType.BASIC_EDITION.toString())) {
            oneCameraPrice = basicInfo.getBasicOneCameraPrice();
        } else {
            oneCameraPrice = basicInfo.getMarketingOneCameraPrice();
        }
        actualTotalMachineCount = totalCameramenCount;
        machineNumBean.setCurrentMiddle(getString(R.string.monetary_unit_params_2, MoneyCalculateUtil.subZeroAndDot(oneCameraPrice),
                String.valueOf(totalCameramenCount)));
        // Full device cost, e.g. 20 per camera for 3 machines gives 60; it is zeroed below when a
        // package covers the machines.
        double devideCost = NumberUtil.mul(oneCameraPrice, totalCameramenCount);
        machineNumBean.setFullDay(true);
        // Filled only when a count card covers some machines, but added to the list in every case.
        CommonItemModel realRightPriceBean = new CommonItemModel(6);
        //根据 purchaseType 判断次卡抵扣、包年抵扣或单次计费
        if (paramsMap == null) {
            machineNumBean.setCurrentTitle(getString(R.string.single));
            machineNumBean.setCurrentRight(
                    getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(devideCost)));
        } else if ("1".equals(paramsMap.get("purchaseType"))) {
            if (remainTimes > 0) {
                // Partial cover. Example: 5 machines, 3 uses left, 20 each: the machine row
                // deducts 3 at ¥0, and an extra single row bills 2 for 40, which goes straight
                // into totalPrice.
                if (remainTimes < totalCameramenCount) {
                    double remainderCount = NumberUtil.mul(oneCameraPrice, totalCameramenCount - remainTimes);

                    realRightPriceBean.setCurrentTitle(getString(R.string.single));
                    realRightPriceBean.setCurrentMiddle(
                            getString(R.string.monetary_unit_params_2,
                                    MoneyCalculateUtil.subZeroAndDot(oneCameraPrice),
                                    String.valueOf(totalCameramenCount - remainTimes)));

                    realRightPriceBean.setCurrentRight(
                            getString(R.string.monetary_unit_params1,
                                    MoneyCalculateUtil.subZeroAndDot(remainderCount)));

                    totalPrice = totalPrice + remainderCount;
                    machineNumBean.setCurrentTitle(getString(R.string.deduction_count, remainTimes));
                    machineNumBean.setCurrentMiddle(
                            getString(R.string.monetary_unit_params_2,
                                    MoneyCalculateUtil.subZeroAndDot(oneCameraPrice),
                                    String.valueOf(remainTimes)));
                    machineNumBean.setCurrentRight("¥0");
                } else {    // 商家拍摄数<=套餐包台数
                    machineNumBean.setCurrentTitle(getString(R.string.deduction_count, totalCameramenCount));
                    machineNumBean.setCurrentMiddle(
                            getString(R.string.monetary_unit_params_2,
                                    MoneyCalculateUtil.subZeroAndDot(oneCameraPrice),
                                    String.valueOf(totalCameramenCount)));
                    machineNumBean.setCurrentRight("¥0");
                }

                devideCost = 0;
            }
        } else if ("2".equals(paramsMap.get("purchaseType"))) {
            machineNumBean.setCurrentTitle(getString(R.string.deduction_count, totalCameramenCount));
            machineNumBean.setCurrentRight("¥0");
            devideCost = 0;
        } else {
            machineNumBean.setCurrentTitle(getString(R.string.single));
            machineNumBean.setCurrentRight(
                    getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(devideCost)));
        }

        totalPrice = totalPrice + devideCost;
        dataList.add(machineNumBean);
        dataList.add(realRightPriceBean);
        // analyzePackage rebuilds commonRadioItemModelList, so it has to run before
        // getLastRadioIndex on the next line. The selected index is the first package row's
        // position plus the remembered row's offset. Example: 12 rows already added and lastRadio
        // is the second package, so selectedPackageIndex is 13.
        List<CommonItemModel> packageItems = analyzePackage(purchaseGoodsZip, actualTotalMachineCount);
        selectedPackageIndex = dataList.size() + getLastRadioIndex();
        // No package is chosen when purchaseType is "3" or the map is still empty, which happens
        // when the fetch found neither package type, so -1 is passed instead of a row position.
        if (paramsMap != null && ("3".equals(paramsMap.get("purchaseType")) || paramsMap.size() == 0)) {
            selectedPackageIndex = -1;
        }
        dataList.addAll(packageItems);
        // The retouching header appears only when some location has digital staff.
        if (selfDigitalPeopleNum > 0 || vpDigitalPeopleNum > 0) {
            CommonItemModel commonItemModelPs = new CommonItemModel();
            commonItemModelPs.setCurrentType(0);
            commonItemModelPs.setCurrentTitle(getString(R.string.ps_cost));
            dataList.add(commonItemModelPs);
        }
        //数字化Ps费用在这儿布局
        if (selfDigitalPeopleNum > 0) {
            CommonItemModel selfDigitalFeeBean = new CommonItemModel();//商家数字化费用
            selfDigitalFeeBean.setCurrentType(1);
            selfDigitalFeeBean.setCurrentTitle(getString(R.string.self_digital));
            selfDigitalFeeBean.setCurrentMiddle(
                    getString(R.string.unit_with_count, MoneyCalculateUtil.subZeroAndDot(basicInfo.getDigitalManageFee()),
                            String.valueOf(selfDigitalPeopleNum)));
            selfDigitalFeeBean.setCurrentRight(
                    getString(R.string.rmb,
                            MoneyCalculateUtil.subZeroAndDot(String.valueOf(getDigitalTotalPrice(selfDigitalPeopleNum, basicInfo.getDigitalManageFee(), true)))));
            dataList.add(selfDigitalFeeBean);
            totalPrice = totalPrice + getDigitalTotalPrice(selfDigitalPeopleNum, basicInfo.getDigitalManageFee(), true);
            // The broken line separates the self row from the VP rows that follow it.
            if (vpDigitalPeopleNum > 0) {
                dataList.add(broken_line);
            }

        }
        dataList.addAll(digitalItemList);
        //添加订单服务费，用于显示和计算
        CommonItemModel orderServiceFeeBean = new CommonItemModel();
        orderServiceFeeBean.setCurrentType(10);
        orderServiceFeeBean.setCurrentTitle("订单服务费");
        orderServiceFeeBean.setCurrentMiddle(getString(R.string.monetary_unit_params_2, getOrderServiceFee(), MoneyCalculateUtil.subZeroAndDot(basicInfo.getOrderServiceRate() * 100)) + "%");
        double orderServiceRMB = NumberUtil.mul(Double.valueOf(getOrderServiceFee()), basicInfo.getOrderServiceRate());
        orderServiceFeeBean.setCurrentRight(getString(R.string.monetary_unit_params1, MoneyCalculateUtil.subZeroAndDot(orderServiceRMB)));
        dataList.add(orderServiceFeeBean);

        CommonItemModel serviceFeeBean = new CommonItemModel();//总共费用标题栏位
        serviceFeeBean.setCurrentType(0);
        // The sum shows totalPrice plus the order service fee.
        serviceFeeBean.setCurrentRight(MoneyCalculateUtil.subZeroAndDot(getString(R.string.rmb, String.valueOf(totalPrice + orderServiceRMB))));
        serviceFeeBean.setCurrentTitle(getString(R.string.sum));
        dataList.add(solid_line);
        dataList.add(serviceFeeBean);
        dataList.add(section);
        // The amount to pay is max(equipment floor, totalPrice, finalPrice), without the service
        // fee. Example: floor 600, total 550, finalPrice 700 give 700.
        CommonItemModel payValueFeeBean = new CommonItemModel();//应付金额栏位
        payValueFeeBean.setCurrentType(9);
        payValueFeeBean.setCurrentRight(MoneyCalculateUtil.subZeroAndDot(getString(R.string.rmb, getNeedPayValueStr())));
        dataList.add(payValueFeeBean);
    }

    /**
     * Stops at the first location with any positive cameraman count, so the subtitle is added at
     * most once per build.
     */
    private void addTitle() {
        for (LocaleChoiceData i : dataMap.values()) {
            boolean interrupt = false;
            for (String key : i.getCameramenSelectedCount().keySet()) {
                if (i.getCameramenSelectedCount().get(key) > 0) {
                    interrupt = true;
                    break;
                }
            }
            if (interrupt) {
                CommonItemModel commonItemModel = new CommonItemModel();
                commonItemModel.setCurrentType(1);
                commonItemModel.setCurrentTitle(getString(R.string.appoint_service_cost));
                dataList.add(commonItemModel);
                return;
            }
        }

    }

    /**
     * The base of the service fee is the largest of totalPrice, the equipment floor and
     * finalPrice; finalPrice must parse as a number.
     */
    private String getOrderServiceFee() {
        baseEquipmentPrice = basicInfo.getSingleCameraPrice() * actualTotalMachineCount;
        return MoneyCalculateUtil.subZeroAndDot(Math.max(Math.max(totalPrice, baseEquipmentPrice), Double.valueOf(finalPrice)));
    }

    /**
     * Half-day work multiplies by the digital half-day rate, e.g. 2 × 50 × 0.5 = 50.
     */
    private double getDigitalTotalPrice(int num, double price, boolean fullDayOrHalfDay) {
        if (fullDayOrHalfDay) {
            return price * num;
        } else {
            return price * num * basicInfo.getDigitalHalfDayFeeRate();
        }
    }

    /*摄影师费用计算*/
    private double getPhotographerTotalPrice(int num, double singlePriceWithOutMeal, boolean fullDayOrHalfDay) {
        if (fullDayOrHalfDay) {
            return NumberUtil.mul(singlePriceWithOutMeal, num);
        } else {
            return NumberUtil.mul(singlePriceWithOutMeal, num, basicInfo.getPhotographerHalfDayFeeRate());
        }
    }

    /**
     * Gives the "businessVersion" extra sent to BuyActivity from the order type; any unlisted type
     * gives 0.
     */
    private int getOrderType(String orderType) {
        switch (orderType) {
            case "TYPE_H_10":
                return 1;
            case "TYPE_H_11":
                return 2;
            case "TYPE_H_12":
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Creates the list, the adapter with divider header and footer views, the click handler and
     * the shared separator rows, then sets isInit. updateItem depends on all of these.
     */
    @Override
    public void initView() {
        Log.d("initViewTimes", "View 初始化次数");
        solid_line = new CommonItemModel();
        dataList = new ArrayList<>();
        // The adapter holds dataList itself, so later setNewData calls pass the same list back.
        costAdapter = new CostAdapter(dataList, getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null);
        costAdapter.addHeaderView(headView);
        View footView = LayoutInflater.from(getContext()).inflate(R.layout.set_meal_divider, null);
        costAdapter.addFooterView(footView);
        recyclerView.setAdapter(costAdapter);
        // Dispatches on the clicked child view's id. Package rows (type 8) handle the radio,
        // buy-link and note clicks, and the alter-amount button opens AlterOfPriceActivity.
        costAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_cost_sub_right_next) {
                Intent intent = new Intent(getActivity(), BuyActivity.class);
                intent.putExtra("businessVersion",
                        getOrderType(OrderFactoryActivity.getAppOrder().getNewOrderType()));
                startActivity(intent);
            }
            if (view.getId() == R.id.iv_cost_sub_title) {
                showNotifyDialog(getString(R.string.manage_cost_desc));
            }
            if (dataList.get(position).getItemType() == 8) {
                if ((view.getId() == R.id.iv_radio || view.getId() == R.id.tv_combo_name) &&
                        dataList.get(position).getItemType() == 8) {//套餐选择
                    // Flips the clicked row's state, so clicking a selected row deselects it; the
                    // loop then sets every other entry false.
                    if (costAdapter.getGroupSelectStatusArray() != null) {
                        if (costAdapter.getGroupSelectStatusArray().get(position)) {
                            costAdapter.getGroupSelectStatusArray().put(position, false);
                        } else {
                            costAdapter.getGroupSelectStatusArray().put(position, true);
                        }
                        for (int i = 0; i < costAdapter.getGroupSelectStatusArray().size(); i++) {
                            if (i != position) {
                                costAdapter.getGroupSelectStatusArray().put(i, false);
                            }
                        }
                    }
                    // paramsMap中参数含义： purchaseType  1.次卡 2.包年
                    PurchaseGoodsListModel.Bean purchaseGoodsModel = dataList.get(position).getPurchaseGoodsModel();
                    if (purchaseGoodsModel != null) {
                        // Any bean with a positive id counts as 2 (yearly); yearly rows carry the
                        // membership id copied in analyzePackage.
                        int buyType = purchaseGoodsModel.getId() > 0 ? 2 : 1;  //点击后在上传订单时售卖类型
                        //说明：下面是设置选中状态
                        if (costAdapter.getGroupSelectStatusArray().get(position)) {
                            //若选中次卡或套餐，purchaseType 和 usePackageType 均按次卡或套餐赋值
                            paramsMap.put("usePackageType", String.valueOf(buyType));
                            if (buyType == 2) {
                                paramsMap.put("purchaseId", String.valueOf(purchaseGoodsModel.getId()));
                            } else {
                                paramsMap.remove("purchaseId");
                            }
                            paramsMap.put("purchaseType", String.valueOf(buyType));
                            // This post still carries the totals of the previous build; updateItem
                            // below posts again after recomputing.
                            RxBus.get().post("totalPrice", new TotalPrice(getOrderPrice(), paramsMap, finalPrice));
                        } else {
                            //若点中空，上传订单时 purchaseType 默认赋值为3 ，usePackageType、purchaseId置空
                            paramsMap.put("purchaseType", "3");
                            paramsMap.remove("purchaseId");
                            paramsMap.remove("usePackageType");
                            RxBus.get().post("totalPrice", new TotalPrice(getOrderPrice(), paramsMap, finalPrice));
                        }

                    }
                    // Remembered even on deselect, so the next build finds the same row's position
                    // through getLastRadioIndex.
                    lastRadio = (CommonItemModel) adapter.getData().get(position);
                    updateItem();
                }
                // Sends 2 for the basic edition and 3 otherwise, the same numbers
                // isMatchCurrentVersion reads.
                if (view.getId() == R.id.iv_album_fee_xaingyou) {
                    int businessVersion = OrderFactoryActivity.getAppOrder().getNewOrderType().equalsIgnoreCase(OrderType.BASIC_EDITION.toString()) ? 2 : 3;
                    Intent intent = new Intent(getContext(), BuyActivity.class);
                    intent.putExtra("businessVersion", businessVersion);
                    startActivity(intent);
                }
                if (view.getId() == R.id.iv_album_fee_note) {
                    NotifyDialog notifyDialog = new NotifyDialog();
                    Bundle bundle = new Bundle();
                    // Yearly notes repeat the machine count; count-card notes give machines, uses
                    // left and the smaller of the two, e.g. 5, 3 and 3.
                    if (dataList.get(position).isPackageyearType()) {
                        bundle.putString("title", getString(R.string.package_year_desc, totalCameramenCount, totalCameramenCount));
                    } else {
                        bundle.putString("title", getString(R.string.metering_desc, totalCameramenCount, remainTimes, remainTimes > totalCameramenCount ? totalCameramenCount : remainTimes));
                    }
                    notifyDialog.setArguments(bundle);
                    notifyDialog.show(getChildFragmentManager(), notifyDialog.getClass().getSimpleName());
                }
            }
            // The baseline excludes finalPrice; request code 21 is the one onActivityResult
            // checks.
            if (view.getId() == R.id.tvAlterValueAmount) {
                Intent it = new Intent();
                it.setClass(getContext(), AlterOfPriceActivity.class);
                it.putExtra("baseLine", getShouldPayValueStr());
                it.putExtra("nowShowPrice", finalPrice);
                startActivityForResult(it, 21);
            }
        });
        solid_line = new CommonItemModel();
        solid_line.setCurrentType(2);
        broken_line = new CommonItemModel();
        broken_line.setCurrentType(4);
        section = new CommonItemModel();
        section.setCurrentType(7);
        isInit = true;
    }

    /**
     * Shows the note through the host activity's fragment manager, whereas the album-fee note uses
     * the child fragment manager.
     */
    private void showNotifyDialog(String message) {
        NotifyDialog notifyDialog = new NotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", message);
        notifyDialog.setArguments(bundle);
        notifyDialog.show(getActivity().getSupportFragmentManager(), notifyDialog.getClass().getSimpleName());
    }

    //获取套餐
    @SuppressLint("CheckResult")
    private void getPurchaseGoodListFromNet() {

        // zip waits for both requests and emits one PurchaseGoodsZip pairing the count-card list
        // (getSecond) with the yearly memberships (getAllYear). An error in either request goes to
        // the toast handler, and no rebuild follows.
        Observable.zip(getPresenter().getAppPurchaseGoodsListForSecond(), getPresenter().getPackageYearMember(), (appPurchaseGoodsListModelResponseModel, packageYearMember) -> new PurchaseGoodsZip(appPurchaseGoodsListModelResponseModel.getData(), packageYearMember.getData())).
                subscribe(purchaseGoodsZip -> {
                    this.purchaseGoodsZip = purchaseGoodsZip;
                    // Any exception here, such as a null list, is only logged; updateItem still
                    // runs with whatever state was set before it.
                    try {
                        if (this.purchaseGoodsZip.getSecond().getList().size() > 0) {
                            for (Bean bean : this.purchaseGoodsZip.getSecond().getList()) {
                                if (isMatchCurrentVersion(bean.getBusinessVersion())) {
                                    this.remainTimes = bean.getRemainNumber();
                                }
                            }
                        }
                        if (paramsMap == null) {
                            paramsMap = new HashMap<>();
                        }
                        // When yearly memberships exist, yearly is chosen by default with the
                        // first membership's id, unless the user already set purchaseType to "1"
                        // or "3".
                        if (this.purchaseGoodsZip.getAllYear().size() > 0) {
                            if (paramsMap.get("purchaseType") == null || "2".equals(paramsMap.get("purchaseType"))) {
                                paramsMap.put("purchaseType", String.valueOf(2));
                                paramsMap.put("usePackageType", String.valueOf(2));
                                paramsMap.put("purchaseId", String.valueOf(this.purchaseGoodsZip.getAllYear().get(0).getId()));
                            }
                        } else {
                            // Without yearly memberships, a matching count card sets purchaseType
                            // "1" only if it has uses left, while usePackageType "1" is set for
                            // any matching card.
                            if (this.purchaseGoodsZip.getSecond().getList().size() > 0) {
                                for (Bean bean : this.purchaseGoodsZip.getSecond().getList()) {
                                    if (isMatchCurrentVersion(bean.getBusinessVersion())) {
                                        if (bean.getRemainNumber() > 0) {
                                            paramsMap.put("purchaseType", String.valueOf(1));
                                        }
                                        paramsMap.put("usePackageType", String.valueOf(1));
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d("getPurchaseGoodLis", String.valueOf(e.getMessage()));
                    }
                    // Rebuilds only after paramsMap and remainTimes are set, since createItemData
                    // reads both.
                    updateItem();
                }, throwable -> {
                    showExceptionMessage(throwable.getMessage());
                });
    }

    //分析并判断经销商是否有套餐
    private List<CommonItemModel> analyzePackage(PurchaseGoodsZip purchaseGoodsZip, int totalCount) {
        commonRadioItemModelList = new ArrayList<>();
        if (purchaseGoodsZip != null) {
            List<YearMember> yearMemberList = purchaseGoodsZip.getAllYear();
            PurchaseGoodsListModel purchaseGoodsListModel = purchaseGoodsZip.getSecond();
            //唯一要注意的是list长度为零的问题
            if (yearMemberList == null && purchaseGoodsListModel == null) {
                commonRadioItemModelList.add(getComboBuyItem());
                return commonRadioItemModelList;
            } else {
                int count = 0;
                if (yearMemberList != null) {
                    count = yearMemberList.size();
                }

                if (count == 0 && purchaseGoodsListModel.getList().size() == 0) {
                    commonRadioItemModelList.add(getComboBuyItem());
                    return commonRadioItemModelList;
                }

                for (YearMember yearMember : yearMemberList) {
                    CommonItemModel item = new CommonItemModel(8);
                    item.setNoteInfoShow(true);
                    item.setPackageyearType(true);
                    // Memberships owned by the stored photographer id get a fixed prefix; others
                    // are titled with the owner's name.
                    String photographerId = PreUtil.getString(getContext(), "photographerId", "");
                    if (yearMember.getPhotographerId().contentEquals(photographerId)) {
                        item.setCurrentTitle("我的".concat(yearMember.getGoodsName()));
                        item.setPurchasedGoodId(String.valueOf(yearMember.getId()));
                    } else {
                        item.setCurrentTitle(yearMember.getPhotographerName().concat(yearMember.getGoodsName()));
                        item.setPurchasedGoodId(String.valueOf(yearMember.getId()));
                    }

                    // A yearly membership deducts every machine, so its right text shows the full
                    // machine count.
                    item.setCurrentRight(getString(R.string.deduction_number, totalCount));
                    // The membership is copied into a Bean so the click handler reads yearly and
                    // count-card rows the same way.
                    PurchaseGoodsListModel.Bean bean = new Bean();
                    bean.setId(yearMember.getId());
                    bean.setExpireTime(yearMember.getExpireTime());
                    bean.setGoodsCode(yearMember.getGoodsCode());
                    bean.setRemainNumber(yearMember.getRemainNumber());
                    bean.setGoodsName(yearMember.getGoodsName());
                    bean.setUserNumber(yearMember.getUserNumber());
                    item.setPurchaseGoodsModel(bean);
                    commonRadioItemModelList.add(item);
                }

                for (Bean bean : purchaseGoodsListModel.getList()) {   //循环是否需要加入list
                    if (isMatchCurrentVersion(bean.getBusinessVersion())) {// 是否版本号与传过来的一致
                        if (bean.getRemainNumber() > 0) { // 判断buy次数大于0
                            CommonItemModel item = new CommonItemModel(8);
                            item.setNoteInfoShow(true);
                            item.setCurrentRight(getString(R.string.remain_times, bean.getRemainNumber()));

                            item.setPurchaseGoodsModel(bean);
                            item.setCurrentTitle(bean.getGoodsName());
                            // Count-card rows use the goods name as their id for matching
                            // lastRadio.
                            item.setPurchasedGoodId(bean.getGoodsName());
                            commonRadioItemModelList.add(item);

                            // With purchaseType "1" and nothing remembered, the first count-card
                            // row becomes the selected one.
                            if (this.paramsMap.get("purchaseType") != null && "1".equals(this.paramsMap.get("purchaseType")) &&
                                    this.lastRadio == null) {
                                this.lastRadio = item;
                            }
                        }
                    }
                }
                // Reached when every count card failed the edition or remaining-uses test and no
                // yearly row was added.
                if (commonRadioItemModelList.size() == 0) {
                    commonRadioItemModelList.add(getComboBuyItem());
                }
                return commonRadioItemModelList;
            }
        } else {
            commonRadioItemModelList.add(getComboBuyItem());
            return commonRadioItemModelList;
        }
    }

    /**
     * Baseline sent to AlterOfPriceActivity: the larger of the equipment floor and totalPrice,
     * leaving out finalPrice.
     */
    private String getShouldPayValueStr() {
        baseEquipmentPrice = basicInfo.getSingleCameraPrice() * actualTotalMachineCount;
        return MoneyCalculateUtil.subZeroAndDot(Math.max(baseEquipmentPrice, totalPrice));
    }

    private String getNeedPayValueStr() {
        baseEquipmentPrice = basicInfo.getSingleCameraPrice() * actualTotalMachineCount;
        return MoneyCalculateUtil.subZeroAndDot(Math.max(Math.max(baseEquipmentPrice, totalPrice), Double.valueOf(finalPrice)));
    }

    /*创建购买按钮*/
    private CommonItemModel getComboBuyItem() {
        CommonItemModel comboItem = new CommonItemModel(8);
        comboItem.setCurrentTitle(OrderType.BASIC_EDITION.toString().equalsIgnoreCase(OrderFactoryActivity.getAppOrder().getNewOrderType()) ?
                "基础版套餐购买" : "营销版套餐购买");
        comboItem.setSubNextIconShow(true);
        comboItem.setNoteInfoShow(false);
        comboItem.setCurrentRight(getString(R.string.no_usable));
        return comboItem;
    }

    /*根据businessVersion判断是否与当前订单版本匹配*/
    private boolean isMatchCurrentVersion(int version) {
        OrderType businessVersion;
        switch (version) {
            case 2:
                businessVersion = OrderType.BASIC_EDITION;
                break;
            case 3:
                businessVersion = OrderType.MARKETING_EDITION;
                break;
            default:
                businessVersion = null;
                break;
        }
        return businessVersion != null
                && OrderFactoryActivity.getAppOrder().getNewOrderType().equalsIgnoreCase(businessVersion.toString());
    }

    /**
     * Payload of the "totalPrice" bus topic; this file only uses the three-argument constructor,
     * and the other constructors leave the unset fields null.
     */
    public static class TotalPrice {
        String totalPrice;
        String finalPrice;
        Map<String, String> params;

        public TotalPrice(String totalPrice, String finalPrice) {
            this.totalPrice = totalPrice;
            this.finalPrice = finalPrice;
        }

        public TotalPrice(String tp) {
            this.totalPrice = tp;
        }

        public TotalPrice(String tp, Map<String, String> map) {
            this.totalPrice = tp;
            this.params = map;
        }

        public TotalPrice(String tp, Map<String, String> map, String finalPrice) {
            this.totalPrice = tp;
            this.params = map;
            this.finalPrice = finalPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getFinalPrice() {
            return finalPrice;
        }

        /**
         * Returns the whole params map.
         */
        public Map<String, String> getParams() {
            return params;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        if (resultCode == Activity.RESULT_OK && requestCode == 21) {
            finalPrice = data.getStringExtra("alterPrice");
        }
    }

    /**
     * Levels 1 to 3 map to fixed labels; any other level gives an empty string, so the title is
     * just vpLevel.
     */
    private String getLevelfromType(int type) {
        switch (type) {
            case 1:
                return "专业级";
            case 2:
                return "资深级";
            case 3:
                return "首席级";
            default:
                return "";
        }
    }

    /**
     * Static, so it is shared by every instance; createItemData writes it and updateItem reads it
     * right after.
     */
    public static int selectedPackageIndex;

}
