/*
 * Plain data holder with public fields, no checks and only Java's default values.
 */
package app.core.model;

/**
 * One clock style in the chooser: its 1-based position and its label.
 */
public class ClockItem {
    public int position;
    public String label;
}
