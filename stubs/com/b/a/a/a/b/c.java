// Stand-in for the ad SDK's start callback.
package com.b.a.a.a.b;

public interface c {
    void a();

    void a(int code, String msg);
}
