// Stand-in for the Tuya SDK's thread pools (Tuya's SDK is not served).
package com.tuya.smart.asynclib.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadEnv {
    private static final ExecutorService IO = Executors.newCachedThreadPool();
    private static final ExecutorService COMPUTATION = Executors.newFixedThreadPool(2);

    public static Executor io() {
        return IO;
    }

    public static Executor computation() {
        return COMPUTATION;
    }
}
