package callback

/** Receives a JSON file's text once it has been downloaded (or read from the cache or the bundled copy). */
interface JsonCallback {
    fun onJsonDownloaded(json: String)
}
