package app.model

/**
 * Posted on the screen's event bus once the profile update the user started has gone through;
 * the home screen refreshes the profile it shows when it gets it.
 */
class ProfileUpdatedEvent
