/*
 * Everything reaches the run through JVM system properties, so all of them are set before
 * JUnitCore.runClasses starts StartRun, which reads them in its test. The server starts first
 * because its URL becomes api.base.url. The server is stopped however the run ends, and the exit
 * code is 0 only when every test passed.
 */
package start

import org.junit.runner.JUnitCore
import stubkeystore.AndroidKeyStoreProvider
import stubserver.ApiServer
import java.io.File
import kotlin.system.exitProcess

/**
 * README's start command: starts the stand-in server, installs the AndroidKeyStore stand-in and
 * launches TvActivity under Robolectric ([StartRun]). Each argument is one step: a D-pad key (up,
 * down, left, right, center, back) or text to type (text:...). After the launch and after each step
 * the texts on screen are printed and a screenshot is saved under target/start.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val server = ApiServer.start(Integer.getInteger("start.port", 8765))
        // -Dstart.version=N[:name]: the server announces version code N (the app is 4; above opens the update screen).
        System.getProperty("start.version")?.split(":")?.let {
            // "5:2.0" calls setLatestVersion(5, "2.0") and "5" calls setLatestVersionCode(5);
            // parts after a second colon are ignored, and an N that is not a number throws.
            if (it.size > 1) server.setLatestVersion(it[0].toInt(), it[1]) else server.setLatestVersionCode(it[0].toInt())
        }
        System.setProperty("api.base.url", server.baseUrl())
        AndroidKeyStoreProvider.install()
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        // Robolectric draws real pixels where its native graphics are built (Linux x86_64).
        val arch = System.getProperty("os.arch")
        if (arch == "amd64" || arch == "x86_64") System.setProperty("robolectric.graphicsMode", "NATIVE")
        // StartRun splits on newlines and drops blank lines, so one argument that holds a newline
        // becomes two steps.
        System.setProperty(StartRun.STEPS, args.joinToString("\n"))
        System.setProperty(StartRun.OUT, File(System.getProperty("start.out", "target/start")).absolutePath)
        println("API server at ${server.baseUrl()} (user ${ApiServer.SEED_EMAIL} / ${ApiServer.SEED_PASSWORD})")
        val result = try {
            JUnitCore.runClasses(StartRun::class.java)
        } finally {
            server.stop()
        }
        result.failures.forEach { println("start failed: ${it.trace}") }
        // The app's threads (the main looper's, the HTTP client's) would keep the JVM alive.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
