// Stand-in for Salesforce Marketing Cloud's log settings (no registry serves the SDK); the stand-in
// writes no log of its own.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

enum class LogLevel { DEBUG }

interface LogListener {
    class AndroidLogger : LogListener
}
