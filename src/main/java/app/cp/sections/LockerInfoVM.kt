/*
 * Section describing one locker, with expanded defaulting to true and selected to false. time and
 * locked are fixed at construction, while every other field can be changed in place.
 */
package app.cp.sections

class LockerInfoVM(var expanded: Boolean = true,
                        var title: String = "",
                        var date: String = "",
                        val time: String = "",
                        var place: String = "",
                        val locked: Boolean = false,
                        var opened: Boolean = false,
                        var lockerStatus: String = "",
                        var lockerName: String = "",
                        var selected: Boolean = false) : BaseSection()
