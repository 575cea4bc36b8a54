/*
 * Connects the game's JavaScript layer to an ad SDK. initSDK passes the Application and appKey to
 * the SDK with a listener that only logs. showInterstitial and showVedio each request an ad by
 * numeric id, passing a listener of anonymous overrides. The interstitial listener only logs. The
 * rewarded listener shares the static isVideoComplete flag across its callbacks: a() clears it,
 * e() sets it, and c() reads it to choose which window.metaSDK JavaScript callback to post to the
 * GL thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.b.a.a.a.b.a;
import com.b.a.a.a.b.c;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class MetaAd {

    static String appKey = "YOUR_APP_KEY";
    static String appid = "YOUR_APP_ID";
    static int interstitialVedioId = 999000001;//插屏id999000001 激励id999000000
    static int rewardedvideoId=999000000;
    /**
     * Static, so it is shared by every rewarded request; a true left from an earlier ad is cleared
     * only when a() fires for the next one.
     */
    static Boolean isVideoComplete = false;
    public static void initSDK(){
        Log.d("MetaAdApi","key:"+ com.b.a.a.a.a_2.a().a(3));
        com.b.a.a.a.a_2.a().a(AppActivity.pAppActivity.getApplication(), appKey, new c() {
            @Override
            public void a() {
                Log.d("MetaAdApi", "onInitSuccess");
            }

            @Override
            public void a(int code, String msg) {
                Log.d("MetaAdApi", String.format("onInitFailed: code: %1d,  msg: %2s", code, msg));
            }
        });
    }

    /**
     * Reports nothing back to JavaScript; each override here only logs or is empty.
     */
    public static void showInterstitial(){
        Log.e("MetaAdApi","插屏视频");
        com.b.a.a.a.a_2.a().a(interstitialVedioId, new a.a_2() {
            @Override
            public void a() {

                Log.d("MetaAdApi", "插屏视频onAdShow");
            }

            @Override
            public void a(int code, String msg) {
                Log.d("MetaAdApi", "插屏视频onAdShowFailed： " + msg);
            }

            @Override
            public void a(Boolean aBoolean) {

            }

            @Override
            public void b() {
                Log.d("MetaAdApi", "插屏视频onAdClick");
            }

            @Override
            public void c() {
                Log.e("MetaAdApi", "插屏视频关闭事件");
            }

            @Override
            public void d() {
                Log.d("MetaAdApi", "插屏视频onAdClickSkip");
            }

            @Override
            public void e() {
                Log.e("MetaAdApi","插屏视频下发奖励事件");
            }

        });

    }

    /**
     * The outcome reaches JavaScript through window.metaSDK: videoAdLoadFailCb from a(int,
     * String), and videoAdSucessCallBack or videoAdFailCallBack from c().
     */
    public static void showVedio() {
        com.b.a.a.a.a_2.a().a(rewardedvideoId, new a.a_2() {

            @Override
            public void a() {
                Log.d("MetaAdApi", "onAdShow");
                // Cleared here so a reward flag left from a previous ad cannot mark this one as
                // complete.
                isVideoComplete = false;
            }

            @Override
            public void a(int code, String msg) {
                Log.d("MetaAdApi", "onAdShowFailed： " + msg);
                //回调js层
                AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString( "window.metaSDK.getInstance().videoAdLoadFailCb();" );
                    }
                });
            }

            @Override
            public void a(Boolean aBoolean) {

            }

            @Override
            public void b() {
                Log.d("MetaAdApi", "onAdClick");
            }

            @Override
            public void c() {
                Log.e("MetaAdApi", "激励视频关闭事件1");

                // The result depends on whether e() ran before this close. For example, a() then
                // e() then c() sends the success callback, while a() then c() with no e() sends
                // the fail callback.
                if(isVideoComplete){
                    AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("MetaAdApi","激励视频已看完奖励事件处理1");
                            Cocos2dxJavascriptJavaBridge.evalString( "window.metaSDK.getInstance().videoAdSucessCallBack();" );
                        }
                    });
                }else{
                    AppActivity.pAppActivity.runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("MetaAdApi","激励视频没看完奖励事件处理1");
                            Cocos2dxJavascriptJavaBridge.evalString( "window.metaSDK.getInstance().videoAdFailCallBack();" );
                        }
                    });
                }
            }

            @Override
            public void d() {
                Log.d("MetaAdApi", "onAdClickSkip");
            }

            @Override
            public void e() {
                Log.e("MetaAdApi","激励视频下发奖励事件");
                // Only records the reward; JavaScript hears of it later, when c() runs.
                isVideoComplete=true;
            }
        });
    }
}
