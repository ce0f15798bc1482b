/*
 * Callback for download progress: bytes read so far, the total content length, and whether the
 * read has finished.
 */
package com.renmera.photographer.framework.http.core;

/******************************************************************************************************
 响应进度监听接口
 ******************************************************************************************************/

public interface ProgressResponseListener {
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
