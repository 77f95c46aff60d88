/*
 * Button entry that hands its code, label, description and enabled flag to BaseButtonItem
 * unchanged.
 */
package app.store

class DangerButtonItem(
    code: Int,
    lblBtn: String,
    description: String,
    enabled: Boolean
) : BaseButtonItem(code, lblBtn, description, enabled)
