/*
 * Singleton registry that maps a status type to its description object and forwards title, content
 * and button lookups to it, passing the level through.
 */
package com.renmera.vbox5app.ui.home.status_desc;

import android.util.SparseArray;

public class StatusDescFactory {
    public SparseArray<BaseDesc> statusDescSparseArray = new SparseArray<>();

    private static final StatusDescFactory ourInstance = new StatusDescFactory();

    public static StatusDescFactory getInstance() {
        return ourInstance;
    }

    /**
     * Keys 0 to 4 are the only registered types; any other key makes get return null, and the
     * lookups below then throw NullPointerException.
     */
    private StatusDescFactory() {
        statusDescSparseArray.put(1, new CameraStatusDesc());
        statusDescSparseArray.put(2, new NetworkStatusDesc());
        statusDescSparseArray.put(3, new DiskStatusDesc());
        statusDescSparseArray.put(4, new UploadStatusDesc());

        statusDescSparseArray.put(0, new VboxConnectDesc());
    }

    /**
     * Example: getTitleIdRes(2, 0) finds the network description and returns its not-connected
     * title.
     */
    public int getTitleIdRes(int status, int level) {
        return statusDescSparseArray.get(status).getTitle(level);
    }

    public DescDetailInfo getContentIdRes(int status, int level) {
        return statusDescSparseArray.get(status).getContent(level);
    }

    public int getButtonIdRes(int status, int level) {
        return statusDescSparseArray.get(status).getButton(level);
    }

    /**
     * The returned objects are shared, so parameters set through setContentParams stay in place
     * for every later content lookup of that type.
     */
    public BaseDesc getStatusType(int status) {
        return statusDescSparseArray.get(status);
    }
}
