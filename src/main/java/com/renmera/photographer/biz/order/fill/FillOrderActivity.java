/*
 * Shows, prices and submits a draft order kept in Realm as the OrderBuilder record whose myKey is
 * "builder". initView binds that record, and onStart calls updateUI, which fills the labels from
 * it, asks the presenter for more data for types TYPE_H_11 and TYPE_H_12, and then runs
 * totalMoney. totalMoney rebuilds two parallel detail lists, one at list prices and one at real
 * prices, and stores shouldPay, defaultPay and realityShouldPay for the click handlers to reuse in
 * the price-change screen and the breakdown dialog. useTimes and onActivityResult change the draft
 * inside Realm transactions and then rerun totalMoney. createOrderSuccess deletes every
 * OrderBuilder record and finishes this activity together with PreCreateOrderActivity and
 * CreatActivity.
 */
package com.renmera.photographer.biz.order.fill;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.order.OrderParticularsFragment;
import com.renmera.photographer.biz.order.cameraman.CameramanActivity;
import com.renmera.photographer.biz.order.cameraman.OwnCameramanActivity;
import com.renmera.photographer.biz.order.combo.VPComboActivity;
import com.renmera.photographer.biz.order.create.CreatActivity;
import com.renmera.photographer.biz.order.create.pre.PreCreateOrderActivity;
import com.renmera.photographer.biz.order.details.details_new.OrderDetailsActivity;
import com.renmera.photographer.biz.order.digitalman.DigitalmanActivity;
import com.renmera.photographer.biz.order.digitalman.OwnDigitalManActivity;
import com.renmera.photographer.biz.order.pay.alter.AlterOfPriceActivity;
import com.renmera.photographer.framework.foundation.AppManager;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.vbox5app.components.convert.ErrorEnum;
import com.renmera.photographer.framework.view.NumberCounter;
import com.renmera.photographer.model.order.builder.Master;
import com.renmera.photographer.model.order.builder.OrderBuilder;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.NetUtil;
import com.renmera.photographer.utils.NumberUtil;
import com.renmera.vbox5app.components.utils.ToastUtil;

import io.reactivex.Observable;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 填写订单页
 */
public class FillOrderActivity extends BaseActivity<FillOrderView, FillOrderPresenter> implements FillOrderView {

    @BindView(R.id.imageView2)
    ImageView imageView2;
    @BindView(R.id.tv_platform_cameraman)
    TextView tvPlatformCameraman;
    @BindView(R.id.tv_platform_cameraman_value)
    TextView tvPlatformCameramanValue;
    /**
     * Quantity read by totalMoney: its value becomes currentCount in the platform fee lines, and
     * its ceiling multiplies the per-person minimum in defaultPay.
     */
    @BindView(R.id.number_counter)
    NumberCounter numberCounter;
    @BindView(R.id.viewDivider1)
    View viewDivider1;
    @BindView(R.id.tv_use_platform_cameraman)
    TextView tvUsePlatformCameraman;
    @BindView(R.id.tv_use_platform_cameraman_value)
    TextView tvUsePlatformCameramanValue;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.viewDivider2)
    View viewDivider2;
    @BindView(R.id.tv_platform_digital_man)
    TextView tvPlatformDigitalMan;
    @BindView(R.id.tv_platform_digital_man_value)
    TextView tvPlatformDigitalManValue;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.tv_use_platform_digital_man)
    TextView tvUsePlatformDigitalMan;
    @BindView(R.id.tv_use_platform_digital_man_value)
    TextView tvUsePlatformDigitalManValue;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.viewDivider3)
    View viewDivider3;
    @BindView(R.id.tv_vp_combo)
    TextView tvVpCombo;
    @BindView(R.id.tv_vp_combo_value)
    TextView tvVpComboValue;
    @BindView(R.id.tv_commit_order)
    TextView tvCommitOrder;
    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;

    @BindView(R.id.tv_change_pay)
    TextView tvChangePay;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_time_of_hour)
    TextView tvOrderTimeOfHour;
    @BindView(R.id.tv_order_location)
    TextView tvOrderLocation;
    @BindView(R.id.tv_order_location_details)
    TextView tvOrderLocationDetails;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.tv_order_permission_value)
    TextView tvOrderPermissionValue;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.tv_order_shooting_time)
    TextView tvOrderShootingTime;
    @BindView(R.id.viewDivider5)
    View viewDivider5;
    @BindView(R.id.tv_should_pay)
    TextView tvShouldPay;
    @BindView(R.id.tv_should_pay_value)
    TextView tvShouldPayValue;
    @BindView(R.id.imageViewDrawer)
    ImageView imageViewDrawer;


    /**
     * Opened in initView, or reopened by updateUI if it is null, and closed in onDestroy;
     * orderBuilder is only usable while this instance is open.
     */
    Realm realm;
    /**
     * Managed draft record that every method here reads; its fields hold numbers and flags as
     * strings, and many of them go through Integer.valueOf or Double.valueOf without checks.
     */
    OrderBuilder orderBuilder;
    /**
     * Labels for the order permission row, picked by updateUI with index 0, 1 or 2 for TYPE_H_10,
     * TYPE_H_11 and TYPE_H_12.
     */
    String[] tilte = {"体验版", "基础版", "营销版"};
    private Observable<Boolean> observable;
    /**
     * List-price breakdown rows, cleared and rebuilt by every totalMoney run and passed as
     * "listData" to the particulars dialog.
     */
    private ArrayList<AmountDetails> amountDetails = new ArrayList<>();
    /**
     * Real-price breakdown rows, built alongside amountDetails and passed as "listDataReality".
     */
    private ArrayList<AmountDetails> realityDetails = new ArrayList<>();
    /**
     * Sum of all list-price charges from the last totalMoney run; one of the three candidates for
     * the displayed total.
     */
    private double shouldPay = 0.00d;
    /**
     * Sum of all real-price charges from the last totalMoney run; the estimated refund is the
     * displayed total minus this value.
     */
    private double realityShouldPay;
    /**
     * Starts at 2800 and is replaced on every totalMoney run by (self + platform photographers) ×
     * 2800 × ceil(counter value).
     */
    private double defaultPay = 2800.00D;
    /**
     * Set by updateUI before it calls totalMoney; useTimes and onActivityResult rerun totalMoney
     * with whatever this and platformCamerman last held.
     */
    int selfCamerman = 0;
    int platformCamerman = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before realm.close(), because a managed object cannot be used once
        // its Realm instance is closed.
        orderBuilder.removeAllChangeListeners();
        realm.close();
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    @Override
    public FillOrderView createView() {
        return this;
    }

    /**
     * Runs before onStart's first updateUI, so realm and orderBuilder are set by the time updateUI
     * reads them. The draft must already exist: findFirst can return null, and updateUI reads it
     * without a check.
     */
    @Override
    public void initView() {
        realm = Realm.getDefaultInstance();
        orderBuilder = realm.where(OrderBuilder.class).equalTo("myKey", "builder").findFirst();
        // Typing is disabled, so the value only changes through the counter itself; its callback
        // reruns updateUI, which ends in totalMoney, so the labels and totals follow every change.
        numberCounter.setInputNumberText("1");
        numberCounter.setInputNumberEnable(false);

        numberCounter.setActionCallBack(new NumberCounter.ActionCallBack() {
            @Override
            public void intentValue(String value) {
                updateUI();
            }
        });
    }

    /**
     * onStart runs each time the activity becomes visible again, so the labels and totals are
     * rebuilt from the draft's current values after any screen opened from here closes.
     */
    @Override
    protected void onStart() {
        super.onStart();
        updateUI();
    }


    private void updateUI() {
        if (realm == null) realm = Realm.getDefaultInstance();

        // If the type matches none of the three codes, the permission label keeps whatever text it
        // had.
        if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_10")) {
            tvOrderPermissionValue.setText(tilte[0]);
        } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_11")) {
            tvOrderPermissionValue.setText(tilte[1]);
        } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_12")) {
            tvOrderPermissionValue.setText(tilte[2]);
        }

        String shootingTime = orderBuilder.getShootingTimeStart();
        // Characters 5 to 9 of a "yyyy-MM-dd HH:mm:ss" string are "MM-dd"; the dash becomes 月 and
        // 日 is appended. A string shorter than 10 characters makes substring throw.
        tvOrderTime.setText(shootingTime.substring(5,10).replace("-","月").concat("日"));

        //正则提取日期中的时间
        String regex_s="\\d{2}(\\:)\\d{2}(\\:)\\d{2}";
        Pattern pattern_s= Pattern.compile(regex_s);
        Matcher matcher_s = pattern_s.matcher(shootingTime);
        if(matcher_s.find()) {
            String temp = matcher_s.group(0);
            // The match is "HH:mm:ss"; cutting the last three characters drops ":ss" and leaves
            // "HH:mm". If nothing matches, the hour label keeps its previous text.
            tvOrderTimeOfHour.setText(temp.substring(0,temp.length()-3));
        }

        tvOrderLocation.setText(orderBuilder.getCityName());
        tvOrderLocationDetails.setText(orderBuilder.getShootingAddress());
        tvOrderName.setText(orderBuilder.getShootingName());
        // The count text is set first and then replaced by the have_not string when the count is
        // exactly "0".
        tvPlatformCameramanValue.setText(orderBuilder.getSelfPhotographerNum().concat(getString(R.string.people)));

        if ("0".equalsIgnoreCase(orderBuilder.getSelfPhotographerNum())) {
            tvPlatformCameramanValue.setText(R.string.have_not);
        }
        // Integer.valueOf throws NumberFormatException unless selfPhotographerNum holds an integer
        // string, so a non-numeric value stops the whole refresh here.
        selfCamerman = Integer.valueOf(orderBuilder.getSelfPhotographerNum());

        if (!"1".equalsIgnoreCase(orderBuilder.getNeedPlatPhotographer())) {
            tvUsePlatformCameramanValue.setText(getString(R.string.not_use));
            platformCamerman = 0;
        }else {
            // platPhotographerStr is a JSON array of TempleClass rows; their productPlPhNum values
            // are summed. For example, rows with 2 and 1 show "3人" and set platformCamerman to 3.
            List<TempleClass> _list = new Gson().fromJson(orderBuilder.getPlatPhotographerStr(), new TypeToken<List<TempleClass>>(){}.getType());
            int _count=0;
            for (int i = 0; i < _list.size(); i++) {
                _count += Integer.valueOf(_list.get(i).getProductPlPhNum());
            }

            tvUsePlatformCameramanValue.setText(String.valueOf(_count).concat("人"));
            platformCamerman = _count;
        }
        if (TextUtils.isEmpty(orderBuilder.getSelfDigitalNum())) {
            tvPlatformDigitalManValue.setText(R.string.have_not);
        } else {
            // The count is compared as a float, so "0" and "0.0" both show have_not, while any
            // other number shows the raw string followed by 人.
            tvPlatformDigitalManValue.setText(Float.valueOf(orderBuilder.getSelfDigitalNum()).compareTo(0.00f) == 0 ? getString(R.string.have_not) : orderBuilder.getSelfDigitalNum().concat("人"));
        }
        if ("1".equalsIgnoreCase(orderBuilder.getNeedPlatDigital())) {
            // Same summing as for photographers, using productPlDiNum. The total is only displayed
            // and is not kept in a field.
            List<TempleClass> _list = new Gson().fromJson(orderBuilder.getPlatDigitalStr(), new TypeToken<List<TempleClass>>() {}.getType());
            int _count = 0;
            for (int i = 0; i < _list.size(); i++) {
                _count += Integer.valueOf(_list.get(i).getProductPlDiNum());
            }

            tvUsePlatformDigitalManValue.setText(String.valueOf(_count).concat("人"));
        } else {
            tvUsePlatformDigitalManValue.setText(R.string.not_use);
        }

        if (!"1".equalsIgnoreCase(orderBuilder.getUseVpSuit())) {
            tvVpComboValue.setText(R.string.do_not_need);
        }else{
            tvVpComboValue.setText("需要");
        }

        // Only TYPE_H_11 and TYPE_H_12 query the presenter, each with its own pair of codes;
        // TYPE_H_10 and any other type skip both calls.
        if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_11")) {
            getPresenter().getOwnCameraman("SELECT_BASIC_ZY_PH");
            getPresenter().getUseTimes("BASIC_ZY_PH");
        } else if (orderBuilder.getNewOrderType().contentEquals("TYPE_H_12")) {
            getPresenter().getOwnCameraman("SELECT_SALE_ZY_PH");
            getPresenter().getUseTimes("SALE_ZY_PH");
        }
        // Totals are recomputed here from the draft and the counter after every refresh of the
        // labels.
        totalMoney();
    }


    /**
     * Builds both breakdowns and the totals in a fixed order: free-use lines, purchased
     * platform-use fees, per-person platform fees, the VP suite, commission, urgent fee, totals
     * and refund. The later charges depend on the sums gathered earlier. Both lists are cleared
     * first, so repeated calls never duplicate rows.
     */
    private void totalMoney() {
        amountDetails.clear();
        realityDetails.clear();
        // The counter value is kept as a Float because it feeds currentCount, which may be
        // fractional, and the Math.ceil in defaultPay.
        Float inputNumber = Float.valueOf(numberCounter.getInputNumberValue());

        // This is the available free count minus the self cameraman count. If it is zero or
        // positive and free uses are available, all self cameramen consume free uses. If it is
        // negative, only the available count is consumed, so available 3 and self 5 consume 3.
        int _result = Integer.valueOf(orderBuilder.getAvailablePhNum()) - Integer.valueOf(orderBuilder.getSelfPhotographerNum());
        AmountDetails amount;
        // Edge cases: available 4 and self 0 add a line with count "0"; available 0 and self 0
        // give result 0 but fail the second test, so no line is added.
        if (_result >= 0 && Integer.valueOf(orderBuilder.getAvailablePhNum()) > 0) {
            amount = new AmountDetails("消耗摄影师平台可用次数", orderBuilder.getSelfPhotographerNum(), 1);
            amountDetails.add(amount);
        } else if (_result < 0) {
            //可用次数是否大于0
            if (Integer.valueOf(orderBuilder.getAvailablePhNum()) > 0) {
                amount = new AmountDetails("消耗摄影师平台可用次数", orderBuilder.getAvailablePhNum(), 1);
                amountDetails.add(amount);
            }
        }
        double zhoufenZhanPeiRealityPrice = 0;
        double zhoufenZhanPeiPrice = 0;
        //数码师平台可用次数
        if (!TextUtils.isEmpty(orderBuilder.getSelfDigitalNum())){
            // For digital staff the first branch needs a strictly positive result. Available 5 and
            // self 2 consume 2; available 2 and self 5 consume 2; an exact match (result 0) adds
            // no line.
            int _result1 = Integer.valueOf(orderBuilder.getAvailableDiNum()) - Integer.valueOf(orderBuilder.getSelfDigitalNum());
            if (_result1 > 0) {
                amount = new AmountDetails("消耗数码师平台可用次数", orderBuilder.getSelfDigitalNum(), 1);
                amountDetails.add(amount);
            } else if (_result1 < 0) {
                //可用次数是否大于0
                if (Integer.valueOf(orderBuilder.getAvailableDiNum()) > 0) {
                    amount = new AmountDetails("消耗数码师平台可用次数", orderBuilder.getAvailableDiNum(), 1);
                    amountDetails.add(amount);
                }
            }
        }

        //需要购买摄影师平台
        if (_result < 0 && !TextUtils.isEmpty(orderBuilder.getProductZyPhPurchaseNum())
                && Integer.valueOf(orderBuilder.getProductZyPhPurchaseNum()) > 0) {

            String MjzyPhUni = orderBuilder.getProductZyPhPurchasePerOfCount();  //周分摄影师每个单价
            String zyPhUni = MoneyCalculateUtil.convertToYuan(MjzyPhUni);

            String RealityMjzyPhUni = orderBuilder.getProductZyPhPurchasePerOfRealCount();  //周分摄影师每个实际单价
            String RealityzyPhUni = MoneyCalculateUtil.convertToYuan(RealityMjzyPhUni);

            // The unit price and the real unit price are each multiplied by the same purchase
            // count, so the list and real rows differ only in price. These totals are set only
            // when free uses fall short and a purchase count above 0 is stored.
            zhoufenZhanPeiPrice = NumberUtil.mul(zyPhUni, orderBuilder.getProductZyPhPurchaseNum());
            zhoufenZhanPeiRealityPrice = NumberUtil.mul(RealityzyPhUni, orderBuilder.getProductZyPhPurchaseNum());
            amount = new AmountDetails("摄影师平台使用费", MoneyCalculateUtil.moneyShowFormat(orderBuilder.getZyPhComboName(),
                    getString(R.string.monetary_unit), zyPhUni, " x ",
                    orderBuilder.getProductZyPhPurchaseNum(), "  ", getString(R.string.monetary_unit),
                    MoneyCalculateUtil.subZeroAndDot(zhoufenZhanPeiPrice)), 1);
            amountDetails.add(amount);

            amount = new AmountDetails("摄影师平台使用费", MoneyCalculateUtil.moneyShowFormat(orderBuilder.getZyPhComboName(),
                    getString(R.string.monetary_unit), RealityzyPhUni, " x ",
                    orderBuilder.getProductZyPhPurchaseNum(), "  ", getString(R.string.monetary_unit),
                    MoneyCalculateUtil.subZeroAndDot(zhoufenZhanPeiRealityPrice)), 1);
            realityDetails.add(amount);
        }

        double shuMaShiZYGouZhi = 0;
        double RealityShuMaShiZYGouZhi = 0;
        //需要购买数码师平台
        if (!TextUtils.isEmpty(orderBuilder.getSelfDigitalNum())){
            int _result2 = Integer.valueOf(orderBuilder.getAvailableDiNum()) - Integer.valueOf(orderBuilder.getSelfDigitalNum());
            // The digital purchase is checked only when a self digital count is set, and it uses
            // the same shortfall-and-count rule as the photographer purchase.
            if (_result2 < 0 && !TextUtils.isEmpty(orderBuilder.getProductZyDiPurchaseNum())
                    && Integer.valueOf(orderBuilder.getProductZyDiPurchaseNum()) > 0) {
                String MjzyDiUni = orderBuilder.getProductZyDiPurchasePerOfCount(); //周分数码师每个单价
                String zyDiUni = MoneyCalculateUtil.convertToYuan(MjzyDiUni);

                String RealityMjzyDiUni = orderBuilder.getProductZyDiPurchasePerOfRealCount();  //周分数码师每个实际单价
                String RealityzyDiUni = MoneyCalculateUtil.convertToYuan(RealityMjzyDiUni);

                shuMaShiZYGouZhi = NumberUtil.mul(zyDiUni, orderBuilder.getProductZyDiPurchaseNum());
                RealityShuMaShiZYGouZhi = NumberUtil.mul(RealityzyDiUni, orderBuilder.getProductZyDiPurchaseNum());
                amount = new AmountDetails("数码师平台使用费", MoneyCalculateUtil.moneyShowFormat(orderBuilder.getZyDiComboName(),
                        getString(R.string.monetary_unit), zyDiUni, " x ",
                        orderBuilder.getProductZyDiPurchaseNum(), "  ", getString(R.string.monetary_unit),
                        MoneyCalculateUtil.subZeroAndDot(shuMaShiZYGouZhi)), 1);
                amountDetails.add(amount);

                amount = new AmountDetails("数码师平台使用费", MoneyCalculateUtil.moneyShowFormat(orderBuilder.getZyDiComboName(),
                        getString(R.string.monetary_unit), RealityzyDiUni, " x ",
                        orderBuilder.getProductZyDiPurchaseNum(), "  ", getString(R.string.monetary_unit),
                        MoneyCalculateUtil.subZeroAndDot(RealityShuMaShiZYGouZhi)), 1);
                realityDetails.add(amount);
            }
        }

        // Running totals across all platform photographer rows; bUsePlatformCamera also drives the
        // commission and, with platformDigital, the urgent fee.
        double bUsePlatformCamera = 0;
        double RealitybUsePlatformCamera = 0;
        //摄影师平台
        if ("1".equalsIgnoreCase(orderBuilder.getNeedPlatPhotographer())) {

            List<TempleClass> list = new Gson().fromJson(orderBuilder.getPlatPhotographerStr(), new TypeToken<List<TempleClass>>() {}.getType());
            for (int i = 0; i < list.size(); i++) {
                TempleClass temp = list.get(i);
                // Rows with an empty or "0" count add no charge and no detail line to either list.
                if (TextUtils.isEmpty(temp.getProductPlPhNum()) || "0".equalsIgnoreCase(temp.getProductPlPhNum())) {
                    continue;
                }
                String currentMultiply = temp.getProductPlPhNum();
                String currentPrice = MoneyCalculateUtil.convertToYuan(temp.getPrice());
                String RealitycurrentPrice = MoneyCalculateUtil.convertToYuan(temp.getRealityPrice());
                //checkIsIntValue inputNumber
                String currentCount = "";
                // An integral counter value becomes its int part, for example 1.0 becomes "1".
                // Otherwise the int part plus 0.7 is used, so 1.5 becomes "1.7".
                if (MoneyCalculateUtil.isIntValueOfFloat(String.valueOf(inputNumber))) {
                    currentCount = String.valueOf(inputNumber.intValue());
                } else {
                    currentCount = String.valueOf(inputNumber.intValue() + 0.7);
                }

                String desce = "¥".concat(String.valueOf(currentPrice)).concat(" x ").concat(String.valueOf(currentCount)).concat(" x ")
                        .concat(temp.getProductPlPhNum()).concat("    ")
                        .concat("¥").concat(MoneyCalculateUtil.subZeroAndDot(NumberUtil.mul(currentPrice, currentCount, currentMultiply)));
                // Each row adds price × count × people. For example 500 × 1 × 2 adds 1000 to
                // bUsePlatformCamera, and the same product with the real price goes to the real
                // total.
                bUsePlatformCamera += NumberUtil.mul(currentPrice, currentCount, currentMultiply);
                RealitybUsePlatformCamera += NumberUtil.mul(RealitycurrentPrice, currentCount, currentMultiply);
                amount = new AmountDetails(temp.getProductName(), desce, 1);
                amountDetails.add(amount);

                String Realitydesce = "¥".concat(String.valueOf(RealitycurrentPrice)).concat(" x ").concat(String.valueOf(currentCount)).concat(" x ")
                        .concat(temp.getProductPlPhNum()).concat("    ")
                        .concat("¥").concat(MoneyCalculateUtil.subZeroAndDot(NumberUtil.mul(RealitycurrentPrice, currentCount, currentMultiply)));
                amount = new AmountDetails(temp.getProductName(), Realitydesce, 1);
                realityDetails.add(amount);
            }
        }

        double platformDigital = 0;
        double RealityplatformDigital = 0;

        //数码师平台
        if ("1".equalsIgnoreCase(orderBuilder.getNeedPlatDigital())) {
            // Same row pricing as the photographer loop, over platDigitalStr with productPlDiNum
            // as the people count.
            List<TempleClass> list = new Gson().fromJson(orderBuilder.getPlatDigitalStr(), new TypeToken<List<TempleClass>>() {}.getType());
            for (int i = 0; i < list.size(); i++) {
                TempleClass temp = list.get(i);
                if (TextUtils.isEmpty(temp.getProductPlDiNum()) || "0".equalsIgnoreCase(temp.getProductPlDiNum())) {
                    continue;
                }
                String currentMultiply = temp.getProductPlDiNum();
                String currentPrice = MoneyCalculateUtil.convertToYuan(temp.getPrice());
                String RealitycurrentPrice = MoneyCalculateUtil.convertToYuan(temp.getRealityPrice());
                //checkIsIntValue inputNumber
                String currentCount = "";
                if (MoneyCalculateUtil.isIntValueOfFloat(String.valueOf(inputNumber))) {
                    currentCount = String.valueOf(inputNumber.intValue());
                } else {
                    // Here a fractional counter adds 0.5 to the int part instead of 0.7, so 1.5
                    // becomes "1.5".
                    currentCount = String.valueOf(inputNumber.intValue() + 0.5);
                }

                String desce = "¥".concat(currentPrice).concat(" x ").concat(String.valueOf(currentCount)).concat(" x ")
                        .concat(temp.getProductPlDiNum()).concat("    ")
                        .concat("¥").concat(MoneyCalculateUtil.subZeroAndDot(NumberUtil.mul(currentPrice, currentCount, currentMultiply)));
                platformDigital += NumberUtil.mul(currentPrice, currentCount, currentMultiply);
                RealityplatformDigital += NumberUtil.mul(RealitycurrentPrice, currentCount, currentMultiply);
                amount = new AmountDetails(temp.getProductName(), desce, 1);
                amountDetails.add(amount);

                String Realitydesce = "¥".concat(RealitycurrentPrice).concat(" x ").concat(String.valueOf(currentCount)).concat(" x ")
                        .concat(temp.getProductPlDiNum()).concat("    ")
                        .concat("¥").concat(MoneyCalculateUtil.subZeroAndDot(NumberUtil.mul(RealitycurrentPrice, currentCount, currentMultiply)));
                amount = new AmountDetails(temp.getProductName(), Realitydesce, 1);
                realityDetails.add(amount);
            }
        }

        //VP视觉四件套
        double FF4 = 0;
        double RealityFF4 = 0;
        if ("1".equalsIgnoreCase(orderBuilder.getUseVpSuit())) {
            // The VP suite is a fixed 100 in both breakdowns, with the label and amount text
            // written as literals.
            FF4 = 100.00;
            RealityFF4 = 100.00;
            amount = new AmountDetails("VP视觉四件套", "¥100 x 1".concat("   ").concat("¥100"), 1);
            amountDetails.add(amount);

            amount = new AmountDetails("VP 视觉四件套", "¥100 x 1".concat("   ").concat("¥100"), 1);
            realityDetails.add(amount);
        }

        //3.2 佣金 * 0.1
        double FF1 = 0;
        double RealityFF1 = 0;
        // Commission applies to platform photographers only: 10% of their list total, and
        // separately of their real total. For example, 3000 gives 300. No line is added when there
        // are no photographer charges.
        if (bUsePlatformCamera > 0) {
            FF1 = NumberUtil.mul(bUsePlatformCamera, "0.1", "1");
            String FF11 = MoneyCalculateUtil.moneyShowFormat(getString(R.string.monetary_unit), MoneyCalculateUtil.subZeroAndDot(FF1));
            amount = new AmountDetails("委派平台摄影师佣金", FF11, 1);
            amountDetails.add(amount);

            RealityFF1 = NumberUtil.mul(RealitybUsePlatformCamera, "0.1", "1");
            String RealityFF11 = MoneyCalculateUtil.moneyShowFormat(getString(R.string.monetary_unit), MoneyCalculateUtil.subZeroAndDot(RealityFF1));
            amount = new AmountDetails("委派平台摄影师佣金", RealityFF11, 1);
            realityDetails.add(amount);
        }

        //3.3 加急费 FF2
        long t = DateUtil.dateDiffHour(DateUtil.getStringDate(), orderBuilder.getShootingTimeStart(), "yyyy-MM-dd HH:mm:ss");
        // t comes from DateUtil.dateDiffHour between the current time string and the shooting
        // start. The thresholds 86400 * 1000 = 86,400,000 and twice that, 172,800,000, are int
        // products that stay within int range.
        double FF2 = 0.00;
        double RealityFF2 = 0.00;

        //两天内为加急
        if (t > (86400 * 1000) && t <= (86400 * 1000 * 2)) {
            // In the band between 86,400,000 and 172,800,000 the fee is 5% of photographer plus
            // digital charges. For example, 3000 + 1000 gives 200.
            FF2 = NumberUtil.mul(new Object[]{String.valueOf(bUsePlatformCamera + platformDigital), "0.05"});
            RealityFF2 = NumberUtil.mul(new Object[]{String.valueOf(RealitybUsePlatformCamera + RealityplatformDigital), "0.05"});

            // Fee rows are added only when positive. The list row passes 2 and the real row passes
            // 3 as the last AmountDetails argument.
            if (FF2 > 0) {
                amount = new AmountDetails("加急费", MoneyCalculateUtil.moneyShowFormat(getString(R.string.monetary_unit), MoneyCalculateUtil.subZeroAndDot(FF2)), getString(R.string.urgent), 2);
                amountDetails.add(amount);
            }

            if (RealityFF2 > 0) {
                amount = new AmountDetails("加急费", MoneyCalculateUtil.moneyShowFormat(getString(R.string.monetary_unit), MoneyCalculateUtil.subZeroAndDot(RealityFF2)), getString(R.string.urgent), 3);
                realityDetails.add(amount);
            }

        } else if (t <= (86400 * 1000)) {
            // Any t up to 86,400,000, including negative values, falls here at 10%, so 4000 gives
            // 400. Above 172,800,000 no fee applies and FF2 stays 0.
            FF2 = NumberUtil.mul(bUsePlatformCamera + platformDigital, "0.1");
            RealityFF2 = NumberUtil.mul(String.valueOf(RealitybUsePlatformCamera + RealityplatformDigital), "0.1");

            if (FF2 > 0) {
                amount = new AmountDetails("加急费", MoneyCalculateUtil.moneyShowFormat(getString(R.string.monetary_unit), MoneyCalculateUtil.subZeroAndDot(FF2)), getString(R.string.urgent), 2);
                amountDetails.add(amount);
            }

            if (RealityFF2 > 0) {
                amount = new AmountDetails("加急费", MoneyCalculateUtil.moneyShowFormat(getString(R.string.monetary_unit), MoneyCalculateUtil.subZeroAndDot(RealityFF2)), getString(R.string.urgent), 3);
                realityDetails.add(amount);
            }
        }

        // The list total adds every charge built above. Free-use lines carry no price, so they add
        // nothing here.
        shouldPay = NumberUtil.add(bUsePlatformCamera,
                platformDigital,
                "1".equalsIgnoreCase(orderBuilder.getUseVpSuit()) ? FF4 : 0,
                zhoufenZhanPeiPrice, shuMaShiZYGouZhi,
                FF2,
                FF1);

        // Minimum total: with 2 self and 1 platform photographer and a counter of 1, 3 × 2800 × 1
        // = 8400. Math.ceil means 1.5 counts as 2.
        defaultPay = NumberUtil.mul(Integer.valueOf(selfCamerman + platformCamerman), Integer.valueOf(2800), Double.valueOf(Math.ceil(inputNumber)));
        // Double.valueOf needs finalPrice to be a numeric string here.
        double finalPrice = Double.valueOf(orderBuilder.getFinalPrice());


        // The displayed total is the largest of shouldPay, defaultPay and finalPrice. For example,
        // 6000, 8400 and 0 show 8400.
        tvShouldPayValue.setText(getString(R.string.monetary_unit).concat(MoneyCalculateUtil.subZeroAndDot(Math.max(Math.max(shouldPay, defaultPay),finalPrice))));
        // The order amount label copies the displayed total, so both labels always show the same
        // text.
        tvOrderAmount.setText(tvShouldPayValue.getText());

        amount = new AmountDetails(getString(R.string.total_money), getString(R.string.monetary_unit).concat(MoneyCalculateUtil.subZeroAndDot(Math.max(Math.max(shouldPay, defaultPay),finalPrice))), 1);
        amountDetails.add(amount);

        // The real total is built from the same components at real prices, with the same VP
        // amount.
        realityShouldPay = NumberUtil.add(RealitybUsePlatformCamera,
                RealityplatformDigital,
                "1".equalsIgnoreCase(orderBuilder.getUseVpSuit()) ? RealityFF4 : 0,
                zhoufenZhanPeiRealityPrice, RealityShuMaShiZYGouZhi,
                RealityFF2,
                RealityFF1);

        amount = new AmountDetails("实际金额", getString(R.string.monetary_unit).concat(MoneyCalculateUtil.subZeroAndDot(realityShouldPay)), 1);
        realityDetails.add(amount);

        // Estimated refund is the displayed total minus the real total. For example, 8400 − 6000
        // gives 2400, which is added with the same note to both lists; zero or less adds nothing.
        double ought = Math.max(Math.max(shouldPay, defaultPay),finalPrice) - realityShouldPay;
        if (ought > 0){
            amount = new AmountDetails("预估应退金额", getString(R.string.monetary_unit).concat(MoneyCalculateUtil.subZeroAndDot(ought)),
                    "订单支付金额每个机位不得低于2800元，超出实际金额的支付金额，将在结算日给您退回账户。",3);
            amountDetails.add(amount);

            amount = new AmountDetails("预估应退金额", getString(R.string.monetary_unit).concat(MoneyCalculateUtil.subZeroAndDot(ought)),
                    "订单支付金额每个机位不得低于2800元，超出实际金额的支付金额，将在结算日给您退回账户。",3);
            realityDetails.add(amount);
        }

    }


    @Override
    public FillOrderPresenter createPresenter() {
        return new FillOrderPresenter(this);
    }

    @Override
    public void cameraman(List<Master> list) {
    }

    @Override
    public void useTimes(int availableNum) {
        // orderBuilder is a managed Realm object, so it can only be changed inside a transaction.
        // totalMoney then reruns with the new count.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                orderBuilder.setAvailablePhNum(availableNum + "");
            }
        });
        totalMoney();

    }

    @Override
    public void createOrderSuccess(String orderId) {
        Intent intent = new Intent(FillOrderActivity.this, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("fromCreate", true);
        startActivity(intent);
        // The detail screen is started first, then every OrderBuilder record is deleted, including
        // the one orderBuilder points to, so the next order starts without a draft.
        final RealmResults<OrderBuilder> results = realm.where(OrderBuilder.class).findAll();
        realm.executeTransaction(realm -> {
            results.deleteAllFromRealm();
        });
        // Finishes the whole creation flow, including this activity, so navigating back does not
        // return to the deleted draft.
        AppManager.getAppManager().finishActivity(PreCreateOrderActivity.class, CreatActivity.class, FillOrderActivity.class);
    }


    /**
     * 检查网络连接情况
     */
    private boolean checkNetWork() {
        // Returns true when the network is unavailable, so callers return early on true after the
        // error message is shown.
        if (!NetUtil.isAvailable(this)) {
            showMessage(ErrorEnum.UNKNOWN_HOST.getDesc());
            return true;
        }
        return false;
    }


    /**
     * A view is handled only if its id appears both in the annotation and in the switch.
     */
    @OnClick({R.id.tv_use_platform_digital_man_value, R.id.tv_order_amount, R.id.imageView2, R.id.imageView3,
            R.id.imageView6, R.id.tv_vp_combo_value, R.id.imageViewDrawer, R.id.tv_use_platform_digital_man,
            R.id.tv_platform_digital_man, R.id.tv_platform_cameraman, R.id.tv_order_permission_value,
            R.id.tv_order_time, R.id.tv_order_time_of_hour, R.id.tv_order_location, R.id.tv_order_location_details,
            R.id.tv_order_name, R.id.tv_platform_cameraman_value, R.id.tv_use_platform_cameraman,
            R.id.tv_use_platform_cameraman_value, R.id.tv_platform_digital_man_value, R.id.tv_vp_combo,
            R.id.tv_change_pay, R.id.tv_should_pay, R.id.tv_should_pay_value, R.id.tv_commit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_order_amount:
            case R.id.tv_change_pay:{
                //跳转修改支付金额页面
                Intent intent = new Intent(this, AlterOfPriceActivity.class);
                // baseLine is rebuilt from the fields and the draft rather than from the label
                // text; it matches the label only if totalMoney ran after the last change.
                double _finalPrice = Double.valueOf(orderBuilder.getFinalPrice());
                // baseLine comes from the last totalMoney run and includes finalPrice, which is
                // also the prefilled amount. The result arrives in onActivityResult.
                intent.putExtra("baseLine", String.valueOf(Math.max(Math.max(defaultPay,shouldPay),_finalPrice)));
                // The raw finalPrice string is passed unparsed as the price currently shown.
                intent.putExtra("nowShowPrice", orderBuilder.getFinalPrice());
                // Request code 21 is the one onActivityResult checks before storing the new price.
                startActivityForResult(intent, 21);
            }
                break;
            case R.id.imageViewDrawer:
            case R.id.tv_should_pay_value: {
                OrderParticularsFragment orderParticularsFragment = new OrderParticularsFragment();
                Bundle bundle = new Bundle();
                // The dialog receives the lists and label text from the last totalMoney run, not a
                // fresh calculation.
                bundle.putParcelableArrayList("listData", amountDetails);
                bundle.putParcelableArrayList("listDataReality", realityDetails);
                bundle.putCharSequence("money", tvShouldPayValue.getText());
                orderParticularsFragment.setArguments(bundle);
                orderParticularsFragment.show(getSupportFragmentManager(), "orderParticulars");
            }
            break;
            case R.id.tv_platform_cameraman:
            case R.id.imageView2:
            case R.id.tv_platform_cameraman_value:
                //我的摄影师
                if (checkNetWork()) {
                    return;
                }
                // The four picker screens for self and platform photographers and digital staff
                // open only when checkNetWork finds a network; the VP screen below opens without
                // that check.
                startActivity(new Intent(this, OwnCameramanActivity.class));
                break;
            case R.id.tv_use_platform_cameraman:
            case R.id.imageView3:
            case R.id.tv_use_platform_cameraman_value:
                //平台摄影师
                if (checkNetWork()) {
                    return;
                }
                startActivity(new Intent(this, CameramanActivity.class));
                break;
            case R.id.tv_platform_digital_man:
            case R.id.tv_platform_digital_man_value:
                //我的数码师
                if (checkNetWork()) {
                    return;
                }
                startActivity(new Intent(this, OwnDigitalManActivity.class));
                break;
            case R.id.tv_use_platform_digital_man:
            case R.id.tv_use_platform_digital_man_value:
                //平台数码师
                if (checkNetWork()) {
                    return;
                }
                startActivity(new Intent(this, DigitalmanActivity.class));
                break;
            case R.id.tv_vp_combo:
            case R.id.tv_vp_combo_value:
            case R.id.imageView6:
                //VP视觉四件套
                startActivity(new Intent(this, VPComboActivity.class));
                break;
            case R.id.tv_commit_order:
                //提交订单
                    submitOrder();

                break;
            default:
                break;
        }
    }

    /**
     * Checks that at least one photographer is chosen, then copies the draft into a map of
     * optional fields and passes it with the fixed fields to the presenter. A successful result
     * comes back through createOrderSuccess.
     */
    public void submitOrder() {
        //检测是否已经选择摄影师
        int selfNum = 0;

        // The submitting message is shown before the null check and the validation, so it appears
        // even when submission stops early.
        showMessage(getString(R.string.submitting));
        Log.d("shootingAddress",  Thread.currentThread().getName());
        if (orderBuilder == null) return;
        HashMap<String, String> map = new HashMap<>();

        try {
            // A missing or non-numeric self count leaves selfNum at 0 instead of failing, so only
            // the platform flag can then pass the check.
            selfNum = Integer.valueOf(orderBuilder.getSelfPhotographerNum());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // Passes when selfNum is non-zero or needPlatPhotographer is "1". For example, 0 self
        // photographers without the platform flag stops here with please_select_one_camera.
        if (!(selfNum != 0 || "1".equals(orderBuilder.getNeedPlatPhotographer()))) {
            showExceptionMessage(getString(R.string.please_select_one_camera));
            return;
        }

        // Optional keys are added only when non-empty. Purchase code and count go in only when the
        // stored count parses above 0, and platform JSON only when its flag is "1".
        if (!TextUtils.isEmpty(orderBuilder.getShootingAddress()))
            map.put("shootingAddress", orderBuilder.getShootingAddress());
        if (!TextUtils.isEmpty(orderBuilder.getSelfPhotographerNum()))
            map.put("selfPhotographerNum", orderBuilder.getSelfPhotographerNum());
        if (!TextUtils.isEmpty(orderBuilder.getProductZyPhPurchaseNum())
                && Integer.valueOf(orderBuilder.getProductZyPhPurchaseNum()) > 0) {
            map.put("productZyPhCode", orderBuilder.getProductZyPhCode());
            map.put("productZyPhPurchaseNum",
                    orderBuilder.getProductZyPhPurchaseNum());
        }
        if (!TextUtils.isEmpty(orderBuilder.getProductZyDiPurchaseNum())
                && Integer.valueOf(orderBuilder.getProductZyDiPurchaseNum()) > 0) {
            map.put("productZyDiCode", orderBuilder.getProductZyDiCode());
            map.put("productZyDiPurchaseNum",
                    orderBuilder.getProductZyDiPurchaseNum());
        }

        if (!TextUtils.isEmpty(orderBuilder.getSelfDigitalNum()))
            map.put("selfDigitalNum", orderBuilder.getSelfDigitalNum());
        if ("1".equals(orderBuilder.getNeedPlatPhotographer())) {
            map.put("needPlatPhotographer", "1");
            map.put("platPhotographerStr", orderBuilder.getPlatPhotographerStr());
        }

        if ("1".equals(orderBuilder.getNeedPlatDigital())) {
            map.put("needPlatDigital", "1");
            map.put("platDigitalStr", orderBuilder.getPlatDigitalStr());
        }

        if ("1".equals(orderBuilder.getUseVpSuit()))
            map.put("useVpSuit", "1");

        if (!TextUtils.isEmpty(orderBuilder.getFinalPrice()))
            map.put("finalPrice", orderBuilder.getFinalPrice());

        // userCompany is put unconditionally, so the map always has this key even when the draft
        // holds no value.
        map.put("userCompany", orderBuilder.getUserCompany());
        if (!TextUtils.isEmpty(orderBuilder.getUserName()))
            map.put("userName", orderBuilder.getUserName());
        if (!TextUtils.isEmpty(orderBuilder.getUserPhone()))
            map.put("userPhone", orderBuilder.getUserPhone());

        // The counter value is sent as the quantity along with name, start time, city code and
        // type; map carries the rest.
        getPresenter().createOrder(orderBuilder.getShootingName(),
                orderBuilder.getShootingTimeStart(),
                numberCounter.getInputNumberValue(),
                orderBuilder.getCityCode(),
                orderBuilder.getNewOrderType(),
                map
        );

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 修改后的支付金额存入草稿，并重新计算
        if (resultCode == RESULT_OK && requestCode == 21) {
            // The returned price is written into the draft inside a transaction, as Realm requires
            // for managed objects, then totals are recomputed with it.
            realm.executeTransaction(r -> orderBuilder.setFinalPrice(data.getStringExtra("alterPrice")));
            totalMoney();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels any pending toast when the activity is no longer visible.
        ToastUtil.cancel();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_fill_order;
    }

}
