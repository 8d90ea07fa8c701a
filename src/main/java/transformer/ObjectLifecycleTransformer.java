/*
 * One transformer instance holds one destroy signal, and every stream composed with it ends when
 * the owner is destroyed.
 */
package transformer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Ends a request stream when the owner's lifecycle is destroyed.
 */
public class ObjectLifecycleTransformer implements ObservableTransformer<Object, Object> {
    /**
     * A BehaviorSubject replays its last value, so a stream composed after destruction also ends
     * at once.
     */
    private final BehaviorSubject<Object> destroyed = BehaviorSubject.create();

    public ObjectLifecycleTransformer(LifecycleOwner owner) {
        // androidx requires lifecycle observers to be added on the main thread, so the constructor
        // should be called there.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(event);
            }
        });
    }

    @Override
    public ObservableSource<Object> apply(Observable<Object> upstream) {
        // takeUntil completes the downstream and disposes the upstream on the first destroy event.
        // Delivery then moves to the main thread.
        return upstream.takeUntil(destroyed).observeOn(AndroidSchedulers.mainThread());
    }
}
