/*
 * Returns the section items for a requested category. Each call builds a new builder from the
 * injected resources and context, so nothing is cached between calls.
 */
package app.beginners.home

import android.content.Context
import app.briritia.BririTiaSectionBuilder
import app.android.resources.ResourceAccess
import app.exception.IllegalItemTypeException
import zenmemex.ZenmeMexItems
import javax.inject.Inject

class SectionListProvider
@Inject constructor(private val appResources: ResourceAccess, private val context: Context):
        CategoryRepository {

    // BEGINNERS is built by ZenmeMexItems. AIR and WATER share BririTiaSectionBuilder and pass
    // their category through. Any other category throws IllegalItemTypeException.
    override fun getItemsByCategory(sectionType: Category) = when (sectionType) {
        Category.BEGINNERS ->  ZenmeMexItems(appResources = appResources, context = context).buildSectionItems()
        Category.AIR ->  BririTiaSectionBuilder(appResources = appResources, context = context).buildSections(Category.AIR)
        Category.WATER ->  BririTiaSectionBuilder(appResources = appResources, context = context).buildSections(Category.WATER)
        else -> throw IllegalItemTypeException()
    }

}
