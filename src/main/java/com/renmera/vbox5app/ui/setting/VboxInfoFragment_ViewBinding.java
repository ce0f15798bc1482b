/*
 * Binds VboxInfoFragment's CommonItemView fields to views found under the given root view. It also
 * wires the network, storage and waiting-picture rows to the fragment's toNetWorkInfo handler. The
 * constructor needs the inflated layout. unbind may be called only once; afterwards the fragment's
 * view fields are null and the three click listeners are removed.
 */
package com.renmera.vbox5app.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.ui.view.CommonItemView;

public class VboxInfoFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null here marks the binding as already released.
     */
    private VboxInfoFragment target;

    /**
     * These three views are kept only so unbind can remove their click listeners. They hold the
     * network, storage and waiting-picture rows, in that order.
     */
    private View view2131297569;
    private View view2131297573;
    private View view2131297574;

    @UiThread
    public VboxInfoFragment_ViewBinding(final VboxInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a CommonItemView,
        // so a layout mismatch fails at bind time.
        target.vboxSerialNumber = Utils.findRequiredViewAsType(source, R.id.vbox_serial_number, "field 'vboxSerialNumber'", CommonItemView.class);
        // Clickable rows are found and cast in two steps so the raw View can be kept for unbind.
        view = Utils.findRequiredView(source, R.id.vbox_network_settings, "field 'vboxNetworkSettings' and method 'toNetWorkInfo'");
        target.vboxNetworkSettings = Utils.castView(view, R.id.vbox_network_settings, "field 'vboxNetworkSettings'", CommonItemView.class);
        view2131297569 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
        // open the target screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toNetWorkInfo(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.vbox_storage_settings, "field 'vboxStorageSettings' and method 'toNetWorkInfo'");
        target.vboxStorageSettings = Utils.castView(view, R.id.vbox_storage_settings, "field 'vboxStorageSettings'", CommonItemView.class);
        view2131297573 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toNetWorkInfo(clickedView);
            }
        });
        target.vboxCameraConnnect = Utils.findRequiredViewAsType(source, R.id.vbox_camera_connnect, "field 'vboxCameraConnnect'", CommonItemView.class);
        target.cameraCopyVersion = Utils.findRequiredViewAsType(source, R.id.camera_copy_version, "field 'cameraCopyVersion'", CommonItemView.class);
        target.vboxCopyright = Utils.findRequiredViewAsType(source, R.id.vbox_copyright, "field 'vboxCopyright'", CommonItemView.class);
        view = Utils.findRequiredView(source, R.id.vbox_wating_original_picture, "field 'vboxWatingOriginalPicture' and method 'toNetWorkInfo'");
        target.vboxWatingOriginalPicture = Utils.castView(view, R.id.vbox_wating_original_picture, "field 'vboxWatingOriginalPicture'", CommonItemView.class);
        view2131297574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toNetWorkInfo(clickedView);
            }
        });
        target.vboxHardwareVersion = Utils.findRequiredViewAsType(source, R.id.vbox_hardware_version, "field 'vboxHardwareVersion'", CommonItemView.class);
        target.vboxSoftwareVersion = Utils.findRequiredViewAsType(source, R.id.vbox_software_version, "field 'vboxSoftwareVersion'", CommonItemView.class);
        target.vboxPowerRemain = Utils.findRequiredViewAsType(source, R.id.vbox_power_remain, "field 'vboxPowerRemain'", CommonItemView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VboxInfoFragment target = this.target;
        // A second unbind throws here instead of clearing the already released bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.vboxSerialNumber = null;
        target.vboxNetworkSettings = null;
        target.vboxStorageSettings = null;
        target.vboxCameraConnnect = null;
        target.cameraCopyVersion = null;
        target.vboxCopyright = null;
        target.vboxWatingOriginalPicture = null;
        target.vboxHardwareVersion = null;
        target.vboxSoftwareVersion = null;
        target.vboxPowerRemain = null;

        // Removing the listeners drops the views' references to the fragment held by the anonymous
        // click handlers.
        view2131297569.setOnClickListener(null);
        view2131297569 = null;
        view2131297573.setOnClickListener(null);
        view2131297573 = null;
        view2131297574.setOnClickListener(null);
        view2131297574 = null;
    }
}
