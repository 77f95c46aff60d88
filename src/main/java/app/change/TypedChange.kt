package app.change

/**
 * A change that carries a [StoreCategory] type.
 */
class TypedChange(val type: StoreCategory) : Change()
