package com.onesignal.shortcutbadger;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface Badger {
    /**
     * Implementations signal failure through the checked exception ShortcutBadgeException, never a return value.
     */
    void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException;

    List<String> getSupportLaunchers();
}
