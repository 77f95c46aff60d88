/*
 * Lists feature flags built from the session config entries, lets the user filter and toggle them
 * and pick an environment, and then writes everything back and restarts the app. Toggles change
 * only the in-memory FeatureItem objects; nothing is stored until onViewClicked calls
 * applyEnvironment, which sets the session id, the local flag and every listed flag, then asks
 * helper to restart. The environment index shown on start and the index read back on apply use the
 * same order from 0 to 5.
 */
package app.feature.list

import app.build.Environment2
import app.build.FeatureFlag
import app.featuremap.FeatureMapper
import app.features.FeatureItem
import app.player.getStringResource
import app.player.getUserString
import app.player.hasPreference
import com.alretia.jpm.mvp.base.BasePresenter
import toggle.ItemToggleListener
import app.environment.SessionConfigStore
import javax.inject.Inject

class FlagsPresenter @Inject constructor(
        private val environmentManager: SessionConfigStore
) : BasePresenter<ListView>(), ListViewContract, ItemToggleListener {

    private val flags: List<FeatureItem> by lazy {
        FeatureMapper(interactor).map2(environmentManager.entries) as List<FeatureItem>
    }

    /**
     * Compares each flag's resolved title string exactly, so a text that differs only in case
     * returns -1 and the toggle is dropped.
     */
    private fun indexOfFlag(flagText: String): Int {
        flags.forEachIndexed { index, next ->
            if (flagText == getStringResource(next.titleRes)) return index
        }
        return -1
    }

    private fun onFlagFilter(flagText: String) {
        // Filtering starts at three characters and ignores case; shorter text, such as "qa", shows
        // the full list.
        if (flagText.length > 2) {
            view?.let { currentView ->
                currentView.showItems(flags.filter { it.getTitle(navigator).contains(flagText, true) })
            }
        } else {
            view?.let { currentView -> currentView.showItems(flags) }
        }
    }

    private fun applyEnvironment(index: Int, localFlagEnabled: Boolean) {
        // Any index outside 0 to 5, such as -1 or 6, falls back to QA.
        val environment = when (index) {
            0 -> Environment2.RELEASE
            1 -> Environment2.QA
            2 -> Environment2.UAT
            3 -> Environment2.DEV
            4 -> Environment2.STAGING
            5 -> Environment2.PROD_SUPP
            else -> Environment2.QA
        }

        environmentManager.setSessionId(environment.label)
        environmentManager.setFlag(FeatureFlag.LOCAL_FEATURE_FLAG, localFlagEnabled)

        // Writes every flag's current in-memory value, including flags the user never toggled.
        flags.forEach { flag ->
            environmentManager.setFlag(flag.feature, flag.enabled)
        }

        helper?.restartAppLauncher()
    }

    override fun setFlagEnabled(shouldApply: Boolean, enabled: Boolean, flagText: String) {
        val flagIndex = indexOfFlag(flagText)

        // When shouldApply is false or no title matches, the flag keeps its previous value.
        if (shouldApply && flagIndex >= 0) {
            flags[flagIndex].enabled = enabled
        }
    }

    override fun onStart() {
        view?.let { currentView ->
            currentView.setRefreshing(hasPreference(FeatureFlag.LOCAL_FEATURE_FLAG))
            currentView.showList(flags, this)

            val environment = getUserString("ENVIRONMENT")
            // An environment string that matches no label leaves showCount uncalled.
            when (environment) {
                Environment2.RELEASE.label -> currentView.showCount(0)
                Environment2.QA.label -> currentView.showCount(1)
                Environment2.UAT.label -> currentView.showCount(2)
                Environment2.DEV.label -> currentView.showCount(3)
                Environment2.STAGING.label -> currentView.showCount(4)
                Environment2.PROD_SUPP.label -> currentView.showCount(5)
            }

            currentView.showDialog(this::onFlagFilter)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        view?.setRefreshing(isLoading)
    }

    /**
     * The clicked value is not used; any click applies the environment from getCount and the local
     * flag from isEmpty2.
     */
    override fun onViewClicked(level: Int) {
        view?.let { currentView ->
            applyEnvironment(
                    index = currentView.getCount(),
                    localFlagEnabled = currentView.isEmpty2())
        }
    }
}
