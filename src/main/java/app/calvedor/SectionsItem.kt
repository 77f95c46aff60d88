/*
 * Section row grouping a list of CalvedorSubsection entries into one list element.
 */
package app.calvedor

class SectionsItem(val sections: List<CalvedorSubsection>) : SectionItem()
