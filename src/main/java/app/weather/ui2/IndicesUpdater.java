package app.weather.ui2;

import androidx.arch.cx.weather.data.model.indices.IndicesModel;

import checks.Preconditions;
import common.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;

public final class IndicesUpdater extends LambdaBase implements Function1 {
    public final IndicesFragment owner;

    public IndicesUpdater(IndicesFragment indicesFragment) {
        super(1);
        this.owner = indicesFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        IndicesModel indicesModel = (IndicesModel) obj;
        Preconditions.checkNotNullParameter(indicesModel, Preconditions.decode("Ljc="));
        int i = indicesModel.categoryValue;
        int i2 = indicesModel.id;
        if (i2 == 18) {
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(0)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(0)).second).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(1)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(1)).second).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(2)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(2)).second).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(3)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(3)).second).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(4)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetE(this.owner).get(4)).second).intValue());
            }
        } else if (i2 == -14) {
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(0)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(0)).second).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(1)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(1)).second).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(2)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(2)).second).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(3)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(3)).second).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(4)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetA(this.owner).get(4)).second).intValue());
            }
        } else if (i2 == -12) {
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(0)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(0)).second).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(1)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(1)).second).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(2)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(2)).second).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(3)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(3)).second).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(4)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetC(this.owner).get(4)).second).intValue());
            }
        } else if (i2 == -13) {
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(0)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(0)).second).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(1)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(1)).second).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(2)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(2)).second).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(3)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(3)).second).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(4)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetB(this.owner).get(4)).second).intValue());
            }
        } else if (i2 == -11) {
            if (i <= 1) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(0)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(0)).second).intValue());
            } else if (i <= 2) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(1)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(1)).second).intValue());
            } else if (i <= 3) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(2)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(2)).second).intValue());
            } else if (i <= 4) {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(3)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(3)).second).intValue());
            } else {
                IndicesFragment.showAlert(this.owner, ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(4)).first).intValue(), ((Number) ((Pair) IndicesFragment.getLabelSetD(this.owner).get(4)).second).intValue());
            }
        }
        return Unit.INSTANCE;
    }
}
