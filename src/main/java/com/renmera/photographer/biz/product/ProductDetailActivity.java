/*
 * Shows one product's detail page. On start, initView builds the tag lists, tabs, header fade and
 * bottom list, then asks the presenter for the detail of productId. When getDetailSuccess delivers
 * the bean, setData fills the price, titles, tag chips, about-dialog rows, image pager and
 * description. It also keeps the bean in productDetailData, which the tab listener, the norms
 * dialog and the price and spec helpers read later. The about and norms dialogs are each built
 * once on first click and then reused. The norms dialog reports the chosen spec, price, tags and
 * quantity back through a listener, and city data returned with request code 100 is forwarded to
 * it.
 */
package com.renmera.photographer.biz.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.product.about.AboutBean;
import com.renmera.photographer.biz.product.about.AboutDialog;
import com.renmera.photographer.biz.product.norms.NormsBean;
import com.renmera.photographer.biz.product.norms.NormsDialog;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.scrollview.ObserVableScrollView;
import com.renmera.photographer.model.productdetail.ProductDetailBean;
import com.renmera.photographer.utils.HtmlFromUtils;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.vbox5app.repository.loader.PicassoImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐详情
 */
public class ProductDetailActivity extends BaseActivity<IProductView, ProductPresenter> implements IProductView, View.OnClickListener {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tag_flowlayout;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_norms)
    LinearLayout ll_norms;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.tv_norms)
    TextView tv_norms;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.rl_titleView)
    RelativeLayout rl_titleView;
    @BindView(R.id.scroll_view)
    ObserVableScrollView scrollView;

    @BindView(R.id.ll_bottom_tab)
    LinearLayout ll_bottom_tab;
    @BindView(R.id.tv_bottom_title)
    TextView tv_bottom_title;

    @BindView(R.id.tv_vp_num)
    TextView tv_vp_num;

    /**
     * Adapter for the bottom list; it shows botttmTabs, which the tab listener rewrites.
     */
    private TabAdapter adapter;

    /**
     * Tag names from groups with id 1, shown as chips in tag_flowlayout; filled by setTagsData
     * before setTags binds them.
     */
    private List<String> strings;
    /**
     * Fallback about-dialog headings, looked up by the non-id-1 group counter (1 to 3).
     */
    private List<String> normalTags;
    /**
     * Rows for the about dialog: a heading row per non-id-1 tag group followed by one row per tag
     * in it.
     */
    private List<AboutBean> aboutDialogTags;
    /**
     * Tags last checked in the norms dialog, handed back to it on each open so the selection is
     * restored.
     */
    private List<String> mCheckTags;
    private List<NormsBean> normsDialogTags;

    private AboutDialog aboutDialog;
    private NormsDialog normsDialog;
    /**
     * Id sent to the presenter at the end of initView.
     */
    private String productId = "100537";
    private MyViewPagerAdapter myViewPagerAdapter;
    private List<String> botttmTabs;

    private ProductDetailBean productDetailData;
    /**
     * Quantity last chosen in the norms dialog; 0 until the dialog reports one.
     */
    private int productNum;

    @Override
    public void getDetailSuccess(ProductDetailBean productDetailBean) {
        if(productDetailBean!=null)
            setData(productDetailBean);
    }

    /**
     * With several goods the price shows as a range and the spec chooser row is visible; with
     * exactly one, that item's name and price are shown and the chooser row is hidden. With zero
     * goods neither branch runs, so the price and chooser rows keep their layout state.
     */
    private void setData(ProductDetailBean productDetailBean){
        this.productDetailData=productDetailBean;
        //判断价格逻辑
        List<ProductDetailBean.GoodsListBean> goodsList=productDetailBean.getGoodsList();
        if(goodsList.size()>1){
            tv_title2.setVisibility(View.GONE);
            ll_norms.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
            // E.g. goods priced "199" and "299" give "¥ 199.0~299.0".
            tv_price.setText("¥ "+getProductPrice());
        }else if(goodsList.size()==1){
            tv_title2.setVisibility(View.VISIBLE);
            tv_title2.setText(goodsList.get(0).getGoodsName());
            tv_price.setText("¥ "+goodsList.get(0).getGoodsPrice());
            ll_norms.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
        tv_title1.setText(productDetailBean.getProductName());

        setTagsData(productDetailBean);
        setTags();

        //设置viewpager
        if(productDetailBean.getProductImg()!=null)
            setViewPager(productDetailBean.getProductImg());

        //productDesc  需要处理
        HtmlFromUtils.setTextFromHtml(this,tv_content,productDetailBean.getProductDesc());

        // E.g. spec names A and B make getTvNorms return " A B", so the row reads "请选择 A B".
        tv_norms.setText("请选择"+getTvNorms());
    }

    /**
     * Scans all goods for the lowest and highest price and joins them as "min~max". Prices are
     * parsed with Double.parseDouble, so a non-numeric price throws NumberFormatException. Because
     * the values are doubles, whole prices print with ".0".
     */
    private String getProductPrice(){
        if(productDetailData!=null){
            double min=Double.MAX_VALUE;
            double max=0;
            if(productDetailData.getGoodsList()!=null){
                for (int i=0;i<productDetailData.getGoodsList().size();i++){
                    double temp=Double.parseDouble(productDetailData.getGoodsList().get(i).getGoodsPrice());
                    if(min>temp){
                        min=temp;
                    }
                    if(max<temp){
                        max=temp;
                    }
                }
            }
            return min+"~"+max;
        }else {
            return "0.00";
        }
    }

    /**
     * Builds one inflated page per image URL, sized to the screen width at a 375:250 ratio; e.g.
     * width 1080 gives height 1080*250/375 = 720 (integer division). The same list is given to the
     * adapter as its URLs, so tapping page i opens image i.
     */
    private void setViewPager(List<String> productImgs){
        List<View> views = new ArrayList<>();
        int screenWidth = ScreenUtil.getScreenWidth(this);
        ViewGroup.LayoutParams layoutParams = viewpager.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = screenWidth * 250 / 375;
        viewpager.setLayoutParams(layoutParams);
        for (int i = 0; i < productImgs.size(); i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.view_viewpager_product_detail, null);
            ImageView imageView= (ImageView) inflate.findViewById(R.id.iv_product_detail);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = screenWidth;
            params.height = screenWidth * 250 / 375;
            imageView.setLayoutParams(params);
            PicassoImageLoader.getInstance().displayImage(this, productImgs.get(i), imageView, R.drawable.taocan_bg);
            views.add(inflate);
        }
        myViewPagerAdapter = new MyViewPagerAdapter(this, views);
        myViewPagerAdapter.setImageUrls(productImgs);
        viewpager.setAdapter(myViewPagerAdapter);
        // The counter is 1-based: it starts at "1/n" and onPageSelected writes position+1.
        if(productImgs.size()>=1){
            tv_vp_num.setText("1/"+productImgs.size());
        }else {
            tv_vp_num.setText("");
        }
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tv_vp_num.setText(position+1+"/"+productImgs.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //tag标签 设置
    private void setTagsData(ProductDetailBean productDetailBean){
        // Returns early when initView has not yet created the lists or the bean has no tag groups.
        if(strings==null||productDetailBean.getTagGroup()==null){
            return;
        }
        strings.clear();
        //tag标签 设置
        List<TextView> tvs=new ArrayList<>();
        tvs.add(tv_tag1);
        tvs.add(tv_tag2);
        tvs.add(tv_tag3);
        // Counts only non-id-1 groups, starting at 1 for the first one; it picks which of the
        // three header TextViews to fill and the fallback heading.
        int i=0;
        for (int j=0;j<productDetailBean.getTagGroup().size();j++){
            ProductDetailBean.TagGroupBean tagGroupBean=productDetailBean.getTagGroup().get(j);
            if(tagGroupBean!=null&&tagGroupBean.getTagGroupId()==1){
                //包含
                strings.addAll(tagGroupBean.getTags());
            }
            else {
                //about dialog 显示
                i++;
                // A fourth or later group gets no header TextView but is still added to the about
                // dialog.
                if(i>0&&i<=tvs.size()){
                    TextView tv=tvs.get(i-1);
                    tv.setText(tagGroupBean.getTagGroupName());
                }
                // When the group name is empty, the heading falls back to normalTags at index i;
                // e.g. the second unnamed group (i=2) gets "平台服务保障". The third AboutBean argument
                // is the counter as a string.
                aboutDialogTags.add(new AboutBean(true,TextUtils.isEmpty(tagGroupBean.getTagGroupName())&&i<normalTags.size()?normalTags.get(i):tagGroupBean.getTagGroupName(),""+i));
                if(tagGroupBean.getTags()!=null){
                    for (int n=0;n<tagGroupBean.getTags().size();n++){
                        aboutDialogTags.add(new AboutBean(tagGroupBean.getTags().get(n)));
                    }
                }
            }
        }
    }

    /**
     * Binds the current contents of strings to the flow layout, so setTagsData must run first.
     */
    private void setTags() {
        if (tag_flowlayout == null) {
            return;
        }
        tag_flowlayout.setMargin(2);
        tag_flowlayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Each chip is inflated from its own layout and shows the tag text.
                View view = LayoutInflater.from(ProductDetailActivity.this).inflate(R.layout.view_product_detail_tagflow, null);
                TextView tv = (TextView) view.findViewById(R.id.flowlayout_tv);
                tv.setText(t);
                return view;
            }
        });
    }

    @Override
    public void initView() {
        // These lists must exist before the presenter request below, because getDetailSuccess
        // writes into them through setTagsData.
        strings = new ArrayList<>();

        normalTags = new ArrayList<>();

        aboutDialogTags = new ArrayList<>();
        normsDialogTags = new ArrayList<>();

        // Index 0 is never read by setTagsData, because its counter is already 1 at the first
        // lookup.
        normalTags.add("a");
        normalTags.add("品质标签");
        normalTags.add("平台服务保障");
        normalTags.add("行业服务保障");

        // Tab positions 0, 1 and 2 are what the switch in initListener relies on.
        tablayout.addTab(tablayout.newTab().setText("详情展示"));
        tablayout.addTab(tablayout.newTab().setText("预定须知"));
        tablayout.addTab(tablayout.newTab().setText("退款规则"));

        initTitleView();
        initListener();
        initBottomTab();
        // Last step, after the views and listeners are ready to receive getDetailSuccess.
        getPresenter().getProductDetail(productId);
    }

    /**
     * Starts on the description view, with the list hidden. botttmTabs is the list the adapter
     * displays, so the tab listener changes rows by editing it and calling notifyDataSetChanged.
     */
    private void initBottomTab(){
        ll_bottom_tab.setVisibility(View.GONE);
        tv_content.setVisibility(View.VISIBLE);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        botttmTabs = new ArrayList<>();
        adapter = new TabAdapter(R.layout.item_product_tab, botttmTabs);
        recyclerview.setAdapter(adapter);
    }

    private void initListener() {
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_norms.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab checks productDetailData before reading it, so nothing is read before the
                // detail has loaded. Tab 2 keeps the previous rows when there
                // are no refund rules.
                switch (tab.getPosition()){
                    case 0:
                        if(productDetailData!=null)
                            HtmlFromUtils.setTextFromHtml(ProductDetailActivity.this,tv_content,productDetailData.getProductDesc());
                        tv_content.setVisibility(View.VISIBLE);
                        ll_bottom_tab.setVisibility(View.GONE);
                        break;
                    case 1:
                        tv_bottom_title.setText("预定须知");
                        tv_content.setVisibility(View.GONE);
                        ll_bottom_tab.setVisibility(View.VISIBLE);
                        botttmTabs.clear();
                        if(productDetailData!=null)
                            botttmTabs.add("1."+productDetailData.getProductExplain());
                        adapter.notifyDataSetChanged();
                        break;
                    case 2:
                        tv_bottom_title.setText("退款规则");
                        tv_content.setVisibility(View.GONE);
                        ll_bottom_tab.setVisibility(View.VISIBLE);
                        if(productDetailData==null||productDetailData.getRefundRule()==null){
                                break;
                            }
                        botttmTabs.clear();
                        for (int i=0;i<productDetailData.getRefundRule().size();i++){
                            // Refund rules are numbered from 1, e.g. two rules give rows "1.x" and
                            // "2.y".
                            botttmTabs.add((i+1)+"."+productDetailData.getRefundRule().get(i));
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initTitleView() {
        // mutate() gives this background its own state, so changing its alpha does not affect
        // other users of the same drawable; the bar starts fully transparent.
        rl_titleView.getBackground().mutate().setAlpha(0);

        tv_title.setTextColor(getResources().getColor(R.color.transfrom));

        scrollView.setScrollViewListener(new ObserVableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObserVableScrollView scrollView, int x, int y, int oldx, int oldy) {
                int alpha;

                // Scroll offset 0 to 255 is used directly as the bar's alpha (e.g. y=128 is about
                // half opaque) with light icons. Past 255 the bar is opaque and the icons and
                // title switch to dark. A negative y sets alpha 0 and leaves the icons as they
                // are.
                if (y >= 0 && y <= 255) {
                    alpha = y;
                    iv_back.setImageResource(R.drawable.back_ic);
                    iv_share.setImageResource(R.drawable.share_ic);
                    tv_title.setTextColor(getResources().getColor(R.color.transfrom));
                } else if (y > 255) {
                    alpha = 255;
                    iv_back.setImageResource(R.drawable.back_ic_);
                    iv_share.setImageResource(R.drawable.share_ic_);
                    tv_title.setTextColor(getResources().getColor(R.color.color_333333));
                } else {
                    alpha = 0;
                }
                Drawable drawable = rl_titleView.getBackground().mutate();
                drawable.setAlpha(alpha);
            }
        });
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_product_detail;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                share();
                break;
            case R.id.ll_about:
                showAboutDialog();
                break;
            case R.id.ll_norms:
                showNormsDialog(0);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void share(){
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle("标题");
        // text是分享文本，所有平台都需要这个字段
        oks.setText("我是分享文本");
        // imagePath是图片的本地路径，确保SDcard下面存在此张图片
        oks.setImagePath("/sdcard/test.jpg");
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl("http://sharesdk.cn");
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only city data with request code 100 and RESULT_OK is handled, and only once the norms
        // dialog has been created; otherwise the result is dropped.
        if(requestCode==100&&resultCode== Activity.RESULT_OK){
            if(normsDialog!=null){
                String cityCode = data.getStringExtra("cityCode");
                String cityName = data.getStringExtra("cityName");
                normsDialog.notifyLocation(cityCode,cityName);
            }
        }
    }

    /**
     * Built once with the aboutDialogTags list, then shown again on later clicks.
     */
    private void showAboutDialog() {
        if (aboutDialog == null) {
            aboutDialog = new AboutDialog(this,aboutDialogTags);
        }
        aboutDialog.show();
    }

    /**
     * The dialog is created once, so position only matters on the first call. Before each show it
     * gets the current detail, the last checked tags and the last quantity. Its listener writes
     * the chosen spec text and price back to the page and stores the tags and quantity for the
     * next open.
     */
    private void showNormsDialog(int position) {
        if (mCheckTags == null) {
            mCheckTags = new ArrayList<>();
        }
        if (normsDialog == null) {
            normsDialog = new NormsDialog(this,position,new NormsDialog.OnNormsDismissListener() {
                @Override
                public void normBackData(String norms, String price, String cityId,List<String> checkTags,int num) {
                    tv_norms.setText(norms);
                    tv_price.setText("¥ "+price);
                    mCheckTags=checkTags;
                    productNum=num;
                }
            });
        }
        normsDialog.setData(productDetailData,mCheckTags,productNum);
        normsDialog.show();
    }

    /**
     * Joins the spec names, each preceded by a space; with no specs or no loaded detail it returns
     * "".
     */
    private String getTvNorms(){
        String s="";
        List<String> tempStrings=getAllSpecificationNames();
        if(tempStrings.size()>0){
            for (int i=0;i<tempStrings.size();i++){
                s+=" "+tempStrings.get(i);
            }
        }
        return s;
    }

    /**
     * Returns a new list of the spec names in order, or an empty list when the detail or its spec
     * list is null.
     */
    private List<String> getAllSpecificationNames(){
        List<String> tempStrings=new ArrayList<>();
        if(productDetailData!=null&&productDetailData.getSpecificationList()!=null){
            for (int i=0;i<productDetailData.getSpecificationList().size();i++){
                tempStrings.add(productDetailData.getSpecificationList().get(i).getSpecificationName());
            }
        }
        return tempStrings;
    }

    @Override
    public ProductPresenter createPresenter() {
        // The presenter gets this activity and reports back through getDetailSuccess.
        return new ProductPresenter(this);
    }

    @Override
    public IProductView createView() {
        // The activity itself is the view the presenter calls back.
        return this;
    }

    @Override
    public void showExceptionMessage(String error) {

    }
}
