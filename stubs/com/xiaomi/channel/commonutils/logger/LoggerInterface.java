// Stand-in for the Xiaomi push channel SDK (a push service, not rebuilt): its log sink.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
