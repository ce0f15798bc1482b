/*
 * Contract for reading, replacing and clearing the stored login token, each call working inside a
 * given Realm.
 */
package com.renmera.photographer.biz.user;

import com.renmera.photographer.model.login.LoginBean;

import io.realm.Realm;

public interface UserStorageSource {

    void clearToken(Realm realm);

    void updateToken(String token, Realm realm);

    void updateToken(LoginBean loginBean, Realm realm);

    String getToken(Realm realm);
}
