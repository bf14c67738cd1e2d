/*
 * Holds an ad slot as an immutable value: a string key, a Flags of five boolean switches and a
 * Details of six text fields. Every field is public, final and set once in a constructor. Each of
 * the three classes builds equals and hashCode from exactly the same fields, so equal instances
 * hash equally and work as map keys, and AdSlot's comparison delegates to the nested classes' own
 * equals.
 */
package model;

import java.util.Objects;

import checks.Preconditions;

/**
 * Declared final, so the instanceof test in equals never meets a subclass and equality stays
 * symmetric.
 */
public final class AdSlot {

    // <editor-fold defaultstate="collapsed" desc="Fields">
    public final String key;
    
    public final Flags flags;

    public final Details details;
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Constructor">
    public AdSlot(String key, Flags flags, Details details) {
        Preconditions.f(key, Preconditions.j(""));
        Preconditions.j("");
        this.key = key;
        this.flags = flags;
        this.details = details;
    }
    // </editor-fold>

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdSlot)) {
            return false;
        }
        AdSlot other = (AdSlot) o;
        // Objects.equals treats two nulls as equal, so slots with a null flags or details still
        // compare without throwing.
        return Objects.equals(key, other.key) && Objects.equals(flags, other.flags)
                && Objects.equals(details, other.details);
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields as equals; a null field contributes 0 to the hash.
        return Objects.hash(key, flags, details);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(Preconditions.j(""));
        text.StringAppendHelper.append(builder, key, "");
        // StringBuilder.append(Object) writes "null" for a null flags or details instead of
        // throwing.
        return builder.append(flags).append(Preconditions.j("")).append(details).append(')').toString();
    }

    // <editor-fold defaultstate="collapsed" desc="Details">
    public static final class Details {
        
        // <editor-fold defaultstate="collapsed" desc="Fields">
        public final String url;
        
        public final String label;
        
        public final String title;
        
        public final String summary;
        
        public final String body;
        
        public final String footer;
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Constructor">
        public Details(String url, String label, String title, String summary, String body, String footer) {
            Preconditions.j("");
            Preconditions.j("");
            Preconditions.j("");
            Preconditions.j("");
            Preconditions.f(body, Preconditions.j(""));
            Preconditions.j("");
            this.url = url;
            this.label = label;
            this.title = title;
            this.summary = summary;
            this.body = body;
            this.footer = footer;
        }
        // </editor-fold>

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Details)) {
                return false;
            }
            Details other = (Details) o;
            // Checks title before label, unlike the field order, but covers the same six fields as
            // hashCode, so the equals and hashCode contract holds.
            return Objects.equals(url, other.url) && Objects.equals(title, other.title)
                    && Objects.equals(label, other.label) && Objects.equals(summary, other.summary)
                    && Objects.equals(body, other.body) && Objects.equals(footer, other.footer);
        }

        @Override
        public final int hashCode() {
            // Objects.hash starts at 1 and folds each field in as 31*h plus its hash, with null
            // counted as 0, so six null fields give 31^6 = 887503681.
            return Objects.hash(url, label, title, summary, body, footer);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(Preconditions.j(""));
            text.StringAppendHelper.append(builder, url, "");
            text.StringAppendHelper.append(builder, label, "");
            text.StringAppendHelper.append(builder, title, "");
            text.StringAppendHelper.append(builder, summary, "");
            text.StringAppendHelper.append(builder, body, "");
            // Unlike the other five fields, footer goes straight to StringBuilder, so a null
            // footer prints as "null".
            return builder.append(footer).append(Preconditions.j("")).toString();
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Flags">
    public static final class Flags {
    
        // <editor-fold defaultstate="collapsed" desc="Fields">
        public final boolean enabled;
        
        public final boolean hidden;
        
        public final boolean locked;
        
        public final boolean cached;
        
        public final boolean secure;
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Constructor">
        public Flags(boolean enabled, boolean hidden, boolean locked, boolean cached, boolean secure) {
            this.enabled = enabled;
            this.hidden = hidden;
            this.locked = locked;
            this.cached = cached;
            this.secure = secure;
        }
        // </editor-fold>

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Flags)) {
                return false;
            }
            Flags other = (Flags) o;
            // Primitives compare with ==, so no null handling is needed; two Flags are equal
            // exactly when all five switches match.
            return enabled == other.enabled && hidden == other.hidden && locked == other.locked
                    && cached == other.cached && secure == other.secure;
        }

        @Override
        public final int hashCode() {
            // Each boolean is boxed, and Boolean.hashCode gives 1231 for true and 1237 for false;
            // each position is weighted by a different power of 31, so one true switch in a
            // different slot gives a different hash.
            return Objects.hash(enabled, hidden, locked, cached, secure);
        }

        @Override
        public final String toString() {
            // Booleans concatenate as the text true or false between the label pieces.
            return Preconditions.j("") + enabled + Preconditions.j("") + hidden + Preconditions.j("") + locked
                    + Preconditions.j("") + cached + Preconditions.j("") + secure + "";
        }
    }
    // </editor-fold>
}
