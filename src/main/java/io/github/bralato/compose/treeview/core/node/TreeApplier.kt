/*
 * Receives node inserts, removals and moves from a composition and mirrors them in a
 * snapshot-state list, so composables that read the list recompose when the tree changes.
 */
package io.github.bralato.compose.treeview.core.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.mutableStateListOf

/** Keeps the composed nodes as one flat list, in display order. */
class TreeApplier : AbstractApplier<Node<*>?>(null) {
  internal val nodes = mutableStateListOf<Node<*>?>()

  override fun insertTopDown(index: Int, instance: Node<*>?) = nodes.add(index, instance)

  /**
   * Nodes are added only in insertTopDown, so doing nothing here keeps each node from being added
   * twice.
   */
  override fun insertBottomUp(index: Int, instance: Node<*>?) {}

  override fun remove(index: Int, count: Int) = nodes.remove(index, count)

  override fun move(from: Int, to: Int, count: Int) = nodes.move(from, to, count)

  override fun onClear() = nodes.clear()
}
