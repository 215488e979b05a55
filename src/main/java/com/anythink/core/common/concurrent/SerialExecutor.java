package com.anythink.core.common.concurrent;

import java.util.concurrent.Executor;

/**
 * Runs one task at a time on the shared executor. At most one further task is
 * kept waiting; tasks submitted while one is already waiting are ignored.
 */
final class SerialExecutor implements Executor {
    private Runnable active;
    private Runnable pending;

    private Runnable wrap(Runnable command) {
        return new Runnable() {
            @Override
            public final void run() {
                try {
                    command.run();
                }
                finally {
                    SerialExecutor.this.scheduleNext();
                }
            }
        };
    }

    /**
     * Called when a task finishes, even if it threw, so the waiting task still runs and the slot
     * frees.
     */
    private synchronized void scheduleNext() {
        this.active = this.pending;
        this.pending = null;
        if(this.active != null) {
            AsyncExecutors.getExecutor().execute(this.active);
        }
    }

    @Override
    public final synchronized void execute(Runnable command) {
        // Only one task runs at a time; a third submission while one waits is silently dropped.
        if(this.active == null) {
            this.active = this.wrap(command);
            AsyncExecutors.getExecutor().execute(this.active);
        }
        else if(this.pending == null) {
            this.pending = this.wrap(command);
        }
    }
}
