/*
 * Builds tree items as Compose nodes handled by TreeApplier. Leaf and Branch each create their
 * node object once, at the current scope depth. They keep selection, and for branches also
 * expansion and a depth limit, in saveable state. On each recomposition they pass the state values
 * and setters to the node. A branch composes its children one level deeper only while it is
 * expanded and within the limit.
 */
package io.github.bralato.compose.treeview.core.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import io.github.bralato.compose.treeview.core.TreeViewScope
import io.github.bralato.compose.treeview.core.tree.TreeScope

@Composable
fun <T> TreeScope.Leaf(
  content: T,
  customIcon: (@Composable TreeViewScope<T>.(node: Node<T>) -> Unit)? = null,
  customName: (@Composable TreeViewScope<T>.(node: Node<T>) -> Unit)? = null,
  name: String? = content.toString(),
) {
  val (isSelected, setSelected) = rememberSaveable { mutableStateOf(false) }

  // The factory runs only when the node is first created, so later changes to content, name or
  // icons do not reach an existing node.
  ComposeNode<LeafNode<T>, TreeApplier>(
    factory = {
      LeafNode(
        content,
        depth,
        name = name ?: content.toString(),
        iconComponent = customIcon ?: `ComposableSingletons$ComposeNodeKt`.leafIcon,
        nameComponent = customName ?: `ComposableSingletons$ComposeNodeKt`.leafName,
      )
    },
    update = {
      set(isSelected) { this.setSelectedState(it) }
      set(setSelected) { this.setOnToggleSelected(it) }
    },
  )
}

@Composable
fun <T> TreeScope.Branch(
  content: T,
  customIcon: (@Composable TreeViewScope<T>.(node: Node<T>) -> Unit)? = null,
  customName: (@Composable TreeViewScope<T>.(node: Node<T>) -> Unit)? = null,
  name: String? = content.toString(),
  children: @Composable TreeScope.() -> Unit = `ComposableSingletons$ComposeNodeKt`.noChildren,
) {
  val (isSelected, setSelected) = rememberSaveable { mutableStateOf(false) }
  // A branch starts expanded only if its scope is expanded and it lies within the limit. For
  // example, with a limit of 2, a branch at depth 3 starts collapsed.
  val (isExpanded, setExpanded) = rememberSaveable { mutableStateOf(this.isExpanded && depth <= this.expandMaxDepth) }
  val (expandMaxDepth, setExpandMaxDepth) = rememberSaveable { mutableStateOf(this.expandMaxDepth) }

  ComposeNode<BranchNode<T>, TreeApplier>(
    factory = {
      BranchNode(
        content,
        depth,
        name = name ?: content.toString(),
        iconComponent = customIcon ?: `ComposableSingletons$ComposeNodeKt`.branchIcon,
        nameComponent = customName ?: `ComposableSingletons$ComposeNodeKt`.branchName,
      )
    },
    update = {
      set(isSelected) { this.setSelectedState(it) }
      set(setSelected) { this.setOnToggleSelected(it) }

      set(isExpanded) { this.setExpandedState(it) }
      set(setExpanded) {
        // toggling stores both the expanded flag and the depth limit for nested branches
        this.setOnToggleExpanded { expanded, maxDepth ->
          setExpanded(expanded)
          setExpandMaxDepth(maxDepth)
        }
      }
    },
  )

  // For example, at depth 1 with a limit of 1, the children are composed at depth 2. Their
  // branches then start collapsed, since 2 is greater than 1.
  if (isExpanded && depth <= expandMaxDepth) {
    children(TreeScope(depth + 1, isExpanded, expandMaxDepth))
  }
}
