package app.util;

/**
 * Told when a list item is selected or deselected.
 */
public interface SelectionListener {
    void updateSelection(Object object, boolean isSelected);
}
