// Stand-in for the Xiaomi push channel SDK (a push service, not rebuilt): where it logs.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface li) {
        logger = li;
    }

    static void log(String content) {
        if (logger != null) logger.log(content);
    }
}
