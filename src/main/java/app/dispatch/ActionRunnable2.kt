/*
 * Runs one of many small deferred actions against an untyped target, choosing the action by the
 * integer opcode fixed at construction, so one Runnable class can be posted to handlers, executors
 * or queues in place of many separate lambdas. Each branch casts target to the type its opcode
 * expects, so a mismatched pair is only caught when run() executes, as a ClassCastException.
 * Opcodes 0 through 28 have their own branches; any other value, negatives included, falls to the
 * last branch, which starts a media player. The instance keeps no state between runs beyond its
 * two fields.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Trace
import android.view.View
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.d0_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView

import async.ChainedFuture
import camera.CameraLog
import capture.ProcessingSession
import com.google.android.gms.common.util.PlatformVersion
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.talrevio.tech.signaturemaker.presentation.fragments.AutoSignatureFragment
import com.talrevio.tech.signaturemaker.presentation.views.AutoGenerateSignature
import com.rajat.pdfviewer.PdfViewerActivity
import com.vungle.ads.v_2
import com.zynksoftware.documentscanner.ui.components.ScanCanvasView
import compat.ActivityRelauncher
import compat.CallbackRemover
import compat.TokenRecorder
import editor.EditorScreen
import executors.SimpleExecutor
import fontrequest.FontResult
import fontcompat.FontFiles
import fontcompat.TypefaceFactory
import jobs.WorkItem
import media.Playback
import messaging.MessagingAction
import messaging.ProxyPrefs
import messaging.ProxyRetentionSaver
import messaging.ProxySetup
import preview.SurfaceController
import screens.BaseScreen
import telemetry.TraceRecord
import tracking.StateTracker

import java.nio.MappedByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The real type of target depends on opcode, so callers must pair them correctly; nothing checks
 * the pair until run() performs its cast.
 */
class ActionRunnable2(@JvmField val target: Any?, @JvmField val opcode: Int) : Runnable {
    /**
     * Each call dispatches afresh, so running the same instance twice repeats its action; branches
     * 11 and 18 guard themselves with state they read on every run.
     */
    override fun run() {
        when (opcode) {
            0 -> {
                (target as StreamCall.StreamListener).outer.apply {
                    app.dispatch2.Logger.debug(
                        javaClass.simpleName,
                        "(%x) Stream is open",
                        System.identityHashCode(this)
                    )
                    state = StreamState.Open
                    backoff.reset()
                    // At most one health check is scheduled per stream; a task left from an
                    // earlier open is kept rather than duplicated.
                    if (healthCheckTask == null) {
                        val timeoutMessage = StreamAction(this, 0)
                        val delayMs: Long = StreamCall.HEALTH_CHECK_DELAY
                        // The handle returned by schedule is stored in healthCheckTask, which is
                        // the field the null check above tests; StreamAction opcode 0 runs after
                        // HEALTH_CHECK_DELAY on timerId.
                        healthCheckTask = workQueue.schedule(timerId, delayMs, timeoutMessage)
                    }
                }
            }

            1 -> {
                (target as app.dispatch2.TaskQueue.DelayedTask).apply {
                    // The queue check is made before scheduledFuture is read, and a null
                    // scheduledFuture skips the task entirely.
                    outer.checkOnQueue()
                    if (scheduledFuture != null) {
                        // markDone comes before task.run(), so whatever it records is already in
                        // place if the task throws or re-enters the queue.
                        markDone()
                        task.run()
                    }
                }
            }

            2 -> {
                (target as WorkItem).execute()
            }

            // Completes the future exceptionally with a fixed message, so anything waiting on it
            // gets this failure instead of a snapshot.
            3 -> {
                (target as CallbackToFutureAdapter.Completer<*>).setException(
                    Exception(
                        "Failed to snapshot: OpenGLRenderer not ready."
                    )
                )
            }

            4 -> {
                (target as SurfaceController).release()
            }

            5 -> {
                (target as SurfaceController.Handle).detach()
            }

            6 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val context = firebaseMessaging.c
                // ProxySetup.init is given the context before any preference below is read.
                ProxySetup.init(context)
                // g() is read once into this flag, which is used both for the stored-value
                // comparison and for the RPC so the two agree; the check further down calls g()
                // again.
                val isNotificationDelegationEnabled: Boolean = firebaseMessaging.g()
                val atLeastQ = PlatformVersion.isAtLeastQ()
                val rpcBridge = firebaseMessaging.d
                // The retention setting is sent only on Android Q and above, and only when no
                // value is stored or the stored value differs. Example: stored false and current
                // true sends true, and ProxyRetentionSaver gets that same true as its success
                // listener.
                if (atLeastQ) {
                    val preferences = ProxyPrefs.get(context)
                    // contains is tested first because the getBoolean default of false would
                    // otherwise equal a current false and skip the very first send.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean(
                            "proxy_retention",
                            false
                        ) != isNotificationDelegationEnabled
                    ) {
                        rpcBridge.rpc.setRetainProxiedNotifications(
                            isNotificationDelegationEnabled
                        ).addOnSuccessListener(
                            SimpleExecutor(0),
                            ProxyRetentionSaver(context, isNotificationDelegationEnabled)
                        )
                    }
                }

                // This runs whether or not the device is at least Q: when g() is true, the proxied
                // notification data is requested and its result goes to MessagingAction opcode 0
                // on the executor g.
                if (firebaseMessaging.g()) {
                    val futureReturn2 = rpcBridge.rpc.proxiedNotificationData
                    val onSuccessListenerT = MessagingAction(firebaseMessaging, 0)
                    futureReturn2.addOnSuccessListener(firebaseMessaging.g, onSuccessListenerT)
                }
            }

            7 -> {
                (target as Activity).apply {
                    // A finishing activity is left alone, and API 28 and above always uses the
                    // plain recreate().
                    if (isFinishing) return
                    val sdkInt = Build.VERSION.SDK_INT
                    if (sdkInt >= 28) {
                        recreate()
                        return
                    }
                    // On API 26 and 27 the reflective path needs relaunchMethod; without it the
                    // code goes straight to recreate() at the end. Other versions below 28 enter
                    // the block but call recreate() inside it.
                    val sdk26or27 = sdkInt == 26 || sdkInt == 27
                    val relaunchMethod = ActivityRelauncher.relaunchMethod
                    if (!sdk26or27 || relaunchMethod != null) {
                        // At least one stop method must have been resolved, or the watcher setup
                        // is skipped and the plain recreate() runs.
                        if (ActivityRelauncher.stopMethod != null || ActivityRelauncher.stopMethodCompat != null) {
                            try {
                                // Token and main thread are read reflectively from this activity;
                                // a null in either falls through to the plain recreate().
                                val token = ActivityRelauncher.tokenField[this]
                                if (token != null) {
                                    val mainThread = ActivityRelauncher.mainThreadField[this]
                                    if (mainThread != null) {
                                        val application = application
                                        // The watcher is registered, and TokenRecorder is posted
                                        // with the token, before the relaunch call, so both are in
                                        // place when that call runs.
                                        val lifecycleCallback = ActivityRelauncher.LifecycleWatcher(this)
                                        application.registerActivityLifecycleCallbacks(
                                            lifecycleCallback
                                        )
                                        val handler = ActivityRelauncher.mainHandler
                                        handler.post(
                                            TokenRecorder(
                                                lifecycleCallback,
                                                token
                                            )
                                        )
                                        try {
                                            if (sdk26or27) {
                                                // relaunchMethod cannot be null here, because the
                                                // outer condition requires it whenever sdk26or27 is
                                                // true; the nine arguments after mainThread are
                                                // positional.
                                                relaunchMethod!!.invoke(
                                                    mainThread,
                                                    token,
                                                    null,
                                                    null,
                                                    0,
                                                    false,
                                                    null,
                                                    null,
                                                    false,
                                                    false
                                                )
                                            } else {
                                                recreate()
                                            }
                                        } finally {
                                            // Removal is posted rather than done inline, so it
                                            // runs after work already queued on the handler,
                                            // TokenRecorder included; finally posts it even when
                                            // invoke throws.
                                            handler.post(CallbackRemover(application, lifecycleCallback))
                                        }
                                        // Returning here keeps the fallback recreate() below from
                                        // running a second time.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // any failure falls back to the plain recreate() below
                            }
                        }
                    }
                    recreate()
                }
            }

            8 -> {
                (target as View).setEnabled(true)
            }

            9 -> {
                // Smooth-scrolls the signature list back to position 0 with a SlowSmoothScroller;
                // with no layout manager attached, nothing happens.
                val fragment = target as AutoSignatureFragment
                val context: Context =
                    (fragment.binding.listView as RecyclerView).context
                val smoothScroller = AutoSignatureFragment.SlowSmoothScroller(context)
                smoothScroller.targetPosition = 0
                val layoutManager =
                    (fragment.binding.listView as RecyclerView).layoutManager
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller)
                    return
                }
                return
            }

            10 -> {
                Toast.makeText(
                    (target as AutoGenerateSignature).context, "Nothing to Redo", Toast.LENGTH_SHORT
                ).show()
            }

            11 -> {
                (target as AppStartTrace).apply {
                    // The null check on q makes this act once per AppStartTrace: the first run
                    // sets q and builds the subtrace, and later runs find q set and do nothing.
                    if (q == null) {
                        q = Timer()
                        val builder = TraceRecord.newBuilder()
                        builder.setName("_experiment_preDrawFoQ")
                        builder.setStartMicros(d().c)
                        // Start comes from d().c and duration from d().d(q); the record is added
                        // to f_3 before f_3 is handed to f.
                        builder.setDurationMicros(d().d(q))
                        val record = builder.build()
                        f_3.addSubtrace(record)
                        f(f_3)
                    }
                }
            }

            12 -> {
                val tracker = target as StateTracker
                val listeners = tracker.listeners
                val active = tracker.active
                // Both listener views take the same active value, so they are always enabled or
                // disabled together.
                listeners.primary.setEnabled(active)
                listeners.secondary.setEnabled(active)
            }

            // Asks the activity to rebuild its menu.
            13 -> {
                (target as ComponentActivity).invalidateMenu()
            }

            14 -> {
                (target as androidx.activity.ComponentActivityExecutor).apply {
                    val runnable: Runnable? = d
                    // The stored runnable runs at most once, because d is cleared after it runs;
                    // if run() throws, d stays set.
                    if (runnable != null) {
                        runnable.run()
                        d = null
                    }
                }
            }

            15 -> {
                (target as d0_2).c(false)
            }

            // Passing true lets a computation that is already running be interrupted, per the
            // Future contract.
            16 -> {
                (target as ChainedFuture<*>).cancel(true)
            }

            17 -> {
                val loader = target as androidx.emoji2.text.k_2.b_2
                // Under loader.d's lock, a null h ends the branch before any font fetch.
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val result: FontResult = loader.c()
                    val resultCode: Int = result.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    // Only result code 0 builds metadata; any other code is thrown with the code
                    // in its message and handled by the catch below.
                    if (resultCode == 0) {
                        val metadataRepo = try {
                            // Each trace section begins inside a try whose finally ends it, so the
                            // nested begin/end pairs stay balanced when typeface creation or file
                            // mapping throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface: Typeface? = TypefaceFactory.IMPL.createFromFonts(
                                loader.a, arrayOf(result), 0
                            )
                            val buffer: MappedByteBuffer? = FontFiles.mapFile(
                                loader.a, result.uri
                            )
                            // A null typeface or an unmapped file throws, and the catch below
                            // reports it through h.a.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                // This constructed value is the result of the try expression and
                                // becomes metadataRepo.
                                androidx.emoji2.text.m_2(
                                    typeface, androidx.emoji2.text.l_2.a(
                                        buffer
                                    )
                                )
                            } finally {
                                Trace.endSection()
                            }
                        } finally {
                            Trace.endSection()
                        }
                        synchronized(loader.d) {
                            // Delivery happens under the same lock, and h?. skips it if h is null
                            // at that point; loader.b() follows on both the success path and the
                            // failure path.
                            loader.h?.b(metadataRepo)
                        }
                        loader.b()
                    } else {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                } catch (throwable: Throwable) {
                    synchronized(loader.d) { loader.h?.a(throwable) }
                    loader.b()
                }
            }

            18 -> {
                (target as androidx.room.v_2<Any?>).apply {
                    // compareAndSet on r lets only the first run add the observer built from o to
                    // the invalidation tracker.
                    if (r.compareAndSet(false, true)) {
                        val invalidationTracker = l.invalidationTracker
                        invalidationTracker.a(androidx.room.o_2.e_2(invalidationTracker, o))
                    }
                    // q works as a non-blocking lock: a thread that cannot take it leaves at once.
                    // Example: p is true and q is free, so this thread takes q, clears p, computes
                    // and calls i(value). If another thread sets p after the inner loop but before
                    // q is released, that thread fails to take q, and the outer loop here sees p
                    // true and computes again.
                    var computed: Boolean
                    do {
                        computed = false
                        if (q.compareAndSet(false, true)) {
                            var value: Any? = null
                            try {
                                while (p.compareAndSet(true, false)) {
                                    try {
                                        value = n.call()
                                        computed = true
                                    } catch (e: Exception) {
                                        // A failing n.call() is wrapped and rethrown; the finally
                                        // still releases q, so later runs can compute.
                                        throw RuntimeException(
                                            "Exception while computing database live data.",
                                            e
                                        )
                                    }
                                }
                                if (computed) {
                                    // i is called once per pass, with the last value computed,
                                    // even when the inner loop ran several times.
                                    i(value)
                                }
                            } finally {
                                q.set(false)
                            }
                        }
                    } while (computed && p.get())
                }
            }

            19 -> {
                (target as com.airbnb.lottie.I_2).c()
            }

            20 -> {
                com.applovin.exoplayer2.ui.d_2.b(target as com.applovin.exoplayer2.ui.d_2)
            }

            21 -> {
                v_2.a.c(target as com.vungle.ads.v_2)
            }

            22 -> {
                com.vungle.ads.internal.k_2.b(target as com.vungle.ads.internal.k_2)
            }

            23 -> {
                (target as AtomicBoolean).set(true)
            }

            24 -> {
                val pdfViewerActivity = (target as PdfViewerActivity)
                pdfViewerActivity.init()
            }

            25 -> {
                (target as ScanCanvasView).f = true
            }

            26 -> {
                // The session id is logged before deInit is called on its processor.
                CameraLog.log(
                    "ProcessingCaptureSession",
                    "== deInitSession (id=${(target as ProcessingSession).sessionId})"
                )
                (target as ProcessingSession).processor.deInit()
            }

            // Pops the host activity's fragment back stack.
            27 -> {
                (target as BaseScreen).hostActivity().supportFragmentManager.popBackStack()
            }

            28 -> {
                (target as EditorScreen).refresh()
                // refresh() runs before the bitmap is chosen: showAlternate picks alternateBitmap,
                // otherwise primaryBitmap, and a null previewImage skips the update.
                val screen = (target as EditorScreen)
                if (screen.showAlternate) {
                    screen.getViews().previewImage?.setImageBitmap(screen.getState().alternateBitmap)
                } else {
                    screen.getViews().previewImage?.setImageBitmap(screen.getState().primaryBitmap)
                }
            }

            else -> {
                (target as Playback).player.start()
            }
        }
    }
}
