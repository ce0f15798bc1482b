/*
 * Integer codes for file kinds, with a lookup from code to Chinese display label.
 */
package com.renmera.vbox5app.repository.disk;

public class FileType {
    public static final int THUMB = 1;// 缩略图
    public static final int ORIGN = 2;// 原片
    public static final int PLATE=10;//底片
    public static final int RAW=11;
    public static final int VEDIO = 100;
    public static final int VEDIO_PLATE = 110;
    public static final int VEDIO_RAW = 103;
    public static final int VEDIO_EDL = 102;


    /**
     * The default label "未知类型" is assigned before the switch, so any code without a case, such as
     * 0 or 101, returns it. Each of the eight constants has its own case and its own label; for
     * example, 103 (VEDIO_RAW) gives "视频原片".
     */
    public static String getFileTypeName(int fileType) {
        String fileName = "未知类型";
        switch (fileType) {
            case THUMB:
                fileName = "缩略图";
                break;
            case ORIGN:
                fileName = "原片";
                break;
            case VEDIO:
                fileName = "视频";
                break;
            case VEDIO_PLATE:
                fileName = "视频底片";
                break;
            case VEDIO_EDL:
                fileName = "EDL视频";
                break;
            case VEDIO_RAW:
                fileName = "视频原片";
                break;
            case PLATE:
                fileName = "底片";
                break;
            case RAW:
                fileName = "RAW";
                break;
        }
        return fileName;
    }
}
