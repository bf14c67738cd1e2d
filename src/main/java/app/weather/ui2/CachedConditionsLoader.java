/*
 * Takes the current-conditions model out of the shared MemoryCache entries map: it looks up a
 * decoded key, returns the stored CurrentConditionsModel and removes the entry, so the next call
 * gets null unless the value is stored again.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

import app.base.MemoryCache;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import java.util.LinkedHashMap;

public final class CachedConditionsLoader extends LambdaBase implements Function0 {
	public static final CachedConditionsLoader INSTANCE;

	@Override
	public final CurrentConditionsModel invoke() {
		MemoryCache cache = MemoryCache.instance;
		String key = Preconditions.decodeString("");
		boolean isMissing = false;
		CurrentConditionsModel result;
		try {
			LinkedHashMap entries = MemoryCache.entries;
			Object it = entries.get(key);
			isMissing = false;
			if (it == null) {
				isMissing = true;
			}

			// A missing entry also takes this path and yields null, while an entry of another type
			// stays in the map and null is returned below.
			if (isMissing || it instanceof CurrentConditionsModel) {
				result = (CurrentConditionsModel) entries.get(key);
				entries.remove(key);
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

		result = null;
		return result;
	}

	static {
		CachedConditionsLoader loader = new CachedConditionsLoader();
		INSTANCE = loader;
	}

	public CachedConditionsLoader() {
		super(0);
	}
}
