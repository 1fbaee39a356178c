/*
 * Immutable row value with a title, a subtitle and a RowType; its fields are public, final, set
 * once and accept null unchecked.
 */
package app.checkout.model;

public final class ChecklistRow {
    public final String title;

    public final String subtitle;

    public final RowType rowType;

    public enum RowType {
        A,
        B,
        HEADER
    }

    public ChecklistRow(String title, String subtitle, RowType rowType) {
        this.title = title;
        this.subtitle = subtitle;
        this.rowType = rowType;
    }
}
