/*
 * Feeds a Spinner from a list of wifi entries, shared by reference with the caller. Each closed or
 * dropdown row is a single TextView from the platform spinner layouts.
 */
package com.renmera.photographer.biz.wifisetting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * wifi 下拉列表。选中项显示名称，下拉项显示名称和连接状态，每行都是一个 TextView
 */
public class MySpinnerAdapter extends BaseAdapter {

    private Context context;
    private List<WifiBean> list;

    public MySpinnerAdapter(Context context, List<WifiBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, which works because both platform layouts have a
        // TextView as root.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_item, parent, false));
        textView.setText(list.get(position).getWifiName());
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false));
        WifiBean wifiBean = list.get(position);
        // 第0项是“选择网络”，不显示状态
        textView.setText(position == 0 ? wifiBean.getWifiName() : wifiBean.getWifiName() + "  " + wifiBean.getState());
        return textView;
    }
}
