package app.model2

/** The line under the account-money row of a mixed payment's feedback. */
object SectionDivider : FbItemBase()
