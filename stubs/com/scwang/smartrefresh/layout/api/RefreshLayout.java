// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry here serves: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The layout that asks its listener for more. */
public interface RefreshLayout {
}
