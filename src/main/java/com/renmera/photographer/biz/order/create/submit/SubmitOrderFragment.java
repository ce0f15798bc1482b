/*
 * Shows the last step of order creation: a three-page pager with a tab indicator, the amount to
 * pay, and a submit button that sends the order through the presenter. Slot selections arrive on
 * the bus topic "costbean" and totals arrive on "totalPrice". getTotalCostDataList turns the
 * selections into TimeResourceBean entries. The throttled submit click serializes those entries to
 * JSON and sends them with the price and the shooting details from
 * OrderFactoryActivity.getAppOrder(). The view is built on first visibility, and isInit records
 * whether it exists, so bus events rebuild data only while views are bound. The presenter reports
 * back through createOrderSuccess, showExceptionMessage and setSubEnable.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.launcher.NotifyDialog;
import com.renmera.photographer.biz.order.create.builder.OrderFactoryActivity;
import com.renmera.photographer.biz.order.create.pre.PreCreateOrderActivity;
import com.renmera.photographer.biz.order.details.market_version.SecondOrderDetailsActivity;
import com.renmera.photographer.framework.foundation.AppManager;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.foundation.BaseFragment;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.indicator.ViewPagerHelper;
import com.renmera.photographer.framework.view.indicator.commonnavigator.CommonNavigator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.CommonNavigatorAdapter;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.abs.IPagerTitleView;
import com.renmera.photographer.framework.view.indicator.commonnavigator.indicators.LinePagerIndicator;
import com.renmera.photographer.framework.view.indicator.commonnavigator.titles.SimplePagerTitleView;
import com.renmera.photographer.model.order.Cameramen;
import com.renmera.photographer.model.relationship.BasicInfo;
import com.renmera.photographer.model.relationship.LocaleChoiceData;
import com.renmera.photographer.utils.MoneyCalculateUtil;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.RxBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SubmitOrderFragment extends BaseFragment<SubmitOrderView, SubmitOrderPresenter> implements SubmitOrderView {


    String[] titles;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_pay_value)
    TextView tvPayValue;
    @BindView(R.id.tv_next)
    TextView tvNext;


    CostBreakdownFragment costbreakdownFragment;
    PhInfoFragment phInfoFragment;
    PhMemberFragment phMemberFragment;
    private List<Fragment> fragmentList;
    /**
     * Latest slot selections keyed by Long; each "costbean" event replaces them wholesale, and
     * getTotalCostDataList reads them.
     */
    private Map<Long, LocaleChoiceData> intentData = new HashMap<>();
    /**
     * Rebuilt from intentData by getTotalCostDataList and sent as JSON when submit is clicked.
     */
    private List<TimeResourceBean> timeResourceBeanList = new ArrayList<>();
    /**
     * Extra request parameters from the last "totalPrice" event. While it is null, submit sends
     * usePackageType "1" in their place.
     */
    private Map<String, String> paramsData;
    /**
     * True from initView until onDestroyView, while the indicator, the pager and the submit
     * listener are set up.
     */
    private boolean isInit;
    /**
     * Sums of positive digital counts over all slots, recomputed by getTotalCostDataList and shown
     * by showTotalMachine.
     */
    private int totalSelfDigitalMan;
    private int totalVpDigitalMan;
    @BindView(R.id.tv_min_limit_pay_value_text)
    TextView tvMinLimitPayValueText;
    private Disposable costBeanDisposable;
    private Disposable totalPriceDisposable;

    /**
     * Returns the field itself rather than a copy, so callers see later bus updates, and any
     * change they make affects the next rebuild.
     */
    public Map<Long, LocaleChoiceData> getIntentData() {
        return intentData;
    }

    @Override
    public void createOrderSuccess(String orderId) {
        // Opens the details screen with the new order id, closes both creation activities, and
        // hides the loading dialog that the submit click opened.
        Intent intent = new Intent(getContext(), SecondOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        AppManager.getAppManager().finishActivity(OrderFactoryActivity.class, PreCreateOrderActivity.class);
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both bus subscriptions are made in onCreate and disposed in onDestroy, so they outlive
        // view recreation. The incoming map's entries are copied into intentData. The slot list is
        // rebuilt here only once the view is initialized; otherwise the next visible call rebuilds
        // it.
        costBeanDisposable = RxBus.get().register("costbean", Map.class)
                .subscribe(new Consumer<Map>() {
                    @Override
                    public void accept(Map map) throws Exception {
                        intentData.clear();
                        intentData.putAll(map);
                        if (isInit) {
                            getTotalCostDataList();
                        }
                    }
                });

        totalPriceDisposable = RxBus.get().register("totalPrice", CostBreakdownFragment.TotalPrice.class)
                .subscribe(new Consumer<CostBreakdownFragment.TotalPrice>() {
                    @Override
                    public void accept(CostBreakdownFragment.TotalPrice price) throws Exception {

                        // finalPrice is kept even when no view is bound, so a later submit can
                        // still use it.
                        finalPrice = price.getFinalPrice();
                        // tvPayValue is null while no view is bound, for example after unbind.
                        if (tvPayValue != null) {
                            if (TextUtils.isEmpty(finalPrice)) {
                                tvPayValue.setText(price.getTotalPrice());
                            } else {
                                // Shows the larger of the two amounts; for example, finalPrice
                                // "80" with totalPrice "100" shows the formatted 100.
                                String sPrice = MoneyCalculateUtil.subZeroAndDot(
                                        Math.max(Double.valueOf(finalPrice).doubleValue(),
                                                Double.valueOf(price.getTotalPrice()).doubleValue())
                                );
                                tvPayValue.setText(sPrice);
                            }

                        }
                        // Stored for the submit click, which copies these entries into the
                        // request.
                        paramsData = price.getParams();
                    }
                });


    }

    private String finalPrice;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Order matters here: the slot list and digital totals are rebuilt before showTotalMachine
        // reads the totals, and initView runs only on the first visible call after a view is
        // created.
        super.setUserVisibleHint(isVisibleToUser);
        visible(isVisibleToUser);

        if (isVisibleToUser) {
            getTotalCostDataList();
        }

        if (!isInit && isVisibleToUser) {
            initView();
        }
        if (isVisibleToUser) {
            showTotalMachine();
        }
    }

    protected void visible(boolean isVisibleToUser) {
        // Posts "isVisibleToUser" on the bus each time the page becomes visible while it is
        // attached to an activity.
        if (isVisibleToUser && getActivity() != null) {
            RxBus.get().post("isVisibleToUser");
        }
    }

    @Override
    public void showExceptionMessage(String message) {
        // Also hides the loading dialog that the submit click opened.
        showTost(message);
        ((BaseActivity) getActivity()).hideLoadingDialog();
    }

    @Override
    public SubmitOrderPresenter createPresenter() {
        return new SubmitOrderPresenter(getContext());
    }


    /**
     * Throttled submit-click subscription, set in initView and disposed in onDestroy.
     */
    Disposable subscribe;


    /**
     * Rebuilds timeResourceBeanList and both digital totals from intentData, one TimeResourceBean
     * per entry. Entries follow HashMap iteration order, not the order they were added.
     */
    public void getTotalCostDataList() {
        timeResourceBeanList.clear();
        totalSelfDigitalMan = 0;
        totalVpDigitalMan = 0;
        for (LocaleChoiceData choiceData : intentData.values()) {


            List<VpPhotographerListBean> listBeans = new ArrayList<>();
            TimeResourceBean resourceBean = new TimeResourceBean();
            // Seconds are appended to both times; for example, "09:30" becomes "09:30:00".
            resourceBean.setStartTime(choiceData.getTimeFragmentBean().getStartTime().concat(":00"));
            resourceBean.setEndTime(choiceData.getTimeFragmentBean().getEndTime().concat(":00"));
            // Set to 1 when isSelfJoin is true, else 0.
            resourceBean.setJoinShooting(choiceData.isSelfJoin() ? 1 : 0);


            if (choiceData.getSelfPhotographerList() != null) {
                resourceBean.setSelfPhotographerList(choiceData.getSelfPhotographerList());
            }

            // Only cameramen with a positive selected count become entries. Each entry takes the
            // Cameramen id looked up by the same key in getBean(), with the count as num; for
            // example, counts {a:2, b:0} give one entry with num 2.
            Set<String> keySet = choiceData.getCameramenSelectedCount().keySet();
            for (String data : keySet) {
                Integer selectCount = choiceData.getCameramenSelectedCount().get(data);
                if (selectCount > 0) {
                    Cameramen cameramen = choiceData.getBean().get(data);
                    VpPhotographerListBean listBean = new VpPhotographerListBean();
                    listBean.setId(cameramen.getId());
                    listBean.setNum(selectCount);
                    listBeans.add(listBean);
                }
            }

            resourceBean.setVpPhotographerList(listBeans);


            // An empty or non-positive count leaves the slot's value at 0 and adds nothing to the
            // totals. For example, slots with selfDigitalMan "2" and "0" and vpDigitalMan "1" and
            // "" give totals of 2 and 1.
            int selfDigitalMan = 0;
            if (!TextUtils.isEmpty(choiceData.getSelfDigitalMan()) && Integer.parseInt(choiceData.getSelfDigitalMan()) > 0) {
                selfDigitalMan = Integer.parseInt(choiceData.getSelfDigitalMan());
                totalSelfDigitalMan += selfDigitalMan;
            }

            int vpDigitalMan = 0;
            if (!TextUtils.isEmpty(choiceData.getVpDigitalMan()) && Integer.parseInt(choiceData.getVpDigitalMan()) > 0) {
                vpDigitalMan = Integer.parseInt(choiceData.getVpDigitalMan());
                totalVpDigitalMan += vpDigitalMan;
            }
            resourceBean.setVpDigitalNum(vpDigitalMan);
            resourceBean.setSelfDigitalNum(selfDigitalMan);
            timeResourceBeanList.add(resourceBean);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that the next visible call runs initView again against the new views, and so
        // that "costbean" events skip rebuilding until then.
        isInit = false;
    }

    @Override
    public void initView() {
        isInit = true;
        if (isAdded()) {
            // Tab titles come from a resource array; getCount and getTitleView both index into it.
            titles = getResources().getStringArray(R.array.submit_title_array);
        }
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.colorAccent));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color999999));
                simplePagerTitleView.setText(titles[i]);
                // Tapping a tab scrolls the pager to that page with animation.
                simplePagerTitleView.setOnClickListener(v -> {
                    viewPager.setCurrentItem(i, true);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.colorAccent));
                // Draws an underline of fixed 20 dp width under the selected tab.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(PxTransformer.dp2px(getActivity(), 20));
                return indicator;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Links the indicator to the pager so swipes move the underline, then builds the pages and
        // opens the first one.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        initViewPager();
        setCurrentPage(0);
        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // double tap sends one request.
        subscribe = RxView.clicks(tvNext).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(o -> {
            Gson gson = new Gson();
            // Serializes the slot list as it stood after the last getTotalCostDataList call.
            String s = gson.toJson(timeResourceBeanList);
            Map<String, String> params = new HashMap<>();
            if (paramsData != null) {
                params.putAll(paramsData);
            } else {
                params.put("usePackageType", "1");
            }
            // orderPrice is the displayed text. finalPrice is the larger of that text and the last
            // bus finalPrice; for example, a shown "100" with no finalPrice gives "100.0" from
            // String.valueOf(double).
            params.put("orderPrice", tvPayValue.getText().toString());
            Double shownPrice = Double.valueOf(tvPayValue.getText().toString());
            Double finalPriceValue = TextUtils.isEmpty(finalPrice) ? shownPrice : Double.valueOf(finalPrice);
            double max = Math.max(shownPrice, finalPriceValue);
            params.put("finalPrice", String.valueOf(max));
            // Missing order details are sent as empty strings.
            params.put("shootingAddress", TextUtils.isEmpty(
                    OrderFactoryActivity.getAppOrder().getShootingAddress()) ? "" : OrderFactoryActivity.getAppOrder().getShootingAddress());
            params.put("userCompany", TextUtils.isEmpty(
                    OrderFactoryActivity.getAppOrder().getUserCompany()) ? "" : OrderFactoryActivity.getAppOrder().getUserCompany());
            params.put("userName", TextUtils.isEmpty(
                    OrderFactoryActivity.getAppOrder().getUserName()) ? "" : OrderFactoryActivity.getAppOrder().getUserName());
            params.put("userPhone", TextUtils.isEmpty(
                    OrderFactoryActivity.getAppOrder().getUserPhone()) ? "" : OrderFactoryActivity.getAppOrder().getUserPhone());
            // Submit is disabled before the request. SubmitOrderPresenter re-enables it on an
            // error or on a response carrying an order id.
            setSubEnable(false);
            getPresenter().createOrder(OrderFactoryActivity.getAppOrder().getShootingName(), s, OrderFactoryActivity.getAppOrder().getCityCode(), OrderFactoryActivity.getAppOrder().getNewOrderType(), params);
            ((BaseActivity) getActivity()).showLoadingDialog();

        });
        showTotalMachine();
    }

    @Override
    public void setSubEnable(boolean enable) {
        tvNext.setEnabled(enable);
    }

    private void showTotalMachine() {
        // Requires the host activity to be OrderFactoryActivity. The text shows the single camera
        // price and the sum of both digital totals, and tapping it opens a dialog that explains
        // the limit.
        if (isAdded()) {
            BasicInfo basicInfo = ((OrderFactoryActivity) getActivity()).getData();
            tvMinLimitPayValueText.setOnClickListener(view -> showNotifyDialog(getString(R.string.machine_use_limit_explain, MoneyCalculateUtil.subZeroAndDot(basicInfo.getSingleCameraPrice()))));
            String sMinFee = MoneyCalculateUtil.subZeroAndDot(basicInfo.getSingleCameraPrice());
            tvMinLimitPayValueText.setText(getString(R.string.machine_use_limit, sMinFee, totalVpDigitalMan + totalSelfDigitalMan));
        }
    }

    private void showNotifyDialog(String message) {
        // The message goes in as the dialog's "title" argument, and the dialog's simple class name
        // is the fragment tag.
        NotifyDialog dialog = new NotifyDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", message);
        dialog.setArguments(bundle);
        dialog.show(getActivity().getSupportFragmentManager(), dialog.getClass().getSimpleName());
    }

    private void setCurrentPage(int currentPage) {
        viewPager.setCurrentItem(currentPage);
    }

    private void initViewPager() {
        // The pages use the child fragment manager because they live inside this fragment. An
        // offscreen limit of 3 covers the two other pages, so all three stay created.
        costbreakdownFragment = new CostBreakdownFragment();
        phMemberFragment = new PhMemberFragment();
        phInfoFragment = new PhInfoFragment();
        fragmentList = new ArrayList<>();
        fragmentList.add(costbreakdownFragment);
        fragmentList.add(phMemberFragment);
        fragmentList.add(phInfoFragment);


        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * Disposes the submit click subscription and both bus subscriptions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
        }
        if (costBeanDisposable != null && !costBeanDisposable.isDisposed()) {
            costBeanDisposable.dispose();
        }
        if (totalPriceDisposable != null && !totalPriceDisposable.isDisposed()) {
            totalPriceDisposable.dispose();
        }
    }

    @Override
    public SubmitOrderView createView() {
        // The fragment acts as its own view for the presenter.
        return this;
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_submit_order;
    }
}
