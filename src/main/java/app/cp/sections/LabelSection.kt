/*
 * Section holding one immutable label string; it has the same shape as CaptionLabelSection but is
 * a distinct type.
 */
package app.cp.sections

class LabelSection(val labelText: String) : BaseSection()
