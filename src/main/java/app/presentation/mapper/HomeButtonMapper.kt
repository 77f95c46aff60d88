/*
 * Maps home button records one way to view models for the nested list mapper; map2 casts its input
 * and calls mapHomeButton.
 */
package app.presentation.mapper

import app.model5.HomeButtonViewModel
import com.alretia.data.model.homebuttons.HomeButtonDM
import mapping.NestedListMapper

class HomeButtonMapper: NestedListMapper<HomeButtonDM, HomeButtonViewModel>() {
    override fun map1(i: HomeButtonViewModel?) = mapBackUnsupported(i as HomeButtonViewModel)

    override fun map2(i: HomeButtonDM?)   = mapHomeButton(i as HomeButtonDM)

    /**
     * Size is 45 when the button is zoomed, otherwise 32.
     */
    fun mapHomeButton(homeButtonDM: HomeButtonDM): HomeButtonViewModel {
        return HomeButtonViewModel(
            title = homeButtonDM.title,
            icon = homeButtonDM.icon,
            action = homeButtonDM.action,
            analytic = homeButtonDM.analytic,
            size = if(homeButtonDM.zoomed) 45 else 32
        )
    }


    fun mapBackUnsupported(homeButtonViewModel: HomeButtonViewModel): Nothing {
        TODO("Not yet implemented")
    }

}
