/*
 * Button entry that hands its code, label, description and enabled flag to BaseButtonItem
 * unchanged.
 */
package app.store

class OutlineButtonItem(
    code: Int,
    label: String,
    description: String,
    enabled: Boolean
) : BaseButtonItem(code, label, description, enabled)
