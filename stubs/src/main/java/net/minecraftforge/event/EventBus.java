// Stand-in for the game (Minecraft 1.6.4 with Forge and FML): members the project calls, not the game's code.
package net.minecraftforge.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    /** The registered listener objects, in order of registration. */
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object target) {
        listeners.add(target);
    }

    /**
     * Calls every @ForgeSubscribe method whose parameter takes the event, HIGHEST priority first;
     * true when the event ends cancelled.
     */
    public boolean post(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object listener : new ArrayList<>(listeners)) {
                for (Method method : listener.getClass().getMethods()) {
                    ForgeSubscribe subscribe = method.getAnnotation(ForgeSubscribe.class);
                    if (subscribe == null || subscribe.priority() != priority || method.getParameterTypes().length != 1
                            || !method.getParameterTypes()[0].isInstance(event)) continue;
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
        return event.isCanceled();
    }
}
