/*
 * Holds one nested VboxInfoBean behind a getter and setter. VboxInfoBean keeps nine plain fields,
 * five strings and four ints, each with its own getter and setter. No setter checks its argument,
 * so null strings or negative numbers are stored as given.
 */
package com.renmera.vbox5app.test;

public class VboxApiModelTest {

    /**
     * This is null until setVboxInfo is called, and getVboxInfo returns whatever was last set,
     * including null.
     */
    private VboxInfoBean vboxInfo;

    public VboxInfoBean getVboxInfo() {
        return vboxInfo;
    }

    public void setVboxInfo(VboxInfoBean vboxInfo) {
        this.vboxInfo = vboxInfo;
    }

    /**
     * The class is static, so a VboxInfoBean can be created without an enclosing VboxApiModelTest
     * instance.
     */
    public static class VboxInfoBean {

        /**
         * The string fields start as null and stay null until their setters run.
         */
        private String hardwareVersionCode;
        private String softwareVersionCode;
        private String vboxCode;
        /**
         * The int fields start at 0, so an unset value reads the same as a stored 0.
         */
        private int cameraStatus;
        private int origWaitUploadNum;
        private String cameraCopyright;
        private String vboxCopyright;
        private int remainingDiskSpaces;
        private int residualElectricity;

        public String getVboxCode() {
            return vboxCode;
        }

        public void setVboxCode(String vboxCode) {
            this.vboxCode = vboxCode;
        }

        public int getOrigWaitUploadNum() {
            return origWaitUploadNum;
        }

        public void setOrigWaitUploadNum(int origWaitUploadNum) {
            this.origWaitUploadNum = origWaitUploadNum;
        }

        public String getSoftwareVersionCode() {
            return softwareVersionCode;
        }

        public void setSoftwareVersionCode(String softwareVersionCode) {
            this.softwareVersionCode = softwareVersionCode;
        }

        public int getCameraStatus() {
            return cameraStatus;
        }

        public void setCameraStatus(int cameraStatus) {
            this.cameraStatus = cameraStatus;
        }

        public int getResidualElectricity() {
            return residualElectricity;
        }

        public void setResidualElectricity(int residualElectricity) {
            this.residualElectricity = residualElectricity;
        }

        public String getHardwareVersionCode() {
            return hardwareVersionCode;
        }

        public void setHardwareVersionCode(String hardwareVersionCode) {
            this.hardwareVersionCode = hardwareVersionCode;
        }

        public String getCameraCopyright() {
            return cameraCopyright;
        }

        public void setCameraCopyright(String cameraCopyright) {
            this.cameraCopyright = cameraCopyright;
        }

        public String getVboxCopyright() {
            return vboxCopyright;
        }

        public void setVboxCopyright(String vboxCopyright) {
            this.vboxCopyright = vboxCopyright;
        }

        public int getRemainingDiskSpaces() {
            return remainingDiskSpaces;
        }

        public void setRemainingDiskSpaces(int remainingDiskSpaces) {
            this.remainingDiskSpaces = remainingDiskSpaces;
        }
    }
}
