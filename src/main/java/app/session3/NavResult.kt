package app.session3

/**
 * What a screen opened for a result gave back: its result code and, when it returned an intent,
 * that intent's extras. The host activity hands it to the caller's LiveDataBridge.
 */
interface NavResult {
    val resultCode: Int
    val resultIntent: NavResultData?
}
