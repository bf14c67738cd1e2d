package app.weather.ui2;

import androidx.arch.cx.weather.data.db.tb.LocationObject;

import app.base.MemoryCache;
import checks.Preconditions;
import kotlin.jvm.functions.Function0;
import lambdas.LambdaBase;

import java.util.LinkedHashMap;

public final class CachedLocationLoader extends LambdaBase implements Function0 {
	public static final CachedLocationLoader INSTANCE;

	@Override
	public final LocationObject invoke() {
		MemoryCache cache = MemoryCache.instance;
		String key = Preconditions.decodeString("");
		boolean isMissing = false;
		// Try to get location from memory cache, only clear if valid type is found
		LocationObject result;
		try {
			LinkedHashMap entries = MemoryCache.entries;
			Object it = entries.get(key);
			isMissing = false;
			if (it == null) {
				isMissing = true;
			}

			if (isMissing || it instanceof LocationObject) {
				result = (LocationObject) entries.get(key);
				// Only remove if we're going to use it (valid type)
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
		CachedLocationLoader loader = new CachedLocationLoader();
		INSTANCE = loader;
	}

	public CachedLocationLoader() {
		super(0);
	}

}
