/*
 * Holds process-wide static settings for asynchronous work: a delegate, a shared executor and a
 * buffer size. getExecutor creates a cached thread pool on first use unless setExecutor installed
 * one first.
 */
package com.anythink.core.common.concurrent;

import com.anythink.core.common.concurrent.executor.delegate.ExecutorDelegate;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncExecutors {
    static ExecutorDelegate delegate;
    static volatile Executor executor;
    static int bufferSize;

    private AsyncExecutors(){}

    static {
        AsyncExecutors.delegate = new DefaultExecutorDelegate();
        AsyncExecutors.bufferSize = 4096;
    }

    static Executor getExecutor() {
        // Double-checked locking; the volatile field makes the pool created by one thread visible
        // to others.
        if(AsyncExecutors.executor == null) {
            synchronized(AsyncExecutors.class) {
                if(AsyncExecutors.executor == null) {
                    AsyncExecutors.executor = Executors.newCachedThreadPool();
                }
            }
        }

        return AsyncExecutors.executor;
    }

    private static void setBufferSize(int bufferSize) {
        // Sizes outside 2048 to 65535 are ignored, so 1024 leaves 4096.
        if(bufferSize >= 2048 && bufferSize <= 65535) {
            AsyncExecutors.bufferSize = bufferSize;
        }
    }

    public static void setDelegate(ExecutorDelegate delegate) {
        AsyncExecutors.delegate = delegate;
    }

    public static void setExecutor(Executor executor) {
        // Null is ignored, keeping the current executor.
        if(executor != null) {
            AsyncExecutors.executor = executor;
        }
    }
}
