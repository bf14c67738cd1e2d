/*
 * Mutable value holder for one info row: a drawable resource for the icon, a string resource for
 * the title, and literal description text.
 */
package app.weather.ui;

import checks.Preconditions;

public final class InfoItem {

   public int iconRes;
   public int titleRes;
   public String description;

   public InfoItem(int iconRes, int titleRes, String description) {
      Preconditions.decodeString("");
      this.iconRes = iconRes;
      this.titleRes = titleRes;
      this.description = description;
   }
}
