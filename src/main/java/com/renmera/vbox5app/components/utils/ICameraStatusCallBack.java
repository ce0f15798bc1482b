/*
 * A one-method callback that the shooting helpers use to deliver a result of type T.
 */
package com.renmera.vbox5app.components.utils;

public interface ICameraStatusCallBack<T> {
  void onSuccess(T t);
}
