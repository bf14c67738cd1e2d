package app.viewmodel;

import com.bumptech.glide.RoundingUtils;

import modules.Module;

/**
 * viewModelModule 定义
 */
public final class ViewModelModule {
    public static final Module module = RoundingUtils.createModule(ViewModelModuleDefinitions.INSTANCE);
}
