package ump;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in form loader: form is available after an update, loadedForm ready to show.
 */
public final class FormLoader {
    public final Executor executor;
    public final AtomicReference<ConsentForm> form = new AtomicReference<>();
    public final AtomicReference<ConsentForm> loadedForm = new AtomicReference<>();

    public FormLoader(Executor executor) {
        this.executor = executor;
    }

    public void load() {
        this.loadedForm.set(this.form.get());
    }
}
