/*
 * Maps string route keys to UI classes for navigation. Two private maps, named for fragments and
 * activities, are filled once in the initializer and never changed afterwards. Each resolve method
 * looks a key up in one of the maps and returns a base class instead of null when the key is
 * unknown, so callers always get a Class back. The no-argument @Inject constructor lets a
 * javax.inject container create the registry.
 */
package app.navigation2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alretia.jpm.view.activity.FullStoreManagerActivity
import com.alretia.jpm.view.activity.MyVehiclesFragment
import com.alretia.jpm.view.activity.PlaceSearchActivity
import com.alretia.jpm.view.fragment.ActionMessageFragment
import com.alretia.jpm.view.fragment.BenefitDetailFragment
import com.alretia.jpm.view.fragment.BenefitDetailFragment2
import com.alretia.jpm.view.fragment.BenefitSearchFragment
import com.alretia.jpm.view.fragment.BenefitsHomeFragment
import com.alretia.jpm.view.fragment.CertificateListFragment
import com.alretia.jpm.view.fragment.EmptyFragment
import com.alretia.jpm.view.fragment.EnvManagerFragment
import com.alretia.jpm.view.fragment.PdfViewerFragment
import com.alretia.jpm.view.fragment.PictureFragment
import com.alretia.jpm.view.fragment.VehicleFormFragment2
import app.ui.fragments.DismissFragment
import javax.inject.Inject

class RouteRegistry @Inject constructor() : RouteResolver {

    private val fragmentRoutes = HashMap<String, Class<*>>()
    private val activityRoutes = HashMap<String, Class<*>>()

    /**
     * Callers must match these string keys exactly, case included, and putting the same key twice
     * would keep only the last class.
     */
    init {
        fragmentRoutes["FULL_ANNOUNCEMENT"] = DismissFragment::class.java
        fragmentRoutes["MAINTENANCE_MODE"] = EmptyFragment::class.java
        fragmentRoutes["NOTIFICATION_ERROR"] = ActionMessageFragment::class.java

        // Activities
        activityRoutes["FULL_STORE_MANAGER_BOOKING"] = FullStoreManagerActivity::class.java
        activityRoutes["PLACE_SEARCH"] = PlaceSearchActivity::class.java

        fragmentRoutes["ABM_VEHICLE_LIST"] = MyVehiclesFragment::class.java
        fragmentRoutes["ABM_VEHICLE_DETAIL"] = PictureFragment::class.java
        fragmentRoutes["ABM_ADD_VEHICLE"] = VehicleFormFragment2::class.java
        fragmentRoutes["ABM_CERTIFICATE_LIST"] = CertificateListFragment::class.java
        fragmentRoutes["ABM_CERTIFICATE_DETAIL"] = PdfViewerFragment::class.java
        fragmentRoutes["BENEFIT_SEARCH"] = BenefitSearchFragment::class.java

        fragmentRoutes["BENEFITS_SEARCH_RESULT"] = BenefitsHomeFragment::class.java
        fragmentRoutes["BENEFITS_CAROUSEL_RESULT"] = BenefitDetailFragment2::class.java
        fragmentRoutes["BENEFITS_DETAIL"] = BenefitDetailFragment::class.java
        fragmentRoutes["ENVIRONMENT_MANAGER"] = EnvManagerFragment::class.java


    }

    /**
     * Returns Fragment::class.java when the key is missing from fragmentRoutes.
     */
    override fun resolveActivity(key: String): Class<*> {
        return fragmentRoutes[key] ?: Fragment::class.java
    }

    /**
     * Returns AppCompatActivity::class.java when the key is missing from activityRoutes.
     */
    override fun resolveFragment(key: String): Class<*> {
        return activityRoutes[key] ?: AppCompatActivity::class.java
    }
}
