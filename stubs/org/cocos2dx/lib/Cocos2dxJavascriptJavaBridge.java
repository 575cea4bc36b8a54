// Stand-in for the Cocos2d-x engine's script bridge: no JS engine runs here, so each script is logged.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * The engine declares this as a native method that returns an int; this stub returns nothing.
     */
    public static void evalString(String script) {
        Log.d("evalString", script);
    }
}
