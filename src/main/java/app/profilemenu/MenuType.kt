package app.profilemenu

/**
 * Object order does not follow code values; compare by code.
 */
sealed class MenuType(val code:Int){
    object MenuTypeCode4 : MenuType(4)
    object MenuTypeCode3 : MenuType(3)
    object MenuTypeCode1 : MenuType(1)
    object MenuTypeCode5 : MenuType(5)
    object MenuTypeCode2 : MenuType(2)
}
