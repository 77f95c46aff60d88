package app.model;

/**
 * Posted on the event bus when a screen takes over the back press; presenters subscribe to it.
 */
public class BackPressEvent {
}
