/*
 * Defines what a tree row supplies: its content, depth, key, display name and two composable slots
 * that draw its icon and name inside a TreeViewScope. LeafNode fills these with defaults and gets
 * selection by delegating to a SelectableNodeHandler. DefaultNodeIcon and DefaultNodeName are the
 * stock slot bodies, and only expandable nodes get an arrow.
 */
package io.github.bralato.compose.treeview.core.node

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import io.github.bralato.compose.treeview.core.TreeViewScope
import io.github.bralato.compose.treeview.core.node.extension.ExpandableNode
import io.github.bralato.compose.treeview.core.node.extension.SelectableNode
import io.github.bralato.compose.treeview.core.node.extension.SelectableNodeHandler
import io.github.bralato.ktuuid.UUID

interface Node<T> {
  val content: T
  val depth: Int
  val key: String
  val name: String
  val iconComponent: @Composable TreeViewScope<T>.(Node<T>) -> Unit
  val nameComponent: @Composable TreeViewScope<T>.(Node<T>) -> Unit
}

/**
 * Every instance made without a key draws a fresh random UUID, so a key stays the same only for as
 * long as that instance is kept. Without a name, the name is content.toString().
 */
class LeafNode<T>(
    override val content: T,
    override val depth: Int,
    override val key: String = UUID.randomUUID().toString(),
    override val name: String = content.toString(),
    override val iconComponent: @Composable TreeViewScope<T>.(Node<T>) -> Unit = `ComposableSingletons$NodeKt`.leafIcon,
    override val nameComponent: @Composable TreeViewScope<T>.(Node<T>) -> Unit = `ComposableSingletons$NodeKt`.leafName,
) : Node<T>, SelectableNode by SelectableNodeHandler()

@Composable
fun TreeViewScope<*>.DefaultNodeIcon(node: Node<*>) {
  /**
   * Nodes that cannot expand get no icon at all, so their name starts right at the indent.
   */
  if (node !is ExpandableNode) return
  /**
   * The content descriptions "expanded" and "collapsed" are the strings the tests look up.
   */
  if (node.isExpanded) Icon(Icons.Filled.KeyboardArrowDown, "expanded")
  else Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "collapsed")
}

@Composable
fun TreeViewScope<*>.DefaultNodeName(node: Node<*>) {
  Text(node.name)
}
