/*
 * Holds the role and token from a login response so they can be stored in Realm and passed between
 * Android components as a Parcelable. Every getter and setter goes through the realmGet$ and
 * realmSet$ accessors. In this class those accessors simply read and write the two fields, so
 * parceling, Realm access and the public getters share one path.
 */
package com.renmera.photographer.model.login;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.LoginBeanRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 *  登录
 */

public class LoginBean extends RealmObject implements Parcelable ,LoginBeanRealmProxyInterface {
    private String role;

    private String token;

    /**
     * Realm needs a public no-argument constructor; when the instance is a Realm proxy, its object
     * context is injected before any field access.
     */
    public LoginBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getRole() {
        return realmGet$role();
    }

    public void setRole(String role) {
        realmSet$role(role);
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        realmSet$token(token);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor: role first, then token.
        dest.writeString(this.realmGet$role());
        dest.writeString(this.realmGet$token());
    }

    protected LoginBean(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$role( in.readString());
        this.realmSet$token( in.readString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds instances from a Parcel through the protected constructor.
     */
    public static final Creator<LoginBean> CREATOR = new Creator<LoginBean>() {
        @Override
        public LoginBean createFromParcel(Parcel source) {
            return new LoginBean(source);
        }

        @Override
        public LoginBean[] newArray(int size) {
            return new LoginBean[size];
        }
    };

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$role(String role) {
       this.role = role;
    }

    @Override
    public void realmSet$token(String token) {
         this.token = token;
    }
}
