/*
 * Upload status description: the title and button are always the upload-management string, and
 * only the content changes, with level 1 meaning an upload is in progress.
 */
package com.renmera.vbox5app.ui.home.status_desc;

import com.renmera.photographer.R;

public class UploadStatusDesc extends BaseDesc {
    @Override
    public int getTitle(int status) {
        return R.string.upload_manage;
    }

    @Override
    public DescDetailInfo getContent(int status) {
        DescDetailInfo info = new DescDetailInfo();
        info.setInfoRes(status == 1 ? R.string.uploading_status : R.string.no_uploading_status);
        info.setInfoResParams(getContentParams());
        return info;
    }

    @Override
    public int getButton(int status) {
        return R.string.upload_manage;
    }
}
