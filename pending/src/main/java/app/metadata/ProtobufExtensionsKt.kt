package app.metadata

import kotlin.reflect.jvm.internal.impl.protobuf.i_2

/**
 * Returns null instead of calling u when x reports the extension absent.
 */
internal fun <M : i_2.d_2<M>, T> i_2.d_2<M>.getExtensionOrNull(extension: i_2.f_2<M, T>): T? =
    if (x(extension)) u(extension) else null

/**
 * Indices at or beyond w(extension) give null.
 */
internal fun <M : i_2.d_2<M>, T> i_2.d_2<M>.getExtensionOrNull(extension: i_2.f_2<M, List<T>>, index: Int): T? =
    if (index < w(extension)) v(extension, index) else null
