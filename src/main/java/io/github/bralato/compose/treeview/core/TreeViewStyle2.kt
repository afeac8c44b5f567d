package io.github.bralato.compose.treeview.core

import androidx.compose.runtime.Composable
import io.github.bralato.compose.treeview.core.node.Node

internal interface TreeViewStyle2 {
    /**
     * The companion invoke lets TreeViewStyle2(node) be called like a function.
     */
    companion object {
        // Default style slot: draws nothing and provides no value for the node.
        @Composable
        operator fun invoke(
            it: Node<*>,
        ): Nothing? = null
    }
}
