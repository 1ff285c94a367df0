package dk.taltaren.arch.presentation.base;

/**
 * Marker for the views that a presenter drives.
 */
public interface BaseView {
}
