package dk.taltaren.arch.presentation.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

/**
 * A presenter attaches to its view when the view is created and follows the view's lifecycle.
 */
public interface BasePresenter<V extends BaseView> {
    void onViewCreated(@NonNull V view, @NonNull Lifecycle lifecycle);

    void onViewDetached();
}
