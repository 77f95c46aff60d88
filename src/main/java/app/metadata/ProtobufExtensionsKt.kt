package app.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite as i_2

/**
 * Returns null instead of calling getExtension when hasExtension reports the extension absent.
 */
internal fun <M : i_2.ExtendableMessage<M>, T> i_2.ExtendableMessage<M>.getExtensionOrNull(extension: i_2.GeneratedExtension<M, T>): T? =
    if (hasExtension(extension)) getExtension(extension) else null

/**
 * Indices at or beyond getExtensionCount(extension) give null.
 */
internal fun <M : i_2.ExtendableMessage<M>, T> i_2.ExtendableMessage<M>.getExtensionOrNull(extension: i_2.GeneratedExtension<M, List<T>>, index: Int): T? =
    if (index < getExtensionCount(extension)) getExtension(extension, index) else null
