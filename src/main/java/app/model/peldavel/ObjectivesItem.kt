/*
 * Info card keeping the default header and body, holding objective rows and a styled card title.
 */
package app.model.peldavel

import android.text.SpannableStringBuilder

class ObjectivesItem(val objectives: List<DescriptionRow>, val titleCard: SpannableStringBuilder) : InfoCardItem()
