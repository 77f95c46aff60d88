package app.cp.sections

/** The closing row of a sections screen: the chat bot's help entry. It carries no data. */
object ClubSection : BaseSection()
