/*
 * Returns a Google Play services Task, given a boolean named refresh.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskSource {

    Task requestTask(boolean refresh);
}
