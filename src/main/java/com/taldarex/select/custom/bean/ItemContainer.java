package com.taldarex.select.custom.bean;

/**
 * One row of a drill-down picker: the wrapped item, whether its row is checked, and whether it is
 * a last-level item (no deeper level to open).
 */
public class ItemContainer<T> {
    private final T item;
    public boolean checked;
    public boolean last;

    public ItemContainer(T item) {
        this.item = item;
    }

    public T getItem() {
        return item;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
