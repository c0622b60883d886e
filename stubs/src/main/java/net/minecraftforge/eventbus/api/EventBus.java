// Stand-in for Forge: an event bus calling each @SubscribeEvent method whose parameter fits the event.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus implements IEventBus {
    private final List<Object[]> handlers = new ArrayList<>(); // {target or null, method}

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    throw new IllegalArgumentException(method + " must take one Event");
                }
                method.setAccessible(true);
                handlers.add(new Object[]{statics ? null : target, method});
            }
        }
    }

    /**
     * post returns nothing here; Forge's returns whether the event was cancelled.
     */
    @Override
    public void post(Event event) {
        // Handlers run in registration order, while Forge's bus orders them by EventPriority and
        // stops cancelled events from reaching later handlers.
        for (Object[] handler : new ArrayList<>(handlers)) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event) && fitsGenericType(method, event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** For a GenericEvent, the handler's type argument must be the event's type (a wildcard takes all). */
    private static boolean fitsGenericType(Method method, Event event) {
        Type parameter = method.getGenericParameterTypes()[0];
        if (!(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType)) {
            return true;
        }
        Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType) {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return !(argument instanceof Class) || argument == ((GenericEvent<?>) event).getGenericType();
    }
}
