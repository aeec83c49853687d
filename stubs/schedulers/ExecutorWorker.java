package schedulers;

import java.util.concurrent.ExecutorService;

import rx.core.Scheduler;

/** Stand-in for a reactive library's worker that runs its tasks on an executor service. */
public abstract class ExecutorWorker extends Scheduler.Worker {
    public boolean disposed;
    public ExecutorService executor;
}
