/*
 * Home tab that shows a banner area, a row of shortcut icons, a title header and a list of package
 * cards. onCreate loads the saved city, and onViewCreated finds views, builds the three header
 * views and then the list. It also re-applies any banner data that arrived earlier. On first
 * visibility it builds the cards and requests the free-package count and the banners. On each
 * later visibility it requests only those two again. The free-count reply can remove the newcomer
 * card, and the banner reply chooses between a carousel and a single image. Scrolling fades in the
 * title bar, and taps open other screens.
 */
package com.renmera.photographer.biz.main.newhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.city.CityListActivity;
import com.renmera.photographer.biz.message.message.MessageActivity;
import com.renmera.photographer.biz.order.create.pre.PreCreateOrderActivity;
import com.renmera.photographer.biz.schedule.newschedule.ScheduleActivity;
import com.renmera.photographer.biz.user.mysubscribe.MySubscribeActivity;
import com.renmera.photographer.biz.user.purchase.home.PurchaseActivity;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.image.loader.PicassoImageLoader;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.framework.view.banner.LooperViewPager;
import com.renmera.photographer.model.newhome.NewHomeBannerBean;
import com.renmera.photographer.model.order.OrderPurchaseInterfaceImp;
import com.renmera.photographer.model.order.RemainBean;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.renmera.photographer.utils.ScreenUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NewHomeFragment extends BaseLazyFragment<NewHomeView, NewHomePresenter> implements NewHomeView, View.OnClickListener {

    private RecyclerView recyclerView;
    private NewHomeAdapter newHomeAdapter;
    private View header_banner;
    private View header_icon;
    private View header_title;
    /**
     * Card list shared with the adapter by reference; it is always changed in place so the adapter
     * sees each change after notifyDataSetChanged.
     */
    private List<NewHomeBean> lists;
    /**
     * Total vertical scroll in pixels, clamped at zero; it drives the title-bar alpha.
     */
    private int sumDy;
    private RelativeLayout rl_titleView;
    private TextView tv_location;
    private TextView tv_title;
    private ImageView iv_message;
    private ImageView iv_has_msg;
    private ImageView iv_location;
    private LinearLayout ll_location;
    /**
     * Whether the newcomer (type 2) card should be present; first visibility sets it true and
     * getFree may set it false.
     */
    private boolean isHasFree;
    /**
     * Last banner reply, kept so a recreated view can show it again without a new request.
     */
    private NewHomeBannerBean newHomeBannerBean;
    private LooperViewPager looperViewPager;
    private ImageView header_icon_iv_banner;
    /**
     * Loaded in onCreate and replaced when the city picker returns a result.
     */
    private String mCityCode;
    private String mCityName;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before initHeaderView, which attaches listeners to ll_location and iv_message
        // from this layout.
        findViews(view);
        tv_location.setText(mCityName);
        if (!TextUtils.isEmpty(mCityCode)) {
            getBasicInfo(mCityCode);
        }

        // Headers are built first because initRecyclerView adds them to the adapter.
        initHeaderView();
        initRecyclerView();
        // If a banner reply arrived before this view existed, it is applied now.
        if (newHomeBannerBean != null) {
            setBannerData();
        }
    }

    private void findViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
        rl_titleView = view.findViewById(R.id.rl_titleView);
        tv_location = view.findViewById(R.id.tv_location);
        tv_title = view.findViewById(R.id.tv_title);
        iv_message = view.findViewById(R.id.iv_message);
        iv_has_msg = view.findViewById(R.id.iv_has_msg);
        iv_location = view.findViewById(R.id.iv_location);
        ll_location = view.findViewById(R.id.ll_location);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the location text can be set in onViewCreated; a city never saved
        // falls back to the default code and name.
        mCityCode = PreUtil.getString(getActivity(), "cityCode", "shanghai");
        mCityName = PreUtil.getString(getActivity(), "cityName", "上海");
    }

    @Override
    public NewHomeView createView() {
        return this;
    }

    @Override
    public NewHomePresenter createPresenter() {
        return new NewHomePresenter(getActivity());
    }

    @Override
    public void initView() {

    }

    @Override
    public void getBannerListSuccess(NewHomeBannerBean newHomeBannerBean) {
        // The reply is stored before it is shown, so it can be shown again after the view is
        // recreated.
        this.newHomeBannerBean = newHomeBannerBean;
        setBannerData();
    }

    /**
     * A null reply or null list changes nothing. With more than one entry the carousel shows every
     * resource URL and the static image is hidden. With one entry the carousel is hidden and that
     * image is loaded into the static view. With an empty list the static view is made visible but
     * no image is loaded.
     */
    private void setBannerData() {
        if (newHomeBannerBean != null && newHomeBannerBean.getList() != null) {
            if (newHomeBannerBean.getList().size() > 1) {
                List<String> list = new ArrayList<>();
                for (NewHomeBannerBean.ListBean listBean : newHomeBannerBean.getList()) {
                    list.add(listBean.getResourceUrl());
                }
                looperViewPager.setVisibility(View.VISIBLE);
                looperViewPager.initPageView(list, null, false, R.drawable.taocan_bg);
                looperViewPager.setOnPagerClickLisenter(new LooperViewPager.OnPagerClickLisenter() {
                    @Override
                    public void onPagerClickLisenter(int position) {
                        // The entry is looked up when the page is tapped, from whichever reply is
                        // stored at that moment.
                        String directUrl = newHomeBannerBean.getList().get(position).getDirectUrl();
                        goDetail(directUrl);

                    }
                });
                header_icon_iv_banner.setVisibility(View.GONE);
            } else {
                looperViewPager.setVisibility(View.GONE);
                header_icon_iv_banner.setVisibility(View.VISIBLE);
                if (newHomeBannerBean.getList().size() == 1) {
                    PicassoImageLoader.getInstance().displayNetImage(getActivity(), newHomeBannerBean.getList().get(0).getResourceUrl(), header_icon_iv_banner);
                }
            }
        }
    }

    /**
     * A null or empty target URL is ignored, so banners without a link do nothing when tapped.
     */
    private void goDetail(String directUrl) {
        if (!TextUtils.isEmpty(directUrl)) {
            Intent intent = new Intent(getActivity(), BrowserActivity.class);
            intent.putExtra("loadUrl", directUrl);
            startActivity(intent);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_new_home;
    }

    @Override
    public void showExceptionMessage(String message) {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        isHasFree = true;
        getFree();
        getListData(isHasFree);
        getPresenter().getBannerList("");
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // Later visibility refreshes only the free count and banners and does not rebuild the
        // cards, so a removed newcomer card is not restored here.
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            getFree();
            getPresenter().getBannerList("");
        }
    }

    /**
     * The existing list is reused, so cards built before the view existed still appear.
     */
    private void initRecyclerView() {

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        if (lists == null) {
            lists = new ArrayList<>();
        }
        newHomeAdapter = new NewHomeAdapter(R.layout.item_new_home, lists, getActivity());
        recyclerView.setAdapter(newHomeAdapter);
        // Headers show above the cards in the order they are added: banner, icons, then title.
        newHomeAdapter.addHeaderView(header_banner);
        newHomeAdapter.addHeaderView(header_icon);
        newHomeAdapter.addHeaderView(header_title);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is negative when scrolling up, so the total is clamped at zero to avoid a
                // negative alpha.
                sumDy += dy;
                if (sumDy <= 0) {
                    sumDy = 0;
                }
                int a;
                // The first 255 pixels of scroll map one-to-one to the bar's alpha with white
                // icons. For example, 100 px gives alpha 100, and 400 px caps it at 255 with grey
                // icons and dark text.
                if (sumDy <= 255) {
                    a = sumDy;
                    iv_message.setImageResource(R.mipmap.message_white);
                    iv_location.setImageResource(R.mipmap.adress_change_white);
                    tv_location.setTextColor(getResources().getColor(R.color.white));
                    tv_location.setCompoundDrawablePadding(4);
                    tv_title.setTextColor(getResources().getColor(R.color.transfrom));
                } else if (sumDy > 255) {
                    a = 255;
                    iv_message.setImageResource(R.mipmap.message_grey);
                    iv_location.setImageResource(R.mipmap.adress_change_grey);
                    tv_location.setTextColor(getResources().getColor(R.color.color_333333));
                    tv_location.setCompoundDrawablePadding(4);
                    tv_title.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    a = sumDy;
                }
                // mutate gives this view its own drawable state, so the alpha change does not
                // affect other users of the same background drawable.
                rl_titleView.getBackground().mutate().setAlpha(a);
            }
        });

        newHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (lists.size() < position) {
                    return;
                }
                // Type 1 opens the order screen at index 2, and type 2 or an unknown type opens it
                // at index 0. Type 3 opens the package purchase screen instead.
                switch (lists.get(position).getType()) {
                    case 1:
                        showCreateOrderView(2);
                        break;
                    case 2:
                        showCreateOrderView(0);
                        break;
                    case 3:
                        goToSetMeal();
                        break;
                    default:
                        showCreateOrderView(0);
                        break;
                }
            }
        });
    }

    /**
     * Headers are inflated without a parent, and the adapter sizes them when they are added. The
     * carousel starts hidden until banner data picks it.
     */
    private void initHeaderView() {
        header_banner = LayoutInflater.from(getActivity()).inflate(R.layout.new_home_header_banner, null);
        looperViewPager = (LooperViewPager) header_banner.findViewById(R.id.looper_vp_layout);
        looperViewPager.setLooperViewPagerScale(1.7);
        looperViewPager.setPointPosition(1);
        looperViewPager.setVisibility(View.GONE);

        header_icon = LayoutInflater.from(getActivity()).inflate(R.layout.new_home_header_icon, null);
        LinearLayout ll_shedule = (LinearLayout) header_icon.findViewById(R.id.ll_shedule);
        LinearLayout ll_order = (LinearLayout) header_icon.findViewById(R.id.ll_order);
        LinearLayout ll_help = (LinearLayout) header_icon.findViewById(R.id.ll_help);
        header_icon_iv_banner = (ImageView) header_icon.findViewById(R.id.iv_banner);
        ViewGroup.LayoutParams layoutParams = header_icon_iv_banner.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(getActivity());
        layoutParams.width = screenWidth;
        // full screen width, height at a 17:10 ratio
        layoutParams.height = screenWidth / 17 * 10;
        header_icon_iv_banner.setLayoutParams(layoutParams);

        ll_shedule.setOnClickListener(this);
        ll_order.setOnClickListener(this);
        ll_help.setOnClickListener(this);
        // These two views belong to the fragment layout rather than to a header, so they come from
        // findViews.
        ll_location.setOnClickListener(this);
        iv_message.setOnClickListener(this);
        header_title = LayoutInflater.from(getActivity()).inflate(R.layout.new_home_header_title, null);
    }

    private void setBannerTestData() {
        List<String> list = new ArrayList<>();
        list.add("http://cdn.example/upload/photographer/person/sample.jpg");
        looperViewPager.initPageView(list, null, false, R.drawable.taocan_bg);
        looperViewPager.setOnPagerClickLisenter(new LooperViewPager.OnPagerClickLisenter() {
            @Override
            public void onPagerClickLisenter(int position) {

            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Routes the shortcut icons, the location bar and the message icon by view id; other ids
        // do nothing.
        switch (v.getId()) {
            case R.id.ll_shedule:
                goScheduleActivity();
                break;
            case R.id.ll_order:
                goToMySubscribe();
                break;
            case R.id.ll_help:
                goToHelpCentre();
                break;
            case R.id.ll_location:
                goCityList();
                break;
            case R.id.iv_message:
                goMessageActivity();
                break;
        }
        // Analytics tracking runs for every click, whether or not an id matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Requests the remaining free-package count. If it is below 1 and more than two cards exist,
     * every type-2 card is removed and the list refreshed. For example, "0" with cards [1, 2, 3]
     * leaves [1, 3] and sets isHasFree false.
     */
    private void getFree() {
        OrderPurchaseInterfaceImp orderPurchaseInterfaceImp = new OrderPurchaseInterfaceImp();
        orderPurchaseInterfaceImp.executeGetFree(new HashMap<>()).compose(ScheduleTransformer.ScheduleTransForm(getActivity())).subscribe(new Consumer<ResponseModel<RemainBean>>() {
            @Override
            public void accept(ResponseModel<RemainBean> responseModel) throws Exception {
                RemainBean data = responseModel.getData();
                String remain = data.getRemain();
                try {
                    // A non-numeric or null count makes parseInt throw NumberFormatException,
                    // which is caught, leaving the list and the flag unchanged.
                    if (Integer.parseInt(remain) < 1 && lists != null && lists.size() > 2) {
                        // The iterator's remove is used so that removing cards during the loop
                        // does not throw ConcurrentModificationException.
                        Iterator<NewHomeBean> it = lists.iterator();
                        while (it.hasNext()) {
                            NewHomeBean bean = it.next();
                            if (bean.getType() == 2) {
                                it.remove();
                            }
                        }
                        isHasFree = false;
                        newHomeAdapter.notifyDataSetChanged();
                    } else {
                        isHasFree = true;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }, new Consumer<Throwable>() {
            // Request errors are ignored, so the cards stay as they were.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }
    /**
     * Rebuilds the cards in place in a fixed order: custom order (type 1), the newcomer package
     * (type 2) only when isHasFree, then the cloud album package (type 3).
     */
    private void getListData(boolean isHasFree) {
        if (lists == null) {
            lists = new ArrayList<>();
        }
        lists.clear();
        NewHomeBean newHomeBean1 = new NewHomeBean();
        newHomeBean1.setPrice("官方指导价¥3800");
        newHomeBean1.setTitle("图片直播自定义下单");
        newHomeBean1.setContent("自助下单，自由配置拍摄资源，赚取丰厚利润！");
        newHomeBean1.setType(1);
        lists.add(newHomeBean1);
        if (isHasFree) {
            NewHomeBean newHomeBean2 = new NewHomeBean();
            newHomeBean2.setPrice("首次免相册使用费");
            newHomeBean2.setTitle("新人套餐");
            newHomeBean2.setContent("摄影黑科技助力，让照片飞起来，快来体验吧！");
            newHomeBean2.setType(2);
            lists.add(newHomeBean2);
        }
        NewHomeBean newHomeBean3 = new NewHomeBean();
        newHomeBean3.setPrice("¥4000起");
        newHomeBean3.setTitle("云相册套餐");
        newHomeBean3.setContent("优惠畅享云相册，机构包年多人共享");
        newHomeBean3.setType(3);
        lists.add(newHomeBean3);
        // The adapter may not exist yet if this runs before the view is created; initRecyclerView
        // later picks up the same list.
        if (newHomeAdapter != null) {
            newHomeAdapter.notifyDataSetChanged();
        }
    }

    private void goCityList() {
        Intent intent = new Intent(getContext(), CityListActivity.class);
        intent.putExtra("locationCityCode", mCityCode);
        intent.putExtra("locationCity", mCityName);
        // Request code 100 is the one onActivityResult checks for the picked city.
        startActivityForResult(intent, 100);
    }

    private void goMessageActivity() {
        startActivity(new Intent(getActivity(), MessageActivity.class));
    }

    private void goToSetMeal() {
        startActivity(new Intent(getActivity(), PurchaseActivity.class));
    }

    private void goScheduleActivity() {
        Intent intent = new Intent(getActivity(), ScheduleActivity.class);
        getActivity().startActivity(intent);
    }

    private void goToMySubscribe() {
        startActivity(new Intent(getActivity(), MySubscribeActivity.class));
    }

    private void goToHelpCentre() {
        Intent intent = new Intent(getContext(), BrowserActivity.class);
        intent.putExtra("loadUrl", "http://www.photo-app.example/pgapp/help");
        startActivity(intent);
    }

    private void showCreateOrderView(int index) {
        Intent intent = new Intent(getActivity(), PreCreateOrderActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
        // The new screen slides in from the bottom, with no exit animation for the current one.
        getActivity().overridePendingTransition(R.anim.bottom_in, 0);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the city picker is handled; any other result keeps the current
        // city.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Any exception, such as a null result intent, is caught before the fields are
            // assigned, so the previous city stays.
            try {
                String cityCode = data.getStringExtra("cityCode");
                String cityName = data.getStringExtra("cityName");
                mCityCode = cityCode;
                mCityName = cityName;
                tv_location.setText(cityName);
                if (!TextUtils.isEmpty(cityCode)) {
                    getBasicInfo(cityCode);
                }
                if (TextUtils.isEmpty(cityCode)) {
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getBasicInfo(String cityCode) {

    }

}
