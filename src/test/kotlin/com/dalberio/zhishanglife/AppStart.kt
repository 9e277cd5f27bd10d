/*
 * Test helpers that bring the app up under Robolectric and drive it as a user would. launch goes
 * through startApp and startServer, so the system properties point at a running server before any
 * activity is created. openStarted, shown and tab wait by pumping the main looper until the wanted
 * screen is resumed, because replies land on other threads. tap spaces clicks out, post and
 * describe help checks and debugging, and screenshot writes the window to a PNG.
 */
package com.dalberio.zhishanglife

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.dalberio.zhishanglife.ui.R
import com.dalberio.zhishanglife.ui.activity.MainActivity
import com.dalberio.zhishanglife.ui.fragment.MainFragment
import com.dalberio.zhishanglife.ui.widget.getPrivacyMMKV
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import replacement.server.ReplacementServer
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as a device would, against the replacement server: the server starts on a free
 * loopback port and the setting app.origin points the app at it (the JVM's https proxy and trust
 * store settings do so for the calls that name fixed https hosts); the manifest's startup provider
 * runs once, then the launcher activity opens.
 */
object AppStart {

    /**
     * Null until startServer first runs in this copy of the object; port 0 there lets the system
     * choose a free port.
     */
    private var server: ReplacementServer? = null

    /** The settings point at this test's server even when another test (in another sandbox) started its own. */
    fun startServer(): ReplacementServer = (server ?: ReplacementServer.start(0).also { server = it }).also {
        // Set on every call, not only at start, because system properties are shared by the whole
        // JVM and may point at another server, for example after launch's origin.
        System.setProperty("app.origin", it.origin())
        // Each entry of jvmSettings becomes a system property, key to value.
        it.jvmSettings().forEach(System::setProperty)
    }

    fun startApp() {
        // The VM name a device reports: Retrofit and OkHttp read it to pick their Android platform,
        // which hands Retrofit's callbacks to the main thread as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        // Done before the provider and any activity are created, so both find the properties
        // already set.
        startServer()
        // Each test is a new process start: App Startup's per-process record of the components it
        // ran (a static singleton that outlives a test under Robolectric) starts empty.
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        // Creates InitializationProvider under its manifest authority, which runs the app's
        // startup initializers as at process start.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dalberio.zhishanglife.androidx-startup")
    }

    /** origin: another server for this launch (a test's own), else the shared one. */
    fun launch(origin: String? = null): ActivityScenario<MainActivity> {
        startApp()
        // Must follow startApp, whose startServer sets app.origin to the shared server; the other
        // order would lose the override.
        origin?.let { System.setProperty("app.origin", it) }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Lets main-thread work queued by the activity's creation run before the scenario is
        // returned.
        idle()
        return scenario
    }

    /** Waits for the app to ask the system to start activity T, then opens it as the system would. */
    inline fun <reified T : Activity> openStarted(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Loops until an intent is recorded; peek leaves it queued.
        idleUntil { app.peekNextStartedActivity() != null }
        // Takes the intent off the queue, so the next call waits for a later start.
        val intent = app.nextStartedActivity
        // Compares class names only; a mismatch fails with the intent in the message.
        check(intent.component?.className == T::class.java.name) { "started instead: $intent" }
        // setup() creates, starts, resumes and shows the activity with the recorded intent, so
        // extras the app put in reach it.
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    /** A returning user's start (consent given, guide seen): MainActivity created, started and shown. */
    fun startReturning(): ActivityController<MainActivity> {
        // !! throws if getPrivacyMMKV returns null.
        getPrivacyMMKV()!!.encode("wenxin_hint", "NO")
        // commit writes synchronously, so the flag is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("share", Context.MODE_PRIVATE).edit()
            .putBoolean("isFirstRun", false).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
    }

    /** The screen the nav host shows (its primary fragment), once it is a resumed T. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Both the type and isResumed must hold; another type, or a fragment still starting, keeps
        // the loop going.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? T)?.isResumed == true }
        // Unchecked cast; the loop has already proved the type.
        return host.childFragmentManager.primaryNavigationFragment as T
    }

    /**
     * Chooses tab index (MainFragment.INDEX_*) in the main frame's bottom navigation as a user
     * would, unless it is already shown, and returns that tab's page once it is resumed.
     */
    inline fun <reified T : Fragment> tab(activity: FragmentActivity, index: Int): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The pager and bottom menu live in MainFragment's view, which is read only once the
        // fragment is resumed.
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MainFragment)?.isResumed == true }
        val main = host.childFragmentManager.primaryNavigationFragment as MainFragment
        val pager = main.requireView().findViewById<ViewPager2>(R.id.MainViewPager)
        // The tab already shown is not tapped, so the wait below ends at once for it.
        if (pager.currentItem != index) {
            val menu = main.requireView().findViewById<BottomNavigationView>(R.id.BottomNavMenu)
            // Taps the item's own view, found by the menu item's id, through tap and its delay.
            tap(menu.findViewById(menu.menu.getItem(index).itemId))
        }
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id; this lookup needs
        // the id to equal the index, so index 2 looks for tag f2.
        idleUntil { (main.childFragmentManager.findFragmentByTag("f$index") as? T)?.isResumed == true }
        return main.childFragmentManager.findFragmentByTag("f$index") as T
    }

    /** A user's tap: more than the half second apart from the last that the app's click guard asks. */
    fun tap(view: View) {
        // 510 ms is 10 ms over a half second, so the guard does not drop this click as a repeat of
        // the last.
        Thread.sleep(510)
        // performClick runs the click listener directly, without touch events.
        view.performClick()
        idle()
    }

    /** Calls the replacement server directly (not through the app) and returns the envelope's data. */
    fun post(path: String, vararg params: Pair<String, String>): JsonElement {
        // Each pair becomes a form field: "id" to "3" adds id=3.
        val form = FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v) } }.build()
        // startServer also starts the server when post is the first call.
        val request = Request.Builder().url(startServer().origin() + path).post(form).build()
        // execute blocks until the reply; use closes the response even when the check below
        // throws.
        OkHttpClient().newCall(request).execute().use { response ->
            val envelope = JsonParser.parseString(response.body!!.string()).asJsonObject
            // Any code other than 0 fails with the whole envelope in the message; an envelope with
            // code 0 and an array as data returns that array.
            check(envelope["code"].asInt == 0) { envelope.toString() }
            return envelope["data"]
        }
    }

    fun idle() {
        // Three passes over the main looper's queue; unlike idleUntil, this waits for no other
        // thread.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** Runs the main looper until condition holds, for requests that finish on other threads. */
    fun idleUntil(condition: () -> Boolean) {
        // A 30-second wall-clock deadline, since the awaited work runs on real threads.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            // Checked before each pass: once the deadline passes with the condition still false,
            // this fails with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // 10 ms each round lets background threads progress and post their results.
            Thread.sleep(10)
        }
    }

    /** The view tree: one line a shown view, with its id and text. */
    fun describe(view: View, depth: Int = 0, out: StringBuilder = StringBuilder()): String {
        // A hidden or gone view is skipped along with all its children, since this return comes
        // before the recursion.
        if (view.visibility != View.VISIBLE) return out.toString()
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) {
            // runCatching because ids with no resource entry, such as generated ones, have no
            // name; such views are listed without #name.
            runCatching { out.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        }
        // Only non-empty text is added, in quotes.
        if (view is TextView && !view.text.isNullOrEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        // Each child one level deeper, two more spaces: a TextView with id title and text Hi under
        // the root gives the line   TextView #title "Hi".
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
        // All calls share out, so the outermost call returns the whole tree.
        return out.toString()
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        // A decor view not yet laid out has zero size, and createBitmap throws for that.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Draws the whole window's view tree; real pixels need Robolectric's native graphics mode,
        // as CartTest sets.
        root.draw(Canvas(bitmap))
        // Relative to the test run's working directory; the same name overwrites the earlier file.
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        // PNG is lossless, so quality 100 changes nothing.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
