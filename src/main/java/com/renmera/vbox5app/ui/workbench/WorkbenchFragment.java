package com.renmera.vbox5app.ui.workbench;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.utils.EndShootingUtil;
import com.renmera.vbox5app.components.utils.ICameraStatusCallBack;
import com.renmera.vbox5app.components.utils.MyDateUtil;
import com.renmera.vbox5app.components.utils.VboxImageUrlUtil;
import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.components.vbox_status.CopyrightStatus;
import com.renmera.vbox5app.foundation.BaseFragment;
import com.renmera.vbox5app.repository.workbench.LatestUploadsBean;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;
import com.renmera.vbox5app.ui.gallery_manage.GalleryManageActivity;
import com.renmera.vbox5app.ui.gallery_manage.ShootingInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WorkbenchFragment extends BaseFragment {

    /**
     * Scoped to this fragment through factory; later calls are null-guarded on it because it is
     * set only in initFragmentView.
     */
    private WorkbenchViewModel workbenchViewModel;
    @Inject
    ViewModelProvider.Factory factory;
    @BindView(R.id.tv_end_shooting)
    TextView tvEndShooting;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.work_bench_title)
    TextView work_bench_title;
    @BindView(R.id.work_bench_vision)
    TextView work_bench_vision;
    @BindView(R.id.shooting_name)
    TextView shooting_name;
    @BindView(R.id.shooting_time)
    TextView shooting_time;
    @BindView(R.id.shooting_location)
    TextView shooting_location;
    @BindView(R.id.shooting_total_picture)
    TextView shooting_total_picture;
    @BindView(R.id.original_picture_upload_percent)
    TextView original_picture_upload_percent;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.goalbum)
    TextView goalbum;


    private LatestUploadImageAdapter adapter;
    /**
     * The same list instance is given to the adapter in initView, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<LatestUploadsBean.PhotosDataBean> lists;
    /**
     * Used when building each photo URL in getLatestUploads, not the method's parameter.
     */
    private String copyRight;
    /**
     * Null when the host supplies no session; most setup and both resume steps are skipped then,
     * but the button handlers read it without a check.
     */
    private StartShootingVo.ShootingBean startShootingVo;

    /**
     * Created on the first endShoot and reused, so its callback is registered only once.
     */
    private EndShootingUtil shootingUtil;



    @Override
    protected void initFragmentView() {
        // Must run before getLatestUploads, which does nothing while workbenchViewModel is still
        // null.
        workbenchViewModel = ViewModelProviders.of(this, factory).get(WorkbenchViewModel.class);
        // The cast assumes the host is a WorkbenchActivity; any other host throws
        // ClassCastException here.
        startShootingVo = ((WorkbenchActivity) getActivity()).sendStartShootingVo();
        if (startShootingVo != null && !TextUtils.isEmpty(startShootingVo.getCopyRight())) {
            copyRight = startShootingVo.getCopyRight();
            // Only subscribes; requests start when onResume starts the timer.
            getLatestUploads(startShootingVo.getCopyRight());
        }
        initView();
        if (startShootingVo != null) {
            loadDataFromPre();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (startShootingVo != null && !TextUtils.isEmpty(startShootingVo.getCopyRight())) {
            copyRight = startShootingVo.getCopyRight();
            workbenchViewModel.startTimer();
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls onCleared directly to cancel the timer and reset its counter while the view model
        // itself stays alive for the next resume.
        workbenchViewModel.onCleared();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected int getFragmentLayoutResource() {
        return R.layout.work_bench_fragment;
    }

    /**
     *启动界面传递过来的数据
     */
    private void loadDataFromPre() {

        if (work_bench_vision != null && !TextUtils.isEmpty(startShootingVo.getCopyRight())) {
            work_bench_vision.setText(startShootingVo.getCopyRight());
        }
        // Example: city "Hangzhou" and address "West Lake" give "Hangzhou West Lake"; an empty
        // city gives just the address; an empty address leaves the city with a trailing space.
        shooting_location.setText((TextUtils.isEmpty(startShootingVo.getCityName()) ? "" : startShootingVo.getCityName())
                + ((TextUtils.isEmpty(startShootingVo.getCityName()) ? "" : " "))
                + (TextUtils.isEmpty(startShootingVo.getShootingAddress()) ? "" : startShootingVo.getShootingAddress()));
        if (shooting_name != null && !TextUtils.isEmpty(startShootingVo.getShootingName())) {
            shooting_name.setText(startShootingVo.getShootingName());
        }
        // Both dates are required; with either missing the view keeps its layout text.
        if (shooting_time != null && !TextUtils.isEmpty(startShootingVo.getShootingStartDate()) && !TextUtils.isEmpty(startShootingVo.getShootingEndDate())) {
            shooting_time.setText(MyDateUtil.getTimeSegment(startShootingVo.getShootingStartDate(), startShootingVo.getShootingEndDate()));
        }
        tvEndShooting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endShoot();
            }
        });
        goalbum.setOnClickListener(view -> goAlbum());

    }


    /**
     * Copies the session into a ShootingInfo passed under the "shootingInfo" extra; the numeric
     * shooting status is sent as a string.
     */
    private void goAlbum() {
        ShootingInfo shootingInfo = new ShootingInfo();
        shootingInfo.setCopyRight(startShootingVo.getCopyRight());
        shootingInfo.setTitle(startShootingVo.getShootingName());
        shootingInfo.setShootingStartDate(startShootingVo.getShootingStartDate());
        shootingInfo.setShootingEndDate(startShootingVo.getShootingEndDate());
        shootingInfo.setShootStatus(String.valueOf(startShootingVo.getShootingStatus()));
        shootingInfo.setAlbumCategory(startShootingVo.getAlbumCategory());
        shootingInfo.setId(startShootingVo.getId());
        Intent intent = new Intent(getActivity(), GalleryManageActivity.class);
        intent.putExtra("shootingInfo", shootingInfo);
        getActivity().startActivity(intent);
    }

    /**
     * The callback sorts results three ways: success shows a message and finishes the host
     * activity, a camera-connect error code gets its own message, and anything else shows the
     * server's message.
     */
    public void endShoot() {
        if (shootingUtil == null) {
            shootingUtil = new EndShootingUtil(this, factory);
            shootingUtil.setCameraStatusCallBack(new ICameraStatusCallBack<Resource>() {
                @Override
                public void onSuccess(Resource resource) {
                    if (resource.status == Status.SUCCESS) {
                        showMessage(getString(R.string.set_success));
                        getActivity().finish();
                    } else if (resource.code == CopyrightStatus.CAMERA_CONNECT_ERROR) {
                        showMessage(getString(R.string.close_shoot_error_camera_disconnect));
                    } else {
                        showMessage(resource.message);
                    }

                }
            });
        }
        shootingUtil.closeShoot(startShootingVo.getId(), startShootingVo.getCopyRight(), startShootingVo.getIsCamera());

    }

    public void exitWorkbench() {
        if (workbenchViewModel != null && startShootingVo != null && startShootingVo.getCopyRight() != null) {
            LiveData<Resource<EmptyResponse>> liveData = workbenchViewModel.exitWorkbench(Integer.parseInt(startShootingVo.getId()), startShootingVo.getCopyRight());
            liveData.observe(getActivity(), resource -> {

            });
        }
    }


    /**
     * Percentage of count relative to total, clamped to 0..100.
     */
    public static int getProgress(int count, int total) {

        // Worked: 1 of 3 gives 100/3 = 33. The +1 applies only when the remainder is at least half
        // of total, e.g. 1 of 2 gives 50. A zero count or total gives 0.
        int iSub = 0;
        if (total != 0 && count != 0) {
            int num = 100 * count;
            iSub = num / total;
            // Integer rounding without floating point: 2 of 3 gives 200 / 3 = 66 remainder 2, and
            // 2 * 2 >= 3, so the result is 67.
            if ((num % total) * 2 >= total) {
                iSub += 1;
            }
        }
        // A count above total, e.g. 5 of 4, gives 125 and is capped here at 100.
        if (iSub > 100) {
            iSub = 100;
        }
        // Negative input ends here, e.g. -1 of 3 gives -33, which becomes 0.
        if (iSub < 0) {
            iSub = 0;
        }
        return iSub;
    }

    /**
     * Horizontal single-row list; adapter and lists share one list, so later refills need only
     * notifyDataSetChanged.
     */
    private void initView() {
        lists = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LatestUploadImageAdapter(getActivity(), R.layout.item_image_latestupload, lists);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The observer is tied to the host activity's lifecycle and fires for every polling result,
     * rewriting the views each time.
     */
    public void getLatestUploads(String copyRight) {
        if (workbenchViewModel != null) {
            workbenchViewModel.getLatestUploads(copyRight).observe(getActivity(), resource -> {
                // An empty or failed result leaves the previous count, percentage and photos on
                // screen.
                if (resource == null || resource.data == null || resource.data.getPhotosData() == null) {
                    return;
                } else {
                    if (shooting_total_picture != null && resource.data.getShootingNum() >= 0) {
                        shooting_total_picture.setText(String.valueOf(resource.data.getShootingNum()));
                    }
                    // A percentage is shown only when the total is positive; a zero total or a
                    // negative upload count shows "0%".
                    if (original_picture_upload_percent != null && resource.data.getShootingNum() > 0 && resource.data.getLargeUploadNum() >= 0) {
                        int progress = getProgress(resource.data.getLargeUploadNum(), resource.data.getShootingNum());
                        original_picture_upload_percent.setText(String.valueOf(progress) + "%");
                    } else {
                        if (original_picture_upload_percent != null) {
                            original_picture_upload_percent.setText("0%");
                        }
                    }

                    lists.clear();
                    String vboxCode = VboxUtil.getBindVboxCode(getActivity());
                    for (LatestUploadsBean.PhotosDataBean photosBean : resource.data.getPhotosData()) {
                        String uriPath = photosBean.getPhotoName();
                        String vboxPictrue = VboxImageUrlUtil.getVboxImageUrl(vboxCode, photosBean.getFileType(), this.copyRight, uriPath);
                        photosBean.setPhotoName(vboxPictrue);
                        lists.add(photosBean);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
