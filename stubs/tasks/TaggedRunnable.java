package tasks;

import ump.FormLoader;

/**
 * Stand-in for a tagged consent-SDK task (4: load the form).
 */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final FormLoader loader;

    public TaggedRunnable(int tag, FormLoader loader) {
        this.tag = tag;
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.load();
    }
}
