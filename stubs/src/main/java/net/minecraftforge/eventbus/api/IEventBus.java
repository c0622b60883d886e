// Stand-in for Forge: registers handlers and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class registers its static handlers, any other object its instance handlers. */
    void register(Object target);

    void post(Event event);
}
