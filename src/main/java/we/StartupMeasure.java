package we;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.core.KoinApplication;
import org.koin.core.module.Module;

/**
 * The block Koin's KoinApplication.modules(list) times when it logs at INFO: loads the modules into the Koin
 * instance. Overriding stays allowed, as in a KoinApplication whose allowOverride was never switched off (App never does).
 */
public final class StartupMeasure implements Function0<Unit> {
    private final KoinApplication application;
    private final List<Module> modules;

    public StartupMeasure(KoinApplication application, List<Module> modules) {
        this.application = application;
        this.modules = modules;
    }

    @Override
    public Unit invoke() {
        application.getKoin().loadModules(modules, true, false);
        return Unit.INSTANCE;
    }
}
