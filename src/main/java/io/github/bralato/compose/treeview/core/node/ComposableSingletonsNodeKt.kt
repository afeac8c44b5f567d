/*
 * Holds one shared instance of each default node slot: leaf and branch icons are drawn by
 * DefaultNodeIcon and names by DefaultNodeName.
 */
package io.github.bralato.compose.treeview.core.node

import androidx.compose.runtime.Composable
import io.github.bralato.compose.treeview.core.TreeViewScope

object `ComposableSingletons$NodeKt` {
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
