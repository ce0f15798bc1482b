package com.renmera.photographer.biz.schedule;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * 日程 fragment，MainActivity 里可注入 view model 工厂
 */
public class ScheduleFragment extends Fragment {

    @Inject
    ViewModelProvider.Factory factory;
}
