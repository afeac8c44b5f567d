/*
 * Defines a tree node that holds content at a given depth and takes its selection and expansion
 * behaviour from handler objects. By default its key is a new random UUID string, its name is the
 * content's string, and it draws no icon.
 */
package io.github.bralato.compose.treeview.core.node

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import io.github.bralato.compose.treeview.core.TreeViewScope
import io.github.bralato.compose.treeview.core.node.extension.ExpandableNode
import io.github.bralato.compose.treeview.core.node.extension.ExpandableNodeHandler
import io.github.bralato.compose.treeview.core.node.extension.SelectableNode
import io.github.bralato.compose.treeview.core.node.extension.SelectableNodeHandler
import io.github.bralato.ktuuid.UUID

/**
 * Each instance builds its own handler for each interface, so selection and expansion state is
 * never shared between nodes.
 */
class BranchNode<T>(
    override val content: T,
    override val depth: Int,
    override val key: String = UUID.randomUUID().toString(),
    override val name: String = content.toString(),
    override val iconComponent: @Composable TreeViewScope<T>.(Node<T>) -> Unit = {},
    override val nameComponent: @Composable TreeViewScope<T>.(Node<T>) -> Unit = { Text(it.name) },
) : Node<T>, SelectableNode by SelectableNodeHandler(), ExpandableNode by ExpandableNodeHandler()
