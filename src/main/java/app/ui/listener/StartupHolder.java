/*
 * Immutable wrapper passing a StartupActivity reference to the category response listener.
 */
package app.ui.listener;

import snack.video.fullscreenstatus.activity.StartupActivity;

public final class StartupHolder {
    public final StartupActivity startup;

    public StartupHolder(StartupActivity startup) {
        this.startup = startup;
    }
}
