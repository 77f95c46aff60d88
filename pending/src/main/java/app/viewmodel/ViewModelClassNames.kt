package app.viewmodel

import kotlin.reflect.KClass

// Null for local and anonymous classes
public fun KClass<*>.getClassName(): String? {
   // A nested class gives a dotted name such as a.b.Outer.Inner.
   return qualifiedName
}
