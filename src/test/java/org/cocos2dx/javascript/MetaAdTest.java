/*
 * Checks which script each ad path sends back to the game. It reads the scripts the bridge stub
 * logs under the evalString tag and also checks the ad SDK's log lines.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MetaAdTest {
    static final String SCRIPT = "window.metaSDK.getInstance().";

    /**
     * Matches by prefix, so any text after the given start may vary.
     */
    static boolean logged(String start) {
        return ShadowLog.getLogsForTag("MetaAdApi").stream().anyMatch(log -> log.msg.startsWith(start));
    }

    /**
     * Returns the scripts heard since the last call, then clears every tag's logs. Each assertion
     * therefore sees only what the calls since the previous one produced.
     */
    static List<String> scripts() {
        List<String> heard = ShadowLog.getLogsForTag("evalString").stream().map(log -> log.msg).toList();
        ShadowLog.clear();
        return heard;
    }

    @Before
    public void launch() {
        GameLaunch.launch();
    }

    @Test
    public void rewardedVideoAnswersWhetherTheRewardCameBeforeTheClose() {
        MetaAd.showVedio();
        assertEquals(List.of(SCRIPT + "videoAdSucessCallBack();"), scripts());
        // With skip, the stub closes the video before granting the reward, so the fail callback is
        // expected. The finally block clears the property so other tests get the normal path.
        System.setProperty("ad.viewer", "skip");
        try {
            MetaAd.showVedio();
        } finally {
            System.clearProperty("ad.viewer");
        }
        assertEquals(List.of(SCRIPT + "videoAdFailCallBack();"), scripts());
    }

    @Test
    public void refusedStartMakesTheVideoFailToLoad() {
        String key = MetaAd.appKey;
        // appKey is static and shared by all tests, so it is restored in finally. The empty key
        // makes the stub refuse to start and then refuse to load videos.
        MetaAd.appKey = "";
        try {
            MetaAd.initSDK();
        } finally {
            MetaAd.appKey = key;
        }
        assertTrue(logged("onInitFailed"));
        MetaAd.showVedio();
        assertEquals(List.of(SCRIPT + "videoAdLoadFailCb();"), scripts());
    }

    @Test
    public void interstitialIsOnlyLogged() {
        MetaAd.showInterstitial();
        assertTrue(logged("插屏视频onAdShow") && logged("插屏视频关闭事件"));
        // An empty list means the interstitial sends nothing back to the game.
        assertEquals(List.of(), scripts());
    }
}
