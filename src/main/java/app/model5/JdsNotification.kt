package app.model5

/**
 * A game notification as its lists show it (missing from the tree; written from JdsNotificationMapper, which builds it
 * from a JdsNotificationDM, and its readers): the icon of its category, whether it is a clue (which has a code to copy)
 * and its row colour, which the copy action turns white.
 */
data class JdsNotification(
    val id: Int,
    val title: String,
    val description: String,
    val dni: String,
    val type: String,
    val typeName: String,
    val piId: Long,
    val comarchId: Long,
    val couponNumber: String,
    val expiryDate: String,
    val creationDate: String,
    val categoryType: String,
    val categoryImage: Int,
    val isPista: Boolean,
    var colorBg: Int
)
