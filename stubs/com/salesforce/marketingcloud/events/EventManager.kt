// Stand-in for Salesforce Marketing Cloud's EventManager (no registry serves the SDK): tracked
// events go to the device log.
package com.salesforce.marketingcloud.events

import android.util.Log

class EventManager {

    class Event(val name: String, val attributes: Map<String, Any>)

    fun track(vararg events: Event) {
        events.forEach { Log.i("MarketingCloudSdk", "event ${it.name} ${it.attributes}") }
    }

    companion object {
        fun customEvent(name: String, attributes: Map<String, Any> = emptyMap()) = Event(name, attributes)
    }
}
