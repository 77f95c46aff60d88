/*
 * Turns an error response entity into the domain ErrorWrapper. toErrorWrapper reads the error list
 * from the entity's data and hands it to the nested ErrorRsMapper. It keeps timeResponse and code
 * from the outer entity. Each error is copied field by field, with its message and metadata
 * converted by new MessageMapper and MetaDataMapper instances. The map2 overrides expose this
 * entity-to-domain direction through the NestedListMapper contract, taking Any? and casting it to
 * the expected type.
 */
package app.data.mapper

import com.alretia.data.model.base.domain.ErrorRs as ErrorRsDM
import com.alretia.data.model.base.domain.ErrorWrapper
import com.alretia.data.model.base.domain.MessageRs
import com.alretia.data.model.base.domain.MetaDataRs
import com.alretia.data.model.base.entity.BaseEntity
import com.alretia.data.model.base.entity.ErrorEntity
import com.alretia.data.model.base.entity.ErrorsEntity
import com.alretia.data.model.base.entity.MessageEntity
import com.alretia.data.model.base.entity.MetaDataEntity
import mapping.NestedListMapper

class ErrorWrapperMapper : NestedListMapper<Any, Any>() {

    /**
     * o.data must be an ErrorsEntity, or the cast throws ClassCastException. The wrapper's
     * timeResponse and code come from the enclosing entity, not from the individual errors.
     */
    fun toErrorWrapper(o: BaseEntity<*>): ErrorWrapper {
        val list = ErrorRsMapper().map2((o.data as ErrorsEntity).errors) as List<ErrorRsDM>
        return ErrorWrapper(list, o.timeResponse, o.code)
    }

    fun toEntity(o: ErrorWrapper): Nothing {
        TODO("not implemented")
    }

    override fun map1(o: Any?): Any? = toEntity(o as ErrorWrapper)

    override fun map2(o: Any?): Any? = toErrorWrapper(o as BaseEntity<*>)

    class ErrorRsMapper : NestedListMapper<Any, Any>() {

        fun toErrorRsDM(o: ErrorEntity): ErrorRsDM {
            return ErrorRsDM(
                o.errorCode,
                o.errorSlag,
                o.errorDescription,
                MessageMapper().toMessageRs(o.message),
                MetaDataMapper().toMetaDataRs(o.metaData)
            )
        }

        fun toEntity(o: ErrorRsDM): Nothing {
            TODO("not implemented")
        }

        override fun map1(o: Any?): Any? = toEntity(o as ErrorRsDM)

        override fun map2(o: Any?): Any? = toErrorRsDM(o as ErrorEntity)
    }

    class MessageMapper : NestedListMapper<Any, Any>() {

        /**
         * Tolerates null input. A null entity still yields a MessageRs, with all five fields null,
         * rather than returning null.
         */
        fun toMessageRs(entity: MessageEntity?): MessageRs {
            return MessageRs(
                entity?.id,
                entity?.code,
                entity?.category,
                entity?.userMessage,
                entity?.userTitle
            )
        }

        fun toEntity(rs: MessageRs): Nothing {
            TODO("not implemented")
        }

        override fun map1(o: Any?): Any? = toEntity(o as MessageRs)

        /**
         * The cast targets a nullable type, so a null argument reaches toMessageRs and produces an
         * all-null MessageRs instead of failing the cast.
         */
        override fun map2(o: Any?): Any? = toMessageRs(o as MessageEntity?)
    }

    class MetaDataMapper : NestedListMapper<Any, Any>() {

        /**
         * Works like toMessageRs. A null entity gives a MetaDataRs holding three nulls.
         */
        fun toMetaDataRs(entity: MetaDataEntity?): MetaDataRs {
            return MetaDataRs(
                entity?.email,
                entity?.paymentId,
                entity?.mail
            )
        }

        fun toEntity(rs: MetaDataRs?): Nothing {
            TODO("not implemented")
        }

        override fun map1(o: Any?): Any? = toEntity(o as MetaDataRs?)

        override fun map2(o: Any?): Any? = toMetaDataRs(o as MetaDataEntity?)
    }
}
