/*
 * Recursive helpers over category trees. They search CategoryEntity lists and TreeCategoryNode
 * lists depth-first by id, convert CategoryEntity lists and blue-tree models into tree shapes, and
 * collect a node's ancestors. Every search checks a node before its children and walks siblings in
 * list order, so the first match in that order wins. findNodesByCategoryEntity uses
 * getNodeWithAncestors and each node's parent link to assemble the path down to a node plus the
 * nodes listed below it.
 */
package by.brimedex.edostavka.extensions

import by.brimedex.edostavka.model.network.CategoryEntity
import by.brimedex.edostavka.model.network.action.blue_tree.BlueTreeCategoryModel
import by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter.TreeCategoryNode

/**
 * At the first id match, returns the match itself when isLinkOpen is false and it has
 * subcategories; otherwise it returns parentCategory. parentCategory is null for a top-level
 * match. For example, for a leaf C under B, the result is B. Returns null when no category has
 * targetId.
 */
fun List<CategoryEntity>.findCategoryWithEmptySubcategories(targetId: Long, parentCategory: CategoryEntity? = null, isLinkOpen: Boolean): CategoryEntity? {
    for (category in this) {
        if (category.id == targetId) {
            return if (!isLinkOpen && category.categories.isNotEmpty()) category else parentCategory
        }
        val result = category.categories.findCategoryWithEmptySubcategories(targetId, category, isLinkOpen)
        if (result != null) {
            return result
        }
    }
    return null
}

/**
 * Every node gets the same layoutId. Children are built first and attached in list order, so the
 * tree mirrors the entity nesting.
 */
fun List<CategoryEntity>.convertToTreeCategoryNodeList(layoutId: Int):
        List<TreeCategoryNode> {
    val treeNodeList: MutableList<TreeCategoryNode> = mutableListOf()
    this.forEach { categoryEntity ->
        val node = TreeCategoryNode(categoryEntity, layoutId)
        if (categoryEntity.categories.isNotEmpty()) {
            categoryEntity.categories.convertToTreeCategoryNodeList(layoutId).forEach {
                node.addChild(it)
            }
        }
        treeNodeList.add(node)
    }
    return treeNodeList
}

/**
 * Depth-first search that returns the first category whose id equals targetCategoryId, or null
 * when none does.
 */
fun List<CategoryEntity>.findByCategoryEntityInList(targetCategoryId: Long): CategoryEntity? {
    this.forEach { categoryEntity ->
        if (categoryEntity.id == targetCategoryId) {
            return categoryEntity
        } else {
            val value = categoryEntity.categories.findByCategoryEntityInList(targetCategoryId)
            if (value != null) {
                return value
            }
        }
    }
    return null
}

/**
 * The same search over tree nodes, matched on value.id, with children searched before the next
 * sibling.
 */
fun List<TreeCategoryNode>.findTreeNodeByCategoryEntityInList(targetCategoryId: Long): TreeCategoryNode? {
    this.forEach { treeCategoryNode ->
        if (treeCategoryNode.value.id == targetCategoryId) {
            return treeCategoryNode
        } else {
            val value = treeCategoryNode.children.findTreeNodeByCategoryEntityInList(targetCategoryId)
            if (value != null) {
                return value
            }
        }
    }
    return null
}

/**
 * Results from all roots are appended into one list with no de-duplication. If the id occurs more
 * than once, each match adds its own group.
 */
fun List<TreeCategoryNode>.findNodesByCategoryEntity(categoryId: Long): List<TreeCategoryNode> {
    val resultNodes = mutableListOf<TreeCategoryNode>()
    this.forEach { node ->
        findNodesByCategoryEntityRecursive(node, categoryId, resultNodes)
    }
    return resultNodes
}

fun findNodesByCategoryEntityRecursive(
    currentNode: TreeCategoryNode,
    categoryId: Long,
    resultNodes: MutableList<TreeCategoryNode>
) {
    if (currentNode.value.id == categoryId) {
        // getNodeWithAncestors walks from the parent upward, so reversing it gives the ancestors
        // from root down to the parent. For example, with A > B > C (a leaf) and C's sibling D,
        // this adds [A, B].
        resultNodes.addAll(getNodeWithAncestors(currentNode.parent).reversed())
        // For a leaf, the parent's children are added, which includes the leaf itself. A top-level
        // leaf has no parent and adds nothing here.
        if(currentNode.children.isEmpty()) {
            resultNodes.addAll(
                currentNode.parent?.children ?: mutableListOf()
            )
        } else {
            resultNodes.add(currentNode)
            resultNodes.addAll(
                currentNode.children
            )
        }
    }
    // The recursion continues below a match, so deeper nodes with the same id are appended as
    // well.
    currentNode.children.forEach { childNode ->
        findNodesByCategoryEntityRecursive(childNode, categoryId, resultNodes)
    }
}

/**
 * Returns the node first, then its parent, and so on up to the root. A null node gives an empty
 * list.
 */
fun getNodeWithAncestors(
    node: TreeCategoryNode?,
): List<TreeCategoryNode> {
    val resultNodes = mutableListOf<TreeCategoryNode>()
    if (node != null) {
        resultNodes.add(node)
        resultNodes.addAll(getNodeWithAncestors(node.parent))
    }
    return resultNodes
}

/**
 * Blue-tree lists become categories with an empty image. Nesting is converted recursively.
 */
fun List<BlueTreeCategoryModel>.convertToCategoryEntities(): List<CategoryEntity> {
    val categoryEntities = mutableListOf<CategoryEntity>()
    this.forEach { blueTreeCategoryModel ->
        val categoryEntity = CategoryEntity(
            id = blueTreeCategoryModel.blueTreeListId,
            name = blueTreeCategoryModel.blueTreeListName,
            image = "",
            categories = mutableListOf()
        )
        (categoryEntity.categories as MutableList).addAll(blueTreeCategoryModel.blueTreeCategories.convertToCategoryEntities())
        categoryEntities.add(categoryEntity)
    }
    return categoryEntities
}
