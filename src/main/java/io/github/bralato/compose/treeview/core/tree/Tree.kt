/*
 * Runs the declared content in its own composition, whose applier collects the emitted nodes into
 * a flat list. That composition is a child of the caller's, and it is disposed when Tree leaves
 * composition.
 */
package io.github.bralato.compose.treeview.core.tree

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import io.github.bralato.compose.treeview.core.node.Node
import io.github.bralato.compose.treeview.core.node.TreeApplier

class Tree<T> internal constructor(private val applier: TreeApplier) {
  @Suppress("UNCHECKED_CAST")
  val nodes: List<Node<T>> get() = applier.nodes as List<Node<T>>
}

@Composable
fun <T> Tree(content: @Composable TreeScope.() -> Unit): Tree<T> {
  val applier = remember { TreeApplier() }
  val parent = rememberCompositionContext()
  val composition = remember { Composition(applier, parent) }
  DisposableEffect(composition) { onDispose { composition.dispose() } }
  // Runs on every recomposition of Tree, starting from the root scope: depth 0, not expanded,
  // expandMaxDepth 0.
  composition.setContent { TreeScope(0, false, 0).content() }
  // The same Tree is returned each time. Its nodes read the applier's live list directly.
  return remember { Tree(applier) }
}
