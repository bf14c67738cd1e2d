/*
 * Base ViewModel that checks whether a Resource carries a result and launches coroutines in the
 * ViewModel's own scope. A launched block's failure is passed to an error handler through
 * LaunchCoroutine.
 */
package app.base;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import app.weather2.Resource;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashMap;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import checks.Preconditions;

public abstract class BaseViewModel extends ViewModel {

    public final <T> boolean isSuccess(Resource<T> resource) {
        Preconditions.f(resource, Preconditions.j(""));
        // Both conditions must hold: a resource with status 0 but null data counts as a failure.
        return (resource.status == 0) && (resource.data != null);
    }

    public final Job launch(Function1<? super Continuation<? super kotlin.Unit>, ? extends Object> function1,
            Function2<? super Throwable, ? super Continuation<? super kotlin.Unit>, ? extends Object> function2) {
        Preconditions.j("");
        Preconditions.j("");
        CoroutineScope coroutineScope = (CoroutineScope) ViewModelKt.getViewModelScope(this);
        // No extra context is added, so the coroutine runs on the scope's dispatcher and is
        // cancelled when the ViewModel is cleared; function1 is the body and function2 receives
        // any Throwable it throws.
        return BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchCoroutine(function1, function2, null));
    }

}
