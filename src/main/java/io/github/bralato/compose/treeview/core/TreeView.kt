/*
 * Shows a Tree as a scrolling list of rows, one per node in the tree's flat node list. Each row is
 * indented by the node's depth, drawn with the node's own icon and name components, and
 * highlighted while the node is selected. Clicking a row toggles selection and then expansion on
 * nodes that support them.
 */
package io.github.bralato.compose.treeview.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.github.bralato.compose.treeview.core.node.extension.ExpandableNode
import io.github.bralato.compose.treeview.core.node.extension.SelectableNode
import io.github.bralato.compose.treeview.core.tree.Tree

@Composable
fun <T> TreeView(tree: Tree<T>, modifier: Modifier = Modifier) {
  val scope = remember { TreeViewScope<T>() }
  LazyColumn(modifier) {
    // Keying items by node.key lets the list keep each row's identity when nodes are inserted or
    // removed above it.
    items(tree.nodes, key = { it.key }) { node ->
      Row(
        Modifier.fillMaxWidth()
          .background(if ((node as? SelectableNode)?.isSelected == true) Color.LightGray else Color.Transparent)
          .clickable {
            (node as? SelectableNode)?.toggleSelected()
            (node as? ExpandableNode)?.toggleExpanded(node.depth)
          }
          .padding(start = (node.depth * 24).dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        node.iconComponent(scope, node)
        node.nameComponent(scope, node)
      }
    }
  }
}
