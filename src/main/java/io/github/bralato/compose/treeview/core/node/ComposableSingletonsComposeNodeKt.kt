/*
 * Keeps one shared instance of each default slot lambda: the leaf and branch icon and name lambdas
 * pass their node to DefaultNodeIcon or DefaultNodeName, so leaves and branches look the same
 * unless replaced.
 */
package io.github.bralato.compose.treeview.core.node

import androidx.compose.runtime.Composable
import io.github.bralato.compose.treeview.core.TreeViewScope
import io.github.bralato.compose.treeview.core.tree.TreeScope

object `ComposableSingletons$ComposeNodeKt` {
  // Start of unnamed lambdas 
  @JvmField
  val leafIcon: @Composable TreeViewScope<*>.(Node<*>) -> Unit = { it: Node<*>
    ->
    DefaultNodeIcon(it)
  }

  @JvmField
  val leafName: @Composable TreeViewScope<*>.(Node<*>) -> Unit = { it: Node<*>
    ->
    DefaultNodeName(it)
  }

  /**
   * Takes no node and emits nothing in TreeScope, so invoking it adds no child content.
   */
  @JvmField
  val noChildren: @Composable TreeScope.() -> Unit = @Composable
  {
  }

  @JvmField
  val branchIcon: @Composable TreeViewScope<*>.(Node<*>) -> Unit = { it: Node<*>
    ->
    DefaultNodeIcon(it)
  }

  @JvmField
  val branchName: @Composable TreeViewScope<*>.(Node<*>) -> Unit = { it: Node<*>
    ->
    DefaultNodeName(it)
  }
  // End of unnamed lambdas 
}
