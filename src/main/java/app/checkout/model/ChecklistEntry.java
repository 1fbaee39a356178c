/*
 * Immutable holder of a checklist id, title and checked flag, fixed at construction without any
 * validation.
 */
package app.checkout.model;

public final class ChecklistEntry {
    public final String checklistId;

    public final String title;

    public final boolean checked;

    public ChecklistEntry(String checklistId, String title, boolean checked) {
        this.checklistId = checklistId;
        this.title = title;
        this.checked = checked;
    }
}
