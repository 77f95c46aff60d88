package app.notification2

/**
 * Placeholder row shown while notifications load; ItemListAdapter matches it by equality.
 */
object SkeletonItem : BaseNotification()
