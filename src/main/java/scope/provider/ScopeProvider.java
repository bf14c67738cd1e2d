package scope.provider;

import hf.a_2;

public interface ScopeProvider {
   a_2 getScope();
}
