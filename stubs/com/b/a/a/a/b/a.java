// Stand-in for the ad SDK's ad callbacks.
package com.b.a.a.a.b;

public interface a {
    interface a_2 {
        void a();

        void a(int code, String msg);

        void a(Boolean aBoolean);

        void b();

        void c();

        void d();

        void e();
    }
}
