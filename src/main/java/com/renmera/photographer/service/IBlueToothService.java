package com.renmera.photographer.service;

import org.json.JSONObject;

/**
 * Bluetooth link contract. initData receives the service UUID and the device MAC address, and
 * sendMsg takes a JSON payload.
 */
public interface IBlueToothService {
    void toConnect();

    void initData(String uuid, String macAddress);

    void sendMsg(JSONObject jsonObject);
}
