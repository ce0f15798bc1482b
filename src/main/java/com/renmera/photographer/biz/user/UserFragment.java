/*
 * Shows the photographer's account page: a profile header, an invite banner and a fixed list of
 * menu rows, each opening another screen or action. Rows are built in onCreate and bound in
 * initView, which onViewCreated calls. The header is filled from a PhotographerModel that arrives
 * through getPgInfoByToken after the presenter's getUserInfo. Each onStart asks VboxUtil for the
 * device connection state and writes it into the VBox row. Returning from the user info screen
 * with RESULT_OK fetches user info again so the header shows the edits.
 */
package com.renmera.photographer.biz.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.biz.earning.EarningActivity;
import com.renmera.photographer.biz.user.info.UserInfoActivity;
import com.renmera.photographer.biz.user.invite.InviteJoinActivity;
import com.renmera.photographer.biz.user.mysubscribe.MySubscribeActivity;
import com.renmera.photographer.biz.user.myvbox.MyVBoxListActivity;
import com.renmera.photographer.biz.user.purchase.home.PurchaseActivity;
import com.renmera.photographer.biz.user.settings.UserSettingsActivity;
import com.renmera.photographer.framework.foundation.BaseLazyFragment;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.photographer.framework.view.BrowserActivity;
import com.renmera.photographer.framework.view.CreateOrderFragment;
import com.renmera.photographer.framework.view.ShareDialog;
import com.renmera.photographer.model.setting.PhotographerModel;
import com.renmera.photographer.utils.CallUtils;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.photographer.utils.ScreenUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UserFragment extends BaseLazyFragment<UserView, UserPresenter> implements UserView, View.OnClickListener {

    private List<UserItem> userItems;
    private UserItemAdapter userItemAdapter;

    private View header;

    private ImageView imageViewUserIcon;
    private TextView textViewName, textViewLevel;
    /**
     * Latest model with profile info, kept so a rebuilt view can fill the header without waiting
     * for a new request.
     */
    private PhotographerModel photographerModel;
    /**
     * Read from the profile when it has a photo and passed to the invite screen; both stay null
     * until then.
     */
    private String iconUrl, photographerId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getResourceId() {
        return R.layout.fragment_user;
    }

    @Override
    public void showExceptionMessage(String message) {
        showTost(message);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the row reflects the connection state after returning from other
        // screens.
        new VboxUtil(getContext()).VboxConnectedStatus(new VboxUtil.VboxConnectListener() {
            @Override
            public void connected(int status) {
                // Index 2 is the VBox row in the order mockData builds; its right text becomes a
                // connected label, or is cleared for any other status.
                userItemAdapter.updateItem(2, status == VboxUtil.STATE_CONNECT ? "已连接VBox" : "");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // The null check guards this first request; initView also requests user info when no
        // usable model is cached.
        if (getPresenter() != null) {
            getPresenter().getUserInfo();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rows are built here, before onViewCreated runs initView, so the adapter receives a
        // filled list.
        userItems = mockData();
    }

    @Override
    public void initView() {
        userItemAdapter = new UserItemAdapter(R.layout.fragment_user_item, userItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(userItemAdapter);
        // initHeader must run first: it inflates header and looks up the text and image views that
        // setHeaderData later writes to.
        initHeader();
        if (header != null) {
            userItemAdapter.addHeaderView(header);
        }
        View headview = LayoutInflater.from(getActivity()).inflate(R.layout.footer_user_invite, null);

        ImageView inviteEnterView = headview.findViewById(R.id.iv_invite_enter);

        // full width minus margins, keeping the banner's 158:35 aspect ratio
        ViewGroup.LayoutParams params = inviteEnterView.getLayoutParams();
        params.width = ScreenUtil.getScreenWidth(getActivity()) - PxTransformer.dp2px(getActivity(), 30);
        // Integer math, e.g. a 1080 px screen with 30 dp at density 3 (90 px) gives width 990 and
        // height 990 * 35 / 158 = 219.
        params.height = params.width * 35 / 158;
        inviteEnterView.setLayoutParams(params);

        // Added after the profile header, so the banner sits under it.
        userItemAdapter.addHeaderView(headview);

        headview.findViewById(R.id.iv_invite_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), InviteJoinActivity.class);
                intent.putExtra("iconUrl", iconUrl);
                intent.putExtra("photographerId", photographerId);
                startActivity(intent);
            }
        });

        // Cases follow the order in which mockData adds rows: 0 earnings, 1 purchase screen, 2
        // VBox list, 3 help page in BrowserActivity, 4 phone call through CallUtils, 5 settings;
        // any other position does nothing.
        userItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    startActivity(new Intent(getActivity(), EarningActivity.class));
                    break;
                case 1:
                    goToSetMeal();
                    break;
                case 2:
                    goToMyVBox();
                    break;

                case 3:
                    goToHelpCentre();
                    break;
                case 4:

                    CallUtils.call(getActivity(), null, getString(R.string.need_contact_customer_service));
                    break;
                case 5:
                    goToSettings();
                    break;
                default:
                    break;
            }
        });

        // A cached model with profile info fills the header directly; without one, or when its
        // profile info is null, user info is requested again.
        if (photographerModel != null) {
            if (!setHeaderData(photographerModel)) {
                if (getPresenter() != null) {
                    getPresenter().getUserInfo();
                }
            }
        } else {
            if (getPresenter() != null) {
                getPresenter().getUserInfo();
            }
        }
    }

    private void showShare() {
        ShareDialog shareDialog = new ShareDialog("snapapp分享", "snapapp分享", "http://sharesdk.cn", R.drawable.ic_launcher_background, "https://hmls.hfbank.com.cn/hfapp-api/9.png", new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("xxx", "xxx");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("xxx", "xxx");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e("xxx", "xxx");
            }
        });
        // The dialog is shown through this fragment's fragment manager; each listener callback
        // above only logs.
        shareDialog.show(getFragmentManager());
    }

    private void initHeader() {
        // Inflated with no parent and handed to the adapter as a header; clicks on all three views
        // go to this fragment's onClick.
        header = LayoutInflater.from(getActivity()).inflate(R.layout.header_user, null);
        imageViewUserIcon = (ImageView) header.findViewById(R.id.imageViewUserIcon);
        textViewName = (TextView) header.findViewById(R.id.textViewName);
        textViewLevel = (TextView) header.findViewById(R.id.textViewLevel);
        imageViewUserIcon.setOnClickListener(this);
        textViewName.setOnClickListener(this);
        textViewLevel.setOnClickListener(this);
    }


    private void goToHelpCentre() {
        Intent intent = new Intent(getContext(), BrowserActivity.class);
        intent.putExtra("loadUrl", "http://www.app-help.example/pgapp/help");
        startActivity(intent);
    }

    private void goToMyVBox() {
        startActivity(new Intent(getActivity(), MyVBoxListActivity.class));
    }

    private void goToMySubscribe() {
        startActivity(new Intent(getActivity(), MySubscribeActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void goToSetMeal() {
        startActivity(new Intent(getActivity(), PurchaseActivity.class));
    }

    private void goToSettings() {
        startActivity(new Intent(getActivity(), UserSettingsActivity.class));
    }

    /**
     * Builds the six rows in display order; help is added before customer service, so help sits at
     * index 3 and customer service at 4, matching the click switch.
     */
    private ArrayList<UserItem> mockData() {
        ArrayList<UserItem> userItems = new ArrayList<>();

        UserItem userItem0 = new UserItem();
        userItem0.setItemName(getString(R.string.my_earning));
        userItems.add(userItem0);

        UserItem userItem1 = new UserItem();
        userItem1.setItemName(getString(R.string.my_taocan));
        userItems.add(userItem1);

        UserItem userItem2 = new UserItem();
        userItem2.setItemName(getString(R.string.my_vbox));
        userItems.add(userItem2);

        UserItem userItem4 = new UserItem();
        userItem4.setItemName(getString(R.string.contact_customer_help));
        userItems.add(userItem4);

        UserItem userItem3 = new UserItem();
        userItem3.setItemName(getString(R.string.contact_customer_service));
        userItems.add(userItem3);

        UserItem userItem5 = new UserItem();
        userItem5.setItemName(getString(R.string.settings));
        userItems.add(userItem5);


        return userItems;
    }

    /**
     * A null model is ignored, keeping whatever header is already shown.
     */
    @Override
    public void getPgInfoByToken(PhotographerModel photographerModel) {
        if (photographerModel != null) {
            this.photographerModel = photographerModel;
            setHeaderData(photographerModel);
        }
    }

    /**
     * Returns false without touching the views when the model has no profile info, so callers can
     * fall back to a new request; otherwise it sets name and level and returns true.
     */
    private boolean setHeaderData(PhotographerModel photographerModel) {
        if (photographerModel.getPgInfo() == null) {
            return false;
        }
        textViewName.setText(photographerModel.getPgInfo().getPhotographerName());
        textViewLevel.setText(photographerModel.getPhotographerLevelName());
        // The photo URL and photographer id are only recorded when the photo is non-empty. The
        // avatar is then loaded as a dim120-pixel square, center-cropped, shown with the user_icon
        // placeholder and drawn through CircleTransform.
        if (!TextUtils.isEmpty(photographerModel.getPgInfo().getPhotographerPhoto())) {
            iconUrl = photographerModel.getPgInfo().getPhotographerPhoto();
            photographerId = photographerModel.getPgInfo().getPhotographerId();
            Picasso.with(getContext()).load(photographerModel.getPgInfo().getPhotographerPhoto()).resize(getResources().getDimensionPixelSize(R.dimen.dim120), getResources().getDimensionPixelSize(R.dimen.dim120)).centerCrop().placeholder(R.drawable.user_icon).transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dim120), 0)).into(imageViewUserIcon);
        }
        if (userItemAdapter != null) {
            userItemAdapter.notifyDataSetChanged();
        }
        return true;
    }

    @Override
    public UserPresenter createPresenter() {
        return new UserPresenter(getContext());
    }

    private void showOrderMenu() {
        CreateOrderFragment createOrderFragment = new CreateOrderFragment();
        createOrderFragment.show(getActivity().getSupportFragmentManager(), "createOrder");
    }

    @Override
    public void onClick(View v) {
        // Only the avatar opens the info screen; clicks on the name and level land in default and
        // do nothing.
        switch (v.getId()) {
            case R.id.imageViewUserIcon:
                // Request code 200 must match the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), 200);
                break;
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            if (getPresenter() != null) {
                getPresenter().getUserInfo();
            }
        }
    }

    @Override
    public UserView createView() {
        // The fragment itself is the view the presenter reports to.
        return this;
    }
}
