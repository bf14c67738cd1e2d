package app.base;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import app.weather2.Resource;

import ie.c1_2;
import ie.j0_2;
import ie.r1;
import ie.y;

import java.util.HashMap;

import ke.k_2;

import coroutine.context.d_2;
import coroutine.context.f_2;

import checks.Preconditions;

public abstract class BaseViewModel extends ViewModel {

    public final <T> boolean isSuccess(Resource<T> resource) {
        Preconditions.f(resource, Preconditions.j(""));
        return (resource.status == 0) && (resource.data != null);
    }

    public final c1_2 launch(Function1<? super d_2<? super kotlin.Unit>, ? extends Object> function1,
            Function2<? super Throwable, ? super d_2<? super kotlin.Unit>, ? extends Object> function2) {
        Preconditions.j("");
        Preconditions.j("");
        HashMap tags = mBagOfTags;
        Object tag;
        if (tags == null) {
            tag = null;
        } else {
            synchronized (tags) {
                tag = mBagOfTags.get("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY");
            }
        }
        y coroutineScope = (y) tag;
        if (coroutineScope == null) {
            f_2 job = new r1(null);
            le.c_2 dispatcher = j0_2.a;
            f_2 context = job.plus(k_2.a.getImmediate());
            coroutineScope = setTagIfAbsent("androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY", new CloseableCoroutineScope(context));
        }
        return ie.e_2.c(coroutineScope, null, new LaunchCoroutine(function1, function2, null), 3);
    }

}
