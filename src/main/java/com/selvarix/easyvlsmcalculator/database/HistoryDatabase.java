/*
 * SQLite helper for a single history table at schema version 1, created the first time the
 * database is opened. getAllHistory reads every row into a HistoryEntry, lowest id first, and
 * closes its cursor before returning.
 */
package com.selvarix.easyvlsmcalculator.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's history database: one table of saved calculations. The calculator saves the rows.
 */
public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // prefix is stored as INTEGER, while hosts and datetime are plain TEXT kept exactly as the
        // writer supplied them.
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " network TEXT, prefix INTEGER, hosts TEXT, datetime TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    //method for get all saved calculations in the order they were saved
    public List<HistoryEntry> getAllHistory() {
        // An empty table gives an empty list, never null.
        List<HistoryEntry> historyList = new ArrayList<>();
        // The columns are asked for in the constructor's argument order, so indexes 0 to 3 map to
        // network, prefix, hosts and datetime. Ordering by the autoincrement id gives insertion
        // order.
        try (Cursor cursor = getReadableDatabase().query("history",
                new String[]{"network", "prefix", "hosts", "datetime"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                historyList.add(new HistoryEntry(cursor.getString(0), cursor.getInt(1),
                        cursor.getString(2), cursor.getString(3)));
            }
        }
        return historyList;
    }
}
