/*
 * Network status description: level 0 means not connected and any other level connected. The
 * button always leads to network settings.
 */
package com.renmera.vbox5app.ui.home.status_desc;

import com.renmera.photographer.R;

public class NetworkStatusDesc extends BaseDesc {
    @Override
    public int getTitle(int status) {
        return status == 0 ? R.string.not_connect_net : R.string.connect_net;
    }

    @Override
    public DescDetailInfo getContent(int status) {
        DescDetailInfo info = new DescDetailInfo();
        // Levels 1 and 2 share the same content; any level outside 0 to 2 sets no resource,
        // leaving infoRes at its default of 0.
        switch (status) {
            case 0:
                info.setInfoRes(R.string.no_net_status_content);
                break;
            case 1:
            case 2:
                info.setInfoRes(R.string.use_net_wifi);
                break;
        }
        info.setInfoResParams(getContentParams());
        return info;
    }

    @Override
    public int getButton(int status) {
        return R.string.go_to_net_set_page;
    }
}
