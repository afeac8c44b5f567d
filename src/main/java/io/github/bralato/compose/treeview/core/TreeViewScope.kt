package io.github.bralato.compose.treeview.core

/** The receiver of a node's icon and name components. */
class TreeViewScope<T>
