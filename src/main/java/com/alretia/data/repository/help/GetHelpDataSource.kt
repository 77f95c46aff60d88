/*
 * Loads the help screen's FAQ topics from a JSON file bundled in the app assets. getHelpData
 * stores the flag, then the shared lazy Single picks one of two asset files and parses it through
 * the injected serializer into a wrapper entity. getHelpData then unwraps the entity's data.
 */
package com.alretia.data.repository.help

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.alretia.data.cache.serializer.Serializer
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.help.HelpTopic
import io.reactivex.Single
import java.io.InputStream
import javax.inject.Inject

/**
 * Este data source sera el encargado de obtener el json local con las
 * preguntas frecuentes de la pantalla de ayuda
 */
class GetHelpDataSource @Inject constructor(private val context: Context,
                                            private val serializer: Serializer)
    : HelpDataService {
    private var inApp = false
    /**
     * Runs anew on each subscription, so the asset is chosen from whatever inApp holds at
     * subscribe time, not when the Single was built; read or parse failures go to onError.
     */
    private val faqsSource: Single<BaseEntity<ArrayList<HelpTopic>>> = Single.create { emitter ->

        try {
            val inStream: InputStream
            inStream = if (inApp) {
                context.assets.open("jsons/faqs_in_app.json")
            } else {
                context.assets.open("jsons/unlogued_faqs.json")
            }

            val reader = inStream.bufferedReader()
            val myJson = reader.use { it.readText() }
            val type = object : TypeToken<BaseEntity<ArrayList<HelpTopic>>>() {}.type

            val entity = serializer.deserialize(myJson, type) as BaseEntity<ArrayList<HelpTopic>>
            emitter.onSuccess(entity)

        } catch (e: Exception) {
            emitter.onError(e)
        }
    }


    override fun getHelpData(inApp: Boolean): Single<ArrayList<HelpTopic>> {
        this.inApp = inApp
        return faqsSource.map { it.data }
    }
}
