/*
 * Base for a coroutine context element that forms a complete context on its own and holds only its
 * key. Lookup, removal and merging delegate to CoroutineContext.Element.ElementDefaults, which
 * match against the held key, and fold applies the operation exactly once to this element.
 */
package coroutine.context;

import kotlin.jvm.functions.Function2;

import checks.Preconditions;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    /**
     * Set once in the constructor; every get and minusKey match is decided against it.
     */
    private final CoroutineContext.Key<?> key;

    public AbstractContextElement(CoroutineContext.Key<?> key) {
        Preconditions.f(key, "key");
        this.key = key;
    }

    @Override // coroutine.context.CoroutineContext
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Preconditions.f(operation, "operation");
        // A single-element context folds in one step, with the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override // coroutine.context.CoroutineContext.Element, coroutine.context.CoroutineContext
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.ElementDefaults.get(this, key);
    }

    @Override // coroutine.context.CoroutineContext.Element
    public CoroutineContext.Key<?> getKey() {
        return this.key;
    }

    @Override // coroutine.context.CoroutineContext.Element, coroutine.context.CoroutineContext
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.ElementDefaults.minusKey(this, key);
    }

    @Override // coroutine.context.CoroutineContext
    public CoroutineContext plus(CoroutineContext context) {
        // Adding the empty context returns this element; any other context is folded onto it with
        // CombineContexts.
        return CoroutineContext.Element.ElementDefaults.plus(this, context);
    }
}
