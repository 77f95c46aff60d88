/*
 * Navigation view contract that can attach a submit element for a SectionType.
 */
package app.submit;

import app.calvedor.SectionType;

import app.screen.BaseNavigationView;

public interface SubmitContract extends BaseNavigationView {
    void attachSubmit(SectionType sectionType);
}
