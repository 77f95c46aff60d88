package app.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Returns null instead of calling getExtension when hasExtension reports the extension absent.
 */
internal fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(extension: GeneratedMessageLite.GeneratedExtension<M, T>): T? =
    if (hasExtension(extension)) getExtension(extension) else null

/**
 * Indices at or beyond getExtensionCount(extension) give null.
 */
internal fun <M : GeneratedMessageLite.ExtendableMessage<M>, T> GeneratedMessageLite.ExtendableMessage<M>.getExtensionOrNull(extension: GeneratedMessageLite.GeneratedExtension<M, List<T>>, index: Int): T? =
    if (index < getExtensionCount(extension)) getExtension(extension, index) else null
