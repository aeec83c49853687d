package app.ui;

import com.talrevio.tech.signaturemaker.presentation.activities.MainActivity;

/**
 * MainActivityContextListener casts the generated component to this type, so the component must
 * implement it.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
