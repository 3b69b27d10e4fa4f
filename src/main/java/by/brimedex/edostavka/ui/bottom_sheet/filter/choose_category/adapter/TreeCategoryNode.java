/*
 * Models one node of a category tree for a list adapter: each node wraps a CategoryEntity, a
 * layout id, its depth, and expanded and selected flags. A new node starts as a root at level 0,
 * collapsed and unselected. addChild links a child to this node and rewrites the depth of the
 * child and of its whole subtree, so a subtree attached that way gets levels counted on from this
 * node.
 */
package by.brimedex.edostavka.ui.bottom_sheet.filter.choose_category.adapter;

import by.brimedex.edostavka.model.network.CategoryEntity;

import java.util.LinkedList;

public class TreeCategoryNode {

    private TreeCategoryNode parent;
    private LinkedList<TreeCategoryNode> children;
    private CategoryEntity value;
    private int layoutId;
    private int level;
    private boolean isExpanded;
    private boolean isSelected;

    public TreeCategoryNode(CategoryEntity value, int layoutId) {
        this.value = value;
        this.parent = null;
        this.children = new LinkedList<>();
        this.layoutId = layoutId;
        this.level = 0;
        this.isExpanded = false;
        this.isSelected = false;
    }

    /**
     * Does not detach the child from an earlier parent's list or check for duplicates, so adding
     * the same node twice lists it twice. For example, a level-2 parent makes the child 3, its
     * children 4 and theirs 5.
     */
    public void addChild(TreeCategoryNode child) {
        child.setParent(this);
        child.setLevel(this.level + 1);
        this.children.add(child);
        updateNodeChildrenDepth(child);
    }

    /**
     * Sets each descendant of the node to its parent's level + 1, so a child added with its own
     * children gets them from 4 onward if it sits at 3.
     */
    private void updateNodeChildrenDepth(TreeCategoryNode node) {
        if (node.getChildren().isEmpty()) return;
        for (TreeCategoryNode child : node.getChildren()) {
            child.setLevel(node.getLevel() + 1);
            updateNodeChildrenDepth(child);
        }
    }

    /**
     * Returns the live list, not a copy; adding to it directly skips the parent and level updates
     * that addChild makes.
     */
    public LinkedList<TreeCategoryNode> getChildren() {
        return children;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public int getLevel() {
        return level;
    }

    public TreeCategoryNode getParent() {
        return parent;
    }

    public CategoryEntity getValue() {
        return value;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    /**
     * Changes only this node; its descendants keep their old levels until the node is passed to
     * addChild again.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent(TreeCategoryNode parent) {
        this.parent = parent;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(CategoryEntity value) {
        this.value = value;
    }
}
