package app.session3

import app.arguments.ArgumentsBuilder

/**
 * The intent a screen opened for a result returned, read as arguments.
 */
interface NavResultData {
    val intentExtras: ArgumentsBuilder?
}
