/*
 * Starts Bluetooth pairing with a device by calling createBond through reflection.
 */
package com.renmera.photographer.utils;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 通过反射调用蓝牙隐藏的方法
 */
public class ClsUtils {

    /**
     * 与设备配对
     */
    public static boolean createBond(Class<?> btClass, BluetoothDevice device) throws Exception {
        // getMethod throws if the class has no public no-argument createBond, and the caller
        // receives that as the declared Exception.
        Method createBondMethod = btClass.getMethod("createBond");
        // Unboxes the reflected Boolean result.
        return (Boolean) createBondMethod.invoke(device);
    }
}
