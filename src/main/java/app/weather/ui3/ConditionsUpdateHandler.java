package app.weather.ui3;

import androidx.arch.cx.weather.data.model.current.CurrentConditionsModel;

public final class ConditionsUpdateHandler extends be.g_2 implements ae.l_2 {
    public final AirQualityHolder owner;

    @Override
    public final Object invoke(Object value) {
        CurrentConditionsModel model = (CurrentConditionsModel) value;
        this.owner.currentConditions = model;
        this.owner.refresh();
        return sd.l_2.a;
    }

    public ConditionsUpdateHandler(AirQualityHolder owner) {
        super(1);
        this.owner = owner;
    }
}
