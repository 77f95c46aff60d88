/*
 * Sealed root for notification list items, such as Notification and Title.
 */
package app.notification2

import items.ListItem

sealed class BaseNotification : ListItem
