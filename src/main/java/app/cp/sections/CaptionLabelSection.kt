/*
 * Section holding one immutable caption label string for a list row.
 */
package app.cp.sections

class CaptionLabelSection(val labelText: String) : BaseSection()
