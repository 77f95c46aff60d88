package app.model.peldavel

import android.text.SpannableStringBuilder
import com.alretia.jpm.R

/**
 * Info card with the Peldavel team icon; the factory uses it for the invite state.
 */
class PeldavelTeamItem(bodyTitle: SpannableStringBuilder, bodyDescription: SpannableStringBuilder) : InfoCardItem(iconRes = R.drawable.ic_peldavel_team, bodyTitle = bodyTitle, bodyDescription = bodyDescription)
