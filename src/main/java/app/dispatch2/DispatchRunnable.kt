/*
 * Packs many unrelated deferred actions into one Runnable. A numeric kind picks the branch in
 * run(), and target and payload are cast to whatever that branch expects, so a mismatched kind
 * fails with a ClassCastException only when run. Branches complete task sources or futures from
 * callables and suppliers, attach camera output surfaces to a shared surface session, and restore
 * a stored App Check token. Others record crash and metric data, release throttling permits, drop
 * listeners or connections from registries, or forward callbacks to wrapped handlers. Any kind
 * outside 0 to 28 falls to the preview branch, which shows the payload bitmap.
 */
package app.dispatch2

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.Surface
import android.view.View
import android.webkit.WebView

import androidx.camera.core.impl.DeferrableSurface
import androidx.fragment.app.H_2
import androidx.fragment.app.M_2
import androidx.lifecycle.f
import androidx.room.z_2

import appcheck.AppCheckConstants
import appcheck.AppCheckToken
import appcheck.TokenStore

import camera.CameraOutput
import camera.Logger
import camera.TextureRequest

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.rajat.pdfviewer.PdfViewerActivity
import com.vungle.ads.l0_2
import com.vungle.ads.v_2

import compat.CameraDeviceWrapper
import compat.CameraManagerWrapper

import concurrent.TaskFuture
import concurrent.ThrottledExecutor

import crashlytics.CrashReporter

import java.util.Objects
import java.util.concurrent.Callable

import listeners.ListenerRegistry

import metrics.MetricsRecorder

import perfmodel.PerfSession
import perfmodel.SessionType

import preview.PreviewScreen

import processing.SurfaceCallback
import processing.SurfaceController
import processing.SurfaceSession
import processing.TextureCallback

import sampling.MetricSampler

import session.RequestProcessor
import session.SessionConnection
import session.SessionEvent

import tasks.TaskSupplier

/**
 * kind is read only in run(). target usually receives the action and payload carries its argument,
 * but some branches swap them: kinds 8, 9 and 25 take the work from payload, while 7 and 15 take
 * it from target.
 */
class DispatchRunnable(val kind: Int, val target: Any?, val payload: Any?) : Runnable {
    /**
     * Fixes kind to 12, so the View becomes target and the Rect becomes payload; the H_2 argument
     * is not stored.
     */
    constructor(fragment: H_2, info: android.view.View, session: android.graphics.Rect) : this(12, info, session)

    // The first argument becomes the payload and the second the target; the flag only selects this overload
    constructor(target: Any?, payload: Any?, kind: Int, isLog: Boolean) : this(kind, payload, target)

    /**
     * Each branch returns after its work, and exceptions from the dispatched code reach the caller
     * unless the branch catches them.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The source is completed with the callable's result. On failure the source gets
                // the exception, and the exception is also rethrown wrapped in a RuntimeException,
                // so the thread running this sees it too.
                val tcs = target as TaskCompletionSource<Any?>
                val callable = payload as Callable<*>
                try {
                    val result = callable.call()
                    tcs.setResult(result)
                    return
                } catch (e: Exception) {
                    tcs.setException(e)
                    throw RuntimeException(e)
                }
            }
            1 -> {
                val controller = target as SurfaceController
                val config = controller.config
                val request = payload as CameraOutput
                // getSurface is given a SurfaceCallback bound to both this controller and this
                // request.
                val surface = request.getSurface(config, SurfaceCallback(controller, request))
                val session = controller.session
                // The session is activated and initialized before its surface map is read or
                // changed.
                session.setActive(true)
                session.ensureInitialized()
                // Only the first registration of a surface stores DEFAULT_ENTRY; a surface already
                // in the map keeps its existing entry.
                if (!session.surfaces.containsKey(surface)) {
                    session.surfaces[surface] = SurfaceSession.DEFAULT_ENTRY
                }
                // Maps the request to its surface, replacing any surface stored earlier for the
                // same request.
                controller.outputs[request] = surface
                return
            }
            2 -> {
                val controller = target as SurfaceController
                // The counter is incremented before the session work below, so it still counts a
                // request whose later steps throw.
                controller.frameCount++
                val session = controller.session
                session.setActive(true)
                session.ensureInitialized()
                // The texture wraps the session's existing texture id instead of allocating a new
                // one.
                val texture = SurfaceTexture(session.textureId)
                val request = payload as TextureRequest
                // The buffer follows the requested size; for example, a 1280x720 request gives a
                // 1280x720 buffer.
                texture.setDefaultBufferSize(request.size.width, request.size.height)
                val surface = Surface(texture)
                request.provide(surface, controller.config, TextureCallback(controller, texture, surface))
                // The controller itself listens for new frames, and the events are delivered on
                // the controller's handler.
                texture.setOnFrameAvailableListener(controller, controller.handler)
                return
            }
            3 -> {
                // The map passed with the recorder may be null.
                MetricsRecorder.record(target as MetricsRecorder, payload as java.util.HashMap<String, Any>?)
                return
            }
            4 -> {
                // Unlike kind 0, a failing supplier only fails the source; nothing is rethrown.
                val tcs = target as TaskCompletionSource<Any?>
                val supplier = payload as TaskSupplier
                try {
                    val result = supplier.get()
                    tcs.setResult(result)
                } catch (e: java.lang.Exception) {
                    tcs.setException(e)
                }
                return
            }
            // Restores the persisted App Check token, if one is stored
            5 -> {
                val store = payload as TokenStore
                val tag = AppCheckConstants.LOGGER.tag
                var token: AppCheckToken? = null
                val provider = store.storage.provider
                val typeName = provider.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val tokenValue = provider.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                // Both the type and the value must be stored. If either is missing, nothing is
                // restored, but the source still completes.
                if (typeName != null && tokenValue != null) {
                    try {
                        // valueOf throws IllegalArgumentException for a name that matches no
                        // TokenType, which the catch below handles.
                        when (AppCheckConstants.TokenType.valueOf(typeName)) {
                            AppCheckConstants.TokenType.DEFAULT_APP_CHECK_TOKEN -> {
                                token = AppCheckToken.ofDefault(tokenValue)
                            }
                            AppCheckConstants.TokenType.UNKNOWN_APP_CHECK_TOKEN -> {
                                token = AppCheckToken.ofUnknown(tokenValue)
                            }
                            else -> {
                                Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(tag, "Failed to parse TokenType of stored token  with type [" + typeName + "] with exception: " + e.message, null)
                        // An unparseable type clears both stored keys, so the same bad entry is
                        // not read again on a later restore.
                        provider.get().edit().remove("com.google.firebase.appcheck.APP_CHECK_TOKEN").remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                // When nothing could be restored, the store's current token is left unchanged.
                if (token != null) {
                    store.token = token
                }
                val tcs = target as TaskCompletionSource<Any?>
                // The source always completes with null, whether or not a token was found.
                tcs.setResult(null)
                return
            }
            6 -> {
                val t = AppStartTrace.x
                val trace = target as AppStartTrace
                val perfSession = (payload as PerfSession.Builder).build()
                val sessionType = SessionType.FOREGROUND_BACKGROUND
                trace.d.c(perfSession, sessionType)
                return
            }
            7 -> {
                // On failure the completer's owner is marked failed and the same exception is
                // rethrown; on success this branch does not complete the future.
                val runnable = target as Runnable
                try {
                    runnable.run()
                    return
                } catch (e: Exception) {
                    (payload as TaskFuture.Completer).owner.fail(e)
                    throw e
                }
            }
            8 -> {
                val callable = payload as Callable<*>
                // The future completes with the callable's value or fails with its exception, and
                // nothing propagates to the thread running this.
                val tcs = (target as TaskFuture.Completer).owner
                try {
                    val result = callable.call()
                    tcs.complete(result)
                } catch (e: Exception) {
                    tcs.fail(e)
                }
                return
            }
            9 -> {
                val runnable = payload as Runnable
                val holder = target as ThrottledExecutor
                val semaphore = holder.semaphore
                // The finally block releases the permit and schedules the next task even when the
                // runnable throws, so a failing task never keeps its permit. The release comes
                // before scheduleNext, so the freed permit is already available when the next task
                // is scheduled.
                try {
                    runnable.run()
                    return
                } finally {
                    semaphore.release()
                    holder.scheduleNext()
                }
            }
            10 -> {
                val finder = target as MetricSampler
                // sample may return null, and in that case no reading is added.
                val item = finder.sample(payload as Timer)
                if (item != null) {
                    finder.readings.add(item)
                }
                return
            }
            // Surface termination callback
            11 -> {
                val provider = target as DeferrableSurface
                val deleteMessage = payload as String
                try {
                    val future = provider.e
                    // get() blocks until the future finishes, and only a normal completion reaches
                    // the decrement of the static counter.
                    future.get()
                    provider.e(DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get(), "Surface terminated")
                    return
                } catch (e: java.lang.Exception) {
                    // On failure, the payload string is logged as the captured stack trace. Then c
                    // and b are read under the lock on a and reported in an exception that keeps
                    // the original failure as its cause.
                    Logger.error("DeferrableSurface", "Unexpected surface termination for " + provider + "\nStack Trace:\n" + deleteMessage)
                    synchronized(provider.a) {
                        val closed = provider.c
                        val count = provider.b
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", *arrayOf<Any?>(provider, closed, count)), e)
                    }
                }
            }
            12 -> {
                val rect = payload as Rect
                H_2.g(target as View, rect)
                return
            }
            13 -> {
                val fragment = target as M_2
                val removedFragment = payload as M_2.a_2
                fragment.b.remove(removedFragment)
                fragment.c.remove(removedFragment)
                return
            }
            14 -> {
                val queue = target as f
                val runnable = payload as Runnable
                // offer returns false when queue d accepts no more elements. The runnable is then
                // rejected with an exception, and a() is not called.
                if (!queue.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                queue.a()
                return
            }
            15 -> {
                val runnable = target as Runnable
                val holder = payload as z_2
                try {
                    // holder.a() runs in the finally block, after the runnable, whether or not the
                    // runnable throws.
                    runnable.run()
                    return
                } finally {
                    holder.a()
                }
            }
            // Records a non-fatal exception unless a crash is already being handled
            16 -> {
                val task = target as CrashReporter
                val model = task.controller
                val currentThread = Thread.currentThread()
                val timestamp = System.currentTimeMillis()
                val runnable = model.exceptionHandler
                // Recording is skipped while the installed exception handler reports it is already
                // handling a crash; when no handler is installed, the event is recorded.
                if (runnable == null || !runnable.isHandling.get()) {
                    // Converts milliseconds to whole seconds; for example, 5,250 ms gives 5.
                    val sessionId = timestamp / 1000
                    val currentSessionId = model.currentSessionId()
                    // With no open session, the event is dropped and only a warning is logged.
                    if (currentSessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                        return
                    }
                    val recorder = model.sessionRecorder
                    val message = "Persisting non-fatal event for session $currentSessionId"
                    // Level 2 is Log.VERBOSE, so this message is written only when verbose logging
                    // is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, null)
                    }
                    // The throwable is persisted as an "error" event, together with the calling
                    // thread and the timestamp in seconds.
                    recorder.persistEvent(payload as Throwable, currentThread, currentSessionId, "error", sessionId, false)
                }
                return
            }
            17 -> {
                // Kinds 17, 18, 19, 21, 22 and 23 only pass target and payload on to a static
                // helper.
                com.applovin.exoplayer2.b.g_2.a_2.e(target as com.applovin.exoplayer2.b.g_2.a_2, payload as com.applovin.exoplayer2.c.e_2)
                return
            }
            18 -> {
                com.applovin.exoplayer2.m.n_2.a_2.j(target as com.applovin.exoplayer2.m.n_2.a_2, payload as String)
                return
            }
            19 -> {
                com.applovin.exoplayer2.m.n_2.a_2.g(target as com.applovin.exoplayer2.m.n_2.a_2, payload as Exception)
                return
            }
            20 -> {
                val model = target as com.google.firebase.storage.r_2
                val message = payload
                // A null listener fails here, before the lock is taken.
                Preconditions.checkNotNull(message)
                // Removal from both maps and from the global ListenerRegistry happens under one
                // lock, so other code holding that lock never sees a partial removal.
                synchronized(model.c.a) {
                    model.b.remove(message)
                    model.a.remove(message)
                    ListenerRegistry.INSTANCE.remove(message)
                }
                return
            }
            21 -> {
                com.vungle.ads.r_2.a(target as com.vungle.ads.r_2, payload as l0_2)
                return
            }
            22 -> {
                v_2.a.b(target as v_2, payload as l0_2)
                return
            }
            23 -> {
                com.vungle.ads.internal.ui.e_2.b(target as com.vungle.ads.internal.ui.e_2, payload as android.webkit.WebView)
                return
            }
            24 -> {
                val activity = target as PdfViewerActivity
                val path = payload as String
                PdfViewerActivity.j(activity, false)
                activity.q = path
                return
            }
            25 -> {
                val list = payload as java.util.ArrayList<*>
                val handler = target as RequestProcessor
                val handlerInterface = handler.tracker
                try {
                    // The tracker is read before processing, and finish() runs even if process
                    // throws.
                    handler.process(list)
                    return
                } finally {
                    handlerInterface.finish()
                }
            }
            26 -> {
                val connection = target as SessionConnection
                val parcelable = payload as SessionEvent
                val handler = connection.registry
                // The connection is removed from both lists under the registry lock before any
                // close callback runs, so the callbacks already see it removed.
                synchronized(handler.lock) {
                    handler.connections.remove(connection)
                    handler.pendingConnections.remove(connection)
                }
                connection.notifyClosed(parcelable)
                // If no listener is set, this throws a NullPointerException, after the connection
                // has already been removed and notified.
                Objects.requireNonNull(connection.listener)
                connection.listener.onClosed(parcelable)
                return
            }
            27 -> {
                (target as CameraDeviceWrapper.StateCallbackWrapper).callback.onDisconnected(payload as android.hardware.camera2.CameraDevice)
                return
            }
            28 -> {
                (target as CameraManagerWrapper.AvailabilityCallbackWrapper).callback.onCameraUnavailable(payload as String)
                return
            }
            else -> {
                val fragment = target as PreviewScreen
                // prepare() runs before the views are read; after that, the bitmap is shown in the
                // image view.
                fragment.prepare()
                fragment.views().imageView.setImageBitmap(payload as android.graphics.Bitmap)
                return
            }
        }
    }
}
