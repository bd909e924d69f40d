package ump;

import android.content.Context;

/**
 * Stand-in for the consent SDK's components (no server), one per process.
 */
public final class Components {
    public static Components instance;
    public final Context context;
    public final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
    public final LazyProvider formLoaderProvider = new LazyProvider(() -> new FormLoader(this.backgroundExecutor));
    public final LazyProvider consentInfoProvider = new LazyProvider(() -> new ConsentInfoImpl(this));

    private Components(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Components of(Context context) {
        if (instance == null) {
            instance = new Components(context);
        }
        return instance;
    }
}
