package com.renmera.vbox5app.ui.home.shootSchedule;

import com.renmera.vbox5app.repository.shootSchedule.ShootListBean;

import java.util.List;

/**
 * Response of getScheduleList: one page of shoots and the total count.
 */
public class ShootingScheduleBean {
    private int total;
    private List<ShootListBean.ShootingList> list;

    public List<ShootListBean.ShootingList> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
