package app.model;

/**
 * Event posted on the presenter bus when an activity that overrides back press is asked to go back.
 */
public class BackPressEvent {
}
