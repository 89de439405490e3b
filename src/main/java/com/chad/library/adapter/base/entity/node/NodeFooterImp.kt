package com.chad.library.adapter.base.entity.node

/**
 * Settings the block node's footer data.
 */
interface NodeFooterImp {
    /**
     * Null when the block node has no footer; implementers may return it.
     */
    val footerNode: BaseNode?
}
