package app.fragment;

import androidx.fragment.app.g0_2;

public interface FragmentListener {
    /**
     * Takes a g0_2 instance; this interface declares nothing else.
     */
    void attachFragment(g0_2 fragment);
}
