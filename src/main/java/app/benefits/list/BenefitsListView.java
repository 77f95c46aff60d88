/*
 * View contract that exposes the current benefits list and lets a caller set the selected index.
 */
package app.benefits.list;

import com.alretia.jpm.mvp.base.LifecycleListener;

import java.util.List;

public interface BenefitsListView extends LifecycleListener {

    List getBenefits();

    void setSelectedIndex( int index);
}
