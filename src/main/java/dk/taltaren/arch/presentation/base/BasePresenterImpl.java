package dk.taltaren.arch.presentation.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Holds the attached view and turns the view's lifecycle into onResume and onPause calls. The view
 * is dropped when the lifecycle is destroyed or onViewDetached is called.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {
    @Nullable
    private V view;
    @Nullable
    private Lifecycle lifecycle;

    private final LifecycleEventObserver observer = (owner, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onViewDetached();
        }
    };

    @Override
    public void onViewCreated(@NonNull V view, @NonNull Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(observer);
        }
        this.view = view;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(observer);
    }

    @Override
    public void onViewDetached() {
        if (lifecycle != null) {
            lifecycle.removeObserver(observer);
        }
        lifecycle = null;
        view = null;
    }

    @Nullable
    public V getView() {
        return view;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Runs the action with the attached view; does nothing while no view is attached.
     */
    public void runAction(@NonNull Action<V> action) {
        V current = view;
        if (current != null) {
            action.run(current);
        }
    }

    public interface Action<V> {
        void run(@NonNull V view);
    }
}
