/*
 * Runs an Android service that pairs with one Bluetooth device and opens an RFCOMM socket to it.
 * The device is chosen by mac_path, and the service record by MY_UUID. toConnect first asks the
 * device to bond. If that request is not started, it opens the socket directly. Otherwise the
 * bond-state receiver registered in onCreate opens the socket once bonding completes. Registered
 * IOnDeviceMessage listeners are told whether the connection succeeded, sendMsg writes JSON text
 * to the open socket, and a ReadThread logs whatever the device sends back.
 */
package com.renmera.photographer.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

import com.renmera.photographer.utils.ClsUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class BlueToothService extends Service implements IBlueToothService{
     BluetoothSocket socket;
     /**
      * These defaults are used unless initData replaces them. MY_UUID must parse with
      * UUID.fromString, which throws IllegalArgumentException, an exception connect(device) does
      * not catch.
      */
     private String MY_UUID = "00001101-0000-1000-8000-00805F9B34FB";
    private String mac_path = "3E:93:46:66:30:84";

   private boolean isConnect;

    private ReadThread mReadThread;

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    /**
     * Assigned in onCreate, so getInstance returns null until the service has been created.
     */
    private static BlueToothService blueToothService;

    @Override
    public void onCreate() {
        super.onCreate();

          blueToothService=this;
          registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));

    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }

    public static  BlueToothService getInstance(){
        return blueToothService;
    }

    private List<IOnDeviceMessage> onDeviceMessages;
    public void addMessageReciver(IOnDeviceMessage m){
        // The list is created on the first add. Duplicates are allowed and each copy is notified,
        // and remove drops only the first matching entry.
        if (onDeviceMessages == null) onDeviceMessages = new ArrayList<>();
        onDeviceMessages.add(m);
    }
    public void removeMessageReciver(IOnDeviceMessage m){
        if (onDeviceMessages != null) onDeviceMessages.remove(m);
    }

    @Override
    public @Nullable IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
         return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public void sendMsg(JSONObject json) {
        try {
            String data = "{\"ssid\":\"" +

                    URLEncoder.encode("VPT-X","utf-8")

                    + "\",\"password\":\"1qaz2wsx\",\"type\":2,\"vboxCode\":\"vbox11105\"}";
            // Write failures are caught inside sendMessageHandle, so the caller gets no signal
            // that the message was not delivered.
            sendMessageHandle(json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * These codes are passed to onReciveMessage: 1 after a successful connection and 2 when both
     * connection attempts fail.
     */
    public static  int CONNECT_SUCC_CODE=1;
    public static  int CONNECT_FUALT_CODE=2;
    public static  int RECIVE_MESSAGE_CODE=3;

    @Override
    public void initData(String my_uuid, String mac_path) {
          // To target a different device, call this before toConnect.
          this.MY_UUID=my_uuid;
          this.mac_path=mac_path;
    }

    @Override
    public void toConnect() {
        // A true result here only means the bond request was started. The socket is opened later,
        // by the receiver, when the state reaches BOND_BONDED.
        isConnect=   connect();
        if (isConnect){
            sendMessageToReciver(CONNECT_SUCC_CODE,"连接成功");
        }else {
           isConnect = mastConnect();
            if(isConnect){
                sendMessageToReciver(CONNECT_SUCC_CODE,"连接成功");
            }else{
                sendMessageToReciver(CONNECT_FUALT_CODE,"连接失败");
            }
        }

    }

    /**
     * Listeners are called in order on the caller's thread. With a null or empty list, nothing
     * happens.
     */
    public void  sendMessageToReciver(int code, String msg){
        if(onDeviceMessages!=null&&onDeviceMessages.size()>0){
            for(IOnDeviceMessage iOnDeviceMessage:onDeviceMessages){
                iOnDeviceMessage.onReciveMessage(code,msg);
            }
        }
    }

    public boolean connect() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // getRemoteDevice throws IllegalArgumentException for a malformed address, so device is
        // not null past this point.
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mac_path);
        if (device != null) {
            Boolean result = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                    result = device.createBond();
                }else{
                    result = ClsUtils.createBond(BluetoothDevice.class, device);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            // result stays null if createBond threw, and that case counts as failure.
            if (result != null && result)return true;
        }
        return false;
    }

    /**
     * The message is encoded with the platform default charset. With no socket it is logged and
     * dropped.
     */
    private void sendMessageHandle(String msg) {
        if (socket == null) {
            Log.e("XXX","没有连接");
            return;
        }
        try {
            OutputStream os = socket.getOutputStream();
            os.write(msg.getBytes());

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public boolean mastConnect() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(mac_path);

        return  connect(device);
    }

    private boolean connect(BluetoothDevice device) {
        // Any connected socket is closed first so that only one stays open before a new one is
        // created for the same or another device.
        if (socket != null && socket.isConnected())
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        UUID uuid = UUID.fromString(MY_UUID);
        try {
            socket = device.createRfcommSocketToServiceRecord(uuid);
            socket.connect();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // A reader thread is started for each successful connection, and it reads from the socket
        // field as it stands when the thread runs.
        if (socket.isConnected()){
            mReadThread = new ReadThread();
            mReadThread.start();
            return true;
        }
        return false;
    }

    private class ReadThread extends Thread{
        @Override
        public void run() {
            // Each read fills up to 1024 bytes. Only the first len bytes are copied, so leftovers
            // from an earlier read are never logged. For example, a 10-byte read followed by a
            // 4-byte read logs 4 bytes, not 10.
            byte[] bs = new byte[1024];
            int len;
            InputStream in = null;
            try {
                in = socket.getInputStream();
                // The loop ends only when read throws, for example because the socket was closed.
                while (true){
                    if ((len = in.read(bs)) > 0){
                        byte[] result = new byte[len];
                        for (int i = 0; i < len; i++) {
                            result[i] = bs[i];
                        }
                        Log.e("xxxxxx",""+new String(result));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    public interface  IOnDeviceMessage{

         public void onReciveMessage(int code, String msg);
    }


    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Registered for ACTION_BOND_STATE_CHANGED while the service lives. When bonding
            // completes it opens the socket, the step that toConnect skips after a successful bond
            // request.
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Events from any bonding device arrive here, not only from mac_path. States other
                // than bonding and bonded are ignored.
                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING:
                        Log.d("xxx","正在配对......");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        Log.d("xxx","完成配对");
                        connect(device);
                        break;
                }
            }
        }
    };

}
