/*
 * Disk status description: level 1 selects the full-use title and content, and any other level the
 * not-full ones. The button always leads to disk management.
 */
package com.renmera.vbox5app.ui.home.status_desc;

import com.renmera.photographer.R;

public class DiskStatusDesc extends BaseDesc {
    @Override
    public int getTitle(int status) {
        return status == 1 ? R.string.disk_full_use : R.string.disk_no_full_use;
    }

    @Override
    public DescDetailInfo getContent(int status) {
        DescDetailInfo info = new DescDetailInfo();
        info.setInfoRes(status == 1 ? R.string.disk_full_use_content : R.string.disk_no_full_use_content);
        info.setInfoResParams(getContentParams());
        return info;
    }

    @Override
    public int getButton(int status) {
        return R.string.go_to_disk_manage_page;
    }
}
