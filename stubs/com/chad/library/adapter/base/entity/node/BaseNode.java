// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base; its 2.x API and the few 3.x members the app uses), which no registry here serves in 2.x: only the members this app calls.
package com.chad.library.adapter.base.entity.node;

/** A node of the 3.x node tree; the app names it only as the type of a footer (NodeFooterImp). */
public abstract class BaseNode {
}
