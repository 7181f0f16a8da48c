/*
 * Packs three arguments and an opcode into a Runnable, and run() casts first, second and third to
 * the types the chosen branch needs. Most branches forward straight to a static helper. Opcodes 10
 * to 14 do their work inline: sending a synthetic key event, recording a non-fatal error, starting
 * font metadata loading, ending a view transition and fetching a fragment's enter transition
 * callback. Any opcode outside 0 to 28 falls through to the final branch. A cast to a non-nullable
 * type throws when that argument is null.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.B0_2

import com.applovin.impl.a1_2
import com.applovin.impl.d5_2
import com.applovin.impl.g4_2
import com.applovin.impl.l2_2
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.q4_2
import com.applovin.impl.r4_2
import com.applovin.impl.s3_2
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.x7_2
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinPostbackListener
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.commons.core.configs.AdConfig
import com.inmobi.media.Ba
import com.inmobi.media.C0_2
import com.inmobi.media.L7
import com.inmobi.media.Ob
import com.inmobi.media.R7
import com.inmobi.media.Sb
import com.inmobi.media.T1_2
import com.inmobi.media.Z1_2
import com.inmobi.media.h6_2
import com.inmobi.media.i2_2
import com.inmobi.media.ia
import com.inmobi.media.jd
import com.inmobi.media.tc
import com.inmobi.media.w5_2
import com.inmobi.media.wc
import com.inmobi.media.yd
import com.inmobi.unifiedId.InMobiUnifiedIdInterface

import crashreport.CrashReporter

import emoji.EmojiLoaderTask
import emoji.ExecutorLoaderCallback
import emoji.FontMetadataLoader

import emojifont.FontConfigs

import eventmeta.EventMetadata

import functions.NoArgFunction
import functions.OneArgFunction

import io.flutter.plugins.firebase.crashlytics.FlutterError

import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import keyboard.KeyEventResponder
import keyboard.KeyPair

import loader.LoadCallback

import org.json.JSONObject

/**
 * Runs one of several deferred calls with three object arguments, chosen by [opcode].
 */
class MultiArgRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        when (opcode) {
            // Branches 0 through 9 pass all three arguments, possibly null, to static helpers, and
            // nothing here checks them first.
            0  -> C0_2.a(first as C0_2?, second as NoArgFunction?, third as OneArgFunction?)
            1  -> L7.a(first as L7?, second as R7?, third as ViewGroup?)
            2  -> Ob.c(first as String?, second as Map<*, *>?, third as Sb?)
            3  -> Z1_2.a(first as T1_2?, second as Z1_2?, third as Handler?)
            4  -> i2_2.a(first as i2_2?, second as ViewGroup?, third as yd?)
            5  -> ia.a(first as ia?, second as h6_2?, third as JSONObject?)
            6  -> jd.a(first as AdConfig.WebAssetCacheConfig?, second as jd?, third as Context?)
            7  -> tc.a(first as C0_2?, second as tc?, third as InMobiAdRequestStatus?)
            8  -> w5_2.a(first as w5_2?, second as Ba?, third as Context?)
            9  -> wc.b(first as InMobiUnifiedIdInterface?, second as JSONObject?, third as Error?)
            // The KeyPair supplies both the physical and the logical key, while the KeyEvent
            // supplies only its eventTime, so the synthetic event carries the original timestamp.
            // The leading false is passed through unchanged.
            10 -> (first as KeyEventResponder).sendSyntheticEvent(
                false,
                (second as KeyPair).physicalKey,
                second.logicalKey,
                (third as KeyEvent).eventTime
            )
            // Records a non-fatal error unless an uncaught exception is already being handled
            11 -> {
                val controller = (first as CrashReporter).controller
                // The thread is captured on whatever thread runs this Runnable, and it is the
                // thread recorded with the event.
                val thread = Thread.currentThread()
                val eventTime = System.currentTimeMillis()
                val handler = controller.exceptionHandler
                // A null handler counts as not handling, so the event is recorded. Only a handler
                // whose isHandlingException flag is set suppresses it.
                if (handler == null || !handler.isHandlingException.get()) {
                    // Integer division truncates milliseconds to whole seconds, e.g. 5_999 ms
                    // becomes 5.
                    val timestampSeconds = eventTime / 1000
                    val sessionId = controller.currentSessionId()
                    // Without an open session, the error is only logged as a warning and is never
                    // persisted.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        // third is the key map stored in the event metadata and may be null.
                        // second, the FlutterError, is the error being persisted.
                        val metadata = EventMetadata(third as Map<*, *>?, timestampSeconds, sessionId)
                        val message = "Persisting non-fatal event for session " + sessionId
                        // The message string is built even when verbose logging is off.
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event type is the fixed string error, and the trailing false is
                        // passed unchanged.
                        controller.sessionWriter.persistEvent(
                            second as FlutterError?,
                            thread,
                            "error",
                            metadata,
                            false
                        )
                    }
                }
            }
            12 -> {
                val metadataTask = first as EmojiLoaderTask
                val fontRequestCallback = second as LoadCallback?
                val executor = third as ThreadPoolExecutor?
                try {
                    // A null font result is turned into a RuntimeException so that it reaches the
                    // same catch as any failure from loading.
                    val fontResult = FontConfigs.createDefault(metadataTask.context)
                    if (fontResult == null) throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = fontResult.loader as FontMetadataLoader
                    // The executor is stored while holding the loader's lock, before load is
                    // called.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    // ExecutorLoaderCallback wraps the caller's callback together with the same
                    // executor.
                    loader.load(ExecutorLoaderCallback(fontRequestCallback, executor))
                } catch (t: Throwable) {
                    // Any Throwable from the try block, including the missing-provider case, is
                    // reported to the callback, and then the executor is shut down.
                    fontRequestCallback!!.onFailed(t)
                    executor!!.shutdown()
                }
            }
            13 -> {
                val container = first as ViewGroup
                val effect = third as androidx.fragment.app.e_2
                // The view's transition is ended on the container before the effect call below.
                container.endViewTransition(second as View?)
                effect.c.a.c(effect)
            }
            14 -> {
                val controller = third as androidx.fragment.app.n_2
                val inFragment = (first as B0_2).c
                val outFragment = (second as B0_2).c
                // controller.o decides whose enter transition callback is fetched: the second
                // argument's fragment when it is set, the first argument's fragment otherwise.
                if (controller.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
            }
            // Branches 15 to 28 again forward all three arguments unchanged to static helpers.
            15 -> a1_2.c(
                first as a1_2?,
                second as com.applovin.impl.sdk.ad.b_2?,
                third as androidx.browser.customtabs.u_2?
            )
            16 -> a1_2.a(first as a1_2?, second as List<*>?, third as androidx.browser.customtabs.u_2?)
            17 -> com.applovin.impl.adview.a_2.m(
                first as com.applovin.impl.adview.a_2?,
                second as String?,
                third as String?
            )
            18 -> d5_2.e(first as d5_2?, second as r4_2?, third as q4_2.a_2?)
            19 -> g4_2.a(first as g4_2?, second as Executor?, third as g4_2.b_2?)
            20 -> l2_2.B(first as MaxAdReviewListener?, second as String?, third as MaxAd?)
            21 -> MaxAdViewImpl.m(
                first as MaxAdViewImpl?,
                second as com.applovin.impl.mediation.ads.a_2.a_3?,
                third as com.applovin.impl.mediation.d_2.b_2?
            )
            22 -> MaxFullscreenAdImpl.b_2.a(first as MaxFullscreenAdImpl.b_2?, second as String?, third as MaxError?)
            23 -> s3_2.d(first as s3_2?, second as String?, third as Runnable?)
            24 -> s3_2.g(first as s3_2?, second as View?, third as List<*>?)
            25 -> com.applovin.impl.sdk.network.b_2.e(
                first as com.applovin.impl.sdk.network.b_2?,
                second as com.applovin.impl.sdk.network.d_2?,
                third as AppLovinPostbackListener?
            )
            26 -> ImageViewUtils.g(first as com.applovin.impl.sdk.j_2?, second as Bitmap?, third as ImageView?)
            27 -> com.applovin.impl.u0_2.b(
                first as com.applovin.impl.u0_2?,
                second as com.applovin.impl.q0_2?,
                third as Activity?
            )
            28 -> x7_2.f(
                first as x7_2?,
                second as com.applovin.impl.sdk.network.e_2?,
                third as AppLovinPostbackListener?
            )
            else -> z1_2.b(first as z1_2?, second as y1_2?, third as List<*>?)
        }
    }
}
