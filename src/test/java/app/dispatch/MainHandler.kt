package app.dispatch

import android.os.Handler
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs [runnable] as the app does: through the main Handler. */
fun runOnMain(runnable: Runnable) {
    Handler(Looper.getMainLooper()).post(runnable)
    shadowOf(Looper.getMainLooper()).idle()
}
