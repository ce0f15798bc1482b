/*
 * Keeps app data as text files in one directory on external storage. Gson serializes the data and
 * Okio reads and writes it. A single object is stored as one JSON document, and a list is stored
 * as one compact JSON object per line, which getObjectList and getObjectListByPage parse line by
 * line. Next to an appended file sits a counter file whose name adds "_id"; saveId raises it by
 * one on each append. Writers create the directory first, and readers return null or an empty list
 * when the file is absent.
 */
package com.renmera.photographer.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;

import com.google.gson.Gson;
import com.renmera.photographer.utils.db.DBHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * 本地文件操作(GSON,按行读取,数据中不能有\n)
 */
public class DataService {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static DataService dataService;
    /**
     * checkPermission asks for read and write storage together in one runtime request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private DataService() {
    }


    public static DataService getInstance() {
        if (dataService == null)
            dataService = new DataService();
        return dataService;
    }

    /**
     * Evaluated once when the class loads, as the external storage root plus a vpdata
     * subdirectory. Every file name given to the methods below is resolved inside it.
     */
    public static final String DATA_PATH = Environment.getExternalStorageDirectory() + "/vpdata";

    public void checkPermission(Activity activity) {
        File dirFile = new File(DATA_PATH);
        // On API levels above 21 the write permission is checked at runtime. If it is missing,
        // both storage permissions are requested with request code 500 and the directory is not
        // created here. A later write creates it through createDataPath.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int sdcardPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (sdcardPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 500);
            } else {
                if (!dirFile.exists()) dirFile.mkdir();
            }
        } else {
            if (!dirFile.exists()) dirFile.mkdir();
        }
    }

    /**
     * mkdir creates only the last path segment, so this relies on the storage root existing. A
     * failed mkdir is ignored, and the write that follows then throws an IOException, which the
     * writers print.
     */
    private void createDataPath() {
        File dirFile = new File(DATA_PATH);
        if (!dirFile.exists()) dirFile.mkdir();
    }

    public void writeObject(String fileName, Object obj) {
        createDataPath();
        String content = new Gson().toJson(obj);
        File file = new File(DATA_PATH, fileName);
        try {
            // Okio.sink opens the file without append, so the old contents are replaced. Closing
            // the sink in try-with-resources flushes the buffered text.
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeUtf8(content);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void writeString(String fileName, String str) {
        createDataPath();
        File file = new File(DATA_PATH, fileName);
        try {
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                sink.writeUtf8(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns only the first line. It returns null when the file is missing or empty, because
     * readUtf8Line returns null at the end of input. getId reads its one-line counter this way.
     */
    public String readString(String fileName) {
        File file = new File(DATA_PATH, fileName);
        String s = null;
        if (file != null && file.exists()) {
            try {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    s = source.readUtf8Line();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * Joins all lines without separators and parses them as one JSON document. When the file is
     * missing the buffer stays empty and Gson returns null. Each line is also echoed to standard
     * output.
     */
    public <T> T getObject(String fileName, Class<T> classOfT) {
        StringBuffer stringBuffer = new StringBuffer();
        File file = new File(DATA_PATH, fileName);
        if (file != null && file.exists()) {
            try {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    String line = source.readUtf8Line();
                    stringBuffer.append(line);
                    while (line != null) {
                        System.out.println(line);
                        line = source.readUtf8Line();
                        if (line != null)
                            stringBuffer.append(line);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return new Gson().fromJson(stringBuffer.toString(), classOfT);
    }

    // 写入list对象,每个对象一行
    public void writeListObject(String fileName, List list) {
        createDataPath();
        File file = new File(DATA_PATH, fileName);
        try {
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                for (Object obj : list) {
                    // Gson's compact output escapes newlines inside strings, so each element takes
                    // exactly one line.
                    String content = new Gson().toJson(obj);
                    sink.writeUtf8(content);
                    sink.writeUtf8("\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private Map<String, Integer> idsMap = new HashMap<>();
    /**
     * Reads the counter from fileName + "_id" and returns "0" when that file is missing or empty,
     * so the first saveId writes 1.
     */
    public String getId(String fileName) {
        String id = "0";
        try {
            String stored = readString(fileName + "_id");
            if (stored != null)
                id = stored;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void saveId(String fileName) {
        // For example, a counter file holding 4 becomes 5. Non-numeric content makes parseInt
        // throw NumberFormatException out of this method.
        int i = Integer.parseInt(getId(fileName)) + 1;
        writeString(fileName + "_id", "" + i);
    }

    // 向对象文件中追加一个新的对象
    public void appandListObject(String fileName, Object listObj) {
        createDataPath();
        File file = new File(DATA_PATH, fileName);
        boolean fileExists = file.exists();
        if (!fileExists) {
            List list = new ArrayList();
            list.add(listObj);
            writeListObject(fileName, list);
            saveId(fileName);
        } else {
            try {
                try (BufferedSink sink = Okio.buffer(Okio.appendingSink(file))) {
                    sink.writeUtf8(new Gson().toJson(listObj));
                    sink.writeUtf8("\n");
                    saveId(fileName);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses each line as one object, and a missing file gives an empty list. Lines are also
     * echoed to standard output.
     */
    public <T> List<T> getObjectList(String fileName, Class<T> classOfT) {
        List<T> list = new ArrayList<>();
        File file = new File(DATA_PATH, fileName);
        if (file != null && file.exists()) {
            try {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    String line = source.readUtf8Line();
                    Gson gson = new Gson();
                    list.add(gson.fromJson(line, classOfT));
                    while (line != null) {
                        System.out.println(line);
                        line = source.readUtf8Line();
                        if (line != null)
                            list.add(gson.fromJson(line, classOfT));
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * Message storage goes to DBHelper instead of the files above. The context is used only to get
     * DBHelper's instance.
     */
    public List<JPushIntentService.Message> getMessageListByPage(Context context, int pageSize, int pageIndex) {
        return DBHelper.getInstance(context).getMessageList(pageSize, pageIndex);
    }
    public void updateMessage(Context context, int id) {
        DBHelper.getInstance(context).updateReadState(id);
    }

    public void addMessage(Context context, JPushIntentService.Message message) {
        DBHelper.getInstance(context).saveMessage(message);
    }
    /**
     * Pages are 1-based. A missing file or a page past the end gives an empty list. The file is
     * read to its end even after the page is full.
     */
    public <T> List<T> getObjectListByPage(String fileName,int pageSize, int pageNum,Class<T> classOfT) {
        List<T> list = new ArrayList<>();
        File file = new File(DATA_PATH, fileName);
        if (file != null && file.exists()) {
            try {
                try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                    String line = source.readUtf8Line();
                    Gson gson = new Gson();
                    if (pageNum == 1 && pageSize > 0)
                        list.add(gson.fromJson(line, classOfT));
                    int index=1;
                    // index is the position of each line after the first one, which is 0. With
                    // pageSize 10 and pageNum 2, begin is 10 and end is 20.
                    int begin=(pageNum-1)*pageSize;
                    int end=(pageNum)*pageSize;
                    while (line != null) {
                        line = source.readUtf8Line();
                        if (line != null&&index>=begin&&index<end)
                            list.add(gson.fromJson(line, classOfT));
                        index++;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return list;
    }
    /**
     * Adds the object's JSON as a new last line and leaves the existing lines as they are, then
     * raises the _id counter. The appending sink creates the file when it does not exist yet.
     */
    public void updateObjectById(String fileName, Object object) {
        createDataPath();
        File file = new File(DATA_PATH, fileName);
        try {
            try (BufferedSink sink = Okio.buffer(Okio.appendingSink(file))) {
                sink.writeUtf8(new Gson().toJson(object));
                sink.writeUtf8("\n");
                saveId(fileName);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
