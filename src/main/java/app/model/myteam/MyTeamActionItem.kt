package app.model.myteam

import items.ListItem

/** The "add a member" button that closes the team's member row while it has room. */
object MyTeamActionItem : ListItem
