package app.build

interface ConfigItem {

    fun isEnabled(): Boolean

    val title: Int
}
