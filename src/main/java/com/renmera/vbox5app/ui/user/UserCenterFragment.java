/*
 * Shows a user's name, box number and round avatar, and offers a dial action and a way into the
 * settings screen. The host must call serUserInfo before the views are built, because
 * initFragmentView reads that object. The generated binding class fills the view fields and sends
 * taps on three views to onClick, which dispatches on the view id.
 */
package com.renmera.vbox5app.ui.user;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.squareup.picasso.Picasso;
import com.renmera.photographer.R;
import com.renmera.photographer.utils.PxTransformer;
import com.renmera.vbox5app.foundation.BaseFragment;
import com.renmera.photographer.framework.image.loader.CircleTransform;
import com.renmera.vbox5app.repository.vboxinfo.VboxUserInfo;
import com.renmera.vbox5app.ui.setting.VboxInfoActivity;

public class UserCenterFragment extends BaseFragment {

    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;
    @BindView(R.id.tv_user_name)
    TextView userName;
    @BindView(R.id.tv_vbox_number)
    TextView vboxNumber;
    private VboxUserInfo userInfo;
    Unbinder unbinder;

    /**
     * Only stores the reference; it has to be called before initFragmentView runs, or the fields
     * read there are null.
     */
    public void serUserInfo(VboxUserInfo userInfo) {
        this.userInfo = userInfo;
    }
    @BindView(R.id.tv_go_setting)
    TextView tv_go_setting;
    @BindView(R.id.tv1)
    TextView tv1;
    @Override
    protected void initFragmentView() {
        userName.setText(userInfo.getUserName());
        // The box code is passed as the format argument of the vbox_number string resource.
        vboxNumber.setText(getString(R.string.vbox_number, userInfo.getVboxCode()));
        // A non-empty photo URL is loaded from the network; otherwise the bundled default icon is
        // used. Both paths resize to a dimen48 square, center-crop and clip to a circle of the
        // same size.
        if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
            Picasso.with(getContext())
                    .load(userInfo.getPhotoUrl())
                    .resize(getResources().getDimensionPixelSize(R.dimen.dimen48), getResources().getDimensionPixelSize(R.dimen.dimen48))
                    .centerCrop()
                    .transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dimen48), 0))
                    .into(ivUserIcon);
        } else {
            Picasso.with(getContext()).load(R.drawable.default_user_icon)
                    .resize(getResources().getDimensionPixelSize(R.dimen.dimen48), getResources().getDimensionPixelSize(R.dimen.dimen48))
                    .centerCrop()
                    .transform(new CircleTransform(getResources().getDimensionPixelSize(R.dimen.dimen48), 0))
                    .into(ivUserIcon);
        }
        if (tv1 != null) {
            setDrawRight(tv1);
        }
        if (tv_go_setting != null) {
            setDrawRight(tv_go_setting);
        }
    }


    /**
     * tv_settings has no field here; it is bound only for clicks.
     */
    @OnClick({R.id.tv1, R.id.tv_go_setting, R.id.tv_settings})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv1:
                startCall();
                break;
            case R.id.tv_go_setting:
            case R.id.tv_settings:
                startSettingActivity();
                break;
        }
        // Tracking runs after the switch, so any id, including ones not listed, is still reported.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void startCall() {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
        // Starts the dialer in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void startSettingActivity() {
        startActivity(new Intent(getActivity(), VboxInfoActivity.class));
    }

    public void setDrawRight(TextView tag){
        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.icon_jiantou_right_l);
        // setCompoundDrawables sizes the icon from its bounds, so the bounds must be set first;
        // here 6 by 10 dp converted to pixels.
        drawable.setBounds(0, 0, PxTransformer.dp2px(getActivity(), 6), PxTransformer.dp2px(getActivity(), 10));
        tag.setCompoundDrawables(null, null, drawable, null);
        // The padding value is in pixels, not dp.
        tag.setCompoundDrawablePadding(8);
        tag.setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.user_center_fragment;
    }

}
