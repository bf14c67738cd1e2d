package com.jaldafen.channel.forecast.live.weather.ui.activity;

/** The drawer under the other name its callers use; MainActivity's FragmentInstantiateLambda mounts this class. */
public final class MainSettingsFragment extends NavigationViewFragment {
}
