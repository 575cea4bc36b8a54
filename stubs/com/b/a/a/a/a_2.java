// Stand-in for the ad SDK (an ad service, not rebuilt): shows each ad at once; ad.viewer=skip closes a video early.
package com.b.a.a.a;

import android.app.Application;

import com.b.a.a.a.b.a;
import com.b.a.a.a.b.c;

public class a_2 {
    private static final a_2 instance = new a_2();
    private String key;

    public static a_2 a() {
        return instance;
    }

    public String a(int which) {
        return key;
    }

    public void a(Application application, String appKey, c callback) {
        key = appKey == null || appKey.isEmpty() ? null : appKey;
        if (key == null) {
            callback.a(1001, "empty app key");
        } else {
            callback.a();
        }
    }

    public void a(int adId, a.a_2 callback) {
        if (key == null) {
            callback.a(1002, "sdk not started");
            return;
        }
        callback.a();
        if ("skip".equals(System.getProperty("ad.viewer"))) {
            callback.d();
        } else {
            callback.e();
        }
        callback.c();
    }
}
