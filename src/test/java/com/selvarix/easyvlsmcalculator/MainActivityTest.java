/*
 * Robolectric tests that run MainActivity against real database rows inserted beforehand, then
 * read back the views that the history screen builds. They cover order and colours, survival
 * across fragment and activity recreation, the empty-state image, the tap result and the ad calls.
 * The ad checks rely on the stubbed ad classes answering at once.
 */
package com.selvarix.easyvlsmcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.selvarix.easyvlsmcalculator.database.HistoryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Uses a bound INSERT through a fresh helper on the application context, which opens the same
     * file that MainActivity reads, and closes it before the activity starts.
     */
    private static void save(String network, int prefix, String hosts, String datetime) {
        try (HistoryDatabase db = new HistoryDatabase(RuntimeEnvironment.getApplication())) {
            db.getWritableDatabase().execSQL(
                    "INSERT INTO history (network, prefix, hosts, datetime) VALUES (?, ?, ?, ?)",
                    new Object[]{network, prefix, hosts, datetime});
        }
    }

    private static ActivityController<MainActivity> start() {
        // setup() takes the activity through create, start, resume and visible, so the fragment
        // and its lists exist before any assertion.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static int color(Drawable drawable) {
        // Drawables have no value equality, so backgrounds are compared by their solid colour. The
        // cast fails for any drawable that is not a GradientDrawable.
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    @Test
    public void historyListsSavedCalculationsNewestFirstWithColouredHosts() {
        save("192.168.1.0", 24, "[\"100\",\"50\"]", "2026-12-01 10:00");
        save("10.0.0.0", 8, "[\"254\",\"255\",\"65534\",\"65535\"]", "2026-12-02 11:30");
        ActivityController<MainActivity> controller = start();
        Activity activity = controller.get();

        assertEquals(View.GONE, activity.findViewById(R.id.img_warning).getVisibility());
        RecyclerView rvHistory = activity.findViewById(R.id.rv_history);
        assertEquals(2, rvHistory.getChildCount());
        // The second save gets the higher id and so comes last from getAllHistory, yet it is
        // expected at position 0.
        View newest = rvHistory.getChildAt(0);
        assertEquals("10.0.0.0 /8", text(newest, R.id.txt_net_history));
        assertEquals("2026-12-02 11:30", text(newest, R.id.txt_date_time));

        RecyclerView hosts = newest.findViewById(R.id.rv_hosts_history);
        assertEquals(4, hosts.getChildCount());
        assertEquals("N1 - ", text(hosts.getChildAt(0), R.id.txt_net_id));
        assertEquals("254", text(hosts.getChildAt(0), R.id.txt_host_history));
        // 254 gets bg_host_c, 255 and 65534 share bg_hosts_b, and 65535 gets bg_hosts_a. So one
        // colour change is expected between 254 and 255 and another between 65534 and 65535.
        int[] expected = {R.drawable.bg_host_c, R.drawable.bg_hosts_b, R.drawable.bg_hosts_b, R.drawable.bg_hosts_a};
        for (int i = 0; i < 4; i++) {
            assertEquals(color(activity.getDrawable(expected[i])), color(hosts.getChildAt(i).getBackground()));
        }

        FragmentManager fragments = controller.get().getSupportFragmentManager();
        Fragment history = fragments.getFragments().get(0);
        // Detach and attach destroy and rebuild only the fragment's view. This checks that the
        // same fragment instance still holds its list.
        fragments.beginTransaction().detach(history).commitNow();
        fragments.beginTransaction().attach(history).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        rvHistory = activity.findViewById(R.id.rv_history);
        assertEquals("10.0.0.0 /8", text(rvHistory.getChildAt(0), R.id.txt_net_history));

        // A full destroy and create, as on rotation; both rows must be loaded again.
        controller.recreate();
        assertEquals(2, ((RecyclerView) controller.get().findViewById(R.id.rv_history)).getChildCount());
    }

    @Test
    public void emptyHistoryShowsTheWarningImage() {
        Activity activity = start().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_warning).getVisibility());
    }

    @Test
    public void tappingARowReturnsItsCalculation() {
        save("172.16.0.0", 16, "[\"500\"]", "2026-12-03 09:15");
        Activity activity = start().get();
        ((RecyclerView) activity.findViewById(R.id.rv_history)).getChildAt(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("172.16.0.0", result.getStringExtra("network"));
        // The prefix comes back as the string "16" even though it is stored as INTEGER, because
        // the listener passes it as a String.
        assertEquals("16", result.getStringExtra("prefix"));
        assertEquals("[\"500\"]", result.getStringExtra("hosts"));
    }

    @Test
    public void historyScreenRequestsBannerAndLoadsInterstitial() {
        // The field is static and can keep an ad from an earlier test, so it is cleared first for
        // the assertion below to mean anything.
        AdSetupConfig.mInterstitialAd = null;
        Activity activity = start().get();
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getAdRequest());
        // This holds straight after start only because the stubbed load calls onAdLoaded before
        // returning.
        assertNotNull(AdSetupConfig.mInterstitialAd);
    }
}
