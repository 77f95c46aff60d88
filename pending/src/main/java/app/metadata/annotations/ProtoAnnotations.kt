package app.metadata.annotations

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Reúne o registro de extensões do protobuf e as extensões usadas para ler
 * annotations e valores constantes.
 */
abstract class ProtoAnnotations(
    val extensionRegistry: ExtensionRegistryLite,
    val packageFqName: GeneratedMessageLite.GeneratedExtension<*, *>,
    val constructorAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val classAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val functionAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val fieldAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>?,
    val propertyAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val propertyGetterAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val propertySetterAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val delegatedPropertyAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>?,
    val typeAliasAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>?,
    val valueParameterAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>?,
    val enumEntryAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val compileTimeValue: GeneratedMessageLite.GeneratedExtension<*, *>,
    val parameterAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val typeAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>,
    val typeParameterAnnotation: GeneratedMessageLite.GeneratedExtension<*, *>
)
