/*
 * Holds one declaration level's depth, expanded flag and expandMaxDepth.
 */
package io.github.bralato.compose.treeview.core.tree

class TreeScope(val depth: Int, val isExpanded: Boolean, val expandMaxDepth: Int)
