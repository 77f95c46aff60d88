/*
 * Section for a locker's status in which every field is mutable. Unlike LockerInfoVM it has no
 * time or opened field, and expanded starts as true.
 */
package app.cp.sections

class LockerStatusSection(var expanded: Boolean = true,
                               var title: String = "",
                               var date: String = "",
                               var place: String = "",
                               var locked: Boolean = false,
                               var lockerStatus: String = "",
                               var lockerName: String = "",
                               var selected: Boolean = false) : BaseSection()
