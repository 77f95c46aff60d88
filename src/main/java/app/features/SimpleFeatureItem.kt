/*
 * Concrete FeatureItem that adds nothing and passes all three values straight through.
 */
package app.features

import app.build.FeatureFlag

class SimpleFeatureItem(feature: FeatureFlag, titleRes: Int, enabled: Boolean) :
    FeatureItem(feature, titleRes, enabled)
