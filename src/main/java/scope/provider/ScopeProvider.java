/*
 * Declares a single accessor for a Koin dependency-injection Scope.
 */
package scope.provider;

import org.koin.core.scope.Scope;

public interface ScopeProvider {
   Scope getScope();
}
