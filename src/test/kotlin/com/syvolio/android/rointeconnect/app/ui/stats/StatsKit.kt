package com.syvolio.android.rointeconnect.app.ui.stats

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.DataSet
import com.google.firebase.auth.FirebaseAuth
import com.syvolio.android.rointeconnect.AppDriver
import io.reactivex.Maybe
import localserver.StandIns
import org.koin.core.context.GlobalContext
import java.time.Duration

const val INSTALLATION = "-NDemoInstallation01"

/** Reseeds the stand-ins and signs the sample user in. */
fun signedIn() {
    StandIns.start()
    FirebaseAuth.getInstance().signInWithEmailAndPassword("demo@example.com", "demo1234")
    AppDriver.idle()
}

inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

/** Waits for [maybe] while the main looper runs (the Firebase stand-in answers there). */
fun <T : Any> await(maybe: Maybe<T>, seconds: Long = 10): T {
    var result: Result<T>? = null
    val d = maybe.subscribe({ result = Result.success(it) }, { result = Result.failure(it) }, { result = Result.failure(NoSuchElementException()) })
    val end = System.nanoTime() + seconds * 1_000_000_000
    while (result == null && System.nanoTime() < end) { AppDriver.idle(); Thread.sleep(20) }
    d.dispose()
    return result!!.getOrThrow()
}

fun settle(activity: Activity, seconds: Long = 2) = AppDriver.follow(activity, Duration.ofSeconds(seconds))

/** The visible views of [type] under [root]. */
fun <T : View> views(root: View, type: Class<T>): List<T> =
    if (root.visibility != View.VISIBLE) emptyList()
    else (if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()) +
        ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), type) } } ?: emptyList())

/** What each chart row of [list] holds at [x] (one list of y values per row), scrolling to each row as a user would. */
fun chartValuesAt(list: RecyclerView, x: Float): List<List<Float>> =
    (0 until list.adapter!!.itemCount).map { row ->
        list.scrollToPosition(row)
        AppDriver.idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        val chart = views(list.findViewHolderForAdapterPosition(row)!!.itemView, Chart::class.java).single()
        chart.data?.dataSets.orEmpty().mapNotNull { set -> (set as DataSet<*>).values.firstOrNull { it.x == x }?.y }
    }.also { list.scrollToPosition(0); AppDriver.idle() }
