/*
 * Provides a second case-switched Runnable: run() casts the stored target according to the case
 * number and performs one small action. There are twenty-nine branches: cases 0 to 28, plus an
 * else branch that expects a ScanCanvasView. Some cases guard shared state with locks or atomic
 * flags, as the metadata section and the tracker do, so overlapping runs do not repeat work. Case
 * 1 always throws, so running it on an executor or handler raises the error on that thread.
 */
package app.dispatch

import android.media.MediaCodec
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.d0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import capture.CaptureSession
import capture.SessionCloser
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.b_2
import com.talrevio.tech.signaturemaker.presentation.fragments.AutoSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.ManualSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.fragments.SignPhotosFragment
import com.talrevio.tech.signaturemaker.presentation.views.AutoGenerateSignature
import com.rajat.pdfviewer.PdfRendererView
import com.vungle.ads.M_2
import com.vungle.ads.v_2
import com.zynksoftware.documentscanner.ui.components.ScanCanvasView
import loading.RequestRegistry
import loading.TrackedRequest
import messaging.ServiceBinding
import perfmetrics.AppState
import perfmetrics.TraceRecord
import reporting.MetadataStore
import scheduling.SerialDispatcher
import dialogs.ActivityHost
import threading.ThreadChecks
import views.ViewRunnable
import visibility.VisibilityTracker
import workflow.Completion
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs one of several small tasks on [target]; [caseId] selects which one.
 */
class CaseRunnable(val target: Any, val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            0 -> {
                val stream = target as StreamCall
                // Case 0 raises the state to Healthy only while the stream is open. A closed
                // stream keeps whatever state it had.
                if (stream.isOpen()) {
                    stream.state = StreamState.Healthy
                }
            }
            // Every target in case 1 leads to a throw. An OutOfMemoryError is replaced by a new
            // one that carries a longer message and keeps the original as its cause. Any other
            // Throwable is wrapped in a RuntimeException.
            1 -> when (val error = target as Throwable) {
                is OutOfMemoryError -> {
                    val oom = OutOfMemoryError("Firestore (25.1.1) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.")
                    oom.initCause(error)
                    throw oom
                }
                else -> {
                    throw RuntimeException("Internal error in Cloud Firestore (25.1.1).", error)
                }
            }
            2 -> {
                // Case 2 reaches the dispatcher through the trigger's outer reference and submits
                // a new DrainTask on its executor.
                val dispatcher = (target as SerialDispatcher.DrainTrigger).outer
                dispatcher.executor.execute(dispatcher.DrainTask())
            }
            3 -> (target as CaptureSession).close()
            4 -> (target as SessionCloser).closeNow()
            5 -> {
                // Case 5 does nothing when the map is null. With an empty map the main-thread
                // check never runs, because the check sits inside the loop. Each request is
                // cancelled first and only then flagged as cancelled, and a value of any other
                // type fails at its cast.
                val map = (target as RequestRegistry).requests ?: return
                for (request in map.values) {
                    request as TrackedRequest
                    ThreadChecks.assertMainThread()
                    request.cancel()
                    request.isCancelled = true
                }

            }

            6 -> {
                val request = target as ServiceBinding.BindRequest
                // Case 6 logs a timeout warning with the intent's action. It then completes the
                // request with a null result, so whatever waits on the completion can continue.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.")
                request.completion.trySetResult(null)
            }

            7 -> {
                // Cases 7 to 9 smooth-scroll the first row back to position 0 using the slower
                // scroller. If the list has no layout manager, the safe call skips the scroll.
                val recyclerView = (target as ActivityHost).binding.firstRow.recyclerView as RecyclerView
                val slowSmoothScroller = ActivityHost.SlowSmoothScroller(recyclerView.context)
                slowSmoothScroller.targetPosition = 0
                val layoutManager = ((target as ActivityHost).binding.firstRow.recyclerView as RecyclerView).layoutManager
                layoutManager?.startSmoothScroll(slowSmoothScroller)

            }

            8 -> {
                val recyclerView = (target as AutoSignatureFragment).binding.styleList.recyclerView as RecyclerView
                val slowSmoothScroller = AutoSignatureFragment.SlowSmoothScroller(recyclerView.context)
                slowSmoothScroller.targetPosition = 0
                val layoutManager = ((target as AutoSignatureFragment).binding.styleList.recyclerView as RecyclerView).layoutManager
                layoutManager?.startSmoothScroll(slowSmoothScroller)
            }

            9 -> {
                val recyclerView = (target as SignPhotosFragment).binding.photoList.recyclerView as RecyclerView
                val slowSmoothScroller = ManualSignatureFragment.SlowSmoothScroller(recyclerView.context)
                slowSmoothScroller.targetPosition = 0
                val layoutManager = ((target as SignPhotosFragment).binding.photoList.recyclerView as RecyclerView).layoutManager
                layoutManager?.startSmoothScroll(slowSmoothScroller)
            }

            // Case 10 shows the redo toast with the view's own context.
            10 -> Toast.makeText(
                (target as AutoGenerateSignature).context,
                "Nothing to Redo",
                Toast.LENGTH_SHORT
            ).show()

            11 -> {
                // Case 11 builds one app-start record. The root starts at a().c and runs until m.
                // An onCreate subtrace always covers the span from a() to k.
                val appStartTrace = target as AppStartTrace
                val newBuilder = TraceRecord.newBuilder()
                newBuilder.setName(b_2.APP_START_TRACE_NAME.toString())
                newBuilder.setStartTime(appStartTrace.a().c)
                newBuilder.setDuration(appStartTrace.a().d(appStartTrace.m))
                // The capacity of 3 fits every case. The list ends with one entry when l is null,
                // and with three entries otherwise: onCreate, onStart from k to l, and onResume
                // from l to m.
                val subtraces: MutableList<TraceRecord> = ArrayList<TraceRecord>(3)
                val onCreateBuilder = TraceRecord.newBuilder()
                onCreateBuilder.setName(b_2.ON_CREATE_TRACE_NAME.toString())
                onCreateBuilder.setStartTime(appStartTrace.a().c)
                onCreateBuilder.setDuration(appStartTrace.a().d(appStartTrace.k))
                subtraces.add(onCreateBuilder.build())
                if (appStartTrace.l != null) {
                    val onStartBuilder = TraceRecord.newBuilder()
                    onStartBuilder.setName(b_2.ON_START_TRACE_NAME.toString())
                    onStartBuilder.setStartTime(appStartTrace.k.c)
                    onStartBuilder.setDuration(appStartTrace.k.d(appStartTrace.l))
                    subtraces.add(onStartBuilder.build())
                    val onResumeBuilder = TraceRecord.newBuilder()
                    onResumeBuilder.setName(b_2.ON_RESUME_TRACE_NAME.toString())
                    onResumeBuilder.setStartTime(appStartTrace.l.c)
                    onResumeBuilder.setDuration(appStartTrace.l.d(appStartTrace.m))
                    subtraces.add(onResumeBuilder.build())
                }
                newBuilder.addAllSubtraces(subtraces)
                // The record carries the current session and is handed to d.c with the
                // FOREGROUND_BACKGROUND state.
                newBuilder.addSession(appStartTrace.s.c())
                appStartTrace.d.c(newBuilder.build(), AppState.FOREGROUND_BACKGROUND)

            }

            12 -> (target as d0_2).a()
            13 -> {
                (target as ContentLoadingProgressBar).setVisibility(8)
            }

            14 -> {
                val fragment = target as Fragment
                fragment.startPostponedEnterTransition()
            }

            15 -> {
                // Case 15 runs two checks in order. When d is 0, it sets e and sends ON_PAUSE.
                // Because the first check can set e, the second can fire in the same run: it sends
                // ON_STOP and sets f only when c is 0 and e is true. For example, with d=0 and c=0
                // both events are sent; with d=1, c=0 and e false neither is.
                val lifecycleOwner = target as androidx.lifecycle.D_2
                val resumedCount = lifecycleOwner.d
                val registry = lifecycleOwner.h
                if (resumedCount == 0) {
                    lifecycleOwner.e = true
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (lifecycleOwner.c == 0 && lifecycleOwner.e) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    lifecycleOwner.f = true
                }
            }

            16 -> {
                val tracker = target as androidx.room.v_2<*>
                val isActive = tracker.c > 0
                val flag = tracker.p
                // Only the run that flips p from false to true can schedule s, so overlapping runs
                // submit it at most once. The flag is flipped even when c is 0, and then nothing
                // is scheduled.
                val changed = flag.compareAndSet(false, true)
                if (changed && isActive) {
                    val executor = tracker.l.getQueryExecutor()
                    executor.execute(tracker.s)
                }

            }

            // Case 17 starts the codec.
            17 -> (target as MediaCodec).start()
            18 -> {
                (target as EditText).requestFocus()
                (target as EditText).post(
                    ViewRunnable(
                        target as EditText, 3
                    )
                )
            }

            19 -> {
                (target as Completion).finish(true)
            }

            20 -> {
                (target as com.google.android.material.timepicker.c_2).h()
            }

            21 -> com.vungle.ads.r_2.b(target as com.vungle.ads.r_2)
            22 -> v_2.a.a(target as v_2)
            23 -> M_2.b.a(target as M_2)
            24 -> com.vungle.ads.internal.k_2.d(target as com.vungle.ads.internal.k_2)
            25 -> {
                // Case 25 clears pendingWrite first, so a change made during this run can schedule
                // another write. The marked data is copied into a new HashMap under its own lock
                // and wrapped read-only, so later edits to data cannot alter what is written. The
                // mark is then cleared while the same reference is kept, so a later run without
                // new changes writes nothing.
                val section = target as MetadataStore.Section
                section.pendingWrite.set(null)
                var map: Map<String, String>? = null
                synchronized(section) {
                    if (section.values.isMarked) {
                        val reference = section.values.reference
                        synchronized(reference) {
                            map = Collections.unmodifiableMap(HashMap(reference.data))
                        }
                        val values = section.values
                        values.set(values.reference, false)
                    }
                }
                // The write happens outside the locks, only when there were marked changes.
                if (map != null) {
                    val capturedValue: MetadataStore = section.outer
                    capturedValue.persistence.write(capturedValue.ownerId, map, section.kind)
                }
            }

            // Case 26 sets the flag to true.
            26 -> (target as AtomicBoolean).set(true)
            27 -> (target as PdfRendererView).run {
                // In o, -1 means no pending position. A stored position is scrolled to once and
                // then reset to -1, so later runs do nothing until a new position is stored.
                if (o != -1) {
                    recyclerView.scrollToPosition(o)
                    o = -1
                }
            }

            // Case 28 resets the tracker's checkScheduled flag to false.
            28 -> (target as VisibilityTracker).checkScheduled = false
            else -> {
                (target as ScanCanvasView).f = true
            }
        }
    }
}
