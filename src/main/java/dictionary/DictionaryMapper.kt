/*
 * Maps dictionary entities to domain models, turning a null code or value into an empty string;
 * the list form maps each element in order.
 */
package dictionary

import com.alretia.data.model.dictionary.DictionaryDM
import com.alretia.data.model.dictionary.DictionaryEntity

fun DictionaryEntity.toDictionaryDM(): DictionaryDM {
    return DictionaryDM(
        code = code.orEmpty(),
        value = value.orEmpty()
    )
}

fun List<DictionaryEntity>.toDictionaryDMList(): List<DictionaryDM> {
    return map { it.toDictionaryDM() }
}
