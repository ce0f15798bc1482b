/*
 * Shows and edits the settings of one shooting order: title, shooting date and time, city,
 * address, and a set of rows that open sub-screens for album and event details. initView reads the
 * order model and an order type code from the launching intent, fills the header fields, dims and
 * disables rows according to that code, and builds the two wheel pickers. onStart and
 * updateSuccess ask the presenter for the order again, and getOrderDetailsSuccess swaps in the
 * returned model and redraws. Date, time and city changes go to the presenter as updates, while
 * the other rows start activities that carry the order id. The orderDataModel field is the state
 * shared by most handlers, so it must hold a model with a detail before any of them run.
 */
package com.renmera.photographer.biz.order.settings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.active.ActiveAgendaActivity;
import com.renmera.photographer.biz.active.host.HostActivity;
import com.renmera.photographer.biz.active.visitor.VisitorActivity;
import com.renmera.photographer.biz.album.AlbumHomeActivity;
import com.renmera.photographer.biz.album.copywriting.TopTitleActivity;
import com.renmera.photographer.biz.city.CityListActivity;
import com.renmera.photographer.biz.gallery.footer.FooterActivity;
import com.renmera.photographer.biz.image.ImageClassifyActivity;
import com.renmera.photographer.biz.order.powerby.PowerByActivity;
import com.renmera.photographer.biz.order.settings.subscribe.SubscribeActivity;
import com.renmera.photographer.biz.order.update.BasicInfoTargs;
import com.renmera.photographer.biz.order.update.CommonUpdateActivity;
import com.renmera.photographer.biz.relationship.RelationshipActivity;
import com.renmera.photographer.biz.setting.banner.AlbumBannerActivity;
import com.renmera.photographer.biz.setting.cover.CoverActivity;
import com.renmera.photographer.biz.setting.invitationCode.InvitationCodeActivity;
import com.renmera.photographer.biz.setting.topAndBottomPicture.TopAndBottomPictureActivity;
import com.renmera.photographer.biz.setting.watermark.WatermarkActivity;
import com.renmera.photographer.biz.wechat.WeChatShareActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.model.order.detail.OrderDataModel;
import com.renmera.photographer.utils.DateUtil;
import com.renmera.photographer.utils.PreUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own MVP view: createView returns this activity, and createPresenter hands the same
 * instance to the presenter, which reports back through the OrderSettingsView callbacks below.
 */
public class OrderSettingsActivity extends BaseActivity<OrderSettingsView, OrderSettingsPresenter> implements OrderSettingsView {
    @BindView(R.id.VToolbar)
    VToolbar VToolbar;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.imageView1)
    ImageView imageView1;

    @BindView(R.id.imageView4)
    ImageView imageView4;

    @BindView(R.id.line_layout_city)
    LinearLayout lineLayoutCity;
    @BindView(R.id.line_layout_city_details)
    LinearLayout lineLayoutCityDetails;
    @BindView(R.id.line_layout_date)
    ConstraintLayout lineLayoutDate;
    @BindView(R.id.line_layout_title)
    ConstraintLayout lineLayoutTitle;
    @BindView(R.id.ll_date_in)
    ConstraintLayout llDateIn;
    @BindView(R.id.ll_photographer)
    ConstraintLayout llPhotographer;
    @BindView(R.id.ll_digital_photographer)
    ConstraintLayout llDigitalPhotographer;
    @BindView(R.id.ll_host_info)
    ConstraintLayout llHostInfo;
    @BindView(R.id.ll_photo_taken_info)
    ConstraintLayout llPhotoTakenInfo;
    @BindView(R.id.ll_active_info)
    ConstraintLayout llActiveInfo;
    @BindView(R.id.ll_visitor_info)
    ConstraintLayout llVisitorInfo;
    @BindView(R.id.ll_relation)
    ConstraintLayout llRelation;
    @BindView(R.id.ll_personnel_assignment)
    ConstraintLayout llPersonnelAssignment;
    @BindView(R.id.ll_grouping_gallery)
    ConstraintLayout llGroupingGallery;
    @BindView(R.id.ll_multiple_gallery)
    ConstraintLayout llMultipleGallery;
    @BindView(R.id.ll_live_gallery)
    ConstraintLayout llLiveGallery;

    /**
     * The rows from here down to llHideBrand are the album customisation entries, several of which
     * noOneCanUseByVMFB dims and makes unclickable depending on the order type code.
     */
    @BindView(R.id.ll_top_title_gallery)
    ConstraintLayout llTopTitleGallery;
    @BindView(R.id.view_album_cover)
    ConstraintLayout llCoverGallery;
    @BindView(R.id.view_watermark)
    ConstraintLayout llWatermarkGallery;
    @BindView(R.id.view_banner)
    ConstraintLayout llBannerGallery;

    @BindView(R.id.ll_footer_gallery)
    ConstraintLayout llFooterGallery;
    /**
     * Shows which edition applies for the two lower order types; setPermission fills it with two
     * string resources or hides it.
     */
    @BindView(R.id.textViewVersion)
    TextView textViewVersion;
    @BindView(R.id.view_top_image)
    ConstraintLayout llTopBottomGallery;

    @BindView(R.id.ll_powered_by_gallery)
    ConstraintLayout llPoweredByGallery;
    @BindView(R.id.ll_share_text_icon_gallery)
    ConstraintLayout llShareTextIconGallery;
    @BindView(R.id.ll_hide_brand)
    ConstraintLayout llHideBrand;

    @BindView(R.id.textView43)
    TextView textView43;
    @BindView(R.id.ll_marketing_tools)
    ConstraintLayout llMarketingTools;            //营销工具
    @BindView(R.id.imageViewMarketingAlert)
    ImageView imageViewMarketingAlert;

    @BindView(R.id.textViewWhichCity)
    TextView textViewWhichCity;    // 城市
    @BindView(R.id.textViewWhichCityDetails)
    TextView textViewWhichCityDetails; // 城市地址


    @BindView(R.id.textView14)
    TextView textView14;//标题
    /**
     * A TextView rather than a spinner: it shows the date part of the shooting start and opens
     * mPickerDate when tapped.
     */
    @BindView(R.id.spinnerYear)
    TextView spinnerYear;
    /**
     * Shows the hour and minute part of the shooting start and opens mPickerTime when tapped.
     */
    @BindView(R.id.spinnerHour)
    TextView spinnerHour;

    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.view_classify_gallery)
    LinearLayout llClassifyGallery;

    /**
     * The current order, first taken from the intent in initView and replaced by each successful
     * detail fetch; almost every click handler reads the id or album id from its detail.
     */
    private OrderDataModel orderDataModel;

    /**
     * Wheel picker limited to hour and minute; built once in initTimePicker and reused for every
     * tap on spinnerHour.
     */
    private TimePickerView mPickerTime;

    /**
     * Wheel picker limited to year, month and day; built once in initTimePicker and reused for
     * every tap on spinnerYear.
     */
    private TimePickerView mPickerDate;

    /**
     * Shows the on or off label for the extended setting's flow button, refreshed on each detail
     * fetch.
     */
    @BindView(R.id.textViewDateSwitch)
    TextView textViewDateSwitch;

    @BindView(R.id.view_divider1)
    View viewDivider1;
    @BindView(R.id.view_divider2)
    View viewDivider2;
    @BindView(R.id.view_divider3)
    View viewDivider3;

    @BindView(R.id.textViewFooterSwitch)
    TextView textViewFooterSwitch;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    /***********************************水印*************************************/
    private static final int REQUEST_PERMISSION_CODE = 501;
    /**
     * Both storage permissions are requested together, although checkPermission only tests the
     * write permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.imageViewShareAndIcon)
    ImageView imageViewShareAndIcon;
    @BindView(R.id.imageViewShareAndIconMore)
    ImageView imageViewShareAndIconMore;
    @BindView(R.id.imageViewTopTitle)
    ImageView imageViewTopTitle;
    @BindView(R.id.imageViewTopTitleMore)
    ImageView imageViewTopTitleMore;
    @BindView(R.id.imageViewTitleMore)
    ImageView imageViewTitleMore;
    @BindView(R.id.imageViewCover)
    ImageView imageViewCover;
    @BindView(R.id.imageViewCoverMore)
    ImageView imageViewCoverMore;

    @BindView(R.id.imageView13)
    ImageView imageView13;
    @BindView(R.id.imageViewWatermark)
    ImageView imageViewWatermark;

    @BindView(R.id.imageViewWatermarkMore)
    ImageView imageViewWatermarkMore;
    @BindView(R.id.imageViewBanner)
    ImageView imageViewBanner;
    @BindView(R.id.imageViewBannerMore)
    ImageView imageViewBannerMore;
    @BindView(R.id.imageViewTopOrBottom)
    ImageView imageViewTopOrBottom;
    @BindView(R.id.imageViewTopOrBottomMore)
    ImageView imageViewTopOrBottomMore;

    @BindView(R.id.imageViewPoweredBy)
    ImageView imageViewPoweredBy;
    @BindView(R.id.imageViewPoweredByMore)
    ImageView imageViewPoweredByMore;
    @BindView(R.id.imageViewDateIn)
    ImageView imageViewDateIn;
    @BindView(R.id.imageViewDateInMore)
    ImageView imageViewDateInMore;
    @BindView(R.id.imageViewPhotographer)
    ImageView imageViewPhotographer;
    @BindView(R.id.imageViewPhotographerMore)
    ImageView imageViewPhotographerMore;
    @BindView(R.id.imageViewDigitalPhotographer)
    ImageView imageViewDigitalPhotographer;
    @BindView(R.id.imageViewDigitalPhotographerMore)
    ImageView imageViewDigitalPhotographerMore;
    @BindView(R.id.imageViewHostInfo)
    ImageView imageViewHostInfo;
    @BindView(R.id.imageViewHostInfoMore)
    ImageView imageViewHostInfoMore;
    @BindView(R.id.imageViewPhotoTaken)
    ImageView imageViewPhotoTaken;
    @BindView(R.id.imageViewPhotoTakenMore)
    ImageView imageViewPhotoTakenMore;
    @BindView(R.id.imageViewActive)
    ImageView imageViewActive;
    @BindView(R.id.imageViewActiveInfoMore)
    ImageView imageViewActiveInfoMore;
    @BindView(R.id.imageViewVisitor)
    ImageView imageViewVisitor;
    @BindView(R.id.imageViewVisitorMore)
    ImageView imageViewVisitorMore;
    @BindView(R.id.imageViewRelation)
    ImageView imageViewRelation;
    @BindView(R.id.imageViewRelationMore)
    ImageView imageViewRelationMore;
    @BindView(R.id.imageViewFooter)
    ImageView imageViewFooter;
    @BindView(R.id.imageViewFooterMore)
    ImageView imageViewFooterMore;

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
    }

    /**
     * Requests the order again by the id of the model currently held, so the header fields and
     * switch label can be redrawn from the server's copy once the new model reaches
     * getOrderDetailsSuccess.
     */
    @Override
    public void updateSuccess() {
        //更新完成后，查询订单信息
        getPresenter().getOrderDetail(String.valueOf(orderDataModel.getDetail().getId()));
    }

    /**
     * Replaces the shared model, redraws title, time and city, reapplies the row locks and sets
     * the flow switch label, where a flow button of 1 shows turn_on and any other value shows
     * turn_off.
     */
    @Override
    public void getOrderDetailsSuccess(OrderDataModel orderDataModel) {
        this.orderDataModel = orderDataModel;
        setOrderTime(this.orderDataModel);
        // The type code still comes from the launching intent, not from the fetched model, so the
        // locks always follow the code the screen was opened with.
        String newOrderTypeCode = getIntent().getStringExtra("newOrderTypeCode");
        setPermission(newOrderTypeCode);
        //查询到订单信息
        textViewDateSwitch.setText(this.orderDataModel.getExtendSettings().getFlowButton() == 1 ? R.string.turn_on :R.string.turn_off);
    }

    /**
     * The back arrow just finishes the activity; no result is set for the caller.
     */
    @Override
    protected void initToolbar() {
        VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Refetches the order each time the screen becomes visible, which also picks up edits made in
     * the sub-screens started from onViewClicked; the field must already hold a model with a
     * detail at this point.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //查询订单信息
        getPresenter().getOrderDetail(String.valueOf(orderDataModel.getDetail().getId()));
    }

    /**
     * Expects the intent to carry an "orderDataModel" parcelable whose detail is present, and a
     * "newOrderTypeCode" string extra; both are used without a null check.
     */
    @Override
    public void initView() {
        orderDataModel = getIntent().getParcelableExtra("orderDataModel");
        // PowerByActivity and SubscribeActivity read the order from here, as SettingActivity stores it
        PreUtil.putString(this, "orderId", String.valueOf(orderDataModel.getDetail().getId()));
        // Fills the header from the intent copy straight away, so the screen is not blank while
        // the first fetch from onStart is pending.
        setOrderTime(orderDataModel);

        String newOrderTypeCode = getIntent().getStringExtra("newOrderTypeCode");
        setPermission(newOrderTypeCode);
        // Must run before any tap on the date or time field, because onViewClicked calls show on
        // both picker fields without checking them.
        initTimePicker();
    }

    /**
     * Builds both pickers with the same range and initial position; each selection writes its text
     * to the tapped view and sends the whole rebuilt shooting start string to the presenter.
     */
    private void initTimePicker() {
        // The wheels open at the current moment, not at the order's stored shooting time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // Calendar months are zero based: 0 is January, so the range is 23 Jan 2013 to a year
        // from today. set(y, m, d) keeps the current time of day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) + 1);

        //时间选择器
        mPickerTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // The view handed to show is the one this callback gets as v, which is why it can be
            // cast to TextView and updated before the server answers.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(DateUtil.getTime(date));
                // Swaps every hh:mm:ss run for the picked time plus ":00"; for example "yyyy-MM-dd
                // 14:30:00" with getTime giving "09:15" becomes "yyyy-MM-dd 09:15:00". If the
                // stored start has no hh:mm:ss part, nothing matches and the string is sent
                // unchanged.
                String shootingTimeStart = orderDataModel.getDetail().getShootingTimeStart().replaceAll("\\d{2}(\\:)\\d{2}(\\:)\\d{2}", DateUtil.getTime(date).concat(":00"));
                getPresenter().updateOrderTime(String.valueOf(orderDataModel.getDetail().getId()), shootingTimeStart);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //默认false,设置是否居中显示
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)//滚轮文字大小
                .setDate(selectedDate)// 默认当前日期
                .setTitleSize(18)//标题文字大小
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.black))
                .setDecorView(null)
                .setLineSpacingMultiplier(3)//间距
                .build();

        //日期选择器
        mPickerDate = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            // Same flow as the time picker, but only the date part of the stored start is
            // replaced.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(DateUtil.getDate(date));
                // The pattern is anchored with ^, so only a leading four-two-two digit date
                // separated by hyphens is replaced by getDate's output and the time after it is
                // kept.
                String shootingTimeStart = orderDataModel.getDetail().getShootingTimeStart().replaceAll("^\\d{4}(\\-)\\d{2}(\\-)\\d{2}", DateUtil.getDate(date));
                getPresenter().updateOrderTime(String.valueOf(orderDataModel.getDetail().getId()), shootingTimeStart);
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //默认false,设置是否居中显示
                .setDividerColor(Color.DKGRAY)
                .setContentSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setCancelColor(getResources().getColor(R.color.black))
                .setSubmitColor(getResources().getColor(R.color.black))
                .setDate(selectedDate)// 默认当前日期
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setBackgroundId(0x00FFFFFF) //设置外部遮罩颜色
                .setDecorView(null)
                .setLineSpacingMultiplier(3)//间距
                .build();
    }

    /**
     * Maps the order type code, compared without case, to the version label and the row locks.
     * Three codes are handled, and any other code leaves the label and every row as the layout
     * defines them.
     */
    private void setPermission(String newOrderTypeCode) {
        // The code must be non-null, since equalsIgnoreCase is called on it directly.
        if (newOrderTypeCode.equalsIgnoreCase("TYPE_VMFB")) {
            textViewVersion.setText(getString(R.string.version_buy, getString(R.string.experience_version), getString(R.string.normal_version)));
            textViewVersion.setVisibility(View.VISIBLE);
            // Both this branch and the next reuse the same lock method, which tells the two codes
            // apart itself and locks more rows for TYPE_VMFB.
            noOneCanUseByVMFB(newOrderTypeCode);
        } else if (newOrderTypeCode.equalsIgnoreCase("TYPE_VJCB")) {
            textViewVersion.setText(getString(R.string.version_buy, getString(R.string.normal_version), getString(R.string.marketing_version)));
            textViewVersion.setVisibility(View.VISIBLE);
            noOneCanUseByVMFB(newOrderTypeCode);
        } else if (newOrderTypeCode.equalsIgnoreCase("TYPE_VDZB")) {
            // TYPE_VDZB hides the label, and the lock call returns at once for it, so every row
            // stays usable.
            textViewVersion.setVisibility(View.GONE);
            noOneCanUseByVMFB(newOrderTypeCode);
        }

    }

    /**
     * Copies title, shooting date and time, city and address from the model into the header views;
     * a null model leaves them as they are.
     */
    private void setOrderTime(OrderDataModel orderDataModel) {
        if (orderDataModel == null) return;
        textView14.setText(orderDataModel.getDetail().getHeadTitle());

        // The shooting start is split on a single space into a date part and a time part; with
        // fewer than two parts neither field is touched.
        if (!android.text.TextUtils.isEmpty(orderDataModel.getDetail().getShootingTimeStart())) {
            String[] split = orderDataModel.getDetail().getShootingTimeStart().split(" ");
            if (split.length >= 2) {
                spinnerYear.setText(split[0]);
                // An eight-character time is cut to its first five characters, so "14:30:00" shows
                // as "14:30"; any other length is shown as it is.
                spinnerHour.setText(split[1].length() == 8 ? split[1].substring(0, 5) : split[1]);
            }
        }

        // The city name is always written, while an empty or null address leaves whatever the
        // address view showed before.
        textViewWhichCity.setText(orderDataModel.getDetail().getCityName());
        if (!android.text.TextUtils.isEmpty(orderDataModel.getDetail().getShootingAddress())) {
            textViewWhichCityDetails.setText(orderDataModel.getDetail().getShootingAddress());
        }
    }

    /**
     * Dims rows to 20% opacity and turns off their clickability so taps no longer reach
     * onViewClicked. Nothing here restores alpha or clickability, so a later call with the same
     * code only applies the same state again.
     */
    private void noOneCanUseByVMFB(String orderTypeCode) {
        // TYPE_VDZB locks nothing.
        if (orderTypeCode.equalsIgnoreCase("TYPE_VDZB")) {
            return;
        }

        // Rows locked only for TYPE_VMFB: classify, multiple album, cover, watermark, banner and
        // top or bottom picture.
        if (orderTypeCode.equalsIgnoreCase("TYPE_VMFB")) {
            llClassifyGallery.setAlpha(0.2f);
            llClassifyGallery.setClickable(false);
            llMultipleGallery.setAlpha(0.2f);
            llMultipleGallery.setClickable(false);
            llCoverGallery.setClickable(false);
            llCoverGallery.setAlpha(0.2f);
            llWatermarkGallery.setAlpha(0.2f);
            llWatermarkGallery.setClickable(false);
            llBannerGallery.setClickable(false);
            llBannerGallery.setAlpha(0.2f);
            llTopBottomGallery.setClickable(false);
            llTopBottomGallery.setAlpha(0.2f);
        }

        // From here, rows locked for both TYPE_VMFB and TYPE_VJCB: top title, footer, powered by
        // and share text.
        llTopTitleGallery.setClickable(false);
        llTopTitleGallery.setAlpha(0.2f);

        llFooterGallery.setAlpha(0.2f);
        llFooterGallery.setClickable(false);
        llPoweredByGallery.setClickable(false);
        llPoweredByGallery.setAlpha(0.2f);
        llShareTextIconGallery.setAlpha(0.2f);
        llShareTextIconGallery.setClickable(false);


        // The subscription date row is the one row in the event group that TYPE_VJCB keeps usable.
        if (orderTypeCode.equalsIgnoreCase("TYPE_VMFB")) {
            llDateIn.setClickable(false);
            llDateIn.setAlpha(0.2f);
        }

        // Event rows locked for both codes: agenda, host, photo taken, visitor, both photographer
        // rows and relation.
        llActiveInfo.setAlpha(0.2f);
        llActiveInfo.setClickable(false);

        llHostInfo.setClickable(false);
        llHostInfo.setAlpha(0.2f);
        llPhotoTakenInfo.setAlpha(0.2f);
        llPhotoTakenInfo.setClickable(false);
        llVisitorInfo.setClickable(false);
        llVisitorInfo.setAlpha(0.2f);
        llPhotographer.setAlpha(0.2f);
        llPhotographer.setClickable(false);
        llDigitalPhotographer.setAlpha(0.2f);
        llDigitalPhotographer.setClickable(false);
        llRelation.setClickable(false);
        llRelation.setAlpha(0.2f);

    }


    @Override
    public OrderSettingsPresenter createPresenter() {
        return new OrderSettingsPresenter(this);
    }

    @Override
    public OrderSettingsView createView() {
        return this;
    }

    /**
     * The layout must define every view id bound above, since ButterKnife binds each one by id.
     */
    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_order_settings;
    }

    /**
     * One handler covers all listed ids, but only the ids with a case below start anything; icons,
     * arrows and dividers have no case and their taps end in the switch.
     */
    @OnClick({R.id.spinnerHour, R.id.spinnerYear, R.id.textViewVersion, R.id.imageView1, R.id.textViewTitle,
            R.id.textView14, R.id.imageViewTitleMore, R.id.line_layout_title, R.id.view_divider1, R.id.line_layout_date,
            R.id.view_divider2, R.id.textViewWhichCity, R.id.line_layout_city, R.id.view_divider3,
            R.id.textViewWhichCityDetails, R.id.line_layout_city_details, R.id.ll_grouping_gallery,
            R.id.view_classify_gallery, R.id.imageView4, R.id.ll_live_gallery, R.id.imageView, R.id.imageView5,
            R.id.ll_multiple_gallery, R.id.imageViewCover, R.id.imageViewCoverMore, R.id.view_album_cover,
            R.id.imageViewWatermark, R.id.imageViewWatermarkMore, R.id.view_watermark, R.id.imageViewBanner,
            R.id.imageViewBannerMore, R.id.view_banner, R.id.imageViewTopOrBottom, R.id.imageViewTopOrBottomMore,
            R.id.view_top_image, R.id.ll_hide_brand, R.id.imageViewTopTitle, R.id.imageViewTopTitleMore,
            R.id.ll_top_title_gallery, R.id.imageViewFooter, R.id.imageViewFooterMore, R.id.textViewFooterSwitch,
            R.id.ll_footer_gallery, R.id.imageViewPoweredBy, R.id.imageViewPoweredByMore, R.id.ll_powered_by_gallery,
            R.id.imageViewShareAndIcon, R.id.imageViewShareAndIconMore, R.id.ll_share_text_icon_gallery,
            R.id.imageViewMarketingAlert, R.id.ll_marketing_tools, R.id.imageViewDateIn, R.id.imageViewDateInMore,
            R.id.textViewDateSwitch, R.id.ll_date_in, R.id.imageViewActive, R.id.imageViewActiveInfoMore,
            R.id.ll_active_info, R.id.imageViewHostInfo, R.id.imageViewHostInfoMore, R.id.ll_host_info,
            R.id.imageViewPhotoTaken, R.id.imageViewPhotoTakenMore, R.id.ll_photo_taken_info, R.id.imageViewVisitor,
            R.id.imageViewVisitorMore, R.id.ll_visitor_info, R.id.ll_personnel_assignment, R.id.imageViewPhotographer,
            R.id.imageViewPhotographerMore, R.id.ll_photographer, R.id.imageViewDigitalPhotographer,
            R.id.imageViewDigitalPhotographerMore, R.id.ll_digital_photographer, R.id.imageViewRelation,
            R.id.imageViewRelationMore, R.id.ll_relation})
    public void onViewClicked(View view) {
        // Most cases open a screen with the order id as a decimal string of the detail id; cover,
        // share, powered by, banner, album home and top or bottom also pass the extended settings
        // parcelable.
        switch (view.getId()) {
            case R.id.ll_top_title_gallery:
                Intent intentTitle = new Intent(this, TopTitleActivity.class);
                Bundle bundle = new Bundle();
                // The title screen reads the id from a Bundle under "orderId", the same key the
                // other screens receive through putExtra.
                bundle.putString("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intentTitle.putExtras(bundle);
                startActivity(intentTitle);
                break;
            case R.id.ll_share_text_icon_gallery:
                Intent intent = new Intent(this, WeChatShareActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                bundle1.putParcelable("extendSettings", orderDataModel.getExtendSettings());
                intent.putExtras(bundle1);
                startActivity(intent);
                break;
            case R.id.ll_marketing_tools:
                break;
            // The city is the only row started for a result; the picked code comes back through
            // onActivityResult.
            case R.id.line_layout_city:
            case R.id.textViewWhichCity:
                Intent intent2 = new Intent(this, CityListActivity.class);
                startActivityForResult(intent2, 100);
                break;
            case R.id.line_layout_city_details:
            case R.id.textViewWhichCityDetails:
                // The address editor gets the album id as returned by the model, not as a string,
                // together with a type tag and the current address as its starting text.
                Intent intent3 = new Intent(this, CommonUpdateActivity.class);
                intent3.putExtra("albumId", orderDataModel.getDetail().getAlbumId());
                intent3.putExtra("type", BasicInfoTargs.TAG_ADDRESS);
                intent3.putExtra("msg", orderDataModel.getDetail().getShootingAddress());
                startActivity(intent3);
                break;
            // The title editor gets the album id and current title but no type extra, unlike the
            // address case.
            case R.id.line_layout_title:
                Intent intentUpdateTitle = new Intent(this, CommonUpdateActivity.class);  //标题
                intentUpdateTitle.putExtra("albumId", orderDataModel.getDetail().getAlbumId());
                intentUpdateTitle.putExtra("msg", orderDataModel.getDetail().getHeadTitle());
                startActivity(intentUpdateTitle);
                break;
            case R.id.ll_date_in:
                Intent intent4 = new Intent(this, SubscribeActivity.class);
                intent4.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                // Passes the flow setting as a boolean, true only when the flow button is 1.
                intent4.putExtra("switch", orderDataModel.getExtendSettings().getFlowButton() == 1);
                startActivity(intent4);
                break;
            case R.id.ll_host_info:
                // Host and photo-taken rows open the same screen, told apart by the "host" and
                // "shooter" type values.
                Intent intent6 = new Intent(this, HostActivity.class);    //主持人
                intent6.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intent6.putExtra("type", "host");
                startActivity(intent6);
                break;
            case R.id.ll_photo_taken_info:
                Intent intent7 = new Intent(this, HostActivity.class);    //摄影师信息
                intent7.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intent7.putExtra("type", "shooter");
                startActivity(intent7);
                break;
            case R.id.ll_active_info:
                Intent intent8 = new Intent(this, ActiveAgendaActivity.class);   //活动行程
                intent8.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                startActivity(intent8);
                break;
            case R.id.ll_visitor_info:
                Intent intent9 = new Intent(this, VisitorActivity.class);  //来宾信息
                intent9.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                startActivity(intent9);
                break;
            case R.id.ll_photographer:
                // The two photographer rows share the invitation code screen and differ only in
                // the type value "1" or "2".
                Intent intent10 = new Intent(this, InvitationCodeActivity.class);  //邀请码 1
                intent10.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intent10.putExtra("type", "1");
                startActivity(intent10);
                break;
            case R.id.ll_digital_photographer:
                Intent intent111 = new Intent(this, InvitationCodeActivity.class);  //邀请码 2
                intent111.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intent111.putExtra("type", "2");
                startActivity(intent111);
                break;
            case R.id.ll_relation:
                Intent intent11 = new Intent(this, RelationshipActivity.class);
                intent11.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                startActivity(intent11);
                break;
            case R.id.ll_grouping_gallery:
                break;
            case R.id.ll_multiple_gallery:
                Intent intentAlbumHome = new Intent(this, AlbumHomeActivity.class);  //专辑首页
                intentAlbumHome.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intentAlbumHome.putExtra("extendSettings", orderDataModel.getExtendSettings());
                startActivity(intentAlbumHome);
                break;
            case R.id.ll_personnel_assignment:
                break;
            case R.id.view_classify_gallery:
                Intent intent12 = new Intent(this, ImageClassifyActivity.class);  //图片分类
                // The classify screen is keyed by the album id converted to a string, not by the
                // order id.
                intent12.putExtra("albumId",  String.valueOf(orderDataModel.getDetail().getAlbumId()));
                startActivity(intent12);
                break;
            case R.id.ll_footer_gallery:
                Intent intent14 = new Intent(this, FooterActivity.class);  //落版
                intent14.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                startActivity(intent14);
                break;
            case R.id.ll_powered_by_gallery:
                Intent intent15 = new Intent(this, PowerByActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                bundle3.putParcelable("extendSettings", orderDataModel.getExtendSettings());
                intent15.putExtras(bundle3);
                startActivity(intent15);
                break;
            case R.id.ll_hide_brand:
                break;
            // Passing the field itself makes it the v that the date picker's callback casts to
            // TextView and rewrites.
            case R.id.spinnerYear:
                mPickerDate.show(spinnerYear, true);  //日期
                break;
            case R.id.spinnerHour:
                mPickerTime.show(spinnerHour, true);  //时间
                break;
            case R.id.view_album_cover:
                Intent intent17 = new Intent(this, CoverActivity.class);  //封面
                Bundle bundle2 = new Bundle();
                bundle2.putString("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                bundle2.putParcelable("extendSettings", orderDataModel.getExtendSettings());
                intent17.putExtras(bundle2);
                startActivity(intent17);
                break;
            // The watermark screen opens only through the permission check below.
            case R.id.view_watermark:
                checkPermission();
                break;
            case R.id.view_banner:
                Intent intentBanner = new Intent(this, AlbumBannerActivity.class);  //banner文案
                intentBanner.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                intentBanner.putExtra("extendSettings", orderDataModel.getExtendSettings());
                startActivity(intentBanner);
                break;
            case R.id.view_top_image:
                Intent top_bottom = new Intent(this, TopAndBottomPictureActivity.class);  //顶部或底部
                top_bottom.putExtra("orderId",  String.valueOf(orderDataModel.getDetail().getId()));
                top_bottom.putExtra("extendSettings", orderDataModel.getExtendSettings());
                startActivity(top_bottom);
                break;
        }
    }

    /**
     * Any request that returns RESULT_OK is read as a city pick, with no check of requestCode; the
     * city list is the only screen started for a result here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            try {
                // A null data intent throws inside the try and is only printed, so no city update
                // is sent.
                String cityCode = data.getStringExtra("cityCode");
                if (!TextUtils.isEmpty(cityCode)) {
                    // An empty or missing cityCode sends nothing; a non-empty one goes to the
                    // presenter with the order id.
                    getPresenter().updateOrderCity(String.valueOf(orderDataModel.getDetail().getId()), cityCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the watermark screen with the order id as a string; reached from checkPermission and
     * from onRequestPermissionsResult.
     */
    public void startWaterMarkeActivity() {   //水印
        Intent intent13 = new Intent(this, WatermarkActivity.class);
        intent13.putExtra("orderId", String.valueOf(orderDataModel.getDetail().getId()));
        startActivity(intent13);
    }

    /**
     * On API 22 and above, asks for storage permissions if writing is not yet granted and
     * otherwise opens the watermark screen at once; older versions skip the runtime check and open
     * it directly.
     */
    public void checkPermission() {
        String TAG = "checkPermission";
        Log.e(TAG, "has permiss");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        this,
                        PERMISSIONS_STORAGE,
                        REQUEST_PERMISSION_CODE
                );
            } else {
                Log.e(TAG, "has permiss");
                startWaterMarkeActivity();
            }
        } else {
            Log.e(TAG, "has permiss");
            startWaterMarkeActivity();
        }
    }

    /**
     * Request code 501 matches the one checkPermission sends, and leads on to the watermark screen
     * once the permission dialog returns.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            startWaterMarkeActivity();
        }
    }
}
