// Stand-in for the stark video editor's filter panel: holds the chosen filter.
package com.stark.ve.filter;

import androidx.fragment.app.Fragment;

import filter.FilterItem;

public class FilterOperationFragment extends Fragment {
    public FilterItem mSelFilterItem;
}
