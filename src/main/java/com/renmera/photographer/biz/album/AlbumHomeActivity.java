/*
 * Shows the multi-album settings for the order whose id is kept in preferences: a switch that
 * turns the feature on or off, plus entries for connected albums and banner settings. On every
 * start it asks AlbumPresenter for the connected list, and getAlbumConnectList sets the count
 * text, the switch and the entry state from the reply. Toggling the switch sends the new state
 * through the presenter, and the switch stays disabled until switchAlbum or showExceptionMessage
 * answers.
 */
package com.renmera.photographer.biz.album;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.album.connect.ConnectAlbumActivity;
import com.renmera.photographer.biz.setting.banner.AlbumBannerActivity;
import com.renmera.photographer.framework.foundation.BaseActivity;
import com.renmera.photographer.framework.view.SwitchButton;
import com.renmera.photographer.model.album.AlbumModel;
import com.renmera.photographer.model.album.AlbumSwitchBean;
import com.renmera.photographer.model.album.ResultBean;
import com.renmera.photographer.model.order.detail.OrderExtendSettings;
import com.renmera.photographer.utils.PreUtil;

import java.util.ArrayList;
import java.util.List;

public class AlbumHomeActivity extends BaseActivity<AlbumView, AlbumPresenter> implements AlbumView {
    @BindView(R.id.switch_button)
    SwitchButton mSwitchMutilAlbum;
    @BindView(R.id.tv_connect_count)
    TextView mTvConnectCount;
    @BindView(R.id.tv_connect)
    TextView mTvConnect;
    @BindView(R.id.item_connect)
    RelativeLayout mItemConnect;
    @BindView(R.id.tv_mutil_album)
    TextView mTvMutilAlbum;
    @BindView(R.id.tv_banner)
    TextView mTvBanner;
    @BindView(R.id.item_banner)
    RelativeLayout mItemBanner;
    /**
     * Albums connected to the order, replaced on each list reply; only its size is shown.
     */
    private List<ResultBean> mAlbumList = new ArrayList<>();
    /**
     * Id from the list reply that is sent back when toggling; null until the first reply.
     */
    private String mMultipleReplyId;
    private String mOrderId;

    @Override
    public AlbumPresenter createPresenter() {
        return new AlbumPresenter();
    }

    @Override
    public AlbumView createView() {
        return this;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.activity_album_home;
    }

    @Override
    public void showExceptionMessage(String message) {
        showMessage(message);
        // Re-enables the switch that the checked-change listener disabled, so a failed request
        // does not leave it locked.
        mSwitchMutilAlbum.setEnabled(true);
    }

    @Override
    public void initView() {
        VToolbar.setTitle(R.string.mutil_album);
        setListeners();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Read on every start, so returning from the connect or banner screens reloads the
            // list and count.
            mOrderId = PreUtil.<String>getString(this, "orderId", "");
            getPresenter().getConnectAlbumList(mOrderId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void setListeners() {
        mSwitchMutilAlbum.setOnCheckedChangeListener((view, isChecked) -> {
            // Blocks further toggles until a reply or error re-enables it; checking sends enable
            // "1", unchecking sends "0".
            mSwitchMutilAlbum.setEnabled(false);
            getPresenter().switchAlbum(mMultipleReplyId, isChecked ? "1" : "0", mOrderId);
        });
        mItemConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlbumHomeActivity.this, ConnectAlbumActivity.class);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
            }
        });
        mItemBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AlbumHomeActivity.this, AlbumBannerActivity.class);
                intent.putExtra("orderId", mOrderId);
                // Passes on the extendSettings parcelable this screen was itself started with.
                intent.putExtra("extendSettings", (OrderExtendSettings) getIntent().getParcelableExtra("extendSettings"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void getAlbumConnectList(AlbumModel albumModel) {
        if (albumModel == null)
            return;
        // Cleared before refilling so repeated starts do not pile up duplicates.
        mAlbumList.clear();
        mAlbumList.addAll(albumModel.getResult());
        mMultipleReplyId = albumModel.getMultipleReplyId();

        // Zero albums shows the not-connected text, otherwise the count is formatted in, e.g. 3
        // into have_connect_album.
        String connectStr = mAlbumList.size() == 0 ?
                getString(R.string.not_connect) : getString(R.string.have_connect_album, mAlbumList.size());

        mTvConnectCount.setText(connectStr);
        // Any non-zero enable counts as on. setOnClickListener in setListeners made both entries
        // clickable, so this call is what locks them when the feature is off.
        setItemEnable(albumModel.getEnable() != 0);
        mSwitchMutilAlbum.setChecked(albumModel.getEnable() != 0);
    }

    @Override
    public void switchAlbum(AlbumSwitchBean albumSwitchBean) {
        mSwitchMutilAlbum.setEnabled(true);
        // Ignores the returned bean and uses the switch's current state to decide whether the
        // entries are usable.
        setItemEnable(mSwitchMutilAlbum.isChecked());
    }

    /**
     * Changes clickability and text color together so the entries look disabled exactly when they
     * ignore taps.
     */
    private void setItemEnable(boolean enable) {
        if (enable) {
            mItemBanner.setClickable(true);
            mItemConnect.setClickable(true);
            mTvBanner.setTextColor(getResources().getColor(R.color.item_tv));
            mTvConnect.setTextColor(getResources().getColor(R.color.item_tv));
        } else {
            mItemBanner.setClickable(false);
            mItemConnect.setClickable(false);
            mTvBanner.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
            mTvConnect.setTextColor(getResources().getColor(R.color.login_input_edit_text_color));
        }
    }
}
