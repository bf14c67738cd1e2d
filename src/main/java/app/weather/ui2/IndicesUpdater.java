/*
 * Callback that takes one indices record and shows an alert for it through
 * IndicesFragment.showAlert. The record's id picks one of five label lists from the owning
 * fragment: ids 18, -14, -12, -13 and -11 map to lists E, A, C, B and D. Its categoryValue then
 * picks one of the first five entries of that list. Each entry is a Pair whose two numbers become
 * the two int arguments of showAlert. Records with any other id produce no alert, and the callback
 * always returns Unit.
 */
package app.weather.ui2;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;

import checks.Preconditions;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

/**
 * Holds no state besides the fragment, so one instance can be invoked repeatedly with different
 * records.
 */
public final class IndicesUpdater extends LambdaBase implements Function1 {
    /**
     * Fragment that supplies the label lists and is passed back to showAlert as the target of the
     * alert.
     */
    public final IndicesFragment owner;

    public IndicesUpdater(IndicesFragment indicesFragment) {
        super(1);
        this.owner = indicesFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument must be an IndicesModel; anything else fails here with a ClassCastException
        // before any lookup.
        IndicesModel indicesModel = (IndicesModel) obj;
        // A null argument passes the cast above, so this check on the parameter comes before any
        // field of the record is read.
        Preconditions.checkNotNullParameter(indicesModel, Preconditions.decode("Ljc="));
        // The chains below bucket categoryValue: 1 or less goes to index 0, 2 to index 1, 3 to
        // index 2, 4 to index 3, and 5 or more to index 4.
        int i = indicesModel.categoryValue;
        int i2 = indicesModel.id;
        // Id 18 reads list E. The same five-way bucketing repeats for each id, so every list used
        // needs at least five entries, or get throws IndexOutOfBoundsException for high
        // categories.
        if (i2 == 18) {
            // Zero and negative categories land here too, so they show the first entry rather than
            // nothing.
            if (i <= 1) {
                // The entry is fetched twice, once for getFirst and once for getSecond, and each
                // half must be a Number converted with intValue. For example, categoryValue 0 with
                // id 18 passes both numbers of list E entry 0.
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(0)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(0)).getSecond()).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(1)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(1)).getSecond()).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(2)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(2)).getSecond()).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(3)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(3)).getSecond()).intValue());
            } else {
                // Any value above 4, such as 7, shares the last entry at index 4.
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(4)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(4)).getSecond()).intValue());
            }
        } else if (i2 == -14) {
            // Id -14 uses list A with the same buckets, so categoryValue 3 shows entry 2.
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(0)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(0)).getSecond()).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(1)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(1)).getSecond()).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(2)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(2)).getSecond()).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(3)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(3)).getSecond()).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(4)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(4)).getSecond()).intValue());
            }
        } else if (i2 == -12) {
            // Id -12 uses list C, so categoryValue 4 shows entry 3.
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(0)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(0)).getSecond()).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(1)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(1)).getSecond()).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(2)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(2)).getSecond()).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(3)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(3)).getSecond()).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(4)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(4)).getSecond()).intValue());
            }
        } else if (i2 == -13) {
            // Id -13 uses list B, so categoryValue 2 shows entry 1.
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(0)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(0)).getSecond()).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(1)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(1)).getSecond()).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(2)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(2)).getSecond()).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(3)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(3)).getSecond()).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(4)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(4)).getSecond()).intValue());
            }
        } else if (i2 == -11) {
            // Id -11 uses list D, so categoryValue 9 shows entry 4.
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(0)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(0)).getSecond()).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(1)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(1)).getSecond()).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(2)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(2)).getSecond()).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(3)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(3)).getSecond()).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(4)).getFirst()).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(4)).getSecond()).intValue());
            }
        }
        // Ids outside the five handled values fall through to here without any alert being shown.
        return Unit.INSTANCE;
    }
}
