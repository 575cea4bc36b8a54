/*
 * Launches the activity under Robolectric and checks three things: startup saved the analytics key
 * and channel in shared preferences, the ad SDK logged a successful start, and an event sent
 * afterwards lands in the analytics database.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startConfiguresUmengAndAdsAndEventsReachUmeng() throws Exception {
        ActivityController<AppActivity> launched = GameLaunch.launch();
        AppActivity activity = launched.get();
        assertSame(activity, AppActivity.pAppActivity);
        SharedPreferences umeng = activity.getSharedPreferences("umeng_common_config", 0);
        assertEquals("YOUR_UMENG_APP_KEY", umeng.getString("appkey", null));
        assertEquals("233", umeng.getString("channel", null));
        assertTrue(MetaAdTest.logged("onInitSuccess"));

        UMengSDK.onEvent("level_1");
        String path = activity.getDatabasePath("ua.db").getPath();
        long found = 0;
        // The event is written asynchronously, so the test polls up to 40 times, 250 ms apart
        // (about 10 seconds). Between checks it cycles the activity through pause and resume.
        for (int i = 0; i < 40 && found == 0; i++) {
            Thread.sleep(250);
            launched.pause().resume();
            // Until the database file exists, opening it throws. The catch below treats that as
            // not found yet, and the loop keeps waiting.
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)) {
                found = DatabaseUtils.longForQuery(db, "select count(*) from __et where __e = ?", new String[] {"level_1"});
            } catch (SQLiteException notYet) {
            }
        }
        // Exactly one row is expected, so an event stored twice also fails the test.
        assertEquals(1, found);
    }
}
