/*
 * Names three sections, STORE, BOXES and HOME, whose ordinals follow declaration order.
 */
package com.alretia.jpm.mvp.cynovo;

public enum CynoVoSection {
    STORE,
    BOXES, HOME
}
