package com.renmera.photographer.service;

import org.json.JSONObject;

/**
 * Bluetooth link contract. initData receives an address and a file name, and sendMsg takes a JSON
 * payload.
 */
public interface IBlueToothService {
    void toConnect();

    void initData(String addr, String fileName);

    void sendMsg(JSONObject jsonObject);
}
