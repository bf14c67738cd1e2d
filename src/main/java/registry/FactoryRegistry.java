package registry;

import be.n_2;

import bf.b_2;
import bf.c_2;

import ie.a0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import checks.Preconditions;

public final class FactoryRegistry {

    public final String instanceId;

    public HashSet<c_2<?>> observers;

    public final boolean enabled;

    public final HashMap<String, b_2<?>> factories;
    public final HashSet<ff.a_2> bindings;
    public final ArrayList pendingObjects;

    public FactoryRegistry() {
        this(false);
    }

    public FactoryRegistry(boolean enabled){
        this.enabled = enabled;
        String id = UUID.randomUUID().toString();
        Preconditions.e(id, "randomUUID().toString()");
        instanceId = id;
        observers = new HashSet<>();
        factories = new HashMap<>();
        bindings = new HashSet<>();
        pendingObjects = new ArrayList<>();
    }

    public final void register(b_2<?> factory) {
        final ze.a_2<?> info = factory.a;
        put(
                a0_2.f(info.b, info.c, info.a_5),
                factory, false
        );
    }

    public final void put(
            String mapping, b_2<?> factory, boolean replaceExisting
    ) {

        Preconditions.f(mapping, "mapping");
        Preconditions.f(factory, "factory");

        if (!replaceExisting && factories.containsKey(mapping)) {
            y4.a_2.d(factory, mapping);
            // not reached: the call above throws
            throw null;
        }

        factories.put(mapping, factory);
    }

    @Override
    public final boolean equals(final Object obj) {

        if (this == obj) {
            return true;
        }

        if (obj == null || !Preconditions.a(
                n_2.a(FactoryRegistry.class),
                n_2.a(obj.getClass()))) {
            return false;
        }

        final FactoryRegistry another = (FactoryRegistry) obj;

        if (!Preconditions.a(
                instanceId, another.instanceId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return instanceId.hashCode();
    }
}
