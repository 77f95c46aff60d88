package items

/**
 * An entry of a list that an adapter shows. Its implementers are the rows of the app's lists; they
 * share no member, so this is a plain marker type.
 */
interface ListItem
