package ui.notification

import app.ui.binding.NotificationSkeletonItemBinding

/**
 * Skeleton notification row; binds no data and takes no action handler.
 */
internal class SkeletonViewHolder(binding: NotificationSkeletonItemBinding) : BindingViewHolder(binding, null)
