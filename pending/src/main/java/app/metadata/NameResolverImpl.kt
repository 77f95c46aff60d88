/*
 * Builds a class name for an index into the qualified-name table by walking each record's parent
 * chain and reading short names from the string table; getQualifiedName and isLocal each repeat
 * that walk through resolveParts.
 */
package app.metadata

import java.util.LinkedList

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.QualifiedNameTable as o_2
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.StringTable as p_2

import app.util.NameParts

class NameResolverImpl(
    private val strings: p_2,
    private val qualifiedNames: o_2
) : NameResolver {

    /**
     * A record with a null kind throws on the !! assertion; kinds other than CLASS, PACKAGE and
     * LOCAL add no name, but the walk still moves on to their parent.
     */
    private fun resolveParts(index: Int): NameParts {
            var localName: Boolean = false
            var enclosingClassId = index
            val packageParts = LinkedList<String>()
            val classParts = LinkedList<String>()

            // Follows the chain through parentQualifiedName until -1; prepending puts the outermost name first.
            while (enclosingClassId != -1) {
                val record = qualifiedNames.getQualifiedName(enclosingClassId)
                val simpleName = strings.getString(record.shortName)
                val kind = record.kind!!
                when (kind) {
                    o_2.QualifiedName.Kind.CLASS -> classParts.addFirst(simpleName)
                    o_2.QualifiedName.Kind.PACKAGE -> packageParts.addFirst(simpleName)
                    o_2.QualifiedName.Kind.LOCAL -> {
                        classParts.addFirst(simpleName)
                        localName = true
                    }
                    else -> Unit
                }
                enclosingClassId = record.parentQualifiedName
            }

            return NameParts(packageParts, classParts, localName)
    }

    /**
     * Packages join with "/" and classes with ".": packages a, b then classes Outer, Inner give
     * "a/b/Outer.Inner"; with no package parts only "Outer.Inner" remains.
     */
    override fun getQualifiedName(index: Int): String {
        val parts = resolveParts(index)
        val packageParts = parts.first as List<String>
        val classParts = (parts.second as List<String>).joinToString(".")
        return if (packageParts.isNotEmpty()) {
            packageParts.joinToString("/") + "/" + classParts
        } else {
            classParts
        }
    }

    override fun getString(index: Int): String {
        return strings.getString(index)
    }

    override fun isLocal(index: Int): Boolean {
        // True when any record on the chain is LOCAL.
        return resolveParts(index).third as Boolean
    }

}
