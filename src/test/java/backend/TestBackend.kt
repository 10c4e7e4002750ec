package backend

/** One backend stand-in for the whole test JVM; the app's repositories are pointed at it. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) } }

    /** Runs [block] while the catalogue holds no resources of [type], as when a category is still empty. */
    fun <T> withoutType(type: String, block: () -> T): T {
        val all = (BackendServer::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(server) as Catalogue).resources
        val saved = ArrayList(all)
        all.removeIf { it.type == type }
        try { return block() } finally { all.clear(); all.addAll(saved) }
    }
}
