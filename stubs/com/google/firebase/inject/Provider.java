// Stand-in for com.google.firebase.inject.Provider (firebase-components), which is not used here:
// a lazily resolved component; get() hands it out.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
