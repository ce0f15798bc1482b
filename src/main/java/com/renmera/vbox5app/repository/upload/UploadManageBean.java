/*
 * Groups upload entries into two parts, large and orig, each holding a total and a list of
 * UploadListBean. The two nested classes have the same shape but are separate types, so code that
 * handles both must treat them separately.
 */
package com.renmera.vbox5app.repository.upload;

import java.util.List;

public class UploadManageBean {

    private LargeBean large;
    private OrigBean orig;

    public LargeBean getLarge() {
        return large;
    }

    public void setLarge(LargeBean large) {
        this.large = large;
    }

    public OrigBean getOrig() {
        return orig;
    }

    public void setOrig(OrigBean orig) {
        this.orig = orig;
    }

    public static class LargeBean {

        private int total;
        /**
         * May be null if never set. total is stored on its own and is not derived from the list
         * size.
         */
        private List<UploadListBean> uploadList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<UploadListBean> getUploadList() {
            return uploadList;
        }

        public void setUploadList(List<UploadListBean> uploadList) {
            this.uploadList = uploadList;
        }
    }

    public static class OrigBean {

        private int total;
        private List<UploadListBean> uploadList;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<UploadListBean> getUploadList() {
            return uploadList;
        }

        public void setUploadList(List<UploadListBean> uploadList) {
            this.uploadList = uploadList;
        }
    }
}
