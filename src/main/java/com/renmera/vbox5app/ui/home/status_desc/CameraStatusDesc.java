/*
 * Camera status description: level 1 selects the connected strings and any other level the
 * disconnected ones. Extra helpers pick disk, network and power strings and error prompts for the
 * same card.
 */
package com.renmera.vbox5app.ui.home.status_desc;

import com.renmera.photographer.R;

public class CameraStatusDesc extends BaseDesc {
    @Override
    public int getTitle(int status) {
        return status == 1 ? R.string.connect_camera : R.string.camera_ununited;
    }

    @Override
    public DescDetailInfo getContent(int status) {
        DescDetailInfo info = new DescDetailInfo();
        info.setInfoRes(status == 1 ? R.string.connect_camera_info : R.string.camera_notice);
        info.setInfoResParams(getContentParams());
        return info;
    }

    @Override
    public int getButton(int status) {
        // -1 is not a resource id, so a caller resolving the connected button needs to test for it
        // before looking up a string.
        return status == 1 ? -1 : R.string.more;
    }

    public int getDiskString(int status) {
        return status == 1 ? R.string.disk_full_use : R.string.disk_full;
    }

    public int getNetWorkString(boolean b) {
        return b ? R.string.connect_net : R.string.not_connect_net;
    }

    public int getPowerString(int i) {
        // Only level 2 counts as normal power; any other value, such as 1 or 0, gives the
        // low-battery string.
        return i == 2 ? R.string.battery_power_normal : R.string.battery_power_lower;
    }

    public int getCameraConnectErrorString(int connectedNum) {
        return connectedNum == 1 ? R.string.connect_camera_info_brand : R.string.camera_ununited;
    }

    public int getDiskErrorString() {
        return R.string.pls_go_to_disk_manage_page;
    }

    public int getPowerErrorString() {
        return R.string.modify_power;
    }

    public int getNetErrorString() {
        return R.string.pls_go_to_net_set_page;
    }
}
