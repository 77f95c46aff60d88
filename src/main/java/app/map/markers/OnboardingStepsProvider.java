/*
 * Builds the onboarding step list, where each step carries a title string id, a subtitle string
 * id, an icon drawable id, its 1-based position and the total count. getSteps loops over indices 0
 * to stepCount - 1. For each index, buildStep looks up three maps of resource ids, and those maps
 * are rebuilt on every lookup.
 */
package app.map.markers;

import com.alretia.jpm.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.MapsKt;

import app.model5.OnboardingStep;

import kotlin.TuplesKt;

/**
 * Proveedor de pasos del flujo de onboarding.
 */
public final class OnboardingStepsProvider {

    /**
     * Fixed at 5, matching the five keys in each map; a larger count would give later steps -1
     * titles and subtitles and a 0 icon.
     */
    private final int stepCount;

    @Inject
    public OnboardingStepsProvider() {
        this.stepCount = 5;
    }

    public final List<OnboardingStep> getSteps() {
        final List<OnboardingStep> list = new ArrayList<>();
        for (int i = 0; i < stepCount; i++) {
            list.add(buildStep(i));
        }
        return list;
    }

    private OnboardingStep buildStep(int index) {
        // Each map is built twice on this line, once for the null check and once for the value; a
        // missing key falls back to -1.
        final int title = ((Number) stepTitles().get(index) != null ? (Number) stepTitles().get(index) : -1).intValue();
        final int subtitle = ((Number) stepSubtitles().get(index) != null ? (Number) stepSubtitles().get(index) : -1).intValue();
        // The icon falls back to 0 instead of -1; for example, index 5 would yield title -1,
        // subtitle -1 and icon 0.
        final int icon = ((Number) stepIcons().get(index) != null ? (Number) stepIcons().get(index) : 0).intValue();
        // Position is index + 1, so index 0 becomes step 1 of 5 and index 4 becomes step 5 of 5.
        return new OnboardingStep(title, subtitle, icon, index + 1, stepCount);
    }

    /**
     * Keys 0 to 4 map to the five title resources, and a new map is returned on every call.
     */
    private HashMap stepTitles() {
        return MapsKt.hashMapOf(
                TuplesKt.to(0, R.string.onboarding_step1_title),
                TuplesKt.to(1, R.string.onboarding_step2_title),
                TuplesKt.to(2, R.string.onboarding_step3_title),
                TuplesKt.to(3, R.string.onboarding_step4_title),
                TuplesKt.to(4, R.string.onboarding_step5_title));
    }

    private HashMap stepSubtitles() {
        return MapsKt.hashMapOf(
                TuplesKt.to(0, R.string.onboarding_step1_subtitle),
                TuplesKt.to(1, R.string.onboarding_step2_subtitle),
                TuplesKt.to(2, R.string.onboarding_step3_subtitle),
                TuplesKt.to(3, R.string.onboarding_step4_subtitle),
                TuplesKt.to(4, R.string.onboarding_step5_subtitle));
    }

    private HashMap stepIcons() {
        return MapsKt.hashMapOf(
                TuplesKt.to(0, R.drawable.ic_onboarding_step_1),
                TuplesKt.to(1, R.drawable.ic_onboarding_step_2),
                TuplesKt.to(2, R.drawable.ic_onboarding_step_3),
                TuplesKt.to(3, R.drawable.ic_onboarding_step_4),
                TuplesKt.to(4, R.drawable.ic_onboarding_step_5));
    }
}
