package app.ui;

import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * MainActivityContextListener casts the generated component to this type; as an entry point of
 * the activity component, the generated component implements it.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
