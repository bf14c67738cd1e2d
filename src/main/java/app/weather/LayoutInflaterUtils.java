package app.weather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The app's own shared helpers, written once: a fragment's layout inflation, a StringBuilder started with text,
 * and adding one Koin definition to a module (what Koin's single/factory DSL does).
 */
public final class LayoutInflaterUtils {
    private LayoutInflaterUtils() {
    }

    /** Checks the inflater (named by paramName) and inflates the layout into parent. */
    public static View inflate(String paramName, LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, paramName);
        return inflater.inflate(layoutId, parent, attachToParent);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Adds the definition to the module: a single instance or a new instance per request, as its kind says. */
    public static <T> KoinDefinition<T> declare(BeanDefinition<T> definition, Module module) {
        InstanceFactory<T> factory;
        if (definition.getKind() == Kind.Singleton) {
            SingleInstanceFactory<T> single = new SingleInstanceFactory<>(definition);
            module.indexPrimaryType(single);
            if (module.get_createdAtStart()) {
                module.prepareForCreationAtStart(single);
            }
            factory = single;
        } else {
            factory = new FactoryInstanceFactory<>(definition);
            module.indexPrimaryType(factory);
        }
        return new KoinDefinition<>(module, factory);
    }
}
