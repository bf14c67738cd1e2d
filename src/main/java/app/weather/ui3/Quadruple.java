/*
 * Holds four values, each possibly null, in fields that cannot be reassigned, and compares them by
 * value. equals checks field by field through Preconditions.areEqual, and hashCode folds the four
 * hashes with multiplier 31, counting null as 0. toString prints the fields in parentheses with a
 * separator between them. Serializing it also serializes the four values.
 */
package app.weather.ui3;

import java.io.Serializable;

import checks.Preconditions;

public final class Quadruple<A, B, C, D> implements Serializable {
   public final A first;
   public final B second;
   public final C third;
   public final D fourth;

   public Quadruple(A first, B second, C third, D fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof Quadruple)) {
         return false;
      } else {
         Quadruple that = (Quadruple)other;
         if(!Preconditions.areEqual(this.first, that.first)) {
            return false;
         } else if(!Preconditions.areEqual(this.second, that.second)) {
            return false;
         } else if(!Preconditions.areEqual(this.third, that.third)) {
            return false;
         } else if(!Preconditions.areEqual(this.fourth, that.fourth)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int firstHash = this.first == null?0:this.first.hashCode();
      int secondHash = this.second == null?0:this.second.hashCode();
      int thirdHash = this.third == null?0:this.third.hashCode();
      int fourthHash = this.fourth == null?0:this.fourth.hashCode();
      // Example: field hashes 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; larger values wrap
      // silently on int overflow.
      return ((firstHash * 31 + secondHash) * 31 + thirdHash) * 31 + fourthHash;
   }

   @Override
   public final String toString() {
      // The same separator string goes between each pair of fields.
      return "(" + this.first + Preconditions.decode("a2M=") + this.second + Preconditions.decode("a2M=") + this.third + Preconditions.decode("a2M=") + this.fourth + ")";
   }
}
