/*
 * An immutable settings record with an image URL, gradients and layout sizes; only the image URL
 * and the button-section margin are exposed through getters.
 */
package app.gradient

data class SpecialDateConfig(
    private val imgUrl: String,
    private val gradients: List<BaseGradient?>,
    private val topMargin: Int,
    private val headerHeight: Int,
    private val buttonSectionMargin: Int?
) {
    fun getButtonSectionMargin(): Int? {
        return buttonSectionMargin
    }

    fun getImgUrl(): String {
        return imgUrl
    }

    /**
     * Replaces the data class's generated toString and labels the output SpecialDateConfigVM.
     */
    override fun toString(): String {
        return "SpecialDateConfigVM(imgUrl=$imgUrl, gradients=$gradients, topMargin=$topMargin, " +
                "headerHeight=$headerHeight, buttonSectionMargin=$buttonSectionMargin)"
    }
}
