package signup

/**
 * The sign-up error screen: its title, message (or a message with the user's mail in bold), button
 * text and help link label.
 */
interface SignUpErrorView {
    fun setButtonText(title: String)
    fun setLinkLabel(label: String)
    fun setTitle(title: String)
    fun setDescription(message: String)
    fun showMailMessage(message: String, mail: String)
}
