package backend

/** One backend stand-in for the whole test JVM; the app's repositories are pointed at it. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) } }
}
