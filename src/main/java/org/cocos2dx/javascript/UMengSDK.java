/*
 * Sets up Umeng analytics and records events. init configures UMConfigure with the fixed key and
 * channel, a phone device type and no push secret. It also turns logging off and enables automatic
 * page collection and multi-process event handling. onEvent records named events against the
 * application context of AppActivity.pAppActivity.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

//友盟对接
public class UMengSDK {
    //友盟移动统计 参数设置
    static String appKey_momoyu = "YOUR_UMENG_APP_KEY"; //替换为自己的
    static String channel_momoyu = "233"; //自定义 渠道名
    static String currPlatform = "233";

    //参数上下文
    public static void init(Context context) {
        Log.e("MetaAdApi:", "友盟_"+currPlatform+"_SDK初始化");

        //参数设置一：友盟配置：应用key  渠道名  设备类型（1）  推送密钥为空
        UMConfigure.init(context, appKey_momoyu, channel_momoyu, UMConfigure.DEVICE_TYPE_PHONE, null);

        //参数设置二：关闭日志
        UMConfigure.setLogEnabled(false);//设置是否打印日志
        //参数设置三：自动统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //参数设置四：多进程
        UMConfigure.setProcessEvent(true);//设置开启多进程埋点处理
    }


    //事件打点
    public static void onEvent(String eventName) {
        Log.e("MetaAdApi:", "友盟事件打点:" + eventName);
        // Reads the static pAppActivity, so that field must be set before this is called.
        MobclickAgent.onEvent(AppActivity.pAppActivity.getApplicationContext(), eventName);
    }

}
