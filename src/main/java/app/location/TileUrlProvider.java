/*
 * Map tile source that builds the URL of each 256 by 256 tile by formatting one pattern with
 * urlFormat, the tile x, y and zoom, base and an offset picked by index from a list. Any exception
 * while building the URL is rethrown unchanged, including the checked MalformedURLException.
 */
package app.location;

import com.google.android.gms.maps.model.UrlTileProvider;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import checks.Preconditions;

public final class TileUrlProvider extends UrlTileProvider {
    /**
     * Position in offsets to read; a negative value passes the size check and then makes List.get
     * throw.
     */
    public final int index;
    /**
     * May be null; its elements are read as Number and converted with intValue.
     */
    public final List<Integer> offsets;
    public final int base;
    public final String urlFormat;

    public TileUrlProvider(int index, List offsets, int base, String urlFormat) {
        super(256, 256);
        Preconditions.checkNotNullParameter(urlFormat,
                Preconditions.stringOf(""));

        this.index = index;
        this.offsets = offsets;
        this.base = base;
        this.urlFormat = urlFormat;
    }

    @Override
    public final URL getTileUrl(int x, int y, int z) {
        try {
            final Locale locale = Locale.getDefault();
            final String format = Preconditions.stringOf("");
            // The last slot is filled after the offset is chosen; this order fixes the argument
            // positions the pattern sees.
            final Object[] args = new Object[]{this.urlFormat, x, y, z, this.base, null};
            final List list = this.offsets;
            final int offset;
            // Falls back to base + 900 when no offset is listed for this index.
            if (list != null && list.size() > this.index) {
                offset = ((Number) this.offsets.get(this.index)).intValue();
            } else {
                offset = this.base + 900;
            }

            args[5] = offset;
            // copyOf makes a copy of the same length, so the formatter receives exactly these six
            // arguments.
            final String url = String.format(locale, format, Arrays.copyOf(args, args.length));
            Preconditions.checkNotNullExpressionValue(
                    url, Preconditions.stringOf("")
            );
            return new URL(url);
        } catch (Throwable thrown) {
            // rethrow always throws; the throw keyword only tells the compiler that this branch
            // never returns.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
