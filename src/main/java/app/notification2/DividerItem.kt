package app.notification2

/**
 * Divider row between notification groups; ItemListAdapter matches it by equality.
 */
object DividerItem : BaseNotification()
