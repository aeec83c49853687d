package app.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** ScanActivityContextListener casts the activity component to this entry point; nothing is injected. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface AppScanActivityInjector {
}
