/*
 * Declares the Retrofit calls used by ChatBotRepository. Both wrap the body in Response so the
 * caller can read the HTTP status code.
 */
package com.alretia.data.repository.chatbot

import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.chatbot.entity.ChatBotJwtEntity
import com.alretia.data.model.chatbot.entity.ChatBotRq
import com.alretia.data.model.chatbot.entity.ChatBotRsEntity
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface ChatBotServices {

    /**
     * The subscription key travels in the Ocp-Apim-Subscription-Key header, and the JWT comes back
     * inside a BaseEntity data wrapper.
     */
    @POST("msbot/api/sessions")
    fun getChatBotJwt(@Header("Ocp-Apim-Subscription-Key") subscriptionKey: String):
            Single<Response<BaseEntity<ChatBotJwtEntity>>>

    /**
     * Because endpoint uses encoded = true, its slashes are inserted unescaped and it may span
     * several path segments; the other segments are URL-encoded. The Authorization header is sent
     * exactly as given, so the caller supplies the "Bearer " prefix.
     */
    @POST("{endpoint}/v3/projects/{project_id}/locations/{region_id}/agents/{agent_id}/environments/{env}/sessions/{session}:detectIntent")
    fun sendMessage(@Header("Authorization") jwt: String,
                    @Path(value = "endpoint", encoded = true) endpoint: String,
                    @Path(value = "project_id") projectId: String,
                    @Path(value = "region_id") regionId: String,
                    @Path(value = "agent_id") agentId: String,
                    @Path(value = "env") environments: String,
                    @Path(value = "session") session: String,
                    @Body rq: ChatBotRq): Single<Response<ChatBotRsEntity>>

}
