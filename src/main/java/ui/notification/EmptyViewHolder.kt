/*
 * Row holder over the skeleton item layout. It binds no data and has no item factory.
 */
package ui.notification

import app.ui.binding.NotificationSkeletonItemBinding

internal class EmptyViewHolder(binding: NotificationSkeletonItemBinding) : BindingViewHolder(binding, null)
