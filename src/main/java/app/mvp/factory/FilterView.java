/*
 * Filter screen contract that exposes items, selections, categories, title, total count and the
 * current BenefitFilter, and that shows a section or applies values under a key. SectionDefaults
 * fills in omitted showSection arguments from a bit mask.
 */
package app.mvp.factory;

import java.util.List;

import app.arguments.ArgumentsBuilder;
import app.benefits.BenefitFilter;

public interface FilterView {
    List getItems();
    long getTotalCount();
    abstract class SectionDefaults {
        // Applies the default arguments whose bits are set in the mask.
        public static void showSectionWithDefaults(FilterView filterView, String key, ArgumentsBuilder arguments, boolean flag, boolean saveToBackstack, int mask, Object marker) {
            // A non-null marker always throws, so callers must pass null; bit 1 is never tested,
            // so key is forwarded unchanged.
            if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: toSection");
            if ((mask & 2) != 0) {
                arguments = null;
            }
            boolean save = false;
            // Example: mask 6 nulls arguments and forces flag to false, and because bit 8 is
            // clear, save keeps saveToBackstack; mask 8 alone keeps arguments and flag but saves
            // false.
            boolean flagValue = (mask & 4) != 0 ? false : flag;
            if ((mask & 8) == 0) {
                save = saveToBackstack;
            }
            filterView.showSection(key, arguments, flagValue, save);
        }
    }
    List getSelections();
    void showSection(String key, ArgumentsBuilder arguments, boolean flag, boolean saveToBackstack);
    String getTitle();
    void applyFilter(String key, List<Object> values);
    List getCategories();
    BenefitFilter getFilter();
}
