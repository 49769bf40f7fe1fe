package com.melvavex.maintenance2;

import androidx.fragment.app.Fragment;

/**
 * Blank detail pane shown in two-pane mode when no row is selected. It has no view.
 */
public class EmptyFragment extends Fragment {
}
