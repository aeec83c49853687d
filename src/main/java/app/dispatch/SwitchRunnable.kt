/*
 * Runs one of many deferred actions chosen by opcode, each applying an untyped argument to an
 * untyped target, with both cast to the types that branch expects. Unlike ActionRunnable2, the
 * opcode comes first in the constructor and a second object is carried, so a single instance pairs
 * a receiver with its input. Opcodes 0 through 28 have their own branches, and any other value
 * hands a TaskInfo to a TaskRunner. Several branches only forward both objects to a helper, while
 * others own their logic, such as header logging, a one-time provider hand-off and a connectivity
 * timer reset.
 */
package app.dispatch

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.widget.ImageView

import app.dispatch2.DispatchRunnable

import callbacks.ValueConsumer
import camera.RequestOutcome
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.perf.util.Timer
import com.monetization.ads.common.AdImpressionData
import com.vungle.ads.M_2
import com.yandex.mobile.ads.impl.ad1
import com.yandex.mobile.ads.impl.bh
import com.yandex.mobile.ads.impl.dp
import com.yandex.mobile.ads.impl.fg0
import com.yandex.mobile.ads.impl.gh
import com.yandex.mobile.ads.impl.k32
import com.yandex.mobile.ads.impl.m3_2
import com.yandex.mobile.ads.impl.oe_2
import com.yandex.mobile.ads.impl.r32
import com.yandex.mobile.ads.impl.rf
import com.yandex.mobile.ads.impl.sj
import com.yandex.mobile.ads.impl.tj
import com.yandex.mobile.ads.impl.u3
import com.yandex.mobile.ads.impl.wc1
import com.yandex.mobile.ads.impl.y3_2
import com.yandex.mobile.ads.impl.yc1
import com.yandex.mobile.ads.impl.z5_2
import components.LazyProvider
import events.AppEvent
import events.EventHandler
import flags.FlagStore
import gauges.SampleCollector
import headers.Headers
import perfconfig.PerfPrefs
import preview.CallbackRegistry
import preview.PendingRequest
import preview.PreviewCallback
import provider.ValueProvider
import rpc.Connection
import worker.TaskInfo
import worker.TaskRunner

import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * argument, like target, has a type fixed by opcode; a wrong pairing surfaces as
 * ClassCastException inside run().
 */
class SwitchRunnable(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> {
                val streamListener = target as StreamCall.StreamListener
                // Header names are only scanned when debug logging is on, so nothing is decoded or
                // matched otherwise.
                if (app.dispatch2.Logger.isDebugEnabled()) {
                    val headerMap = HashMap<String, String?>()
                    val headers = argument as Headers
                    // Zero headers give the shared empty set; otherwise every name is decoded into
                    // a read-only set, so a name that repeats appears once.
                    val headerNames = run {
                        if (headers.count == 0) {
                            return@run Collections.emptySet<String>()
                        } else {
                            val result = HashSet<String>(headers.count)
                            for (i in 0 until headers.count) {
                                // each byte becomes one char (high byte 0)
                                result.add(String(headers.nameBytes(i), Charsets.ISO_8859_1))
                            }
                            return@run Collections.unmodifiableSet(result)
                        }
                    }
                    for (headerName in headerNames) {
                        // Names are matched after English lowercasing, so a header sent in mixed
                        // case still matches a lowercase entry in LoggedHeaders.NAMES.
                        if (LoggedHeaders.NAMES.contains(
                                headerName.lowercase(
                                    Locale.ENGLISH
                                )
                            )
                        ) {
                            headerMap[headerName] =
                                headers.get(Headers.Key(headerName, Headers.ASCII_CODEC)) as String?
                        }
                    }
                    // No line is logged when none of the received names is on the list.
                    if (!headerMap.isEmpty()) {
                        val stream = streamListener.outer
                        app.dispatch2.Logger.debug(
                            stream.javaClass.simpleName,
                            "(%x) Stream received headers: %s",
                            System.identityHashCode(stream),
                            headerMap
                        )
                    }
                }
            }

            1 -> {
                val grpcCallProvider = target as GrpcCallProvider
                app.dispatch2.Logger.debug(
                    "GrpcCallProvider",
                    "connectivityAttemptTimer elapsed. Resetting the channel."
                )
                // The timer is cancelled and then nulled, so a later check finds no pending timer.
                if (grpcCallProvider.connectivityAttemptTimer != null) {
                    app.dispatch2.Logger.debug("GrpcCallProvider", "Clearing the connectivityAttemptTimer")
                    grpcCallProvider.connectivityAttemptTimer?.cancel()
                    grpcCallProvider.connectivityAttemptTimer = null
                }

                val callback: Connection.Listener = argument as Connection.Listener

                // The reset itself is not done inline: DispatchRunnable opcode 1 with the listener
                // is queued on the provider's own queue.
                grpcCallProvider.queue.enqueue(DispatchRunnable(1, grpcCallProvider, callback))
            }

            2 -> {
                val backoff = target as app.dispatch2.RetryBackoff
                // The attempt time is stamped before the action runs, so it is recorded even if
                // the action throws.
                backoff.lastAttemptTime = Date().time
                (argument as Runnable).run()
            }

            3 -> {
                (target as CallbackRegistry).callbacks.add(argument as PreviewCallback)
            }

            4 -> {
                // The consumer is read from the AtomicReference when this runs, not when it was
                // built, so the one stored last gets the RequestOutcome for this request.
                val request = target as PendingRequest
                ((argument as AtomicReference<*>).get() as ValueConsumer).accept(RequestOutcome(request))
            }

            5 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                // Passing false tells the job scheduler the job is done and needs no reschedule.
                jobInfoSchedulerService.jobFinished(argument as JobParameters, false)
            }

            6 -> {
                val context = argument as Context?
                val perfPrefs = target as PerfPrefs
                // The preferences are opened lazily, at most once; an existing instance or a null
                // context leaves the field as it is.
                if (perfPrefs.sharedPreferences == null && context != null) {
                    perfPrefs.sharedPreferences =
                        context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE)
                }
            }

            7 -> {
                val provided = argument as ValueProvider<*>
                val lazyProvider = target as LazyProvider
                // provide() may succeed only once: any delegate other than EMPTY makes a second
                // call throw before any state changes.
                if (lazyProvider.delegate !== LazyProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is taken and cleared and the delegate set in one
                // synchronized block; onAvailable is then called after the lock is released.
                val deferred = synchronized(lazyProvider) {
                    val deferred = lazyProvider.pendingHandler
                    lazyProvider.pendingHandler = null
                    lazyProvider.delegate = provided
                    deferred
                }
                deferred.onAvailable(provided)
            }

            8 -> {
                // The entry's key is the handler that gets the event; its value is not read here.
                val entry = target as Map.Entry<*, *>
                (entry.key as EventHandler).handle(argument as AppEvent)
            }

            9 -> {
                val collector = target as SampleCollector
                val timer = argument as Timer
                val networkRequest = collector.sample(timer)
                // sample may return null, in which case nothing is added to samples.
                if (networkRequest != null) {
                    collector.samples.add(networkRequest)
                }
            }

            10 -> {
                val eventSignal = argument as androidx.fragment.app.M_2.b_2
                val listener = target as androidx.fragment.app.e_2.c_2
                // a() runs first, and the verbose message is only built when FragmentManager
                // verbose logging is enabled.
                listener.a()
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v(
                        "FragmentManager",
                        "Transition for operation $eventSignal has completed"
                    )
                }
            }

            11 -> {
                (target as FlagStore).put(argument as String, java.lang.Boolean.FALSE)
            }

            12 -> {
                // From here through opcode 28, each branch only casts and forwards target and
                // argument to a helper. Casts without ? reject a null argument with an exception,
                // while the nullable casts in 14, 15, 16, 20, 23, 26, 27 and 28 pass null through.
                com.applovin.exoplayer2.d.g_2.a_2.b(
                    (target as com.applovin.exoplayer2.d.g_2.a_2),
                    (argument as com.applovin.exoplayer2.d.g_2)
                )
            }

            13 -> {
                val definedLabels =
                    argument as com.applovin.exoplayer2.c.e_2
                val dispatcher =
                    target as com.applovin.exoplayer2.m.n_2.a_2
                com.applovin.exoplayer2.m.n_2.a_2.h(dispatcher, definedLabels)
            }

            14 -> {
                val imageView = target as ImageView
                val bitmap = argument as Bitmap?
                M_2.c.a(imageView, bitmap)
            }

            15 -> {
                val platform = target as com.vungle.ads.internal.platform.a_2
                val adMetadata = argument as ValueConsumer?
                com.vungle.ads.internal.platform.a_2.a(platform, adMetadata)
            }

            16 -> {
                val impressionData = argument as AdImpressionData?
                val owner = target as ad1
                ad1.b(owner, impressionData)
            }

            17 -> {
                val owner = target as bh
                val value = argument as z5_2
                bh.b(owner, value)
            }

            18 -> {
                val owner = target as fg0
                val value = argument as dp
                fg0.c(owner, value)
            }

            19 -> {
                val owner = target as gh
                val value = argument as z5_2
                gh.b(owner, value)
            }

            20 -> {
                val owner = target as k32.a_2
                val value = argument as r32?
                k32.a_2.d(owner, value)
            }

            21 -> {
                val owner = target as oe_2.a_2
                val error = argument as Exception
                oe_2.a_2.h(owner, error)
            }

            22 -> {
                val owner = target as oe_2.a_2
                val ad = argument as String
                oe_2.a_2.e(owner, ad)
            }

            23 -> {
                val owner = target as rf
                val value = argument as m3_2?
                rf.f(owner, value)
            }

            24 -> {
                sj.d(target as sj, argument as z5_2)
            }

            25 -> {
                tj.d(target as tj, argument as z5_2)
            }

            26 -> {
                val impressionData = argument as y3_2?
                u3.b(target as u3, impressionData)
            }

            27 -> {
                val impressionData = argument as AdImpressionData?
                val owner = target as wc1
                wc1.b(owner, impressionData)
            }

            28 -> {
                val impressionData = argument as AdImpressionData?
                val owner = target as yc1
                yc1.b(owner, impressionData)
            }

            else -> {
                // Any opcode outside 0 through 28, negatives included, ends here and hands the
                // TaskInfo to the TaskRunner.
                val metadata = argument as TaskInfo
                val workerRuntime = target as TaskRunner
                workerRuntime.process(metadata)
            }
        }
    }
}
