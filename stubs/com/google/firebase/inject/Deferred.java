// Stand-in for com.google.firebase.inject.Deferred (firebase-components), which is not used here:
// a component that may become available later; a DeferredHandler is told when it does.
package com.google.firebase.inject;

public interface Deferred<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    void whenAvailable(DeferredHandler<T> handler);
}
