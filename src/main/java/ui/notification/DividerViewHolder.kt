/*
 * Row holder over the skeleton title layout. It binds no data and has no item factory.
 */
package ui.notification

import app.ui.binding.NotificationSkeletonTitleItemBinding

internal class DividerViewHolder(binding: NotificationSkeletonTitleItemBinding) : BindingViewHolder(binding, null)
