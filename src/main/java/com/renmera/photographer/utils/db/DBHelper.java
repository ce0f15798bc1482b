/*
 * Stores push messages in a SQLite table named "message" inside msg.db, through a single shared
 * helper that getInstance hands out. Each public method first calls openDatabase, which fills the
 * shared db field with a writable handle if it is empty. deleteMessage and getMessageCount close
 * that handle afterwards and clear the field. saveMessage, updateReadState and getMessageList
 * leave it open, so the next call reuses it. Every database error is caught and printed, so
 * callers see an unchanged table, an empty list or a count of 0 rather than an exception.
 */
package com.renmera.photographer.utils.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renmera.photographer.service.JPushIntentService;

import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper together with VERSION; the file is created on the first
     * getWritableDatabase call.
     */
    public static final String DB_NAME = "msg.db";
    /**
     * Shared handle, null whenever the database is closed; only openDatabase and closeDatabase
     * assign it.
     */
    private SQLiteDatabase db;
    private static DBHelper instance;
    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, which drops every stored message.
     */
    public static final int VERSION = 1;

    /**
     * The first call builds the helper from the given context; every later call returns that same
     * helper and ignores its argument.
     */
    public static DBHelper getInstance(Context context) {
        if (instance == null)
            instance = new DBHelper(context);
        return instance;
    }

    /**
     * Reuses an open handle; on the very first open, getWritableDatabase runs onCreate to build
     * the table.
     */
    private void openDatabase() {
        if (db == null) {
            db = getWritableDatabase();
        }
    }

    private void closeDatabase() {
        if (db != null) {
            db.close();
            // Reset so the next openDatabase() obtains a usable instance again
            db = null;
        }
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // "_id" is filled in by SQLite on insert; "isRead" holds 0 or 1 as set by callers and by
        // updateReadState.
        String sql = "create table " + "message" + " ("
                + "_id" + " integer primary key autoincrement,"
                + "type" + " number,"
                + "title" + " text,"
                + "contentBody" + " text,"
                + "extraId" + " number,"
                + "extraCode" + " text,"
                + "directUrl" + " text,"
                + "isRead" + " number"
                + " )";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Drops the table whatever the old and new versions are, so all rows are lost before
        // onCreate rebuilds it empty.
        sqLiteDatabase.execSQL("drop table if exists " + "message");
        onCreate(sqLiteDatabase);
    }

    /**
     * No "_id" is put into the values, so SQLite assigns the next id; the handle stays open after
     * the insert.
     */
    public void saveMessage(JPushIntentService.Message msg){
        openDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("type",msg.getType());
            contentValues.put("title",msg.getTitle());
            contentValues.put("contentBody",msg.getContentBody());
            contentValues.put("extraId", msg.getExtraId());
            contentValues.put("extraCode", msg.getExtraCode());
            contentValues.put("directUrl", msg.getDirectUrl());
            contentValues.put("isRead", msg.getIsRead());

            db.insert("message",null,contentValues);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void deleteMessage(int id){
        openDatabase();
        try {
            // The id is passed as a bound argument; an id with no matching row deletes nothing and
            // raises no error.
            db.delete("message","_id" + "=?",new String[]{String.valueOf(id)});
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even when the delete threw, because the exception is caught above.
        closeDatabase();
    }

    /**
     * Marks one row read by setting isRead to 1; nothing in this class sets a row back to 0.
     */
    public void updateReadState(int id){
        openDatabase();
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("isRead",1);
            db.update("message",contentValues,"_id" + "=?",new String[]{String.valueOf(id)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * pageIndex counts from 1: the limit string is "offset,count", so pageSize 10 and pageIndex 3
     * give "20,10", which is rows 21 to 30. No order clause is given.
     */
    public ArrayList<JPushIntentService.Message> getMessageList(int pageSize, int pageIndex){
        openDatabase();
        ArrayList<JPushIntentService.Message> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("message", null, null
                    , null, null, null
                    , null, pageSize * (pageIndex - 1) + "," + pageSize);
            // If reading a row throws, the catch below ends the loop and the rows already added
            // are still returned.
            while (cursor.moveToNext()) {
                JPushIntentService.Message message = new JPushIntentService.Message();
                message.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                message.setType(cursor.getInt(cursor.getColumnIndex("type")));
                message.setContentBody(cursor.getString(cursor.getColumnIndex("contentBody")));
                message.setDirectUrl(cursor.getString(cursor.getColumnIndex("directUrl")));
                message.setExtraCode(cursor.getString(cursor.getColumnIndex("extraCode")));
                message.setExtraId(cursor.getInt(cursor.getColumnIndex("extraId")));
                message.setIsRead(cursor.getInt(cursor.getColumnIndex("isRead")));
                message.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                list.add(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes only the cursor; the database handle stays open for later calls.
            if (cursor != null) cursor.close();
        }
        return list;
    }

    public int getMessageCount(){
        int count = 0;
        openDatabase();
        try {
            // Counts rows by querying the whole table and reading the cursor size; the count stays
            // 0 if the query throws.
            Cursor cursor = db.query("message", null, null
                    , null, null, null
                    , null);
            count = cursor.getCount();
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        closeDatabase();
        return count;
    }
}
