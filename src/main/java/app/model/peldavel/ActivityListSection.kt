/*
 * Section item that holds a list of activities with the default section labels.
 */
package app.model.peldavel

import java.util.ArrayList

class ActivityListSection(val activities: List<Any> = ArrayList()) : BaseSection()
