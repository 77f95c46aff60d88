package bottomsheet

/** How tall the transfer form's bottom sheet opens; no step sets one, so the sheet takes its content's height. */
enum class BottomSheetHeight
