package com.renmera.vbox5app.components.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.foundation.BaseBottomDialog;
import com.renmera.vbox5app.ui.gallery_manage.EmptyResponse;
import com.renmera.vbox5app.ui.home.shootSchedule.ShootingScheduleViewModel;
import com.renmera.vbox5app.ui.workbench.CameraNextDialog;
import com.renmera.vbox5app.ui.workbench.EndAlertDialog;
import com.renmera.vbox5app.ui.workbench.OnDialogItemCheck;

public class EndShootingUtil implements OnDialogItemCheck {

  private String copyRight;
  private FragmentActivity fragmentActivity;
  private Fragment fragment;
  /**
   * Holds the LiveData from the latest close request; clear detaches the observer only from this
   * one.
   */
  private LiveData<Resource<EmptyResponse>> emptyData;
  private Observer<Resource<EmptyResponse>> emptyObserver;
  private ShootingScheduleViewModel shootingScheduleViewModel;
  private ICameraStatusCallBack<Resource> cameraStatusCallBack;
  String id;
  private int albumCategory;
  private EndAlertDialog endAlertDialog;

  public EndShootingUtil(Fragment fragment, ViewModelProvider.Factory factory) {
    this.fragment = fragment;
    shootingScheduleViewModel = ViewModelProviders.of(fragment, factory).get(ShootingScheduleViewModel.class);
    initObserverData();
  }

  public EndShootingUtil(FragmentActivity fragmentActivity, ViewModelProvider.Factory factory) {
    this.fragmentActivity = fragmentActivity;
    shootingScheduleViewModel = ViewModelProviders.of(fragmentActivity, factory).get(ShootingScheduleViewModel.class);
    initObserverData();
  }

  public void setCameraStatusCallBack(ICameraStatusCallBack<Resource> cameraStatusCallBack) {
    this.cameraStatusCallBack = cameraStatusCallBack;
  }

  public void startCloseShoot(String id, String copyRight, int isCamera) {
    emptyData = shootingScheduleViewModel.closeShoot(id, copyRight, isCamera);
    // Reached from dialog click handlers on the UI thread, which observeForever requires.
    emptyData.observeForever(emptyObserver);
  }

  public void closeShoot(String id, String copyRight, int albumCategory) {
    this.copyRight = copyRight;
    this.albumCategory = albumCategory;
    this.id = id;

    EndAlertDialog dialog = new EndAlertDialog();
    dialog.setOnDialogItemCheck(this);
    dialog.show(getContext().getSupportFragmentManager());
  }

  private FragmentActivity getContext() {
    return fragmentActivity != null ? fragmentActivity : fragment.getActivity();
  }

  private void initObserverData() {
    emptyObserver = new Observer<Resource<EmptyResponse>>() {
      @Override
      public void onChanged(@Nullable Resource<EmptyResponse> emptyShootingVoResource) {
        // LOADING is skipped, but both success and error resources reach onSuccess, so the
        // callback must check the status itself.
        if (emptyShootingVoResource.status == Status.LOADING) return;
        if (cameraStatusCallBack != null) {
          cameraStatusCallBack.onSuccess(emptyShootingVoResource);
          clear();
        }
      }
    };
  }

  public void clear() {
    if (emptyData != null && emptyObserver != null) {
      emptyData.removeObserver(emptyObserver);
    }
  }

  @Override
  public void onDialogItemCheck(View view, BaseBottomDialog dialog) {
    // This local id holds the clicked view's id and shadows the field, so the stored shoot id is
    // read as this.id below.
    int id = view.getId();
    // Every clicked dialog is closed first, whichever button was pressed; a failure to dismiss is
    // only printed.
    try {
      dialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (id == R.id.end_shooting) {
      startCloseShoot(this.id, copyRight, 0);
    } else if (id == R.id.camera_next_end) {
      // The new dialog reports to this instance, and its tv_camera_next_yes button ends the shoot
      // with isCamera 1.
      CameraNextDialog cameraNextDialog = new CameraNextDialog();
      cameraNextDialog.show(getContext().getSupportFragmentManager());
      cameraNextDialog.setOnDialogItemCheck(this);
    } else if (id == R.id.tv_camera_next_yes) {
      startCloseShoot(this.id, copyRight, 1);
    }
  }
}
