package com.taldarex.wuye.MaintainWork.activity

import org.litepal.LitePal
import org.litepal.crud.LitePalSupport

/** Settings kept per open id: the latest finish time of its maintenance points. */
class OpenIdSettingBean(var openId: String? = null, var maxTime: String? = null) : LitePalSupport()

/**
 * Reads and writes [OpenIdSettingBean] rows: queryBuilder().where(Properties.OpenId.eq(id)).build().unique().
 */
class OpenIdSettingBeanDao {

    object Properties {
        val OpenId = Property("openId")
    }

    class Property(val column: String) {
        /**
         * A null value gives a condition that the query answers with null.
         */
        fun eq(value: Any?) = Condition(column, value?.toString())
    }

    class Condition(val column: String, val value: String?)

    class Query(private val condition: Condition?) {
        fun unique(): OpenIdSettingBean? {
            // Without where() or with a null value there is no query and the result is null.
            val c = condition ?: return null
            val value = c.value ?: return null
            // Only the value is bound; the column name goes into the SQL text. If several rows
            // share the open id, the first one found is returned.
            return LitePal.where("${c.column} = ?", value).findFirst(OpenIdSettingBean::class.java)
        }
    }

    class QueryBuilder {
        private var condition: Condition? = null

        fun where(condition: Condition): QueryBuilder {
            this.condition = condition
            return this
        }

        fun build() = Query(condition)
    }

    fun queryBuilder() = QueryBuilder()

    fun update(bean: OpenIdSettingBean?) {
        // Does nothing for null. LitePal's save inserts a new bean and updates one already stored.
        bean?.save()
    }
}
