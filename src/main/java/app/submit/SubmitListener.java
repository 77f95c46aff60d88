/*
 * Standalone callback with the same attachSubmit signature as SubmitContract.
 */
package app.submit;

import app.calvedor.SectionType;

public interface SubmitListener {
    void attachSubmit(SectionType sectionType);
}
