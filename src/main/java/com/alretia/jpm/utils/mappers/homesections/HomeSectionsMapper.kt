/*
 * Caps a list of home buttons at eight, putting one "see more" button in place of the overflow.
 * That button is built once per mapper from string and drawable resources.
 */
package com.alretia.jpm.utils.mappers.homesections

import com.alretia.jpm.R
import app.model5.HomeButtonViewModel
import app.android.resources.ResourceAccess

class HomeSectionsMapper(res: ResourceAccess) {

    private val seeMoreItem = HomeButtonViewModel(
        title = res.getString(R.string.txt_see_more_options),
        "",
        action = res.getString(R.string.action_see_more_options),
        analytic = res.getString(R.string.analytic_home_more_actions),
        localRsc = R.drawable.ic_buttons_more,
        true
    )

    /**
     * Eight or fewer buttons come back as the same list. Twelve become the first seven plus
     * seeMoreItem, eight in all.
     */
    fun limitWithSeeMore(list: List<HomeButtonViewModel>): List<HomeButtonViewModel> {
        val homeButtons = mutableListOf<HomeButtonViewModel>()
        if (list.size <= 8) {
            return list
        }

        // Si hay más de ocho elementos, añade los primeros siete y el botón "ver más"
        homeButtons.addAll(list.take(7))
        homeButtons.add(seeMoreItem)
        return homeButtons

    }
}
