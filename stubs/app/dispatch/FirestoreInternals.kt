package app.dispatch

import app.dispatch2.TaskQueue

/*
 * Stand-ins for Cloud Firestore's stream and connectivity internals that the merged dispatchers
 * in this package run: a stream with its state, its backoff and its health-check timer, the online
 * state tracker and the gRPC channel provider. No server is reached: they only hold the state.
 */

enum class StreamState { Initial, Starting, Open, Healthy, Error, Backoff }

class StreamCall(@JvmField val workQueue: TaskQueue, @JvmField val timerId: String) {
    @JvmField var state = StreamState.Initial
    @JvmField val backoff = app.dispatch2.RetryBackoff()
    @JvmField var healthCheckTask: TaskQueue.DelayedTask? = null

    fun start() {
        state = StreamState.Starting
    }

    fun isStarted(): Boolean = state != StreamState.Initial && state != StreamState.Backoff && state != StreamState.Error

    fun isOpen(): Boolean = state == StreamState.Open || state == StreamState.Healthy

    inner class StreamListener {
        val outer: StreamCall get() = this@StreamCall
    }

    companion object {
        const val HEALTH_CHECK_DELAY = 10_000L
    }
}

/** The health check a stream schedules once it is open: it marks the stream healthy. */
class StreamAction(private val stream: StreamCall, private val kind: Int) : Runnable {
    override fun run() {
        if (stream.isOpen()) stream.state = StreamState.Healthy
    }
}

class ConnectivityMonitor {
    @JvmField var timeoutTask: TaskQueue.DelayedTask? = null
    @JvmField var state = network.ConnectionState.UNKNOWN

    fun logFailure(message: String) {
        android.util.Log.w("OnlineStateTracker", message)
    }

    fun updateState(newState: network.ConnectionState) {
        state = newState
    }
}

class GrpcCallProvider(@JvmField val queue: TaskQueue) {
    @JvmField var connectivityAttemptTimer: TaskQueue.DelayedTask? = null
}

/** Header names that a stream writes to its debug log. */
object LoggedHeaders {
    @JvmField val NAMES: Set<String> = setOf("date", "server", "content-type")
}

/** A task a job controller runs on its executor. */
class TaskRunnable(private val controller: jobs.JobController, private val kind: Int) : Runnable {
    override fun run() {
        controller.runPending()
    }
}
