/*
 * Entry step of the widget location load: it switches to the IO dispatcher and runs
 * WidgetLocationLoaderScope there, which starts WidgetLocationCheck as an async child. withContext
 * returns only after its children finish, so this block completes once the saved locations have
 * been read and the update has been launched, not when the list is posted.
 */
package app.viewmodel;

import kotlinx.coroutines.CoroutineDispatcher;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

@DebugMetadata(c = "com.jaldafen.channel.forecast.live.weather.viewmodel.WidgetConfigSelectLocationViewModel$loadLocationList$1", f = "WidgetConfigSelectLocationViewModel.kt", l = 22, m = "invokeSuspend")
public final class WidgetLocationLoader extends SuspendLambda implements Function1<Object, Object> {
    public int label;
    public final LocationListViewModel viewModel;

    public WidgetLocationLoader(LocationListViewModel viewModel, Continuation<? super WidgetLocationLoader> completion) {
        super(1, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new WidgetLocationLoader(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((WidgetLocationLoader) (Object) create((Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Built with a null completion; withContext starts it through create, which makes
                // an instance with a real completion.
                WidgetLocationLoaderScope loaderScope = new WidgetLocationLoaderScope(this.viewModel, null);
                // Set before suspending so the resume lands in case 1, where an error from the IO
                // work is rethrown to the caller.
                this.label = 1;
                if (BuildersKt.withContext(ioDispatcher, loaderScope, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(Preconditions.decode(""));
        }

        return Unit.INSTANCE;
    }
}
