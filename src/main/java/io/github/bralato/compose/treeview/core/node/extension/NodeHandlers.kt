/*
 * Keeps selection and expansion flags in snapshot state, so rows that read them recompose when
 * they change. Each toggle sends the negated value through a replaceable callback. The default
 * callback just stores the value, while a setter lets the owner take over how a toggle is applied.
 */
package io.github.bralato.compose.treeview.core.node.extension

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

interface SelectableNode {
  val isSelected: Boolean
  fun setSelectedState(isSelected: Boolean)
  fun setOnToggleSelected(onToggleSelected: (Boolean) -> Unit)
  fun toggleSelected()
}

class SelectableNodeHandler : SelectableNode {
  override var isSelected by mutableStateOf(false)
  /**
   * By default a toggle only flips the flag. A replaced callback must set the state itself, or
   * isSelected stays as it was.
   */
  private var onToggleSelected: (Boolean) -> Unit = { isSelected = it }
  override fun setSelectedState(isSelected: Boolean) { this.isSelected = isSelected }
  override fun setOnToggleSelected(onToggleSelected: (Boolean) -> Unit) { this.onToggleSelected = onToggleSelected }
  override fun toggleSelected() = onToggleSelected(!isSelected)
}

interface ExpandableNode {
  val isExpanded: Boolean
  fun setExpandedState(isExpanded: Boolean)
  fun setOnToggleExpanded(onToggleExpanded: (expanded: Boolean, maxDepth: Int) -> Unit)
  fun toggleExpanded(maxDepth: Int)
}

class ExpandableNodeHandler : ExpandableNode {
  override var isExpanded by mutableStateOf(false)
  /**
   * The default ignores maxDepth; only a replaced callback can act on it.
   */
  private var onToggleExpanded: (Boolean, Int) -> Unit = { expanded, _ -> isExpanded = expanded }
  override fun setExpandedState(isExpanded: Boolean) { this.isExpanded = isExpanded }
  override fun setOnToggleExpanded(onToggleExpanded: (Boolean, Int) -> Unit) { this.onToggleExpanded = onToggleExpanded }
  override fun toggleExpanded(maxDepth: Int) = onToggleExpanded(!isExpanded, maxDepth)
}
