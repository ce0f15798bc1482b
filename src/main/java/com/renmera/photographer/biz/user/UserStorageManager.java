/*
 * Keeps the login token in the first LoginBean row of a Realm, through a lazily created singleton.
 * Each method works on the Realm passed in and closes it before returning, so callers must hand
 * over an instance they will not use again. getToken creates an empty LoginBean when none exists,
 * which gives the update methods a row to write into. Without a row, those methods change nothing.
 */
package com.renmera.photographer.biz.user;

import com.renmera.photographer.model.login.LoginBean;

import io.realm.Realm;

public class UserStorageManager implements UserStorageSource {

    private UserStorageManager(){

    }

    /**
     * Returns the single instance. The holder class is initialised on the first call, and the
     * JVM's class initialisation rules make that creation happen once, even across threads.
     */
    public static UserStorageManager getManager(){
        return UserStorageManagerInstanceHolder.INSTANCE;
    }


    private static class UserStorageManagerInstanceHolder{
        private static final UserStorageManager INSTANCE = new UserStorageManager();
    }

    @Override
    public void clearToken(final Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                LoginBean loginBean=realm.where(LoginBean.class).findFirst();
                if (loginBean!=null){
                    loginBean.setRole(null);
                    loginBean.setToken(null);
                }
            }
        });
        realm.close();
    }

    @Override
    public void updateToken(final String token, final Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                LoginBean loginBean=realm.where(LoginBean.class).findFirst();
                if (loginBean!=null){
                    loginBean.setToken(token);
                }
            }
        });
        realm.close();
    }

    @Override
    public void updateToken(final LoginBean loginBean, final Realm realm) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                LoginBean login=realm.where(LoginBean.class).findFirst();
                if (login!=null){
                    login.setToken(loginBean.getToken());
                }
            }
        });
        realm.close();
    }

    @Override
    public String getToken(Realm realm) {
        if (realm.where(LoginBean.class).findFirst()==null){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    LoginBean bean=realm.createObject(LoginBean.class);
                }
            });
            realm.close();
            return null;
        }

        String token=realm.where(LoginBean.class).findFirst().getToken();
        realm.close();
        return token;
    }
}
