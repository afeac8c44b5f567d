/*
 * Tests the tree through its rendered UI: declaration order, expanding one level per click,
 * selection highlighting, and default versus custom components. A helper composes a Tree and its
 * TreeView on a white background.
 */
package io.github.bralato.compose.treeview.core

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.unit.dp
import io.github.bralato.compose.treeview.core.node.*
import io.github.bralato.compose.treeview.core.node.extension.SelectableNode
import io.github.bralato.compose.treeview.core.tree.*
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class TreeViewTest {
  @get:Rule val rule = createComposeRule()
  private lateinit var tree: Tree<String>

  private fun show(content: @Composable TreeScope.() -> Unit) = rule.setContent {
    tree = Tree(content)
    TreeView(tree, Modifier.background(Color.White))
  }

  /**
   * runOnIdle waits for pending recomposition. Each node is shown as its depth followed by its
   * name, for example "1b".
   */
  private fun shown() = rule.runOnIdle { tree.nodes.map { "${it.depth}${it.name}" } }

  private fun click(text: String) = rule.onNodeWithText(text).performClick()

  @Test fun declaresNodesInOrder() {
    // The collapsed branch hides b. A null name falls back to the content "c", while an explicit
    // name "D" replaces it.
    show { Branch("a") { Leaf("b") }; Leaf("c", name = null); Leaf("d", name = "D") }
    assertEquals(listOf("0a", "0c", "0D"), shown())
    assertEquals(3, tree.nodes.map { it.key }.toSet().size)
  }

  /**
   * Clicking a leaf leaves the list unchanged. Opening a branch shows only its direct children, so
   * c appears only after b is clicked, and closing a removes every row below it.
   */
  @Test fun clickOpensOneLevelAndClosesIt() {
    show { Branch("a") { Branch("b") { Leaf("c") } }; Leaf("d") }
    click("d")
    assertEquals(listOf("0a", "0d"), shown())
    click("a")
    assertEquals(listOf("0a", "1b", "0d"), shown())
    click("b")
    assertEquals(listOf("0a", "1b", "2c", "0d"), shown())
    click("a")
    assertEquals(listOf("0a", "0d"), shown())
  }

  @Test fun clickTogglesSelectionAndHighlight() {
    show { Leaf("a"); Leaf("b") }
    // The pixel at x 0, y 1 of a's row gives the row background, which is paired with a's selected
    // flag.
    val state = { rule.onNodeWithText("a").captureToImage().toPixelMap()[0, 1] to (tree.nodes[0] as SelectableNode).isSelected }
    // Selecting b does not clear a, so selection is not exclusive.
    click("a"); click("b")
    assertEquals(Color.LightGray to true, state())
    click("a"); click("b")
    assertEquals(Color.White to false, state())
  }

  @Test fun drawsDefaultAndCustomComponents() {
    show { Branch("a") { Leaf("b", customName = { Text("name ${it.name}") }) }; Branch("c", customIcon = { Text("*") }) }
    // Only a shows the default arrow: c draws a custom icon and b is hidden.
    rule.onAllNodesWithContentDescription("collapsed").assertCountEquals(1)
    click("a")
    rule.onNodeWithContentDescription("expanded").assertExists()
    // b sits at depth 1, so its indent is 24dp. As a leaf it has no icon, so its name starts at
    // exactly that offset.
    rule.onNodeWithText("name b", useUnmergedTree = true).assertLeftPositionInRootIsEqualTo(24.dp)
    rule.onNodeWithText("*").assertExists()
  }
}
