// Plain stand-in (not rebuilt) for Getui's com.igexin.sdk.PushManager: no push server here; deliver() hands a payload to the registered GTIntentService.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.igexin.sdk.message.GTTransmitMessage;

import java.util.UUID;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_stand_in";

    private Class<? extends GTIntentService> intentServiceClass;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> intentServiceClass) {
        this.intentServiceClass = intentServiceClass;
    }

    /**
     * Starts the app's push service and gives this install its client id (made here once and kept
     * in preferences), which reaches the intent service through onReceiveClientId.
     */
    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        final String clientId;
        if (prefs.contains("clientid")) {
            clientId = prefs.getString("clientid", null);
        } else {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("clientid", clientId).apply();
        }
        dispatch(context, new Call() {
            @Override
            public void on(GTIntentService service, Context context) {
                service.onReceiveClientId(context, clientId);
            }
        });
    }

    /**
     * Null until initialize has run on this install.
     */
    public String getClientid(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("clientid", null);
    }

    /**
     * Delivers a transmitted (pass-through) message, as the push server would: the registered
     * intent service gets onReceiveMessageData on the main thread. Without a registered service the
     * message is dropped.
     */
    public static void deliver(Context context, final GTTransmitMessage msg) {
        INSTANCE.dispatch(context, new Call() {
            @Override
            public void on(GTIntentService service, Context context) {
                service.onReceiveMessageData(context, msg);
            }
        });
    }

    private interface Call {
        void on(GTIntentService service, Context context);
    }

    private void dispatch(Context context, final Call call) {
        final Class<? extends GTIntentService> serviceClass = intentServiceClass;
        if (serviceClass == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                GTIntentService service;
                try {
                    service = serviceClass.newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                service.attach(app);
                service.onCreate();
                call.on(service, app);
                service.onDestroy();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            new Handler(Looper.getMainLooper()).post(run);
        }
    }
}
