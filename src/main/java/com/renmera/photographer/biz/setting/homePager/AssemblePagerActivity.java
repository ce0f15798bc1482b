/*
 * Settings screen with a master switch and a set of setting rows whose enabled state depends on
 * both the switch and the connected album list. Each onStart reads the stored order id and asks
 * the presenter for the album list. The AlbumView callback getAlbumConnectList then replaces
 * mAlbumList, keeps the reply id, shows the connected count and switch state, and applies
 * setAssemblePagerEnable. Turning the switch sends the new state through the presenter and
 * re-applies enablement at once. Two of the rows open other screens when clicked.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.album.AlbumPresenter;
import com.renmera.photographer.biz.album.AlbumView;
import com.renmera.photographer.biz.album.connect.ConnectAlbumActivity;
import com.renmera.photographer.biz.album.copywriting.TopTitleActivity;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.album.AlbumSwitchBean;
import com.renmera.photographer.model.album.ResultBean;
import com.renmera.photographer.utils.PreUtil;

import java.util.ArrayList;
import java.util.List;

public class AssemblePagerActivity extends BaseActivity<AlbumView, AlbumPresenter> implements AlbumView {

    @BindView(R.id.VToolbar)
    VToolbar mVToolbar;
    @BindView(R.id.view_assemble_pager)
    CommonSettingView mViewAssemblePager;//微信拼版
    @BindView(R.id.view_connect_album)
    CommonSettingView mViewConnectAlbum;//连接的相册
    @BindView(R.id.view_assemble_top)
    CommonSettingView mViewAssembleTop;//拼版背景设置
    @BindView(R.id.view_divider)
    View mViewDivider;
    @BindView(R.id.tv_preview)
    TextView mTvPreview;//预览微信拼版
    @BindView(R.id.view_banner)
    CommonSettingView mViewBanner;//Banner设置
    @BindView(R.id.view_active_time)
    CommonSettingView mViewActiveTime;//活动时间
    @BindView(R.id.view_active_address)
    CommonSettingView mViewActiveAddress;//活动地点
    @BindView(R.id.view_active_intro)
    CommonSettingView mViewActiveIntro;//活动简介
    @BindView(R.id.view_title_set)
    CommonSettingView mViewTitleSet;//标题设置
    @BindView(R.id.view_bottom_ad)
    CommonSettingView mViewBottomAd;//底部广告
    @BindView(R.id.view_bottom_powered)
    CommonSettingView mViewBottomPowered;//底部power
    /**
     * Replaced only in getAlbumConnectList, and setAssemblePagerEnable reads its size. While it is
     * empty, as it is before the first result, every row except the connect-album row stays
     * disabled.
     */
    private List<ResultBean> mAlbumList = new ArrayList<>();
    /**
     * Read from preferences on each onStart. It is the empty string when no order id is stored,
     * and both presenter calls receive it unchanged.
     */
    private String mOrderId;
    /**
     * Sent as the "type" extra when TopTitleActivity is opened from the view_assemble_top row.
     */
    public final static String TYPE_ASSEMBLE_PAGER = "assemble_pager";
    /**
     * Null until the first album result arrives. The switch listener passes it as is, so a toggle
     * before that sends null.
     */
    private String mMultipleReplyId;

    @Override
    public AlbumPresenter createPresenter() {
        return new AlbumPresenter();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading here rather than once at creation means that coming back from
        // ConnectAlbumActivity refreshes the list and the connected count.
        mOrderId = PreUtil.getString(this, "orderId", "");
        getPresenter().getConnectAlbumList(mOrderId);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        mVToolbar.setTitle(getString(R.string.assemble_pager));
        mVToolbar.setNavigationIcon(R.drawable.back);
    }

    @Override
    public void switchAlbum(AlbumSwitchBean albumSwitchBean) {

    }

    @Override
    public void showExceptionMessage(String errMsg) {
        showMessage(errMsg);
    }

    @Override
    public void initView() {
        mViewAssemblePager.setSwitchButtonChangeListener(new CommonSettingView.SwitchButtonChangeListener() {
            @Override
            public void onChanged(boolean isChecked) {
                // The new state goes out as "1" or "0", and the rows are updated right after
                // without waiting for any reply.
                getPresenter().switchAlbum(mMultipleReplyId, isChecked ? "1" : "0", mOrderId);
                setAssemblePagerEnable(isChecked);
            }
        });
    }

    /**
     * The connect-album row always follows isEnable, while every other row and the preview follow
     * it only when at least one album is connected. Example: an empty list with isEnable true
     * gives an enabled connect row and everything else disabled; a list of two with isEnable false
     * disables all of them.
     */
    public void setAssemblePagerEnable(boolean isEnable) {
        //如果未连接相册,其他模块为禁用状态 且只能点击连接相册
        if (mAlbumList.size() == 0) {
            mViewConnectAlbum.setViewEnable(isEnable);
            mViewAssembleTop.setViewEnable(false);
            mViewBanner.setViewEnable(false);
            mViewActiveTime.setViewEnable(false);
            mViewActiveAddress.setViewEnable(false);
            mViewActiveIntro.setViewEnable(false);
            mViewTitleSet.setViewEnable(false);
            mViewBottomAd.setViewEnable(false);
            mViewBottomPowered.setViewEnable(false);
            mTvPreview.setSelected(false);
            mTvPreview.setEnabled(false);
        } else {
            mViewConnectAlbum.setViewEnable(isEnable);
            mViewAssembleTop.setViewEnable(isEnable);
            mViewBanner.setViewEnable(isEnable);
            mViewActiveTime.setViewEnable(isEnable);
            mViewActiveAddress.setViewEnable(isEnable);
            mViewActiveIntro.setViewEnable(isEnable);
            mViewTitleSet.setViewEnable(isEnable);
            mViewBottomAd.setViewEnable(isEnable);
            mViewBottomPowered.setViewEnable(isEnable);
            mTvPreview.setSelected(isEnable);
            mTvPreview.setEnabled(isEnable);
        }
    }

    @Override
    public void getAlbumConnectList(AlbumModel albumModel) {
        // A null model leaves the previous list, reply id, row text and switch untouched.
        if (albumModel == null) {
            return;
        }
        // Clearing first stops repeated onStart loads from piling duplicate entries into the list.
        mAlbumList.clear();
        mAlbumList.addAll(albumModel.getResult());
        mMultipleReplyId = albumModel.getMultipleReplyId();
        // Example: three albums format have_connect_album with 3, and an empty list shows
        // not_connect instead.
        String right = mAlbumList.size() == 0 ? getString(R.string.not_connect) :
                getString(R.string.have_connect_album, mAlbumList.size());
        mViewConnectAlbum.setRightText(right);
        mViewAssemblePager.setSwitchState(albumModel.getEnable());
        // Only an enable value of 1 counts as on. The list must already be replaced at this point,
        // because setAssemblePagerEnable decides by its size.
        setAssemblePagerEnable(albumModel.getEnable() == 1);
    }

    @OnClick({R.id.view_assemble_top, R.id.view_banner, R.id.view_active_time, R.id.view_active_address, R.id.view_active_intro,
            R.id.view_title_set, R.id.view_bottom_ad, R.id.view_bottom_powered, R.id.tv_preview, R.id.view_connect_album})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_preview:
                break;
            //拼版背景设置
            case R.id.view_assemble_top:
                intent = new Intent(AssemblePagerActivity.this, TopTitleActivity.class);
                // BrandShowFragment opens the same activity with "album" under this key, so this
                // value is what tells the two launches apart.
                intent.putExtra("type", TYPE_ASSEMBLE_PAGER);
                startActivity(intent);
                break;
            //banner设置
            case R.id.view_banner:
                break;
            //设置活动时间
            case R.id.view_active_time:
                break;
            //活动地点
            case R.id.view_active_address:
                break;
            //活动简介
            case R.id.view_active_intro:
                break;
            //标题设置
            case R.id.view_title_set:
                break;
            //底部广告
            case R.id.view_bottom_ad:
                break;
            //底部power
            case R.id.view_bottom_powered:
                break;
            //连接相册
            case R.id.view_connect_album:
                intent = new Intent(AssemblePagerActivity.this, ConnectAlbumActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public AlbumView createView() {
        // The activity itself implements AlbumView, so it is the view the presenter works with.
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_assemble_pager;
    }

}
