/*
 * Starts with every entry of the given extras, added to its own map with putAll.
 */
package app.viewmodel2;

import checks.Preconditions;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        Preconditions.checkNotNullParameter(creationExtras, "initialExtras");
        this.map.putAll(creationExtras.map);
    }
}
