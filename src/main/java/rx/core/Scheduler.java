/*
 * Scheduler base that runs each task on a new Worker from createWorker. The task is wrapped in
 * ScheduledRunnable so the worker is disposed when it finishes. The static setup reads a nano-time
 * flag and a drift tolerance in minutes (default 15) from system properties. ScheduledRunnable
 * records the thread running it, and dispose chooses its path by comparing that thread with the
 * caller.
 */
package rx.core;

import disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import schedulers.ExecutorWorker;

public abstract class Scheduler {
    public static final boolean useNanoTime = Boolean.getBoolean("rx2.scheduler.use-nanotime");

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public Thread runner;
        public final Runnable task;
        public final Worker worker;

        public ScheduledRunnable(Runnable runnable, Worker worker) {
            this.task = runnable;
            this.worker = worker;
        }

        @Override // disposables.Disposable
        public final void dispose() {
            // From any other thread, including before run starts or after it ends (runner null),
            // the worker is disposed directly.
            if (this.runner != Thread.currentThread()) {
                this.worker.dispose();
                return;
            }
            Worker worker = this.worker;
            if (worker instanceof ExecutorWorker) {
                ExecutorWorker executorWorker = (ExecutorWorker) worker;
                // The disposed flag makes a repeated in-thread dispose return without shutting the
                // executor down again.
                if (executorWorker.disposed) {
                    return;
                }
                executorWorker.disposed = true;
                executorWorker.executor.shutdown();
                return;
            }
            worker.dispose();
        }

        @Override // java.lang.Runnable
        public final void run() {
            this.runner = Thread.currentThread();
            try {
                this.task.run();
            } finally {
                // dispose runs before runner is cleared, so it sees the current thread and takes
                // the in-thread path.
                dispose();
                this.runner = null;
            }
        }
    }

    public Disposable schedule(Runnable run, TimeUnit unit) {
        // Each call creates its own worker, which the wrapped task disposes after it runs.
        Worker worker = createWorker();
        ScheduledRunnable decoratedRun = new ScheduledRunnable(run, worker);
        worker.schedule(decoratedRun, unit);
        return decoratedRun;
    }

    public static abstract class Worker implements Disposable {
        public abstract Disposable schedule(ScheduledRunnable scheduledrunnable, TimeUnit timeUnit);
    }

    public Disposable scheduleDirect(Runnable run) {
        // Passes NANOSECONDS with no delay value; the unit is the only timing information given to
        // the worker.
        return schedule(run, TimeUnit.NANOSECONDS);
    }
}
