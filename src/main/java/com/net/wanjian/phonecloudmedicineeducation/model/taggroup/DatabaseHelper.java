/*
 * Opens the local SQLite file hospitalmanager.db at schema version 4. When the file is first
 * created, it builds eight tables of one shape: one general tag table and one history table for
 * each search screen named in TagsTable, each with an integer primary key and a single text tag
 * column. On an upgrade from an older version, only the notice history table is created.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.taggroup;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context) {
        // Raising this version number makes SQLiteOpenHelper call onUpgrade on devices that hold
        // an older file.
        super(context, "hospitalmanager.db", null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each table uses BaseColumns._ID as an INTEGER PRIMARY KEY, so SQLite assigns the id when
        // TagsManager inserts only the tag.
        db.execSQL("CREATE TABLE " + TagsTable.TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
        + TagsTable.TAG + " TEXT);");

        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_HOME_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_TEACHER_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_SICKNESS_TYPE_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_TEACHER_AND_STUDENT_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_OPENLAB_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_ASSESSMENT_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_NOTICE_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Whatever oldVersion and newVersion are, only the notice history table is created here;
        // the other tables are left as they are.
        db.execSQL("CREATE TABLE " + TagsTable.SEARCH_NOTICE_TABLE_NAME + "(" +TagsTable._ID + " INTEGER PRIMARY KEY,"
                + TagsTable.TAG + " TEXT);");
    }
}
