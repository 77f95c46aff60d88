package app.fragment;

import androidx.fragment.app.FragmentManager;

public interface FragmentListener {
    /**
     * Takes a FragmentManager instance; this interface declares nothing else.
     */
    void attachFragment(FragmentManager fragment);
}
