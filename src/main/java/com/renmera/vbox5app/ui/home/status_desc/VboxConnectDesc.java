/*
 * Connection description with one fixed title and content whatever the level. The button is -1,
 * which is not a resource id, so there is no button string.
 */
package com.renmera.vbox5app.ui.home.status_desc;

import com.renmera.photographer.R;

public class VboxConnectDesc extends BaseDesc{
    @Override
    int getTitle(int status) {
        return R.string.vbox_have_conncect;
    }

    @Override
    DescDetailInfo getContent(int status) {
        DescDetailInfo info = new DescDetailInfo();
        info.setInfoRes(R.string.vbox_connect_content);
        info.setInfoResParams(getContentParams());
        return info;
    }

    @Override
    int getButton(int status) {
        return -1;
    }
}
