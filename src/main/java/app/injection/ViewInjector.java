/*
 * Contract for giving an implementer a Flaggable feature-flag source and a DialogStatus value.
 */
package app.injection;

import app.dialog.DialogStatus;
import flags.Flaggable;

public interface ViewInjector {
    void inject(Flaggable featureFlags);
    void setDependency(DialogStatus homeModel);
}
