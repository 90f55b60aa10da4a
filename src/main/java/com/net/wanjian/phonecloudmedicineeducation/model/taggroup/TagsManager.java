/*
 * Stores and reads short text entries in one table of the DatabaseHelper database, and the table
 * is fixed at construction. The singleton from getInstance uses the general tags table, and
 * subclasses pass a search history table. Each method opens the database, runs one query, insert
 * or delete, and closes it again, so no connection is kept between calls. getTags trims and
 * deduplicates rows before returning them.
 */
package com.net.wanjian.phonecloudmedicineeducation.model.taggroup;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TagsManager {
    /**
     * Holds only the general-table manager; instances built through the protected constructor are
     * not stored here.
     */
    private static TagsManager INSTANCE;
    private DatabaseHelper mDbHelper;
    private final String mTable;

    private TagsManager(Context context) {
        this(context, TagsTable.TABLE_NAME);
    }

    /**
     * For the search screens' managers (model/searchtagmanager), each over its own history table.
     */
    protected TagsManager(Context context, String table) {
        mDbHelper = new DatabaseHelper(context);
        mTable = table;
    }

    /**
     * The Context of the first call is the one kept; contexts passed on later calls are ignored.
     */
    public static TagsManager getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TagsManager(context);
        }
        return INSTANCE;
    }

    public String[] getTags() {
        List<String> tags = new ArrayList<>();

        SQLiteDatabase db = mDbHelper.getReadableDatabase();
        // No ordering is requested, so rows come in whatever order SQLite returns them.
        Cursor c = db.query(mTable
                , new String[] {TagsTable.TAG}
                , null , null , null, null, null);
        while (c.moveToNext()) {
            tags.add(c.getString(c.getColumnIndex(TagsTable.TAG)));
        }

        c.close();
        db.close();

        int count = tags.size();
        List<String> id = new ArrayList<String>();

        // With 20 or more rows the first ten are dropped. For example, 25 rows leave 15, and the
        // next branch returns the last ten of those, newest first. Exactly 20 rows leave 10, which
        // go to the else branch in stored order.
        if (count >= 20) {
            for (int i = 0; i < 10; i++){
                tags.remove(0);
            }
            count = tags.size();
        }
        if (count > 10) {
            for (int x = count - 1; x >= (count - 10); x--){
                id.add(tags.get(x));
            }
            Set<String> tmp = new HashSet<String>();
            List<String> tml = new ArrayList<String>();

            // A HashSet keeps the first occurrence of each tag and drops later repeats without
            // changing order, so duplicates can make the result shorter than ten.
            for(String str : id){
                if(tmp.add(str)){
                    tml.add(str);
                }
            }
            id.clear();
            id.addAll(tml);
            return id.toArray(new String[0]);
        } else {
            Set<String> tmp = new HashSet<String>();
            List<String> tml = new ArrayList<String>();

            for(String str : tags){
                if(tmp.add(str)){
                    tml.add(str);
                }
            }
            tags.clear();
            tags.addAll(tml);
            return tags.toArray(new String[0]);
        }
    }

    /**
     * Every existing row is deleted first, so calling this with no arguments leaves the table
     * empty.
     */
    public void updateTags(CharSequence... tags) {
        clearTags();
        for (CharSequence tag : tags) {
            addTag(tag);
        }
    }

    /**
     * A null tag fails at toString with a NullPointerException before anything is inserted.
     */
    public void addTag(CharSequence tag) {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = mDbHelper.getWritableDatabase();

        values.put(TagsTable.TAG, tag.toString());
        db.insert(mTable, null, values);

        db.close();
    }

    public void clearTags() {
        SQLiteDatabase db = mDbHelper.getWritableDatabase();
        // A null where clause deletes every row in this manager's table.
        db.delete(mTable, null, null);
        db.close();
    }
}
