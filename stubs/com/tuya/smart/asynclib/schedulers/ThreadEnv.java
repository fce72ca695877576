// Stand-in for the vendor async library: the shared IO thread pool.
package com.tuya.smart.asynclib.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ThreadEnv {
    private static final Executor IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadEnv-io");
        t.setDaemon(true);
        return t;
    });

    public static Executor io() {
        return IO;
    }
}
