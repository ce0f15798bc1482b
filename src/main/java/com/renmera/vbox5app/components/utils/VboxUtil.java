/*
 * Tracks which vbox the user has bound and reports its connection state to a listener.
 * VboxConnectedStatus first checks the stored bind code, then fetches the box list. For a
 * whitelisted box it calls postStatus, which asks the box directly over local wifi, or the backend
 * otherwise, and maps the reply to a state constant. The static helpers keep the bind and connect
 * codes in preferences through PreUtil. setBindVboxCode also copies the code into the application
 * object, whose value postStatus sends as vboxCode.
 */
package com.renmera.vbox5app.components.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.renmera.photographer.VphotosApplication;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.myvboxlist.MyVBoxListBean;
import com.renmera.photographer.model.myvboxlist.MyVBoxListImp;
import com.renmera.photographer.service.WifiConnectService;
import com.renmera.photographer.utils.PreUtil;
import com.renmera.photographer.utils.ScheduleTransformer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONObject;

public class VboxUtil {
    public static final String SP_KEY_VBOX_CONNECT="connectVboxCode";
    public static final String SP_KEY_VBOX_BIND="bindVboxCode";
    public static final String SP_KEY_VBOX_IP="VBOX_IP";
    public static final int STATE_NOTHING = 0;
    public static final int STATE_HAS_WHITE = 1;    //在白名单中
    public static final int STATE_CONNECT = 2;      //已连接
    public static final int STATE_WHITE_UNCONNECT = 3;  //未连接

    /**
     * Set only by the one-argument constructor; VboxConnectedStatus reads the bind code with it
     * and passes it to the request's schedule transformer.
     */
    private Context context;
    private MyVBoxListImp myVBoxListImp;
    private VboxConnectListener vboxConnectListener;
    private static final String TAG = "VboxUtil";

    /**
     * Holds a shared instance made with the no-argument constructor, so its context field is null.
     */
    public static class Inner{
        private static VboxUtil INSTANTCE = new VboxUtil();
    }

    public interface VboxConnectListener{
        void connected(int state);
    }

    public  VboxUtil(Context context){
        this.context = context;
    }

    public VboxUtil(){

    }


    /**
     * Reports STATE_NOTHING when no box is bound, the box list can't be had or the box is not
     * whitelisted. Otherwise it reports STATE_HAS_WHITE first, and postStatus later reports a
     * second state, so the listener can be called twice.
     */
    public void VboxConnectedStatus(final VboxConnectListener vboxConnectListener){
        try {
            // An empty or missing bind code ends here with STATE_NOTHING, before any network
            // request.
            if (TextUtils.isEmpty(VboxUtil.getBindVboxCode(context))) {
                vboxConnectListener.connected(STATE_NOTHING);
                return;
            }
        } catch (Exception e) {
            // An exception while reading the bind code is printed, and the listener is not called
            // at all.
            e.printStackTrace();
            return;
        }
        // The list client is created on first use and kept for later calls on the same object.
        if (myVBoxListImp == null){
            myVBoxListImp = new MyVBoxListImp();
        }
        HashMap<String, String> maps = new HashMap<>();
        myVBoxListImp.getMyVBoxList(maps).compose(ScheduleTransformer.ScheduleTransForm(context)).subscribe(new Consumer<ResponseModel<MyVBoxListBean>>() {
            @Override
            public void accept(ResponseModel<MyVBoxListBean> response) throws Exception {
                if (response == null || response.getData() == null || response.getData().getList() == null
                        || response.getData().getList().isEmpty())
                    vboxConnectListener.connected(STATE_NOTHING);
                else {
                    // Only the first list entry decides.
                    MyVBoxListBean.ListBean mListBean = response.getData().getList().get(0);
                    if (mListBean.getInWhite() == 0){
                        vboxConnectListener.connected(STATE_NOTHING);
                    }else {
                        vboxConnectListener.connected(STATE_HAS_WHITE);
                        // postStatus runs only after STATE_HAS_WHITE has been delivered, so the
                        // listener sees the whitelisted state before the connection result.
                        postStatus(vboxConnectListener);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            // A failed request tells the listener that no usable box is known.
            @Override
            public void accept(Throwable throwable) throws Exception {
                vboxConnectListener.connected(STATE_NOTHING);
            }
        });
    }

    /**
     * Can also be called alone. It reports STATE_CONNECT or STATE_WHITE_UNCONNECT, or nothing when
     * the reply parses but has no code field.
     */
    public void postStatus(final VboxConnectListener vboxConnectListener){
        WifiConnectService wifiConnectService = WifiConnectService.getInstance();
        String url ;
        // connected to the box over wifi: ask it directly
        if (wifiConnectService != null && wifiConnectService.getConnectState() == WifiConnectService.CONNECT_LOCAL){
            String ip = wifiConnectService.getIP();
            url = "http://"+ip+":9090/vboxapp/local/getVboxStatus";

        }else {
            // The backend receives the same parameters; interfaceName carries the same path the
            // local address uses.
            url = "http://api.backend.example/service/vbox/terminal/getVboxData";
        }
        // The status type goes both inside jsonParam and as its own field. Connect, read and write
        // each time out after 10 seconds, which fails the call into onError.
        OkHttpUtils.post()
                .url(url)
                .addParams("vboxCode", VphotosApplication.vphotosApplication.getVboxCode())
                .addParams("interfaceName", "vboxapp/local/getVboxStatus")
                .addParams("jsonParam", "{\"statusType\":\"1\"}")
                .addParams("statusType", "1")
                .build()
                .connTimeOut(10000)
                .readTimeOut(10000)
                .writeTimeOut(10000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Log.e(TAG,"get  VboxConnectedStatus error: "+e.getMessage());
                        vboxConnectListener.connected(STATE_WHITE_UNCONNECT);   //在白名单，但是未连接
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        Log.i(TAG,"get VboxConnectedStatus success:"+s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Code 0 means connected and any other code means whitelisted but not
                            // connected; a reply without a code field calls no listener method.
                            if (jsonObject.has("code")) {
                                int code = jsonObject.getInt("code");
                                if (code == 0) {
                                    vboxConnectListener.connected(STATE_CONNECT);   //已连接
                                }else {
                                    vboxConnectListener.connected(STATE_WHITE_UNCONNECT);   //在白名单，但是未连接
                                }
                            }
                        }catch (Exception e){
                            // Reply text that is not valid JSON is reported as whitelisted but not
                            // connected.
                            e.printStackTrace();
                            vboxConnectListener.connected(STATE_WHITE_UNCONNECT); //在白名单，但是未连接
                        }
                    }
                });
    }


    /**
     * Stores the connected box code under its own key; clearCode empties this key again.
     */
    public static void setConnctedVboxCode(Context context,String vboxCode){
        PreUtil.putString(context,SP_KEY_VBOX_CONNECT,vboxCode);

    }

    public static String getConnctedVboxCode(Context context){
        return PreUtil.getString(context,SP_KEY_VBOX_CONNECT,"");
    }

    public static String getBindVboxCode(Context context){
        return PreUtil.getString(context,SP_KEY_VBOX_BIND,"");
    }

    /**
     * Writes the code both to preferences and to the application object, so postStatus sends the
     * new code without rereading preferences.
     */
    public static void setBindVboxCode(Context context,String vboxCode){
        PreUtil.putString(context,SP_KEY_VBOX_BIND,vboxCode);
        VphotosApplication.vphotosApplication.setVboxCode(vboxCode);

    }

    /**
     * Only the connect code is cleared. The bind code and the application's copy stay, so
     * VboxConnectedStatus still finds a bound box.
     */
    public void clearCode(Context context){
        PreUtil.putString(context,SP_KEY_VBOX_CONNECT,"");
    }
}
