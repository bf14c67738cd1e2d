/*
 * Keeps Koin instance factories keyed by a string index built from each factory's bean definition,
 * and rejects a second factory under an existing key unless the caller asks to replace it.
 * register derives the key and goes through put, which runs the duplicate check before storing
 * into the factories map. The hash code rests only on a random UUID string drawn once per
 * instance.
 */
package registry;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.module.ModuleKt;

import kotlin.jvm.internal.Reflection;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import checks.Preconditions;

public final class FactoryRegistry {

    public final String instanceId;

    public HashSet<SingleInstanceFactory<?>> observers;

    public final boolean enabled;

    public final HashMap<String, InstanceFactory<?>> factories;
    public final HashSet<org.koin.core.qualifier.Qualifier> bindings;
    public final ArrayList pendingObjects;

    public FactoryRegistry() {
        // The no-argument form leaves enabled false.
        this(false);
    }

    public FactoryRegistry(boolean enabled){
        this.enabled = enabled;
        // A fresh random UUID per registry, so two separately built registries almost never share
        // an instanceId or hash code.
        String id = UUID.randomUUID().toString();
        Preconditions.e(id, "randomUUID().toString()");
        instanceId = id;
        observers = new HashSet<>();
        factories = new HashMap<>();
        bindings = new HashSet<>();
        pendingObjects = new ArrayList<>();
    }

    public final void register(InstanceFactory<?> factory) {
        final org.koin.core.definition.BeanDefinition<?> info = factory.getBeanDefinition();
        // Registration never replaces: a factory whose type, qualifier and scope qualifier produce
        // an existing key reaches the override error.
        put(
                BeanDefinitionKt.indexKey(info.getPrimaryType(), info.getQualifier(), info.getScopeQualifier()),
                factory, false
        );
    }

    public final void put(
            String mapping, InstanceFactory<?> factory, boolean replaceExisting
    ) {

        Preconditions.f(mapping, "mapping");
        Preconditions.f(factory, "factory");

        // With replaceExisting true the new factory overwrites the old one under the same mapping
        // without any error.
        if (!replaceExisting && factories.containsKey(mapping)) {
            ModuleKt.overrideError(factory, mapping);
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
                Reflection.getOrCreateKotlinClass(FactoryRegistry.class),
                Reflection.getOrCreateKotlinClass(obj.getClass()))) {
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
        // Uses only instanceId; the factories and bindings held do not affect the hash.
        return instanceId.hashCode();
    }
}
