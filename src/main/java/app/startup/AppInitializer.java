/*
 * Runs the startup initializers named in a metadata bundle and caches what each one creates.
 * getInstance lazily builds one shared AppInitializer that holds the application context.
 * discoverAndInitialize keeps the bundle keys whose value matches the startup string resource,
 * loads them as Initializer classes, and passes each one to doInitialize. doInitialize walks each
 * initializer's dependencies depth-first, so a dependency is created before the component that
 * needs it. Every result is cached in initializedComponents, so a later request returns the stored
 * value, and a shared in-progress set is used to report dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tracing.TraceState;

/**
 * The entry point for performing app startup. Startup can be invoked by
 * calling `discoverAndInitialize()`
 */
public final class AppInitializer {

    /**
     * Volatile, so the unlocked first check in getInstance sees a fully constructed object once
     * another thread has published it under lock.
     */
    public static volatile AppInitializer instance;

    /**
     * Monitor that guards the one-time creation of instance.
     */
    public static final Object lock = new Object();

    /**
     * Application context handed to every initializer's create.
     */
    public final Context appContext;

    /**
     * Maps each initializer class to the value its create returned. doInitialize checks this map
     * first, so a class found here is never created again by this instance.
     */
    public final HashMap initializedComponents;

    /**
     * Classes discovered from metadata. The set is never cleared, so a second
     * discoverAndInitialize call passes the earlier classes to doInitialize again; those calls
     * just return their cached results.
     */
    public final HashSet initializedClasses;

    public AppInitializer(Context context) {
        // Stores the application context rather than the context passed in.
        appContext = context.getApplicationContext();
        initializedClasses = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    /**
     * Double-checked locking. Only the first caller's context is used, and the context passed by
     * any later call is ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Discovers all `Initializer` components listed in the given metadata bundle and
     * initializes them.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        // Value an entry must carry for its key to be treated as an initializer class name.
        String androidxStartup = appContext.getString(R.string.androidx_startup);
        // A null bundle means nothing is discovered or initialized.
        if (bundle != null) {
            try {
                // One in-progress set is shared by every top-level doInitialize call in this pass.
                // It is empty again after each successful call, because each call removes its
                // class once create has run.
                HashSet hashSet = new HashSet<>();
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String key1 = (String) iterator.next();
                    String string = bundle.getString(key1, null);
                    // Entries with any other value are skipped, including values that are not
                    // strings, because getString returns the null default for them.
                    if (androidxStartup.equals(string)) {
                        Class<Initializer> baseClass = Initializer.class;
                        Class initializerClass = Class.forName(key1);
                        // Classes that load but are not Initializer subtypes are ignored. An
                        // unknown class name raises ClassNotFoundException, which is wrapped in
                        // StartupException below.
                        if (baseClass.isAssignableFrom(initializerClass)) {
                            initializedClasses.add(initializerClass);
                        }
                    }
                }
                // Initialization starts only after the whole bundle has been scanned, and follows
                // HashSet order rather than bundle order. Correct ordering between components
                // comes from each initializer's dependencies().
                for (Class clazz : (HashSet<Class>) initializedClasses) {
                    doInitialize(clazz, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Initializes the component after its dependencies; the set holds the components
     * being initialized and is used to detect cycles.
     */
    public final <T> T doInitialize(Class<? extends Initializer<?>> clazz, Set<Class<?>> set) {
        Object result;
        // Tracing is read once, so the section opened here covers the whole call, including any
        // nested dependency sections.
        boolean tracingEnabled = TraceState.isEnabled();
        try {
            if (tracingEnabled) {
                String simpleName = clazz.getSimpleName();
                Trace.beginSection(simpleName);
            }
            // The class is already on the current dependency chain. Example: A depends on B and B
            // depends on A. doInitialize(A) adds A, then doInitialize(B) adds B, then
            // doInitialize(A) finds A in the set and lands here.
            if (!set.contains(clazz)) {
                // A class that was already created returns its cached value without constructing a
                // new initializer.
                if (!initializedComponents.containsKey(clazz)) {
                    set.add(clazz);
                    try {
                        // Needs an accessible no-argument constructor. Any failure here is wrapped
                        // by the catch below.
                        Initializer<?> initializer = clazz.getDeclaredConstructor().newInstance();

                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator dependencyIterator = dependencies.iterator();
                            while (dependencyIterator.hasNext()) {
                                Class dependencyClass = (Class) dependencyIterator.next();
                                // Dependencies that were already created are skipped. The rest
                                // recurse with the same set, so their depth is tracked on the one
                                // chain.
                                if (!initializedComponents.containsKey(dependencyClass)) {
                                    doInitialize(dependencyClass, set);
                                }
                            }
                        }

                        // Runs only after every dependency exists, so create can rely on them
                        // being initialized.
                        result = initializer.create(appContext);

                        // The class is removed before caching so the set only ever holds the chain
                        // still in progress.
                        set.remove(clazz);
                        initializedComponents.put(clazz, result);
                    } catch (Throwable throwable) {
                        // Wraps every failure, including nested StartupExceptions. A cycle's
                        // IllegalStateException raised in a dependency call therefore reaches the
                        // top-level caller wrapped in StartupException.
                        throw new StartupException(throwable);
                    }
                } else {
                    return (T) initializedComponents.get(clazz);
                }
            } else {
                String format = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                // This throw sits outside the inner try of the current frame, but when it comes
                // from a nested call the calling frame's catch wraps it.
                throw new IllegalStateException(format);
            }
        } finally {
            // Runs on every exit path: a cached return, a normal return, or a throw.
            Trace.endSection();
        }
        return (T) result;
    }
}
