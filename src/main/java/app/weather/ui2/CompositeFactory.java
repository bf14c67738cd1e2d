/*
 * One object serves several callback interfaces at once: tab configuration, a bundle restorer,
 * extractor factories, a cursor-to-bytes mapper and a JSON parser. The int kind fixed at
 * construction picks the branch taken in createExtractors and fromBundle, while apply and parse
 * never read it. Six shared instances cover kinds 0 to 5.
 */
package app.weather.ui2;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.az;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

import format.DataFormat;
import json.JsonValueReader;
import storage.CursorStore;
import checks.Preconditions;

public final class CompositeFactory implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, g_2.a_2,
        com.applovin.exoplayer2.e.l_2, CursorStore.CursorMapper, JsonValueReader.Parser {
   public static final CompositeFactory defaultFactory = new CompositeFactory(0);
   public static final CompositeFactory bundleFactory = new CompositeFactory(1);
   public static final CompositeFactory mediaFactory = new CompositeFactory(2);
   public static final CompositeFactory mp4Factory = new CompositeFactory(3);
   public static final CompositeFactory flacFactory = new CompositeFactory(4);
   public static final CompositeFactory wavFactory = new CompositeFactory(5);
   /**
    * Kind 3 selects the alternative extractor set and kind 1 the alternative bundle restorer.
    * Every other value takes the default branch of each method.
    */
   public final int kind;

   public CompositeFactory(int kind) {
      this.kind = kind;
   }

   // Concatenates the blobs of the first column of every row into one array.
   @Override
   public final Object apply(Object value) {
      Cursor cursor = (Cursor) value;
      DataFormat format = CursorStore.FORMAT;
      ArrayList list = new ArrayList<>();
      // The first pass gathers the blobs and sums their sizes so that the result is allocated once
      // at its exact length. The second pass copies each blob at the running offset. For blobs of
      // 3 and 5 bytes, totalLength is 8 and they land at offsets 0 and 3. An empty cursor yields
      // an empty array. Reading starts from the cursor's current position, and the cursor is not
      // closed here.
      int totalLength = 0;
      while (cursor.moveToNext()) {
         byte[] blob = cursor.getBlob(0);
         list.add(blob);
         totalLength += blob.length;
      }
      byte[] result = new byte[totalLength];
      int offset = 0;
      for (int index = 0; index < list.size(); index++) {
         byte[] chunk = (byte[]) list.get(index);
         System.arraycopy(chunk, 0, result, offset, chunk.length);
         offset += chunk.length;
      }
      return result;
   }

   @Override
   public final Object parse(JsonReader reader) {
      return JsonValueReader.read(reader);
   }

   @Override
   public final h_2[] a(Uri uri, Map map) {
      // Every kind delegates to b0_2.a with this instance, the uri and the map.
      switch (this.kind) {
         case 3:
            return b0_2.a(this, uri, map);
         default:
            return b0_2.a(this, uri, map);
      }
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      int marker = AdvertFragment.INITIAL_INDEX;
      Preconditions.decode("");
   }

   @Override
   public final h_2[] createExtractors() {
      int kind = this.kind;
      h_2[] extractors;
      if (kind != 3) {
         extractors = com.applovin.exoplayer2.e.i.c_2.b();
      } else {
         extractors = com.applovin.exoplayer2.e.b.b_2.d();
      }

      return extractors;
   }

   @Override
   public final g_2 fromBundle(Bundle bundle) {
      int kind = this.kind;
      g_2 restored;
      if (kind != 1) {
         restored = az.c(bundle);
      } else {
         restored = ab_2.e_2.b(bundle);
      }

      return restored;
   }
}
