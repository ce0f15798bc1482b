package com.renmera.vbox5app.components.utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.Resource;
import com.renmera.vbox5app.components.Status;
import com.renmera.vbox5app.components.vbox_status.CopyrightStatus;
import com.renmera.vbox5app.foundation.BaseBottomDialog;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.workbench.CameraNextDialog;
import com.renmera.vbox5app.ui.workbench.CopyWarningDialog;
import com.renmera.vbox5app.ui.workbench.ModifyCopyrightActivity;
import com.renmera.vbox5app.ui.workbench.OnDialogItemCheck;
import com.renmera.vbox5app.ui.workbench.ShootingProgressDialog;
import com.renmera.vbox5app.ui.workbench.WorkbenchStateViewModel;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnDialogItemCheck so that every dialog it opens reports its button clicks back to
 * this same instance.
 */
public class CameraStatusUtil implements OnDialogItemCheck {

  /**
   * Replaced by each timer run, so only the LiveData from the latest request can still be
   * detached.
   */
  private LiveData<Resource<StartShootingVo>> workbenchData;
  /**
   * Together with status, id and isCamera, holds the last request so a retry can resend it.
   */
  String copyright;
  private Observer<Resource<StartShootingVo>> workbenchObserver;
  private WorkbenchStateViewModel workbenchStateViewModel;
  Timer timer;
  int status;
  String id;
  private int isCamera;
  /**
   * Only one of fragmentActivity and fragment is set, depending on which constructor ran.
   */
  private FragmentActivity fragmentActivity;
  private Fragment fragment;
  private ShootingProgressDialog shootingProgressDialog;

  private ICameraStatusCallBack<StartShootingVo> cameraStatusCallBack;

  public void setCameraStatusCallBack(ICameraStatusCallBack<StartShootingVo> cameraStatusCallBack) {
    this.cameraStatusCallBack = cameraStatusCallBack;
  }

  public CameraStatusUtil(Fragment fragment, ViewModelProvider.Factory factory) {
    this.fragment = fragment;
    workbenchStateViewModel = ViewModelProviders.of(fragment, factory).get(WorkbenchStateViewModel.class);
    initObserverData();
  }

  public CameraStatusUtil(FragmentActivity fragmentActivity, ViewModelProvider.Factory factory) {
    this.fragmentActivity = fragmentActivity;
    workbenchStateViewModel = ViewModelProviders.of(fragmentActivity, factory).get(WorkbenchStateViewModel.class);
    initObserverData();
  }

  private FragmentActivity getContext() {
    // A detached fragment can yield null here, which is why the timer task checks the result
    // before using it.
    return fragmentActivity != null ? fragmentActivity : fragment.getActivity();
  }

  private void initObserverData() {
    workbenchObserver = new Observer<Resource<StartShootingVo>>() {
      @Override
      public void onChanged(@Nullable Resource<StartShootingVo> startShootingVoResource) {
        // Error codes choose the dialog: camera not connected, pictures not synchronized, or
        // otherwise a toast with the server message.
        if (startShootingVoResource.status == Status.ERROR) {
          if (startShootingVoResource.code == CopyrightStatus.CAMERA_CONNECT_ERROR) {
            //相机未连接
            showCamaraUnConnectDialog();
          } else if (startShootingVoResource.code == CopyrightStatus.COPYRIGHT_SNSY_ERROR) {
            //图片未同步
            showSysnErrorDalog();
          } else {
            //其它
            shootingProgressDialog.dismiss();
            if (startShootingVoResource.message != null) {
              ToastUtil.show(getContext(), startShootingVoResource.message);
            }
          }
          // Every error ends the check, so the timer is cancelled and the observer removed before
          // returning.
          clear();
          return;
        }
        // A non-error emission without data is ignored, and the observer stays attached for the
        // next one.
        if (startShootingVoResource.data == null) return;

        setDialogData(startShootingVoResource);
      }
    };
  }

  /**
   * Shows the progress dialog at once and sends the request 500 ms later; the result arrives
   * through the observer, not as a return value.
   */
  public void checkCamaraStatus(String id, int status, String copyright, int isCamera) {
    this.status = status;
    this.copyright = copyright;
    this.isCamera = isCamera;
    this.id = id;

    // One timer is created and then reused by later calls until clear() releases it.
    if (timer == null) {
      timer = new Timer("pollingTimer");
    }
    // The task runs on the Timer's background thread and hops to the UI thread, because
    // LiveData.observeForever must be called on the main thread.
    TimerTask timerTask = new TimerTask() {
      @Override
      public void run() {
        FragmentActivity activity = getContext();
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            workbenchData = workbenchStateViewModel.startShooting(id, status, copyright, isCamera);
            workbenchData.observeForever(workbenchObserver);
          }
        });
      }
    };

    // Without a period, schedule runs the task once, 500 ms after this call.
    timer.schedule(timerTask, 500);
    showStartCheckDialog();
  }

  /**
   * Detaches the observer from the most recent request only and releases the timer. Calling it
   * again is harmless.
   */
  public void clear() {
    if (timer != null) {
      timer.cancel();
      // Nulling the field lets the next check create a fresh Timer, since a cancelled Timer throws
      // IllegalStateException on schedule.
      timer = null;
    }
    if (workbenchData != null && workbenchObserver != null) {
      workbenchData.removeObserver(workbenchObserver);
    }
  }

  /**
   * Stamps the current isCamera value onto the shooting object before handing the data on; if no
   * callback is set, the data is dropped but the check is still cleared.
   */
  private void setDialogData(Resource<StartShootingVo> startShootingVoResource) {
    if (shootingProgressDialog != null) {
      shootingProgressDialog.dismiss();
    }

    if (cameraStatusCallBack != null) {
      startShootingVoResource.data.getShooting().setIsCamera(isCamera);
      cameraStatusCallBack.onSuccess(startShootingVoResource.data);
    }
    clear();
  }

  /**
   * 检查状态显示dialog
   */
  private void showStartCheckDialog() {
    // A new dialog is built per check, and the field keeps the latest one so the result and error
    // paths dismiss that one.
    shootingProgressDialog = new ShootingProgressDialog();
    Bundle bundle = new Bundle();
    bundle.putString("content", getContext().getString(R.string.preparation_waiting));
    shootingProgressDialog.setArguments(bundle);
    shootingProgressDialog.show(getContext().getSupportFragmentManager());
  }

  /**
   * 相机未连接弹出框
   */
  private void showCamaraUnConnectDialog() {
    // Any exception from dismissing is printed, and the warning dialog is still shown.
    try {
      shootingProgressDialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    CopyWarningDialog dialog = new CopyWarningDialog();
    Bundle bundle = new Bundle();
    bundle.putBoolean("isAutoSynchronization", true);
    dialog.setArguments(bundle);
    dialog.show(getContext().getSupportFragmentManager());
    // The listener is attached after show, and clicks are routed to onDialogItemCheck.
    dialog.setOnDialogItemCheck(this);
  }

  /**
   * 图片同步错误dialog
   */
  private void showSysnErrorDalog() {
    try {
      shootingProgressDialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    CopyWarningDialog dialog = new CopyWarningDialog();
    Bundle bundle = new Bundle();
    bundle.putString("copyright", copyright);
    dialog.setArguments(bundle);
    dialog.show(getContext().getSupportFragmentManager());
    dialog.setOnDialogItemCheck(this);
  }

  @Override
  public void onDialogItemCheck(View view, BaseBottomDialog dialog) {
    if (view.getId() == R.id.replay) {
      retryCameraConnect(dialog, 0);
    } else if (view.getId() == R.id.tv_manual_modify) {
      Intent intent = new Intent(getContext(), ModifyCopyrightActivity.class);
      intent.putExtra("copyrightText", copyright);
      getContext().startActivity(intent);
    } else if (view.getId() == R.id.camera_next) {
      showCameraNextDialog();
    } else if (view.getId() == R.id.tv_camera_next_yes) {
      retryCameraConnect(dialog, 1);
    }
  }

  public void showCameraNextDialog() {
    try {
      shootingProgressDialog.dismiss();
    } catch (Exception e) {
      e.printStackTrace();
    }
    CameraNextDialog dialog = new CameraNextDialog();
    dialog.show(getContext().getSupportFragmentManager());
    dialog.setOnDialogItemCheck(this);
  }

  /**
   * Clears first so the old timer and observer are gone, closes the clicked dialog, then reruns
   * the stored request with the new isCamera value.
   */
  private void retryCameraConnect(BaseBottomDialog dialog, int isCamera) {
    clear();
    dialog.dismiss();
    checkCamaraStatus(this.id, this.status, this.copyright, isCamera);
  }
}
