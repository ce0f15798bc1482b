/*
 * Callback for upload progress, reporting bytes written against the total length.
 */
package com.renmera.photographer.framework.http.core;

/**
 * 进度提示接口
 */

public interface ProgressRequestListener {
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
