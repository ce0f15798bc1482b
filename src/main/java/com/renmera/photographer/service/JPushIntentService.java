/*
 * Handles callbacks from the push SDK's intent service and acts on one of them. A data message's
 * payload is parsed as JSON into Message, stored through DataService, which hands it to DBHelper,
 * and then MessageActivity is opened. Notification arrivals and the client id are only logged; the
 * other callbacks do nothing.
 */
package com.renmera.photographer.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.renmera.photographer.biz.message.message.MessageActivity;

public class JPushIntentService extends GTIntentService {

    /**
     * Gson fills these fields by name from the payload JSON. When a key is absent, id and isRead
     * stay 0 and the Integer and String fields stay null.
     */
    public static class Message {
        private int id;
        private int isRead;
        private Integer type;
        private String title;
        private String contentBody;
        private Integer extraId;
        private String extraCode;
        private String directUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentBody() {
            return contentBody;
        }

        public void setContentBody(String contentBody) {
            this.contentBody = contentBody;
        }

        public Integer getExtraId() {
            return extraId;
        }

        public void setExtraId(Integer extraId) {
            this.extraId = extraId;
        }

        public String getExtraCode() {
            return extraCode;
        }

        public void setExtraCode(String extraCode) {
            this.extraCode = extraCode;
        }

        public String getDirectUrl() {
            return directUrl;
        }

        public void setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
        }
    }

    /**
     * Empty: the process id is ignored.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        Log.e(TAG, "onReceiveMessageData -> " + "toString = " + msg.toString());
        Log.e(TAG, "onReceiveMessageData -> " + "getMessageId = " + msg.getMessageId());
        Log.e(TAG, "onReceiveMessageData -> " + "getPayloadId = " + msg.getPayloadId());
        // new String(byte[]) decodes with the platform default charset, which is UTF-8 on Android.
        Log.e(TAG, "onReceiveMessageData -> " + "getPayload = " + new String(msg.getPayload()));

        Gson gson=new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException out of this callback, so nothing is
        // stored or shown.
        Message message = gson.fromJson(new String(msg.getPayload()), Message.class);
        DataService.getInstance().addMessage(this, message);
        // A service is not an activity, so starting one from here needs FLAG_ACTIVITY_NEW_TASK.
        // The message screen opens for every data message.
        startActivity(new Intent(this, MessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.e(TAG, "onNotificationMessageArrived -> " + "getTitle = " + msg.getTitle());
        Log.e(TAG, "onNotificationMessageArrived -> " + "getContent = " + msg.getContent());
        // Logs the whole notification message serialized by Gson.
        Log.e(TAG, "onNotificationMessageArrived -> " + "getTitle = " + new Gson().toJson(msg).toString());
    }

    /**
     * Clicks are ignored, like command results and online-state changes.
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {

    }
}
