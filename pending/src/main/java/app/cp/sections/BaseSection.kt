package app.cp.sections

import app.list.ListItem

/**
 * Sealed: subclasses must share this module and package, so matches can be exhaustive.
 */
sealed class BaseSection : ListItem
