/*
 * Bundles twenty-eight numbered deferred actions plus a fallback into one Runnable. The target is
 * held untyped, and each case casts it to the type it needs only when run() executes, so a case
 * paired with the wrong target fails then with a ClassCastException. The instance keeps no state
 * of its own, and each action reads or changes only its target. Any case number from 28 up, or
 * below 0, reaches the else branch, which expects a RemoteWorkManagerClient.
 */
package app.dispatch

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.work.multiprocess.RemoteWorkManagerClient
import capture.PendingRequest
import checks.Assertions
import com.talrevio.tech.signaturemaker.presentation.views.CustomSignaturePad
import com.rajat.pdfviewer.PdfRendererView
import com.vungle.ads.M_2
import com.vungle.ads.internal.c_2
import com.zynksoftware.documentscanner.ui.components.ScanCanvasView
import com.zynksoftware.documentscanner.ui.components.scansurface.ScanSurfaceView
import device.CameraHandle
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jobs.JobController
import messaging.PersistedQueue
import network.ConnectionState
import processing.BatchProcessor
import startup.ContextRunnable
import sync.RetryScheduler

/**
 * Runs one of several small tasks on [target]; [caseId] selects which one.
 */
class ActionRunnable(val target: Any, val caseId: Int) : Runnable {

    /**
     * Wraps a plain lambda and fixes the case at 6, so run() just invokes it.
     */
    constructor(action: Function0<*>) : this(action, 6)

    override fun run() {
        when (caseId) {
            0 -> {
                // Case 0 leaves backoff. It checks the state is still Backoff, because anything
                // else means another path already moved the stream on. It then resets the state to
                // Initial before start(), and checks afterwards that the stream reports itself
                // started.
                val stream = target as StreamCall
                val state = stream.state
                Assertions.hardAssert(state == StreamState.Backoff, "State should still be backoff but was %s", state)
                stream.state = StreamState.Initial
                stream.start()
                Assertions.hardAssert(stream.isStarted(), "Stream should have started")
            }

            1 -> {
                // Case 1 is the connectivity timeout. It clears its own task reference first and
                // requires that the state is still UNKNOWN. It then logs the message and forces
                // the state to OFFLINE.
                val monitor = target as ConnectivityMonitor
                monitor.timeoutTask = null
                Assertions.hardAssert(
                    monitor.state == ConnectionState.UNKNOWN,
                    "Timer should be canceled if we transitioned to a different state."
                )
                val message = "Backend didn't respond within 10 seconds\n"
                monitor.logFailure(message)
                monitor.updateState(ConnectionState.OFFLINE)
            }

            2 -> {
                (target as RetryScheduler).retry()
            }

            3 -> {
                val queue = target as PersistedQueue
                // Case 3 holds the items lock for the whole rewrite, so the list cannot change
                // between the loop and the save. With items a and b and separator ",", the stored
                // string is "a,b,". commit() writes synchronously, so the disk write also happens
                // inside the lock.
                synchronized(queue.items) {
                    val editor = queue.preferences.edit()
                    // Every item is written followed by the separator.
                    val builder = StringBuilder()
                    for (item in queue.items) {
                        builder.append(item)
                        builder.append(queue.separator)
                    }
                    editor.putString(queue.key, builder.toString()).commit()
                }

            }

            4 -> {
                val controller = target as JobController
                // Case 4 does no work itself. It queues a TaskRunnable with case 3 on the
                // controller's executor.
                controller.executor.enqueue(TaskRunnable(controller, 3))
            }

            5 -> {
                // Case 5 uses zero core threads, one maximum thread, a zero keep-alive and an
                // unbounded queue. The first execute starts one worker, and that worker can end as
                // soon as the queue is empty.
                val threadPoolExecutor = ThreadPoolExecutor(
                    0, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()
                )
                threadPoolExecutor.execute(ContextRunnable(target as Context, 0))
            }

            6 -> {
                (target as Function0<*>)()
            }

            // Case 7 uses the application context, so the toast does not hold on to the view's own
            // context.
            7 -> Toast.makeText(
                (target as CustomSignaturePad).context.applicationContext,
                "Nothing to redo",
                Toast.LENGTH_SHORT
            ).show()

            8 -> androidx.activity.i_2.a(target as androidx.activity.i_2)
            9 -> {
                (target as Toolbar).collapseActionView()
            }

            10 -> {
                val contentLoadingProgressBar = target as ContentLoadingProgressBar
                System.currentTimeMillis()
                // The value 0 is View.VISIBLE.
                contentLoadingProgressBar.setVisibility(0)
            }

            11 -> {
                com.applovin.exoplayer2.m.a.i_2.a(target as com.applovin.exoplayer2.m.a.i_2)

            }

            12 -> com.applovin.exoplayer2.ui.f.u(target as com.applovin.exoplayer2.ui.f)
            13 -> {
                (target as com.google.android.material.textfield.b_2).t(true)
            }

            14 -> {
                // a() sits in finally, so it runs after f() even when f() throws.
                val task = target as com.google.firebase.storage.p_2
                try {
                    task.f()
                } finally {
                    task.a()
                }

            }

            15 -> M_2.b.f(target as M_2)
            16 -> c_2.a.a(target as c_2)
            17 -> com.vungle.ads.internal.presenter.g_2.d(target as com.vungle.ads.internal.presenter.g_2)
            18 -> {
                val pdfRendererView = target as PdfRendererView
                pdfRendererView.d.visibility = View.GONE
            }

            // Case 19 passes the processor to the static flush.
            19 -> BatchProcessor.flush(target as BatchProcessor)

            20 -> {
                val scanCanvasView = target as ScanCanvasView
                scanCanvasView.g.clearAnimation()
                scanCanvasView.h.clearAnimation()
                scanCanvasView.i.clearAnimation()
                scanCanvasView.j.clearAnimation()
                scanCanvasView.a()
            }

            21 -> (target as ScanSurfaceView).j = false
            // Case 22 opens the camera through the handle.
            22 -> (target as CameraHandle).openCamera()
            23 -> (target as androidx.camera.core.impl.k_2).a()
            24 -> (target as androidx.camera.core.f).f()
            25 -> {
                // Case 25 fades the group in. Setting alpha to 0 and making the group visible
                // first means the 250 ms animation starts from fully transparent. A view reuses
                // its ViewPropertyAnimator, so setListener(null) drops any listener left from an
                // earlier animation.
                val viewGroup = target as ViewGroup
                viewGroup.alpha = 0f
                viewGroup.visibility = View.VISIBLE
                val animator: ViewPropertyAnimator = viewGroup.animate()
                animator.alpha(1f)
                animator.duration = 250L
                animator.setListener(null)
                animator.start()
            }

            26 -> {
                val analysis = target as androidx.camera.core.c_2
                // Under the lock on w, y is cleared. A non-null x is taken out and set to null
                // before being passed to f(), so the same value is handed on only once.
                synchronized(analysis.w) {
                    analysis.y = null
                    val pending = analysis.x
                    if (pending != null) {
                        analysis.x = null
                        analysis.f(pending)
                    }
                }
            }

            // cancel(true) also interrupts the future's thread if the work is already running.
            27 -> (target as PendingRequest).future.cancel(true)
            else -> {
                // Every case number not listed above ends here, including negative ones.
                val remoteWorkManagerClient = target as RemoteWorkManagerClient
                remoteWorkManagerClient.h.j(
                    remoteWorkManagerClient.i, remoteWorkManagerClient.g
                )
            }
        }
    }
}
