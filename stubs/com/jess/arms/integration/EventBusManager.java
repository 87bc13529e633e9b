// Stand-in for MVPArms' EventBusManager: registers an object with greenrobot EventBus only when it has
// @Subscribe methods (EventBus refuses subscribers without them).
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Only greenrobot EventBus is driven here. MVPArms also works with AndroidEventBus when that
 * library is on the classpath, and it offers post methods as well.
 */
public final class EventBusManager {
    private EventBusManager() {
    }

    public static void register(Object subscriber) {
        if (hasSubscribe(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    private static boolean hasSubscribe(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")) break;
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
