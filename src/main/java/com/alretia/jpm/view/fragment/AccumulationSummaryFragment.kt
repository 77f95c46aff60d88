/*
 * Summary fragment that adds nothing to BaseSummaryFragment and inherits all its behaviour.
 */
package com.alretia.jpm.view.fragment

class AccumulationSummaryFragment: BaseSummaryFragment() {}
