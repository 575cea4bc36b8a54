/*
 * Starts the activity with the package's launch intent, as a launcher would. It also has a test
 * that replays a comma-separated list of static calls read from the calls system property.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameLaunch {
    static ActivityController<AppActivity> launch() {
        // Sends Robolectric's captured log output to the console as well.
        ShadowLog.stream = System.out;
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("org.cocos2dx.javascript");
        // setup() runs create, start, resume and the remaining lifecycle steps, so onCreate has
        // finished when this returns.
        return Robolectric.buildActivity(AppActivity.class, intent).setup();
    }

    @Test
    public void run() throws Exception {
        launch();
        for (String call : System.getProperty("calls", "").split(",")) {
            if (call.isEmpty()) {
                continue;
            }
            // With a limit of 3, "MetaAd.showVedio" gives two parts and a no-argument call.
            // "UMengSDK.onEvent:level.1" gives ["UMengSDK", "onEvent", "level.1"], so the dot
            // inside the argument stays intact.
            String[] parts = call.split("[.:]", 3);
            Class<?> type = Class.forName("org.cocos2dx.javascript." + parts[0]);
            if (parts.length == 2) {
                type.getMethod(parts[1]).invoke(null);
            } else {
                type.getMethod(parts[1], String.class).invoke(null, parts[2]);
            }
        }
    }
}
