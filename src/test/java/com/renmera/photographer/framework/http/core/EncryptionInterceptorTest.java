/*
 * Checks that EncryptionInterceptor appends the saved login token as the last field of a form POST
 * body. A second interceptor stands in for the network: it records the request it is handed and
 * answers with an empty 200, so what it sees is what the first interceptor produced. The token is
 * saved through UserStorageManager in Realm before the call is made.
 */
package com.renmera.photographer.framework.http.core;

import static org.junit.Assert.assertEquals;

import com.renmera.photographer.biz.user.UserStorageManager;

import io.realm.Realm;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Form calls put no token themselves: the client adds the one saved at login. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionInterceptorTest {

    @Test
    public void formRequestCarriesTheStoredToken() throws Exception {
        // Realm must be initialised with the application before any instance is opened.
        Realm.init(RuntimeEnvironment.getApplication());
        UserStorageManager.getManager().getToken(Realm.getDefaultInstance());
        UserStorageManager.getManager().updateToken("token-42", Realm.getDefaultInstance());

        // A one-element array lets the lambda below hand the request out, because a captured local
        // must be effectively final.
        Request[] sent = new Request[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor())
                .addInterceptor(chain -> {
                    sent[0] = chain.request();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        Request request = new Request.Builder().url("http://api.photo-service.example/pro/pgapp/order/getPhotographerOrder")
                .post(new FormBody.Builder().add("id", "7").build()).build();

        // close releases the empty response body.
        client.newCall(request).execute().close();

        FormBody body = (FormBody) sent[0].body();
        // The original field keeps index 0 and the token is added after it, giving two fields in
        // all.
        assertEquals(2, body.size());
        assertEquals("id", body.name(0));
        assertEquals("7", body.value(0));
        assertEquals("token", body.name(1));
        assertEquals("token-42", body.value(1));
    }
}
