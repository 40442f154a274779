/*
 * Fills the screen with a history fragment that holds every saved calculation. When a row is
 * tapped, its network, prefix and hosts go back as string extras of an OK result, and the activity
 * then closes.
 */
package com.selvarix.easyvlsmcalculator;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.selvarix.easyvlsmcalculator.adapter.HistoryAdapter;
import com.selvarix.easyvlsmcalculator.database.HistoryDatabase;
import com.selvarix.easyvlsmcalculator.fragment.FragmentHistory;

/**
 * Shows the saved calculations and hands the one that is tapped back to whoever opened it.
 */
public class MainActivity extends FragmentActivity implements HistoryAdapter.HistoryItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new fragment also after a rotation: a restored one would have lost its list
        FragmentHistory fragmentHistory = new FragmentHistory();
        // Closing the helper here is fine because getAllHistory returns a fully built list and has
        // already closed its cursor.
        try (HistoryDatabase historyDatabase = new HistoryDatabase(this)) {
            fragmentHistory.setmHistoryList(historyDatabase.getAllHistory());
        }
        // Uses replace rather than add, so that after recreation the fragment restored into the
        // content view is removed and only the new one stays.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragmentHistory)
                .commit();
    }

    @Override
    public void onHistoryItemClick(String network, String prefix, String hosts) {
        setResult(RESULT_OK, new Intent()
                .putExtra("network", network)
                .putExtra("prefix", prefix)
                .putExtra("hosts", hosts));
        finish();
    }
}
