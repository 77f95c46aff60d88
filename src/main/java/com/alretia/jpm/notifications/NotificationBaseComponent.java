/*
 * Empty abstract base with no members; subclasses supply all behaviour.
 */
package com.alretia.jpm.notifications;

public abstract class NotificationBaseComponent {
}
