package navigation

/** What an attribution link resolves to: the app route it names and the address it carries. */
data class DeepLinkResult(val action: DeepLink?, val url: String?)
